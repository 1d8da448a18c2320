package unnamed;

/**
 * A radio this phone sets up itself over Bluetooth (a new tracker): its sound and replies can be
 * chosen in the tracker form. A radio only heard on the mesh can just be named and coloured.
 */
public interface ConfigurableTarget {
    String getAddress();
}
