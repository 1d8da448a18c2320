package unnamed

/** A pointer's last down state, kept per pointer id between events: uptime, position on screen, down. */
class n72(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean)
