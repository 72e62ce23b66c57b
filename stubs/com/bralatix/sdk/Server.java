// Stand-in for the host server, and the start.
package com.bralatix.sdk;

import com.bralatix.sdk.admin.Login;
import com.bralatix.sdk.admin.UserDirectory;
import com.bralatix.sdk.admin.UserDirectoryException;
import com.bralatix.sdk.sdl.Context;
import com.bralatix.sdk.sdl.Scope;
import com.bralatix.sdk.util.log.Debug;
import com.bralatix.sdk.view.ViewCompleteException;
import com.bralatix.sdl.tag.SiteMinderFixWebdavUrl;
import com.bralatix.siteminder.SiteMinderAuthenticator;
import com.bralatix.siteminder.SiteMinderLoginManager;

import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

/** Does the host web server's part for one request. */
public class Server {
	private final Configuration settings;
	private final SiteMinderAuthenticator authenticator = new SiteMinderAuthenticator();
	private final SiteMinderLoginManager loginManager = new SiteMinderLoginManager();

	public Server(Configuration settings) {
		this.settings = settings;
		UserDirectory userdir = new UserDirectory(settings);
		authenticator.init(userdir, settings);
		loginManager.init(userdir, settings);
	}

	public Configuration getSettings() {
		return settings;
	}

	public Login<?> login(TractionRequest req, TractionResponse res) throws UserDirectoryException, IOException {
		Login<?> login = null;
		try {
			login = loginManager.getLogin(req, res);
			authenticator.verifyLogin(req, res, login, false);
			return login;
		} catch (UserDirectoryException e) {
			Debug.auth.println(e.getMessage());
			try {
				loginManager.promptLogin(req, res, login, null, req.getServletPath());
			} catch (ViewCompleteException complete) {
				// the response is written
			}
			return null;
		}
	}

	public static void main(String[] args) throws UserDirectoryException, IOException {
		Configuration settings = new Configuration();
		try (FileReader in = new FileReader(args[0])) {
			settings.load(in);
		}
		TractionRequest req = new TractionRequest(args[1]);
		for (int i = 2; i < args.length; i++) {
			int eq = args[i].indexOf('=');
			req.setHeader(args[i].substring(0, eq), args[i].substring(eq + 1));
		}
		TractionResponse res = new TractionResponse();
		Server server = new Server(settings);
		Login<?> login = server.login(req, res);
		if (login == null) {
			System.out.println(res.getStatus());
			res.getHeaders().forEach((name, value) -> System.out.println(name + ": " + value));
			return;
		}
		System.out.println("login " + login.getUsername() + " " + login.getPrincipal());
		Scope scope = new Scope(new Context(server));
		scope.setVariable("webdav_url", SiteMinderLoginManager.fullyQualify(req, "/webdav/"));
		SiteMinderFixWebdavUrl tag = new SiteMinderFixWebdavUrl();
		tag.setAttribute("name", "webdav_url");
		tag.eval(scope, new PrintWriter(System.out, true));
		System.out.println("webdav " + scope.getVariable("webdav_url"));
	}
}
