// Host stand-in: LdapConfig
package com.bralatix.admin.ldap;

public class LdapConfig {
	public void setReferenceUserByDN(boolean referenceUserByDN) {
		// the stand-in finds users by uid alone
	}
}
