/*
 * Plain mutable holder for a value, an item list and a recompose scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;

import java.util.ArrayList;

public final class ContentState {
    public Object value;
    public ArrayList items;
    public RecomposeScopeImpl info;
}
