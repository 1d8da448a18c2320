/*
 * Lists the client types; UNKNOWN is declared first, so its ordinal is 0.
 */
package unnamed;

/** Plain stand-in for Firebase datatransport's ClientInfo.ClientType. */
public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
