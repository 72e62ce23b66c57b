// Host stand-in: MessageException
package com.bralatix.sdk;

public class MessageException extends Exception {
	public MessageException(String message) {
		super(message);
	}
}
