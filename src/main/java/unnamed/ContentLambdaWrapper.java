/*
 * Stores the arguments for ContentRenderer.render and replays them when invoked with a Composer
 * and an Integer. The int compact argument becomes a boolean, true for any nonzero value, and is
 * passed on again as 1 or 0.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContentLambdaWrapper implements Effect {
  public final boolean enabled;
  public final Supplier content;
  public final int flags;
  public final boolean compact;

  public ContentLambdaWrapper(boolean enabled, Supplier content, int flags, int compact) {
    this.enabled = enabled;
    this.content = content;
    this.flags = flags;
    this.compact = compact != 0;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Integer) obj2).intValue();
    ContentRenderer.render(
        this.enabled,
        this.content,
        (Composer) obj,
        ScopeUtils.spreadBits(this.flags | 1),
        this.compact ? 1 : 0);
    return Unit.INSTANCE;
  }
}
