package unnamed;

import java.io.IOException;

/** Plain stand-in for Firebase datatransport's ObjectEncoderContext, as the event encoder uses it. */
public interface DataWriter {
    DataWriter add(FieldKey field, Object value) throws IOException;

    DataWriter addLong(FieldKey field, long value) throws IOException;
}
