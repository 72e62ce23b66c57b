// Host stand-in: SimpleUserDirectoryComponent
package com.bralatix.sdk.admin;

import com.bralatix.sdk.props.GetProperty;

public class SimpleUserDirectoryComponent {
	private UserDirectory userdir;

	public void init(UserDirectory userdir, GetProperty props) {
		this.userdir = userdir;
	}

	public UserDirectory getUserDirectory() {
		return userdir;
	}
}
