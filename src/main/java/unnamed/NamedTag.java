/*
 * Final NamedTagBase subclass, built from a name and a byte tag.
 */
package unnamed;

public final class NamedTag extends NamedTagBase {
   public NamedTag(String name, byte tag) {
      super(name, tag);
   }
}
