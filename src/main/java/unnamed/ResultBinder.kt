package unnamed

/** Play services' task completion source of a remote call (a plain stand-in, see ResultCallback). */
typealias TaskSource = ResultCallback

/** The binder the service answers a remote call through, completing the task source; no service answers here. */
class ResultBinder(@JvmField val source: TaskSource, kind: Byte) : android.os.Binder()
