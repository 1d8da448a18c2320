/*
 * Checks that a TLS peer's first certificate covers the requested host name. verify rejects
 * non-ASCII names and passes the first peer certificate to matchesCertificate. IP literals are
 * canonicalized and compared against the certificate's IP address entries. Other names are
 * compared against its DNS entries, either exactly or through a single leftmost wildcard. The
 * single INSTANCE holds no state.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class HostnameMatcher implements HostnameVerifier {
    public static final HostnameMatcher INSTANCE;

    /**
     * Returns the string values of the subject alternative names whose type tag equals element;
     * here 2 selects DNS names and 7 selects IP addresses. Null entries, entries with fewer than
     * two items and entries without a value are skipped. A certificate without the extension, or
     * one that fails to parse, gives the empty list.
     */
    public static List getSubjectAltNames(final X509Certificate x509Certificate, final int element) {
        try {
            final Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                final ArrayList<String> names = new ArrayList<>();
                for (final List next : subjectAlternativeNames) {
                    if (next == null || next.size() < 2) {
                        continue;
                    }
                    if (!Objects2.areEqual(next.get(0), element)) {
                        continue;
                    }
                    final Object value = next.get(1);
                    if (value == null) {
                        continue;
                    }
                    names.add((String)value);
                }
                return names;
            }
        }
        catch (CertificateParsingException ex) {}
        return Collections2.EMPTY_LIST;
    }

    /**
     * Compares the string length with a UTF-8 byte count in which a lone surrogate counts as one
     * byte. The result is true for ASCII text and false once any char needs two or more bytes:
     * "abc" gives 3 and 3, while "é" gives 1 and 2.
     */
    public static boolean isAscii(final String s) {
        final int length = s.length();
        final int end = s.length();
        long byteCount = 0L;
        if (end < 0) {
            Logger2.fail(FormatKt.concatInt(end, "endIndex < beginIndex: ", " < 0"));
            return false;
        }
        if (end > s.length()) {
            final StringBuilder message = MiscUtils.newBuilderWithInt(end, "endIndex > string.length: ", " > ");
            message.append(s.length());
            throw new IllegalArgumentException(message.toString().toString());
        }
        int i = 0;
        // Counts the UTF-8 length; it equals the string length only for ASCII text.
        while (i < end) {
            char current = s.charAt(i);
            countBytes: {
                long charBytes = 0L;
                char low = '\0';
                if (current < '\u0080') {
                    charBytes = 1L;
                }
                else {
                    if (current >= '\u0800') {
                        if (current < '\ud800' || current > '\udfff') {
                            charBytes = 3L;
                            break countBytes;
                        }
                        // A high surrogate followed by a low surrogate is one 4-byte code point
                        // and consumes both chars; any other surrogate is counted as a single
                        // byte.
                        final int next = i + 1;
                        if (next < end) {
                            low = s.charAt(next);
                        }
                        if (current <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                            byteCount += 4L;
                            i += 2;
                            continue;
                        }
                        ++byteCount;
                        i = next;
                        continue;
                    }
                    charBytes = 2L;
                }
                byteCount += charBytes;
            }
            ++i;
        }
        return length == (int)byteCount;
    }

    public static boolean matchesCertificate(String hostname, final X509Certificate x509Certificate) {
        hostname.getClass();
        if (DomainNormalizer.IP_ADDRESS_PATTERN.matches(hostname)) {
            final String canonical = DomainNormalizer.canonicalize(hostname);
            if (canonical == null) {
                return false;
            }
            final List ipAddresses = getSubjectAltNames(x509Certificate, 7);
            if (ipAddresses.isEmpty()) {
                return false;
            }
            // Each certificate address goes through the same canonicalize call before the equals
            // test, so both sides are compared in one form.
            final Iterator iterator = ipAddresses.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!canonical.equals(DomainNormalizer.canonicalize((String)iterator.next())));
            return true;
        }
        else {
            // Only ASCII names are lowercased, and the US locale keeps locale-specific case rules
            // out.
            if (isAscii(hostname)) {
                final Locale us = Locale.US;
                us.getClass();
                hostname = hostname.toLowerCase(us);
                hostname.getClass();
            }
            final List dnsNames = getSubjectAltNames(x509Certificate, 2);
            if (dnsNames.isEmpty()) {
                return false;
            }
            for (final Object entry : dnsNames) {
                final String next = (String) entry;
                candidate: {
                    // A pair is skipped if either name is empty, starts with a dot or ends with
                    // two dots; a null certificate entry is skipped too.
                    if (!(hostname.length() != 0 && !NumberParser.startsWith(hostname, ".", false) && !hostname.endsWith("..") && next != null && next.length() != 0 && !NumberParser.startsWith(next, ".", false) && !next.endsWith(".."))) {
                        break candidate;
                    }
                    String concat;
                    // Both names get a trailing dot, so "example.com" and "example.com." compare
                    // alike.
                    if (!hostname.endsWith(".")) {
                        concat = hostname.concat(".");
                    }
                    else {
                        concat = hostname;
                    }
                    String concat2;
                    if (!next.endsWith(".")) {
                        concat2 = next.concat(".");
                    }
                    else {
                        concat2 = next;
                    }
                    String lowerCase;
                    // Only the certificate name is lowercased here; the host name was lowercased
                    // above if it was ASCII.
                    if (isAscii(concat2)) {
                        final Locale us2 = Locale.US;
                        us2.getClass();
                        lowerCase = concat2.toLowerCase(us2);
                        lowerCase.getClass();
                    }
                    else {
                        lowerCase = concat2;
                    }
                    int matched = 0;
                    match: {
                        if (StringUtils.contains(lowerCase, "*", false)) {
                            // A wildcard covers exactly one leftmost label.
                            if (NumberParser.startsWith(lowerCase, "*.", false) && StringUtils.indexOf((CharSequence)lowerCase, '*', 1, 4) == -1 && concat.length() >= lowerCase.length() && !"*.".equals(lowerCase)) {
                                final String substring = lowerCase.substring(1);
                                if (concat.endsWith(substring)) {
                                    // The prefix is the part of the host that '*' stands for. With
                                    // the pattern "*.example.com.", the host "a.example.com."
                                    // leaves "a" and matches. The host "a.b.example.com." leaves
                                    // "a.b", whose dot makes lastIndexOf succeed, so it fails.
                                    final int prefixLength = concat.length() - substring.length();
                                    if (prefixLength <= 0) {
                                        matched = 1;
                                        break match;
                                    }
                                    if (StringUtils.lastIndexOf((CharSequence)concat, '.', prefixLength - 1, 4) == -1) {
                                        matched = 1;
                                        break match;
                                    }
                                }
                            }
                        }
                        else if (concat.equals(lowerCase)) {
                            // An entry without '*' matches only when it equals the host after the
                            // trailing-dot and case handling.
                            matched = 1;
                            break match;
                        }
                        matched = 0;
                    }
                    if (matched != 0) {
                        return true;
                    }
                }
                continue;
            }
            return false;
        }
    }

    /**
     * Non-ASCII host names are refused before the certificate is read. Only the first peer
     * certificate is checked, and it is cast to X509Certificate.
     */
    @Override
    public boolean verify(final String s, final SSLSession sslSession) {
        s.getClass();
        sslSession.getClass();
        if (!isAscii(s)) {
            return false;
        }
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, a subclass of SSLException,
            // when the peer is unverified; that case returns false.
            final Certificate certificate = sslSession.getPeerCertificates()[0];
            certificate.getClass();
            return matchesCertificate(s, (X509Certificate)certificate);
        }
        catch (SSLException ex) {
            return false;
        }
    }

    static {
        INSTANCE = new HostnameMatcher();
    }
}
