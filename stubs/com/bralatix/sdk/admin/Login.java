// Host stand-in: Login
package com.bralatix.sdk.admin;

import java.util.Date;

public interface Login<T> {
	String getUsername();

	char[] getPassword();

	Principal getPrincipal();

	void setPrincipal(Principal principal);

	Date getLastAuthenticated();

	void setLastAuthenticated(Date date);
}
