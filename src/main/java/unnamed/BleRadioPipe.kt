/*
 * Manages one Bluetooth LE GATT link to a radio at a fixed address. connect() opens the link only
 * while active is set, and fail() and closeAndRetry() close it and schedule another connect()
 * after an exponential backoff. GATT requests go through runGattOp: it holds a mutex so only one
 * request is outstanding, stores a CompletableDeferred in pendingResponse for the callback object
 * to complete, and waits up to 5 s for it. Link state is published through stateFlow as the
 * read-only connection, and frames is exposed read-only as inbound.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.util.Log
import com.cyletor.BackcountryApp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Talks to the radio over Bluetooth LE, bytes in and out.
 */
class BleRadioPipe(
    val app: BackcountryApp,
    val address: String,
    val scope: CoroutineScope,
    @JvmField val statusSink: StatusLog,
) {
    /**
     * Set by connect() and nulled by closeAndRetry(); runGattOp uses it only while stateFlow holds
     * LinkReady.
     */
    var gatt: BluetoothGatt? = null
    /**
     * write() treats a null value as a request that never started and returns false rather than
     * throwing.
     */
    @JvmField var writeCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField var notifyCharacteristic: BluetoothGattCharacteristic? = null

    // Completed by the GATT callback when the outstanding request is answered.
    @Volatile
    @JvmField var pendingResponse: CompletableDeferred<Any?>? = null

    /**
     * Gates reconnection: connect() returns at once and closeAndRetry() schedules nothing while
     * this is false, though closeAndRetry() still closes the current gatt.
     */
    @Volatile
    @JvmField var active = false

    /**
     * closeAndRetry() cancels this job before launching a new one, so at most one delayed
     * reconnect is pending.
     */
    var retryJob: Job? = null
    /**
     * Backoff exponent, capped at 5 when the delay is computed.
     */
    @JvmField var retryCount = 0

    /**
     * Typed Any so it can hold LinkIdle, LinkConnecting, LinkReady or a LinkFailed carrying its
     * reason; it starts at LinkIdle.
     */
    @JvmField val stateFlow = MutableStateFlow<Any>(LinkIdle)

    /** Current state of the underlying connection. */
    val connection: StateFlow<Any> = stateFlow.asStateFlow()

    /**
     * extraBufferCapacity of 8 lets up to 8 frames wait for slow collectors, so a non-suspending
     * tryEmit can still succeed.
     */
    val frames = MutableSharedFlow<ByteArray>(extraBufferCapacity = 8)

    val inbound: SharedFlow<ByteArray> = frames.asSharedFlow()

    /**
     * Serialises runGattOp so at most one pendingResponse is in flight.
     */
    val mutex = Mutex()

    /**
     * The callback is built with this instance and works on its fields directly.
     */
    val gattCallback = RadioGattCallback(this)

    /** Opens the link. No-op unless [active] is set. */
    fun connect() {
        // Returning before any state change keeps an inactive pipe from showing LinkConnecting.
        if (!active) return
        stateFlow.value = LinkConnecting
        val adapter: BluetoothAdapter? = app.getSystemService(BluetoothManager::class.java)?.adapter
        if (adapter == null || !adapter.isEnabled) {
            fail("Bluetooth is off")
            return
        }
        // getRemoteDevice throws for a malformed address; runCatching turns that into null, so
        // fail() runs instead.
        val device: BluetoothDevice? = runCatching { adapter.getRemoteDevice(address) }.getOrNull()
        if (device == null) {
            fail("Radio address isn't valid")
            return
        }
        val bondState = device.bondState
        statusSink.log(
            "Connecting to the radio over Bluetooth (bond: " +
                (when (bondState) {
                    BluetoothDevice.BOND_BONDING -> "pairing\u2026"
                    BluetoothDevice.BOND_BONDED -> "paired"
                    else -> "not paired yet"
                }) + ")\u2026",
        )
        try {
            // autoConnect false requests a direct connection, and TRANSPORT_LE forces LE on
            // dual-mode devices. A SecurityException leads to fail(), which still schedules a
            // retry.
            gatt = device.connectGatt(app, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
        } catch (e: SecurityException) {
            fail("Bluetooth permission is off for TopoKin")
        }
    }

    /**
     * Returns null without calling op unless a gatt exists and the state is LinkReady. op starts
     * the request and reports whether it started; the result is whatever the callback completes
     * pendingResponse with, or null after 5000 ms.
     */
    suspend fun runGattOp(op: (BluetoothGatt) -> Boolean): Any? =
        mutex.withLock {
            val g = gatt
            if (g != null && stateFlow.value == LinkReady) {
                val response = CompletableDeferred<Any?>()
                pendingResponse = response
                var started = false
                try {
                    started = op(g)
                } catch (e: SecurityException) {
                    // A missing permission counts as a request that never started.
                }
                if (started) {
                    val result = withTimeoutOrNull(5000L) { response.await() }
                    // The identity check limits the timeout message to the case where this
                    // request's deferred is still the pending one and was never completed.
                    if (pendingResponse === response && !response.isCompleted) {
                        statusSink.log("The radio didn't answer a Bluetooth request within 5 s")
                    }
                    pendingResponse = null
                    return@withLock result
                }
                // If this fails, there won't be a callback to clear the field, so we have to do it here.
                pendingResponse = null
            }
            null
        }

    /**
     * Push [bytes] to the radio.
     */
    suspend fun write(bytes: ByteArray): Boolean {
        // A null from runGattOp (not ready, not started or timed out) becomes false.
        val result =
            runGattOp { g ->
                val characteristic = writeCharacteristic ?: return@runGattOp false
                // From API 33, writeCharacteristic takes the value and write type and returns a
                // status code; older levels set both on the characteristic object and return a
                // Boolean.
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    g.writeCharacteristic(
                        characteristic,
                        bytes,
                        BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE,
                    ) == BluetoothGatt.GATT_SUCCESS
                } else {
                    @Suppress("DEPRECATION")
                    run {
                        characteristic.value = bytes
                        characteristic.writeType =
                            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                        g.writeCharacteristic(characteristic)
                    }
                }
            } as Boolean?
        return result ?: false
    }

    /** Starts a read of the radio's FROM_RADIO characteristic (TaggedCallback kind 12); the GATT callback hands over the bytes. */
    fun readFromRadio(g: BluetoothGatt): Boolean =
        TaggedCallback(GattClient().apply { characteristic = notifyCharacteristic }, 12).invoke(g) as Boolean

    /**
     * Logs the reason, publishes it as LinkFailed, then closes and schedules a reconnect.
     */
    fun fail(reason: String) {
        Log.w("BleRadioPipe", reason)
        stateFlow.value = LinkFailed(reason)
        closeAndRetry()
    }

    fun closeAndRetry() {
        // runCatching swallows any error from close, so gatt is set to null whatever happens.
        runCatching { gatt?.close() }
        gatt = null
        if (!active) return
        retryJob?.cancel()
        // Back off exponentially, capped at a minute.
        val delayMs = (3_000L shl retryCount.coerceAtMost(5)).coerceAtMost(60_000L)
        retryCount++
        statusSink.log("Trying again in ${delayMs / 1000} s")
        retryJob =
            scope.launch {
                delay(delayMs)
                connect()
            }
    }

    /**
     * describeStatus maps a few status codes to fixed text and returns plain "status N" for any
     * other code.
     */
    companion object {
        /** Human-readable text for a GATT status code. */
        @JvmStatic
        fun describeStatus(status: Int): String =
            when (status) {
                0 -> "ok"
                5, 15, 137 -> "needs pairing: enter the PIN from the radio's screen (status $status)"
                133 -> "Bluetooth error 133, usually fixed by retrying"
                else -> "status $status"
            }
    }
}
