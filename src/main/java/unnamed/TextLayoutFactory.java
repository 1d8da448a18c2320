/*
 * A composable lambda that holds every argument for one call to TextFieldLayout.layout. Invoking
 * it with a Composer replays that call. The constructor stores the values once, and each invoke
 * passes them unchanged, plus the composer and two flag words built from minLines and maxLines.
 * The changed argument of invoke is not read, and the call always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class TextLayoutFactory implements Effect {

  public final int maxLines;
  public final int minLines;
  public final Supplier spanStyle;
  public final SegmentRenderer visualTransform;
  public final RequestFactory2 density;
  public final FontFamilyRef fontFamily;
  public final float lineHeight;
  public final TextStyleRange textStyleRange;
  public final Alignment alignment;
  public final ComposableLambdaImpl onTextChanged;
  public final Effect placeholder;
  public final Effect trailingIcon;
  public final KeyboardSpec keyboardOptions;
  public final Effect leadingIcon;
  public final Modifier style;
  public final boolean singleLine;
  public final boolean enabled;

  public TextLayoutFactory(
    final boolean enabled,
    final Modifier style,
    final Supplier spanStyle,
    final boolean singleLine,
    final ComposableLambdaImpl onTextChanged,
    final KeyboardSpec keyboardOptions,
    final Effect leadingIcon,
    final Effect trailingIcon,
    final Effect placeholder,
    final RequestFactory2 density,
    final TextStyleRange textStyleRange,
    final FontFamilyRef fontFamily,
    final Alignment alignment,
    final float lineHeight,
    final SegmentRenderer visualTransform,
    final int minLines,
    final int maxLines
  ) {
    super();
    this.enabled = enabled;
    this.style = style;
    this.spanStyle = spanStyle;
    this.singleLine = singleLine;
    this.onTextChanged = onTextChanged;
    this.keyboardOptions = keyboardOptions;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.placeholder = placeholder;
    this.density = density;
    this.textStyleRange = textStyleRange;
    this.fontFamily = fontFamily;
    this.alignment = alignment;
    this.lineHeight = lineHeight;
    this.visualTransform = visualTransform;
    this.minLines = minLines;
    this.maxLines = maxLines;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object changed) {
    final Composer composer = (Composer) composerArg;
    // The low bit is forced to 1 before spreading, e.g. a stored value of 6 becomes 7; maxLines is
    // spread as stored.
    final int flags1 = ScopeUtils.spreadBits(minLines | 1);
    final int flags2 = ScopeUtils.spreadBits(maxLines);
    // Arguments follow TextFieldLayout.layout's order, so reordering the fields here would pass
    // values to the wrong parameters.
    TextFieldLayout.layout(enabled, style, spanStyle, singleLine, onTextChanged, keyboardOptions, leadingIcon, trailingIcon, placeholder, density, textStyleRange, fontFamily, alignment, lineHeight, visualTransform, composer, flags1, flags2);
    return Unit.INSTANCE;
  }
}
