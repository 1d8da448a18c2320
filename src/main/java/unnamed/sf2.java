package unnamed;

/** Plain stand-in for Firebase components' ComponentContainer; the factories here ask it for nothing. */
public interface sf2 {
}
