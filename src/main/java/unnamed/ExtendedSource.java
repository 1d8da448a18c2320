/*
 * Marker interface extending Sizeable that adds no members of its own.
 */
package unnamed;

public interface ExtendedSource extends Sizeable {}
