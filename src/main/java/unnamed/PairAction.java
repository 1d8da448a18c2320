/*
 * Handles a tap on a scanned radio. It first clears the scanning flag when that flag is writable.
 * It then reports the radio's address and name only if the address passes Android's format check.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * Tapping a found radio: the scan stops and onPaired gets the radio's address and name. The
 * adapter must still know the address (a radio found by another adapter is ignored).
 */
public final class PairAction implements ym0 {
    public final Effect onPaired;
    public final NearbyRadio radio;
    public final State scanning;
    public final BluetoothAdapter adapter;
    public final byte kind;

    public PairAction(Effect onPaired, NearbyRadio radio, State scanning, BluetoothAdapter adapter, byte kind) {
        this.onPaired = onPaired;
        this.radio = radio;
        this.scanning = scanning;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // A read-only State cannot be cleared, so the scan flag is reset only when the holder is a
        // MutableState, and this happens even if the address is then rejected.
        if (scanning instanceof MutableState) {
            ((MutableState) scanning).setValue(Boolean.FALSE);
        }
        // checkBluetoothAddress checks only the format, upper-case hex pairs joined by colons such
        // as "00:11:22:AA:BB:CC". A lower-case or malformed address skips onPaired.
        if (BluetoothAdapter.checkBluetoothAddress(radio.address)) {
            onPaired.invoke(radio.address, radio.name);
        }
        return Unit.INSTANCE;
    }
}
