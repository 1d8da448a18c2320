/*
 * Holds the value types and small helpers the wrapper's cases run on: flow holders, a task result
 * slot, a writer for nullable parcelables, a database-name normalizer, scheduler parts, logging,
 * and a JSON request writer with a response parser. Most classes only carry fields, and the
 * behaviour sits in ParcelUtils, PathUtil, Logging, JsonWriterContext and ResponseParser. A
 * request goes out through JsonWriterContext.encode followed by finish. The server's answer comes
 * back through ResponseParser.parse, which yields the wait before the next upload.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonParser
import java.io.File
import java.io.Reader
import java.io.Writer
import kotlinx.coroutines.flow.Flow

// The types ObjectWrapper's merged cases run on, under its names: kotlinx flows, and plain
// stand-ins for Play services, Room's driver and Firebase datatransport (no such service runs here).

/** The upstream flow a map/filter operator collects. */
typealias TransformFlow = Flow<Any?>

/** kotlinx's distinct-until-changed flow: the upstream it collects and filters. */
class SharedFlowHolder(@JvmField val upstream: Flow<Any?>)

/** A value computed by a lambda, with the source it is taken from. */
class AnimationState2(@JvmField val source: Source2, @JvmField val supplier: Supplier)

enum class Source2 { DEFAULT }

/** Play services' TaskCompletionSource: its task takes the call's result. */
class TaskCompletion {
    /**
     * Each completion source creates its own task, and that task's result stays null until
     * setResult runs.
     */
    @JvmField val task = Task()

    class Task {
        @JvmField var result: Any? = null

        fun setResult(value: Any?) {
            result = value
        }
    }
}

/** Play services' parcel writer: a flag for null, then the parcelable. */
object ParcelUtils {
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        // The leading int lets the reader tell null (0) from a present value (1) before it tries
        // to read one.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Flags 0 write the value as a plain value, not as a return value.
            value.writeToParcel(parcel, 0)
        }
    }
}

/** Database names compare by their file name, so a bare name matches its full path. */
object PathUtil {
    /**
     * Example: "/x/databases/chat.db" and "chat.db" both become "chat.db", so equal file names in
     * different directories also compare equal.
     */
    @JvmStatic
    fun normalize(path: String): String = File(path).name
}

/** datatransport's scheduling config, clock and scheduler: nothing is scheduled here. */
class SchedulerConfig

class DefaultClock {
    companion object {
        /**
         * Every TransportScheduler can be given this one shared instance.
         */
        @JvmField val INSTANCE = DefaultClock()
    }
}

class TransportScheduler(
    @JvmField val provider: Any?,
    @JvmField val store: Any?,
    @JvmField val clock: DefaultClock,
    @JvmField val config: SchedulerConfig?
)

/** datatransport's log: a tag and a formatted message. */
object Logging {
    @JvmStatic
    fun debug(tag: String, format: String, arg: Any?) {
        // The tag gets the "TransportRuntime." prefix, and format receives exactly one argument,
        // so a format with two placeholders throws MissingFormatArgumentException.
        android.util.Log.d("TransportRuntime.$tag", String.format(format, arg))
    }
}

/** datatransport's CCT backend: the JSON encoder of its requests. */
class CctBackend(@JvmField val encoder: EncoderHolder)

class EncoderHolder(@JvmField val target: Any?)

/** The batch of log requests sent in one upload. */
class BatchedRequest

/** The JSON encoder's registered encoders. */
class JsonEncoderConfig(
    @JvmField val encoders: Map<Class<*>, Any?>,
    @JvmField val valueEncoders: Map<Class<*>, Any?>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNulls: Boolean
)

/** Writes a request as JSON; the stand-in sends an empty object, no telemetry contents. */
class JsonWriterContext(
    @JvmField val writer: Writer,
    @JvmField val encoders: Map<Class<*>, Any?>,
    @JvmField val valueEncoders: Map<Class<*>, Any?>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNulls: Boolean
) {
    fun encode(value: Any?): JsonWriterContext {
        // Returning this lets the caller chain finish() after encode.
        writer.write("{}")
        return this
    }

    fun finish() {
        // Flushing pushes the buffered JSON into the underlying stream and leaves the writer open
        // for its owner to close.
        writer.flush()
    }
}

/** The upload answer: how long to wait before the next request. */
class ResponseParser(@JvmField val nextRequestMillis: Long) {
    companion object {
        @JvmStatic
        fun parse(reader: Reader): ResponseParser {
            // parseReader throws on malformed JSON. A valid document that is not an object, such
            // as an array, gives a wait of 0.
            val json = JsonParser.parseReader(reader)
            val wait = if (json.isJsonObject) json.asJsonObject.get("nextRequestWaitMillis") else null
            // A missing key also gives 0. Example: {"nextRequestWaitMillis": 1500} gives 1500, and
            // the string "1500" converts the same way through asLong.
            return ResponseParser(wait?.asLong ?: 0L)
        }
    }
}

/** A resource the wrapper only checks the type of. */
class ResourceHandle
