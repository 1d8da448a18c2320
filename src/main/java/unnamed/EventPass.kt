package unnamed

// The pass of a pointer event.
typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass
