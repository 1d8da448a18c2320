/*
 * An item first shows its animation's value at play time zero, which Source computes once when it
 * is built. restart starts true, done false and lastTime 0, so a new item always counts as needing
 * a restart.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One animation of a TxGroup: state holds the value shown, source the animation it follows,
 * lastTime the group time it (re)started at, restart whether the next frame restarts it, done
 * whether it has reached its end, progress whether a new target is pending.
 */
public final class TxItem {
    public final Source source;
    public final MutableState state;
    public final Flag progress = new Flag();
    public boolean restart = true;
    public boolean done;
    public long lastTime;

    public TxItem(Animation animation) {
        this.source = new Source(animation);
        // Seeding with source.start means a read before the first frame already gives the
        // animation's initial value.
        this.state = SnapshotStateKt.mutableStateOf(source.start, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The animation an item follows, by play time in nanoseconds. */
    public static final class Source {
        public final Animation animation;
        public final Object start;

        public Source(Animation animation) {
            this.animation = animation;
            this.start = animation.getValueFromNanos(0L);
        }

        public final Object valueAt(long playTimeNanos) {
            return animation.getValueFromNanos(playTimeNanos);
        }

        /**
         * True once playTimeNanos reaches the animation's duration.
         */
        public final boolean isFinishedAt(long playTimeNanos) {
            return animation.isFinishedFromNanos(playTimeNanos);
        }
    }

    /** A flag kept in snapshot state, so readers recompose when it changes. */
    public static final class Flag {
        /**
         * Starts false and uses structural equality, so writing an equal Boolean does not notify
         * readers.
         */
        public final MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
