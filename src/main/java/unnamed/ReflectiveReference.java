/*
 * Provides an abstract BoundReference base that hands receiver, owner, name, signature and kind
 * unchanged to its superclass.
 */
package unnamed;

public abstract class ReflectiveReference extends BoundReference {

  public ReflectiveReference(
          Object receiver,
          Class owner,
          String name,
          String signature,
          int kind) {
    super(
            receiver,
            owner,
            name,
            signature,
            kind);
  }
}
