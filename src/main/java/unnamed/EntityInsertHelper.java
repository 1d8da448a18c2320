/*
 * Holds two unrelated jobs. One is a lazily built, statically cached water-drop ImageVector. The
 * other is an insert helper whose kind byte picks one of five tables. insert chooses the SQL for
 * kind, compiles it on the given connection, and calls bind with the same kind to fill the
 * placeholders from the matching entity class. It then runs the statement and closes it on both
 * the success and the failure path. The kind passed to the constructor must match the runtime
 * class of every entity given to insert, or the cast in bind fails.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;

public final class EntityInsertHelper {
  /**
   * Cache for getWaterDropIcon. It is null until the first call builds the icon.
   */
  public static ImageVector waterDropIcon;

  /**
   * Each of these five is a distinct new Object, so each compares equal only to itself.
   */
  public static final Object SENTINEL = new Object();

  public static final Object MARKER = new Object();

  public static final Object TOKEN = new Object();

  public static final Object PLACEHOLDER = new Object();

  public static final Object UNINITIALIZED = new Object();

  /**
   * Selects the table and binding: 0 messages, 1 people, 2 positions, 3 trips, any other value
   * waypoints.
   */
  public final byte kind;

  public EntityInsertHelper(byte tag) {
    kind = tag;
  }

  // Builds the icon on first use and caches it.
  public static final ImageVector getWaterDropIcon() {
    // Once built, later calls return the same instance without rebuilding the path.
    ImageVector cached = waterDropIcon;
    if (cached != null) {
      return cached;
    }
    VectorImageBuilder builder = new VectorImageBuilder("Filled.WaterDrop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
    SolidBrush fill = new SolidBrush(ColorConstants.BLACK);
    // The first subpath starts at (12, 2) and is closed back at that point by the absolute curveTo
    // before close.
    PathBuilder path = Builders.startPath(12.0F, 2.0F);
    path.curveToRelative(-5.33F, 4.55F, -8.0F, 8.48F, -8.0F, 11.8F);
    path.curveToRelative(0.0F, 4.98F, 3.8F, 8.2F, 8.0F, 8.2F);
    path.reflectiveCurveToRelative(8.0F, -3.22F, 8.0F, -8.2F);
    path.curveTo(20.0F, 10.48F, 17.33F, 6.55F, 12.0F, 2.0F);
    path.close();
    // A second, separate closed subpath starting at (7.83, 14). It ends with an absolute curveTo
    // back to that start point.
    path.moveTo(7.83F, 14.0F);
    path.curveToRelative(0.37F, 0.0F, 0.67F, 0.26F, 0.74F, 0.62F);
    path.curveToRelative(0.41F, 2.22F, 2.28F, 2.98F, 3.64F, 2.87F);
    path.curveToRelative(0.43F, -0.02F, 0.79F, 0.32F, 0.79F, 0.75F);
    path.curveToRelative(0.0F, 0.4F, -0.32F, 0.73F, -0.72F, 0.75F);
    path.curveToRelative(-2.13F, 0.13F, -4.62F, -1.09F, -5.19F, -4.12F);
    path.curveTo(7.01F, 14.42F, 7.37F, 14.0F, 7.83F, 14.0F);
    path.close();
    // Both subpaths are added as one path with a solid black fill.
    VectorImageBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
    return waterDropIcon = builder.build();
  }

  public void insert(DbConnection db, Object entity) {
    // A null entity is ignored before any statement is compiled.
    if (entity == null) return;
    String sql = null;
    // The OR IGNORE tables (messages, positions) keep an existing row when the key conflicts. The
    // OR REPLACE tables (people, trips, waypoints) replace it.
    switch (kind) {
      case 0: {
        sql = "INSERT OR IGNORE INTO `messages` (`id`,`from_person_id`,`to_person_id`,`text`,`sent_at`,`received_at`,`direction`,`status`,`transport`) VALUES (?,?,?,?,?,?,?,?,?)";
        break;
      }
      case 1: {
        sql = "INSERT OR REPLACE INTO `people` (`id`,`display_name`,`updated_at`) VALUES (?,?,?)";
        break;
      }
      case 2: {
        sql = "INSERT OR IGNORE INTO `positions` (`id`,`person_id`,`device_id`,`trip_id`,`source`,`latitude`,`longitude`,`altitude`,`accuracy`,`vertical_accuracy`,`heading`,`speed`,`generated_at`,`received_at`,`battery`,`hop_count`,`rejected_reason`,`metadata_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        break;
      }
      case 3: {
        sql = "INSERT OR REPLACE INTO `trips` (`id`,`name`,`started_at`,`ended_at`,`map_region_id`,`group_id`) VALUES (?,?,?,?,?,?)";
        break;
      }
      default: {
        sql = "INSERT OR REPLACE INTO `waypoints` (`id`,`name`,`kind`,`latitude`,`longitude`,`altitude`,`created_at`,`trip_id`,`shared`,`folder`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        break;
      }
    }
    // The compiled statement must be closed on every path. The catch closes it with the thrown
    // error and rethrows, and the normal path closes it with null.
    SqlStatement stmt = db.compileStatement(sql);
    try {
      bind(stmt, entity);
      stmt.moveToNext();
    } catch (Throwable t) {
      try {
        throw t;
      } finally {
        ResourceUtils.closeFinally(stmt, t);
      }
    }
    ResourceUtils.closeFinally(stmt, null);
  }

  /**
   * Placeholders are numbered from 1 in the column order of the matching SQL in insert. bindLong
   * takes the value first and the index second, the reverse of bindString and bindDouble, so new
   * bindings must keep that order.
   */
  public final void bind(SqlStatement stmt, Object obj) {
    switch (kind) {
      case 0: {
        MessageEntity entity = (MessageEntity) obj;
        stmt.bindString(1, entity.id);
        stmt.bindString(2, entity.fromPersonId);
        // Nullable columns bind SQL NULL instead of calling bindString with null. Every optional
        // field below follows this same pattern.
        if (entity.toPersonId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.toPersonId);
        }
        stmt.bindString(4, entity.text);
        stmt.bindLong(entity.sentAt, 5);
        if (entity.receivedAt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(entity.receivedAt, 6);
        }
        stmt.bindString(7, entity.direction);
        stmt.bindString(8, entity.status);
        stmt.bindString(9, entity.transport);
        return;
      }
      case 1: {
        PersonEntity entity = (PersonEntity) obj;
        stmt.bindString(1, entity.id);
        stmt.bindString(2, entity.displayName);
        stmt.bindLong(entity.updatedAt, 3);
        return;
      }
      case 2: {
        PositionEntity entity = (PositionEntity) obj;
        stmt.bindString(1, entity.id);
        stmt.bindString(2, entity.personId);
        stmt.bindString(3, entity.deviceId);
        if (entity.tripId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.tripId);
        }
        stmt.bindString(5, entity.source);
        stmt.bindDouble(6, entity.latitude);
        stmt.bindDouble(7, entity.longitude);
        if (entity.altitude == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, entity.altitude);
        }
        if (entity.accuracy == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, entity.accuracy);
        }
        if (entity.verticalAccuracy == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, entity.verticalAccuracy);
        }
        if (entity.heading == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, entity.heading);
        }
        if (entity.speed == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, entity.speed);
        }
        stmt.bindLong(entity.generatedAt, 13);
        stmt.bindLong(entity.receivedAt, 14);
        if (entity.battery == null) {
          stmt.bindNull(15);
        } else {
          // battery and hopCount are narrowed to int, then widened back to long for binding.
          stmt.bindLong(entity.battery.intValue(), 15);
        }
        if (entity.hopCount == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(entity.hopCount.intValue(), 16);
        }
        if (entity.rejectedReason == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.rejectedReason);
        }
        if (entity.metadataJson == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.metadataJson);
        }
        return;
      }
      case 3: {
        // The trips row is filled from a PositionRecord: id, name, startedAt, and then three
        // nullable columns.
        PositionRecord entity = (PositionRecord) obj;
        stmt.bindString(1, entity.id);
        stmt.bindString(2, entity.name);
        stmt.bindLong(entity.startedAt, 3);
        if (entity.endedAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(entity.endedAt, 4);
        }
        if (entity.mapRegionId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.mapRegionId);
        }
        if (entity.groupId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.groupId);
        }
        return;
      }
      default: {
        PositionRequest entity = (PositionRequest) obj;
        stmt.bindString(1, entity.id);
        stmt.bindString(2, entity.name);
        stmt.bindString(3, entity.kind);
        stmt.bindDouble(4, entity.latitude);
        stmt.bindDouble(5, entity.longitude);
        if (entity.altitude == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, entity.altitude);
        }
        stmt.bindLong(entity.createdAt, 7);
        if (entity.tripId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.tripId);
        }
        // The boolean is stored as an integer, so shared=true binds 1 at index 9 and false binds
        // 0.
        int sharedFlag = (entity.shared ? 1 : 0);
        stmt.bindLong((long) sharedFlag, 9);
        if (entity.folder == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.folder);
        }
        return;
      }
    }
  }
}
