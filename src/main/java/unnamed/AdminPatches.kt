package unnamed

/**
 * Admin messages that change one section of a radio's settings: the section's current bytes as
 * the radio reported them, with the given numeric fields set, wrapped as a
 * set_config (34) or set_module_config (35) admin message carrying the session passkey (101).
 */
object AdminPatches {
    @JvmStatic
    fun config(section: Int, current: ByteArray, patch: Map<Int, Long>, passkey: ByteArray): ByteArray =
        wrap(34, section, current, patch, passkey)

    @JvmStatic
    fun moduleConfig(section: Int, current: ByteArray, patch: Map<Int, Long>, passkey: ByteArray): ByteArray =
        wrap(35, section, current, patch, passkey)

    private fun wrap(field: Int, section: Int, current: ByteArray, patch: Map<Int, Long>, passkey: ByteArray): ByteArray {
        val sectionBytes = ProtoWriter().apply { bytes(section, patched(current, patch)) }.build()
        return ProtoWriter().apply {
            bytes(field, sectionBytes)
            bytes(101, passkey)
        }.build()
    }

    /**
     * The section's bytes with each field of [patch] appended as a varint: a protobuf reader keeps
     * the last value of a field, so the new values win and every other field keeps its value.
     */
    @JvmStatic
    fun patched(current: ByteArray, patch: Map<Int, Long>): ByteArray {
        val writer = ProtoWriter()
        writer.out.write(current)
        for ((index, value) in patch) {
            writer.varint(value, index)
        }
        return writer.build()
    }
}
