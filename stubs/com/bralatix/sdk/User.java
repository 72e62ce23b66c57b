// Host stand-in: User
package com.bralatix.sdk;

public interface User {
}
