package unnamed;

/** Plain stand-in for Firebase datatransport's ClientInfo base type. */
public abstract class ClientInfoBase {
}
