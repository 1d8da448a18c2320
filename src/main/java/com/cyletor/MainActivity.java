/*
 * Drives the app's main screen: it builds a Compose host view, routes launch and new intents into
 * the lazily obtained MapViewModel, and asks for location permissions. handleIntent runs from
 * onCreate after the content is set, and again from onNewIntent. It turns an "open" extra or a
 * bcm/https link into view-model state. onCreate also reads the onboarding flag from lazily loaded
 * preferences and launches a coroutine in the lifecycle scope it finds or creates. onStart and
 * onStop keep the application's started flag and a "map-activity" tracking registration paired
 * through the trackingLocation field.
 */
package com.cyletor;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityLifecycle;
import unnamed.BaseActivity;
import unnamed.BuildersKt;
import unnamed.CollectionsKt;
import kotlinx.coroutines.CompletableJob;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeHostView;
import androidx.core.content.ContextCompat;
import unnamed.CoordinateFormatter;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Jobs;
import unnamed.LayoutDefaults;
import unnamed.LazyInit;
import unnamed.LazyState;
import unnamed.LifecycleCore;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import kotlin.collections.builders.ListBuilder;
import unnamed.ListKt;
import unnamed.MainActivityCoroutine;
import unnamed.MainScreenContent;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import unnamed.MapState;
import unnamed.MapViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import unnamed.Keys;
import unnamed.GroupSettings;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ScopeRegisterBlock;
import unnamed.GroupStore;
import unnamed.StateKt;
import unnamed.StringsJvmKt;
import unnamed.StringsKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MainActivity extends BaseActivity {
   public static final int STABLE = 0;
   /**
    * True while this activity holds the "map-activity" tracking registration; it keeps onStart
    * from registering twice and tells onStop whether to untrack.
    */
   public boolean trackingLocation;
   /**
    * Resolved on first getValue and cast to MapViewModel wherever an intent is applied.
    */
   public final LazyState viewModel;
   /**
    * Registered in the constructor so the launcher exists before onCreate runs; results go to the
    * Keys callback built with this activity.
    */
   public final ActivityResultLauncher permissionLauncher;
   /**
    * Starts false and is set in onCreate from the current fine-location permission check.
    */
   public final MutableStateFlow locationGranted;
   /**
    * Resolved on first getValue and read as SharedPreferences for the "done" flag.
    */
   public final LazyState prefs;

   public MainActivity() {
      this.viewModel = new LazyState(new LazyInit(this, (byte)0));
      ResultContract contract = new ResultContract((byte)0);
      this.permissionLauncher = this.registerForResult(new Keys(this), contract);
      this.locationGranted = StateKt.MutableStateFlow(Boolean.FALSE);
      this.prefs = new LazyState(new LazyInit(this, (byte)1));
   }

   /**
    * Collects the permission names into one array and hands them to permissionLauncher in a single
    * launch.
    */
   public final void requestLocationPermissions() {
      ListBuilder permissions = ListKt.createListBuilder();
      permissions.add("android.permission.ACCESS_FINE_LOCATION");
      permissions.add("android.permission.ACCESS_COARSE_LOCATION");
      // The notification permission exists only from API 33, so older devices are asked for the
      // two location permissions alone.
      if (Build.VERSION.SDK_INT >= 33) {
         permissions.add("android.permission.POST_NOTIFICATIONS");
      }

      Object[] permissionArray = ListKt.build(permissions).toArray(new String[0]);
      this.permissionLauncher.launch(permissionArray);
   }

   /**
    * Throws ClassCastException if the application object is not a BackcountryApp.
    */
   public final BackcountryApp app() {
      Application application = this.getApplication();
      return (BackcountryApp)application;
   }

   /**
    * A null intent skips both the "open" extra and the data URI handling.
    */
   public final void handleIntent(Intent intent) {
      String open;
      if (intent != null) {
         open = intent.getStringExtra("open");
      } else {
         open = null;
      }

      LazyState viewModelLazy = this.viewModel;
      if (open != null) {
         // Any "open" value starting with "messages" shows the sheet; for "messages:abc" the route
         // becomes "abc", while "messages" (no colon) or "messages:" gives blank text and sets the
         // route to null.
         if (StringsJvmKt.startsWith(open, "messages", false)) {
            MapViewModel model = (MapViewModel)viewModelLazy.getValue();
            String target = StringsKt.substringAfter(':', open, "");
            String route = StringsKt.isBlank(target) ? null : target;
            model.routeRequest.setValue(route);
            model.sheetVisible.setValue(Boolean.TRUE);
         } else if (StringsJvmKt.startsWith(open, "tracker:", false)) {
            // The prefix guarantees a colon, so "tracker:42" yields 42; a non-numeric id such as
            // "tracker:x" parses to null and nothing is picked.
            Number trackerId = StringsJvmKt.toLongOrNull(10, StringsKt.substringAfter(':', open, open));
            if (trackerId != null) {
               MapViewModel model = (MapViewModel)viewModelLazy.getValue();
               long id = trackerId.longValue();
               model.pickedPoint.setValue(Long.valueOf(id));
            }
         }
      }

      if (intent != null) {
         Uri data = intent.getData();
         if (data != null) {
            if (Intrinsics.areEqual(data.getScheme(), "bcm") && Intrinsics.areEqual(data.getHost(), "join")
               || Intrinsics.areEqual(data.getScheme(), "https") && Intrinsics.areEqual(data.getPath(), "/join")) {
               MapViewModel model = (MapViewModel)viewModelLazy.getValue();
               String link = data.toString();
               model.rallyPointRequest.setValue(link);
            }

            if (Intrinsics.areEqual(data.getScheme(), "bcm") && Intrinsics.areEqual(data.getHost(), "p")
               || Intrinsics.areEqual(data.getScheme(), "https") && Intrinsics.areEqual(data.getPath(), "/p")) {
               List parts;
               if (Intrinsics.areEqual(data.getScheme(), "bcm")) {
                  String latLon = data.getQueryParameter("ll");
                  String name = "";
                  if (latLon == null) {
                     latLon = "";
                  }

                  String nameParam = data.getQueryParameter("n");
                  if (nameParam != null) {
                     name = nameParam;
                  }

                  parts = ListKt.listOf(new String[]{latLon, name});
               } else {
                  String fragment = data.getFragment();
                  if (fragment == null) {
                     fragment = "";
                  }

                  // the fragment holds "lat,lon" followed by an optional name, which may hold commas
                  List pieces = StringsKt.split(fragment, new String[]{","}, 3);
                  // For the fragment "45.1,-122.3,Camp, North" the split yields three pieces, so
                  // the coordinates are "45.1,-122.3" and the name is "Camp, North"; with only two
                  // pieces the name is "".
                  parts = ListKt.listOf(new String[]{CollectionsKt.joinToString(CollectionsKt.take(pieces, 2), ",", null, null, null, 62), 2 < pieces.size() ? (String)pieces.get(2) : ""});
               }

               CoordinateFormatter formats = CoordinateFormatter.INSTANCE;
               // A null result means the coordinate text could not be parsed, and the link is then
               // ignored.
               Pair coordinates = CoordinateFormatter.parse((String)parts.get(0));
               if (coordinates != null) {
                  double latitude = ((Number)coordinates.getFirst()).doubleValue();
                  double longitude = ((Number)coordinates.getSecond()).doubleValue();
                  MapViewModel model = (MapViewModel)viewModelLazy.getValue();
                  Object rawName = parts.get(1);
                  // A blank name becomes null; a longer name is cut to its first 60 characters
                  // before it is stored with the coordinates.
                  String name = (String)(StringsKt.isBlank((String)rawName) ? null : rawName);
                  String label;
                  if (name != null) {
                     label = StringsKt.take(60, name);
                  } else {
                     label = null;
                  }

                  model.trackerName.setValue(new MapState(label, latitude, longitude));
               }
            }
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A permission check returns 0 when the permission is granted, so this records whether fine
      // location is already allowed.
      Boolean granted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0;
      MutableStateFlow grantedState = this.locationGranted;
      grantedState.setValue(granted);
      // Onboarding counts as finished only when the stored "done" flag is true; a missing key
      // reads as false.
      MutableStateFlow onboardingDone = StateKt.MutableStateFlow(((SharedPreferences)this.prefs.getValue()).getBoolean("done", false));
      String displayName = ((GroupSettings)((GroupStore)this.app().getController().getGroupStore()).getSettings().getValue()).displayName;
      String model = Build.MODEL;
      // a name equal to the default device model is not shown
      if (Intrinsics.areEqual(displayName, StringsKt.take(20, model))) {
         displayName = null;
      }

      // The comparison uses only the first 20 characters of Build.MODEL, and a hidden name reaches
      // the screen content as an empty string rather than null.
      String shownName = displayName == null ? "" : displayName;
      MainScreenContent content = new MainScreenContent(this, shownName, onboardingDone, (byte)0);
      ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(746843753, true, content);
      ViewGroup.LayoutParams layoutParams = LayoutDefaults.DEFAULT;
      // Reuses a ComposeHostView already placed as the first child of the content frame, so its
      // content is replaced instead of a second host view being added.
      View existing = ((ViewGroup)this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      ComposeHostView hostView;
      if (existing instanceof ComposeHostView) {
         hostView = (ComposeHostView)existing;
      } else {
         hostView = null;
      }

      if (hostView != null) {
         hostView.setParentCompositionContext(null);
         hostView.setContent(composable);
      } else {
         ComposeHostView newHostView = new ComposeHostView(this);
         newHostView.setParentCompositionContext(null);
         newHostView.setContent(composable);
         View decorView = this.getWindow().getDecorView();
         // Each view-tree owner tag is set only when none is present, so an owner already attached
         // to the decor view is kept; all three are in place before setContentView attaches the
         // new host.
         if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
         }

         if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
         }

         if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
         }

         this.setContentView(newHostView, LayoutDefaults.DEFAULT);
      }

      // Permissions are requested here only when onboarding is finished and fine location is still
      // missing.
      if ((Boolean)onboardingDone.getValue() && !(Boolean)grantedState.getValue()) {
         this.requestLocationPermissions();
      }

      // Handles the launch intent once the screen content is set; later intents arrive through
      // onNewIntent.
      this.handleIntent(this.getIntent());
      ActivityLifecycle lifecycle = this.lifecycleRegistry;
      LifecycleCore core = lifecycle.lifecycle;
      LifecycleCoroutineScopeImpl scope;
      // reuse the stored lifecycle scope, or create one and register it once it is stored
      outer:
      while (true) {
         // A scope already stored in the lifecycle is reused as is.
         scope = (LifecycleCoroutineScopeImpl)((AtomicReference)core.scopeRef).get();
         if (scope != null) {
            break;
         }

         // A new scope combines a supervisor job with the immediate main dispatcher.
         CompletableJob job = Jobs.supervisorJob();
         CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
         CoroutineContext context = job.plus(MainDispatcherLoader.dispatcher.getImmediate());
         scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
         AtomicReference scopeRef = (AtomicReference)core.scopeRef;
         do {
            // Only the thread whose compareAndSet stores the scope launches the registration
            // block; if another thread stored one first, the inner loop ends and the outer loop
            // reads and uses that scope instead.
            if (scopeRef.compareAndSet(null, scope)) {
               CoroutineDispatcher registerDispatcher = Dispatchers.DEFAULT;
               BuildersKt.launch(scope, MainDispatcherLoader.dispatcher.getImmediate(), new ScopeRegisterBlock(scope, null, (byte)4), 2);
               break outer;
            }
         } while (scopeRef.get() == null);
      }

      // The activity's coroutine runs in whichever scope the loop settled on.
      BuildersKt.launch(scope, null, new MainActivityCoroutine(this, null, (byte)1), 3);
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      this.handleIntent(intent);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The application's started flag is set on every start and cleared on every stop.
      this.app().started = true;
      // Tracking starts only when fine location is granted and no registration is held yet;
      // without the permission, this start skips it and a later onStart checks again.
      if (!this.trackingLocation
         && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
         this.app().settings().track("map-activity");
         this.trackingLocation = true;
      }
   }

   @Override
   public final void onStop() {
      this.app().started = false;
      if (this.trackingLocation) {
         this.app().settings().untrack("map-activity");
      }

      // The flag is cleared even when nothing was tracked, so the next onStart checks the
      // permission afresh.
      this.trackingLocation = false;
      super.onStop();
   }
}
