/*
 * One-method callback that receives an Exception, so it works as a lambda.
 */
package unnamed;

public interface ExceptionCallback {
    void onException(Exception exception);
}
