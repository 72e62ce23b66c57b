// Host stand-in: SimpleProperties
package com.bralatix.sdk.props;

import java.util.Collection;

public class SimpleProperties {
	public static String loadString(GetProperty props, String name, String defaultValue) {
		String value = props.getProperty(name);
		return value == null || value.isEmpty() ? defaultValue : value;
	}

	public static void loadList(GetProperty props, String name, Collection<String> list, int first) {
		for (int i = first; props.getProperty(name + "." + i) != null; i++) {
			list.add(props.getProperty(name + "." + i));
		}
	}
}
