/*
 * Drives a radio link from Android GATT callbacks. A connection triggers an MTU request and then
 * service discovery. Discovery stores the to-radio and from-radio characteristics and turns on
 * notifications for the from-num one, and the descriptor outcome moves the link to ready. Reads
 * and writes complete the pipe's pending response, and from-num notifications are emitted as
 * frames. A disconnect completes any pending response with null and clears the stored
 * characteristics; if the pipe is active, it also sets the state to connecting and retries.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Build;
import java.util.Objects;

/**
 * The things a GATT stack reports back: connection, service discovery, reads, writes, and
 * notifications. Each one only records the outcome on the pipe or posts an event on it.
 */
public final class RadioGattCallback extends BluetoothGattCallback {
    public final BleRadioPipe radio;

    public RadioGattCallback(BleRadioPipe radio) {
        this.radio = radio;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            radio.statusSink.log("Bluetooth connected");
            // When requestMtu returns false no onMtuChanged will come, so discovery starts here.
            // Otherwise onMtuChanged starts it, so discovery follows a connection either way.
            if (!gatt.requestMtu(512)) {
                gatt.discoverServices();
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            String why = switch (status) {
                case BluetoothGatt.GATT_SUCCESS        -> "closed";
                case 0x13                              -> "the radio ended the connection (another app using it?)";
                case 0x16                              -> "this phone ended the connection";
                case 8                                 -> "out of range or switched off";
                default                                -> BleRadioPipe.describeStatus(status);
            };
            radio.statusSink.log("Bluetooth disconnected: " + why);
            // Any caller waiting on a read or write is woken with null rather than left waiting
            // for a reply that cannot arrive on this connection.
            CompletableDeferred job = radio.pendingResponse;
            if (job != null) job.complete(null);
            // These are set again only by onServicesDiscovered, after the next successful
            // discovery.
            radio.notifyCharacteristic  = null;
            radio.writeCharacteristic = null;
            // A disconnect while the pipe is not active is only logged. An active pipe goes back
            // to connecting and calls closeAndRetry.
            boolean wasLive = radio.active;
            if (wasLive) {
                radio.stateFlow.setValue(LinkConnecting.INSTANCE);
                radio.closeAndRetry();
            }
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        radio.statusSink.log(status == BluetoothGatt.GATT_SUCCESS
                ? "Bluetooth packet size: " + mtu + " bytes"
                : "Couldn't raise the packet size (" + BleRadioPipe.describeStatus(status) + ")");
        // Discovery runs whether or not the larger packet size was granted.
        gatt.discoverServices();
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        StatusLog sink = radio.statusSink;
        BluetoothGattService service = gatt.getService(BleUuids.SERVICE);
        BluetoothGattCharacteristic from = service != null ? service.getCharacteristic(BleUuids.FROM_RADIO) : null;
        BluetoothGattCharacteristic to   = service != null ? service.getCharacteristic(BleUuids.TO_RADIO)   : null;
        BluetoothGattCharacteristic num  = service != null ? service.getCharacteristic(BleUuids.FROM_NUM)   : null;
        // All three characteristics are required. If the service or any of them is missing, the
        // link is dropped, the pipe is failed and nothing is stored.
        if (from == null || to == null || num == null) {
            sink.log("No Meshtastic service on this device ("
                    + BleRadioPipe.describeStatus(status) + ", " + gatt.getServices().size() + " services)");
            gatt.disconnect();
            radio.fail("That device isn't a Meshtastic radio");
            return;
        }
        radio.notifyCharacteristic  = from;
        radio.writeCharacteristic = to;
        boolean wroteConfig;
        // Turning on notification delivery locally is not enough on its own. The client
        // configuration descriptor must also be written so the radio starts sending them.
        gatt.setCharacteristicNotification(num, true);
        BluetoothGattDescriptor config = num.getDescriptor(BleUuids.CLIENT_CONFIG);
        if (config != null) {
            // From API 33 writeDescriptor takes the value and returns a status code. Earlier
            // releases use the value stored on the descriptor and return a boolean.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                wroteConfig = gatt.writeDescriptor(config, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                        == BluetoothStatusCodes.SUCCESS;
            } else {
                config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                //noinspection deprecation — the pre-33 write, still right for the OS it's run on
                wroteConfig = gatt.writeDescriptor(config);
            }
        } else {
            wroteConfig = false;
        }
        // When the write cannot start, or the descriptor is missing, no onDescriptorWrite will
        // follow. The link is therefore marked ready here instead, with the retry count reset.
        if (!wroteConfig) {
            sink.log("Couldn't turn on radio notifications; checking every 15 s instead");
            if (!Objects.equals(radio.stateFlow.getValue(), LinkReady.INSTANCE)) {
                radio.retryCount = 0;
                radio.stateFlow.setValue(LinkReady.INSTANCE);
            }
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        radio.statusSink.log(status == BluetoothGatt.GATT_SUCCESS
                ? "Radio notifications on"
                : "Radio notifications failed (" + BleRadioPipe.describeStatus(status) + ")");
        // Whether or not notifications came on, the link is ready: move to idle unless already there.
        if (!Objects.equals(radio.stateFlow.getValue(), LinkReady.INSTANCE)) {
            // Reaching ready resets retryCount, as the same step does in onServicesDiscovered.
            radio.retryCount = 0;
            radio.stateFlow.setValue(LinkReady.INSTANCE);
        }
    }

    // characteristic read/write outcomes are handed to the pending response
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return; // the byte[] callback handles it
        CompletableDeferred job = radio.pendingResponse;
        if (job != null) {
            byte[] value = null;
            // A successful read with no stored value completes with an empty array, so the waiter
            // gets null only on failure. Unlike the newer callback, a failure here is not logged.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                value = characteristic.getValue();
                if (value == null) value = new byte[0];
            }
            job.complete(value);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                     byte[] value, int status) {
        // On failure the waiter gets null, and unlike the older read callback the failure is also
        // logged.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            radio.statusSink.log("Reading from the radio failed (" + BleRadioPipe.describeStatus(status) + ")");
        }
        CompletableDeferred job = radio.pendingResponse;
        if (job != null) job.complete(status == BluetoothGatt.GATT_SUCCESS ? value : null);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            radio.statusSink.log("Writing to the radio failed (" + BleRadioPipe.describeStatus(status) + ")");
        }
        // The waiter gets a Boolean here, true only for GATT_SUCCESS, not the byte array that
        // reads give.
        CompletableDeferred job = radio.pendingResponse;
        if (job != null) job.complete(status == BluetoothGatt.GATT_SUCCESS);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return; // the byte[] callback handles it
        // Only from-num notifications become frames. tryEmit does not wait and its result is
        // ignored, so a frame it refuses is dropped.
        if (BleUuids.FROM_NUM.equals(characteristic.getUuid())) radio.getFrames().tryEmit(characteristic.getValue());
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        // Applies the same filter as the older callback, but uses the value passed in rather than
        // the characteristic's stored one.
        if (BleUuids.FROM_NUM.equals(characteristic.getUuid())) radio.getFrames().tryEmit(value);
    }
}
