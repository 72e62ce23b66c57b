// Host stand-in: FileUtil
package com.bralatix.sdk.util;

public class FileUtil {
	public static String stripServer(String url) {
		return url.replaceFirst("^[a-z]+://[^/]*", "");
	}
}
