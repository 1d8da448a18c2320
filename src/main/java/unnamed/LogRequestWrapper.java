package unnamed;

/** Plain stand-in for Firebase datatransport's BatchedLogRequest. */
public abstract class LogRequestWrapper {
}
