/*
 * Runs one of about thirty unrelated tasks, chosen by the kind byte fixed at construction. Each
 * invoke call casts its input to the type that kind expects. It returns a value, Unit, or the
 * input itself for an unknown kind. The tasks include formatting a range, disposing or releasing
 * held objects, asking Compose layout nodes to redraw or relayout, mapping database rows to
 * entities, filtering text-processing activities and scripting a keyframe animation. Any Throwable
 * raised inside a case is rethrown unwrapped through onEvent, and that includes a
 * ClassCastException from an input of the wrong type.
 */
package unnamed;

import java.util.concurrent.Future;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.AndroidOverscroll_androidKt;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A single function object whose behaviour is chosen by its kind; each case of invoke()
 * handles a different type of input.
 */
public final class MultiTaskFunction implements AnimationState {
    /**
     * The value is fixed for the life of the object. Values 0 through 28 pick a case, and any
     * other value, negative bytes included, makes invoke return its input unchanged.
     */
    public final byte kind;

    /**
     * The dispatcher argument is not stored. This constructor always yields kind 26, whose case
     * throws InvalidCaseException.
     */
    public MultiTaskFunction(CoroutineDispatcher dispatcher) {
        this.kind = 26;
    }

    // Selects which case of invoke() runs
    public MultiTaskFunction (byte primitiveTypes){
        this.kind = primitiveTypes;
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it: T is inferred as an unchecked
     * type at the call site and the cast is erased at runtime. The RuntimeException return type
     * lets a caller write throw onEvent(...) so the compiler sees the branch end, but the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException onEvent(Throwable exception) throws T {
        throw (T) exception;
    }

    @Override
    public Object invoke(Object input) {
        // Each case runs inside this try, so whatever it throws reaches the catch at the end and
        // leaves through onEvent.
        try {
            byte index = kind;
            // Cases that break end at the shared return of result, and cases that return directly
            // skip it. Cases with nothing to give back yield Unit.INSTANCE.
            Object result = null;
            Unit unit = Unit.INSTANCE;
            switch (index) {
		case (byte) 0: {
	    		Range bounds = (Range) input;
	    		// Formats a half-open interval. For example, lower 2 and upper 5 give "[2, 5)".
	    		result = "[" +
		    		bounds.lower +
		    		", " + 
		    		bounds.upper + ")";
	    		break;
		}
		case (byte) 1: {
	    		ValueHolder VALUE = (ValueHolder) input;
	    		result = VALUE.value;
	    		break;
		}
		case (byte) 2: {
	    		DisposableHolder LIFECYCLE_OBSERVER = (DisposableHolder) input;
	    		Disposable disposable = LIFECYCLE_OBSERVER.disposable;
	    		// A holder with no disposable is accepted and still yields Unit.
	    		if (disposable != null) {
	        		disposable.dispose();
	    		}
	    		result = unit;
	    		break;
		}
		case (byte) 3: {
	    		MapViewHolder COMPOSITION_CONTEXT = (MapViewHolder) input;
	    		// The setup is read before the try so that the catch block can report to it.
	    		ComposeSetup NOTIFY_ON_DETACH = COMPOSITION_CONTEXT.setup;
	    		try {
	        		MapViewHolder LIFECYCLE_OBSERVER = COMPOSITION_CONTEXT;
	        		if (LIFECYCLE_OBSERVER.isReady()) {
	            		LIFECYCLE_OBSERVER.setReady(true);
	    		}
	    		} catch (Throwable EFFECT_CONTEXT) {
	        		NOTIFY_ON_DETACH.reportError(EFFECT_CONTEXT);
	        		throw null;
	    		}
	        	result = unit;
			break;
		}
		case (byte) 4: {
            		Handle COMPOSITION_CONTEXT = ((MapViewHolder) input).handle;
            		// A null handle is skipped. Any other handle must be a HandleImpl, and its
            		// release() calls b().
            		if (COMPOSITION_CONTEXT != null) {
                		((HandleImpl) COMPOSITION_CONTEXT).release();
            		}
            		result = unit;
			break;
		}
		case (byte) 5: {
	    		((Long) input).longValue();
	    		result = unit;
	    		break;
		}
                case (byte) 6: {
                    ViewWrapper viewWrapper = (ViewWrapper) input;
                    // The engine is stopped only while the wrapper's active flag is set.
                    if (viewWrapper.isActive()) {
                        viewWrapper.engine.stop();
                    }
                    return unit;
                }
		case (byte) 7: {
	    		File file = (File) input;
	    		// getClass() dereferences file, so a null input fails here before isFile() runs.
	    		// The result is false for directories and for paths that don't exist.
	    		file.getClass();
	    		result = Boolean.valueOf(file.isFile());
	    		break;
		}
                case (byte) 8: {
                    KeyValuePush pusher = (KeyValuePush) input;
                    return unit;
                }
		case (byte) 9: {
			CompositionLocalAccessorScope slot = (CompositionLocalAccessorScope) input;
			int key = Constants.value;
			CompositionLocal key2 = CompositionLocals.contextKey;
			// The Context, Density and window are all read from the composition slot; a missing
			// window gives a null result rather than an overscroll factory.
			android.content.Context context = (android.content.Context) SlotUtils.get(slot, key2);
			Density density = (Density) SlotUtils.get(slot, LocalDensity.density);
			OverscrollConfiguration window = (OverscrollConfiguration) SlotUtils.get(slot, LocalWindow.key);
			if (window == null) {
			    result = null;
			} else {
			    result = AndroidOverscroll_androidKt.defaultOverscrollFactory(slot);
			}
			break;
		}
		case 10: {
			LayoutNode composeSetup = (LayoutNode) input;
			// Cases 10 to 16 act on a LayoutNode only when isValidOwnerScope() holds. Otherwise
			// they do nothing and return Unit.
			if (composeSetup.isValidOwnerScope()) {
			    ComposeSetup.dispatchChange(composeSetup, false, 7);
			}
			result = unit;
			break;
		}
		case 11: {
			LayoutNode composeSetup = (LayoutNode) input;
			if (composeSetup.isValidOwnerScope()) {
			    ComposeSetup.dispatchReset(composeSetup, false, 7);
			}
			result = unit;
			break;
		}
		case 12: {
			LayoutNode composeSetup = (LayoutNode) input;
			if (composeSetup.isValidOwnerScope()) {
			    composeSetup.invalidateSemantics$ui();
			}
			result = unit;
			break;
		}
		case 13: {
			LayoutNode composeSetup = (LayoutNode) input;
			if (composeSetup.isValidOwnerScope()) {
			    // Kinds 13 and 14 run the same normal relayout request, and kinds 15 and 16 run
			    // the same lookahead request, each passing false.
			    composeSetup.requestRelayout$ui(false);
			}
			result = unit;
			break;
		}
		case 14: {
			LayoutNode composeSetup = (LayoutNode) input;
			if (composeSetup.isValidOwnerScope()) {
			    composeSetup.requestRelayout$ui(false);
			}
			result = unit;
			break;
		}
		case 15: {
			LayoutNode composeSetup = (LayoutNode) input;
			if (composeSetup.isValidOwnerScope()) {
			    composeSetup.requestLookaheadRelayout$ui(false);
			}
			result = unit;
			break;
		}
		case 16: {
			LayoutNode composeSetup = (LayoutNode) input;
			if (composeSetup.isValidOwnerScope()) {
			    composeSetup.requestLookaheadRelayout$ui(false);
			}
			result = unit;
			break;
		}
		case 17: {
			Future job = (Future) input;
			// Gives true while the future is still pending. isDone() turns true on completion, on
			// failure and on cancellation alike.
			result = Boolean.valueOf(!job.isDone());
			break;
		}
		case 18: {
	    		Database database = (Database) input;
	    		// Reads every row of the people table into PersonEntity objects in cursor order.
	    		// The finally block closes the statement even when a column lookup or a read
	    		// throws.
	    		SqlStatement statement = database.compileStatement("SELECT * FROM people");
	    		List result1;
	    		try {
				// Column positions are looked up by name once, before the loop, so the row reads
				// don't depend on the table's column order.
				int indexId = ColumnLookup.indexOf(statement, "id");
				int indexDisplayName = ColumnLookup.indexOf(statement, "display_name");
				int indexUpdatedAt = ColumnLookup.indexOf(statement, "updated_at");
				result1 = new ArrayList();
				while (statement.moveToNext()) {
					String id = statement.getString(indexId);
					String displayName = statement.getString(indexDisplayName);
					long updatedAt = statement.getLong(indexUpdatedAt);
					// PersonEntity takes updatedAt first, then id and display name, an order
					// different from the one the columns are read in.
					result1.add(new PersonEntity(updatedAt, id, displayName));
				}
			} finally {
		    		statement.close();
			}
			// An empty table gives an empty list, not null.
			result = result1;
			break;
		}
		case 19: {
		    Tag NUMBER_OF_BYTES = (Tag) input;
		    return unit;
		}
                case 20: {
                    MapContainer MYWEBVIEW = (MapContainer) input;
                    if (MYWEBVIEW.isAttachedToWindow()) {
                      MYWEBVIEW.refresh();
                    }

                    return unit;
                }
                case 21: {
                    Database connection = (Database) input;
                    // Selects the newest position by generated_at among the rows of the bound
                    // person that have no rejected reason. LIMIT 1 leaves at most one row.
                    SqlStatement stmt = connection.compileStatement("SELECT * FROM positions WHERE person_id = ? AND rejected_reason IS NULL\n           ORDER BY generated_at DESC LIMIT 1");
                    PositionEntity position = null;
                    try {
                      // The single parameter is bound to the literal "self", so the query reads
                      // rows whose person_id is "self".
                      stmt.bindString(1, "self");
                      int _columnIndexOfId = ColumnLookup.indexOf(stmt, "id");
                      int _columnIndexOfPersonId = ColumnLookup.indexOf(stmt, "person_id");
                      int _columnIndexOfDeviceId = ColumnLookup.indexOf(stmt, "device_id");
                      int _columnIndexOfTripId = ColumnLookup.indexOf(stmt, "trip_id");
                      int _columnIndexOfSource = ColumnLookup.indexOf(stmt, "source");
                      int _columnIndexOfLatitude = ColumnLookup.indexOf(stmt, "latitude");
                      int _columnIndexOfLongitude = ColumnLookup.indexOf(stmt, "longitude");
                      int _columnIndexOfAltitude = ColumnLookup.indexOf(stmt, "altitude");
                      int _columnIndexOfAccuracy = ColumnLookup.indexOf(stmt, "accuracy");
                      int _columnIndexOfVerticalAccuracy = ColumnLookup.indexOf(stmt, "vertical_accuracy");
                      int _columnIndexOfHeading = ColumnLookup.indexOf(stmt, "heading");
                      int _columnIndexOfSpeed = ColumnLookup.indexOf(stmt, "speed");
                      int _columnIndexOfGeneratedAt = ColumnLookup.indexOf(stmt, "generated_at");
                      int _columnIndexOfReceivedAt = ColumnLookup.indexOf(stmt, "received_at");
                      int _columnIndexOfBattery = ColumnLookup.indexOf(stmt, "battery");
                      int _columnIndexOfHopCount = ColumnLookup.indexOf(stmt, "hop_count");
                      int _columnIndexOfRejectedReason = ColumnLookup.indexOf(stmt, "rejected_reason");
                      int _columnIndexOfMetadataJson = ColumnLookup.indexOf(stmt, "metadata_json");
                      // This is an if, not a while, so only the first row is mapped. When no row
                      // matches, position stays null and null is returned.
                      if (stmt.moveToNext()) {
                        String id = stmt.getString(_columnIndexOfId);
                        String personId = stmt.getString(_columnIndexOfPersonId);
                        String deviceId = stmt.getString(_columnIndexOfDeviceId);
                        // Nullable columns are checked with isNull first and become null.
                        // Latitude, longitude, both timestamps and the text columns without a
                        // check are read directly.
                        String tripId = stmt.isNull(_columnIndexOfTripId) ? null : stmt.getString(_columnIndexOfTripId);
                        String source = stmt.getString(_columnIndexOfSource);
                        double latitude = stmt.getDouble(_columnIndexOfLatitude);
                        double longitude = stmt.getDouble(_columnIndexOfLongitude);
                        Double altitude = stmt.isNull(_columnIndexOfAltitude) ? null : Double.valueOf(stmt.getDouble(_columnIndexOfAltitude));
                        Double accuracy = stmt.isNull(_columnIndexOfAccuracy) ? null : Double.valueOf(stmt.getDouble(_columnIndexOfAccuracy));
                        Double verticalAccuracy = stmt.isNull(_columnIndexOfVerticalAccuracy) ? null : Double.valueOf(stmt.getDouble(_columnIndexOfVerticalAccuracy));
                        Double heading = stmt.isNull(_columnIndexOfHeading) ? null : Double.valueOf(stmt.getDouble(_columnIndexOfHeading));
                        Double speed = stmt.isNull(_columnIndexOfSpeed) ? null : Double.valueOf(stmt.getDouble(_columnIndexOfSpeed));
                        long generatedAt = stmt.getLong(_columnIndexOfGeneratedAt);
                        long receivedAt = stmt.getLong(_columnIndexOfReceivedAt);
                        // battery and hop_count are read as long and narrowed to int by the cast,
                        // which drops high bits for values outside the int range.
                        Integer battery = stmt.isNull(_columnIndexOfBattery) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfBattery));
                        Integer hopCount = stmt.isNull(_columnIndexOfHopCount) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfHopCount));
                        String rejectedReason = stmt.isNull(_columnIndexOfRejectedReason) ? null : stmt.getString(_columnIndexOfRejectedReason);
                        String metadataJson = stmt.isNull(_columnIndexOfMetadataJson) ? null : stmt.getString(_columnIndexOfMetadataJson);
                        position = new PositionEntity(id, personId, deviceId, tripId, source, latitude, longitude, altitude, accuracy, verticalAccuracy, heading, speed, generatedAt, receivedAt, battery, hopCount, rejectedReason, metadataJson);
                      }
                    } finally {
                      // Closing in finally releases the statement whether or not the mapping
                      // throws.
                      stmt.close();
                    }
                    return position;
                  }
                case 22: {
                    Database connection = (Database) input;
                    // The subquery finds, for each person other than the bound one, the latest
                    // generated_at among rows with no rejected reason. The join then returns the
                    // full rows at that time. If one person has two such rows sharing the latest
                    // time, both appear.
                    SqlStatement stmt = connection.compileStatement("SELECT p.* FROM positions p\n           JOIN (SELECT person_id, MAX(generated_at) AS t FROM positions\n                 WHERE person_id != ? AND rejected_reason IS NULL GROUP BY person_id) newest\n             ON p.person_id = newest.person_id AND p.generated_at = newest.t\n           WHERE p.rejected_reason IS NULL");
                    List _result;
                    try {
                      // Binding "self" leaves that person out. The != test also drops rows whose
                      // person_id is NULL, because a comparison with NULL is never true.
                      stmt.bindString(1, "self");
                      int _columnIndexOfId = ColumnLookup.indexOf(stmt, "id");
                      int _columnIndexOfPersonId = ColumnLookup.indexOf(stmt, "person_id");
                      int _columnIndexOfDeviceId = ColumnLookup.indexOf(stmt, "device_id");
                      int _columnIndexOfTripId = ColumnLookup.indexOf(stmt, "trip_id");
                      int _columnIndexOfSource = ColumnLookup.indexOf(stmt, "source");
                      int _columnIndexOfLatitude = ColumnLookup.indexOf(stmt, "latitude");
                      int _columnIndexOfLongitude = ColumnLookup.indexOf(stmt, "longitude");
                      int _columnIndexOfAltitude = ColumnLookup.indexOf(stmt, "altitude");
                      int _columnIndexOfAccuracy = ColumnLookup.indexOf(stmt, "accuracy");
                      int _columnIndexOfVerticalAccuracy = ColumnLookup.indexOf(stmt, "vertical_accuracy");
                      int _columnIndexOfHeading = ColumnLookup.indexOf(stmt, "heading");
                      int _columnIndexOfSpeed = ColumnLookup.indexOf(stmt, "speed");
                      int _columnIndexOfGeneratedAt = ColumnLookup.indexOf(stmt, "generated_at");
                      int _columnIndexOfReceivedAt = ColumnLookup.indexOf(stmt, "received_at");
                      int _columnIndexOfBattery = ColumnLookup.indexOf(stmt, "battery");
                      int _columnIndexOfHopCount = ColumnLookup.indexOf(stmt, "hop_count");
                      int _columnIndexOfRejectedReason = ColumnLookup.indexOf(stmt, "rejected_reason");
                      int _columnIndexOfMetadataJson = ColumnLookup.indexOf(stmt, "metadata_json");
                      _result = new ArrayList();

                      // Each row is mapped as in case 21. A person with no unrejected position
                      // does not appear, and no rows at all give an empty list.
                      while(stmt.moveToNext()) {
                        String id = stmt.getString(_columnIndexOfId);
                        String personId = stmt.getString(_columnIndexOfPersonId);
                        String deviceId = stmt.getString(_columnIndexOfDeviceId);
                        String tmpTripId = stmt.isNull(_columnIndexOfTripId) ? null : stmt.getString(_columnIndexOfTripId);
                        String source = stmt.getString(_columnIndexOfSource);
                        double latitude = stmt.getDouble(_columnIndexOfLatitude);
                        double longitude = stmt.getDouble(_columnIndexOfLongitude);
                        Double altitude = stmt.isNull(_columnIndexOfAltitude) ? null : Double.valueOf(stmt.getDouble(_columnIndexOfAltitude));
                        Double accuracy = stmt.isNull(_columnIndexOfAccuracy) ? null : Double.valueOf(stmt.getDouble(_columnIndexOfAccuracy));
                        Double verticalAccuracy = stmt.isNull(_columnIndexOfVerticalAccuracy) ? null : Double.valueOf(stmt.getDouble(_columnIndexOfVerticalAccuracy));
                        Double heading = stmt.isNull(_columnIndexOfHeading) ? null : Double.valueOf(stmt.getDouble(_columnIndexOfHeading));
                        Double speed = stmt.isNull(_columnIndexOfSpeed) ? null : Double.valueOf(stmt.getDouble(_columnIndexOfSpeed));
                        long generatedAt = stmt.getLong(_columnIndexOfGeneratedAt);
                        long receivedAt = stmt.getLong(_columnIndexOfReceivedAt);
                        Integer battery = stmt.isNull(_columnIndexOfBattery) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfBattery));
                        Integer hopCount = stmt.isNull(_columnIndexOfHopCount) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfHopCount));
                        String tmpRejectedReason = stmt.isNull(_columnIndexOfRejectedReason) ? null : stmt.getString(_columnIndexOfRejectedReason);
                        String tmpMetadataJson = stmt.isNull(_columnIndexOfMetadataJson) ? null : stmt.getString(_columnIndexOfMetadataJson);
                        _result.add(new PositionEntity(id, personId, deviceId, tmpTripId, source, latitude, longitude, altitude, accuracy, verticalAccuracy, heading, speed, generatedAt, receivedAt, battery, hopCount, tmpRejectedReason, tmpMetadataJson));
                      }
                    } finally {
                      stmt.close();
                    }
                    return _result;
		}
		case 23: {
			Context context = (Context) input;
			PackageManager packageManager = context.getPackageManager();
			// Asks the PackageManager for activities that handle ACTION_PROCESS_TEXT for plain
			// text.
			List conversationList = packageManager.queryIntentActivities(new Intent()
			    .setAction(Intent.ACTION_PROCESS_TEXT)
			    .setType("text/plain"), 0);
			// Sized to the query result, the most entries the filter can keep.
			ArrayList array = new ArrayList(conversationList.size());
			Iterator array2 = conversationList.iterator();
			while (array2.hasNext()) {
			    Object next = array2.next();
			    ResolveInfo eventKey = (ResolveInfo) next;
			    // Activities in this app's own package are always kept. Activities of other
			    // packages must be exported and, if they declare a permission, this app must hold
			    // it.
			    if (!context.getPackageName().equals(eventKey.activityInfo.packageName)) {
			        ActivityInfo activityInfo = eventKey.activityInfo;
			        if (!activityInfo.exported) {
			               continue;
			        }
			        if (activityInfo.permission != null &&
			                context.checkSelfPermission(activityInfo.permission) != 0) {
			                continue;
			        }
			    }
			    array.add(eventKey);
			}

		        result = array;
                        break;
		}
                case 24: {
                    KeyframesSpec.KeyframesSpecConfig animation = (KeyframesSpec.KeyframesSpecConfig) input;
                    // Builds a 6000 ms cycle of four 90-degree steps. Each angle is reached 300 ms
                    // after the previous hold ends and is held for 1200 ms: for example, 90 from
                    // 300 to 1500 and 180 from 1800 to 3000.
                    animation.setDurationMillis(6000);
                    // The ColorPalette.green value is attached through using to the 90-degree
                    // keyframe at 300 ms, the only keyframe given one.
                    animation.using(animation.at(90f, 300), ColorPalette.green);
                    animation.at(90f, 1500);
                    animation.at(180f, 1800);
                    animation.at(180f, 3000);
                    animation.at(270f, 3300);
                    animation.at(270f, 4500);
                    animation.at(360f, 4800);
                    animation.at(360f, 6000);
                   return unit;
                }
                case 25: {
                    KeyValuePush callback = (KeyValuePush) input;
                    Setting setting = Setting.DEFAULT;
                    AccessibilityKey key = new AccessibilityKey("enabled");
                    Option option = Options.items[1];
                    // Pushes a fixed pair to the callback: an AccessibilityKey named "enabled"
                    // together with Setting.DEFAULT.
                    callback.invoke(key, setting);
                    return unit;
                }
                case 26: {
                    Unsupported unsupported = (Unsupported) input;
                    // Like any other throw, this passes through the catch and onEvent and reaches
                    // the caller unchanged.
                    throw new InvalidCaseException(0);
                }
                case 27: {
                    Payload payload = (Payload) input;
                    return unit;
                }
		case 28: {
			Map map = (Map) input;
			// MapWrapper keeps the given reference, so later changes to the map show through the
			// wrapper.
			return new MapWrapper(map);
		}

		default:
			// An unknown kind passes the input through as the result.
			return input;
	    }
	    return result;
	    } catch (Throwable flushException) {
	    // onEvent never returns, so this throw exists only for the compiler.
	    throw onEvent(flushException);
        }
    }

    // The inputs of the cases nothing in the app builds (only kinds 7 and 27 are constructed):
    // each holds just what its case reads.

    /** A half-open range, formatted by case 0. */
    static final class Range {
        final int lower;
        final int upper;

        Range(int lower, int upper) {
            this.lower = lower;
            this.upper = upper;
        }
    }

    /** Holds the disposable that case 2 disposes. */
    static final class DisposableHolder {
        Disposable disposable;
    }

    /** A handle whose release() frees it. */
    abstract static class HandleImpl implements Handle {
        /**
         * Release is delegated to the handle's b().
         */
        final void release() {
            b();
        }
    }

    /** A running engine that case 6 stops while active. */
    interface Engine {
        void stop();
    }

    static final class ViewWrapper {
        Engine engine;
        boolean active;

        boolean isActive() {
            return active;
        }
    }

    /** Receives a key and a value (cases 8 and 25). */
    interface KeyValuePush {
        void invoke(Object key, Object value);
    }

    static final class Constants {
        static int value;
    }

    static final class Tag {
    }

    /** A map view that case 20 refreshes while attached. */
    interface MapContainer {
        boolean isAttachedToWindow();

        void refresh();
    }

    static final class Setting {
        static final Setting DEFAULT = new Setting();
    }

    static final class Option {
    }

    static final class Options {
        /**
         * Case 25 reads index 1, the second of these two entries.
         */
        static final Option[] items = {new Option(), new Option()};
    }

    static final class Unsupported {
    }

    static final class Payload {
    }

    /** Wraps the map given to case 28. */
    static final class MapWrapper {
        final Map map;

        MapWrapper(Map map) {
            this.map = map;
        }
    }

}
