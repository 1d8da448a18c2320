package unnamed;

import kotlin.Pair;

import java.util.Arrays;
import java.util.Map;

public final class MeshCodec {
   public static final Map portNames;

   /**
    * Only the low 32 bits are printed, as eight hex digits, so 0x1_0000_00AB gives "!000000ab".
    */
   public static final String formatNodeId(long nodeNum) {
      String formatted = String.format("!%08x", Arrays.copyOf(new Object[]{Long.valueOf(4294967295L & nodeNum)}, 1));
      return formatted;
   }

   // Each set bit of defaults replaces the matching optional argument with its default value.
   public static final byte[] encodeMessage(byte[] payload, long packetId, long destination, int portNum, boolean wantAck, int defaults) {
      // Bit 16 sends to 0xFFFFFFFF, which reads as an all-nodes address.
      if ((defaults & 16) != 0) {
         destination = 4294967295L;
      }

      if ((defaults & 32) != 0) {
         portNum = 256;
      }

      boolean wantResponse;
      // The want-response field is written unless bit 64 is set.
      if ((defaults & 64) != 0) {
         wantResponse = false;
      } else {
         wantResponse = true;
      }

      if ((defaults & 128) != 0) {
         wantAck = false;
      }

      payload.getClass();
      BaseMeasurer data = new BaseMeasurer((byte)11);
      // Inner data message: port in field 1, payload in field 2, want-response flag in field 3.
      data.writeTagAndVarint(portNum, 1);
      data.writeBytesField(2, payload);
      if (wantResponse) {
         data.writeTagAndVarint(1L, 3);
      }

      byte[] dataBytes = data.toByteArray();
      BaseMeasurer packet = new BaseMeasurer((byte)11);
      // Packet layout: destination field 2, data field 4, id field 6, field 9 always 3, want-ack
      // field 10.
      packet.writeFixed32(destination, 2);
      packet.writeBytesField(4, dataBytes);
      packet.writeFixed32(packetId, 6);
      packet.writeTagAndVarint(3L, 9);
      if (wantAck) {
         packet.writeTagAndVarint(1L, 10);
      }

      byte[] packetBytes = packet.toByteArray();
      BaseMeasurer wrapper = new BaseMeasurer((byte)11);
      // The packet is wrapped once more as field 1 of an outer message.
      wrapper.writeBytesField(1, packetBytes);
      return wrapper.toByteArray();
   }

   public static final BatteryStatus decodeBattery(byte[] data) {
      ValueRef level = new ValueRef();
      ValueRef voltage = new ValueRef();
      (new WireReader(data, (byte)0)).readFields(new CollectLambdas(level, voltage, (byte)23));
      Integer levelValue = (Integer)level.value;
      // Returns null when the level field is missing, even if a voltage was read.
      return levelValue != null ? new BatteryStatus(levelValue.intValue(), (Float)voltage.value) : null;
   }

   public static final Telemetry decodeLocation(byte[] data) {
      data.getClass();
      ValueRef latitude = new ValueRef();
      ValueRef longitude = new ValueRef();
      ValueRef altitude = new ValueRef();
      NumberRef time = new NumberRef();
      (new WireReader(data, (byte)0)).readFields(new ComposeLambda(latitude, longitude, altitude, time, (byte)7));
      Integer latitudeValue = (Integer)latitude.value;
      if(latitudeValue != null) {
         Integer longitudeValue = (Integer)longitude.value;
         if(longitudeValue != null) {
            int latitudeE7 = latitudeValue.intValue();
            int longitudeE7 = longitudeValue.intValue();
            // A position of exactly 0,0 counts as no fix and returns null.
            if(latitudeE7 == 0 && longitudeE7 == 0) {
               return null;
            } else {
               double latitudeRaw = (double)latitudeE7;
               double longitudeRaw = (double)longitudeE7;
               // Coordinates are stored as integer degrees times 10^7, so 473977420 gives
               // 47.397742.
               return new Telemetry(latitudeRaw / (double)10000000, longitudeRaw / (double)10000000, (Integer)altitude.value, time.value);
            }
         }
      }

      return null;
   }

   public static final NodeUser decodeUser(byte[] data) {
      data.getClass();
      ValueRef userId = new ValueRef();
      // Fields that are absent stay empty strings rather than null; the MAC address can still be
      // null.
      userId.value = "";
      ValueRef longName = new ValueRef();
      longName.value = "";
      ValueRef shortName = new ValueRef();
      shortName.value = "";
      ValueRef macAddress = new ValueRef();
      (new WireReader(data, (byte)0)).readFields(new ComposeLambda(userId, longName, shortName, macAddress, (byte)6));
      return new NodeUser((String)userId.value, (String)longName.value, (String)shortName.value, (byte[])macAddress.value);
   }

   public static final Integer decodeTimestamp(byte[] data) {
      data.getClass();
      Long value = (Long)(new WireReader(data, (byte)0)).readMessage().get(Integer.valueOf(3));
      // Field 3 is cut to an int, so only its low 32 bits are kept.
      return value != null ? (int)value.longValue() : null;
   }

   // Trims the text, then drops trailing characters (never splitting a surrogate pair) until it fits in maxBytes.
   public static final byte[] truncateToBytes(int maxBytes, String value) {
      value.getClass();

      String candidate = StringOps.trim(value).toString();
      while (true) {
         byte[] encoded = candidate.getBytes(TextCharsets.DEFAULT);
         encoded.getClass();
         if (encoded.length <= maxBytes) {
            return encoded;
         }

         int trimCount = 1;
         int candidateLen = candidate.length();
         // A trailing low surrogate is dropped together with its high half, so no lone surrogate
         // is left.
         if (candidateLen >= 2) {
            char lastChar = StringOps.lastChar(candidate);
            if (Character.isLowSurrogate(lastChar)) {
               trimCount = 2;
            }
         }

         int targetLen = candidate.length() - trimCount;
         // An empty string always fits for maxBytes of zero or more, so the loop ends; a negative
         // maxBytes never ends.
         int safeLen = Math.max(targetLen, 0);
         candidate = StringOps.take(safeLen, candidate);
      }
   }

   static {
      Pair[] pairs = new Pair[]{
              new Pair(Integer.valueOf(1), "a text message"),
              new Pair(Integer.valueOf(3), "a position"),
              new Pair(Integer.valueOf(4), "its name"),
              new Pair(Integer.valueOf(5), "a delivery receipt"),
              new Pair(Integer.valueOf(6), "a settings message"),
              new Pair(Integer.valueOf(8), "a waypoint"),
              new Pair(Integer.valueOf(67), "telemetry (battery, sensors)"),
              new Pair(Integer.valueOf(70), "a traceroute"),
              new Pair(Integer.valueOf(71), "neighbor info"),
              new Pair(Integer.valueOf(256), "a TopoKin packet")
      };

      // Maps port numbers to descriptions of what a packet on that port carries.
      portNames = MapFactory.fromPairs(pairs);
   }
}
