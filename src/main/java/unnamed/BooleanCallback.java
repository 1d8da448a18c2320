/*
 * Callback interface that receives one enabled-or-disabled flag each time a toggle changes.
 */
package unnamed;

public interface BooleanCallback {
    void onToggle(boolean enabled);
}
