/*
 * Thin static wrappers over Android framework calls: a GATT characteristic write with the default
 * write type, boring-text metrics, BoringLayout construction, an EditorBoundsInfo builder, and
 * typed Parcel reads of MapLibre LatLng and LatLngBounds. Each wrapper forwards its arguments and
 * returns the framework's result unchanged.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Parcel;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

public abstract class MiscAndroidUtils {
    /**
     * Uses the overload that takes the value bytes directly and returns a status code instead of a
     * boolean.
     */
    public static int writeGattCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        return gatt
                .writeCharacteristic(
                        characteristic,
                        value,
                        BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                )
        ;
    }

    public static BoringLayout.Metrics boringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // true turns on fallback line spacing. The null metrics argument makes the call allocate a
        // new Metrics, and it returns null when the text is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment boringMetricsNull, BoringLayout.Metrics align, boolean trimmed, TextUtils.TruncateAt includepad, int textWidth) {
        // Arguments reach the constructor by position. boringMetricsNull is the alignment, align
        // the metrics, trimmed the include-pad flag, includepad the ellipsize mode and textWidth
        // the ellipsized width. Spacing 1.0 and 0.0 leave the line height unscaled, and the final
        // true turns on fallback line spacing.
        return new BoringLayout(text, paint, width, boringMetricsNull, 1.0F, 0.0F, align, trimmed, includepad, textWidth, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Object readLatLng(Parcel parcel, ClassLoader classLoader) {
        // The class argument makes the read type-checked against LatLng.
        return parcel.readParcelable(classLoader, LatLng.class);
    }

    public static Object readLatLngBounds(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, LatLngBounds.class);
    }
}
