// Host stand-in: UserDirectory
package com.bralatix.sdk.admin;

import com.bralatix.sdk.Configuration;
import com.bralatix.sdk.ConfigurationException;

import java.util.HashMap;
import java.util.Map;

public class UserDirectory {
	private final Configuration configuration;
	private final Map<String, Object> principalTypes = new HashMap<>();

	public UserDirectory(Configuration configuration) {
		this.configuration = configuration;
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public Object registerPrincipalType(String name, Class<?> type) {
		if (!principalTypes.containsKey(name)) {
			try {
				principalTypes.put(name, type.getConstructor(UserDirectory.class).newInstance(this));
			} catch (ReflectiveOperationException e) {
				throw new ConfigurationException(e.toString());
			}
		}
		return principalTypes.get(name);
	}

	public Object registerPrincipalType(String name) {
		return principalTypes.get(name);
	}
}
