// Host stand-in: LoginManager
package com.bralatix.sdk.admin;

import com.bralatix.sdk.TractionRequest;
import com.bralatix.sdk.TractionResponse;
import com.bralatix.sdk.util.FormattedMessage;

import java.io.IOException;

public interface LoginManager {
	Login<?> createLogin(TractionRequest req, String username, char[] password, ClientCertificate clientCert);

	Login<?> getLogin(TractionRequest req, TractionResponse res) throws UserDirectoryException;

	void promptLogin(TractionRequest req, TractionResponse res, Login<?> login, FormattedMessage notice,
			String afterLoginURL) throws UserDirectoryException, IOException;

	void setLogin(TractionRequest req, TractionResponse res, Login<?> login, long lifetime)
			throws UserDirectoryException, IOException;

	void removeLogin(TractionRequest req, TractionResponse res) throws UserDirectoryException, IOException;
}
