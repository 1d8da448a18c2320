/*
 * Each getter reads a property of the app object on every call, so callers see its current value
 * rather than a snapshot.
 */
package unnamed

import android.content.SharedPreferences
import com.cyletor.BackcountryApp
import com.cyletor.database.TrackerDatabase

// Kotlin callers name some of the app's properties by their Java getters; these point them at
// the properties.

fun BackcountryApp.getDatabase(): TrackerDatabase = database

/** The trip recorder (the view model's "session"). */
fun BackcountryApp.getSettings(): TripRecorder = locationHolder

/**
 * Goes through controller, so the result is whichever session controller holds at the time of the
 * call.
 */
fun BackcountryApp.getGroupSession(): GroupSession = controller.groupSession

fun BackcountryApp.getPrefs(): SharedPreferences = prefs

fun BackcountryApp.getLocationSource(): LocationSource = locationSource

/**
 * Returns the same locationSource that getLocationSource returns.
 */
fun BackcountryApp.getGpsSource(): LocationSource = locationSource
