// Host stand-in: LdapConnector
package com.bralatix.admin.ldap;

import com.bralatix.sdk.MessageException;
import com.bralatix.sdk.props.GetProperty;

public class LdapConnector {
	private final GetProperty settings;

	LdapConnector(GetProperty settings) {
		this.settings = settings;
	}

	public void checkPassword(String uid, char[] password) throws MessageException {
		if (!new String(password).equals(settings.getProperty("ldap_password." + uid))) {
			throw new MessageException("Wrong password for " + uid);
		}
	}
}
