/*
 * Has a single abstract method, so Java lambdas can implement it; the result is untyped.
 */
package unnamed;

/** Plain stand-in for Play services' OnSuccessListener. */
public interface SuccessListener {
    void onSuccess(Object result);
}
