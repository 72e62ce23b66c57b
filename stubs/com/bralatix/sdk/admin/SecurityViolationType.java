// Host stand-in: SecurityViolationType
package com.bralatix.sdk.admin;

import java.text.MessageFormat;

public enum SecurityViolationType {
	Welcome("Please log in."),
	BadCredentials("Bad credentials."),
	DirectoryServerError("Directory server error: {0}");

	private final String pattern;

	SecurityViolationType(String pattern) {
		this.pattern = pattern;
	}

	public String getMessage(Object... args) {
		return MessageFormat.format(pattern, args);
	}
}
