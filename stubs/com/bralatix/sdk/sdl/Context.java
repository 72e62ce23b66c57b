// Host stand-in: Context
package com.bralatix.sdk.sdl;

import com.bralatix.sdk.Server;

public class Context {
	private final Server server;

	public Context(Server server) {
		this.server = server;
	}

	public Server getServer() {
		return server;
	}
}
