/*
 * Maps a value, either through a continuation-taking transform or plainly through mapValue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueTransformer {
    Object transform(Continuation continuation, Object value);

    Object mapValue(Object value);
}
