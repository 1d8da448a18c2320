/*
 * Runs one place lookup as a coroutine body. The stored lookup function gets the point as a q22
 * pair and the current query text, and a List answer replaces the results being shown.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The place lookup effect of PlaceLabels.PlaceMap: it hands the point and the query text to the
 * sheet's lookup function, and a list it returns becomes the results shown.
 */
public final class mk1 implements nn0 {
    public final nn0 lookup;
    public final Double latitude;
    public final Double longitude;
    public final MutableState query;
    public final MutableState results;

    public mk1(nn0 lookup, Double latitude, Double longitude, MutableState query, MutableState results,
               Continuation continuation) {
        this.lookup = lookup;
        this.latitude = latitude;
        this.longitude = longitude;
        this.query = query;
        this.results = results;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        // Latitude and longitude go into the pair as they are, so either may be null. The query is
        // read at the moment the body runs.
        Object found = lookup.h(new q22(latitude, longitude), query.getValue());
        // Any answer that is not a List, null included, leaves the results state as it was.
        if (found instanceof List) {
            results.setValue(found);
        }
        return Unit.INSTANCE;
    }
}
