/*
 * Callback contract for nested scroll events; getDefaultScale returns 0 unless an implementer
 * overrides it.
 */
package unnamed;

public interface NestedScrollHandler {

  public abstract void onNestedScroll(
      Object target,
      int axes,
      int[] consumed,
      LayoutDirection layoutDirection,
      int[] offset);

  default float getDefaultScale() {
    return 0f;
  }
}
