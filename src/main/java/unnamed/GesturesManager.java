/*
 * Creates one detector of each kind at construction and keeps them together; only the move
 * detector takes the Context. mutuallyExclusiveGestures starts empty, so no gesture types exclude
 * each other until sets are added to it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's gesture detectors (the gestures library's AndroidGesturesManager), and the sets of
 * gesture types that may not run together.
 */
public final class GesturesManager {
    public final StandardDetector standardDetector;
    public final MoveDetector moveDetector;
    public final ScaleDetector scaleDetector;
    public final RotateDetector rotateDetector;
    public final ShoveDetector shoveDetector;
    public final TapCountDetector tapDetector;
    /**
     * A raw list, so the type of its entries is not fixed here.
     */
    public final List mutuallyExclusiveGestures = new ArrayList();

    public GesturesManager(Context context) {
        this.standardDetector = new StandardDetector();
        this.moveDetector = new MoveDetector(context);
        this.scaleDetector = new ScaleDetector();
        this.rotateDetector = new RotateDetector();
        this.shoveDetector = new ShoveDetector();
        this.tapDetector = new TapCountDetector();
    }
}
