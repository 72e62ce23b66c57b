// Host stand-in: LdapUser
package com.bralatix.admin.ldap;

import com.bralatix.sdk.admin.UserDirectory;

public class LdapUser extends AbstractLdapPrincipal {
	public static LdapUser fromUID(UserDirectory userdir, String uid) {
		LdapUser user = new LdapUser();
		user.distinguishedName = "uid=" + uid + "," + userdir.getConfiguration().getProperty("ldap_base_dn");
		return user;
	}
}
