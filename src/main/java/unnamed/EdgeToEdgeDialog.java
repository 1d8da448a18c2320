/*
 * Builds a dialog that draws behind the system bars and hosts a compose view carrying the host
 * view's lifecycle, view-model store and saved-state owners. The constructor sets up the window
 * and view, calls updateParams, picks an insets controller by SDK level and registers a back-press
 * callback. updateParams may run again later to re-sync the window flag, layout direction, size
 * and soft input mode. cancel is overridden with an empty body.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.activity.ComponentDialog;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cyletor.R;

import java.util.UUID;

public final class EdgeToEdgeDialog extends ComponentDialog {
    /**
     * Provides the theme context, the view-tree owners copied onto the compose view, and the root
     * window whose flags updateParams reads.
     */
    public final View hostView;
    public final ComposeHostView2 composeView;
    public long sizeKey;
    /**
     * Run by onTouchEvent only when the dialog itself handled the touch; every updateParams call
     * replaces it.
     */
    public Supplier touchCallback;
    public WindowProperties dialogProperties;

    public EdgeToEdgeDialog(
            Supplier supplier,
            WindowProperties properties,
            long sizeKey,
            View hostView,
            LayoutDirection layoutDirection,
            Density density,
            UUID dialogId,
            AnimationRunner parentComposition,
            CoroutineScope coroutineScope) {
        super(new ContextThemeWrapper(hostView.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);
        this.touchCallback = supplier;
        this.dialogProperties = properties;
        this.sizeKey = sizeKey;
        this.hostView = hostView;
        Window window = this.getWindow();
        // Without a window the dialog cannot be configured, so construction stops by throwing.
        if (window == null) {
            Check.illegalState("Dialog has no window");
            throw null;
        }
        window.requestFeature(1);
        window.setBackgroundDrawableResource(17170445);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        Context context = this.getContext();
        ComposeHostView2 view = new ComposeHostView2(context);
        // The tag includes the dialog id, which keeps each dialog's saveable state keyed apart
        // from other dialogs.
        String tag = "Dialog:" + dialogId;
        view.setTag(R.id.compose_view_saveable_id_tag, tag);
        view.setClipChildren(false);
        view.setElevation(density.toPx(8.0f));
        view.setOutlineProvider(new ShapeOutlineProvider((byte) 1));
        this.composeView = view;
        this.setContentView(view);
        // ViewTree owner lookups walk up the view parents, and the dialog window does not sit
        // under the host view. The owners are therefore set on the compose view directly.
        view.setTag(R.id.view_tree_lifecycle_owner, ViewTreeLifecycleOwner.get(hostView));
        view.setTag(R.id.view_tree_view_model_store_owner, ViewTreeViewModelStoreOwner.get(hostView));
        view.setTag(R.id.view_tree_saved_state_registry_owner, ViewTreeSavedStateRegistryOwner.get(hostView));
        this.updateParams(this.touchCallback, this.dialogProperties, this.sizeKey, layoutDirection);
        window.getDecorView();
        int version = Build.VERSION.SDK_INT;
        WindowInsetsControllerImpl controller;
        // Picks the insets controller by SDK level: 35 and up, 30 to 34, or the legacy controller
        // below 30.
        if (version >= 35) {
            controller = new WindowInsetsControllerApi35(window);
        } else if (version >= 30) {
            controller = new WindowInsetsControllerApi30(window);
        } else {
            controller = new LegacyWindowInsetsController(window);
        }
        WindowProperties properties1 = this.dialogProperties;
        properties1.getClass();
        // Both the status and navigation bar light settings come from the same
        // LayoutMath.isLight(sizeKey) result.
        boolean lightStatus = LayoutMath.isLight(this.sizeKey);
        controller.setLightStatusBars(lightStatus);
        properties1 = this.dialogProperties;
        properties1.getClass();
        boolean lightNav = LayoutMath.isLight(this.sizeKey);
        controller.setLightNavigationBars(lightNav);
        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        properties1 = this.dialogProperties;
        properties1.getClass();
        // The back-press callback wraps this dialog in a SharedLambda and combines it with the
        // given scope and parent composition. Registering it with this dialog as owner ties it to
        // the dialog's lifecycle.
        SharedLambda onBackPressed = new SharedLambda(this, (byte) 29);
        LifecycleListener callback = new LifecycleListener(coroutineScope, parentComposition, onBackPressed);
        dispatcher.addCallback(this, callback);
    }

    @Override
    public final void cancel() {
    }

    public final void updateParams(
            Supplier touchCallback,
            WindowProperties properties,
            long sizeKey,
            LayoutDirection layoutDirection) {
        this.touchCallback = touchCallback;
        this.dialogProperties = properties;
        this.sizeKey = sizeKey;
        properties.getClass();
        ViewGroup.LayoutParams params = hostView.getRootView().getLayoutParams();
        WindowManager.LayoutParams lp = params instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) params : null;
        // block is true only when the host root has WindowManager layout params with bit 8192 set.
        // setFlags changes only the bits inside the mask, so -8193 clears bit 8192 and 8192 sets
        // it, copying the host's bit to the dialog.
        boolean block = lp != null && ((lp.flags & 8192) != 0);
        Window window = this.getWindow();
        window.getClass();
        int flags = block ? 8192 : -8193;
        int mask = 8192;
        window.setFlags(flags, mask);
        int layoutDir = 1;
        int ordinal = layoutDirection.ordinal();
        // Ordinal 0 maps to view direction 0 and ordinal 1 to 1. Any other ordinal stops here,
        // before the window size and soft input mode are set.
        if (ordinal != 0) {
            if (ordinal != 1) {
                Check.noWhenBranchMatched();
                return;
            }
        } else {
            layoutDir = 0;
        }
        composeView.setLayoutDirection(layoutDir);
        Window window2 = this.getWindow();
        if (window2 != null) {
            window2.setLayout(-1, -1);
        }
        Window window3 = this.getWindow();
        if (window3 != null) {
            int softMode = Build.VERSION.SDK_INT >= 30 ? 48 : 16;
            window3.setSoftInputMode(softMode);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean ret = super.onTouchEvent(event);
        if (ret) {
            this.touchCallback.getValue();
        }
        return ret;
    }
}
