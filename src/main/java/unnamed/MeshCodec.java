/*
 * Translates between app objects and the radio's protobuf wire format. encodeMessage nests a
 * payload in three layers of ProtoWriter output: Data inside MeshPacket inside an outer message.
 * decodeFromRadio parses a FromRadio message with WireReader and hands the field that is present
 * to decodePacket, decodeNodeInfo, decodeChannel, oneOf or the smaller decoders, returning one
 * RadioEvent. Parsed values come either from a MessageBuilder keyed by field number or from field
 * lambdas that write into ValueRef and holder objects, which are read afterwards. intField and
 * longField turn missing numeric fields into 0, and portNames maps port numbers to readable
 * labels.
 */
package unnamed;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class MeshCodec {
   /**
    * Port number to a short description of what a packet on that port carries, filled in the
    * static block.
    */
   public static final Map portNames;

   public static final String formatNodeId(long nodeNum) {
      // Masking to the low 32 bits keeps negative values at 8 hex digits. Example: -1 gives
      // "!ffffffff" and 0x1234 gives "!00001234".
      String formatted = String.format("!%08x", Arrays.copyOf(new Object[]{Long.valueOf(4294967295L & nodeNum)}, 1));
      return formatted;
   }

   // Each set bit of defaults replaces the matching optional argument with its default value.
   public static final byte[] encodeMessage(byte[] payload, long packetId, long destination, int portNum, boolean wantAck, int defaults) {
      // Example: defaults 80 (16 plus 64) sends to broadcast 0xFFFFFFFF without the response flag,
      // keeping the caller's port and wantAck. There is no wantResponse parameter, so the flag is
      // set unless bit 64 is given.
      if ((defaults & 16) != 0) {
         destination = 4294967295L;
      }

      if ((defaults & 32) != 0) {
         portNum = 256;
      }

      boolean wantResponse;
      if ((defaults & 64) != 0) {
         wantResponse = false;
      } else {
         wantResponse = true;
      }

      if ((defaults & 128) != 0) {
         wantAck = false;
      }

      // A null payload throws here, before anything is written.
      payload.getClass();
      ProtoWriter data = new ProtoWriter();
      // In Data, varint takes the value first and the field number second, whereas bytes takes the
      // field first. The port goes in field 1 and the payload in 2, and field 3 is written as 1
      // only when a response is wanted.
      data.varint(portNum, 1);
      data.bytes(2, payload);
      if (wantResponse) {
         data.varint(1L, 3);
      }

      byte[] dataBytes = data.build();
      ProtoWriter packet = new ProtoWriter();
      // MeshPacket: the destination goes as fixed32 in field 2, Data in field 4, and the id as
      // fixed32 in field 6. Field 9 (hop limit) is fixed at 3, and field 10 is written only when
      // an ack is wanted.
      packet.fixed32(destination, 2);
      packet.bytes(4, dataBytes);
      packet.fixed32(packetId, 6);
      packet.varint(3L, 9);
      if (wantAck) {
         packet.varint(1L, 10);
      }

      byte[] packetBytes = packet.build();
      ProtoWriter wrapper = new ProtoWriter();
      // The outer message carries the encoded packet as its field 1.
      wrapper.bytes(1, packetBytes);
      return wrapper.build();
   }

   public static final BatteryStatus decodeBattery(byte[] data) {
      ValueRef level = new ValueRef();
      ValueRef voltage = new ValueRef();
      (new WireReader(data, (byte)0)).readFields(new CollectLambdas(level, voltage, (byte)23));
      Integer levelValue = (Integer)level.value;
      // Without a battery level the result is null. The voltage may still be null in a returned
      // status.
      return levelValue != null ? new BatteryStatus(levelValue.intValue(), (Float)voltage.value) : null;
   }

   public static final Telemetry decodeLocation(byte[] data) {
      data.getClass();
      ValueRef latitude = new ValueRef();
      ValueRef longitude = new ValueRef();
      ValueRef altitude = new ValueRef();
      LongHolder time = new LongHolder();
      (new WireReader(data, (byte)0)).readFields(new ComposeLambda(latitude, longitude, altitude, time, (byte)7));
      Integer latitudeValue = (Integer)latitude.value;
      if(latitudeValue != null) {
         Integer longitudeValue = (Integer)longitude.value;
         if(longitudeValue != null) {
            int latitudeE7 = latitudeValue.intValue();
            int longitudeE7 = longitudeValue.intValue();
            // Both coordinates at 0 are treated as no fix. A missing latitude or longitude also
            // gives null.
            if(latitudeE7 == 0 && longitudeE7 == 0) {
               return null;
            } else {
               double latitudeRaw = (double)latitudeE7;
               double longitudeRaw = (double)longitudeE7;
               // Coordinates arrive as integers scaled by 10^7. Example: 473977418 becomes
               // 47.3977418. Altitude may be null; time keeps the holder's value when absent.
               return new Telemetry(latitudeRaw / (double)10000000, longitudeRaw / (double)10000000, (Integer)altitude.value, time.value);
            }
         }
      }

      return null;
   }

   public static final NodeUser decodeUser(byte[] data) {
      data.getClass();
      ValueRef userId = new ValueRef();
      // The strings start as "" so that absent fields never produce null names. The MAC address
      // alone may stay null.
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
      // The field 3 varint is narrowed to int, keeping its low 32 bits. The result is null when
      // the field is absent.
      return value != null ? (int)value.longValue() : null;
   }

   // Trims the text, then drops trailing characters (never splitting a surrogate pair) until it fits in maxBytes.
   public static final byte[] truncateToBytes(int maxBytes, String value) {
      value.getClass();

      String candidate = StringOps.trim(value).toString();
      // Each pass re-encodes and then removes one char, or two when the last is a low surrogate,
      // so a pair is never split. With maxBytes 0 the loop ends with an empty array.
      while (true) {
         byte[] encoded = candidate.getBytes(TextCharsets.DEFAULT);
         encoded.getClass();
         if (encoded.length <= maxBytes) {
            return encoded;
         }

         int trimCount = 1;
         int candidateLen = candidate.length();
         if (candidateLen >= 2) {
            char lastChar = StringOps.lastChar(candidate);
            if (Character.isLowSurrogate(lastChar)) {
               trimCount = 2;
            }
         }

         int targetLen = candidate.length() - trimCount;
         int safeLen = Math.max(targetLen, 0);
         candidate = StringOps.take(safeLen, candidate);
      }
   }

   // The FromRadio message, one per read of the radio's FROM_RADIO characteristic; its field
   // number says what it holds (2 packet, 3 my_info, 4 node_info, 5 config, 7 config_complete_id,
   // 8 rebooted, 9 moduleConfig, 10 channel, 11 queueStatus).
   public static final RadioEvent decodeFromRadio(byte[] data) {
      MessageBuilder message = new WireReader(data, (byte)0).readMessage();
      // Fields are tested in a fixed order and the first one present decides the event. Only one
      // is expected, since FromRadio holds one variant.
      if (message.has(2)) {
         return decodePacket((byte[])message.get(2));
      } else if (message.has(3)) {
         Long nodeNum = (Long)new WireReader((byte[])message.get(3), (byte)0).readMessage().get(1);
         // The node number is field 1 of my_info, and 0 when it is absent.
         return new MyInfoEvent(nodeNum != null ? nodeNum : 0L);
      } else if (message.has(4)) {
         return decodeNodeInfo((byte[])message.get(4));
      } else if (message.has(5)) {
         Object[] section = oneOf((byte[])message.get(5));
         // A config section with no bytes field in 1 to 63 falls back to OtherEvent(5). Module
         // configs do the same with 9.
         return section != null ? new ConfigEvent((Integer)section[0], (byte[])section[1]) : new OtherEvent(5);
      } else if (message.has(7)) {
         return new ConfigCompleteEvent((Long)message.get(7));
      } else if (message.has(8)) {
         return RebootedEvent.INSTANCE;
      } else if (message.has(9)) {
         Object[] section = oneOf((byte[])message.get(9));
         return section != null ? new ModuleConfigEvent((Integer)section[0], (byte[])section[1]) : new OtherEvent(9);
      } else if (message.has(10)) {
         return new ChannelEvent(decodeChannel((byte[])message.get(10)));
      } else if (message.has(11)) {
         // Queue status fields 1 to 3 are read as ints and field 4 as an unsigned 32-bit value.
         Map<Integer, Long> status = varints((byte[])message.get(11));
         return new QueueStatusEvent(intField(status, 1), intField(status, 2), intField(status, 3), longField(status, 4));
      }
      Map<Integer, Long> numbers = message.numbers();
      // Unknown variants report the first numeric field number seen, or 0 when the message has
      // none. A message whose only fields are length-delimited therefore reports 0.
      return new OtherEvent(numbers.isEmpty() ? 0 : numbers.keySet().iterator().next());
   }

   // MeshPacket: from 1, to 2, channel 3, decoded Data 4 (or encrypted bytes 5), id 6, rx_snr 8,
   // hop_limit 9, rx_rssi 12, hop_start 15. Data: portnum 1, payload 2, request_id 6, read by
   // ContentLambda2 kind 16.
   private static RadioEvent decodePacket(byte[] bytes) {
      MessageBuilder packet = new WireReader(bytes, (byte)0).readMessage();
      Map<Integer, Long> numbers = packet.numbers();
      byte[] decoded = (byte[])packet.get(4);
      Holder2 port = new Holder2();
      BytesHolder data = new BytesHolder();
      LongHolder requestId = new LongHolder();
      // Encrypted packets have no field 4. Port, payload and request id then keep their holder
      // defaults, and the payload becomes an empty array.
      if (decoded != null) {
         new WireReader(decoded, (byte)0).readFields(new ContentLambda2(port, data, requestId, (byte)16));
      }
      byte[] payload = data.value != null ? (byte[])data.value : new byte[0];
      // SNR is a float carried as fixed32 bits and turned back with intBitsToFloat. Example: bits
      // 0x41200000 give 10.0. An RSSI of 0 is reported as null.
      Long snr = numbers.get(8);
      Long rssi = numbers.get(12);
      return new PacketEvent(longField(numbers, 1), longField(numbers, 2), intField(numbers, 3), longField(numbers, 6),
              port.value, payload, decoded == null && packet.has(5), requestId.value, intField(numbers, 15), intField(numbers, 9),
              snr != null ? Float.valueOf(Float.intBitsToFloat((int)snr.longValue())) : null,
              rssi != null && rssi.longValue() != 0L ? Integer.valueOf((int)rssi.longValue()) : null);
   }

   // NodeInfo: num 1, user 2, position 3, snr 4 (float), last_heard 5, device_metrics 6, hops_away 9.
   private static RadioEvent decodeNodeInfo(byte[] bytes) {
      MessageBuilder info = new WireReader(bytes, (byte)0).readMessage();
      Map<Integer, Long> numbers = info.numbers();
      byte[] user = (byte[])info.get(2);
      byte[] position = (byte[])info.get(3);
      byte[] metrics = (byte[])info.get(6);
      Long snr = numbers.get(4);
      Long hops = numbers.get(9);
      // Each sub-message is decoded only when present. Hops stay null when absent, unlike the node
      // number and last-heard time, which become 0.
      return new NodeInfoEvent(longField(numbers, 1), user != null ? decodeUser(user) : null,
              position != null ? decodeLocation(position) : null,
              snr != null ? Float.valueOf(Float.intBitsToFloat((int)snr.longValue())) : null,
              longField(numbers, 5), metrics != null ? decodeBattery(metrics) : null,
              hops != null ? Integer.valueOf((int)hops.longValue()) : null);
   }

   // Channel: index 1, settings 2 (psk 2, name 3, module_settings 7 with position_precision 1, read
   // by ContentLambda2 kind 17).
   private static ChannelInfo decodeChannel(byte[] bytes) {
      MessageBuilder channel = new WireReader(bytes, (byte)0).readMessage();
      byte[] settingsBytes = (byte[])channel.get(2);
      BytesHolder psk = new BytesHolder();
      BytesHolder name = new BytesHolder();
      Holder2 precision = new Holder2();
      // Missing settings are parsed as empty input, so the name becomes "", the psk an empty array
      // and the precision the holder's default.
      new WireReader(settingsBytes != null ? settingsBytes : new byte[0], (byte)0).readFields(new ContentLambda2(psk, name, precision, (byte)17));
      return new ChannelInfo(intField(channel.numbers(), 1), name.value != null ? (String)name.value : "",
              psk.value != null ? (byte[])psk.value : new byte[0], precision.value);
   }

   // A oneof message (Config, ModuleConfig): the number of its one field and that field's bytes.
   private static Object[] oneOf(byte[] bytes) {
      WireReader reader = new WireReader(bytes, (byte)0);
      MessageBuilder message = reader.readMessage();
      // Field numbers 1 to 63 are scanned in order and the first bytes value wins. Example: a
      // Config with bytes in field 6 gives {6, bytes}. Higher or non-bytes fields alone give null.
      for (int field = 1; field < 64; field++) {
         Object value = message.get(field);
         if (value instanceof byte[]) {
            return new Object[]{Integer.valueOf(field), value};
         }
      }
      return null;
   }

   /** The numeric fields of a message, each with its last value. */
   public static final Map<Integer, Long> varints(byte[] data) {
      return new WireReader(data, (byte)0).readMessage().numbers();
   }

   /** The admin keys (field 3, repeated) of a SecurityConfig section. */
   public static final List<byte[]> adminKeys(byte[] security) {
      ArrayList<byte[]> keys = new ArrayList<>();
      // getAll yields every occurrence of the repeated field. Values that are not bytes are
      // skipped.
      for (Object value : new WireReader(security, (byte)0).readMessage().getAll(3)) {
         if (value instanceof byte[]) {
            keys.add((byte[])value);
         }
      }
      return keys;
   }

   /** The battery of a Telemetry message (device_metrics, field 2); null when it carries other readings. */
   public static final BatteryStatus decodeDeviceMetrics(byte[] data) {
      byte[] metrics = (byte[])new WireReader(data, (byte)0).readMessage().get(2);
      return metrics != null ? decodeBattery(metrics) : null;
   }

   /**
    * The error code of a Routing message (field 3; 0, left out on the wire, means delivered);
    * null for route requests and replies, which answer nothing.
    */
   public static final Integer decodeRoutingError(byte[] data) {
      MessageBuilder routing = new WireReader(data, (byte)0).readMessage();
      if (routing.has(1) || routing.has(2)) {
         return null;
      }
      Long code = (Long)routing.get(3);
      return Integer.valueOf(code != null ? (int)code.longValue() : 0);
   }

   /** The session passkey (field 101) an admin answer carries, or null. */
   public static final byte[] decodeSessionPasskey(byte[] data) {
      Object passkey = new WireReader(data, (byte)0).readMessage().get(101);
      // An empty field 101 is also treated as no passkey.
      return passkey instanceof byte[] && ((byte[])passkey).length > 0 ? (byte[])passkey : null;
   }

   private static int intField(Map<Integer, Long> fields, int field) {
      Long value = fields.get(field);
      // An absent field gives 0. Narrowing keeps the low 32 bits, so 4294967297 becomes 1.
      return value != null ? (int)value.longValue() : 0;
   }

   // Unsigned 32-bit fields (node numbers, packet ids) keep their low 32 bits.
   private static long longField(Map<Integer, Long> fields, int field) {
      Long value = fields.get(field);
      // Example: -1 becomes 4294967295.
      return value != null ? value.longValue() & 4294967295L : 0L;
   }

   static {
      // Port 256 is also the port encodeMessage uses when bit 32 of defaults is set.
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

      portNames = MapFactory.fromPairs(pairs);
   }
}
