/*
 * Builds the route string for one message thread.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The route of one message thread, "messages:<id>", as ConversationScreens.navigate takes it. */
public final class ThreadRoute {
    /**
     * The route's single argument name, held in an unmodifiable list.
     */
    public static final List arguments = Collections.singletonList("id");

    private ThreadRoute() {
    }

    /**
     * For example, build("42") returns "messages:42", and a null id gives "messages:null".
     */
    public static String build(String id) {
        return "messages:" + id;
    }
}
