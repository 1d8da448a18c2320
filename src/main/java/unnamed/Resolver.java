/*
 * Maps a StateFlow of input data to a derived Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface Resolver {

    Flow resolve(StateFlow inputData);
}
