/*
 * Resolves datatransport backend names to factories, and keeps the context it was built with for
 * its callers.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

/**
 * datatransport's backend factory lookup by backend name (MetadataBackendRegistry's provider). The
 * only backend of this build is the CctBackendFactory stand-in, registered as "cct".
 */
public final class BackendFactories {
    public final Context context;

    public BackendFactories(Context context) {
        this.context = context;
    }

    /**
     * The match is exact and case-sensitive, so null or any other name gives null; each match
     * builds a new factory.
     */
    public CctBackendFactory lookup(String name) {
        return "cct".equals(name) ? new CctBackendFactory() : null;
    }
}
