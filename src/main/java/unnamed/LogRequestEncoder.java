/*
 * Encodes a log request wrapper by writing its logEvents list under the single field logRequest.
 * The first argument must be a LogRequest and the second an EncoderContext, or the casts throw.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements BiAction {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        LogRequestWrapper wrapper = (LogRequestWrapper) object;
        EncoderContext encoderContext = (EncoderContext) object2;
        ArrayList logEvents = ((LogRequest) wrapper).logEvents;
        encoderContext.add(LOG_REQUEST_KEY, logEvents);
    }
}
