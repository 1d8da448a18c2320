/*
 * Abstract Runnable base holding a public, mutable delay in milliseconds and an enabled flag.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {

  public long delayMillis;
  public boolean enabled;

  public DelayedTask(long delayMillis, boolean enabled) {
    super();
    this.delayMillis = delayMillis;
    this.enabled = enabled;
  }
}
