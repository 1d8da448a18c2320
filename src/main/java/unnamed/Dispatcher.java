/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance fixes a kind
 * byte when it is constructed, and invoke switches on that byte. The chosen branch casts the
 * argument to the type it expects and returns either a computed value or Unit.INSTANCE. The
 * branches cover key lookup, string filtering, node checks, listener fan-out and request copies.
 * Instances share nothing with each other except the static Listeners list used by kind 24. A cast
 * to the wrong argument type throws ClassCastException.
 */
package unnamed;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import android.webkit.WebView;

import java.util.List;

/// One-argument callbacks; [#kind] selects the one applied to the argument.
public final class Dispatcher
    implements Function1 {

   /**
    * Branch selector for invoke: values 0 to 28 pick their own case, and every other value falls
    * to the default branch, such as the 29 set by the ResourceHolder constructor.
    */
   public final byte kind;

   public Dispatcher(byte kind) {
      this.kind = kind;
   }

   /**
    * The ResourceHolder argument is not stored; instances made here always run the default branch,
    * which casts to Triple and returns true.
    */
   public Dispatcher(ResourceHolder thiz) {
      kind = 29;
   }

   @Override public final Object invoke(Object arg) {
      return switch (kind) {
         case 0 -> {
            CacheKey thiz = (CacheKey) arg;
            yield thiz.a;
         }
         case 1 -> {
            CacheKey thiz = (CacheKey) arg;
            yield UrlUtils.a(thiz.getClass());
         }
         case 2 -> {
            ChatThread thiz = (ChatThread) arg;
            // A null id maps to the fixed key "\0everyone", which starts with a NUL character, so
            // a thread without an id still yields a non-null key.
            yield thiz.id != null ? thiz.id : "\0everyone";
         }
         case 3 -> {
            String thiz = (String) arg;
            yield StringUtils.W(thiz).toString();
         }
         case 4 -> {
            String thiz = (String) arg;
            // True only for a non-empty string that none of the three StringChecks.p calls matches
            // and for which SketchParser.c returns null. An empty string returns false before any
            // check runs, and the && chain stops at the first failing test.
            yield thiz.length() > 0 && !StringChecks.p(thiz, "\uD83D\uDCCD", false)
                  && !StringChecks.p(thiz, "\u270F", false) && !StringChecks.p(thiz, "#sketch:", false)
                  && SketchParser.c(thiz) == null;
         }
         case 5 -> {
            Callback thiz = (Callback) arg;
            yield Unit.INSTANCE;
         }
         case 6 -> {
            DeferredImpl thiz = (DeferredImpl) arg;
            // Clears u before TextUtils2.b sees the object, then answers Boolean false.
            thiz.u = false;
            TextUtils2.b(thiz);
            yield false;
         }
         case 7 -> {
            // Kinds 7 and 18 both call CallbackUtils.e with 0; kind 8 passes 1.
            CallbackUtils.e((Callback) arg, 0);
            yield Unit.INSTANCE;
         }
         case 8 -> {
            CallbackUtils.e((Callback) arg, 1);
            yield Unit.INSTANCE;
         }
         case 9 -> {
            Long thiz = (Long) arg;
            yield Unit.INSTANCE;
         }
         case 10 -> {
            ComposeUiNode node = (ComposeUiNode) arg;
            // Only a LayoutNode can report deactivation, so any other ComposeUiNode skips the
            // check; a deactivated node is reported through ErrorLogger.b.
            LayoutNode nodeSetup = node instanceof LayoutNode c ? c : null;
            if (nodeSetup != null && nodeSetup.isDeactivated()) {
               ErrorLogger.b("Apply is called on deactivated node " + node);
            }
            yield Unit.INSTANCE;
         }
         case 11 -> {
            Object thiz = arg;
            // Boolean result: true for any argument that is not a Sentinel, null included, since
            // instanceof is false for null.
            yield thiz instanceof Sentinel == false;
         }
         case 12 -> {
            Ticket thiz = (Ticket) arg;
            yield Unit.INSTANCE;
         }
         case 13 -> {
            CoroutineContext.Element thiz = (CoroutineContext.Element) arg;
            // Yields the element itself when it is a CoroutineDispatcher, otherwise null.
            yield thiz instanceof CoroutineDispatcher v ? v : null;
         }
         case 14 -> AttributeUtils.d(arg);
         case 15 -> {
            Duration thiz = (Duration) arg;
            yield Unit.INSTANCE;
         }
         case 16 -> {
            Ready thiz = (Ready) arg;
            yield true;
         }
         case 17 -> {
            Ticket thiz = (Ticket) arg;
            yield Unit.INSTANCE;
         }
         case 18 -> {
            CallbackUtils.e((Callback) arg, 0);
            yield Unit.INSTANCE;
         }
         // Identity: returns the argument unchanged.
         case 19 -> arg;
         case 20 -> {
            Ticket thiz = (Ticket) arg;
            yield Unit.INSTANCE;
         }
         case 21 -> {
            Ticket thiz = (Ticket) arg;
            yield Unit.INSTANCE;
         }
         case 22 -> {
            Lease thiz = (Lease) arg;
            yield Unit.INSTANCE;
         }
         case 23 -> {
            Lease thiz = (Lease) arg;
            yield Unit.INSTANCE;
         }
         case 24 -> {
            // Holds the Listeners.c lock for the whole pass. Each listener in Listeners.i gets the
            // same argument in list order, and the size is read once before the loop.
            synchronized (Listeners.c) {
               List<Function1> list = Listeners.i;
               for (int i = 0, n = list.size(); i < n; i++) {
                  list.get(i).invoke(arg);
               }
            }
            yield Unit.INSTANCE;
         }
         case 25 -> {
            GroupSettings thiz = (GroupSettings) arg;
            yield thiz.cleared();
         }

         case 26 -> {
            GroupRequest thiz = (GroupRequest) arg;
            // Copies the request, keeping url, channel, token and transport, with false and null
            // for the last two constructor arguments; a null request yields null.
            yield thiz != null ? new GroupRequest(thiz.url, thiz.channel, thiz.token, thiz.transport, false, null) : null;
         }

         case 27 -> {
            WebView thiz = (WebView) arg;
            thiz.destroy();
            yield Unit.INSTANCE;
         }
         case 28 -> {
            String thiz = (String) arg;
            yield Unit.INSTANCE;
         }
         default -> {
            Triple thiz = (Triple) arg;
            yield true;
         }
      };
   }
}
