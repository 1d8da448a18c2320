package unnamed;

/** The sheet's default spec as SheetStates keeps it; it is read but nothing of it is used. */
public final class SpecValue {
}
