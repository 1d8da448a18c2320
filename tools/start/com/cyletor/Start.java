/*
 * Launches the app's MainActivity inside a Robolectric sandbox from a plain main method and
 * reports what it shows. main turns its arguments into start.* system properties, opens
 * RelayServer and MapServiceServer on free loopback ports and records their URLs as further
 * properties, then runs the Run class through JUnitCore. Run reads those properties back inside
 * the sandbox: it points the app's settings at the servers, applies the optional permissions,
 * first-run flag, compass, Bluetooth radios and GPS fix, drives the activity lifecycle and replays
 * each step, advancing the main looper between them with runLooper. It then prints the screen's
 * semantics texts, the map's camera and sources, the radios' records, the chat and the
 * notifications, and writes a PNG of every window.
 */
package com.cyletor;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.cyletor.stubs.MapServiceServer;
import com.cyletor.stubs.RelayServer;
import com.cyletor.stubs.StandInRadio;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import unnamed.MessageEntity;
import unnamed.UdpMeshLink;

/**
 * Starts the app in Robolectric outside `mvn test` (tools/start.sh builds and runs it):
 * the group relay and HTTP service stand-ins on 127.0.0.1, the app's settings pointed at them,
 * BackcountryApp, then MainActivity through create/start/resume with an optional deep link or
 * "open" extra; the main looper runs a while, then the screen's texts are printed and a
 * screenshot is written.
 *
 *   java -cp <test class path> com.cyletor.Start [LINK] [NAME=VALUE…]
 *
 * LINK is a deep link: bcm://join?…, bcm://p?ll=…&n=…, https://…/join#…, https://…/p#….
 * NAME=VALUE sets the system property start.NAME (the same can be given as -Dstart.NAME=VALUE):
 *   start.link        the deep link (as LINK)
 *   start.open        the "open" extra: messages, messages:ID or tracker:N
 *   start.onboarded   true: the first run is marked done, so the map screen shows
 *   start.grant       true: location and notification permissions are granted before the start
 *   start.steps       ';'-separated actions on the screen after the start: click:LABEL (the first
 *                     clickable element showing LABEL), type:TEXT (into the first text field),
 *                     press:map (a long press at the middle of the map), tap:map (a tap there),
 *                     draw:map (a finger's stroke across the middle of the map), wait:MS; e.g. the whole first run:
 *                     "click:Next;type:Alex;click:Next;click:Not now;click:Open map"
 *   start.fix         LAT,LON: a GPS fix the phone's location manager hands the app after the start and after each step
 *   start.heading     DEG: the phone's compass (a rotation vector sensor) points there, told after each step
 *   start.radio       NAME[,NAME…]: Bluetooth is on with its permissions granted, and each name is a
 *                     stand-in radio (stubs' StandInRadio) that answers the app's Bluetooth LE scans
 *                     and connections; the first has heard a tracker radio some kilometres from start.fix
 *   start.millis      how long the main looper runs after the start and after each step (3000)
 *   start.screenshot  the PNG written (target/start.png)
 */
public final class Start {
    /**
     * Property names shared by main, which sets them outside the sandbox, and Run and
     * pointAtStandIns, which read them inside it; system properties are JVM-wide, so both sides
     * see the same values.
     */
    static final String RELAY_URL = "start.relayUrl";
    static final String SERVICE_URL = "start.serviceUrl";
    static final String IMAGERY_URL = "start.imageryUrl";

    public static void main(String[] args) throws Exception {
        // Set only when absent, so a -Drobolectric.usePreinstrumentedJars given on the command
        // line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        for (String arg : args) {
            // a link, or NAME=VALUE for the setting start.NAME (open=… is the "open" extra)
            int eq = arg.indexOf('=');
            if (arg.contains("://") || eq <= 0) {
                System.setProperty("start.link", arg);
            } else {
                System.setProperty("start." + arg.substring(0, eq), arg.substring(eq + 1));
            }
        }
        // The stand-ins run in this JVM outside the sandbox, on loopback ports picked free.
        try (RelayServer relay = new RelayServer(0); MapServiceServer service = new MapServiceServer(0)) {
            System.setProperty(RELAY_URL, relay.url());
            System.setProperty(SERVICE_URL, service.url());
            System.setProperty(IMAGERY_URL, service.imageryUrl());
            // The tester tools' simulated radio broadcasts on this machine only, not on the network.
            System.setProperty(UdpMeshLink.BROADCAST_SETTING, "127.255.255.255");
            System.out.println("relay stand-in: " + relay.url() + ", service stand-in: " + service.url());
            // Running Run through JUnitCore lets RobolectricTestRunner build the sandbox and the
            // application before start() runs.
            Result result = JUnitCore.runClasses(Run.class);
            for (Failure failure : result.getFailures()) {
                System.err.println(failure.getTestHeader() + ": " + failure.getTrace());
            }
            System.out.println(result.wasSuccessful() ? "start: done" : "start: failed");
            // The exit code is 0 on success and 1 on any failure, the failures having been printed
            // to stderr above.
            System.exit(result.wasSuccessful() ? 0 : 1);
        }
    }

    /** The run itself, in Robolectric's sandbox (a phone-sized screen, real graphics for the screenshot). */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public static final class Run {
        @Test
        public void start() throws Exception {
            // Robolectric has built BackcountryApp (its onCreate ran) before this method.
            BackcountryApp app = (BackcountryApp) RuntimeEnvironment.getApplication();
            pointAtStandIns(app);
            // Boolean.getBoolean is true only for the exact text "true" (any case); an absent or
            // other value grants nothing.
            if (Boolean.getBoolean("start.grant")) {
                Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS");
            }
            if (Boolean.getBoolean("start.onboarded")) {
                // the flag MainActivity reads in onCreate and the first-run screen sets when finished
                app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("done", true).commit();
            }

            // With no link the intent looks like a launcher start; with one it is an ACTION_VIEW
            // carrying the link as its data, as a tapped link would.
            Intent intent = new Intent(app, MainActivity.class);
            String link = System.getProperty("start.link");
            if (link != null && !link.isEmpty()) {
                intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
            } else {
                intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            }
            String open = System.getProperty("start.open");
            if (open != null && !open.isEmpty()) {
                intent.putExtra("open", open);
            }
            System.out.println("intent: " + intent + (open != null ? " open=" + open : ""));

            String heading = System.getProperty("start.heading", "");
            // The rotation vector sensor is added before the activity is built, so the app finds
            // it when it registers its listeners; turnCompass later sends readings to those
            // listeners.
            if (!heading.isEmpty()) {
                Shadows.shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
            }
            String radios = System.getProperty("start.radio", "");
            if (!radios.isEmpty()) {
                // Set up before the activity starts, so the scan results and devices are in place
                // before the app first scans.
                standInRadios(app, radios.split(","), System.getProperty("start.fix", ""));
            }
            ComposeTestHost.INSTANCE.install();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
            // The full lifecycle up to visible, so the activity's window is attached and
            // WindowManagerGlobal lists it for windows() and roots().
            controller.create().start().postCreate(null).resume().visible();
            MainActivity activity = controller.get();
            long millis = Long.getLong("start.millis", 3000L);
            runLooper(millis);
            // Given only after the first looper run, so location listeners the activity registered
            // by then receive it; the same fix is given again after each step.
            String fix = System.getProperty("start.fix", "");
            if (!fix.isEmpty()) {
                giveFix(app, fix);
                System.out.println("fix: " + fix);
                runLooper(millis);
            }

            String steps = System.getProperty("start.steps", "");
            // An empty start.steps splits into one empty string, which the check below skips, so
            // no step runs.
            for (String step : steps.split(";")) {
                if (step.trim().isEmpty()) {
                    continue;
                }
                System.out.println("step " + step.trim() + ": " + perform(activity, step.trim()));
                runLooper(millis);
                // Compass and fix are re-sent after every step, so listeners that a step's new
                // screen registered get a reading too.
                if (!heading.isEmpty()) {
                    turnCompass(app, Double.parseDouble(heading));
                    runLooper(200);
                }
                if (!fix.isEmpty()) {
                    giveFix(app, fix);
                    runLooper(200);
                }
            }

            System.out.println("screen texts:");
            // The texts come from the unmerged tree, so each node's own text prints on its own
            // line, while perform works on the merged tree.
            for (ViewRootForTest root : roots()) {
                for (String line : texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode())) {
                    System.out.println("  " + line);
                }
            }
            printMap();
            printRadios(app);
            writeScreenshot(activity, new File(System.getProperty("start.screenshot", "target/start.png")));
            // Pause and stop, then a short looper run, so the activity's teardown callbacks run
            // before the test returns.
            controller.pause().stop();
            runLooper(200L);
        }
    }

    /** The relay URL through the group settings (stored and in effect at once), the service's through its own. */
    static void pointAtStandIns(BackcountryApp app) {
        String relay = System.getProperty(RELAY_URL);
        // Absent when Run is launched without main, in which case the app keeps its own settings.
        if (relay != null) {
            app.getController().setRelayUrl(relay);
        }
        String service = System.getProperty(SERVICE_URL);
        if (service != null) {
            // BaseUrlProvider reads these on every request: base_url for maps, updates and the AI
            // helper pairing, imagery_url for satellite tiles.
            app.getSharedPreferences("service", Context.MODE_PRIVATE).edit()
                    .putString("base_url", service)
                    .putString("imagery_url", System.getProperty(IMAGERY_URL))
                    .commit();
        }
    }

    /**
     * Filled by standInRadios and read by printRadios; insertion order keeps the printout in
     * start.radio order, and a name given twice replaces its earlier entry, though both devices
     * still answer scans.
     */
    static final Map<String, StandInRadio> RADIOS = new LinkedHashMap<>();

    /**
     * Bluetooth on, and each name a stand-in radio: a scan for the radio service finds it (its
     * address, name and service UUID advertised), and a connection to it gets its GATT service,
     * wired as PairedRadioTest does once connectGatt has handed the app its gatt.
     */
    static void standInRadios(BackcountryApp app, String[] names, String near) {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        Shadows.shadowOf(adapter).setEnabled(true);
        Shadows.shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        Handler main = new Handler(Looper.getMainLooper());
        for (int i = 0; i < names.length; i++) {
            String name = names[i].trim();
            // Ids count up from 0x1234ab01 by position; the third argument is the name's first
            // four characters upper-cased, e.g. "alpha" gives "ALPH" and "ab" gives "AB".
            StandInRadio radio = new StandInRadio(0x1234ab01L + i, name, name.substring(0, Math.min(4, name.length())).toUpperCase());
            if (i == 0) {
                // a tracker radio it has heard, about 4 km north-east of the fix
                String[] at = (near.isEmpty() ? "46.5,-121.7" : near).split(",");
                radio.addTracker(0xbeef01L, "Tracker one", "T1");
                // Adding 0.03 degrees to each coordinate: 0.03 of latitude is about 3.3 km, and
                // 0.03 of longitude at 46.5 degrees is about 2.3 km, about 4 km on the diagonal.
                radio.trackers.get(0).position = new double[] {Double.parseDouble(at[0].trim()) + 0.03, Double.parseDouble(at[1].trim()) + 0.03};
            }
            // Addresses are numbered from one, e.g. the second radio is AA:BB:CC:DD:EE:02.
            BluetoothDevice device = adapter.getRemoteDevice(String.format("AA:BB:CC:DD:EE:%02X", i + 1));
            Shadows.shadowOf(device).setName(name);
            // asked to bond, it bonds, as when the user enters its PIN
            Shadows.shadowOf(device).setCreatedBond(true);
            // Posting to the main looper defers the wiring until connectGatt has returned; the
            // service and notification permission are set before notifyConnection, so whatever the
            // app does in its connection callback already finds them.
            Shadows.shadowOf(device).setGattConnectionInterceptor(gatt -> main.post(() -> {
                ShadowBluetoothGatt shadow = Shadows.shadowOf(gatt);
                shadow.addDiscoverableService(radio.service());
                shadow.allowCharacteristicNotification(radio.fromNum());
                radio.attach(gatt, shadow.getGattCallback());
                shadow.notifyConnection(device.getAddress());
                System.out.println("radio " + name + ": connected");
            }));
            // Every radio is queued as a scan result with the same signal strength of -50 and the
            // current time, so a scan finds all of them.
            Shadows.shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                    new ScanResult(device, advertisement(name), -50, SystemClock.elapsedRealtimeNanos()));
            RADIOS.put(name, radio);
        }
    }

    /** A radio's advertisement: flags, the radio service's UUID and the radio's name. */
    static ScanRecord advertisement(String name) {
        // Advertising data is a sequence of elements, each a length byte counting its type byte
        // and data, then the type byte, then the data.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        // 17 is one type byte plus the 16 bytes of the UUID.
        out.write(17);
        out.write(0x07);
        UUID uuid = StandInRadio.SERVICE;
        // The least significant half goes first and each half is written lowest byte first, so the
        // whole UUID is written in little-endian order, as Bluetooth advertising data carries it.
        for (long half : new long[] {uuid.getLeastSignificantBits(), uuid.getMostSignificantBits()}) {
            for (int i = 0; i < 8; i++) {
                out.write((int) (half >>> (8 * i)) & 0xff);
            }
        }
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        // The length counts the type byte too, so a 5-byte name gives 6.
        out.write(text.length + 1);
        out.write(0x09);
        out.write(text, 0, text.length);
        return ScanRecord.parseFromBytes(out.toByteArray());
    }

    /** What each stand-in radio holds, the group chat and the notifications the app posted. */
    static void printRadios(BackcountryApp app) throws InterruptedException {
        for (Map.Entry<String, StandInRadio> named : RADIOS.entrySet()) {
            StandInRadio radio = named.getValue();
            List<String> texts = new ArrayList<>();
            for (StandInRadio.Sent sent : radio.sent) {
                // Only entries sent on port 1 are decoded as UTF-8 text; other ports are left out
                // of the printout.
                if (sent.port == 1) {
                    // Node ids print as eight hex digits after "!", e.g. 0xbeef01 gives !00beef01.
                    texts.add(String.format("to !%08x: %s", sent.to, new String(sent.payload, StandardCharsets.UTF_8)));
                }
            }
            List<String> rang = new ArrayList<>();
            for (long node : radio.rang) {
                rang.add(String.format("!%08x", node));
            }
            System.out.println("radio " + named.getKey() + ": channel \"" + radio.channelName + "\", owner "
                    + radio.longName + " (" + radio.shortName + "), commits " + radio.commits + ", texts sent " + texts + ", trackers rang " + rang);
        }
        // the group chat's lines, the data lines ("#…") that its list leaves out among them
        @SuppressWarnings("unchecked")
        List<MessageEntity> chat = (List<MessageEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> FlowKt.first(app.getController().getGroupSession().getMessages(), done));
        System.out.println("group chat:");
        for (MessageEntity message : chat) {
            System.out.println("  " + message.direction + ": " + message.text.replace("\n", " / "));
        }
        System.out.println("notifications:");
        for (Notification notification : Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println("  " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /** A GPS fix at "LAT,LON", handed to the app as the phone's location manager would. */
    static void giveFix(BackcountryApp app, String latLon) {
        // Spaces around either number are trimmed; text without a comma throws
        // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
        String[] parts = latLon.split(",");
        // An 8 m accuracy and times taken now, so the fix reads as fresh on both the wall clock
        // and the elapsed-realtime clock.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setAccuracy(8f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        ShadowLocationManager manager = Shadows.shadowOf(app.getSystemService(LocationManager.class));
        // The GPS provider is enabled before each simulated location, so the app sees the provider
        // as on when the fix arrives.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        manager.simulateLocation(location);
    }

    /** The rotation vector of the phone lying flat, its top at the heading (degrees from north). */
    static void turnCompass(BackcountryApp app, double degrees) {
        SensorManager manager = app.getSystemService(SensorManager.class);
        // A rotation vector is a unit quaternion about the vertical axis, which turns
        // counterclockwise when positive, so a clockwise heading is negated and halved: 90 degrees
        // gives half = -0.785 rad and values [0, 0, -0.707, 0.707].
        double half = Math.toRadians(-degrees) / 2;
        Shadows.shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
                .setValues(new float[] {0f, 0f, (float) Math.sin(half), (float) Math.cos(half)})
                .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).setTimestamp(System.nanoTime()).build());
    }

    /** What the map stand-in holds: the camera, and each GeoJSON source of the style with its feature count. */
    static void printMap() {
        for (View window : windows()) {
            org.maplibre.android.maps.j view = findMapView(window);
            // Windows whose search finds no view of type j, or whose j field is null, are skipped.
            org.maplibre.android.maps.f map = view != null ? view.j : null;
            if (map == null) {
                continue;
            }
            CameraPosition camera = map.getCameraPosition();
            // A camera with no target prints "-" in place of the coordinates.
            System.out.println("map camera: " + (camera.target != null ? camera.target.latitude + "," + camera.target.longitude : "-")
                    + " zoom " + camera.zoom);
            org.maplibre.android.maps.l style = map.getStyle();
            System.out.println("map sources:" + (style == null ? " (no style loaded)" : ""));
            if (style != null) {
                for (Source source : style.getSources()) {
                    if (source instanceof GeoJsonSource) {
                        // Only GeoJSON sources are listed, each with its feature count and the
                        // first feature's geometry as JSON.
                        List<Feature> features = ((GeoJsonSource) source).a();
                        System.out.println("  " + source.getId() + ": " + features.size()
                                + (features.isEmpty() ? "" : " " + features.get(0).geometry().toJson()));
                    }
                }
            }
        }
    }

    /**
     * Depth-first over the view tree, returning the first view of type j, or null if none is
     * found.
     */
    static org.maplibre.android.maps.j findMapView(View view) {
        if (view instanceof org.maplibre.android.maps.j) {
            return (org.maplibre.android.maps.j) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                org.maplibre.android.maps.j found = findMapView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper for millis of its clock, letting the app's background threads work in between. */
    static void runLooper(long millis) throws InterruptedException {
        // The clock advances in 100 ms slices, so millis is rounded up: 250 runs three slices (300
        // ms) and 20 runs one (100 ms); 0 runs none, leaving only the final idle.
        for (long done = 0; done < millis; done += 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Robolectric draws no frames: each window is laid out as a frame would.
            for (ViewRootForTest root : roots()) {
                root.measureAndLayoutForTest();
            }
            // Real time, unlike idleFor, so threads outside the looper get to run between slices.
            Thread.sleep(20);
            AppScreen.finishDownloads();
            // Checked on every slice, so a service the app starts is created within 100 ms of
            // looper time.
            startServices();
        }
        // Runs whatever is due at the current clock without advancing it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps each built service by class name, so a later start of the same service reaches the
     * same instance instead of creating a second one.
     */
    static final Map<String, ServiceController<? extends Service>> SERVICES = new HashMap<>();

    /** Robolectric runs no service: each one the app starts (the tracking service) is created and started here, as the system would. */
    static void startServices() {
        // Drains the queue of started-service intents; each is removed as it is read, so none is
        // started twice.
        for (Intent intent; (intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = SERVICES.get(name);
            if (service == null) {
                try {
                    // A class name that cannot be loaded ends the run with an
                    // IllegalStateException.
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                SERVICES.put(name, service);
            }
            // The start id passed is the number of distinct services built so far, e.g. 1 for the
            // first service however often it is started.
            service.withIntent(intent).startCommand(0, SERVICES.size());
        }
    }

    /** The Compose roots of every window the app shows (its screen, sheets, dialogs), the topmost first. */
    @SuppressWarnings("unchecked")
    static List<ViewRootForTest> roots() {
        List<ViewRootForTest> out = new ArrayList<>();
        List<View> windows = windows();
        // Reversed so the topmost window comes first; perform takes the first match, so a dialog's
        // button wins over one behind it.
        Collections.reverse(windows);
        for (View window : windows) {
            ViewRootForTest root = findRoot(window);
            if (root != null) {
                out.add(root);
            }
        }
        return out;
    }

    /** The app's windows, the bottom one first. */
    @SuppressWarnings("unchecked")
    static List<View> windows() {
        try {
            // WindowManagerGlobal and its mViews field are not public, so both are reached by
            // reflection; any failure ends the run with an IllegalStateException.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            // Copied, so roots() can reverse the list without reordering the framework's own.
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first, returning the first ViewRootForTest in the window or null, so one Compose root
     * counts per window.
     */
    static ViewRootForTest findRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = findRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order: a node comes before its children, so the printout follows the tree from the top
     * down.
     */
    static List<SemanticsNode> allNodes(SemanticsNode node) {
        List<SemanticsNode> nodes = new ArrayList<>();
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            nodes.addAll(allNodes(child));
        }
        return nodes;
    }

    /** The texts one node shows: its text, the contents of a text field, its content description. */
    static List<String> nodeTexts(SemanticsConfiguration config) {
        // Order per node is text, then field contents prefixed "[field] ", then each content
        // description in brackets: a button showing Next gives "Next", an icon described as Close
        // gives "[Close]".
        List<String> out = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
            }
        }
        AnnotatedString editable = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) {
            out.add("[field] " + editable.getText());
        }
        List<String> description = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (description != null) {
            for (String d : description) {
                out.add("[" + d + "]");
            }
        }
        return out;
    }

    static List<String> texts(SemanticsNode root) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : allNodes(root)) {
            out.addAll(nodeTexts(node.getConfig()));
        }
        return out;
    }

    /** One step of start.steps on the merged semantics tree (a button's label merges into it). */
    @SuppressWarnings("unchecked")
    static String perform(MainActivity activity, String step) throws InterruptedException {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (ViewRootForTest root : roots()) {
            nodes.addAll(allNodes(root.getSemanticsOwner().getRootSemanticsNode()));
        }
        // Split at the first colon only: "wait:500" gives kind wait and argument 500, "click:Save:
        // now" gives the argument "Save: now", and a step with no colon has an empty argument.
        int colon = step.indexOf(':');
        String kind = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (kind) {
            case "click":
                for (SemanticsNode node : nodes) {
                    AccessibilityAction<Function0<Boolean>> click =
                            SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                    // An icon button's label is its content description, printed in brackets.
                    List<String> shown = nodeTexts(node.getConfig());
                    // The label must equal a shown text in full, either plain or as a bracketed
                    // content description; a part of a text does not match.
                    if (click != null && click.getAction() != null && (shown.contains(arg) || shown.contains("[" + arg + "]"))) {
                        // The returned text includes the Boolean that the click action reports.
                        return "clicked (" + click.getAction().invoke() + ")";
                    }
                }
                return "nothing to click shows " + arg;
            case "type":
                for (SemanticsNode node : nodes) {
                    AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                            SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
                    // Takes the first node that accepts text, in topmost-window order, without
                    // looking at its label.
                    if (setText != null && setText.getAction() != null) {
                        return "typed (" + setText.getAction().invoke(new AnnotatedString(arg, Collections.emptyList())) + ")";
                    }
                }
                return "no text field";
            case "wait":
                // A non-number argument throws NumberFormatException and ends the run.
                runLooper(Long.parseLong(arg.trim()));
                return "waited";
            case "press":
                // Only the activity's own window is searched, not sheets or dialogs over it.
                org.maplibre.android.maps.j map = findMapView(activity.getWindow().getDecorView());
                if (map == null) {
                    return "no map";
                }
                long downAt = android.os.SystemClock.uptimeMillis();
                // Coordinates are the view's own, as the event goes straight to the view.
                float x = map.getWidth() / 2f;
                float y = map.getHeight() / 2f;
                map.dispatchTouchEvent(MotionEvent.obtain(downAt, downAt, MotionEvent.ACTION_DOWN, x, y, 0));
                // One second of looper time between down and up, so the press is held past the
                // long-press timeout.
                runLooper(1000);
                map.dispatchTouchEvent(MotionEvent.obtain(downAt, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
                return "long-pressed the map";
            case "tap":
                org.maplibre.android.maps.j tapped = findMapView(activity.getWindow().getDecorView());
                if (tapped == null) {
                    return "no map";
                }
                long tapAt = android.os.SystemClock.uptimeMillis();
                tapped.dispatchTouchEvent(MotionEvent.obtain(tapAt, tapAt, MotionEvent.ACTION_DOWN, tapped.getWidth() / 2f, tapped.getHeight() / 2f, 0));
                // The up follows the down 50 ms later with no looper run in between, so it reads
                // as a short tap.
                tapped.dispatchTouchEvent(MotionEvent.obtain(tapAt, tapAt + 50, MotionEvent.ACTION_UP, tapped.getWidth() / 2f, tapped.getHeight() / 2f, 0));
                return "tapped the map";
            case "draw":
                // A finger's stroke across the middle of the map, on the screen over it (sketch mode draws it).
                org.maplibre.android.maps.j under = findMapView(activity.getWindow().getDecorView());
                if (under == null) {
                    return "no map";
                }
                int[] at = new int[2];
                // The stroke goes to the decor view in window coordinates, so views drawn over the
                // map get it before the map does.
                under.getLocationInWindow(at);
                View decor = activity.getWindow().getDecorView();
                long startAt = android.os.SystemClock.uptimeMillis();
                // The stroke starts 60 px left of the map's centre and moves by 12 px right and 4
                // px down ten times, ending 60 px right of the centre and 40 px below it; each
                // runLooper(20) advances 100 ms of looper time.
                float fromX = at[0] + under.getWidth() / 2f - 60f;
                float fromY = at[1] + under.getHeight() / 2f;
                decor.dispatchTouchEvent(MotionEvent.obtain(startAt, startAt, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
                for (int i = 1; i <= 10; i++) {
                    runLooper(20);
                    decor.dispatchTouchEvent(MotionEvent.obtain(startAt, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, fromX + 12f * i, fromY + 4f * i, 0));
                }
                decor.dispatchTouchEvent(MotionEvent.obtain(startAt, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, fromX + 120f, fromY + 40f, 0));
                return "drew a stroke on the map";
            default:
                return "unknown step";
        }
    }

    /** The whole window drawn into a PNG (Robolectric's native graphics draw the Compose content). */
    static void writeScreenshot(MainActivity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // At least 1 by 1, since a decor view that has no size yet would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        // Every window, the bottom one first, so a sheet or dialog shows over the screen.
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows()) {
            window.draw(canvas);
        }
        // The parent folder is created if missing, so the default target/start.png works in a
        // fresh checkout.
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath() + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
    }
}
