/*
 * Gives the three Android composition locals several names. Every name for one local is the same
 * object, so a value provided under one name is seen by reads under any other.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The Android composition locals: LocalContext, LocalConfiguration, LocalView. */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal<Context> CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = CONTEXT;
    public static final ProvidableCompositionLocal<Context> LocalContext = CONTEXT;
    public static final ProvidableCompositionLocal<Context> contextKey = CONTEXT;
    public static final ProvidableCompositionLocal<Configuration> CONFIGURATION = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Configuration> configuration = CONFIGURATION;
    /**
     * Reading this local gives the View that the composition is hosted in.
     */
    public static final ProvidableCompositionLocal<View> VIEW = AndroidCompositionLocals_androidKt.getLocalView();
}
