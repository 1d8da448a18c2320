/*
 * Writes an event's seven fields to a DataWriter under fixed field keys, in a fixed order. Time,
 * uptime and timezone offset go through addLong, while the code, both source extensions and
 * network info go through add. The shared INSTANCE holds no per-call state, so one encoder serves
 * every call.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEventEncoder implements BiAction {
    public static final ProtoEventEncoder INSTANCE = new ProtoEventEncoder();
    public static final FieldKey eventTimeMsKey = FieldKey.of("eventTimeMs");
    public static final FieldKey eventCodeKey = FieldKey.of("eventCode");
    public static final FieldKey eventUptimeMsKey = FieldKey.of("eventUptimeMs");
    public static final FieldKey sourceExtensionKey = FieldKey.of("sourceExtension");
    public static final FieldKey sourceExtensionJsonProto3Key = FieldKey.of("sourceExtensionJsonProto3");
    public static final FieldKey timezoneOffsetSecondsKey = FieldKey.of("timezoneOffsetSeconds");
    public static final FieldKey networkConnectionInfoKey = FieldKey.of("networkConnectionInfo");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be an Event, since it is cast to EventBase and then to Event; anything else
        // throws ClassCastException. An IOException from the writer propagates out of encode, and
        // fields written before it remain written.
        EventBase event = (EventBase)value;
        DataWriter writer = (DataWriter)context;
        writer.addLong(eventTimeMsKey, ((Event)event).timeMs);
        writer.add(eventCodeKey, ((Event)event).eventCode);
        writer.addLong(eventUptimeMsKey, ((Event)event).uptimeMs);
        writer.add(sourceExtensionKey, ((Event)event).sourceExtension);
        writer.add(sourceExtensionJsonProto3Key, ((Event)event).sourceExtensionJsonProto3);
        writer.addLong(timezoneOffsetSecondsKey, ((Event)event).timezoneOffsetSeconds);
        writer.add(networkConnectionInfoKey, ((Event)event).networkConnectionInfo);
    }
}
