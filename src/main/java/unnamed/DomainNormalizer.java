package unnamed;

import kotlin.text.Regex;
import okhttp3.internal.HostnamesKt;

/** okhttp's host checks: the IP address pattern and canonical host names. */
public final class DomainNormalizer {
    public static final Regex IP_ADDRESS_PATTERN = new Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private DomainNormalizer() {
    }

    public static String canonicalize(String host) {
        return HostnamesKt.toCanonicalHost(host);
    }
}
