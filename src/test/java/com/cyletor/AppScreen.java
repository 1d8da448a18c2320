/*
 * Drives MainActivity inside Robolectric for end-to-end tests. The constructor installs
 * ComposeTestHost, brings the activity up to visible and keeps stepping the main looper until some
 * text shows. Every action afterwards (click, long press, typing, touches on the map) finds its
 * target by walking the semantics trees of all windows, newest window first, and then calls run so
 * the screen can settle. Windows come from the platform's global window list read by reflection,
 * each one's Compose root from a depth-first view search; finishDownloads fetches and completes
 * the downloads the app requested.
 */
package com.cyletor;

import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;

/** MainActivity started as the launcher would, and its Compose screen read and driven through semantics. */
final class AppScreen {
    /**
     * The activity under test; tests reach its started intents and back dispatcher through it.
     */
    final MainActivity activity;

    AppScreen(Intent intent) {
        // Must come before the activity is built, because it repoints Compose's main dispatcher
        // and recomposer factory at this test's looper.
        ComposeTestHost.INSTANCE.install();
        // Runs the whole lifecycle to resumed and visible, so the window is attached and Compose
        // can compose into it.
        activity = Robolectric.buildActivity(MainActivity.class, intent).create().start().postCreate(null).resume().visible().get();
        // One and a half seconds of looper time lets the first composition and start-up work run
        // before the check below.
        run(1500);
        // On a busy machine the window's first layout may not have come yet, and the screen's scaffold
        // composes its parts only when measured: lay the window out in the screen's size until they show.
        for (long end = System.currentTimeMillis() + 10_000; texts().isEmpty() && System.currentTimeMillis() < end; ) {
            View window = activity.getWindow().getDecorView();
            android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
            // EXACTLY specs force the decor view to the display's size even when the window has
            // not been given one yet.
            window.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, screen.widthPixels, screen.heightPixels);
            // 100 ms of looper time between tries; the loop stops as soon as any text shows, or
            // after 10 s of wall time.
            run(100);
        }
    }

    /**
     * An intent with MAIN and LAUNCHER, the same action and category a home-screen tap gives.
     */
    static AppScreen launch() {
        return new AppScreen(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Runs the main looper for millis of its clock, letting background threads work in between. */
    static void run(long millis) {
        // Steps in 100 ms slices, so millis is rounded up to a multiple of 100: run(150) idles the
        // looper for 200 ms.
        for (long done = 0; done < millis; done += 100) {
            // idleFor moves the looper's clock on and runs everything due by then, delayed posts
            // included.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Robolectric draws no frames, and Compose measures a changed screen when it draws:
            // lay each window out as a frame would, so lazy lists compose their rows.
            for (ViewRootForTest root : roots()) {
                // Measuring after each slice picks up the changes the slice made, so rows added to
                // a lazy list show in the next semantics walk.
                root.measureAndLayoutForTest();
            }
            try {
                // A real 10 ms sleep gives IO and other background threads wall time to post
                // results before the next slice.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked so callers need not declare InterruptedException.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Robolectric's DownloadManager fetches nothing: each download the app asked for (a map cell's
     * files from the service stand-in, the app update) is fetched here and reported done, as the
     * system's would be.
     */
    static void finishDownloads() {
        ShadowDownloadManager downloads = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class));
        // Ids are scanned upwards from 0, skipping ids with no request, until as many requests as
        // this count have been seen.
        int count = downloads.getRequestCount();
        for (long id = 0, seen = 0; seen < count; id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request == null) {
                continue;
            }
            seen++;
            ShadowDownloadManager.ShadowRequest shadow = Shadows.shadowOf(request);
            // Requests already finished are left alone, so a second call handles only downloads
            // made since; one without a destination has nowhere to write.
            if (shadow.getStatus() == DownloadManager.STATUS_SUCCESSFUL || shadow.getStatus() == DownloadManager.STATUS_FAILED
                    || shadow.getDestination() == null) {
                continue;
            }
            File target = new File(shadow.getDestination().getPath());
            // The destination's folders may not exist yet.
            target.getParentFile().mkdirs();
            // java.net.URL opens the request's URI for real, so the bytes come from wherever the
            // request points.
            try (InputStream in = new URL(shadow.getUri().toString()).openStream()) {
                // REPLACE_EXISTING lets a repeated download overwrite an earlier copy.
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (IOException e) {
                // Any read or write error marks the request failed instead of throwing, so the app
                // sees a failed download.
                shadow.setStatus(DownloadManager.STATUS_FAILED);
            }
        }
    }

    /** Draws every window as a frame would (each image is asked for its Android bitmap). */
    static void draw() {
        for (ViewRootForTest root : roots()) {
            View view = root.getView();
            // Sizes are clamped to at least 1 because createBitmap rejects zero, so a window not
            // yet laid out still draws.
            view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The Compose roots of every window the app shows, the topmost first. */
    @SuppressWarnings("unchecked")
    private static List<ViewRootForTest> roots() {
        List<View> windows;
        try {
            // WindowManagerGlobal and its mViews list, the root view of every added window, are
            // hidden from apps, so both are reached by reflection.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            // Copied so the reversal below leaves the platform's own list untouched.
            windows = new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // mViews holds windows in the order they were added, so reversing puts the newest, such as
        // a dialog or sheet over the screen, first.
        Collections.reverse(windows);
        List<ViewRootForTest> out = new ArrayList<>();
        for (View window : windows) {
            // Windows without a Compose root are skipped.
            ViewRootForTest root = findRoot(window);
            if (root != null) {
                out.add(root);
            }
        }
        return out;
    }

    /** The Compose nodes of every window the app shows (sheets and dialogs have their own), the topmost first. */
    private static List<SemanticsNode> all() {
        List<SemanticsNode> out = new ArrayList<>();
        for (ViewRootForTest root : roots()) {
            // Each root's tree is flattened parents before children, so lookups favour the topmost
            // window and, within it, outer elements.
            out.addAll(nodes(root.getSemanticsOwner().getRootSemanticsNode()));
        }
        return out;
    }

    /**
     * Depth-first search returning the first ViewRootForTest met, or null when the view holds
     * none.
     */
    private static ViewRootForTest findRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = findRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order flattening: the node itself, then each child's subtree in child order; a leaf
     * yields a one-element list.
     */
    private static List<SemanticsNode> nodes(SemanticsNode node) {
        List<SemanticsNode> out = new ArrayList<>();
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            out.addAll(nodes(child));
        }
        return out;
    }

    /**
     * Gathers every string a node shows: its Text entries, its editable text, then its content
     * descriptions; a node with none of them gives an empty list.
     */
    private static List<String> texts(SemanticsConfiguration config) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
            }
        }
        AnnotatedString editable = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) {
            out.add(editable.getText());
        }
        // An icon button's label is its content description.
        List<String> description = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (description != null) {
            out.addAll(description);
        }
        return out;
    }

    /** The features the map's GeoJSON source id holds, as the map stand-in keeps them (none before the style loads). */
    List<Feature> source(String id) {
        // The map view is searched for afresh on each call, so a view replaced since the last call
        // is still found.
        org.maplibre.android.maps.j view = mapView(activity.getWindow().getDecorView());
        // With no such view, a null j or no style yet, the result is an empty list rather than an
        // error.
        org.maplibre.android.maps.l style = view != null && view.j != null ? view.j.getStyle() : null;
        Source source = style != null ? style.getSource(id) : null;
        // A source of any other type under the id also gives an empty list.
        return source instanceof GeoJsonSource ? ((GeoJsonSource) source).a() : new ArrayList<>();
    }

    /** Where the map's camera looks, as latitude and longitude. */
    kotlin.Pair<Double, Double> camera() {
        // Unlike source, there is no empty fallback: the view and its j must already exist.
        org.maplibre.android.geometry.LatLng target = mapView(activity.getWindow().getDecorView()).j.getCameraPosition().target;
        return new kotlin.Pair<>(target.latitude, target.longitude);
    }

    /** The style the map was given, as JSON (empty before one loads). */
    String styleJson() {
        org.maplibre.android.maps.j view = mapView(activity.getWindow().getDecorView());
        return view != null && view.j != null && view.j.getStyle() != null ? view.j.getStyle().f() : "";
    }

    /** A long press at the middle of the map, as a finger would make it. */
    void longPressMap() {
        org.maplibre.android.maps.j map = mapView(activity.getWindow().getDecorView());
        // Down and up share one down time, as events of one gesture must; the second of looper
        // time between them is longer than the platform's default long-press timeout.
        long downAt = SystemClock.uptimeMillis();
        // Coordinates are in the map view's own space, its centre, because the event goes straight
        // to it.
        map.dispatchTouchEvent(MotionEvent.obtain(downAt, downAt, MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        run(1000);
        map.dispatchTouchEvent(MotionEvent.obtain(downAt, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        run(500);
    }

    /** A finger's stroke across the middle of the map, on the screen over it (as sketch mode takes it). */
    void drawOnMap() {
        org.maplibre.android.maps.j map = mapView(activity.getWindow().getDecorView());
        View screen = activity.getWindow().getDecorView();
        int[] at = new int[2];
        // The map's place in the window turns its centre into decor-view coordinates, since the
        // stroke is sent to the decor view, where a layer above the map can take it.
        map.getLocationInWindow(at);
        // Starts 60 px left of centre; ten moves of 12 px right and 4 px down end 60 px right of
        // centre and 40 px lower, so the stroke is centred across the map.
        float x = at[0] + map.getWidth() / 2f - 60f;
        float y = at[1] + map.getHeight() / 2f;
        long downAt = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(downAt, downAt, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move waits 100 ms of looper time, so the stroke takes about a second.
            run(100);
            screen.dispatchTouchEvent(MotionEvent.obtain(downAt, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + 12f * i, y + 4f * i, 0));
        }
        // The up event lands where the last move did.
        screen.dispatchTouchEvent(MotionEvent.obtain(downAt, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + 120f, y + 40f, 0));
        run(500);
    }

    /**
     * Same depth-first search as findRoot, for the first view of class j.
     */
    private static org.maplibre.android.maps.j mapView(View view) {
        if (view instanceof org.maplibre.android.maps.j) {
            return (org.maplibre.android.maps.j) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                org.maplibre.android.maps.j found = mapView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text the screen shows. */
    List<String> texts() {
        // Joins every node's strings over all windows, topmost first; the constructor's wait and
        // every failure message use it.
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : all()) {
            out.addAll(texts(node.getConfig()));
        }
        return out;
    }

    /** The part of its window the first element showing label is seen in (empty when out of sight). */
    Rect bounds(String label) {
        for (SemanticsNode node : all()) {
            if (texts(node.getConfig()).contains(label)) {
                // Window coordinates of the first match in topmost-first, parent-first order; a
                // match is exact equality with one of the node's strings.
                return node.getBoundsInWindow();
            }
        }
        throw new AssertionError("nothing shows " + label + " in " + texts());
    }

    /** Clicks the first clickable element showing label, then lets the screen settle. */
    @SuppressWarnings("unchecked")
    void click(String label) {
        for (SemanticsNode node : all()) {
            AccessibilityAction<Function0<Boolean>> click =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            // The first node in that order that both has a click action and lists the label wins,
            // so an element in a dialog beats a same-named one beneath it.
            if (click != null && click.getAction() != null && texts(node.getConfig()).contains(label)) {
                click.getAction().invoke();
                // A second of looper time lets screens or dialogs the click opens finish
                // composing.
                run(1000);
                return;
            }
        }
        // The failure lists every visible text and the number of windows, to show what was on
        // screen.
        throw new AssertionError("nothing to click shows " + label + " in " + texts() + " (" + roots().size() + " screens)");
    }

    /** Long-presses the first element that can be long-pressed and shows label in it or its children. */
    @SuppressWarnings("unchecked")
    void longPress(String label) {
        for (SemanticsNode node : all()) {
            AccessibilityAction<Function0<Boolean>> press =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnLongClick());
            if (press != null && press.getAction() != null) {
                // Unlike click, the label may sit in the pressable node or any node below it, so a
                // row counts when its label is a child.
                for (SemanticsNode shown : nodes(node)) {
                    if (texts(shown.getConfig()).contains(label)) {
                        press.getAction().invoke();
                        run(1000);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("nothing to long-press shows " + label + " in " + texts());
    }

    /** Types text into the first text field. */
    void type(String text) {
        // A null label matches any field.
        type(null, text);
    }

    /** Types text into the first text field that shows label (its label or its text), any field without one. */
    @SuppressWarnings("unchecked")
    void type(String label, String text) {
        for (SemanticsNode node : all()) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            // With a label, only a field whose strings contain it is used; SetText replaces the
            // field's whole text rather than appending.
            if (setText != null && setText.getAction() != null && (label == null || texts(node.getConfig()).contains(label))) {
                // The text is wrapped in an AnnotatedString with no spans, the form SetText takes.
                setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList()));
                run(500);
                return;
            }
        }
        throw new AssertionError("no text field in " + texts());
    }
}
