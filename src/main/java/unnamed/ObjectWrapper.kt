/*
 * Holds a type byte and a value whose meaning depends on that byte, and implements several
 * unrelated interfaces on top of that pair. Each constructor picks the type and builds the
 * payload: a region, map, velocity tracker, sorted curve set, spline segments, animation state,
 * database, long list, spring spec or window controller. Each method casts value to the class it
 * needs, so calling a method on an instance of another type throws ClassCastException. The
 * collect, get and toString methods branch on type, while sendRequest posts a gzip-compressed JSON
 * batch over HTTP and converts the reply into a SendResponse. A lazily created shared instance
 * sits in the companion object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE") // the compiled coroutine classes reach kotlin.coroutines internals
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) // ChannelFlow
package unnamed

import androidx.compose.animation.core.Animations as IndexedSpecs
import androidx.compose.animation.core.FloatAnimationSpec as EffectType
import androidx.compose.animation.core.FloatSpringSpec as ScaleDrawFunction2
import unnamed.EncodingFailure as EncodingException
import unnamed.Strings as StringUtil
import android.content.Context
import androidx.collection.MutableLongList
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.graphics.Region
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Magnifier
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.math.max

class ObjectWrapper : ConnectionCallback, RemoteCall, CollectableFlow, DatabaseDriver, InstanceProvider, IndexedSpecs {

    /**
     * It is fixed at construction and selects the branch taken by collect, get and toString.
     */
    @JvmField
    val type: Byte

    @JvmField
    var value: Any? = null

    /**
     * Leaves value null and ignores the flag; getInstance uses this with type 0.
     */
    constructor(type: Byte, flag: Boolean) {
        this.type = type
    }

    /**
     * Type 19 gets a Region, 17 a LinkedHashMap, 25 a VelocityTracker, and every other type a
     * ValueCurve2 ordered by the comparator; type 8 takes that last branch, and toString prints
     * it.
     */
    constructor(type: Byte) {
        this.type = type
        value =
            when (type.toInt()) {
                19 -> Region()
                17 -> LinkedHashMap<Any?, Any?>()
                25 -> VelocityTracker()
                else -> ValueCurve2(Collections2.COMPARATOR)
            }
    }

    constructor(value: Any?, type: Byte) {
        this.type = type
        this.value = value
    }

    /**
     * There are count = segs.size - 1 segments, each running from knot time segs[i] to segs[i + 1]
     * and from pts[i] to pts[i + 1], so pts needs count + 1 arrays. For example, 3 knot times with
     * 4 floats per point give 2 segments of 2 Combiners each.
     */
    constructor(ns: IntArray, segs: FloatArray, pts: Array<FloatArray>) {
        type = 2
        val count = segs.size - 1
        val combiners = arrayOfNulls<Array<Combiner?>>(count)
        var lastSlope = 1
        var slope = 1
        for (i in 0 until count) {
            // Any other value keeps the slope of the previous segment
            when (ns[i]) {
                0 -> slope = 3
                // Mode 3 flips between 1 and 2 based on the last mode 1, 2 or 3 slope, so ns = [1,
                // 3, 3] yields slopes 1, 2, 1. Modes 0, 4 and 5 set a slope without changing that
                // memory.
                1 -> {
                    lastSlope = 1
                    slope = lastSlope
                }
                2 -> {
                    lastSlope = 2
                    slope = lastSlope
                }
                3 -> {
                    lastSlope = if (lastSlope == 1) 2 else 1
                    slope = lastSlope
                }
                4 -> slope = 4
                5 -> slope = 5
            }

            val p = pts[i]
            // The end point array pn must be at least as long as the start point array p, because
            // each Combiner reads the same offsets from both.
            val pn = pts[i + 1]
            val t1 = segs[i]
            val t2 = segs[i + 1]
            val arr = arrayOfNulls<Combiner>(p.size / 2 + p.size % 2)
            for (j in arr.indices) {
                val k = j * 2
                val x1 = p[k]
                val y1 = p[k + 1]
                val x2 = pn[k]
                val y2 = pn[k + 1]
                arr[j] = Combiner(slope, t1, t2, x1, y1, x2, y2)
            }
            combiners[i] = arr
        }
        value = combiners
    }

    constructor(d: Supplier) {
        type = 21
        value = AnimationState2(Source2.DEFAULT, d)
    }

    constructor(db: SupportDatabase) {
        type = 22
        value = db
    }

    /**
     * The input is copied before it is appended, so later changes to the caller's array don't
     * reach the list; a null input gives an empty list.
     */
    constructor(ls: LongArray?) {
        type = 20
        val newValue = if (ls != null) {
            val copy = Arrays.copyOf(ls, ls.size)
            MutableLongList(copy.size).apply {
                // Appends the copied values after the current end
                val start = rangeBuffer
                // A negative rangeBuffer fails the index check before anything is copied.
                if (start < 0) {
                    Check.failIndex("")
                }
                if (copy.isNotEmpty()) {
                    // Growth goes to the larger of the needed size and 1.5 times the current size;
                    // for example, 4 slots needing 10 grow to 10, and 8 slots needing 10 grow to
                    // 12.
                    val minCapacity = copy.size + start
                    var data = text
                    if (data.size < minCapacity) {
                        data = Arrays.copyOf(data, max(minCapacity, data.size * 3 / 2))
                        text = data
                    }
                    val end = rangeBuffer
                    if (start != end) {
                        ArrayCopy.copyRange(data, data, copy.size + start, start, end)
                    }
                    ArrayCopy.copyRange(copy, data, start, 0, copy.size)
                    // rangeBuffer moves forward by exactly the number of longs appended.
                    rangeBuffer += copy.size
                }
            }
        } else {
            MutableLongList()
        }
        value = newValue
    }

    /**
     * get(i) later returns this spec whatever index is asked for.
     */
    constructor(f1: Float, f2: Float) {
        type = 24
        value = ScaleDrawFunction2(f1, f2)
    }

    constructor(window: Window, view: View) {
        type = 26
        val sdk = Build.VERSION.SDK_INT
        // API 35 and up, API 30 to 34, and older versions each get their own controller built from
        // the window.
        value = when {
            sdk >= 35 -> WindowInsetsControllerApi35(window)
            sdk >= 30 -> WindowControllerBase(window)
            else -> LegacyWindowBarController(window)
        }
    }

    override fun onResult(connectionResult: ConnectionResult) {
        // A status code of 0 counts as success; any other result goes to the failure listener if
        // one is held, and is dropped otherwise.
        val success = connectionResult.statusCode == 0
        val helper = this.value as com.google.android.gms.common.internal.a
        if (success) {
            helper.l(null, helper.w)
            return
        }
        val failureHolder = helper.o
        if (failureHolder != null) {
            (failureHolder.target as ConnectionFailedListener).onConnectionFailed(connectionResult)
        }
    }

    /**
     * Writes the interface token and then the payload, and sends transaction code 1 with no reply
     * parcel and flag 1, which is IBinder.FLAG_ONEWAY, so the call doesn't wait on the remote
     * side.
     */
    override fun accept(o: Any?, o2: Any?) {
        val request = value as ParcelablePayload
        val client: com.google.android.gms.common.internal.a = o as ServiceClient
        val result = o2 as TaskCompletion
        val service: ServiceProxy = client.q() as RemoteServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        ParcelUtils.writeParcelable(parcel, request)
        try {
            service.remote.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even if transact throws, but in that case the task is never
            // completed.
            parcel.recycle()
        }
        result.task.setResult(null)
    }

    /**
     * A null configured name means an in-memory driver, which only accepts ":memory:". A named
     * driver accepts the same name, either exactly or after normalizing both paths.
     */
    override fun open(s: String): DatabaseConnection? {
        val g = value as SupportDatabase
        val databaseName = g.databaseName
        if (databaseName == null) {
            if (s != ":memory:") {
                Check.failArgument(
                    StringUtil.concat(
                        "This driver is configured to open an in-memory database but a file-based named '",
                        s,
                        "' was requested."
                    )
                )
                // This is reached only if the failure call returns instead of throwing.
                return null
            }
        } else if (databaseName != s && PathUtil.normalize(databaseName) != PathUtil.normalize(s)) {
            ErrorUtil.failArgument(
                "This driver is configured to open a database named '", g.databaseName, "' but '", s,
                "' was requested."
            )
            return null
        }
        return SupportDatabaseConnection(g.connectionPool)
    }

    /**
     * The three branches differ only in the upstream they collect (a ChannelFlow for 12, a
     * TransformFlow for 13, otherwise a SharedFlowHolder's upstream) and in the adapter code
     * wrapped around ui.
     */
    override fun collect(ui: FlowCollector<Any?>, o: Continuation<Any?>): Any? {
        var result: Any? = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (type.toInt()) {
            12 -> {
                // A continuation with the top label bit set is being resumed and is reused
                val continuation =
                    if (o is ChannelCollectContinuation && (o.label and Int.MIN_VALUE) != 0) {
                        // Subtracting Int.MIN_VALUE clears that top bit, so a label of 0x80000001
                        // becomes 1 and the existing continuation is resumed in place.
                        o.label = o.label - Int.MIN_VALUE
                        o
                    } else {
                        ChannelCollectContinuation(this, o)
                    }
                val pending = continuation.result
                val label = continuation.label
                // Label 1 means the inner collect has already finished after a suspension, so only
                // a failure needs rethrowing before Unit is returned.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(pending)
                    } else {
                        Check.failState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(pending)
                    val flow: BaseFlow = value as ChannelFlow
                    val newHandler = CollectorAdapter(ui, 7.toByte())
                    // The label is set before starting, so a later resume of this continuation
                    // lands in the label 1 branch.
                    continuation.label = 1
                    // startCoroutineUninterceptedOrReturn runs the block on the current thread and
                    // returns COROUTINE_SUSPENDED if it suspended; otherwise the result stays
                    // Unit.
                    if ((suspend { flow.collect(newHandler) }).startCoroutineUninterceptedOrReturn(continuation) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            13 -> {
                val continuation =
                    if (o is TransformCollectContinuation && (o.label and Int.MIN_VALUE) != 0) {
                        o.label = o.label - Int.MIN_VALUE
                        o
                    } else {
                        TransformCollectContinuation(this, o)
                    }
                val pending = continuation.result
                val label = continuation.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(pending)
                    } else {
                        Check.failState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(pending)
                    val flow = value as TransformFlow
                    val newHandler = CollectorAdapter(ui, 10.toByte())
                    continuation.label = 1
                    if ((suspend { flow.collect(newHandler) }).startCoroutineUninterceptedOrReturn(continuation) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val continuation =
                    if (o is SharedCollectContinuation && (o.label and Int.MIN_VALUE) != 0) {
                        o.label = o.label - Int.MIN_VALUE
                        o
                    } else {
                        SharedCollectContinuation(this, o)
                    }
                val pending = continuation.result
                val label = continuation.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(pending)
                    } else {
                        Check.failState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(pending)
                    val holder = value as SharedFlowHolder
                    val newHandler = CollectorAdapter(ui, 13.toByte())
                    continuation.label = 1
                    if ((suspend { holder.upstream.collect(newHandler) }).startCoroutineUninterceptedOrReturn(continuation) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }

    /**
     * Type 7 builds a new backend from the stored context, and every other type builds a new
     * scheduler from the value's config; each call returns a fresh object.
     */
    override fun get(): Any {
        return when (type.toInt()) {
            7 -> {
                val context = (value as ContextHolder).context as Context
                val provider = ElementKey(21.toByte())
                val store = ArrangementType(21.toByte())
                CctTransportBackend(context, provider, store)
            }
            else -> {
                val provider = ElementKey(21.toByte())
                val store = ArrangementType(21.toByte())
                val listener = (value as BaseMeasurer).get() as SchedulerConfig
                val f1 = DefaultClock.INSTANCE
                TransportScheduler(provider, store, f1, listener)
            }
        }
    }

    override fun get(i: Int): EffectType {
        return value as ScaleDrawFunction2
    }

    fun isAvailable(): Boolean {
        return true
    }

    fun remove2(c: androidx.compose.ui.node.LayoutNode): Boolean {
        // The node must already be attached, and the set is kept in the order given by the
        // comparator from the type constructor.
        if (!c.isAttached()) {
            InternalErrors.fail("DepthSortedSet.remove called on an unattached node")
        }
        val set = value as ValueCurve2
        return set.remove(c)
    }

    fun add2(c: androidx.compose.ui.node.LayoutNode) {
        if (!c.isAttached()) {
            InternalErrors.fail("DepthSortedSet.add called on an unattached node")
        }
        val set = value as ValueCurve2
        set.add(c)
    }

    @Throws(IOException::class)
    fun sendRequest(step: CctRequest): SendResponse {
        val request = value as CctBackend
        val url = step.url as URL
        Logging.debug("CctTransportBackend", "Making request to: %s", url)
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is 30 seconds and the read timeout is 40 seconds.
        connection.connectTimeout = 30000
        connection.readTimeout = 40000
        connection.setDoOutput(true)
        // Redirects are not followed automatically, so 301, 302 and 307 are reported back with
        // their Location.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = step.apiKey as String?
        if (apiKey != null) {
            // The key header is sent only when the step carries one.
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The use blocks close the gzip stream first and then the connection stream, and
            // closing the gzip stream writes its trailer.
            connection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val holder = request.encoder
                    val stage = step.payload as BatchedRequest
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val config = holder.target as JsonEncoderConfig
                    val jsonWriter = JsonWriterContext(
                        bufferedWriter,
                        config.encoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNulls
                    )
                    jsonWriter.encode(stage)
                    jsonWriter.finish()
                    // The buffered writer is never closed itself, so this flush is what moves the
                    // buffered JSON into the gzip stream before it closes.
                    jsonWriter.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOExceptions, so they must be caught
            // before the general IOException handler to be reported as 500 and not 400.
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResponse(500, null, 0L)
        } catch (e2: UnknownHostException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return SendResponse(500, null, 0L)
        } catch (e3: EncodingException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e3)
            return SendResponse(400, null, 0L)
        } catch (e3: IOException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e3)
            return SendResponse(400, null, 0L)
        }
        // An IOException thrown from here on is not caught and reaches the caller.
        val responseCode = connection.getResponseCode()
        Log.i("TransportRuntime.CctTransportBackend", "Status Code: $responseCode")
        Log.i("TransportRuntime.CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"))
        Log.i("TransportRuntime.CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"))

        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = connection.getHeaderField("Location")
            return SendResponse(responseCode, URL(headerField), 0L)
        }
        // Any other status than 200 returns its code with no redirect and a wait of 0.
        if (responseCode != 200) {
            return SendResponse(responseCode, null, 0L)
        }

        return connection.getInputStream().use { inputStream ->
            val inputStream2: InputStream =
                if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            inputStream2.use {
                val bufferedReader = BufferedReader(InputStreamReader(it))
                val nextRequestMillis = ResponseParser.parse(bufferedReader).nextRequestMillis
                SendResponse(responseCode, null, nextRequestMillis)
            }
        }
    }

    fun magnifierSize(): Long {
        val magnifier = value as Magnifier
        // The width goes in the high 32 bits and the height in the low 32, so width 100 and height
        // 50 pack to 0x0000006400000032.
        return magnifier.width.toLong() shl 32 or (magnifier.height.toLong() and 0xffffffffL)
    }

    fun clampVelocity(velocity: Long): Long {
        val limiter = value as VelocityTracker
        // Both components must be greater than zero, and the negated comparison also rejects NaN;
        // for example, (0, 10) fails.
        if (!(VelocityValues.x(velocity) > 0.0f) || !(VelocityValues.y(velocity) > 0.0f)) {
            InternalErrors.fail(
                "maximumVelocity should be a positive value. You specified=" + VelocityValues.format(velocity)
            )
        }
        // calculateVelocity caps each component at the given maximum, and the result is packed the
        // same way as the input.
        val clamped = limiter.calculateVelocity(Velocity(VelocityValues.x(velocity), VelocityValues.y(velocity)))
        return VelocityPacking.pack(
            clamped.x,
            clamped.y
        )
    }

    fun verify() {
        // This only checks the cast, which throws if value is not a ResourceHandle.
        value as ResourceHandle
    }

    fun setRegion(bounds: IntBounds) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun toString(): String {
        // Type 1 prints a fixed name, type 8 prints its curve set, and every other type uses the
        // default.
        return when (type.toInt()) {
            1 -> "Bradford"
            8 -> (value as ValueCurve2).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: ObjectWrapper? = null

        @JvmField
        val DEFAULT = RootTelemetryConfiguration(0, false, false, 0, 0)

        @JvmField
        val BRADFORD = ObjectWrapper(
            floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f),
            1.toByte()
        )

        @JvmStatic
        fun getInstance(): ObjectWrapper {
            // Locking on the class object makes concurrent first calls create a single instance.
            synchronized(ObjectWrapper::class.java) {
                var current = instance
                if (current == null) {
                    current = ObjectWrapper(0.toByte(), false)
                    instance = current
                }
                return current
            }
        }
    }
}
