// Host stand-in: TractionUrlGenerator
package com.bralatix.sdk;

public class TractionUrlGenerator {
	private final String host;
	private int fullyQualifyMode;

	TractionUrlGenerator(String host) {
		this.host = host;
	}

	public TractionUrlGenerator setFullyQualifyMode(int mode) {
		fullyQualifyMode = mode;
		return this;
	}

	public String fullyQualify(String url) {
		return fullyQualifyMode == 1 && url.startsWith("/") ? "http://" + host + url : url;
	}
}
