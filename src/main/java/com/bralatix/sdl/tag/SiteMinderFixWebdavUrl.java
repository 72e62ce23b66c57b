package com.bralatix.sdl.tag;

import com.bralatix.sdk.props.GetProperty;
import com.bralatix.sdk.props.SimpleProperties;
import com.bralatix.sdk.sdl.Scope;
import com.bralatix.sdk.sdl.Tag;
import com.bralatix.sdk.util.FileUtil;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A hack specific to SiteMinder.  Forces the webdav URL held in a variable
 * to use the server name configured as "servername_for_webdav".
 */
public class SiteMinderFixWebdavUrl extends Tag {
	
	public SiteMinderFixWebdavUrl() {
		
	}
	
	/**
	 * Alter the variable named by "name".
	 */
	public void eval(Scope scope, PrintWriter out) throws IOException {
		String name = getAttributeValue("name", scope, null);
		if (name != null) {
			String url = (String)scope.getVariable(name);
			// Strip the server portion of the URL, so it becomes a local URL.
			url = FileUtil.stripServer(url);
			
			// Get the internal server name.
			GetProperty serverProps = scope.getContext().getServer().getSettings();
			String serverNameForWebdav = SimpleProperties.loadString(serverProps, "servername_for_webdav", null);

			if (serverNameForWebdav != null) {
				// remove trailing /, if necessary
				if (serverNameForWebdav.endsWith("/")) {
					serverNameForWebdav = serverNameForWebdav.substring(0, serverNameForWebdav.length() - 1);
				}						
				url = serverNameForWebdav + url;
				scope.setVariable(name, url);
			}
		}
	}
}
