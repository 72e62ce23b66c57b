// Host stand-in: RealmsLoginManager
package com.bralatix.admin;

import com.bralatix.sdk.TractionRequest;
import com.bralatix.sdk.TractionResponse;
import com.bralatix.sdk.admin.Login;
import com.bralatix.sdk.admin.SimpleLogin;
import com.bralatix.sdk.admin.SimpleUserDirectoryComponent;
import com.bralatix.sdk.util.FormattedMessage;
import com.bralatix.sdk.view.ViewCompleteException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class RealmsLoginManager extends SimpleUserDirectoryComponent {
	public Login<?> getLogin(TractionRequest req, TractionResponse res) {
		String authorization = req.getHeader("Authorization");
		if (authorization == null || !authorization.startsWith("Basic ")) {
			return null;
		}
		String credentials = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8);
		int colon = credentials.indexOf(':');
		return colon < 0 ? null : new SimpleLogin(credentials.substring(0, colon), credentials.substring(colon + 1).toCharArray(), null);
	}

	public void promptLogin(TractionRequest req, TractionResponse res, Login<?> login, FormattedMessage notice,
			String afterLoginURL) {
		res.setStatus(401);
		res.setHeader("WWW-Authenticate", "Basic realm=\"Security\"");
		throw new ViewCompleteException();
	}
}
