/*
 * Turns rotation-vector sensor events into a smoothed compass heading published to a Compose
 * MutableState. Each event becomes a rotation matrix and orientation angles, and the azimuth is
 * shifted by a fixed offset. The sine and cosine of that azimuth are low-pass filtered in shared
 * holders, and the filterState latch makes the first event seed the filter. The latest accuracy
 * stored by onAccuracyChanged sets the Heading's boolean flag.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import androidx.compose.runtime.MutableState;

public final class CompassListener implements SensorEventListener {
    public final float[] rotationMatrix;
    public final float[] orientationAngles;

    public final float azimuthOffset;
    public final BooleanRef filterState;
    public final DoubleHolder sinFilter;
    public final DoubleHolder cosFilter;
    public final Holder2 accuracy;
    public final MutableState output;

    public CompassListener(float[] rotationMatrix, float[] orientationAngles, float azimuthOffset,
                           BooleanRef filterState, DoubleHolder sinFilter, DoubleHolder cosFilter, Holder2 accuracy,
                           MutableState output) {
        this.rotationMatrix = rotationMatrix;
        this.orientationAngles = orientationAngles;
        this.azimuthOffset = azimuthOffset;
        this.filterState = filterState;
        this.sinFilter = sinFilter;
        this.cosFilter = cosFilter;
        this.accuracy = accuracy;
        this.output = output;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        this.accuracy.value = accuracy;
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // getClass() acts as a null check, throwing NullPointerException on a null event before
        // any array is touched.
        sensorEvent.getClass();
        float[] values = sensorEvent.values;
        float[] matrix = this.rotationMatrix;
        SensorManager.getRotationMatrixFromVector(matrix, values);
        float[] angles = this.orientationAngles;
        SensorManager.getOrientation(matrix, angles);
        // The azimuth arrives in radians and the offset is in degrees. For example, an azimuth of
        // -0.5 rad (about -28.6°) with an offset of 10 gives about -18.6°, which is converted back
        // to radians.
        double radians = Math.toRadians(Math.toDegrees(angles[0]) + this.azimuthOffset);
        BooleanRef latch = this.filterState;
        boolean first = latch.element;
        DoubleHolder cosHolder = this.cosFilter;
        DoubleHolder sinHolder = this.sinFilter;
        // Smoothing sine and cosine instead of degrees keeps 359° and 1° close together, so the
        // average never swings through 180° at the wrap point.
        if (first) {
            sinHolder.value = Math.sin(radians);
            cosHolder.value = Math.cos(radians);
            latch.element = false;
        } else {
            // Low-pass filter on the heading's sine and cosine
            sinHolder.value = (Math.sin(radians) * 0.15d) + (sinHolder.value * 0.85d);
            // Each step keeps 85% of the previous value. After a sudden turn, the components move
            // 15% of the remaining distance per event.
            cosHolder.value = (Math.cos(radians) * 0.15d) + (cosHolder.value * 0.85d);
        }
        double degrees2 = Math.toDegrees(Math.atan2(sinHolder.value, cosHolder.value));
        // atan2 yields -180..180. Adding 360 and taking the modulo maps this into [0, 360), so
        // -18.6 becomes 341.4. The flag is true only for an accuracy of 2 or more.
        output.setValue(new Heading((360.0d + degrees2) % 360.0d, accuracy.value >= 2));
    }
}
