package unnamed;

import androidx.lifecycle.ViewModel;
import com.cyletor.BackcountryApp;

/**
 * {@link ModelFactory} implementation that always returns a {@link MapViewModel}
 * using the provided {@link com.cyletor.BackcountryApp}.
 */
public final class ViewModelFactory implements ModelFactory {
    public final BackcountryApp app;

    static {
        // Reads a static field of BackcountryApp, which initializes that class.
        int flags = BackcountryApp.FLAGS;
    }

    public ViewModelFactory(final BackcountryApp app) {
        this.app = app;
    }

    @Override
    public final ViewModel create(final Class modelClass) {
        return new MapViewModel(app);
    }
}
