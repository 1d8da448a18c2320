package unnamed

// A state of a lifecycle.
typealias LifecycleStage = androidx.lifecycle.Lifecycle.State
