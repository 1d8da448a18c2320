package unnamed;

/**
 * Composable-style call with seven fixed arguments.
 */
public interface Invokable extends FunctionBase {
    Object process(Object first, Boolean flag, Object second, Object third, Object fourth, ComposeContext composer, Integer changed);
}
