/*
 * Supplies default values chosen by the byte id, and invoke forwards to a. Some ids return a fixed
 * value or null. Many report a missing composition local by name through LocalDensity.b. Two ids
 * look up SQLiteDatabase methods by reflection and yield null when the lookup fails.
 */
package unnamed;

import kotlin.Unit;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

public final class LocalProviderDefault implements Supplier {
    public final byte id;

    /**
     * Fixes id at 29, which falls to the default branch and returns Unit.
     */
    public LocalProviderDefault(PendingWork pendingWork) {
        this.id = 29;
    }

    public LocalProviderDefault(byte b) {
        this.id = b;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        return a();
    }

    public final Object a() {
        Method method = null;
        switch (this.id) {
            case 0:
                return new DefaultEntry();
            case 1:
                return null;
            case 2:
                // LocalDensity.b is called with the local's name. If it returns, throw null raises
                // NullPointerException, so ids 2 to 14, 17 and 18 never yield a value.
                LocalDensity.b("LocalAutofillTree");
                throw null;
            case 3:
                LocalDensity.b("LocalAutofillManager");
                throw null;
            case 4:
                LocalDensity.b("LocalClipboardManager");
                throw null;
            case 5:
                LocalDensity.b("LocalClipboard");
                throw null;
            case 6:
                LocalDensity.b("LocalGraphicsContext");
                throw null;
            case 7:
                LocalDensity.b("LocalFontFamilyResolver");
                throw null;
            case 8:
                LocalDensity.b("LocalDensity");
                throw null;
            case 9:
                LocalDensity.b("LocalFocusManager");
                throw null;
            case 10:
                LocalDensity.b("LocalFontLoader");
                throw null;
            case 11:
                LocalDensity.b("LocalHapticFeedback");
                throw null;
            case 12:
                LocalDensity.b("LocalInputManager");
                throw null;
            case 13:
                LocalDensity.b("LocalLayoutDirection");
                throw null;
            case 14:
                LocalDensity.b("LocalProvidableLocaleList");
                throw null;
            case 15:
            case 16:
                return null;
            case 17:
                LocalDensity.b("LocalTextToolbar");
                throw null;
            case 18:
                LocalDensity.b("LocalUriHandler");
                throw null;
            case 19:
                // Throws BaseException if the assertion call returns.
                Assertions.b("Unexpected call to default provider");
                throw new BaseException(0);
            case 20:
                return Boolean.TRUE;
            case 21:
                return Boolean.FALSE;
            case 22:
                try {
                    // Any failure of the lookup or of setAccessible is swallowed, and null is
                    // returned.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 23:
                try {
                    // Needs the thread-session method from Reflection.h first. The
                    // beginTransaction overload taking int, listener, int and CancellationSignal
                    // is searched on that method's return type. Null is returned when either is
                    // missing or the lookup throws.
                    Method sessionMethod = (Method) Reflection.h.getValue();
                    if (sessionMethod != null) {
                        method = sessionMethod.getReturnType().getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 24:
                return new Dispatcher((byte) 28);
            case 25:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 26: {
                // The dispatcher default is read before Empty.a is returned.
                SchedulerDispatcher dispatcher = DispatcherDefaults.a;
                return Empty.a;
            }
            case 27:
                return null;
            case 28:
                // Returns the float 48 boxed through FloatUtils.box.
                return FloatUtils.box(48.0f);
            default:
                return Unit.INSTANCE;
        }
    }
}
