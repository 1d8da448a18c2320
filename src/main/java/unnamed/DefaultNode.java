package unnamed;

/** The node BaseSession's default newPayload gives; every element overrides newPayload with its own. */
public class DefaultNode extends DataNode {
}
