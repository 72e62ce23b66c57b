// Host stand-in: SimpleLogin
package com.bralatix.sdk.admin;

import java.util.Date;

public class SimpleLogin implements Login<SimpleLogin> {
	private final String username;
	private final char[] password;
	private Principal principal;
	private Date lastAuthenticated;

	public SimpleLogin(String username, char[] password, ClientCertificate clientCert) {
		this.username = username;
		this.password = password;
	}

	public String getUsername() {
		return username;
	}

	public char[] getPassword() {
		return password;
	}

	public Principal getPrincipal() {
		return principal;
	}

	public void setPrincipal(Principal principal) {
		this.principal = principal;
	}

	public Date getLastAuthenticated() {
		return lastAuthenticated;
	}

	public void setLastAuthenticated(Date date) {
		lastAuthenticated = date;
	}
}
