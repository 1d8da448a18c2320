/*
 * Holds one content callback, built once when the object loads and shared by every scan button.
 */
package unnamed

/** The Bluetooth scan screen's button text (button content slot): "Look again" (ActionDispatcher2 kind 25). */
object ComposableContents {
    @JvmField val scanButton: Callbacks = ActionDispatcher2(25)
}
