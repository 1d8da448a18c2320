package unnamed

/** A channel that state reads are observed for; managers tell channels apart by equality. */
open class ObservationScope
