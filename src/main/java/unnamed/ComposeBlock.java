/*
 * Defines a three-argument Compose callback that turns an initial and a fallback Effect, keyed by
 * a long, into one reusable layout node that shows the latest non-null content. invoke passes
 * these values to EffectResolver.resolve and keeps the result in a remembered DualReadinessGate.
 * It then opens the node and sets its brush, composition locals, composite hash and modifier.
 * Last, it runs the stored content in a replace group. The node and group start and end calls must
 * stay paired and in this order for the Composer's slot table to stay aligned.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposeBlock implements Callbacks {

  public final Effect initialValue;

  public final Effect fallbackValue;

  public final long key;

  public ComposeBlock(Effect initialValue, Effect fallbackValue, long key) {
    this.initialValue = initialValue;
    this.fallbackValue = fallbackValue;
    this.key = key;
  }

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    Scope scope = (Scope) object;
    Composer composer = (Composer) object2;
    ((Number) object3).intValue();
    Effect fallback = this.fallbackValue;
    long arg = this.key;
    Effect resolved = EffectResolver.resolve(this.initialValue, fallback, arg, composer);
    // On first composition the slot holds EmptyMarker2.EMPTY, so a holder is built from the first
    // resolved effect and stored. Later recompositions get that same holder back.
    Object remembered = composer.rememberedValue();
    if (remembered == EmptyMarker2.EMPTY) {
      remembered = DiffusionSchedule.create(resolved);
      composer.updateRememberedValue(remembered);
    }
    DualReadinessGate mutableState = (DualReadinessGate) remembered;
    // A null result leaves the stored content unchanged, so content shown earlier keeps showing.
    if (resolved != null) {
      mutableState.setValue(resolved);
    }
    FillBrush backgroundBrush = BrushFactory.solid(ColorPalette2.DEFAULT_COLOR, false);
    int hash = GroupKeys.currentHash(composer);
    CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
    Modifier elements = RememberHelper.rememberModifier(composer, Modifiers.EMPTY);
    composer.startReusableNode();
    // A new node is created only while inserting; otherwise the node already at this position is
    // reused.
    if (composer.getInserting()) {
      composer.createNode(ComposeSetup.START);
    } else {
      composer.useNode();
    }
    ComposerUtils.set(BaseViewModelFactory.brushKey, composer, backgroundBrush);
    ComposerUtils.set(BaseViewModelFactory.slotKey, composer, slot);
    Key layout = BaseViewModelFactory.layoutKey;
    // The hash is written only for a new node or when the stored value no longer matches it, so an
    // unchanged hash costs no update.
    if (composer.getInserting() || !ComposeUtils.matchesHash(composer.rememberedValue(), hash)) {
      MiscUtils.setCompositeHash(hash, composer, hash, layout);
    }
    ComposerUtils.set(BaseViewModelFactory.modifierKey, composer, elements);
    // Emits the latest remembered content, if any, inside its own group.
    Effect content = (Effect) mutableState.getValue();
    // The null and non-null branches use different group keys, so switching between them replaces
    // the group instead of misreading its slots.
    if (content == null) {
      composer.startReplaceGroup(-1538103400);
    } else {
      composer.startReplaceGroup(-326710903);
      content.invoke(composer, 0);
    }
    composer.endReplaceGroup();
    composer.endNode();
    return VoidResult.INSTANCE;
  }
}
