// Host stand-in: FormUtil
package com.bralatix.sdk.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FormUtil {
	public static String encodeURL(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
