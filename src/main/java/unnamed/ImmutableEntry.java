/*
 * A read-only key/value pair. equals, hashCode and toString follow Map.Entry rules only when mode
 * is 0; any other mode falls back to Object identity behaviour. setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public class ImmutableEntry implements Map.Entry, Sized {

  public final byte mode;
  public final Object key;
  public final Object value;

  public ImmutableEntry(Object key, Object value, byte mode) {
    this.mode = mode;
    this.key = key;
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    switch (mode) {
      case 0:
        {
          Map.Entry entry;
          if (obj instanceof Map.Entry) {
            entry = (Map.Entry) obj;
          } else {
            entry = null;
          }
          // Matches any Map.Entry with an equal key and value, not only ImmutableEntry. getValue
          // is called instead of reading the field, so a subclass override is honoured.
          return entry != null
              && ComposeUtils.areEqual(entry.getKey(), this.key)
              && ComposeUtils.areEqual(entry.getValue(), getValue());
        }
      default:
        // Other modes use identity equality, so two entries with the same contents are unequal.
        return super.equals(obj);
    }
  }

  @Override
  public final Object getKey() {
    return this.key;
  }

  @Override
  public Object getValue() {
    return this.value;
  }

  @Override
  public int hashCode() {
    switch (mode) {
      case 0:
        {
          Object key = this.key;
          int hashCode = 0;
          if (key != null) {
            hashCode = key.hashCode();
          }
          Object value = getValue();
          // XOR of the key and value hashes, with null counting as 0; e.g. key hash 5 and value
          // hash 3 give 6.
          return hashCode ^ (value != null ? value.hashCode() : 0);
        }
      default:
        return super.hashCode();
    }
  }

  @Override
  public Object setValue(Object obj) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public String toString() {
    switch (mode) {
      case 0:
        {
          Object value = getValue();
          // Renders as key=value; e.g. key "a" with value 1 gives a=1.
          return this.key + "=" + value;
        }
      default:
        return super.toString();
    }
  }
}
