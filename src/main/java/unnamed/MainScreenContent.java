/*
 * Composable lambda body for the main activity's screen, with two modes sharing one class. Mode 0
 * is the outer wrapper: it remembers a mode-1 instance carrying the same activity, action and flag
 * and runs it through ComposeRunner.SyncEffect. Mode 1 collects the visible flow and shows either
 * the map content or the main screen, which gets permission state and two remembered callbacks.
 * Both modes call skipToGroupEnd instead of their body when shouldExecute returns false.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import com.cyletor.MainActivity;

public final class MainScreenContent implements Effect {
    public final byte mode;
    public final MainActivity activity;
    public final String action;
    public final MutableStateFlow visible;

    public MainScreenContent(MainActivity activity, String action, MutableStateFlow visible, byte mode) {
        this.mode = mode;
        this.activity = activity;
        this.action = action;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        MutableStateFlow mutableStateFlow = visible;
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int stable = MainActivity.STABLE;
                // (intValue & 3) != 2 is false only when the low two bits equal 2, e.g. 2 or 6,
                // and true for 0, 1 and 3. Because z is false, the ternary reduces to the same
                // test mode 1 uses.
                if (composer2.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    // The fixed key identifies the remembered lambda across recompositions; the
                    // inner instance runs mode 1.
                    ComposeRunner.SyncEffect(ComposableLambdas.rememberComposableLambda(422341673, new MainScreenContent(this.activity, action, mutableStateFlow, (byte) 1), composer2), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int stable2 = MainActivity.STABLE;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The flag, collected as state so finishing the first run recomposes this,
                    // picks between the map and the first-run screen. Each branch opens its own
                    // replaceable group key, so the two never share slots.
                    boolean visibleValue = ((Boolean) SnapshotStateKt.collectAsState(mutableStateFlow, null, composer3, 0, 1).getValue()).booleanValue();
                    MainActivity mainActivity = this.activity;
                    if (visibleValue) {
                        composer3.startReplaceableGroup(2021604957);
                        GroupMapKt.MapContent((MapViewModel) mainActivity.viewModel.getValue(), composer3, 8);
                        composer3.endReplaceableGroup();
                    } else {
                        composer3.startReplaceableGroup(2021684968);
                        // Permission state is collected only in this branch, so only this branch
                        // reads it.
                        boolean booleanValue = ((Boolean) SnapshotStateKt.collectAsState(mainActivity.locationGranted, null, composer3, 0, 1).getValue()).booleanValue();
                        boolean changed = composer3.changedInstance(mainActivity);
                        Object rememberedValue = composer3.rememberedValue();
                        Object empty = RememberMarkers.EMPTY;
                        // The callback is rebuilt on first composition, when the slot holds
                        // RememberMarkers.EMPTY, or when the activity instance changes; otherwise
                        // the stored one is reused.
                        if (changed || rememberedValue == empty) {
                            // Wraps a reference to the activity's askPermissions method.
                            RadioActionInvoker invoker = new RadioActionInvoker(0, mainActivity, MainActivity.class, "askPermissions", "askPermissions()V", 0, (byte) 5);
                            composer3.updateRememberedValue(invoker);
                            rememberedValue = invoker;
                        }
                        Supplier supplier3 = (Supplier) ((FunctionReference) rememberedValue);
                        // The non-short-circuit | runs both changed checks on every pass, so the
                        // composer visits the same slots each time.
                        boolean changed2 = composer3.changedInstance(mainActivity) | composer3.changed(mutableStateFlow);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            // Rebuilt when either the activity or the flow changes.
                            rememberedValue2 = new DispatchFunction2(mainActivity, mutableStateFlow, (byte) 21);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        ClickHandler clickHandler = (ClickHandler) rememberedValue2;
                        // The trailing 0 passes no changed flags.
                        ComposeScreens.MainScreen(this.action, booleanValue, supplier3, clickHandler, composer3, 0);
                        composer3.endReplaceableGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
