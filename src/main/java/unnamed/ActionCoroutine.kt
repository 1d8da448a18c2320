/*
 * Implements one collector class whose emit behaviour is chosen by the variant byte, with state
 * and receiver cast to whatever that variant needs. Variants cover saving radio positions to the
 * database, radio setup on channel changes, mapping messages to locations, skipping the first
 * value, stopping at the first matching value, tracking active interactions, highlight alpha
 * animations, offset animations, a one-time start command and a press counter. Interaction lists
 * keep events in arrival order, and each end event removes its matching start object, so what
 * remains is the set still in progress.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // MutableVector's content array is published-internal

package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.SharingCommand
import com.cyletor.BackcountryApp
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector

/**
 * The types of state and receiver are never checked up front; each variant casts them on use, so
 * pairing a variant with the wrong objects fails with ClassCastException only when a value
 * arrives.
 */
class ActionCoroutine(val state: Any?, val receiver: Any?, val variant: Byte) : ValueCollector {
    /**
     * Puts the seen set in state and the app in receiver under variant 1, which routes every value
     * to handleTrackUpdate.
     */
    constructor(app: BackcountryApp, seen: HashSet<*>) : this(seen, app, 1)

    suspend fun startAfterDelay(delay: Int) {
        // The shared flag makes START go out at most once per BooleanRef, however many positive
        // values arrive; zero or negative values never start it.
        if (delay > 0 && !(state as BooleanRef).element) {
            state.element = true
            (receiver as ValueCollector).emit(SharingCommand.START)
        }
    }

    suspend fun handleTrackUpdate(args: Array<Any?>) {
        val linkState = args[0]
        val channels = args[1] as Map<*, *>
        val device = args[2]
        val identity = args[3] as RadioIdentity?
        val channel = channels[0] as ChannelInfo?
        if (channel != null && linkState == InterfaceState.UP && identity != null) {
            val app = receiver as BackcountryApp
            val key = app.getRadio().getChannelKey()
            if (key != null) {
                val preferred = app.getPreferredDevice()
                // The default case is a channel whose key matches the radio's channel key byte for
                // byte and whose name is exactly "TopoKin".
                val defaultChannel = channel.key contentEquals key && channel.name == "TopoKin"
                // With no preferred device set, any local node counts as the same device.
                val sameDevice = preferred == null || app.getRadio().getLocalNode()?.address == preferred
                if (!defaultChannel || !sameDevice) {
                    // A null preferred device is written as "null" in the template, so it still
                    // forms a distinct, stable entry.
                    val entry = "${identity.id}@${(device as DeviceAddress).address}@${preferred?.address as String?}"
                    if ((state as HashSet<String>).add(entry)) { // only once per identity, device and preferred device
                        app.setUpRadio()
                    }
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                val position = value as Telemetry?
                if (position != null) {
                    val seconds = position.time
                    // Telemetry time is taken as seconds and scaled to milliseconds, so 120
                    // becomes 120000; a zero or negative time falls back to the current clock.
                    val timestamp = if (seconds > 0L) seconds * 1000L else System.currentTimeMillis()
                    val latest = state as LongHolder
                    // The holder only moves forward, so repeated or older fixes are dropped and
                    // never saved twice.
                    if (timestamp > latest.value) {
                        latest.value = timestamp
                        val db = (receiver as BackcountryApp).getDatabase()
                        val altitude = position.altitude?.toDouble()
                        val id = UUID.randomUUID().toString()
                        val now = System.currentTimeMillis()
                        val location = GpsLocation(id, "self", "self-radio", RadioKind.MESHTASTIC, position.latitude, position.longitude, altitude, null, null, null, null, timestamp, now)
                        // The write runs on the database's own scope, so emit returns without
                        // waiting for the insert.
                        db.scope.launch(block = RepositoryTask(db, location, null, 23.toByte()))
                    }
                }
            }
            1 -> handleTrackUpdate(value as Array<Any?>)
            2 -> {
                val mapper = receiver as Mapper
                val downstream = state as ValueCollector
                val message = value as Message?
                if (message is SessionMessage) {
                    val location = mapper.toLocation(message.packet)
                    if (location != null) {
                        downstream.emit(location)
                    }
                    return
                }
                if (message !is GroupMessage) return
                for (packet in message.packets) {
                    val location = mapper.toLocation(packet)
                    if (location != null) {
                        downstream.emit(location)
                    }
                }
            }
            3 -> {
                // drops the first value
                val skipped = state as IntHolder
                val count = skipped.value
                // The counter stops rising at 1, so it cannot overflow however many values pass.
                if (count >= 1) {
                    (receiver as ValueCollector).emit(value)
                } else {
                    skipped.value = count + 1
                }
            }
            4 -> {
                val predicate = state as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (receiver as ObjectRef<Any?>).element = value
                    throw FlowAbortException(this)
                }
            }
            5 -> {
                val active = state as ArrayList<Any?>
                if (value is Added) {
                    active.add(value)
                } else if (value is Removed) {
                    // A Removed event removes its original Added object, so for Added a, Added b,
                    // Removed(a) the list is [b] and the state stays true.
                    active.remove(value.start)
                }
                (receiver as MutableState<Boolean>).value = !active.isEmpty()
            }
            6 -> {
                val active = state as ArrayList<Any?>
                if (value is Added) {
                    active.add(value)
                } else if (value is Removed) {
                    active.remove(value.start)
                }
                val updated = !active.isEmpty()
                val self = receiver as ExpandState
                // The node is invalidated only when the active flag actually flips, not on every
                // event.
                if (updated != self.active) {
                    self.active = updated
                    self.invalidate()
                }
            }
            7 -> {
                val notifier = receiver as Notifier
                val box = state as MutableVector<Any?>
                if (value !is HoverStart && value !is Added && value !is PressStart) {
                    if (value is HoverEnd) {
                        box.remove(value.start)
                    } else if (value is Removed) {
                        box.remove(value.start)
                    } else if (value is PressEnd) {
                        box.remove(value.start)
                    } else if (value is PressCancelled) {
                        box.remove(value.start)
                    }
                } else {
                    box.add(value)
                }
                // The backing array can be longer than size, so only the first size slots are
                // read.
                val items = box.content
                val count = box.size
                var result = 0
                // Each kind sets its own bit: Added is 1, hover is 2 and press is 4, so an ongoing
                // hover plus press gives 6.
                for (i in 0 until count) {
                    val item = items[i]
                    if (item is HoverStart) {
                        result = result or 2
                    } else if (item is Added) {
                        result = result or 1
                    } else if (item is PressStart) {
                        result = result or 4
                    }
                }
                notifier.state.set(result)
            }
            8 -> {
                val node = state as IndicationNode
                // Press events go straight to the node once it has a size; before that they queue
                // in pending.
                if (value is PressEvent) {
                    if (node.sized) {
                        node.handlePress(value)
                    } else {
                        node.pending.add(value)
                    }
                } else {
                    val scope = receiver as CoroutineScope
                    var layer = node.layer
                    var targetAlpha = 0f
                    // The layer is created lazily on the first non-press event, and the node's
                    // draw is invalidated so it picks the new layer up.
                    if (layer == null) {
                        val bounded = node.bounded
                        val alphaSource = node.alphaSource
                        layer = HighlightLayer()
                        layer.bounded = bounded
                        layer.alphaSource = alphaSource
                        layer.alpha = Size2.create(0f)
                        layer.interactions = ArrayList<Any?>()
                        DrawInvalidation.invalidate(node)
                        node.layer = layer
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    when (value) {
                        is HoverStart -> interactions.add(value)
                        is HoverEnd -> interactions.remove(value.start)
                        is Added -> interactions.add(value)
                        is Removed -> interactions.remove(value.start)
                        is DragStart -> interactions.add(value)
                        is DragEnd -> interactions.remove(value.start)
                        is DragCancelled -> interactions.remove(value.start)
                        else -> return
                    }
                    // The most recent interaction still in progress decides the highlight.
                    val current = interactions.lastOrNull()
                    // Animations start only when the top interaction changes, so repeated events
                    // with the same top do not restart them.
                    if (layer.current != current) {
                        if (current != null) {
                            (layer.alphaSource as AlphaSource).get()
                            val hover = current is HoverStart
                            if (hover) {
                                targetAlpha = 0.08f
                            } else if (current is Added) {
                                targetAlpha = 0.1f
                            } else if (current is DragStart) {
                                targetAlpha = 0.16f
                            }
                            // Hover keeps the default tween, while Added and DragStart use a 45
                            // linear FadeSpec.
                            var spec = SpecDefaults.tween
                            if (!hover) {
                                if (current is Added) {
                                    spec = FadeSpec(45, Easings.linear)
                                } else if (current is DragStart) {
                                    spec = FadeSpec(45, Easings.linear)
                                }
                            }
                            scope.launch(block = AlphaAnimationTask(layer, targetAlpha, spec, null))
                        } else {
                            val previous = layer.current
                            var spec = SpecDefaults.tween
                            // Fading out after a drag uses a 150 linear FadeSpec; every other
                            // previous interaction uses the default tween.
                            if (previous !is HoverStart && previous !is Added && previous is DragStart) {
                                spec = FadeSpec(150, Easings.linear)
                            }
                            scope.launch(block = FadeOutTask(layer, spec, null, 15.toByte()))
                        }
                        layer.current = current
                    }
                }
            }
            9 -> {
                val target = value as Duration
                val packed = target.packedValue
                val runner = state as AnimationRunner
                // animate only when both values are specified and the low 32-bit component differs
                if (((runner.current() as Duration).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                        && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                        && java.lang.Float.intBitsToFloat(((runner.current() as Duration).packedValue and 0xffffffffL).toInt())
                        != java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())) {
                    (receiver as CoroutineScope).launch(block = OffsetAnimationTask(runner, packed, null, 3.toByte()))
                } else {
                    // When no animation is needed, the runner jumps to the target directly.
                    runner.update(target)
                }
            }
            10 -> startAfterDelay((value as Number).toInt())
            else -> {
                val pressCount = state as IntHolder
                if (value is PressStart) {
                    // Starts and ends are counted rather than stored, so two starts and one end
                    // leave 1 and the node stays pressed.
                    pressCount.value++
                } else if (value is PressEnd) {
                    pressCount.value--
                } else if (value is PressCancelled) {
                    pressCount.value--
                }
                val pressed = pressCount.value > 0
                val node = receiver as Size2Holder
                // Invalidation happens only when the pressed flag changes.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    NodeInvalidation.invalidate(node)
                }
            }
        }
    }
}
