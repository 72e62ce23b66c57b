package com.bralatix.siteminder;

import com.bralatix.admin.RealmsLoginManager;
import com.bralatix.admin.ldap.LdapType;
import com.bralatix.admin.ldap.LdapUser;
import com.bralatix.sdk.Configuration;
import com.bralatix.sdk.TractionRequest;
import com.bralatix.sdk.TractionResponse;
import com.bralatix.sdk.TractionUrlGenerator;
import com.bralatix.sdk.User;
import com.bralatix.sdk.admin.ClientCertificate;
import com.bralatix.sdk.admin.Login;
import com.bralatix.sdk.admin.LoginManager;
import com.bralatix.sdk.admin.Principal;
import com.bralatix.sdk.admin.SimpleLogin;
import com.bralatix.sdk.admin.SimpleUserDirectoryComponent;
import com.bralatix.sdk.admin.UserDirectory;
import com.bralatix.sdk.admin.UserDirectoryException;
import com.bralatix.sdk.props.GetProperty;
import com.bralatix.sdk.props.SimpleProperties;
import com.bralatix.sdk.util.FormUtil;
import com.bralatix.sdk.util.FormattedMessage;
import com.bralatix.sdk.util.log.Debug;
import com.bralatix.sdk.view.ViewCompleteException;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class SiteMinderLoginManager extends SimpleUserDirectoryComponent implements LoginManager {

	public static final String REALMS_SERVLET_PATHS = "realms_servlet_paths";
	
	/** The location to send users who we cannot identify from the SiteMinder header */
	protected static volatile String siteMinderLoginURL = null;
	/** The HTTP request header containing the SiteMinder authenticated user name */
	protected static volatile String siteMinderHeader = null;
	/** The HTTP request header user name used when SiteMinder doesn't know who they are */
	protected static volatile String siteMinderGuestName = null;
	
	/**
	 * Servlet paths that keep the Realms-based authentication instead of
	 * the SiteMinder redirect.
	 */
	private final Set<String> realms_servlet_paths = new HashSet<String>();
	
	/**
	 * Login manager used for the servlets in realms_servlet_paths.
	 */
	private RealmsLoginManager realmsLogin;

	
	private LdapType type;

	public SiteMinderLoginManager() {
	}
	
	@Override
	public void init(UserDirectory userdir, GetProperty props) {
		super.init(userdir, props);
		type = (LdapType) userdir.registerPrincipalType("ldap");
		type.getLdapConfig().setReferenceUserByDN(false);
		
		/*
		 * Create our internal authenticator.
		 */
		realmsLogin = new RealmsLoginManager();
		realmsLogin.init(userdir, props);
		
		Configuration gp = userdir.getConfiguration();
		siteMinderLoginURL = SimpleProperties.loadString(gp, "siteminder_login_url", "http://wsso.mycompany.com/passwordsscheck.html?TARGET=$SM${0}");
		siteMinderHeader = SimpleProperties.loadString(gp, "siteminder_header", "tractionuser");
		siteMinderGuestName = SimpleProperties.loadString(gp, "siteminder_guest_name", "guest");
		
		SimpleProperties.loadList(userdir.getConfiguration(), REALMS_SERVLET_PATHS, realms_servlet_paths, 1);
		if (realms_servlet_paths.isEmpty()) {
			/*
			 * Default to the Traction Data servlets.
			 */
			realms_servlet_paths.add("/db");
			realms_servlet_paths.add("/webdav");
		}

		Debug.auth.println("SiteMinder intialized.");
		Debug.auth.println("* siteminder_login_url   = ", siteMinderLoginURL);
		Debug.auth.println("* siteminder_header      = ", siteMinderHeader);
		Debug.auth.println("* siteminder_guest_name  = ", siteMinderGuestName);
		Debug.auth.println("* realms_servlet_paths   = ", realms_servlet_paths);
	}


	@Override
	public Login<?> createLogin(TractionRequest req, String username, char[] password, ClientCertificate clientCert) {
		return new SimpleLogin(username, password, clientCert);
	}



	public boolean keepLogin(TractionRequest req, TractionResponse res, User user) {
		// Don't ever keep a SiteMinder login.
		return false;
	}

	private String getUsername(String remoteUser) {
		return remoteUser;
	}

	@Override
	public Login<?> getLogin(TractionRequest req, TractionResponse res) throws UserDirectoryException {
		String remoteUser = req.getHeader(siteMinderHeader);
		if (StringUtils.isNotEmpty(remoteUser)) {
			String username = getUsername(remoteUser);
			if (username.equals(siteMinderGuestName)) {
				Debug.auth.println("SiteMinderLoginManager.getLogin: guest account found (" + siteMinderGuestName + "), redirecting");
				return null;
			} else {
				Login<?> login = createLogin(req, username, null, null);
				Principal principal = LdapUser.fromUID(getUserDirectory(), username);
				login.setPrincipal(principal);
				Debug.auth.println("SiteMinderLoginManager.getLogin: found " + username);
				return login;
			}
		} else {
			
			if (useRealms(req)) {
				Debug.auth.println("SiteMinderLoginManager.getLogin: no " + siteMinderHeader + " header (try realms)");
				return realmsLogin.getLogin(req, res);
			} else {
				Debug.auth.println("SiteMinderLoginManager.getLogin: no " + siteMinderHeader + " header (return null)");
				return null;
			}
		}
	}

	/**
	 * Determine whether we use the SiteMinder redirect or Realms-based
	 * login.
	 * @param req
	 * @return True if we should use Realms-based login, false to use the SiteMinder redirect.
	 */
	private boolean useRealms(TractionRequest req) {
		String x_forwarded_host = req.getHeader("x-forwarded-host");
		if (x_forwarded_host != null) {
			/*
			 * Requests forwarded through a proxy server carry this
			 * header; they always use SiteMinder.
			 */
			return false;
		}
		String servlet_path = req.getServletPath();
		if (realms_servlet_paths.contains(servlet_path)) {
			return true;
		}
		return false;
	}

	@Override
	public void promptLogin(TractionRequest req, TractionResponse res, Login<?> login,
			FormattedMessage notice, String afterLoginURL) throws UserDirectoryException, IOException {
		if (useRealms(req)) {
			realmsLogin.promptLogin(req, res, login, notice, afterLoginURL);
			return;
		}
		afterLoginURL = fullyQualify(req, afterLoginURL);
	    String encoded = FormUtil.encodeURL(afterLoginURL);
	    MessageFormat fm = new MessageFormat(siteMinderLoginURL);
	    String url = fm.format(new String[] {afterLoginURL, encoded});
	    res.sendRedirect(url);
	    throw new ViewCompleteException();
	}
	
	/**
	 * Turn a Traction URL into a fully qualified URL using the request's URL generator.
	 */
	public static String fullyQualify(TractionRequest req, String tractionUrl) {
		TractionUrlGenerator urlgen = req.getUrlGenerator();
		urlgen = urlgen.setFullyQualifyMode(1);
		return urlgen.fullyQualify(tractionUrl);
	}

	@Override
	public void setLogin(TractionRequest req, TractionResponse res, Login<?> login, 
			long lifetime) throws UserDirectoryException, IOException {
	}

	@Override
	public void removeLogin(TractionRequest req, TractionResponse res) throws UserDirectoryException, IOException {
	}

}
