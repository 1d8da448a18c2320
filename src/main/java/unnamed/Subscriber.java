/*
 * Has one abstract method, so a Java lambda can implement it.
 */
package unnamed;

/**
 * Waits on a RequestBuilder; a recorded failure is handed to it.
 */
public interface Subscriber {
    void onError(Throwable error);
}
