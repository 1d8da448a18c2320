/*
 * Three singleton link states, compared by identity, and a failure state that compares by its
 * reason text.
 */
package unnamed

// The states of BleRadioPipe's Bluetooth link: idle (closed), connecting, ready for GATT traffic
// (services found, notifications set up), or failed with a reason.
object LinkIdle

object LinkConnecting

object LinkReady

data class LinkFailed(val reason: String)
