/*
 * Holds one role object in `target`, picked by the `kind` byte, and each method casts `target` to
 * the type its role needs, so a call that doesn't match how the instance was built fails on that
 * cast. The roles are: a byte stream filled with tag-prefixed varints, fixed 32-bit values and
 * length-prefixed bytes in the protocol buffer wire layout; draw-scope transforms; animation specs
 * that pass through to a wrapped spec; and parsing a path string into node objects, with a float
 * array in `target` as a scratch buffer that can grow. Other roles are snapshot observation, which
 * may first swap a single-channel subscription manager for a multi-channel one, grouping cursor
 * rows into a map, profile-install result logging, and building instances or EnumMaps.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // the lazy list's prefetch state is internal
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityNodeInfo as AccessNodeInfo
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.runtime.snapshots.Snapshot
import androidx.core.view.SoftwareKeyboardControllerCompat
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Trace
import android.util.Log
import android.util.SparseIntArray
import android.view.View

import androidx.profileinstaller.ProfileInstallReceiver

import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays
import java.util.EnumMap
import java.util.concurrent.locks.ReadWriteLock

import kotlin.math.min
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One class serves many interfaces; which of them work on an instance depends only on what
 * `target` holds, and that is set by the constructor chosen.
 */
class BaseMeasurer : InstanceFactory, PairConsumer, ValueFlow, InstallResultCallback, CursorMapper, ValueProvider,
    PopupPositioner, VectorAnimation, IndexedAnimations, CallbackContract {
    /**
     * Fixed at construction; the byte constructor uses it to pick the kind of `target`, and
     * `construct()` checks for 3 to choose between class allocation and EnumMap creation.
     */
    @JvmField
    val kind: Byte

    /**
     * Mutable because some methods replace it: `runAndWatch` swaps in a promoted manager and
     * `parsePathData` swaps in a larger float array.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 11 gets the empty byte stream that every writer appends to, 26 and 28 get fresh
     * containers, and any other byte gets an AccessNodeProvider built around this instance.
     */
    constructor(b: Byte) {
        kind = b
        when (b.toInt()) {
            11 -> {
                target = ByteArrayOutputStream()
            }
            26 -> {
                target = SparseIntArray()
            }
            28 -> {
                target = EntryTable()
            }
            else -> {
                target = AccessNodeProvider(this)
            }
        }
    }

    /**
     * Stores `o` as it is; the caller must pass an object that matches the methods it will call
     * for kind `b`.
     */
    constructor(o: Any?, b: Byte) {
        kind = b
        target = o
    }

    /**
     * Keeps only the request, which `accept` later writes into the outgoing parcel; the connector
     * argument is not stored.
     */
    constructor(zi: ServiceConnector, g: RequestParcel) {
        kind = 27
        target = g
    }

    /**
     * With no vector and exactly 1.0 and 1500.0, the shared preset is reused. With a vector, a
     * kind-22 measurer with one spring per component is built. Otherwise a single spring is used.
     * In every case the result is wrapped with byte 9, and the four spec methods delegate to that
     * wrapper.
     */
    constructor(f1: Float, f2: Float, hc1: AnimVector?) {
        kind = 23
        val tt: Any = if (hc1 == null && f1 == 1.0f && f2 == 1500.0f) {
            SpringPresets.standard
        } else if (hc1 != null) {
            BaseMeasurer(hc1, f1, f2)
        } else {
            SingleSpring(f1, f2)
        }
        target = AnimationSpecWrapper(tt, 9.toByte())
    }

    /**
     * Holds the target only weakly, so this instance doesn't keep it alive.
     */
    constructor(z: ObservedTarget) {
        kind = 24
        target = WeakReference<ObservedTarget>(z)
    }

    constructor(j: View) {
        kind = 18
        target = SoftwareKeyboardControllerCompat(j)
    }

    /**
     * Leaves `target` null, so any method that casts it to a non-null type will throw until it is
     * set.
     */
    constructor(b: Byte, z: Boolean) {
        kind = b
    }

    /**
     * Zero-filled int array of length `i`; a negative `i` throws.
     */
    constructor(i: Int) {
        kind = 12
        target = IntArray(i)
    }

    /**
     * Builds one FloatSpring per vector component, each with the same two floats and that
     * component's value; `get(i)` returns them by index.
     */
    constructor(hc1: AnimVector, f1: Float, f2: Float) {
        kind = 22
        val b = hc1.count()
        val iis = arrayOfNulls<FloatSpring>(b)
        for (i in 0 until b) {
            iis[i] = FloatSpring(f1, f2, hc1.valueAt(i))
        }
        target = iis
    }

    /**
     * Runs `ym.compute()` while the current snapshot records reads for the observer that the
     * manager gives for `gq1`, and returns the computed value. Before that, a single-channel
     * manager that is already bound to another channel is promoted, so both channels keep their
     * subscriptions.
     */
    fun runAndWatch(gq1: ObservationScope, ym: ValueSupplier): Any? {
        // A null target means the manager has been disposed.
        if (target as SubscriptionManager? == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val g = target as SubscriptionManager
        if (g is SingleChannelManager) {
            val f1 = g.channel
            // No channel yet, or the same channel, keeps the single-channel manager.
            if (f1 != null && !f1.equals(gq1)) {
                val us = MultiChannelManager()
                val f2 = g.channel
                if (f2 == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val d = g.subscriptions
                val c = us.pending
                // With no subscription set, the manager holds exactly one subscription; `b!!`
                // throws if that one is missing too.
                if (d == null) {
                    val b = g.subscription
                    c.add(ChannelSubscription(b!!, f2))
                } else {
                    val b = d.elements
                    val a1 = d.metadata
                    // `i` is the index of the last metadata word; when the array has fewer than
                    // two words the copy loop is skipped.
                    val i = a1.size - 2
                    if (i >= 0) {
                        var i1 = 0
                        // walk the occupied slots, eight metadata bytes per group
                        while (true) {
                            var v = a1[i1]
                            // Skips a word only when every one of its eight bytes has the high bit
                            // set and the next bit clear, that is, when none of them marks a full
                            // slot.
                            if (((v.inv() shl 7) and v and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Scans 8 bytes for each word before the last and 7 for the last.
                                // For example, with i1 == i, (0).inv() is -1, and -1 ushr 31 is 1,
                                // giving 7.
                                val i2 = 8 - ((i1 - i).inv() ushr 31)
                                for (i3 in 0 until i2) {
                                    // A byte below 128 marks a full slot; its element sits at
                                    // word*8 + byte, so byte 2 of word 3 is element 26.
                                    if ((v and 0xffL) < 128L) {
                                        val o = b[(i1 shl 3) + i3]
                                        c.add(ChannelSubscription(o, f2))
                                    }
                                    v = v shr 8
                                }
                                // Only the last word is scanned partially, so a short count means
                                // the walk is over.
                                if (i2 != 8) {
                                    break
                                }
                            }
                            if (i1 == i) {
                                break
                            }
                            i1++
                        }
                    }
                }
                // Pending subscriptions are flushed into the new manager before the old one is
                // cleared, and `target` is replaced last so that the cast below gets the promoted
                // manager.
                us.flush()
                g.clear()
                target = us
            }
        }
        val g1 = target as SubscriptionManager
        val jn = g1.observerFor(gq1)
        val mr = SnapshotManager.current().observing(jn)
        g1.beginObserving(gq1)
        // `unsafeLeave` and `dispose` sit in nested finally blocks, so the snapshot is left and
        // disposed even if `compute` throws; `endObserving` runs only when it returns normally.
        val a = try {
            val k = mr.enter()
            try {
                ym.compute()
            } finally {
                mr.unsafeLeave(k)
            }
        } finally {
            mr.dispose()
        }
        g1.endObserving()
        return a
    }

    /**
     * `l` packs the x float bits in its high 32 bits and y in its low 32. The sequence is:
     * translate to (x, y), scale by (f1, f2) about the origin, then translate back, so the scale
     * is centred on (x, y). For example, with point (10, 20) and scale 2, (10, 20) stays where it
     * is and (11, 20) moves to (12, 20).
     */
    fun translateAroundPivot(f1: Float, f2: Float, l: Long) {
        val tp1 = (target as DrawScopeContext).transform()
        val i = (l shr 32).toInt()
        val f = Float.fromBits(i)
        val i1 = (l and 0xffffffffL).toInt()
        tp1.translate(f, Float.fromBits(i1))
        tp1.scale(f1, f2, Offset.Zero)
        tp1.translate(-Float.fromBits(i), -Float.fromBits(i1))
    }

    fun translate(f1: Float, f2: Float) {
        (target as DrawScopeContext).transform().translate(f1, f2)
    }

    /**
     * The key is field << 3 with wire type 0. For field 1 and value 150 the bytes are 0x08, 0x96,
     * 0x01. Note that the value comes first in the parameter list, before the field number.
     */
    fun writeTagAndVarint(l: Long, i: Int) {
        writeVarint((i shl 3).toLong())
        writeVarint(l)
    }

    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * Builds a parcel holding the proxy's interface token, a binder that wraps the task source,
     * and the request stored at construction, then calls transact on the proxy with code 1.
     */
    override fun accept(o: Any?, o1: Any?) {
        val g = target as RequestParcel
        val a1: com.google.android.gms.common.internal.a = o as ServiceClient
        val ry = o1 as TaskSource
        val dj = ResultBinder(ry, 0.toByte())
        val uh: RemoteProxy = a1.q() as ServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(uh.descriptor)
        parcel.writeStrongBinder(dj)
        ParcelHelper.writeTyped(parcel, g)
        uh.transact(parcel, 1)
    }

    /**
     * Reads the cursor to its end. It groups rows by the long in column 0 and adds an
     * EventMetadata built from columns 1 and 2 to that key's set, creating the set the first time
     * a key appears; the map in `target` is filled in place and the method returns null.
     */
    override fun apply(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val g = target as HashMap<Long, MutableSet<Any>>
        val cursor = o as Cursor
        while (cursor.moveToNext()) {
            val l = cursor.getLong(0)
            var set = g[l]
            if (set == null) {
                set = HashSet()
                g[l] = set
            }
            set.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    override fun durationNanos(hc1: AnimVector, hc2: AnimVector, hc3: AnimVector): Long {
        return (target as AnimationSpecWrapper).durationNanos(hc1, hc2, hc3)
    }

    /**
     * Starts `emit(target)` without a dispatcher. If emit suspends, the suspended marker is
     * returned so the caller suspends as well; otherwise Unit is returned.
     */
    override fun collectInto(ui: ValueCollector, o: CoroutineCallback): Any? {
        val o1 = (suspend { ui.emit(target) }).startCoroutineUninterceptedOrReturn(o)
        if (o1 === CoroutineState.COROUTINE_SUSPENDED) {
            return o1
        }
        return UnitValue.INSTANCE
    }

    /**
     * The supplier's offset packs x high and y low. x is added to the anchor's left and aligned
     * along the horizontal sizes taken from the high halves, honouring layout direction. y is
     * added to the top and aligned with the low halves, always as left-to-right. The result packs
     * x high and y low; masking y keeps a negative y such as -1 from sign-extending over the x
     * half.
     */
    override fun positionFor(wz: IntBounds, l: Long, l1: LayoutDir, l2: Long): Long {
        val a1 = ((target as ValueSupplier).compute() as OffsetBox).packed
        val a2 = PositionMath.align(
            wz.left + (a1 shr 32).toInt(),
            (l2 shr 32).toInt(),
            (l shr 32).toInt(),
            l1 == LayoutDir.Ltr
        )
        return (PositionMath.align(
            wz.top + (a1 and 0xffffffffL).toInt(),
            (l2 and 0xffffffffL).toInt(),
            (l and 0xffffffffL).toInt(),
            true
        ).toLong() and 0xffffffffL) or (a2.toLong() shl 32)
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Builds a new helper on every call, using the context from the wrapped provider, version 4
     * and a fixed database name.
     */
    override fun get(): Any? {
        val context = (target as ValueProvider).get() as Context
        return SchemaOpenHelper(4, context, "com.google.android.datatransport.events")
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with `o` as the throwable; all other codes are logged
     * at debug level. Codes with no name, such as 9, log an empty string. In every case the code
     * is passed to the receiver.
     */
    override fun onResult(i: Int, o: Any?) {
        val s = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", s)
        } else {
            Log.e("ProfileInstaller", s, o as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(i)
    }

    fun addExtraData(i: Int, t1: AccessNodeInfo?, s: String?, bundle: Bundle?) {
    }

    override fun valueFromNanos(l: Long, hc1: AnimVector, hc2: AnimVector, hc3: AnimVector): AnimVector? {
        return (target as AnimationSpecWrapper).valueFromNanos(l, hc1, hc2, hc3)
    }

    override fun velocityFromNanos(l: Long, hc1: AnimVector, hc2: AnimVector, hc3: AnimVector): AnimVector? {
        return (target as AnimationSpecWrapper).velocityFromNanos(l, hc1, hc2, hc3)
    }

    override fun endVelocity(hc1: AnimVector, hc2: AnimVector, hc3: AnimVector): AnimVector? {
        return (target as AnimationSpecWrapper).endVelocity(hc1, hc2, hc3)
    }

    /**
     * Kind 3 allocates an instance of the stored class without calling a constructor and wraps any
     * failure with advice. Every other kind builds an empty EnumMap keyed by the first type
     * argument of the stored type, and returns null when the type isn't parameterized or that
     * argument isn't a class.
     */
    override fun construct(): Any? {
        when (kind.toInt()) {
            3 -> {
                val g = target as Class<*>
                try {
                    return InstanceAllocators.allocator.allocate(g)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $g. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> {
                val g = target as Type?
                var enumMap: EnumMap<Nothing, Nothing>? = null
                if (g is ParameterizedType) {
                    val type = g.actualTypeArguments[0]
                    if (type is Class<*>) {
                        @Suppress("UNCHECKED_CAST")
                        enumMap = EnumMap(type as Class<Nothing>)
                    } else {
                        SharedHelpers.concat("Invalid EnumMap type: ", g)
                    }
                } else {
                    SharedHelpers.concat("Invalid EnumMap type: ", g)
                }
                return enumMap
            }
        }
    }

    /**
     * The key uses wire type 2, followed by the length as a varint and then the raw bytes; for
     * example, field 2 with three bytes starts 0x12, 0x03.
     */
    fun writeBytesField(i: Int, bs: ByteArray) {
        writeVarint((i shl 3 or 2).toLong())
        writeVarint(bs.size.toLong())
        val g = target as ByteArrayOutputStream
        g.write(bs)
    }

    /**
     * Returns everything written so far; the stream isn't reset, so later writes keep appending.
     */
    fun toByteArray(): ByteArray {
        val g = target as ByteArrayOutputStream
        return g.toByteArray()
    }

    /**
     * A hand-written suspend state machine. A reused continuation whose high label bit is set has
     * that bit cleared and is resumed. Label 0 sets label 1 and then collects from the shared
     * stream. Label 1 rethrows any failure and otherwise reaches `throwNothingValue`, so a normal
     * resume is not treated as completion. Any other label is an illegal state.
     */
    fun collect(nq1: EventCollector, p20: Continuation<Any?>) {
        val tx1: CollectContinuation
        if (p20 is CollectContinuation && (p20.label and Int.MIN_VALUE) != 0) {
            p20.label = p20.label - Int.MIN_VALUE
            tx1 = p20
        } else {
            tx1 = CollectContinuation(this, p20)
        }
        val a1 = tx1.result
        val i2 = tx1.label
        if (i2 != 0) {
            if (i2 != 1) {
                SharedHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultChecks.throwOnFailure(a1)
            SharedHelpers.throwNothingValue()
            return
        }
        ResultChecks.throwOnFailure(a1)
        val g = target as SharedStream
        tx1.label = 1
        g.collect(nq1, tx1)
    }

    fun findChildByIndex(i: Int): AccessNodeInfo? {
        return null
    }

    fun findItemByIndex(i: Int): AccessNodeInfo? {
        return null
    }

    /**
     * The key uses wire type 5 (field 1 gives 13), followed by the low 32 bits of `l`; for
     * example, 0x01020304 is written as 04 03 02 01.
     */
    fun writeFixed32(l: Long, i: Int) {
        writeVarint((i shl 3 or 5).toLong())
        // little-endian, lowest byte first
        for (i1 in 0 until 4) {
            val g = target as ByteArrayOutputStream
            g.write(((l ushr (i1 * 8)) and 0xffL).toInt())
        }
    }

    /**
     * When the loader's state is 1, returns a ready state that is already true. Otherwise returns
     * a mutable state that starts false and registers a LoadCallback that holds it and this
     * instance.
     */
    fun acquireLock(): ReadyState {
        val hd = GlyphLoader.get()
        if (hd.loadState() == 1) {
            return FixedReadyState(true)
        }
        val c = ReadyStates.mutable(false)
        val n50 = LoadCallback(c, this)
        hd.registerInitCallback(n50)
        return c
    }

    /**
     * Shrinks the draw size by the insets (f1 left, f2 top, f3 right, f4 bottom) and shifts the
     * origin by (f1, f2). For example, 100x50 with insets 10, 5, 20, 5 becomes 70x40, translated
     * by (10, 5).
     */
    fun resizeRect(f1: Float, f2: Float, f3: Float, f4: Float) {
        val id = target as DrawScopeContext
        val tp = id.transform()
        val f5 = Float.fromBits((id.size() shr 32).toInt()) - (f3 + f1)
        val f6 = Float.fromBits((id.size() and 0xffffffffL).toInt()) - (f4 + f2)
        val l = f5.toRawBits().toLong()
        val l1 = (f6.toRawBits().toLong() and 0xffffffffL) or (l shl 32)
        // Written as !(x >= 0) so that a NaN width or height fails as well as a negative one.
        if (!(Float.fromBits((l1 shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((l1 and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            SizeChecks.fail("Width and height must be greater than or equal to zero")
        }
        // The size is set before the translate, and only after both dimensions pass the check.
        id.setSize(l1)
        tp.translate(f1, f2)
    }

    fun onCommand(i: Int, i1: Int, bundle: Bundle?): Boolean {
        return false
    }

    // base-128 varint, lowest seven bits first
    fun writeVarint(l: Long) {
        var l1 = l
        while (true) {
            val g = target as ByteArrayOutputStream
            if ((0x7fL.inv() and l1) == 0L) {
                break
            }
            g.write(((0x7fL and l1) or 0x80L).toInt())
            l1 = l1 ushr 7
        }
        val g1 = target as ByteArrayOutputStream
        g1.write(l1.toInt())
    }

    /**
     * Takes the same packed point layout as `translateAroundPivot`, but rotates by `f1` about that
     * point instead of scaling.
     */
    fun scaleAroundPivot(f1: Float, l: Long) {
        val tp1 = (target as DrawScopeContext).transform()
        val i = (l shr 32).toInt()
        val f = Float.fromBits(i)
        val i1 = (l and 0xffffffffL).toInt()
        tp1.translate(f, Float.fromBits(i1))
        tp1.rotate(f1, Offset.Zero)
        tp1.translate(-Float.fromBits(i), -Float.fromBits(i1))
    }

    /**
     * Returns the per-component spring built by the kind-22 constructor; an index outside the
     * vector's size throws.
     */
    override fun get(i: Int): FloatSpec? {
        @Suppress("UNCHECKED_CAST")
        val iis = target as Array<FloatSpring>
        return iis[i]
    }

    companion object {
        @JvmStatic
        fun schedulePrefetch(v: BaseMeasurer, i: Int): PrefetchHandle {
            val g = v.target as LazyListState
            val value = Snapshot.withoutReadObservation { g.layoutInfo as LazyListMeasureResult }
            return g.prefetchState.schedulePrecompositionAndPremeasure(i, value.childConstraints)
        }

        @JvmStatic
        fun parsePathData(v: BaseMeasurer, s: String): ArrayList<Any> {
            val list = ArrayList<Any>()
            var length = s.length
            var i = 0
            while (i < length && CharUtils.compare(s[i].code, 32) <= 0) {
                i++
            }
            while (length > i && CharUtils.compare(s[length - 1].code, 32) <= 0) {
                length--
            }
            // Counts the numbers read for the current command; it is reset for each command that
            // takes arguments.
            var i1 = 0
            while (i < length) {
                var i2 = i
                var c = '\u0000'
                // advance to the next command letter; 'e' belongs to exponents
                while (true) {
                    i2 = i + 1
                    c = s[i]
                    val i3 = c.code or 0x20
                    // After OR-ing in 0x20, which turns upper case into lower case, the product is
                    // at most zero only for codes from 97 ('a') to 122 ('z'); 101 ('e') is
                    // excluded. For example, 'M' (77) becomes 109 and matches, while '3' (51)
                    // stays 51 and doesn't.
                    if ((i3 - 122) * (i3 - 97) <= 0 && i3 != 101) {
                        break
                    }
                    // When no letter remains before the end, `c` is cleared and the rest of the
                    // string is skipped.
                    if (i2 >= length) {
                        c = '\u0000'
                        break
                    }
                    i = i2
                }
                if (c != '\u0000') {
                    val i3 = c.code or 0x20
                    // 'z' and 'Z' take no numbers, so the float loop is skipped for them.
                    if (i3 != 122) {
                        while (i2 < length && CharUtils.compare(s[i2].code, 32) <= 0) {
                            i2++
                        }
                        // `c.code or 0x20` makes this true for both 'a' and 'A'.
                        val isArc = i3 == 97
                        i1 = 0
                        var value: Float
                        do {
                            // arc flags (arguments 3 and 4) may be written as single digits without separators
                            val packed = if (isArc && 3 <= i1 % 7 && i1 % 7 < 5) {
                                // Limits the read to one character so that flags can run together;
                                // for example, "11" becomes two flags.
                                FloatParser.nextFloat(i2, min(i2 + 1, length), s)
                            } else {
                                FloatParser.nextFloat(i2, length, s)
                            }
                            // The parser packs the next read position into the high 32 bits and
                            // the float bits into the low 32; NaN means no number was found, which
                            // ends this command's numbers.
                            i2 = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                val coordFloat = v.target as FloatArray
                                val i5 = i1 + 1
                                coordFloat[i1] = value
                                // Grows once the next write index reaches the end; for example,
                                // the 8th value in an 8-slot array triggers a copy into 16 slots.
                                if (i5 >= coordFloat.size) {
                                    val grown = FloatArray(i5 * 2)
                                    v.target = grown
                                    System.arraycopy(coordFloat, 0, grown, 0, coordFloat.size)
                                }
                                i1 = i5
                            }
                            while (i2 < length && (CharUtils.compare(s[i2].code, 32) <= 0 || s[i2] == ',')) {
                                i2++
                            }
                        } while (i2 < length && !value.isNaN())
                    }
                    val coordFloat = v.target as FloatArray
                    // Starting index for the implicit line pairs after the first pair of 'M' or
                    // 'm'.
                    var i4 = 2
                    when (c) {
                        'A' -> {
                            // Emits only complete 7-number groups; trailing extra numbers are
                            // dropped. For example, 9 numbers give one arc.
                            val i5 = i1 - 7
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(
                                    ArcToNode(
                                        coordFloat[i6],
                                        coordFloat[i6 + 1],
                                        coordFloat[i6 + 2],
                                        coordFloat[i6 + 3].compareTo(0.0f) != 0,
                                        coordFloat[i6 + 4].compareTo(0.0f) != 0,
                                        coordFloat[i6 + 5],
                                        coordFloat[i6 + 6]
                                    )
                                )
                                i6 += 7
                            }
                        }
                        'C' -> {
                            val i5 = i1 - 6
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(
                                    CurveToNode(
                                        coordFloat[i6],
                                        coordFloat[i6 + 1],
                                        coordFloat[i6 + 2],
                                        coordFloat[i6 + 3],
                                        coordFloat[i6 + 4],
                                        coordFloat[i6 + 5]
                                    )
                                )
                                i6 += 6
                            }
                        }
                        'H' -> {
                            val i5 = i1 - 1
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(HorizontalToNode(coordFloat[i6]))
                                i6++
                            }
                        }
                        'L' -> {
                            val i5 = i1 - 2
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(LineToNode(coordFloat[i6], coordFloat[i6 + 1]))
                                i6 += 2
                            }
                        }
                        'M' -> {
                            // The first pair becomes a move and each further pair an implicit
                            // line; with 6 numbers this gives one move and two lines.
                            val i5 = i1 - 2
                            if (i5 >= 0) {
                                list.add(MoveToNode(coordFloat[0], coordFloat[1]))
                                while (i4 <= i5) {
                                    list.add(LineToNode(coordFloat[i4], coordFloat[i4 + 1]))
                                    i4 += 2
                                }
                            }
                        }
                        'Q' -> {
                            val i5 = i1 - 4
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(
                                    QuadToNode(
                                        coordFloat[i6],
                                        coordFloat[i6 + 1],
                                        coordFloat[i6 + 2],
                                        coordFloat[i6 + 3]
                                    )
                                )
                                i6 += 4
                            }
                        }
                        'S' -> {
                            val i5 = i1 - 4
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(
                                    ReflectiveCurveToNode(
                                        coordFloat[i6],
                                        coordFloat[i6 + 1],
                                        coordFloat[i6 + 2],
                                        coordFloat[i6 + 3]
                                    )
                                )
                                i6 += 4
                            }
                        }
                        'T' -> {
                            val i5 = i1 - 2
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(ReflectiveQuadToNode(coordFloat[i6], coordFloat[i6 + 1]))
                                i6 += 2
                            }
                        }
                        'V' -> {
                            val i5 = i1 - 1
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(VerticalToNode(coordFloat[i6]))
                                i6++
                            }
                        }
                        'Z',
                        'z' -> {
                            // Emits a close node; no numbers are read for it.
                            list.add(CloseNode.INSTANCE)
                        }
                        'a' -> {
                            val i5 = i1 - 7
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(
                                    RelativeArcToNode(
                                        coordFloat[i6],
                                        coordFloat[i6 + 1],
                                        coordFloat[i6 + 2],
                                        coordFloat[i6 + 3].compareTo(0.0f) != 0,
                                        coordFloat[i6 + 4].compareTo(0.0f) != 0,
                                        coordFloat[i6 + 5],
                                        coordFloat[i6 + 6]
                                    )
                                )
                                i6 += 7
                            }
                        }
                        'c' -> {
                            val i5 = i1 - 6
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(
                                    RelativeCurveToNode(
                                        coordFloat[i6],
                                        coordFloat[i6 + 1],
                                        coordFloat[i6 + 2],
                                        coordFloat[i6 + 3],
                                        coordFloat[i6 + 4],
                                        coordFloat[i6 + 5]
                                    )
                                )
                                i6 += 6
                            }
                        }
                        'h' -> {
                            val i5 = i1 - 1
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(RelativeHorizontalToNode(coordFloat[i6]))
                                i6++
                            }
                        }
                        'l' -> {
                            val i5 = i1 - 2
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(RelativeLineToNode(coordFloat[i6], coordFloat[i6 + 1]))
                                i6 += 2
                            }
                        }
                        'm' -> {
                            val i5 = i1 - 2
                            if (i5 >= 0) {
                                list.add(RelativeMoveToNode(coordFloat[0], coordFloat[1]))
                                while (i4 <= i5) {
                                    list.add(RelativeLineToNode(coordFloat[i4], coordFloat[i4 + 1]))
                                    i4 += 2
                                }
                            }
                        }
                        'q' -> {
                            val i5 = i1 - 4
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(
                                    RelativeQuadToNode(
                                        coordFloat[i6],
                                        coordFloat[i6 + 1],
                                        coordFloat[i6 + 2],
                                        coordFloat[i6 + 3]
                                    )
                                )
                                i6 += 4
                            }
                        }
                        's' -> {
                            val i5 = i1 - 4
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(
                                    RelativeReflectiveCurveToNode(
                                        coordFloat[i6],
                                        coordFloat[i6 + 1],
                                        coordFloat[i6 + 2],
                                        coordFloat[i6 + 3]
                                    )
                                )
                                i6 += 4
                            }
                        }
                        't' -> {
                            val i5 = i1 - 2
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(RelativeReflectiveQuadToNode(coordFloat[i6], coordFloat[i6 + 1]))
                                i6 += 2
                            }
                        }
                        'v' -> {
                            val i5 = i1 - 1
                            var i6 = 0
                            while (i6 <= i5) {
                                list.add(RelativeVerticalToNode(coordFloat[i6]))
                                i6++
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $c")
                    }
                    // Continues from the first character after this command's numbers.
                    i = i2
                } else {
                    i = i2
                }
            }
            return list
        }
    }
}
