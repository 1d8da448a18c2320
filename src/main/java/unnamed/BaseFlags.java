/*
 * Abstract NodeBase subtype whose only addition is a zero default-flags constant.
 */
package unnamed;

public abstract class BaseFlags extends NodeBase {
    public static final int DEFAULT_FLAGS = 0;
}
