/*
 * Supplies a motion duration scale taken from the system animator duration scale setting, keeping
 * the latest value in h. The first E call gets or builds a flow of that setting, shared per
 * context, and stores its current value. It then launches a job in scope g with that flow and this
 * object. If g is still null, E passes a message to f.n and returns 0 without launching, so the
 * next call tries again. Later calls only read h. The other methods are coroutine-context plumbing
 * handed to yv3 helpers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class ir1 implements hr1 {
    /**
     * Starts at 1.0, the scale used when nothing has been read yet.
     */
    public final y22 h = new y22(1.0f);
    public final Context f_2;

    /**
     * Stays null until the job is launched, and E uses it to tell whether setup has run.
     */
    public kt2 i;
    public n20 g;

    public ir1(Context context) {
        this.f_2 = context;
    }

    @Override
    public final float E() {
        if (i == null) {
            Context context = this.f_2;
            // One shared flow of the system animator duration scale per context.
            vt1 scaleFlows = xg3.a;
            xt2 scaleFlow;
            synchronized (scaleFlows) {
                // The cache is keyed by context and guarded by its own lock, so each context
                // builds its flow once.
                Object cached = scaleFlows.g(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = Settings.Global.getUriFor("animator_duration_scale");
                    qn channel = iu3.a(-1, 6, null);
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    wg3 observer = new wg3(channel, handler);
                    i01 block = new i01(contentResolver, uri, observer, channel, context, null);
                    xd1 flow = new xd1(block, (byte) 19);
                    vv2 job = ou3.a();
                    w50 dispatcher = m80.a;
                    l30 flowContext = yv3.f(job, ge1.a);
                    cached = oh3.b(flow, new n20(flowContext), new vt2(),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
                    scaleFlows.m(context, cached);
                }
                scaleFlow = (xt2) cached;
            }

            float scale = ((Number) scaleFlow.getValue()).floatValue();
            h.h(scale);

            n20 scope = this.g;
            if (scope == null) {
                f.n("MotionDurationScale scale factor requested before recomposer loop start");
                // h has already been updated by this point, but the caller still gets 0.
                return 0.0f;
            }
            i = pt3.d(scope, null, new yk1(scaleFlow, this, null, (byte) 1), 3);
        }
        // Gives the latest cached scale, which the launched job may update between calls.
        return h.g();
    }

    @Override
    public final l30 q(l30 context) {
        return yv3.f(this, context);
    }

    @Override
    public final j30 u(k30 key) {
        return yv3.c(this, key);
    }

    @Override
    public final l30 D(k30 key) {
        return yv3.d(this, key);
    }

    @Override
    public final Object y(nn0 operation, Object initial) {
        return operation.h(initial, this);
    }
}
