/*
 * Float holder with a time limit: copy keeps the value under a new until, while copyFrom takes
 * only another TimedFloat's value.
 */
package unnamed;

public final class TimedFloat
  extends TimedBase {

  public float value;

  public TimedFloat(float value, long until) {
    super(until);
    this.value = value;
  }

  @Override public final void copyFrom(TimedBase source) {
    value = ((TimedFloat) source).value;
  }

  @Override public final TimedBase copy(long until) {
    return new TimedFloat(value, until);
  }
}
