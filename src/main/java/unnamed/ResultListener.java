/*
 * Callback interface with one method that receives a ConnectionOutcome.
 */
package unnamed;

public interface ResultListener {
    void onResult(ConnectionOutcome result);
}
