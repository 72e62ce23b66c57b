// Host stand-in: TractionRequest
package com.bralatix.sdk;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class TractionRequest {
	private final String servletPath;
	private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Date todaysDate = new Date();

	public TractionRequest(String servletPath) {
		this.servletPath = servletPath;
	}

	public void setHeader(String name, String value) {
		headers.put(name, value);
	}

	public String getHeader(String name) {
		return headers.get(name);
	}

	public String getServletPath() {
		return servletPath;
	}

	public TractionUrlGenerator getUrlGenerator() {
		return new TractionUrlGenerator(getHeader("Host"));
	}

	public Date getTodaysDate() {
		return todaysDate;
	}
}
