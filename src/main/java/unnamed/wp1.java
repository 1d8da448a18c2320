package unnamed;

/** An ML Kit component made by TypeRegistry.create; the stand-in needs nothing of it. */
public final class wp1 {
}
