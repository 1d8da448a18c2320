package unnamed;

public abstract class BaseSession implements SessionHandler {
    /**
     * Each call gives a new DefaultNode.
     */
    public Node newPayload() {
        return new DefaultNode();
    }

    public void bind(Node node) {
        // The cast throws ClassCastException when the node is not a DataNode.
        DataNode data = (DataNode) node;
    }
}
