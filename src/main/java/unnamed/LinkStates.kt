/*
 * Gives ConnectionState2 two more names; both aliases are the same type.
 */
package unnamed

// The state of a link (the mesh interface, the radio's internet) under the names the radio code uses.
typealias InterfaceState = ConnectionState2
typealias InternetState = ConnectionState2
