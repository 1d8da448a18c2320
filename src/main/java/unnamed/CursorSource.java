package unnamed;

/** Where a windowed cursor reads its rows from. */
public interface CursorSource {
}
