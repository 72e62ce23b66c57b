// Host stand-in: TractionResponse
package com.bralatix.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class TractionResponse {
	private int status = 200;
	private final Map<String, String> headers = new LinkedHashMap<>();

	public void sendRedirect(String url) {
		setStatus(302);
		setHeader("Location", url);
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setHeader(String name, String value) {
		headers.put(name, value);
	}

	public int getStatus() {
		return status;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}
}
