// Host stand-in: ConfigurationException
package com.bralatix.sdk;

public class ConfigurationException extends RuntimeException {
	public ConfigurationException(String message) {
		super(message);
	}
}
