/*
 * Gathers unrelated helpers behind one class whose instances differ only by the kind byte, plus
 * static utilities that need no instance. The static helpers map latitude and longitude to
 * 0.25-degree grid cells and to zoom-level map tiles, turn text into okio ByteStrings, and map
 * protocol names to OkHttp Protocol values. The instance methods answer the implemented
 * interfaces: screen density, a one-value flow, a factory, a fresh LinkedHashMap, and a
 * kind-dependent string.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras.Key;
import okio.ByteString;
import okhttp3.Protocol;
import okhttp3.internal._UtilCommonKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import com.google.gson.internal.ObjectConstructor;
import kotlinx.coroutines.flow.FlowKt;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

public final class CreationKey implements DensityProvider, zx, ObjectConstructor, Key, SharingStarted, ComponentProvider, Resolver {
   /**
    * Preset instances share one class; kind is the only state they carry and only toString reads
    * it.
    */
   public static final Check checker = new Check((byte) 6);
   public static final CreationKey kindTwo = new CreationKey((byte) 2);
   public static final CreationKey kindFour = new CreationKey((byte) 4);
   public static final CreationKey kindFive = new CreationKey((byte) 5);
   public static final CreationKey kindSix = new CreationKey((byte) 6);
   public static final SharedState helper = new SharedState();
   public static final CreationKey kindEight = new CreationKey((byte) 8);
   public final byte kind;

   /**
    * Builds a kind-0 instance only from an empty set; the first element found is handed to
    * Builders.unexpectedElement and its result is thrown.
    */
   public CreationKey(Set set) {
      super();
      this.kind = 0;
      new HashMap<>();
      new HashMap<>();
      Iterator iterator = set.iterator();

      while(true) {
         if (!iterator.hasNext()) {
            return;
         }

         throw Builders.unexpectedElement(iterator);
      }
   }
   /**
    * Shifts longitude by 180 and latitude by 90 so both start at zero, then floors into
    * quarter-degree steps. For example, lat 10.1 and lng -0.1 give column floor(179.9 / 0.25) =
    * 719 and row floor(100.1 / 0.25) = 400.
    */
   public static TileId toGridCell(double lat, double lng) {
      return new TileId((int)Math.floor((lng + 180.0D) / 0.25D), (int)Math.floor((lat + 90.0D) / 0.25D));
   }
   /**
    * Odd-length input is sent to Check.failArgument, because every byte needs two characters. Each
    * byte is the high digit times 16 plus the low digit, so "3f" becomes 3 * 16 + 15 = 63 when
    * hexDigit yields digit values.
    */
   public static ByteString hexToBytes(String hex) {
      if (hex.length() % 2 != 0) {
         Check.failArgument("Unexpected hex string: ".concat(hex));
         return null;
      } else {
         byte[] bytes = new byte[hex.length() / 2];

         for (int index = 0; index < bytes.length; index++) {
            int offset = index * 2;
            int high = CompositionFactory.hexDigit(hex.charAt(offset));
            int low = CompositionFactory.hexDigit(hex.charAt(offset + 1));
            bytes[index] = (byte) ((high << 4) + low);
         }

         return new ByteString(bytes);
      }
   }
   /**
    * Keeps the source text on the ByteString through setUtf8$okio along with the encoded bytes.
    */
   public static ByteString utf8Bytes(String text) {
      ByteString block = new ByteString(Objects.requireNonNull(text.getBytes(CharsetConstants.UTF_8)));
      block.setUtf8$okio(text);
      return block;
   }

   /**
    * Exact names are tried first. Any name beginning with "h3", such as a draft-suffixed one, maps
    * to HTTP_3. Anything else goes to Check.failState.
    */
   public static Protocol parseProtocol(String protocol) {
      if (protocol.equals("http/1.0")) {
         return Protocol.HTTP_1_0;
      } else if (protocol.equals("http/1.1")) {
         return Protocol.HTTP_1_1;
      } else if (protocol.equals("h2_prior_knowledge")) {
         return Protocol.H2_PRIOR_KNOWLEDGE;
      } else if (protocol.equals("h2")) {
         return Protocol.HTTP_2;
      } else if (protocol.equals("spdy/3.1")) {
         return Protocol.SPDY_3;
      } else if (protocol.equals("quic")) {
         return Protocol.QUIC;
      } else if (NumberParser.startsWith(protocol, "h3", false)) {
         return Protocol.HTTP_3;
      } else {
         Check.failState("Unexpected protocol: ".concat(protocol));
         return null;
      }
   }
   /**
    * toGridCell takes latitude first, so the corners are passed as (lat, lng). Both ends are
    * inclusive, so a box from lng 0 to 1 spans columns 720 to 724, which is 5 columns.
    */
   public static List gridCellsInBounds(double minLng, double minLat, double maxLng, double maxLat) {
      RegexHolder regex = TileId.regex;
      TileId minCell = toGridCell(minLat, minLng);
      TileId maxCell = toGridCell(maxLat, maxLng);
      int maxX = maxCell.x;
      int minX = minCell.x;
      int maxY = maxCell.y;
      int minY = minCell.y;
      // refuse areas of more than 400 cells
      if ((long) (maxX - minX + 1) * (maxY - minY + 1) > 400L) {
         return EmptyItems.INSTANCE;
      } else {
         IntRange columns = new IntRange(minX, maxX);
         ArrayList cells = new ArrayList<>();
         Iterator columnIterator = columns.iterator();

         // Cells come out column by column, and within each column from the lowest row upward.
         while (columnIterator.hasNext()) {
            int column = ((IntIterator) columnIterator).nextInt();
            IntRange rows = new IntRange(minY, maxY);
            // Presizes each column list to its row count, with 10 used if the range size is
            // unavailable.
            ArrayList columnCells = new ArrayList<>(IterableSizes.sizeOrDefault(rows, 10));
            Iterator rowIterator = rows.iterator();

            while (rowIterator.hasNext()) {
               int row = ((IntIterator) rowIterator).nextInt();
               columnCells.add(new TileId(column, row));
            }

            CollectionOps.addAll(columnCells, cells);
         }

         return cells;
      }
   }

   public static ByteString wrapBytes(byte[] data) {
      ByteString empty = ByteString.EMPTY;
      int length = data.length;
      // With offset 0 and count equal to the array length, the range covers the whole input.
      _UtilCommonKt.checkOffsetAndCount(data.length, 0L, length);
      return new ByteString(ArrayCopy.copyOfRange(data, 0, length));
   }

   /**
    * Requires the whole text to match TileId.regex and reads groups 1 and 2 as x and y; any
    * mismatch returns null rather than failing.
    */
   public static TileId parseGridCell(String text) {
      RegexHolder regex = TileId.regex;
      Matcher matcher = regex.pattern.matcher(text);
      RegexMatch match;
      if (!matcher.matches()) {
         match = null;
      } else {
         match = new RegexMatch(matcher, text);
      }

      if (match != null) {
         int x = Integer.parseInt((String) ((GroupValues) match.groupValues()).get(1));
         int y = Integer.parseInt((String) ((GroupValues) match.groupValues()).get(2));
         return new TileId(x, y);
      } else {
         return null;
      }
   }

   /**
    * Standard web-mercator tiling: with n = 2^zoom tiles per side, x comes from longitude and y
    * from asinh(tan(lat)). For example, at zoom 1 with lat 0 and lng 0, x = floor(0.5 * 2) = 1 and
    * y = floor(0.5 * 2) = 1. Clamping keeps lng 180 and polar latitudes inside 0..n-1.
    */
   public static TileCoordinate latLngToTile(double lat, double lng, int zoom) {
      int tileCount = 1 << zoom;
      double scale = (double) tileCount;
      int x = (int) Math.floor((lng + 180.0D) / 360.0D * scale);
      int maxIndex = tileCount - 1;
      x = MathUtils.clamp(x, 0, maxIndex);
      int y = (int) Math.floor((1.0D - NodeCardUtils.asinh(Math.tan(Math.toRadians(lat))) / 3.141592653589793D) / 2.0D * scale);
      return new TileCoordinate(zoom, x, MathUtils.clamp(y, 0, maxIndex));
   }
   @Override
   public float density(Context context) {
      return context.getResources().getDisplayMetrics().density;
   }
   @Override
   public Flow command(StateFlow subscriptionCount) {
      // SharingStarted's member, for the kinds that are one
      return resolve(subscriptionCount);
   }
   /**
    * Ignores the request and emits Anchor.START once.
    */
   @Override
   public Flow resolve(StateFlow request) {
      return FlowKt.flowOf(Anchor.START);
   }
   /**
    * Lazily creates the shared ProviderRegistry.cache while holding the ProviderRegistry class
    * lock; the nested lock on the same class re-enters at no cost. Every call returns a new
    * BaseViewModelFactory.
    */
   @Override
   public Object create(sf2 extras) {
      Object initializer = BaseViewModelFactory.INITIALIZER;
      ExtraDependency dependency = (ExtraDependency) extras.get(ExtraDependency.class);
      Class<ProviderRegistry> registryClass;
      Class lockClass = registryClass = ProviderRegistry.class;
      synchronized (registryClass) {
         ProviderKey key = new ProviderKey();
         synchronized (lockClass) {
            ProviderCache cache = ProviderRegistry.cache;
            if (cache == null) {
               cache = new ProviderCache((byte) 1);
               ProviderRegistry.cache = cache;
            }
            ProviderEntry entry = (ProviderEntry) cache.get(key);
         }
      }

      return new BaseViewModelFactory((byte)0);
   }
   @Override
   public Object construct() {
      // Each call yields a new map that keeps insertion order.
      return new LinkedHashMap<>();
   }
   @Override
   public String toString() {
      String result;
      switch(this.kind) {
         case 19:
            result = "SharingStarted.Eagerly";
            break;
         case 21:
            int hashCode = this.hashCode();
            RadixChecks.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            result = Application.class.getCanonicalName();
            result = UrlKt.concat("CreationExtras.Key@", hex, "<", result, ">");
            break;
         default:
            result = super.toString();
      }

      return result;
   }

   public CreationKey(byte kind) {
      this.kind = kind;
   }
}
