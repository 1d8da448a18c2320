/*
 * Implementers supply only onIndexChanged, since the default onSuccess passes the result through
 * unchanged.
 */
package unnamed;

/**
 * A task success listener (Play services' OnSuccessListener, SuccessListener here) whose callback
 * is named onIndexChanged: the successful result is handed to it.
 */
public interface ChangeListener extends SuccessListener {
    void onIndexChanged(Object value);

    @Override
    default void onSuccess(Object result) {
        onIndexChanged(result);
    }
}
