/*
 * A single-method interface that implementers supply for their own registrations.
 */
package unnamed;

/** A registration that can be released: b() releases it. */
public interface Handle {
    void b();
}
