/*
 * Implements a Producer that checks whether a FontState has its resolution state set. If it is
 * null, it throws MiscUtils' validated error; otherwise it returns VoidResult.INSTANCE. Every
 * variant value runs the same check.
 */
package unnamed;

public final class FontStateSupplier implements Producer {
  public final byte variant;
  public final FontState state;

  public FontStateSupplier(FontState fontState, byte variant) {
    this.variant = variant;
    this.state = fontState;
  }

  @Override
  public final Object checkFontState() {
    switch (this.variant) {
      case 0:
        if (this.state.resolutionState == null) {
          throw MiscUtils.newValidatedError("Font resolution state is not set.");
        }
        break;
      default:
        if (this.state.resolutionState == null) {
          throw MiscUtils.newValidatedError("Font resolution state is not set.");
        }
        break;
    }
    return VoidResult.INSTANCE;
  }
}
