package unnamed

import java.util.concurrent.CancellationException

/** The cause a finished block cancels its scope with. */
class CancelSignal : CancellationException()
