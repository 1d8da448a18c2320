package unnamed;

/** A party registered to hear about changes; a registry adds and removes it. */
public interface Observer {
}
