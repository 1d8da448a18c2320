/*
 * Sends one outgoing text by up to two routes, the relay client and the mesh link, and stores the
 * outcome as a message. The label field chooses where invokeSuspend resumes. Step 0 reads the
 * clock and, only when the session is connected and has a group key, awaits sendChat. Step 1 takes
 * up that result after a suspension. Mesh framing and the database insert follow, and step 2 ends
 * once the insert completes. The timestamp field carries the send time across each suspension.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // the compiled coroutine classes reach kotlin.coroutines internals
package unnamed

import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope

class SendTextCoroutine(
    val app: GroupSession,
    val senderId: String,
    val channelId: String?,
    val deviceName: String,
    val localOnly: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var timestamp: Long = 0L
    /**
     * Resume point: 0 on a fresh start, 1 after the relay send, 2 after the insert; any other
     * value throws.
     */
    var label: Byte = 0

    /**
     * Going through create gives a fresh instance, so every launch starts at label 0.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(continuation, scope) as SendTextCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        SendTextCoroutine(app, senderId, channelId, deviceName, localOnly, continuation)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val receiver = app
        val timestamp: Long
        val cloudOk: Boolean
        when (label.toInt()) {
            0 -> {
                result.getOrThrow()
                timestamp = receiver.clock()
                val state = receiver.connectionState.value
                if (state != ConnectionState.CONNECTED) {
                    cloudOk = false
                } else {
                    val sender = receiver.relayClient
                    // The time and the next label are saved before the call that may suspend, so a
                    // resumption enters branch 1 with the original time.
                    this.timestamp = timestamp
                    label = 1
                    val cloudPayload = receiver.groupKey()
                    // Without a group key nothing can be sealed: a cloud failure, and nothing is sent.
                    val connResult: Any? = if (cloudPayload == null) {
                        false
                    } else {
                        sender.sendChat(senderId, channelId, deviceName, true)
                    }
                    // When sendChat suspends, the coroutine returns here, and branch 1 later reads
                    // the resumed value as the Boolean cloud result.
                    if (connResult === coroutineSuspended) return coroutineSuspended
                    cloudOk = connResult as Boolean
                }
            }
            1 -> {
                timestamp = this.timestamp
                cloudOk = result.getOrThrow() as Boolean
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val plainText = MessageText.plainText(deviceName)
        // Mesh succeeds only if localOnly is false, the relay is connected, the channel passes
        // shouldDisplayMember, a link exists, the UTF-8 text fits in 144 bytes, a frame is encoded
        // and trySend accepts it without waiting.
        val meshOk = (!localOnly && receiver.isRelayConnected() && receiver.shouldDisplayMember(channelId) &&
            receiver.meshLink?.let { link ->
                val bytes = plainText.toByteArray(Charsets.UTF_8)
                if (bytes.size <= 144) {
                    // A null channel hashes to 0.
                    val channelHash = channelId?.let { MeshIds.nodeNumber(it) } ?: 0
                    // For a 10-byte text the payload is 26 bytes: an 8-byte id, 4 bytes of hash, 4
                    // bytes of seconds, then the text.
                    val textBytes = plainText.toByteArray(Charsets.UTF_8)
                    require(textBytes.size <= 144) { "text ${textBytes.size} > 144 bytes" }
                    // 8-byte sender id, channel hash, timestamp in seconds, then the text
                    val payload = ByteBuffer.allocate(textBytes.size + 16)
                        .put(MeshIds.idBytes(senderId))
                        .putInt(channelHash)
                        .putInt((timestamp / 1000L).toInt())
                        .put(textBytes)
                        .array()
                    link.encodeFrame(FrameType.TEXT, payload)
                        .let { seq -> seq != null && link.textChannel.trySend(seq).isSuccess }
                } else false
            } == true)

        val status = if (cloudOk || meshOk) "sent" else "failed"
        // Sending by both routes gives "sent" with path "cloud+mesh"; sending by neither gives
        // "failed" with path "none".
        val path = listOfNotNull(
            if (cloudOk) "cloud" else null,
            if (meshOk) "mesh" else null
        ).joinToString("+").ifEmpty { "none" }
        val message = MessageEntity(
            senderId,
            "self",
            channelId,
            deviceName,
            timestamp,
            null,
            "out",
            status,
            path,
        )
        val messageDao = receiver.database.messageDao()
        this.timestamp = timestamp
        // Label 2 is set first, so the resumption after a suspended insert returns Unit at once.
        label = 2
        if (messageDao.insert(message, this) === coroutineSuspended) return coroutineSuspended
        return Unit
    }
}
