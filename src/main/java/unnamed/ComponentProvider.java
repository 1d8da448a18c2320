package unnamed;

/** An interface R8 left on CreationKey with none of its members called; nothing reads it. */
public interface ComponentProvider {
}
