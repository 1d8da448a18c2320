/*
 * Initializer for an activity's lazy values, chosen by kind. Kind 0 asks the activity's
 * ViewModelProvider, which builds the view model through the factory only when the store holds
 * none yet. Every other kind opens the private "onboarding" preferences file.
 */
package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.cyletor.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * The activity's lazily built values: 0 its map view model (kept in the activity's view model
 * store, so it outlives a recreation), 1 its preferences (the onboarding flag "done").
 */
public final class LazyInit implements Function0 {
    public final MainActivity activity;
    public final byte kind;

    public LazyInit(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ViewModelProvider(this.activity, new ViewModelFactory(this.activity.app())).get(MapViewModel.class);
            default:
                return this.activity.getSharedPreferences("onboarding", Context.MODE_PRIVATE);
        }
    }
}
