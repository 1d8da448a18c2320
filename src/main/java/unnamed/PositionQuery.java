/*
 * Runs one of several unrelated operations, chosen by the byte kind, and passes the long since
 * into each. Kinds 0 and default draw: an outline behind content, and an indicator that is
 * mirrored for right-to-left layouts. Kind 1 resumes a continuation with a computed value, kind 2
 * sets cursor selection-handle semantics, and kinds 3 through 7 read or prune rows of the
 * positions table. The caller must pass an obj of the type that kind casts to, or a
 * ClassCastException follows. Each database kind prepares one statement, binds since and closes
 * the statement in finally, whether reading succeeds or throws.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.draw.CacheDrawScope;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class PositionQuery implements Invocable {
    /**
     * Selects the branch of invoke. Values 0 through 7 have their own cases, and every other
     * value, negative ones included, falls to the drawing default.
     */
    public final byte kind;
    /**
     * The single long argument shared by every branch. It is the lower time bound or cutoff for
     * the database kinds, the value handed to the state in kind 1, SessionKey's second argument in
     * kind 2, and the long given to ColorTint or IndicatorPainter in the drawing kinds.
     */
    public final long since;

    /**
     * The parameters take the long first and then the kind, the reverse of the field order.
     */
    public PositionQuery(long j, byte b) {
        this.kind = b;
        this.since = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CacheDrawScope cacheScope = (CacheDrawScope) obj;
                // The high 32 bits of DrawCacheScope.size hold a float. Half of it (48 for a value
                // of 96) goes to buildOutline and again to AnimationStep.
                float f = Float.intBitsToFloat((int) (DrawCacheScope.size(cacheScope) >> 32)) / 2.0f;
                OutlinePath outline = Measurer2.buildOutline(cacheScope, f);
                ColorTint tint = new ColorTint(this.since, 5);
                // onDrawBehind registers the AnimationStep to draw behind content, and its result
                // is what invoke returns for this kind.
                return cacheScope.onDrawBehind(new AnimationStep(f, outline, tint, (byte) 0));
            case 1:
                Holder holder = (Holder) obj;
                Invocable state = holder.state;
                // Nothing happens unless both state and callback are set. If either is null, this
                // kind does nothing and still returns VoidResult.INSTANCE.
                if (state != null) {
                    Continuation callback = holder.callback;
                    if (callback != null) {
                        Object result;
                        // Any Throwable from the state is caught and wrapped in a Kotlin Result
                        // Failure, so the continuation is resumed rather than the exception
                        // escaping invoke. since is boxed to Long because state takes an Object.
                        try {
                            result = state.invoke(Long.valueOf(this.since));
                        } catch (Throwable th) {
                            result = new Failure(th);
                        }
                        // resumeWith gets either the state's value or the Failure, which is the
                        // form a Kotlin continuation takes for success or for error.
                        callback.resumeWith(result);
                    }
                }
                return VoidResult.INSTANCE;
            case 2:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                // Publishes cursor handle info under SELECTION_HANDLE_INFO, with since as
                // SessionKey's second argument, the Middle anchor and true as the last flag.
                receiver.set(SelectionHandleUtils.SELECTION_HANDLE_INFO, new SessionKey(Handle.Cursor, this.since, SelectionHandleAnchor.Middle, true));
                return VoidResult.INSTANCE;
            case 3:
                DbConnection db = (DbConnection) obj;
                // Reads every non-rejected position of persons other than self generated at or
                // after since, grouped by person and in time order within each person. With no
                // match, the returned list is empty.
                SqlStatement statement = db.prepare("SELECT * FROM positions WHERE person_id != ? AND generated_at >= ? AND rejected_reason IS NULL\n           ORDER BY person_id, generated_at ASC");
                try {
                    // bindString takes the index first, while bindLong below takes the value first
                    // and the index second. Here 1 is the person placeholder and 2 the
                    // generated_at bound.
                    statement.bindString(1, "self");
                    statement.bindLong(this.since, 2);
                    // Column indices are looked up by name once, before the loop, so the column
                    // order of SELECT * does not matter. Each row is then read by these indices.
                    int c = ColumnLookup.columnIndex(statement, "id");
                    int c2 = ColumnLookup.columnIndex(statement, "person_id");
                    int c3 = ColumnLookup.columnIndex(statement, "device_id");
                    int c4 = ColumnLookup.columnIndex(statement, "trip_id");
                    int c5 = ColumnLookup.columnIndex(statement, "source");
                    int c6 = ColumnLookup.columnIndex(statement, "latitude");
                    int c7 = ColumnLookup.columnIndex(statement, "longitude");
                    int c8 = ColumnLookup.columnIndex(statement, "altitude");
                    int c9 = ColumnLookup.columnIndex(statement, "accuracy");
                    int c10 = ColumnLookup.columnIndex(statement, "vertical_accuracy");
                    int c11 = ColumnLookup.columnIndex(statement, "heading");
                    int c12 = ColumnLookup.columnIndex(statement, "speed");
                    int c13 = ColumnLookup.columnIndex(statement, "generated_at");
                    int c14 = ColumnLookup.columnIndex(statement, "received_at");
                    int c15 = ColumnLookup.columnIndex(statement, "battery");
                    int c16 = ColumnLookup.columnIndex(statement, "hop_count");
                    int c17 = ColumnLookup.columnIndex(statement, "rejected_reason");
                    int c18 = ColumnLookup.columnIndex(statement, "metadata_json");
                    ArrayList arrayList = new ArrayList();
                    // moveToNext both advances and reports whether a row exists, so the body runs
                    // once per matching row.
                    while (statement.moveToNext()) {
                        String string = statement.getString(c);
                        String string2 = statement.getString(c2);
                        String string3 = statement.getString(c3);
                        // Nullable columns are checked with isNull first so that SQL NULL becomes
                        // Java null. id, person_id, device_id, source, the coordinates and both
                        // timestamps are read with no null check.
                        String type = statement.isNull(c4) ? null : statement.getString(c4);
                        String string4 = statement.getString(c5);
                        double latitude = statement.getDouble(c6);
                        double longitude = statement.getDouble(c7);
                        Double valueOf = statement.isNull(c8) ? null : Double.valueOf(statement.getDouble(c8));
                        Double valueOf2 = statement.isNull(c9) ? null : Double.valueOf(statement.getDouble(c9));
                        Double valueOf3 = statement.isNull(c10) ? null : Double.valueOf(statement.getDouble(c10));
                        Double valueOf4 = statement.isNull(c11) ? null : Double.valueOf(statement.getDouble(c11));
                        Double valueOf5 = statement.isNull(c12) ? null : Double.valueOf(statement.getDouble(c12));
                        long j = statement.getLong(c13);
                        long j2 = statement.getLong(c14);
                        // Battery and hop count are read as long and cast to int, so a stored
                        // value outside int range wraps.
                        Integer valueOf6 = statement.isNull(c15) ? null : Integer.valueOf((int) statement.getLong(c15));
                        Integer valueOf7 = statement.isNull(c16) ? null : Integer.valueOf((int) statement.getLong(c16));
                        String rejectedReason = statement.isNull(c17) ? null : statement.getString(c17);
                        String metadataJson = statement.isNull(c18) ? null : statement.getString(c18);
                        // Values go to PositionEntity in the column order looked up above.
                        // Swapping two arguments of the same type would still compile but would
                        // store data in the wrong fields.
                        PositionEntity positionEntity = new PositionEntity(string, string2, string3, type, string4, latitude, longitude, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, j, j2, valueOf6, valueOf7, rejectedReason, metadataJson);
                        arrayList.add(positionEntity);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when a lookup or read throws.
                    statement.close();
                }
            case 4:
                DbConnection db2 = (DbConnection) obj;
                // Same row mapping as kind 3, but only self's positions since the bound, ordered
                // by time alone because a single person is selected.
                SqlStatement statement2 = db2.prepare("SELECT * FROM positions\n           WHERE person_id = ? AND generated_at >= ? AND rejected_reason IS NULL\n           ORDER BY generated_at ASC");
                try {
                    statement2.bindString(1, "self");
                    statement2.bindLong(this.since, 2);
                    int c19 = ColumnLookup.columnIndex(statement2, "id");
                    int c20 = ColumnLookup.columnIndex(statement2, "person_id");
                    int c21 = ColumnLookup.columnIndex(statement2, "device_id");
                    int c22 = ColumnLookup.columnIndex(statement2, "trip_id");
                    int c23 = ColumnLookup.columnIndex(statement2, "source");
                    int c24 = ColumnLookup.columnIndex(statement2, "latitude");
                    int c25 = ColumnLookup.columnIndex(statement2, "longitude");
                    int c26 = ColumnLookup.columnIndex(statement2, "altitude");
                    int c27 = ColumnLookup.columnIndex(statement2, "accuracy");
                    int c28 = ColumnLookup.columnIndex(statement2, "vertical_accuracy");
                    int c29 = ColumnLookup.columnIndex(statement2, "heading");
                    int c30 = ColumnLookup.columnIndex(statement2, "speed");
                    int c31 = ColumnLookup.columnIndex(statement2, "generated_at");
                    int c32 = ColumnLookup.columnIndex(statement2, "received_at");
                    int c33 = ColumnLookup.columnIndex(statement2, "battery");
                    int c34 = ColumnLookup.columnIndex(statement2, "hop_count");
                    int c35 = ColumnLookup.columnIndex(statement2, "rejected_reason");
                    int c36 = ColumnLookup.columnIndex(statement2, "metadata_json");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement2.moveToNext()) {
                        String string5 = statement2.getString(c19);
                        String string6 = statement2.getString(c20);
                        String string7 = statement2.getString(c21);
                        String type2 = statement2.isNull(c22) ? null : statement2.getString(c22);
                        String string8 = statement2.getString(c23);
                        double latitude2 = statement2.getDouble(c24);
                        double longitude2 = statement2.getDouble(c25);
                        Double valueOf8 = statement2.isNull(c26) ? null : Double.valueOf(statement2.getDouble(c26));
                        Double valueOf9 = statement2.isNull(c27) ? null : Double.valueOf(statement2.getDouble(c27));
                        Double valueOf10 = statement2.isNull(c28) ? null : Double.valueOf(statement2.getDouble(c28));
                        Double valueOf11 = statement2.isNull(c29) ? null : Double.valueOf(statement2.getDouble(c29));
                        Double valueOf12 = statement2.isNull(c30) ? null : Double.valueOf(statement2.getDouble(c30));
                        long j3 = statement2.getLong(c31);
                        long j4 = statement2.getLong(c32);
                        Integer valueOf13 = statement2.isNull(c33) ? null : Integer.valueOf((int) statement2.getLong(c33));
                        Integer valueOf14 = statement2.isNull(c34) ? null : Integer.valueOf((int) statement2.getLong(c34));
                        String rejectedReason2 = statement2.isNull(c35) ? null : statement2.getString(c35);
                        String metadataJson2 = statement2.isNull(c36) ? null : statement2.getString(c36);
                        PositionEntity positionEntity2 = new PositionEntity(string5, string6, string7, type2, string8, latitude2, longitude2, valueOf8, valueOf9, valueOf10, valueOf11, valueOf12, j3, j4, valueOf13, valueOf14, rejectedReason2, metadataJson2);
                        arrayList2.add(positionEntity2);
                    }
                    return arrayList2;
                } finally {
                    statement2.close();
                }
            case 5:
                DbConnection db3 = (DbConnection) obj;
                // Deletes positions that have no trip and are older than since, but keeps any row
                // that matches its person's newest generated_at. For example, with self rows at
                // 100 and 200 and since 300, the row at 100 is removed and the row at 200 is kept.
                SqlStatement statement3 = db3.prepare("DELETE FROM positions WHERE trip_id IS NULL AND generated_at < ?\n           AND id NOT IN (SELECT p.id FROM positions p\n                          JOIN (SELECT person_id, MAX(generated_at) AS t FROM positions GROUP BY person_id) newest\n                            ON p.person_id = newest.person_id AND p.generated_at = newest.t)");
                try {
                    statement3.bindLong(this.since, 1);
                    // One moveToNext step executes the DELETE and reads no rows. The count of
                    // affected rows then comes from changedRows on the same connection.
                    statement3.moveToNext();
                    return Integer.valueOf(ChangeCounter.changedRows(db3));
                } finally {
                    statement3.close();
                }
            case 6:
                DbConnection db4 = (DbConnection) obj;
                // Same filter, ordering and row mapping as kind 4.
                SqlStatement statement4 = db4.prepare("SELECT * FROM positions WHERE person_id = ? AND generated_at >= ? AND rejected_reason IS NULL\n           ORDER BY generated_at ASC");
                try {
                    statement4.bindString(1, "self");
                    statement4.bindLong(this.since, 2);
                    int c37 = ColumnLookup.columnIndex(statement4, "id");
                    int c38 = ColumnLookup.columnIndex(statement4, "person_id");
                    int c39 = ColumnLookup.columnIndex(statement4, "device_id");
                    int c40 = ColumnLookup.columnIndex(statement4, "trip_id");
                    int c41 = ColumnLookup.columnIndex(statement4, "source");
                    int c42 = ColumnLookup.columnIndex(statement4, "latitude");
                    int c43 = ColumnLookup.columnIndex(statement4, "longitude");
                    int c44 = ColumnLookup.columnIndex(statement4, "altitude");
                    int c45 = ColumnLookup.columnIndex(statement4, "accuracy");
                    int c46 = ColumnLookup.columnIndex(statement4, "vertical_accuracy");
                    int c47 = ColumnLookup.columnIndex(statement4, "heading");
                    int c48 = ColumnLookup.columnIndex(statement4, "speed");
                    int c49 = ColumnLookup.columnIndex(statement4, "generated_at");
                    int c50 = ColumnLookup.columnIndex(statement4, "received_at");
                    int c51 = ColumnLookup.columnIndex(statement4, "battery");
                    int c52 = ColumnLookup.columnIndex(statement4, "hop_count");
                    int c53 = ColumnLookup.columnIndex(statement4, "rejected_reason");
                    int c54 = ColumnLookup.columnIndex(statement4, "metadata_json");
                    ArrayList arrayList3 = new ArrayList();
                    while (statement4.moveToNext()) {
                        String string9 = statement4.getString(c37);
                        String string10 = statement4.getString(c38);
                        String string11 = statement4.getString(c39);
                        String type3 = statement4.isNull(c40) ? null : statement4.getString(c40);
                        String string12 = statement4.getString(c41);
                        double latitude3 = statement4.getDouble(c42);
                        double longitude3 = statement4.getDouble(c43);
                        Double valueOf15 = statement4.isNull(c44) ? null : Double.valueOf(statement4.getDouble(c44));
                        Double valueOf16 = statement4.isNull(c45) ? null : Double.valueOf(statement4.getDouble(c45));
                        Double valueOf17 = statement4.isNull(c46) ? null : Double.valueOf(statement4.getDouble(c46));
                        Double valueOf18 = statement4.isNull(c47) ? null : Double.valueOf(statement4.getDouble(c47));
                        Double valueOf19 = statement4.isNull(c48) ? null : Double.valueOf(statement4.getDouble(c48));
                        long j5 = statement4.getLong(c49);
                        long j6 = statement4.getLong(c50);
                        Integer valueOf20 = statement4.isNull(c51) ? null : Integer.valueOf((int) statement4.getLong(c51));
                        Integer valueOf21 = statement4.isNull(c52) ? null : Integer.valueOf((int) statement4.getLong(c52));
                        String rejectedReason3 = statement4.isNull(c53) ? null : statement4.getString(c53);
                        String metadataJson3 = statement4.isNull(c54) ? null : statement4.getString(c54);
                        PositionEntity positionEntity3 = new PositionEntity(string9, string10, string11, type3, string12, latitude3, longitude3, valueOf15, valueOf16, valueOf17, valueOf18, valueOf19, j5, j6, valueOf20, valueOf21, rejectedReason3, metadataJson3);
                        arrayList3.add(positionEntity3);
                    }
                    return arrayList3;
                } finally {
                    statement4.close();
                }
            case 7:
                DbConnection db5 = (DbConnection) obj;
                // Unlike kind 5, every trip-less self row older than since is removed, the newest
                // included, and other persons' rows are not touched.
                SqlStatement statement5 = db5.prepare("DELETE FROM positions WHERE person_id = ? AND trip_id IS NULL AND generated_at < ?");
                try {
                    statement5.bindString(1, "self");
                    statement5.bindLong(this.since, 2);
                    // As in kind 5, stepping once runs the delete before changedRows is read.
                    statement5.moveToNext();
                    return Integer.valueOf(ChangeCounter.changedRows(db5));
                } finally {
                    statement5.close();
                }
            // Any kind other than 0 through 7 lands here and expects a DrawScope.
            default:
                DrawScope paintScope = (DrawScope) obj;
                // min is the smaller of sb0.A(4f) and the float held in the low 32 bits of sb0.d.
                // inset centres that extent within the low-half value and is capped at sb0.A(6f).
                float min = Math.min(sb0.A(paintScope, 4.0f), Float.intBitsToFloat((int) (sb0.d(paintScope) & 4294967295L)));
                float limit = sb0.A(paintScope, 6.0f);
                float inset = (Float.intBitsToFloat((int) (sb0.d(paintScope) & 4294967295L)) - min) / 2.0f;
                // Example: with a low-half value of 20 and sb0.A giving 4 and 6, min is 4, the raw
                // inset is (20 - 4) / 2 = 8, and it is capped to 6.
                if (inset > limit) {
                    inset = limit;
                }
                // In right-to-left layouts, the same drawing is mirrored about the centre instead
                // of being given separate coordinates.
                if (paintScope.getLayoutDirection() == LayoutDirection.Rtl) {
                    long pivot = ValueClassCalls.center(paintScope);
                    DrawContext drawContext = paintScope.getDrawContext();
                    // The draw context's size is captured before the transform and handed to
                    // resetAndSeek in finally, which runs even if drawing throws.
                    long previousSize = MeasurerTypesKt.size(drawContext);
                    // save must come before the scale so that the mirroring applies only inside
                    // this try block.
                    drawContext.getCanvas().save();
                    try {
                        // mirror horizontally for right-to-left layouts
                        DrawTransforms.scale(drawContext.getTransform(), -1.0f, 1.0f, pivot);
                        // The arguments match the left-to-right branch, and only the transform
                        // differs.
                        IndicatorPainter.draw(paintScope, this.since, min, inset);
                    } finally {
                        MiscUtils.resetAndSeek(drawContext, previousSize);
                    }
                } else {
                    IndicatorPainter.draw(paintScope, this.since, min, inset);
                }
                // Drawing happens as a side effect, so this kind returns the shared
                // VoidResult.INSTANCE.
                return VoidResult.INSTANCE;
        }
    }
}
