/*
 * Timeline sink that forwards time updates to a SelectionRegistry for the layout coordinates
 * peerSupplier currently gives, and keeps in lastSent the last time an update was accepted. A
 * detached peer means nothing is sent. tryAdvance starts a new run and always moves lastSent.
 * isReady(long), advanceTo and canSeek send an update from the previous lastSent and move it only
 * when the registry accepts. The no-argument isReady gates sends through the optional clock.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class PacketWindow implements TimelineSink {

    public final Supplier clock;
    public final SelectionRegistry channel;
    public final Supplier peerSupplier;
    /**
     * Time of the last start or accepted update; 0 until the first one.
     */
    public long lastSent;

    public PacketWindow(IdSource store, SelectionRegistry queue, Supplier peers) {
        this.clock = store;
        this.channel = queue;
        this.peerSupplier = peers;
        this.lastSent = 0L;
    }

    @Override
    public final void reset() {
        // Only the channel is finished; lastSent keeps its value.
        this.channel.finish();
    }

    @Override
    public final boolean isReady(long durationMillis) {
        LayoutCoordinates peer = (LayoutCoordinates) this.peerSupplier.invoke();
        // A missing peer is not a failure here: nothing is sent and the result is true. advanceTo
        // does the same, while tryAdvance and canSeek return false.
        if (peer != null) {
            boolean hasWindow = peer.isAttached();
            // Here the readiness check runs before the update and blocks it; in canSeek the update
            // is sent first and readiness only decides the result.
            if (hasWindow == false || this.isReady() == false) {
                return false;
            }
            long timestamp = this.lastSent;
            // The default mode is used here; advanceTo makes the same call with a mode chosen by
            // the caller.
            SelectionMode allMask = Sentinel2.DEFAULT_MODE;
            boolean appended = this.channel.update(peer, durationMillis, timestamp, allMask, false);
            // lastSent moves only when the update is accepted, so a rejected update leaves the
            // next one starting from the same time.
            if (appended == true) {
                this.lastSent = durationMillis;
            }
        }
        return true;
    }

    @Override
    public final boolean tryAdvance(long durationMillis, SelectionMode sampleData, int highWatermark) {
        LayoutCoordinates peer = (LayoutCoordinates) this.peerSupplier.invoke();
        if (peer == null) {
            return false;
        }

        boolean hasWindow = peer.isAttached();
        if (hasWindow == false) {
            return false;
        }

        // start does not use lastSent; lastSent is reset to this time so later updates measure
        // from here.
        this.channel.start(peer, durationMillis, sampleData, false);
        this.lastSent = durationMillis;
        // Readiness is checked after starting, so the run starts even when the result is false.
        boolean ready = this.isReady();
        return ready;
    }

    @Override
    public final boolean advanceTo(long durationMillis, SelectionMode sampleData) {
        LayoutCoordinates peer = (LayoutCoordinates) this.peerSupplier.invoke();
        if (peer != null) {
            boolean hasWindow = peer.isAttached();
            if (hasWindow == false || this.isReady() == false) {
                return false;
            }
            long timestamp = this.lastSent;
            boolean appended = this.channel.update(peer, durationMillis, timestamp, sampleData, false);
            if (appended == true) {
                this.lastSent = durationMillis;
            }
        }
        return true;
    }

    @Override
    public final boolean canSeek(long durationMillis) {
        LayoutCoordinates peer = (LayoutCoordinates) this.peerSupplier.invoke();
        if (peer == null) {
            return false;
        }

        boolean hasWindow = peer.isAttached();
        if (hasWindow == false) {
            return false;
        }

        long timestamp = this.lastSent;
        SelectionMode allMask = Sentinel2.DEFAULT_MODE;
        boolean appended = this.channel.update(peer, durationMillis, timestamp, allMask, false);
        if (appended == true) {
            this.lastSent = durationMillis;
        }
        return this.isReady();
    }

    /**
     * Without a clock this is true. Otherwise the clock's value, read as a Number, is checked
     * against the channel through SelectionChecks.
     */
    public final boolean isReady() {
        Supplier timeSource = this.clock;
        if (timeSource == null) {
            return true;
        }
        long nowValue = ((Number) timeSource.invoke()).longValue();
        return SelectionChecks.isSelected(this.channel, nowValue);
    }
}
