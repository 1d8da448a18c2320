/*
 * Reads the registrar names that the manifest lists as meta-data on the
 * MlKitComponentDiscoveryService entry and wraps each one in a Registrar. As an Initializer, it
 * starts an InitTask on a private executor that has at most one thread. discoverComponents logs a
 * warning and returns an empty list when the package manager, the service info or its meta-data is
 * missing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.util.Log;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ComponentDiscoverer implements Initializer {
    public final Context appContext;

    public ComponentDiscoverer(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void initialize(MapScreenComposer mapScreenComposer) {
        // No core threads, at most one worker and an unbounded queue, so tasks run one at a time
        // and the thread ends after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), new NamedThreadFactory("EmojiCompatInitializer"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new InitTask(this, mapScreenComposer, threadPoolExecutor, (byte) 1));
    }

    public final ArrayList discoverComponents() {
        ArrayList arrayList = new ArrayList();
        Context context = this.appContext;
        BaseBundle metaData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                // Flag 128 is PackageManager.GET_META_DATA; without it serviceInfo.metaData would
                // not be filled in.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) MlKitComponentDiscoveryService.class), 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", String.valueOf(MlKitComponentDiscoveryService.class) + " has no service info.");
                } else {
                    metaData = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing service entry ends up here; metaData stays null and the empty-list path
            // below runs.
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        List registrarNames;
        if (metaData == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            registrarNames = Collections.EMPTY_LIST;
        } else {
            ArrayList names = new ArrayList();
            registrarNames = names;
            // Keeps only entries whose value is the registrar marker and whose key has the
            // 31-character components prefix, which substring(31) strips: key
            // "com.google.firebase.components:a.B" yields "a.B".
            for (String key : metaData.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar".equals(metaData.get(key))
                        && key.startsWith("com.google.firebase.components:")) {
                    names.add(key.substring(31));
                }
            }
        }
        for (String name : (List<String>) registrarNames) {
            arrayList.add(new Registrar(name, (byte) 2));
        }
        return arrayList;
    }

    /**
     * Stores the context as given, not its application context, and ignores options.
     */
    public ComponentDiscoverer(Context context, ComponentOptions options) {
        this.appContext = context;
    }
}
