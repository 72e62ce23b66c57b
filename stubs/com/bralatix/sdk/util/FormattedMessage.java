// Host stand-in: FormattedMessage
package com.bralatix.sdk.util;

public class FormattedMessage {
}
