// Host stand-in: AbstractAuthenticator
package com.bralatix.sdk.admin;

import com.bralatix.sdk.TractionRequest;
import com.bralatix.sdk.TractionResponse;
import com.bralatix.sdk.util.log.Debug;

public abstract class AbstractAuthenticator extends SimpleUserDirectoryComponent {
	public abstract void verifyLogin(TractionRequest req, TractionResponse res, Login<?> login,
			boolean clientCertificateRequired) throws UserDirectoryException;

	protected boolean skipVerify(TractionRequest req, Login<?> login) {
		return login.getLastAuthenticated() != null;
	}

	protected void recordSuccessfulAuthenticationAttempt(TractionRequest req, Login<?> login) {
		Debug.auth.println("authenticated ", login.getUsername(), " at ", login.getLastAuthenticated());
	}
}
