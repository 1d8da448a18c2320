package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** lifecycle's ViewModelProvider.Factory: builds a view model of the class asked for. */
public interface ModelFactory extends ViewModelProvider.Factory {
}
