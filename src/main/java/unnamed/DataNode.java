package unnamed;

/** The node type BaseSession's default bind expects; every element overrides bind with its own node. */
public class DataNode extends Node {
}
