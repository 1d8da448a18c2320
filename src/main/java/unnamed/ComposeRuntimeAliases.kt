/*
 * Maps short names onto Composer members so that screens can drive groups, nodes, slots and change
 * checks directly. Start and end calls pair up and must nest: b0 with u, a0 with t, X with r, and
 * d0 followed by l or m0 with s.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Compose runtime types under the names the Kotlin screens use.
typealias io0 = Composer
typealias bu1 = MutableState<Any?>
typealias MutableValue = MutableState<Any?>
typealias StateHolder<T> = State<T>
typealias MutableStateHolder<T> = MutableState<T>

// io0's members under the names RadioScreens.kt calls them by: Composer's members.
fun io0.b0(key: Int): io0 = startRestartGroup(key)
/**
 * Returns null when the group needs no restart lambda. Otherwise the caller must register one
 * through updateScope.
 */
fun io0.u() = endRestartGroup()
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun io0.S(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)
fun io0.V() = skipToGroupEnd()
fun io0.X() = startDefaults()
fun io0.r() = endDefaults()
fun io0.B() = defaultsInvalid
fun io0.a0(key: Int) = startReplaceGroup(key)
fun io0.t() = endReplaceGroup()
fun io0.d0() = startReusableNode()
/**
 * Call this only while inserting; a node that is being reused is taken with m0 instead.
 */
fun <T> io0.l(factory: () -> T) = createNode(factory)
fun io0.m0() = useNode()
fun io0.s() = endNode()
fun io0.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun io0.P() = rememberedValue()
fun io0.j0(value: Any?) = updateRememberedValue(value)
fun io0.g(value: Any?) = changed(value)
fun io0.h(value: Boolean) = changed(value)
fun io0.f(value: Long) = changed(value)
fun io0.i(value: Any?) = changedInstance(value)
fun io0.m() = currentCompositionLocalMap
fun io0.z() = currentCompositionLocalMap
fun io0.D() = inserting
val io0.S: Boolean get() = inserting

// Newer Compose hands out a Long key hash; widened unsigned, Long.hashCode gives the Int back.
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
val io0.T: Long get() = compoundKeyHash.toLong() and 0xFFFFFFFFL
