/*
 * Media body that reports a fixed length, returns the stored content buffer as its source, and
 * derives its media type from an optional MIME string.
 */
package unnamed;

public final class MediaEntry extends MediaBody {
    public final String $mimeType;
    public final long $serverLength;
    public final ContentBuffer $dataSource;

    public MediaEntry(String mimeType, long serverLength, ContentBuffer dataSource) {
        this.$mimeType = mimeType;
        this.$serverLength = serverLength;
        this.$dataSource = dataSource;
    }

    @Override
    public final long getLength() {
        return this.$serverLength;
    }

    @Override
    public final ContentKind getMediaType() {
        // A null MIME string gives a null media type instead of an exception, and so does one that
        // ContentKinds.parse rejects with IllegalArgumentException. The string is parsed again on
        // every call.
        if (this.$mimeType != null) {
            CompiledPattern pattern = ContentKind.PATTERN;
            String mimeType = this.$mimeType;
            try {
                return ContentKinds.parse(mimeType);
            } catch (IllegalArgumentException unused) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final ContentStream getSource() {
        return this.$dataSource;
    }
}
