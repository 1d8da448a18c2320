package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The permissions step's second button: the first tap asks for the permissions (the screen's
 * request callback); once asked, a tap opens the app's system settings, where a refused
 * permission can still be turned on.
 */
public final class ContextLambda implements Callback {
    public final Context context;
    public final Function0 requestPermissions;
    public final MutableState asked;
    public final byte kind;

    public ContextLambda(Context context, Function0 requestPermissions, MutableState asked, byte kind) {
        this.context = context;
        this.requestPermissions = requestPermissions;
        this.asked = asked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!Boolean.TRUE.equals(asked.getValue())) {
            asked.setValue(Boolean.TRUE);
            requestPermissions.invoke();
        } else {
            Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
