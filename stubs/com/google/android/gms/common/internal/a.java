package com.google.android.gms.common.internal;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plain stand-in for Play services' BaseGmsClient (R8 name a), with the fields the service
 * connection reads under their R8 names. No Play services run here, so it never connects.
 */
public class a {
    /** The lock of the connection state m. */
    public final Object f_2 = new Object();
    /** The connection state. */
    public int m = 1;
    /** Whether a blocking connect was tried and found no service. */
    public boolean t;
    /** The callback handler. */
    public final Handler e = new Handler(Looper.getMainLooper());
    /** The current connection id. */
    public final AtomicInteger v = new AtomicInteger();
    /** The lock of the service broker h. */
    public final Object g = new Object();
    /** The service broker. */
    public Object h;
    /** The pending callbacks. */
    public final ArrayList k = new ArrayList();
}
