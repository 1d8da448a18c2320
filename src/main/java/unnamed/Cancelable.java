/*
 * Implementations decide what each reason code means; the interface fixes only the signature.
 */
package unnamed;

/** A handle whose work can be cancelled with a reason code (cancel). */
public interface Cancelable {
    void cancel(int reason);
}
