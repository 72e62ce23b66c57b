/*
 * Authenticates logins against the LDAP principal type registered as "ldap", which init must set
 * up before verifyLogin runs. verifyLogin rejects a null login and returns early when skipVerify
 * allows it. It checks the password against the LDAP connector only when a password is present,
 * then stamps the last-authenticated date and records the success. A login with no password is
 * therefore accepted without any directory check.
 */
package com.bralatix.siteminder;

import com.bralatix.admin.ldap.AbstractLdapPrincipal;
import com.bralatix.admin.ldap.LdapPrincipal;
import com.bralatix.admin.ldap.LdapType;
import com.bralatix.admin.ldap.LdapUser;
import com.bralatix.sdk.ConfigurationException;
import com.bralatix.sdk.MessageException;
import com.bralatix.sdk.TractionRequest;
import com.bralatix.sdk.TractionResponse;
import com.bralatix.sdk.admin.AbstractAuthenticator;
import com.bralatix.sdk.admin.Login;
import com.bralatix.sdk.admin.SecurityViolationType;
import com.bralatix.sdk.admin.UserDirectory;
import com.bralatix.sdk.admin.UserDirectoryException;
import com.bralatix.sdk.props.GetProperty;
import com.bralatix.sdk.util.log.Debug;

public class SiteMinderAuthenticator extends AbstractAuthenticator {
	
	private volatile LdapType type;
	
	@Override
	public void init(UserDirectory userdir, GetProperty props) {
		super.init(userdir, props);
		type = (LdapType) userdir.registerPrincipalType("ldap", LdapType.class);
		// A null type stops initialization here, rather than failing later at the first password
		// check that dereferences it.
		if (type == null) {
			throw new ConfigurationException("No LdapType object available?");
		}
		/*
		 * Don't dereference users by distinguished name.
		 */
		type.getLdapConfig().setReferenceUserByDN(false);
		Debug.auth.println("SiteMinderAuthenticator intialized.");
	}
	
	public void verifyLogin(TractionRequest req, TractionResponse res, Login<?> login, boolean clientCertificateRequired) throws UserDirectoryException {
		if (login == null) {
			Debug.auth.println("SiteMinderAuthenticator.verifyLogin: login==null");
			throw new UserDirectoryException(null, this, SecurityViolationType.Welcome.getMessage());
		}
		
		if (skipVerify(req, login)) {
			Debug.auth.println("SiteMinderAuthenticator.skipVerify");
			return;
		}
		
		// A null password skips the LDAP check entirely, yet the login is still marked as
		// authenticated below.
		if (login.getPassword() != null) {
			verifyLoginWithPassword(req, res, login, clientCertificateRequired); 
		}
		
		Debug.auth.println("SiteMinderAuthenticator.verifyLogin: login ok for user " + login.getUsername());
		// This runs only after every check above has passed without throwing, so failed attempts
		// are never recorded as successes.
		login.setLastAuthenticated(req.getTodaysDate());
		recordSuccessfulAuthenticationAttempt(req, login);
		
	}
	
	/**
	 * Perform a standard username/password login.
	 * @param req
	 * @param res
	 * @param login
	 * @param clientCertificateRequired
	 * @throws UserDirectoryException
	 */
	void verifyLoginWithPassword(TractionRequest req, TractionResponse res, Login<?> login, boolean clientCertificateRequired) throws UserDirectoryException {
		Debug.auth.println("SiteMinderAuthenticator.verifyLogin: check LDAP");
		try {
			type.getLdapConnector().checkPassword(login.getUsername(), login.getPassword());
			// An existing principal is kept as it is; otherwise the user is found by UID and the
			// principal is built from that user's distinguished name.
			if (login.getPrincipal() == null) {
				AbstractLdapPrincipal ldapUser = LdapUser.fromUID(getUserDirectory(), login.getUsername());
				LdapPrincipal principal = LdapPrincipal.fromDistinguishedName(type, ldapUser.getDistinguishedName());
				Debug.auth.println("SiteMinderAuthenticator.verifyLogin: set principal to ", ldapUser, " => ", principal);
				login.setPrincipal(principal);
			}
			Debug.auth.println("SiteMinderAuthenticator.verifyLogin: login ok for user ", login.getUsername());
		} catch (MessageException e) {
			Debug.auth.println("SiteMinderAuthenticator.verifyLogin: login failed for user ", login.getUsername(), " [", login, "]");
			throw new UserDirectoryException(null, this, SecurityViolationType.BadCredentials.getMessage());
		} catch (RuntimeException e) {
			throw new UserDirectoryException(null, this, SecurityViolationType.DirectoryServerError.getMessage(e.getMessage()), e);
		}
	}
	

		
}
