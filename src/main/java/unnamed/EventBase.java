package unnamed;

/** Plain stand-in for Firebase datatransport's LogEvent, the type an encoded event is handed in as. */
public interface EventBase {
}
