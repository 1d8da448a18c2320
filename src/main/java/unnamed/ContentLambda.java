/*
 * Composable lambda that captures every argument of ContentKt.content when it is constructed. Each
 * time the composer invokes it, it replays that call with the captured values.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ContentLambda implements Effect {
  public final Supplier content;

  public final Modifier state;

  public final State layout;

  public final float weight;

  public final boolean fill;

  public final RequestFactory2 padding;

  public final long spacing;

  public final long minSize;

  public final long maxSize;

  public final Effect header;

  public final Effect footer;

  public final Arrangement arrangement;

  public final ComposableLambda scrollPolicy;

  /**
   * Changed-flags from the original call site. They are reused on every invocation rather than
   * recomputed.
   */
  public final int flags;

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Bit 0 is ORed in before the flags pass through ScopeUtils.spreadBits. The second invoke
    // argument is ignored.
    int changed = ScopeUtils.spreadBits((this.flags | 1));
    // The arguments are passed in the same order as the constructor parameters, with the composer
    // and the derived flags appended last.
    ContentKt.content(this.content, this.state, this.layout, this.weight, this.fill, this.padding, this.spacing, this.minSize, this.maxSize, this.header, this.footer, this.arrangement, this.scrollPolicy, composer, changed);
    return Unit.INSTANCE;
  }

  public ContentLambda(Supplier content, Modifier state, State layout, float weight, boolean fill, RequestFactory2 padding, long spacing, long minSize, long maxSize, Effect header, Effect footer, Arrangement arrangement, ComposableLambda scrollPolicy, int flags) {
    this.content = content;
    this.state = state;
    this.layout = layout;
    this.weight = weight;
    this.fill = fill;
    this.padding = padding;
    this.spacing = spacing;
    this.minSize = minSize;
    this.maxSize = maxSize;
    this.header = header;
    this.footer = footer;
    this.arrangement = arrangement;
    this.scrollPolicy = scrollPolicy;
    this.flags = flags;
  }
}
