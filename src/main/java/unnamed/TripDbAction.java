/*
 * A single-argument function that carries one fixed String and one opcode, and does the work that
 * opcode names on whatever input it gets. Some opcodes set accessibility semantics on a receiver,
 * and one returns renamed group settings. Others run SQL against a DbConnection for messages,
 * people, positions or waypoints, and two combine strings. Every branch returns either Unit or the
 * value it built. Any Throwable is rethrown as the same object through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import com.cyletor.MainActivity;

import java.util.ArrayList;

public final class TripDbAction implements UnaryFunction {
    /**
     * Fixed at construction; it picks the branch in apply, and the input must have the type that
     * branch casts to.
     */
    public final byte opcode;
    /**
     * Its role depends on the opcode: semantics text, a display name, a row id, a person or trip
     * id, a string prefix, or the part before the colon.
     */
    public final String argument;

    /**
     * The argument comes first and the opcode second.
     */
    public TripDbAction(String argument, byte opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        // Delegates so that calling this as either interface runs the same dispatch.
        return apply(arg);
    }

    @Override
    public final Object apply(Object input) {
        // The try spans every branch, so casts, SQL errors and checked exceptions all leave
        // through sneakyThrow unchanged.
        try {
            byte opcode = this.opcode;
            Unit unit = UnitValue.INSTANCE;
            String argument = this.argument;
            // Opcodes 0 to 17 have their own branch; any other value falls to the default, which
            // casts the input to Waypoint, so a wrong opcode fails with a
            // ClassCastException there.
            switch (opcode) {
                // Sets the live-region mode built from 1, then the description. Case 13 uses 0
                // instead and also adds an action.
                case 0: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                    SemanticsPropertyKey key = KeyConstants.enabledKey;
                    Object enabledValue = SessionOps.liveRegionMode(1);
                    // getClass() throws a NullPointerException here if the key is null, before set
                    // is called.
                    key.getClass();
                    receiver.set(key, enabledValue);
                    SessionOps.setDescription(receiver, argument);
                    return unit;
                }
                case 1:
                    SessionOps.setLabel((SemanticsPropertyReceiver) input, argument);
                    return unit;
                case 2:
                    SessionOps.setDescription((SemanticsPropertyReceiver) input, argument);
                    return unit;
                // Cases 3 and 4 do the same thing: set the label and then set the type to 5.
                case 3: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                    SessionOps.setLabel(receiver, argument);
                    SessionOps.setType(receiver, 5);
                    return unit;
                }
                case 4: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                    SessionOps.setLabel(receiver, argument);
                    SessionOps.setType(receiver, 5);
                    return unit;
                }
                case 5: {
                    GroupSettings request = (GroupSettings) input;
                    int flags = MainActivity.STABLE;
                    request.getClass();
                    // Returns the group settings with the argument (the name typed on the
                    // first-run screen) as the display name; the input is left as it is.
                    return request.withDisplayName(argument);
                }
                // Returns the first row whose id equals the argument, or null when no row matches.
                case 6: {
                    DbConnection connection = (DbConnection) input;
                    connection.getClass();
                    SqlStatement statement = connection.prepare("SELECT * FROM messages WHERE id = ?");
                    MessageEntity message = null;
                    try {
                        statement.bindString(1, argument);
                        // Column indices are looked up by name, so the order that SELECT * returns
                        // does not matter.
                        int idColumn = ColumnLookup.columnIndex(statement, "id");
                        int fromPersonIdColumn = ColumnLookup.columnIndex(statement, "from_person_id");
                        int toPersonIdColumn = ColumnLookup.columnIndex(statement, "to_person_id");
                        int textColumn = ColumnLookup.columnIndex(statement, "text");
                        int sentAtColumn = ColumnLookup.columnIndex(statement, "sent_at");
                        int receivedAtColumn = ColumnLookup.columnIndex(statement, "received_at");
                        int directionColumn = ColumnLookup.columnIndex(statement, "direction");
                        int statusColumn = ColumnLookup.columnIndex(statement, "status");
                        int transportColumn = ColumnLookup.columnIndex(statement, "transport");
                        if (statement.moveToNext()) {
                            String id = statement.getString(idColumn);
                            String fromPersonId = statement.getString(fromPersonIdColumn);
                            // Only to_person_id and received_at are checked for NULL; the other
                            // columns are read as non-null values.
                            String toPersonId = statement.isNull(toPersonIdColumn) ? null : statement.getString(toPersonIdColumn);
                            String text = statement.getString(textColumn);
                            long sentAt = statement.getLong(sentAtColumn);
                            Long receivedAt = statement.isNull(receivedAtColumn) ? null : Long.valueOf(statement.getLong(receivedAtColumn));
                            String direction = statement.getString(directionColumn);
                            String status = statement.getString(statusColumn);
                            String transport = statement.getString(transportColumn);
                            message = new MessageEntity(id, fromPersonId, toPersonId, text, sentAt, receivedAt, direction, status, transport);
                        }
                    } finally {
                        statement.close();
                    }

                    return message;
                }
                // For this DELETE, one moveToNext call runs the statement. An id that matches no
                // row deletes nothing and still returns Unit.
                case 7: {
                    DbConnection connection = (DbConnection) input;
                    connection.getClass();
                    SqlStatement statement = connection.prepare("DELETE FROM messages WHERE id = ?");
                    try {
                        statement.bindString(1, argument);
                        statement.moveToNext();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Sets the description, then stores 0.0 under the float key.
                case 8: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                    SessionOps.setDescription(receiver, argument);
                    SemanticsPropertyKey key = KeyConstants.floatKey;
                    Float f = 0.0F;
                    key.getClass();
                    receiver.set(key, f);
                    return unit;
                }
                // Removes only the people row with this id. Positions for that person are removed
                // by case 10.
                case 9: {
                    DbConnection connection = (DbConnection) input;
                    connection.getClass();
                    SqlStatement statement = connection.prepare("DELETE FROM people WHERE id = ?");
                    try {
                        statement.bindString(1, argument);
                        statement.moveToNext();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Deletes every position whose person_id equals the argument, across all trips.
                case 10: {
                    DbConnection connection = (DbConnection) input;
                    connection.getClass();
                    SqlStatement statement = connection.prepare("DELETE FROM positions WHERE person_id = ?");
                    try {
                        statement.bindString(1, argument);
                        statement.moveToNext();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Lists the positions of the fixed person "self" in the trip named by the
                // argument. Rows with a rejected_reason are left out, and the rest are ordered
                // oldest generated_at first. When no row matches, the list is empty.
                case 11: {
                    DbConnection connection = (DbConnection) input;
                    connection.getClass();
                    SqlStatement statement = connection.prepare("SELECT * FROM positions WHERE person_id = ? AND trip_id = ? AND rejected_reason IS NULL\n           ORDER BY generated_at ASC");
                    ArrayList positions;
                    try {
                        statement.bindString(1, "self");
                        statement.bindString(2, argument);
                        int idColumn = ColumnLookup.columnIndex(statement, "id");
                        int personIdColumn = ColumnLookup.columnIndex(statement, "person_id");
                        int deviceIdColumn = ColumnLookup.columnIndex(statement, "device_id");
                        int tripIdColumn = ColumnLookup.columnIndex(statement, "trip_id");
                        int sourceColumn = ColumnLookup.columnIndex(statement, "source");
                        int latitudeColumn = ColumnLookup.columnIndex(statement, "latitude");
                        int longitudeColumn = ColumnLookup.columnIndex(statement, "longitude");
                        int altitudeColumn = ColumnLookup.columnIndex(statement, "altitude");
                        int accuracyColumn = ColumnLookup.columnIndex(statement, "accuracy");
                        int verticalAccuracyColumn = ColumnLookup.columnIndex(statement, "vertical_accuracy");
                        int headingColumn = ColumnLookup.columnIndex(statement, "heading");
                        int speedColumn = ColumnLookup.columnIndex(statement, "speed");
                        int generatedAtColumn = ColumnLookup.columnIndex(statement, "generated_at");
                        int receivedAtColumn = ColumnLookup.columnIndex(statement, "received_at");
                        int batteryColumn = ColumnLookup.columnIndex(statement, "battery");
                        int hopCountColumn = ColumnLookup.columnIndex(statement, "hop_count");
                        int rejectedReasonColumn = ColumnLookup.columnIndex(statement, "rejected_reason");
                        int metadataJsonColumn = ColumnLookup.columnIndex(statement, "metadata_json");
                        positions = new ArrayList();
                        while (statement.moveToNext()) {
                            String id = statement.getString(idColumn);
                            String personId = statement.getString(personIdColumn);
                            String deviceId = statement.getString(deviceIdColumn);
                            String tripId = statement.isNull(tripIdColumn) ? null : statement.getString(tripIdColumn);
                            String source = statement.getString(sourceColumn);
                            double latitude = statement.getDouble(latitudeColumn);
                            double longitude = statement.getDouble(longitudeColumn);
                            Double altitude = statement.isNull(altitudeColumn) ? null : Double.valueOf(statement.getDouble(altitudeColumn));
                            Double accuracy = statement.isNull(accuracyColumn) ? null : Double.valueOf(statement.getDouble(accuracyColumn));
                            Double verticalAccuracy = statement.isNull(verticalAccuracyColumn) ? null : Double.valueOf(statement.getDouble(verticalAccuracyColumn));
                            Double heading = statement.isNull(headingColumn) ? null : Double.valueOf(statement.getDouble(headingColumn));
                            Double speed = statement.isNull(speedColumn) ? null : Double.valueOf(statement.getDouble(speedColumn));
                            // generated_at and received_at are read without NULL checks, while the
                            // optional measurements become boxed nulls.
                            long generatedAt = statement.getLong(generatedAtColumn);
                            long receivedAt = statement.getLong(receivedAtColumn);
                            Integer battery;
                            if (statement.isNull(batteryColumn)) {
                                battery = null;
                            } else {
                                // Battery and hop count are read as long and narrowed to int, so a
                                // value above the int range would wrap.
                                battery = (int) statement.getLong(batteryColumn);
                            }
                            Integer hopCount;
                            if (statement.isNull(hopCountColumn)) {
                                hopCount = null;
                            } else {
                                hopCount = (int) statement.getLong(hopCountColumn);
                            }

                            String rejectedReason = statement.isNull(rejectedReasonColumn) ? null : statement.getString(rejectedReasonColumn);
                            String metadataJson = statement.isNull(metadataJsonColumn) ? null : statement.getString(metadataJsonColumn);
                            positions.add(new PositionEntity(id, personId, deviceId, tripId, source, latitude, longitude, altitude, accuracy, verticalAccuracy, heading, speed, generatedAt, receivedAt, battery, hopCount, rejectedReason, metadataJson));
                        }
                    } finally {
                        statement.close();
                    }

                    return positions;
                }
                case 12:
                    SessionOps.setLabel((SemanticsPropertyReceiver) input, argument);
                    return unit;
                // Sets the live-region mode built from 0, then sets an action that wraps ByteValue
                // 6, then the description.
                case 13: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                    SemanticsPropertyKey key = KeyConstants.enabledKey;
                    Object enabledValue = SessionOps.liveRegionMode(0);
                    key.getClass();
                    receiver.set(key, enabledValue);
                    ByteValue byteValue = new ByteValue((byte) 6);
                    receiver.set(Keys2.wrapperKey, new AccessibilityAction(null, byteValue));
                    SessionOps.setDescription(receiver, argument);
                    return unit;
                }
                // When the text is blank, the longer of text and argument is returned, and a tie
                // keeps the text; otherwise the argument is put in front. For argument "Re: ",
                // text "Hi" gives "Re: Hi", two spaces give "Re: ", and six spaces come back
                // unchanged.
                case 14: {
                    String text = (String) input;
                    text.getClass();
                    return StringUtils.isBlank(text) ? (text.length() < argument.length() ? argument : text) : argument.concat(text);
                }
                case 15: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                    // Writes the argument straight to the text key, with no label or description
                    // call.
                    receiver.set(KeyConstants.textKey, argument);
                    return unit;
                }
                // Deletes one waypoint by id; a missing id deletes nothing.
                case 16: {
                    DbConnection connection = (DbConnection) input;
                    connection.getClass();
                    SqlStatement statement = connection.prepare("DELETE FROM waypoints WHERE id = ?");
                    try {
                        statement.bindString(1, argument);
                        statement.moveToNext();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Returns the waypoints of the trip named by the argument, oldest created_at
                // first, as PositionRequest objects. When none match, the list is empty.
                case 17: {
                    DbConnection connection = (DbConnection) input;
                    connection.getClass();
                    SqlStatement statement = connection.prepare("SELECT * FROM waypoints WHERE trip_id = ? ORDER BY created_at ASC");
                    ArrayList waypoints;
                    try {
                        statement.bindString(1, argument);
                        int idColumn = ColumnLookup.columnIndex(statement, "id");
                        int nameColumn = ColumnLookup.columnIndex(statement, "name");
                        int kindColumn = ColumnLookup.columnIndex(statement, "kind");
                        int latitudeColumn = ColumnLookup.columnIndex(statement, "latitude");
                        int longitudeColumn = ColumnLookup.columnIndex(statement, "longitude");
                        int altitudeColumn = ColumnLookup.columnIndex(statement, "altitude");
                        int createdAtColumn = ColumnLookup.columnIndex(statement, "created_at");
                        int tripIdColumn = ColumnLookup.columnIndex(statement, "trip_id");
                        int sharedColumn = ColumnLookup.columnIndex(statement, "shared");
                        int folderColumn = ColumnLookup.columnIndex(statement, "folder");
                        waypoints = new ArrayList();
                        while (statement.moveToNext()) {
                            String id = statement.getString(idColumn);
                            String name = statement.getString(nameColumn);
                            String kind = statement.getString(kindColumn);
                            double latitude = statement.getDouble(latitudeColumn);
                            double longitude = statement.getDouble(longitudeColumn);
                            Double altitude = statement.isNull(altitudeColumn) ? null : Double.valueOf(statement.getDouble(altitudeColumn));
                            long createdAt = statement.getLong(createdAtColumn);
                            String tripId = statement.isNull(tripIdColumn) ? null : statement.getString(tripIdColumn);
                            // shared is stored as an integer: any nonzero value reads as true, so
                            // 1 gives true and 0 gives false.
                            boolean shared = ((int) statement.getLong(sharedColumn)) != 0;
                            String folder = statement.isNull(folderColumn) ? null : statement.getString(folderColumn);
                            waypoints.add(new PositionRequest(id, name, kind, latitude, longitude, altitude, createdAt, tripId, shared, folder));
                        }
                    } finally {
                        statement.close();
                    }

                    return waypoints;
                }
                default: {
                    // Used for every opcode above 17 and any negative byte. For example, argument
                    // "trip" and value 7 give "trip:7".
                    Waypoint entity = (Waypoint) input;
                    entity.getClass();
                    return argument + ':' + entity.value;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the branch
            // end in a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same object is thrown unwrapped and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
