/*
 * Starts the app under Robolectric from cold. A first launch walks the onboarding pages to the
 * map, then checks that a waypoint stored beforehand shows there and that onboarding is recorded
 * as done. A link launch with onboarding already done opens a place card, shares it, and closes it
 * with back while the app stays open.
 */
package com.cyletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.MultiStateCoroutineTypesKt;
import unnamed.PositionRequest;

/** The app's start: the first run through to the map, and a shared place opened from its link. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunLeadsToTheMap() throws InterruptedException {
        BackcountryApp app = (BackcountryApp) RuntimeEnvironment.getApplication();
        // Written before launch so the map's waypoints source has exactly one feature to show.
        PositionRequest camp = new PositionRequest("w1", "Camp", "camp", 46.6, -121.8, null, 3000L, null, false, null);
        // runBlocking waits for the DAO write, so the row exists before the activity starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> MultiStateCoroutineTypesKt.update(app.getDatabase().waypointDao(), camp, done));
        AppScreen screen = AppScreen.launch();
        assertTrue(screen.texts().toString(), screen.texts().contains("Lose the bars. Not your people."));
        screen.click("Next");
        // With no label, the name goes into the first text field on the page.
        screen.type("Alex");
        screen.click("Next");
        screen.click("Not now");
        screen.click("Open map");
        // the map screen: its map shows the stored place
        assertEquals(1, screen.source("waypoints").size());
        assertTrue(app.getSharedPreferences("onboarding", Context.MODE_PRIVATE)
                .getBoolean("done", false));
    }

    @Test
    public void placeLinkShowsThePlace() {
        BackcountryApp app = (BackcountryApp) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before the activity starts.
        app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("done", true).commit();
        AppScreen screen = new AppScreen(new Intent(Intent.ACTION_VIEW, Uri.parse("https://relay.example/p#46.55000,-121.71000,Camp"), app, MainActivity.class));
        // The link the card's Share sends, with the place's name after its coordinates.
        assertTrue(screen.texts().toString(), screen.texts().contains("Camp"));
        // The linked place shows as one pin feature in the search-pin source.
        assertEquals(1, screen.source("search-pin").size());
        screen.click("More");
        screen.click("Share");
        // The started intent wraps the share intent in EXTRA_INTENT; its text is what gets
        // checked.
        Intent shared = Shadows.shadowOf(screen.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text begins with the place's name, a newline, then its latitude.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Camp\n46.55"));
        // Back closes the card, and the app stays.
        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        // Half a second of looper time lets the back handling and recomposition run.
        AppScreen.run(500);
        assertFalse(screen.activity.isFinishing());
        // The pin is gone once the card closes.
        assertEquals(0, screen.source("search-pin").size());
    }
}
