/*
 * A mutable holder whose characteristic stays null until something assigns it, so readers must
 * handle null.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/** A GATT connection's characteristic to read (TaggedCallback kind 12); null until discovered. */
public final class GattClient {
    public BluetoothGattCharacteristic characteristic;
}
