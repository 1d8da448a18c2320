/*
 * Wraps another animation factory so that every spec it produces is wrapped in an OffsetSpec
 * carrying a fixed offset. Two filters are equal when their offsets match and their inner
 * factories are equal.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public final class OffsetFilter implements AnimationFactory {
  public final AnimationFactory inner;
  public final long offset;

  public OffsetFilter(final InnerFactory inner, final long offset) {
    super();
    this.inner = inner;
    this.offset = offset;
  }

  @Override
  public final AnimationSpec transform(final DensityScope scope) {
    final AnimationSpec animationSpec = this.inner.transform(scope);
    return new OffsetSpec(animationSpec, this.offset);
  }

  @Override
  public final boolean equals(final Object o) {
    if (!(o instanceof OffsetFilter)) {
      return false;
    } else {
      final OffsetFilter other = (OffsetFilter) o;
      return other.offset == this.offset && ComposeUtils.equal(other.inner, this.inner);
    }
  }

  @Override
  public final int hashCode() {
    // Combines the inner factory's hash with the offset's, matching the fields equals compares, so
    // equal filters hash alike.
    return this.inner.hashCode() * 31 + Long.hashCode(this.offset);
  }
}
