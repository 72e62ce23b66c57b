// Host stand-in: LdapPrincipal
package com.bralatix.admin.ldap;

public class LdapPrincipal extends AbstractLdapPrincipal {
	public static LdapPrincipal fromDistinguishedName(LdapType type, String distinguishedName) {
		LdapPrincipal principal = new LdapPrincipal();
		principal.distinguishedName = distinguishedName;
		return principal;
	}
}
