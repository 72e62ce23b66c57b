// Host stand-in: UserDirectoryException
package com.bralatix.sdk.admin;

public class UserDirectoryException extends Exception {
	public UserDirectoryException(Principal principal, Object source, String message) {
		super(message);
	}

	public UserDirectoryException(Principal principal, Object source, String message, Throwable cause) {
		super(message, cause);
	}
}
