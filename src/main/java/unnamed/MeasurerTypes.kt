/*
 * Binds project names to library types with aliases, thin extensions and small classes around
 * Compose animation and drawing, gson, EmojiCompat, SQLite and Binder. The file-wide suppression
 * lets it reach Compose internals such as Animations and nextFloat. Spring settings flow from
 * SpringPresets or SingleSpring into AnimationSpecWrapper, which gives Compose's
 * VectorizedFloatAnimationSpec one float spec per dimension. ServiceProxy and ParcelHelper
 * together write a parcel and send it one-way over a binder.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // compose's Animations, the vector's size and values and the path float reader are internal

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class) // the lazy list's prefetch handle

package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.IntOffset
import androidx.emoji2.text.EmojiCompat
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator

// The library types and callbacks that BaseMeasurer's merged pieces run on, under its names.

/** gson's constructor of an instance (the EnumMap and unsafe-allocator constructors). */
typealias InstanceFactory = ObjectConstructor<Any?>

/** Compose's spring of one float; a spring spec runs one per vector dimension. */
typealias FloatSpring = FloatSpringSpec
/**
 * The float spec that each dimension of a vector animates with.
 */
typealias FloatSpec = FloatAnimationSpec

/** The float animation of each dimension of a vectorized spec (compose's internal Animations). */
interface IndexedAnimations {
    /**
     * May return null, but AnimationSpecWrapper's adapter asserts non-null, so animations used
     * there must answer every dimension index the vector has.
     */
    fun get(i: Int): FloatSpec?
}

/** The draw scope's context: the transform, and the size packed in a long (width high, height low). */
typealias DrawScopeContext = DrawContext

/**
 * transform() and size() give Java plain getters; size() returns the Size's packed long, which
 * setSize reverses.
 */
fun DrawContext.transform(): DrawTransform = transform

fun DrawContext.size(): Long = size.packedValue

fun DrawContext.setSize(packed: Long) {
    // packed.toInt() keeps only the low 32 bits, so the height needs no mask; the width comes from
    // the high half, and Float.fromBits reads both halves as raw float bits, not as numbers.
    size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}

/** A popup offset, boxed; packed holds x high and y low. */
typealias OffsetBox = IntOffset

val IntOffset.packed: Long get() = packedValue

/** The emoji font's load state as a Compose state. */
typealias ReadyState = State<Boolean>

/** A load state already settled (compose's ImmutableBool). */
class FixedReadyState(override val value: Boolean) : State<Boolean>

/** The emoji font loader and its load state. */
typealias GlyphLoader = EmojiCompat

/**
 * Returns EmojiCompat's load state constant unchanged, for comparison with its LOAD_STATE values.
 */
fun EmojiCompat.loadState(): Int = getLoadState()

object ReadyStates {
    // Creates a mutable Boolean state of the kind LoadCallback takes.
    @JvmStatic
    fun mutable(value: Boolean) = mutableStateOf(value)
}

/** Compose's path-data float reader: the packed result holds the end index high and the float bits low. */
object FloatParser {
    /**
     * The argument order differs from nextFloat's, with the string last here. To unpack,
     * Float.fromBits(result.toInt()) is the number and (result shr 32).toInt() is the index to
     * read from next.
     */
    @JvmStatic
    fun nextFloat(start: Int, end: Int, s: String): Long = androidx.compose.ui.graphics.vector.nextFloat(s, start, end)
}

/** gson's unsafe allocator, which creates an instance without calling a constructor. */
object InstanceAllocators {
    @JvmField
    val allocator: UnsafeAllocator = UnsafeAllocator.INSTANCE
}

/**
 * Skips every constructor, so fields keep their default values (0, false, null) and no initializer
 * runs.
 */
fun UnsafeAllocator.allocate(type: Class<*>): Any? = newInstance(type)

/** The one spring every dimension of a spring spec without a visibility threshold shares. */
class SingleSpring(dampingRatio: Float, stiffness: Float) : IndexedAnimations {
    // One FloatSpringSpec serves all indices, so every dimension springs with the same damping and
    // stiffness.
    private val anim = FloatSpringSpec(dampingRatio, stiffness)

    // The index is ignored, so even an index past the vector's size gets the spring.
    override fun get(i: Int): FloatSpec = anim
}

/** The default spring (damping 1, stiffness 1500) of a spring spec. */
object SpringPresets {
    /**
     * A damping ratio of 1 is critical damping: the value settles without overshoot.
     */
    @JvmField
    val standard: IndexedAnimations = SingleSpring(1.0f, 1500.0f)
}

/** Compose's VectorizedFloatAnimationSpec over the given per-dimension animations. */
class AnimationSpecWrapper(anims: Any, kind: Byte) {
    /**
     * The adapter casts anims on every get, so a value that is not IndexedAnimations fails with
     * ClassCastException only when the spec first asks for a dimension, and a null answer fails
     * the !! check.
     */
    private val spec = VectorizedFloatAnimationSpec<AnimationVector>(object : Animations {
        override fun get(index: Int): FloatAnimationSpec = (anims as IndexedAnimations).get(index)!!
    })

    /**
     * Compose takes the longest of the per-dimension durations.
     */
    fun durationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long =
        spec.getDurationNanos(initialValue, targetValue, initialVelocity)

    /**
     * Each dimension of the returned vector comes from that dimension's float spec at the same
     * play time.
     */
    fun valueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun velocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun endVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        spec.getEndVelocity(initialValue, targetValue, initialVelocity)
}

/** An animation vector's dimension count and its value in one dimension. */
fun AnimationVector.count(): Int = size

fun AnimationVector.valueAt(i: Int): Float = get(i)

/** A vectorized finite animation spec, as the spring spec answers it. */
interface VectorAnimation {
    fun isInfinite(): Boolean

    fun durationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long

    // Unlike Compose's own spec, value and velocity may be null, so callers must handle a missing
    // vector.
    fun valueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector?

    fun velocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector?

    fun endVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector?
}

/** Play services' remote call: the request made on the connected client, answered through the task. */
interface PairConsumer {
    fun accept(client: Any?, task: Any?)
}

/** A flow of one value, collected with an explicit continuation. */
interface ValueFlow {
    /**
     * The explicit continuation lets Java code collect without a suspend call; the return is
     * either a result or the coroutine suspension signal.
     */
    fun collectInto(collector: ValueCollector, continuation: CoroutineCallback): Any?
}

/** The profile installer's diagnostics: a compressed-profile notice and each install result. */
interface InstallResultCallback {
    fun onProfileCompressed()

    fun onResult(code: Int, data: Any?)
}

/** Maps the rows of a query cursor. */
interface CursorMapper {
    fun apply(cursor: Any?): Any?
}

/** The accessibility node provider's callbacks. */
interface CallbackContract

/** A lazy list's prefetch handle (foundation's LazyLayoutPrefetchState.PrefetchHandle). */
typealias PrefetchHandle = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle

/** The platform provider of a compat node provider that answers nothing (androidx core's default one). */
fun AccessNodeProvider(compat: Any): Any = androidx.core.view.accessibility.AccessibilityNodeProviderCompat().provider!!

/** The object a weak reference of the merged class watches; nothing is called on it. */
typealias ObservedTarget = Any

/** Datatransport's event rows: one metadata key and value of an event. */
class EventMetadata(@JvmField val key: String?, @JvmField val value: String?)

/** Datatransport's event database; no events are written here (telemetry is a stand-in), so it creates no tables. */
class SchemaOpenHelper(version: Int, context: android.content.Context, name: String) :
    android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
    /**
     * SQLiteOpenHelper needs version 1 or more, or its constructor throws
     * IllegalArgumentException; with onCreate empty, a new database gets no tables.
     */
    override fun onCreate(db: android.database.sqlite.SQLiteDatabase) {
    }

    /**
     * With no upgrade steps, a higher version only updates the stored number; existing tables and
     * rows stay as they were.
     */
    override fun onUpgrade(db: android.database.sqlite.SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}

/** Compose's emoji-font load callback: the load state turns true once the font is ready. */
class LoadCallback(private val state: androidx.compose.runtime.MutableState<Boolean>, owner: Any) : EmojiCompat.InitCallback() {
    /**
     * EmojiCompat calls this once loading succeeds; onFailed is not overridden, so a failed load
     * leaves the state false.
     */
    override fun onInitialized() {
        state.value = true
    }
}

/** The collector and the shared flow a merged lowered collect runs on. */
typealias EventCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias SharedStream = kotlinx.coroutines.flow.SharedFlow<Any?>

// Play services' remote call, as the merged request (kind 27) makes it: plain stand-ins, since no
// Play services run here.

/** The connection a request is made for; nothing is called on it. */
typealias ServiceConnector = Any

/** The request written into the call's parcel. */
typealias RequestParcel = android.os.Parcelable

/** Play services' binder proxy base: the remote binder and its interface descriptor. */
open class ServiceProxy(@JvmField val remote: android.os.IBinder, @JvmField val descriptor: String) : android.os.IInterface {
    /**
     * Returns the remote binder itself, so Binder code treats this proxy as that binder's
     * interface.
     */
    override fun asBinder(): android.os.IBinder = remote

    /** A one-way call of the code with the parcel, which is recycled after. */
    fun transact(parcel: android.os.Parcel, code: Int) {
        try {
            // FLAG_ONEWAY returns without waiting for the remote side, and no reply parcel is
            // passed since none comes back.
            remote.transact(code, parcel, null, android.os.IBinder.FLAG_ONEWAY)
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws;
            // callers must not use the parcel afterwards.
            parcel.recycle()
        }
    }
}

typealias RemoteProxy = ServiceProxy

/** Play services' parcel helper: a nullable parcelable, after a presence flag. */
object ParcelHelper {
    @JvmStatic
    fun writeTyped(parcel: android.os.Parcel, value: android.os.Parcelable?) {
        // The leading int lets a reader tell null from present: null writes only 0, while a value
        // writes 1 and then its contents with flags 0.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}

/** The value a supplier lambda computes (its invoke). */
fun ValueSupplier.compute(): Any? = invoke()
