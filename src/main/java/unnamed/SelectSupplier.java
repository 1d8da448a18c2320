/*
 * Interface that extends FunctionLike and declares no members of its own.
 */
package unnamed;

public interface SelectSupplier extends FunctionLike {
}
