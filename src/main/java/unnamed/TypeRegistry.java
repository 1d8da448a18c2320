/*
 * One class that fills nine interfaces, with instances told apart only by a byte tag. TAG_1 to
 * TAG_8 are shared instances, and instance is a tag-0 singleton made on demand. The methods cover
 * turning a Cursor into TransportContext rows, identity index mapping, empty reset and cancel,
 * factories for wp1 and LinkedHashSet, a composable that draws a Drawable, a long list of
 * class-to-object pairs handed to a ge0, display bounds and a toString. Only toString reads the
 * tag, and only tag 21 changes its output.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras.Key;
import kotlinx.coroutines.Job;
import androidx.compose.ui.Modifier;

import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.MlKitLogMessages.*;
import unnamed.MlKitEncoders.*;

public class TypeRegistry implements q71, Key, rv2, yh2, zx, jx1, e20, gy1, q63 {
    /** The context key of the coroutine Job. */
    public static final Job.Key JOB_KEY = Job.Key;
    /**
     * Tags 1 to 8 all print through the default toString, because only tag 21 gets special text.
     */
    public static final TypeRegistry TAG_1 = new TypeRegistry((byte)1);
    public static final TypeRegistry TAG_2 = new TypeRegistry((byte)2);
    public static final TypeRegistry TAG_3 = new TypeRegistry((byte)3);
    public static final TypeRegistry TAG_4 = new TypeRegistry((byte)4);
    public static final TypeRegistry TAG_5 = new TypeRegistry((byte)5);
    public static final TypeRegistry TAG_6 = new TypeRegistry((byte)6);
    public static final TypeRegistry TAG_7 = new TypeRegistry((byte)7);
    public static final TypeRegistry TAG_8 = new TypeRegistry((byte)8);
    /**
     * Null until initInstance runs; after that it keeps the same tag-0 object.
     */
    public static TypeRegistry instance;
    public final byte tag;

    public TypeRegistry(byte tag) {
        this.tag = tag;
    }

    /**
     * Synchronized on the class, so concurrent first calls create just one instance; later calls
     * leave it as is.
     */
    public static synchronized void initInstance() {
        if (instance == null) {
            instance = new TypeRegistry((byte)0);
        }
    }

    /**
     * The float from pv3.c is written into both halves of the packed long, x high and y low, e.g.
     * 2.0f gives 0x4000000040000000.
     */
    @Override
    public long distanceBetween(long a, long b) {
        float t1 = pv3.c(a, b);
        long t2 = ((long)Float.floatToRawIntBits(t1) << 32) | (Float.floatToRawIntBits(t1) & 0xFFFFFFFFL);
        return t2;
    }

    /**
     * Each row becomes a TransportContext from column 1 (the name, which must be non-null), column
     * 2 (an int mapped through u92.b) and column 3 (an optional Base64 string). Column 0 is not
     * read. Rows are read from the cursor's current position onward, and the cursor is not closed
     * here, so the caller still owns it.
     */
    @Override
    public Object apply(Object arg) {
        Cursor cursor = (Cursor)arg;
        he0 unused = ai2.j;
        ArrayList<TransportContext> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            String t = cursor.getString(1);
            if (t != null) {
                t92 priority = u92.b(cursor.getInt(2));

                String t2 = cursor.getString(3);
                // Flag 0 is Base64.DEFAULT; text that is not valid Base64 makes decode throw
                // IllegalArgumentException, which ends the whole read. A null column gives a null
                // array instead.
                byte[] array = t2 == null ? null : Base64.decode(t2, 0);

                list.add(new TransportContext(t, array, priority));
            } else {
                // A null name stops the read at that row; null is returned only if the throw
                // helper returns.
                ErrorThrower.throwNullPointer("Null backendName");
                return null;
            }
        }
        return list;
    }

    @Override
    public void reset() {

    }

    /**
     * mapIndex and unmapIndex both return their input, so a round trip never changes an index.
     */
    @Override
    public int mapIndex(int index) {
        return index;
    }

    @Override
    public void cancel() {

    }

    @Override
    public int unmapIndex(int index) {
        return index;
    }

    /**
     * The context is ignored, and each call creates a new wp1.
     */
    @Override
    public Object create(sf2 context) {
        return new wp1();
    }

    /**
     * Returns false for every pair, including a value compared with itself.
     */
    public boolean matches(Object value1, Object value2) {
        return false;
    }

    @Override
    public void clearState(qv2 state) {
        state.clear();
    }

    @Override
    public Object createSet() {
        // A LinkedHashSet keeps insertion order, so iteration follows the order in which elements
        // were added.
        return new LinkedHashSet();
    }

    public void renderDrawable(Drawable drawable, Composer composer, int i) {
        composer.startRestartGroup(257732500);
        // Bit 4 marks a changed drawable and 2 an unchanged one, OR'd into the caller's flags. The
        // body runs when the low two bits are not 2, e.g. with i = 0 a changed drawable gives 4
        // and runs.
        int i2 = (composer.changedInstance(drawable) ? 4 : 2) | i;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier modifierChain = CoroutineContexts.fillMaxSize(Modifiers.a);
            boolean changed = composer.changedInstance(drawable);
            Object remembered = composer.rememberedValue();
            // The DispatchFunction is rebuilt only when the drawable instance changes or nothing
            // has been stored yet, so recompositions with the same drawable reuse it.
            if (changed || remembered == EmptyMarker2.DEFAULT) {
                remembered = new DispatchFunction(drawable, (byte)7);
                composer.updateRememberedValue(remembered);
            }
            BrushFactory.a(CoroutineAndModifierUtils.onKeyEventBefore(modifierChain, (jn0)remembered), composer, 0);
        } else {
            // Skipping keeps what was emitted last time.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The g6 block captures i, this and drawable, so the runtime can rerun this same call when
        // the group is invalidated.
        if (scope != null) {
            scope.updateScope(new g6((byte)28, i, this, drawable));
        }
    }

    /**
     * Passes each class literal, together with its paired object, to config.b, one call per pair.
     * A new type is added by adding one more line here.
     */
    public void registerAdapters(ge0 config) {
        config.b(hu3.class, jp3.a);
        config.b(sw3.class, es3.a);
        config.b(iu3.class, kp3.a);
        config.b(lu3.class, NestedTypeRegistry.INSTANCE);
        config.b(ju3.class, lp3.a);
        config.b(ku3.class, np3.a);
        config.b(gt3.class, fo3.a);
        config.b(ft3.class, eo3.a);
        config.b(ut3.class, wo3.a);
        config.b(Nodes.class, ur3.a);
        config.b(ComposeEffects.class, do3.a);
        config.b(CoroutineAndModifierUtils.class, NeverCalledGuard.INSTANCE);
        config.b(CoroutineHelper.class, kq3.a);
        config.b(MarkerPicker.class, po3.a);
        config.b(qt3.class, so3.a);
        config.b(BondHelperKt.class, oo3.a);
        config.b(dv3.class, lq3.a);
        config.b(jw3.class, rr3.a);
        config.b(kw3.class, sr3.a);
        config.b(WithContextKt.class, ErrorThrowingConsumer2.INSTANCE);
        config.b(ou3.class, tp3.a);
        config.b(ox3.class, jn3.a);
        config.b(AnimateKt.class, up3.a);
        config.b(LayoutMath.class, tq3.a);
        config.b(ov3.class, wq3.a);
        config.b(FlowBuilder.class, ThrowOnCall.INSTANCE);
        config.b(mv3.class, uq3.a);
        config.b(xv3.class, fr3.a);
        config.b(ContextOps.class, gr3.a);
        config.b(aw3.class, jr3.a);
        config.b(zv3.class, ThrowingCallback.INSTANCE);
        config.b(nu3.class, sp3.a);
        config.b(cw3.class, kr3.a);
        config.b(ResultPolicy.class, lr3.a);
        config.b(LocaleIcons.class, ChainedThrowingConsumer.INSTANCE);
        config.b(fw3.class, nr3.a);
        config.b(hw3.class, or3.a);
        config.b(gw3.class, pr3.a);
        config.b(wv3.class, br3.a);
        config.b(yt3.class, bp3.a);
        config.b(uv3.class, dr3.a);
        config.b(tv3.class, cr3.a);
        config.b(vv3.class, er3.a);
        config.b(lw3.class, ThrowingHandler2.INSTANCE);
        config.b(CoordinateUtils.class, ks3.a);
        config.b(e50.class, on3.a);
        config.b(ArrayUtils.class, TypeRegistry2.INSTANCE);
        config.b(qs3.class, ln3.a);
        config.b(ss3.class, nn3.a);
        config.b(us3.class, qn3.a);
        config.b(TextUtils2.class, pn3.a);
        config.b(vs3.class, rn3.a);
        config.b(ws3.class, sn3.a);
        config.b(xs3.class, ShallowClassRegistry.INSTANCE);
        config.b(no2.class, un3.a);
        config.b(ys3.class, vn3.a);
        config.b(ql3.class, fn3.a);
        config.b(sl3.class, hn3.a);
        config.b(rl3.class, gn3.a);
        config.b(Memo.class, NeverCalledNestedGuard.INSTANCE);
        config.b(ht3.class, go3.a);
        config.b(CompositionFactory.class, ul3.a);
        config.b(wj3.class, ThrowingSerializer.INSTANCE);
        config.b(PhoneNumbers.class, ChainedTypeRegistry.INSTANCE);
        config.b(ck3.class, yl3.a);
        config.b(LayoutUtils.class, zl3.a);
        config.b(zk3.class, km3.a);
        config.b(AgricultureIcons.class, lm3.a);
        config.b(FocusTraversalSupport.class, am3.a);
        config.b(dk3.class, bm3.a);
        config.b(ChangeCounter.class, qm3.a);
        config.b(el3.class, rm3.a);
        config.b(jl3.class, um3.a);
        config.b(TrailIcons.class, vm3.a);
        config.b(pl3.class, dn3.a);
        config.b(Overlay.class, en3.a);
        config.b(ll3.class, wm3.a);
        config.b(kl3.class, an3.a);
        config.b(nl3.class, bn3.a);
        config.b(Measurer2.class, cn3.a);
        config.b(kx3.class, xr3.a);
        config.b(zw3.class, ho3.a);
        config.b(hx3.class, rp3.a);
        config.b(gx3.class, qp3.a);
        config.b(ex3.class, qo3.a);
        config.b(jx3.class, wr3.a);
        config.b(ViewUtils.class, ThrowOnCallSimple.INSTANCE);
        config.b(MapScreenComposer.class, ThrowingInvoker.INSTANCE);
        config.b(Tombstone.class, ErrorThrower2.INSTANCE);
        config.b(bp1.class, ThrowingConsumer.INSTANCE);
        config.b(nx3.class, ns3.a);
        config.b(mx3.class, ls3.a);
        config.b(nw3.class, zr3.a);
        config.b(vt3.class, yo3.a);
        config.b(zt3.class, TypeThrowerRegistrar.INSTANCE);
        config.b(ps3.class, kn3.a);
        config.b(FlowFactory.class, MinimalClassRegistry.INSTANCE);
        config.b(xt3.class, MissingRuleSerializer.INSTANCE);
        config.b(nt3.class, no3.a);
        config.b(jt3.class, jo3.a);
        config.b(kt3.class, ko3.a);
        config.b(ModelInstantiator.class, io3.a);
        config.b(lt3.class, lo3.a);
        config.b(StateHolder.class, pp3.a);
        config.b(mu3.class, op3.a);
        config.b(uj3.class, DeepClassRegistry.INSTANCE);
        config.b(PersonIcons.class, ThrowingConsumer3.INSTANCE);
        config.b(WaypointIcons.class, js3.a);
        config.b(ComposerUtils.class, is3.a);
        config.b(os3.class, in3.a);
        config.b(GeoUtils.class, yn3.a);
        config.b(at3.class, ScanResultSerializer.INSTANCE);
        config.b(zs3.class, wn3.a);
        config.b(DefaultIcons.class, hq3.a);
        config.b(bv3.class, jq3.a);
        config.b(MapCapacity.class, iq3.a);
        config.b(AppUtils.class, SerializedErrorHandler.INSTANCE);
        config.b(SuspendIntrinsics.class, jm3.a);
        config.b(ev3.class, SimpleTypeRegistry.INSTANCE);
        config.b(hv3.class, pq3.a);
        config.b(fv3.class, nq3.a);
        config.b(gv3.class, oq3.a);
        config.b(bl3.class, mm3.a);
        config.b(AppSupport.class, nm3.a);
        config.b(DurationFormatter.class, ds3.a);
        config.b(qw3.class, ThrowingHandlerInstance.instance);
        config.b(tw3.class, fs3.a);
        config.b(uw3.class, gs3.a);
        config.b(pv3.class, ErrorEmitter.INSTANCE);
        config.b(sv3.class, NoRuleSerializer.INSTANCE);
        config.b(qv3.class, NestedObjectSerializer.INSTANCE);
        config.b(rv3.class, zq3.a);
        config.b(tt3.class, vo3.a);
        config.b(hl3.class, sm3.a);
        config.b(ColumnLookup.class, MidClassRegistry.INSTANCE);
        config.b(Layouts.class, uo3.a);
        config.b(pt3.class, ro3.a);
        config.b(iv3.class, ErrorThrowingConsumer.INSTANCE);
        config.b(kv3.class, sq3.a);
        config.b(RememberHelper.class, rq3.a);
        config.b(dl3.class, om3.a);
        config.b(cl3.class, pm3.a);
        config.b(tu3.class, ThrowingSerializer2.INSTANCE);
        config.b(uu3.class, NestedGuard.INSTANCE);
        config.b(vu3.class, DeepMissingRuleSerializer.INSTANCE);
        config.b(LifecycleHelper.class, em3.a);
        config.b(Errors.class, fm3.a);
        config.b(qu3.class, vp3.a);
        config.b(ResultFactory.class, wp3.a);
        config.b(su3.class, ErrorRaiser.INSTANCE);
        config.b(hk3.class, cm3.a);
        config.b(UiHelpers.class, dm3.a);
        config.b(wu3.class, ThrowingHandler.instance);
        config.b(ColorConverter.class, TypeSerializerRegistrar.INSTANCE);
        config.b(MapComposablesKt.class, dq3.a);
        config.b(JsonUtils.class, eq3.a);
        config.b(CollectionUtils.class, gm3.a);
        config.b(ResumeTokens.class, hm3.a);
        config.b(pw3.class, as3.a);
        config.b(ow3.class, ThrowingHandlerChain5.instance);
        config.b(au3.class, fp3.a);
        config.b(cu3.class, hp3.a);
        config.b(ColorAndSpanUtils.class, gp3.a);
        config.b(du3.class, ip3.a);
    }

    /**
     * Fills rect with the full display size in pixels from the view's resources, with the origin
     * at 0, 0. The view's own position and insets are ignored, and the caller's rect is
     * overwritten in place.
     */
    public void getDisplayBounds(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 21: {
                // For tag 21 the text is the hex hash code with String's class name added. A
                // negative hash keeps its sign, e.g. -255 gives "-ff".
                int hashCode = hashCode();
                ju3.b(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return MiscUtils.l("CreationExtras.Key@", hex, "<", ClassUtils.a(String.class).c(), ">");
            }
            default: {
                return super.toString();
            }
        }
    }
}
