/*
 * Plain aliases: values pass between an alias and its Compose name with no conversion.
 */
package unnamed

// Compose types under the names the Kotlin files use.
typealias ObserverHandle = androidx.compose.runtime.snapshots.ObserverHandle
typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
