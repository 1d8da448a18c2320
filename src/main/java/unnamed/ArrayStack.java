/*
 * A deque used as a stack; last() throws NoSuchElementException when the deque is empty.
 */
package unnamed;

import java.util.ArrayDeque;

/** An array deque used as a stack; last() is the top. */
public final class ArrayStack extends ArrayDeque {
    public Object last() {
        return getLast();
    }
}
