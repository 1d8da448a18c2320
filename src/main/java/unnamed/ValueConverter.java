package unnamed;

/**
 * Converts a value within an expression context and decodes a raw value.
 */
public interface ValueConverter {

    public Object convert(ValueContext expr, Object value);

    public Object decode(Object value);

}
