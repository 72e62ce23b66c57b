// Host stand-in: Scope
package com.bralatix.sdk.sdl;

import java.util.HashMap;
import java.util.Map;

public class Scope {
	private final Context context;
	private final Map<String, Object> variables = new HashMap<>();

	public Scope(Context context) {
		this.context = context;
	}

	public Object getVariable(String name) {
		return variables.get(name);
	}

	public void setVariable(String name, Object value) {
		variables.put(name, value);
	}

	public Context getContext() {
		return context;
	}
}
