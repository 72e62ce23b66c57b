// Host stand-in: Configuration
package com.bralatix.sdk;

import com.bralatix.sdk.props.GetProperty;

import java.util.Properties;

public class Configuration extends Properties implements GetProperty {
}
