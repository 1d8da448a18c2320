/*
 * Composable body of a north button. When the composer says the group must run, it emits one
 * layout node rotated against the bearing, holding a small N label and the north drawable.
 * Otherwise it skips the group and keeps the earlier output.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import com.cyletor.R;
import androidx.compose.runtime.Composer;

public final class NorthButtonContent implements nn0 {
    public final double $bearing;

    public NorthButtonContent(double bearing) {
        this.$bearing = bearing;
    }

    @Override // unnamed.nn0
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // If this composition can be skipped, nothing is emitted and the previous output is reused
        // through skipToGroupEnd().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Negated so the content turns against the map: at bearing 90, the rotate call
            // receives -90.
            float rotation = -(float) this.$bearing;
            Modifier modifier = Modifiers.INSTANCE;
            Modifier rotated = AgricultureIcons.rotate(modifier, rotation);
            Alignment.Horizontal alignment = ColorPalette2.CENTER;
            MeasurePolicy measurePolicy = LayoutFactory.create(LayoutUtils.defaultBeOne, alignment, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composeModifier = RememberHelper.remember(composer, rotated);
            ComposeKeys.DEFAULT_KEY.getClass();
            // Must be paired with the endNode call at the end of this branch. Every call between
            // them fills in this one node.
            composer.startReusableNode();
            // getInserting is true when the node does not exist yet, so createNode runs the first
            // time. Later recompositions take useNode and reuse the node.
            if (composer.getInserting()) {
                composer.createNode(ComposeSetup.X);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and compound key hash are written before finish,
            // and the remembered rotated modifier after it.
            Builders.set(BaseViewModelFactory.SET_POLICY, composer, measurePolicy);
            Builders.set(BaseViewModelFactory.SET_SLOT, composer, localMap);
            Integer valueOf = Integer.valueOf(hashCode);
            Builders.set(BaseViewModelFactory.SET_INTEGER, composer, valueOf);
            Builders.finish(composer);
            Builders.set(BaseViewModelFactory.SET_MODIFIER, composer, composeModifier);
            long sp = TextUnits.sp(10);
            long sp2 = TextUnits.sp(10);
            FontWeight textAlignment = TextAlignment.DEFAULT;
            // The letter N gets two separate 10 sp values from the TextUnits.sp calls above, along
            // with the default family and weight.
            TextRenderer.render("N", null, FlowPolicy.DEFAULT_FAMILY, sp, textAlignment, null, 0L, sp2, 0, false, 0, 0, null, composer, 1597446, 48, 260010);
            Painter icon = PainterResources.load(R.drawable.tk_north, composer);
            long tint = ColorValues.DEFAULT;
            // "Turn north up" is the icon's content description, and the icon has 20 of padding on
            // the plain modifier, not the rotated one.
            IconRenderer.render(icon, "Turn north up", CoroutineContexts.padding(modifier, 20.0f), tint, composer, 3512, 0);
            // Closes the node opened by startReusableNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return la3.a;
    }
}
