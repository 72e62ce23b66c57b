// Host stand-in: GetProperty
package com.bralatix.sdk.props;

public interface GetProperty {
	String getProperty(String name);
}
