/*
 * Value pairing a GPS position with the outcome of ingesting it; equality and hash cover both
 * fields.
 */
package unnamed;

public final class IngestResult {
    public final GpsLocation position;
    public final IngestOutcome result;

    public IngestResult(GpsLocation gpsLocation, IngestOutcome ingestOutcome) {
        // A null position throws here, while the result is stored without a check.
        gpsLocation.getClass();
        this.position = gpsLocation;
        this.result = ingestOutcome;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IngestResult) {
                IngestResult ingestResult = (IngestResult) obj;
                if (ComposeUtils.equal(this.position, ingestResult.position) && this.result.equals(ingestResult.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // position's hash times 31 plus result's hash, covering the same two fields that equals
        // compares.
        return this.result.hashCode() + (this.position.hashCode() * 31);
    }

    @Override
    public final String toString() {
        GpsLocation gpsLocation = this.position;
        IngestOutcome ingestOutcome = this.result;
        StringBuilder sb = new StringBuilder();
        sb.append("Ingested(position=");
        sb.append(gpsLocation);
        sb.append(", result=");
        sb.append(ingestOutcome);
        sb.append(")");
        return sb.toString();
    }

    /** The outcome under the name the group session reads. */
    public final IngestOutcome getVerdict() {
        return this.result;
    }
}
