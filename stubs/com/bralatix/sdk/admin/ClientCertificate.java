// Host stand-in: ClientCertificate
package com.bralatix.sdk.admin;

public interface ClientCertificate {
}
