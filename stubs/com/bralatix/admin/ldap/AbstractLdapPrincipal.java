// Host stand-in: AbstractLdapPrincipal
package com.bralatix.admin.ldap;

import com.bralatix.sdk.admin.Principal;

public abstract class AbstractLdapPrincipal implements Principal {
	String distinguishedName;

	public String getDistinguishedName() {
		return distinguishedName;
	}

	@Override
	public String toString() {
		return distinguishedName;
	}
}
