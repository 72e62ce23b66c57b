// Host stand-in: LdapType
package com.bralatix.admin.ldap;

import com.bralatix.sdk.admin.UserDirectory;

public class LdapType {
	private final LdapConfig ldapConfig = new LdapConfig();
	private final LdapConnector ldapConnector;

	public LdapType(UserDirectory userdir) {
		ldapConnector = new LdapConnector(userdir.getConfiguration());
	}

	public LdapConfig getLdapConfig() {
		return ldapConfig;
	}

	public LdapConnector getLdapConnector() {
		return ldapConnector;
	}
}
