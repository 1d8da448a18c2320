package com.google.android.datatransport.cct;

import unnamed.BackendContext;
import unnamed.TransportBackend;

/**
 * Plain stand-in for Firebase datatransport's CCT backend factory (telemetry upload): the backend
 * it creates sends nothing.
 */
public final class CctBackendFactory {
    public TransportBackend create(BackendContext context) {
        return new TransportBackend() {
        };
    }
}
