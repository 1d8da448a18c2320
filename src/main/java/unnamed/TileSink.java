package unnamed;

/** Where a tile source's response goes (DispatchFunction kind 6). */
public interface TileSink {
}
