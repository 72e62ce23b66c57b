// Host stand-in: ViewCompleteException
package com.bralatix.sdk.view;

public class ViewCompleteException extends RuntimeException {
}
