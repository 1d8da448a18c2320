/*
 * Splits a packed velocity back into floats and prints it. x shifts the high word down before
 * reinterpreting it, y keeps only the low word, and format prints both with a px/sec suffix.
 */
package unnamed

/** Velocity's parts, read off its packed value (x in the high 32 bits, y in the low, as float bits). */
object VelocityValues {
    @JvmStatic fun x(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

    @JvmStatic fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())

    // Velocity.toString
    @JvmStatic fun format(velocity: Long): String = "(${x(velocity)}, ${y(velocity)}) px/sec"
}
