package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Creates a ViewModel with its no-argument constructor (ViewModelProvider.NewInstanceFactory). */
public final class ModelInstantiator {
    private ModelInstantiator() {
    }

    public static ViewModel createInstance(Class modelClass) {
        return new ViewModelProvider.NewInstanceFactory().create(modelClass);
    }
}
