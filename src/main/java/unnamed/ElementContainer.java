/*
 * Wraps one ElementList. EMPTY is built once and its list stays mutable, so anything added through
 * it is seen by everyone who reads EMPTY.
 */
package unnamed;

/** Holds an element list; EMPTY is the shared container with none. */
public final class ElementContainer {
    public static final ElementContainer EMPTY = new ElementContainer(new ElementList());

    public final ElementList elements;

    public ElementContainer(ElementList elements) {
        this.elements = elements;
    }
}
