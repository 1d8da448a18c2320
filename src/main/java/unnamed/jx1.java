package unnamed;

/** A marker the merged classes implement; it declares nothing they are called through. */
public interface jx1 {
}
