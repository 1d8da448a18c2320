/*
 * Layout node that keeps the effect node of one of two content references attached as a delegate,
 * plus a MeasureNode built from its parameters. isRtl picks rtlContent or ltrContent, while
 * isResolvedRtl comes from the layout direction, orientation and reversed. ensureNode creates the
 * MeasureNode once. updateParams, onKeyChanged and onLayoutDirectionChanged rebind the delegate
 * when the choice changes and push fresh values into that MeasureNode.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNodeKt;

public final class TextDirectionNode extends BaseLayoutNode implements LayoutAware, DensityAware {
  public ScrollTarget measureScope;
  public Orientation orientation;
  public AlignmentSpec alignment;
  public OffsetState offsetState;
  public boolean autoSize;
  public boolean reversed;
  public DensityHolder density;
  public boolean isRtl;
  public boolean isResolvedRtl;
  public ContentRef ltrContent;
  public ContentRef rtlContent;
  public Context3 boundChild;
  public MeasureNode node;
  public KeyHolder lastKey;

  @Override
  public final boolean requiresParentMeasure() {
    return false;
  }

  @Override
  public final void ensureNode() {
    // Resolved first so that a new MeasureNode starts with the current direction.
    isResolvedRtl = resolveRtl();
    updateBoundChild();
    // Built only once; later changes reach it through update.
    if (node == null) {
      ScrollTarget scope = this.measureScope;
      ContentRef content = isRtl ? rtlContent : ltrContent;
      OffsetState offset = this.offsetState;
      Orientation orient = this.orientation;
      boolean auto = this.autoSize;
      boolean resolved = isResolvedRtl;
      DensityHolder densityHolder = density;
      AlignmentSpec align = alignment;
      MeasureNode measureNode = new MeasureNode(content, align, offset, densityHolder, orient, scope, auto, resolved);
      attach(measureNode);
      node = measureNode;
    }
  }

  @Override
  public final void detachChild() {
    // boundChild is left set, so updateBoundChild can attach the same node again later.
    Context3 child = boundChild;
    if (child != null) {
      detach(child);
    }
  }

  @Override
  public final void onKeyChanged() {
    // When the provided key value changes, rtlContent is discarded, the delegate is rebound and
    // the MeasureNode gets the new content.
    KeyHolder key = (KeyHolder) LocalValues.currentValueOf(this, KeyLocals.LOCAL_KEY);
    if (!ComposeUtils.areEqual(key, lastKey)) {
      lastKey = key;
      rtlContent = null;
      Context3 child = boundChild;
      if (child != null) {
        detach(child);
      }
      boundChild = null;
      updateBoundChild();
      MeasureNode measureNode = node;
      if (measureNode != null) {
        ScrollTarget scope = this.measureScope;
        Orientation orient = this.orientation;
        ContentRef content = isRtl ? rtlContent : ltrContent;
        boolean auto = this.autoSize;
        boolean resolved = isResolvedRtl;
        OffsetState offset = this.offsetState;
        DensityHolder densityHolder = density;
        measureNode.update(content, alignment, offset, densityHolder, orient, scope, auto, resolved);
      }
    }
  }

  /**
   * With nothing bound, attaches and binds the chosen content's effect node unless it is already
   * attached, and when isRtl first starts observing reads through a TaskRunner. With a child
   * bound, it only reattaches that child if it was detached. A null chosen content leaves nothing
   * bound.
   */
  public final void updateBoundChild() {
    Context3 child = this.boundChild;
    if (child == null) {
      if (isRtl) {
        LocaleIcons.observeReads(this, new TaskRunner(this, (byte) 18));
      }
      ContentRef content = isRtl ? this.rtlContent : this.ltrContent;
      if (content != null) {
        Node effectNode = content.effectNode;
        if (!effectNode.node.attached) {
          attach(effectNode);
          this.boundChild = effectNode;
        }
      }
    } else {
      if (!((Node) child).node.attached) {
        attach(child);
      }
    }
  }

  public final boolean resolveRtl() {
    // The layout direction can't be read before attach, so Ltr is assumed.
    LayoutDirection direction = attached ? DelegatableNodeKt.requireLayoutDirection(this) : LayoutDirection.Ltr;
    Orientation orient = this.orientation;
    boolean rev = reversed;
    boolean notReversed = !rev;
    // Rtl with a non-vertical orientation returns reversed; every other case returns !reversed.
    // Example: reversed false gives false for Rtl horizontal and true for Ltr.
    if (direction == LayoutDirection.Rtl && orient != Orientation.Vertical) {
      return rev;
    }
    return notReversed;
  }

  public final void updateParams(ContentRef content, AlignmentSpec alignment, OffsetState offsetState, DensityHolder density, Orientation orientation, ScrollTarget measureScope, boolean rtl, boolean autoSize, boolean reversed) {
    boolean needsResubcompose;
    boolean needsRemeasure;
    this.measureScope = measureScope;
    this.orientation = orientation;
    if (isRtl != rtl) {
      this.isRtl = rtl;
      needsResubcompose = true;
    } else {
      needsResubcompose = false;
    }
    if (!ComposeUtils.areEqual(ltrContent, content)) {
      ltrContent = content;
      needsRemeasure = true;
    } else {
      needsRemeasure = false;
    }
    // Rebinding happens when isRtl flips, or when ltrContent changed while it is the content in
    // use.
    if (needsResubcompose || (needsRemeasure && !rtl)) {
      Context3 child = boundChild;
      if (child != null) {
        detach(child);
      }
      boundChild = null;
      updateBoundChild();
    }
    this.autoSize = autoSize;
    this.reversed = reversed;
    this.offsetState = offsetState;
    this.density = density;
    this.alignment = alignment;
    // resolveRtl reads orientation and reversed, so it has to run after both are stored.
    boolean resolved = this.resolveRtl();
    this.isResolvedRtl = resolved;
    MeasureNode measureNode = this.node;
    if (measureNode != null) {
      measureNode.update(this.isRtl ? this.rtlContent : this.ltrContent, alignment, offsetState, density, orientation, measureScope, autoSize, resolved);
    }
  }

  @Override
  public final void onLayoutDirectionChanged() {
    boolean resolved = resolveRtl();
    // Only a change in the resolved direction re-runs updateParams, using the stored values.
    if (this.isResolvedRtl != resolved) {
      this.isResolvedRtl = resolved;
      ScrollTarget scope = this.measureScope;
      Orientation orient = this.orientation;
      boolean rtl = isRtl;
      ContentRef content = rtl ? rtlContent : ltrContent;
      boolean auto = this.autoSize;
      boolean rev = this.reversed;
      OffsetState offset = this.offsetState;
      DensityHolder densityHolder = density;
      updateParams(content, alignment, offset, densityHolder, orient, scope, rtl, auto, rev);
    }
  }
}
