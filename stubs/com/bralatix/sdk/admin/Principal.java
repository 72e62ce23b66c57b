// Host stand-in: Principal
package com.bralatix.sdk.admin;

public interface Principal {
}
