/*
 * Drives Server.login with hand-built requests and checks one string per case: the accepted user
 * name and principal, or else the status and headers written instead. Each test sets only the
 * headers that decide the path taken. The cases cover a user named in the tractionuser header,
 * guest or empty names sent to the configured login URL, Basic credentials on /webdav and /db, a
 * proxied request, a replaced list of such paths, and the tag that rewrites a WebDAV URL's server
 * part.
 */
package com.bralatix.siteminder;

import static org.junit.Assert.assertEquals;

import com.bralatix.sdk.Configuration;
import com.bralatix.sdk.Server;
import com.bralatix.sdk.TractionRequest;
import com.bralatix.sdk.TractionResponse;
import com.bralatix.sdk.admin.Login;
import com.bralatix.sdk.sdl.Context;
import com.bralatix.sdk.sdl.Scope;
import com.bralatix.sdl.tag.SiteMinderFixWebdavUrl;

import org.junit.Test;

public class SiteMinderTest {
	/**
	 * Prefix of the Map.toString form of the redirect headers. Each test appends the requested
	 * path without its slash, plus the closing brace, so the whole Location value is compared.
	 */
	private static final String REDIRECT = "302 {Location=http%3A%2F%2Fwww.example.com%2F";
	// alice:secret
	private static final String ALICE = "Basic YWxpY2U6c2VjcmV0";
	/**
	 * Exactly the status and header that RealmsLoginManager.promptLogin writes, in the form
	 * login() gives them.
	 */
	private static final String BASIC_PROMPT = "401 {WWW-Authenticate=Basic realm=\"Security\"}";

	/**
	 * JUnit makes a new instance for each test, so properties one test adds never reach another.
	 */
	private final Configuration settings = new Configuration();

	/**
	 * Takes headers as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
	 * Gives "name principal" when Server.login returns a login, else "status headers" as the
	 * prompt or redirect left them.
	 */
	private String login(String servletPath, String... headers) throws Exception {
		// A bare placeholder as the login URL leaves nothing else in the Location header that
		// REDIRECT is matched against.
		settings.setProperty("siteminder_login_url", "{1}");
		settings.setProperty("ldap_base_dn", "dc=example");
		// LdapConnector.checkPassword compares a Basic password with ldap_password.<uid>.
		settings.setProperty("ldap_password.alice", "secret");
		TractionRequest req = new TractionRequest(servletPath);
		req.setHeader("Host", "www.example.com");
		for (int i = 0; i < headers.length; i += 2) {
			req.setHeader(headers[i], headers[i + 1]);
		}
		TractionResponse res = new TractionResponse();
		Login<?> login = new Server(settings).login(req, res);
		// The principal prints as its distinguished name, uid=<name>,<ldap_base_dn>, through
		// AbstractLdapPrincipal.toString.
		return login != null ? login.getUsername() + " " + login.getPrincipal() : res.getStatus() + " " + res.getHeaders();
	}

	@Test
	public void userNamedBySiteMinderLogsInWithoutPassword() throws Exception {
		assertEquals("bob uid=bob,dc=example", login("/index", "tractionuser", "bob"));
	}

	@Test
	public void guestOrUnnamedUserIsSentToSiteMinder() throws Exception {
		assertEquals(REDIRECT + "index}", login("/index", "tractionuser", "guest"));
		assertEquals(REDIRECT + "index}", login("/index", "tractionuser", ""));
	}

	@Test
	public void basicLoginOnRealmsPathChecksPasswordInLdap() throws Exception {
		assertEquals("alice uid=alice,dc=example", login("/webdav", "Authorization", ALICE));
	}

	@Test
	public void badCredentialsOrNoAuthorizationPromptForBasicLogin() throws Exception {
		assertEquals(BASIC_PROMPT, login("/db", "Authorization", "Basic YWxpY2U6d3Jvbmc="));
		assertEquals(BASIC_PROMPT, login("/db"));
	}

	@Test
	public void proxiedRequestOrSiteMinderUserOnRealmsPathUsesSiteMinder() throws Exception {
		// The x-forwarded-host header is expected to outweigh valid Basic credentials.
		assertEquals(REDIRECT + "webdav}", login("/webdav", "Authorization", ALICE, "x-forwarded-host", "proxy"));
		assertEquals("bob uid=bob,dc=example", login("/webdav", "tractionuser", "bob"));
	}

	@Test
	public void realmsServletPathsSettingReplacesDefaults() throws Exception {
		// Once this list has an entry, /webdav is no longer expected to use Basic login.
		settings.setProperty("realms_servlet_paths.1", "/files");
		assertEquals(BASIC_PROMPT, login("/files"));
		assertEquals(REDIRECT + "webdav}", login("/webdav"));
	}

	@Test
	public void webdavUrlTagPointsAtConfiguredServerOnly() throws Exception {
		// The tag reaches this same settings object through Scope, Context and Server, so the
		// property set below changes the second eval.
		Scope scope = new Scope(new Context(new Server(settings)));
		SiteMinderFixWebdavUrl tag = new SiteMinderFixWebdavUrl();
		tag.setAttribute("name", "url");
		scope.setVariable("url", "http://www.example.com/webdav/");
		// A null writer means eval is expected not to print anything in these cases.
		tag.eval(scope, null);
		assertEquals("http://www.example.com/webdav/", scope.getVariable("url"));
		settings.setProperty("servername_for_webdav", "http://intranet.example.com:8080/");
		tag.eval(scope, null);
		// Scheme, host and port come from servername_for_webdav, and the /webdav/ path is kept.
		assertEquals("http://intranet.example.com:8080/webdav/", scope.getVariable("url"));
	}
}
