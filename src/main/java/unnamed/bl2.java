/*
 * Holds the values a sheet body would draw from and acts as a three-argument composable lambda
 * that receives a column scope, the composer and change flags. Its invoke only decides whether to
 * skip, renders nothing in either case and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The sheet content of PlaceLabels.PlaceMap. Nothing in the app opens that sheet (PlaceMap is
 * called only by its own restart), so the content keeps its captures and emits nothing.
 */
public final class bl2 implements Function3 {
    /**
     * These fields are stored at construction; invoke reads none of them.
     */
    public final boolean duplicates;
    public final jn0 onPick;
    public final Double latitude;
    public final Double longitude;
    public final ma3 sizes;
    public final MutableState query;
    public final ComposableLambda footer;
    public final MutableState results;

    public bl2(boolean duplicates, jn0 onPick, Double latitude, Double longitude, ma3 sizes, MutableState query,
               ComposableLambda footer, MutableState results) {
        this.duplicates = duplicates;
        this.onPick = onPick;
        this.latitude = latitude;
        this.longitude = longitude;
        this.sizes = sizes;
        this.query = query;
        this.footer = footer;
        this.results = results;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The condition is false only when bit 4 is set and bit 0 is clear. For example, 0x10 &
        // 0x11 gives 0x10, so the composer may skip, while changed values of 0x11 or 0 make it
        // execute.
        if (!composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            // Skipping keeps the group's recorded content as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
