/*
 * Checks which links the manifest routes to MainActivity by having the package manager resolve
 * browsable view intents limited to the app's own package.
 */
package com.cyletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The deep links that MainActivity.handleIntent reads reach it through the manifest, and others don't. */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    /**
     * Limiting the intent to the app's package keeps other apps from answering; resolveActivity
     * gives null when nothing in the package matches.
     */
    private ResolveInfo resolve(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage("com.cyletor");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        return pm.resolveActivity(intent, 0);
    }

    @Test
    public void joinAndPlaceLinksOpenMainActivity() {
        for (String link : new String[] {"bcm://join?g=abc", "bcm://p?ll=46.5,8.1&n=Hut",
                "https://relay.example/join#abc", "https://relay.example/p#46.5,8.1"}) {
            // The link itself is the assertion message, naming whichever one fails.
            assertEquals(link, "com.cyletor.MainActivity", resolve(link).activityInfo.name);
        }
        // Other hosts on the custom scheme, and other paths on the web host, must not resolve.
        assertNull(resolve("bcm://other"));
        assertNull(resolve("https://relay.example/elsewhere"));
    }
}
