package unnamed;

import androidx.compose.runtime.Composer;

/** The composer whose slot table ActionDispatcher case 18 searches for a value. */
public final class SearchState {
    public final Composer composer;

    public SearchState(Composer composer) {
        this.composer = composer;
    }
}
