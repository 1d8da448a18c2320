/*
 * Value class for one position as sent between members. lat, lon and generatedAt are primitives.
 * The other seven fields are boxed, so null can stand for a value that was not sent. The bitmask
 * constructor is the decoding path. It builds the object through the plain constructor, then
 * throws when a required element's bit is missing. serializer exposes the shared
 * WirePositionSerializer. equals and hashCode cover all ten fields. toString prints only some of
 * them.
 */
package unnamed;

import com.cyletor.cloud.protocol.WirePosition$Companion;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A position as members send it to each other, as JSON sealed inside a position envelope. Only
 * lat, lon and generatedAt are required; radio tells whether the sender's own radio is up.
 */
public class WirePosition {
    public static final WirePosition$Companion Companion = new WirePosition$Companion();
    public final double lat;
    public final double lon;
    /**
     * Nullable, like every boxed field here; equals compares it with Objects.equals, so two nulls
     * match.
     */
    public final Double altitudeM;
    public final Double horizontalAccuracyM;
    public final Double verticalAccuracyM;
    public final Double headingDeg;
    public final Double speedMps;
    /**
     * A required element at index 7.
     */
    public final long generatedAt;
    public final Integer batteryPercent;
    public final Boolean radio;

    public WirePosition(double lat, double lon, Double altitudeM, Double horizontalAccuracyM, Double verticalAccuracyM,
                        Double headingDeg, Double speedMps, long generatedAt, Integer batteryPercent, Boolean radio) {
        this.lat = lat;
        this.lon = lon;
        this.altitudeM = altitudeM;
        this.horizontalAccuracyM = horizontalAccuracyM;
        this.verticalAccuracyM = verticalAccuracyM;
        this.headingDeg = headingDeg;
        this.speedMps = speedMps;
        this.generatedAt = generatedAt;
        this.batteryPercent = batteryPercent;
        this.radio = radio;
    }

    /** Decoding form: bit n of seen is set when element n was read; absent optional elements are null. */
    public WirePosition(int seen, double lat, double lon, Double altitudeM, Double horizontalAccuracyM,
                        Double verticalAccuracyM, Double headingDeg, Double speedMps, long generatedAt,
                        Integer batteryPercent, Boolean radio) {
        // The fields are assigned before the bitmask check below runs.
        this(lat, lon, altitudeM, horizontalAccuracyM, verticalAccuracyM, headingDeg, speedMps, generatedAt,
                batteryPercent, radio);
        // 131 is 1 + 2 + 128, that is, bits 0, 1 and 7: lat, lon and generatedAt. For example,
        // seen = 3 lacks bit 7 and throws.
        if ((seen & 131) != 131) {
            PluginExceptionsKt.throwMissingFieldException(seen, 131, WirePositionSerializer.INSTANCE.getDescriptor());
        }
    }

    public static KSerializer<WirePosition> serializer() {
        // The cast through raw KSerializer gives the shared instance the typed signature.
        return (KSerializer<WirePosition>) (KSerializer) WirePositionSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WirePosition)) return false;
        WirePosition other = (WirePosition) obj;
        // The three primitives are compared directly; the seven boxed fields use Objects.equals.
        return lat == other.lat && lon == other.lon && generatedAt == other.generatedAt
                && Objects.equals(altitudeM, other.altitudeM)
                && Objects.equals(horizontalAccuracyM, other.horizontalAccuracyM)
                && Objects.equals(verticalAccuracyM, other.verticalAccuracyM)
                && Objects.equals(headingDeg, other.headingDeg)
                && Objects.equals(speedMps, other.speedMps)
                && Objects.equals(batteryPercent, other.batteryPercent)
                && Objects.equals(radio, other.radio);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each primitive and combines all ten fields in declaration order.
        return Objects.hash(lat, lon, altitudeM, horizontalAccuracyM, verticalAccuracyM, headingDeg, speedMps,
                generatedAt, batteryPercent, radio);
    }

    @Override
    public String toString() {
        // horizontalAccuracyM, verticalAccuracyM, headingDeg and speedMps are not printed.
        return "WirePosition(lat=" + lat + ", lon=" + lon + ", altitudeM=" + altitudeM + ", generatedAt=" + generatedAt
                + ", batteryPercent=" + batteryPercent + ", radio=" + radio + ")";
    }
}
