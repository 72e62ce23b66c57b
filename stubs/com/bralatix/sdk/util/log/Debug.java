// Host stand-in: Debug
package com.bralatix.sdk.util.log;

public class Debug {
	public static final Debug auth = new Debug();

	public void println(Object... parts) {
		StringBuilder line = new StringBuilder();
		for (Object part : parts) {
			line.append(part);
		}
		System.err.println(line);
	}
}
