// A plain stand-in radio device, for runs and tests on this machine: a Bluetooth LE mesh radio as
// the app's radio link sees it through Robolectric's Bluetooth shadows. It offers the radio's GATT
// service (TO_RADIO to write, FROM_RADIO to read, FROM_NUM to notify, the mesh radio firmware's
// published UUIDs) and answers like such a radio: the set-up handshake (my_info, node database,
// config and module sections, channels, config_complete_id), admin messages with the session
// passkey (begin/commit edit, set_channel, set_config, set_module_config, set_owner, canned
// replies, ringtone), a queue status for every packet, and delivery receipts from the tracker
// radios it knows, which ring when they get a text with want_ack. Nothing goes over the air.
//
// Wiring in a Robolectric test: connect the app, then give the gatt the device's service
// (shadowOf(gatt).addDiscoverableService(radio.service()), allowCharacteristicNotification(
// radio.fromNum())), attach(gatt, shadowOf(gatt).getGattCallback()) and
// shadowOf(gatt).notifyConnection(address). The shadows read FROM_RADIO through getValue() and hand
// writes to TO_RADIO through setValue(), which is where this device does its work.
package com.cyletor.stubs;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Acts as the radio end of the app's Bluetooth link inside Robolectric. A write to TO_RADIO is
 * parsed by read(): a want_config_id queues the handshake, and a packet is logged in sent,
 * answered with a queue status, and handed to admin() or to the matching tracker. Every answer
 * goes onto the fromRadio queue, which FROM_RADIO reads hand out one at a time, and notifyApp()
 * bumps FROM_NUM so the app knows to read. Message builds the protobuf bytes, and read() parses
 * them back in wire order, so the last value of a field wins. attach() must be called before any
 * notification can reach the app.
 */
public final class StandInRadio {
    public static final UUID SERVICE = UUID.fromString("6ba1b218-15a8-461f-9fa8-5dcae273eafd");
    public static final UUID TO_RADIO = UUID.fromString("f75c76d2-129e-4dad-a1dd-7866124401e7");
    public static final UUID FROM_RADIO = UUID.fromString("2c55e69e-4993-11ed-b878-0242ac120002");
    public static final UUID FROM_NUM = UUID.fromString("ed9da18c-a800-4f66-a670-aa7547e34453");
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** A tracker radio this one has heard: node number and names. */
    public static final class Tracker {
        public final long num;
        public final String longName;
        public final String shortName;
        /** Its last GPS fix (latitude, longitude), sent in its node entry; null for none. */
        public double[] position;

        public Tracker(long num, String longName, String shortName) {
            this.num = num;
            this.longName = longName;
            this.shortName = shortName;
        }
    }

    /** A packet the app asked the radio to send: destination, port, payload, want_ack. */
    public static final class Sent {
        public final long to;
        public final int port;
        public final byte[] payload;
        public final boolean wantAck;

        Sent(long to, int port, byte[] payload, boolean wantAck) {
            this.to = to;
            this.port = port;
            this.payload = payload;
            this.wantAck = wantAck;
        }
    }

    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic fromNum;
    private final ArrayDeque<byte[]> fromRadio = new ArrayDeque<>();
    /**
     * The passkey here is fixed and the same for every session, whereas the radio's firmware makes
     * a random one.
     */
    private final byte[] passkey = new byte[]{7, 1, 9, 4, 2, 6, 3, 8};
    private BluetoothGatt gatt;
    private BluetoothGattCallback callback;
    private long fromNumCounter;
    private boolean editing;

    public final long nodeNum;
    public String longName;
    public String shortName;
    public final List<Tracker> trackers = new ArrayList<>();
    /** Channel 0, the primary channel: name, key, position precision. */
    public String channelName = "";
    public byte[] channelPsk = new byte[]{1};
    public int positionPrecision = 13;
    /** The radio's settings sections (1 device, 2 position, 6 LoRa, 8 security ...) and module sections, as bytes. */
    public final Map<Integer, byte[]> config = new LinkedHashMap<>();
    public final Map<Integer, byte[]> moduleConfig = new LinkedHashMap<>();
    /** This radio's own GPS fix (latitude, longitude), sent in its node entry; null for none. */
    public double[] position;
    public String ringtone = "";
    public String cannedReplies = "";
    public final List<Sent> sent = new ArrayList<>();
    /** The tracker radios that rang, in order. */
    public final List<Long> rang = new ArrayList<>();
    /** How many settings transactions were committed. */
    public int commits;

    public StandInRadio(long nodeNum, String longName, String shortName) {
        this.nodeNum = nodeNum & 0xffffffffL;
        this.longName = longName;
        this.shortName = shortName;
        config.put(1, new byte[0]);
        config.put(2, message().varint(1, 900).bytes());
        config.put(6, new byte[0]);
        config.put(8, new byte[0]);
        moduleConfig.put(3, new byte[0]);
        moduleConfig.put(6, new byte[0]);

        service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic toRadio = new BluetoothGattCharacteristic(TO_RADIO,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                super.setValue(value);
                if (value != null) {
                    toRadio(value);
                }
                return true;
            }
        };
        BluetoothGattCharacteristic fromRadioCharacteristic = new BluetoothGattCharacteristic(FROM_RADIO,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ) {
            // Each read hands over the next queued FromRadio message; an empty value means none.
            @Override
            public byte[] getValue() {
                synchronized (fromRadio) {
                    byte[] next = fromRadio.poll();
                    return next != null ? next : new byte[0];
                }
            }
        };
        fromNum = new BluetoothGattCharacteristic(FROM_NUM,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        fromNum.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(toRadio);
        service.addCharacteristic(fromRadioCharacteristic);
        service.addCharacteristic(fromNum);
    }

    public BluetoothGattService service() {
        return service;
    }

    public BluetoothGattCharacteristic fromNum() {
        return fromNum;
    }

    /** The app's connection, so that FROM_NUM can notify it when there is something to read. */
    public void attach(BluetoothGatt gatt, BluetoothGattCallback callback) {
        this.gatt = gatt;
        this.callback = callback;
    }

    public synchronized void addTracker(long num, String longName, String shortName) {
        trackers.add(new Tracker(num & 0xffffffffL, longName, shortName));
    }

    /** A packet from another radio on the mesh, as this radio hands it to the app. */
    public synchronized void hear(long from, long to, int port, byte[] payload) {
        queue(message().bytes(2, packet(from, to, port, payload, 0L, (long) (Math.random() * 0x7fffffff))));
        notifyApp();
    }

    /** The number of FromRadio messages waiting to be read. */
    public int waiting() {
        synchronized (fromRadio) {
            return fromRadio.size();
        }
    }

    private synchronized void toRadio(byte[] bytes) {
        Map<Integer, List<Object>> toRadio = read(bytes);
        Object configId = first(toRadio, 3);
        if (configId instanceof Long) {
            handshake((Long) configId);
        }
        Object packet = first(toRadio, 1);
        if (packet instanceof byte[]) {
            handlePacket(read((byte[]) packet));
        }
        notifyApp();
    }

    // The answer to want_config_id: who this radio is, its node database, settings and channels.
    private void handshake(long configId) {
        queue(message().bytes(3, message().varint(1, nodeNum).bytes()));
        queue(message().bytes(4, nodeInfo(nodeNum, longName, shortName, position)));
        for (Tracker tracker : trackers) {
            queue(message().bytes(4, nodeInfo(tracker.num, tracker.longName, tracker.shortName, tracker.position)));
        }
        for (Map.Entry<Integer, byte[]> section : config.entrySet()) {
            queue(message().bytes(5, message().bytes(section.getKey(), section.getValue()).bytes()));
        }
        for (Map.Entry<Integer, byte[]> section : moduleConfig.entrySet()) {
            queue(message().bytes(9, message().bytes(section.getKey(), section.getValue()).bytes()));
        }
        queue(message().bytes(10, channel()));
        queue(message().varint(7, configId));
    }

    private void handlePacket(Map<Integer, List<Object>> packet) {
        long to = number(first(packet, 2), 0xffffffffL);
        long id = number(first(packet, 6), 0L);
        boolean wantAck = number(first(packet, 10), 0L) != 0L;
        Object decoded = first(packet, 4);
        if (!(decoded instanceof byte[])) {
            return;
        }
        Map<Integer, List<Object>> data = read((byte[]) decoded);
        int port = (int) number(first(data, 1), 0L);
        Object payloadValue = first(data, 2);
        byte[] payload = payloadValue instanceof byte[] ? (byte[]) payloadValue : new byte[0];
        sent.add(new Sent(to, port, payload, wantAck));
        // The queue status always reports 15 free of 16 slots for every packet; these are fixed
        // values, whereas the radio reports the real state of its send queue.
        queue(message().bytes(11, message().varint(1, 0).varint(2, 15).varint(3, 16).varint(4, id).bytes()));
        if (port == 6 && to == nodeNum) {
            admin(read(payload), id);
            return;
        }
        for (Tracker tracker : trackers) {
            if (tracker.num == to) {
                // A tracker rings for a text it is sent, and its receipt (Routing, no error) comes back.
                if (port == 1) {
                    rang.add(tracker.num);
                }
                if (wantAck) {
                    // The receipt is queued at once and never lost, whereas over the air it comes
                    // back only if the tracker actually heard the packet.
                    queue(message().bytes(2, packet(tracker.num, nodeNum, 5, new byte[0], id, id + 1)));
                }
            }
        }
    }

    // AdminMessage: get requests are answered with the session passkey (101); changes need it.
    private void admin(Map<Integer, List<Object>> admin, long requestId) {
        Object key = first(admin, 101);
        boolean authorized = key instanceof byte[] && Arrays.equals((byte[]) key, passkey);
        // A message without the passkey gets back only the passkey, whatever it asked for, and
        // nothing in it takes effect. The radio, by contrast, answers a get request with the
        // config, channel or owner that was asked for.
        if (!authorized) {
            byte[] answer = message().bytes(101, passkey).bytes();
            queue(message().bytes(2, packet(nodeNum, nodeNum, 6, answer, requestId, requestId + 1)));
            return;
        }
        if (admin.containsKey(64)) {
            editing = true;
        }
        Object owner = first(admin, 32);
        if (owner instanceof byte[]) {
            Map<Integer, List<Object>> user = read((byte[]) owner);
            longName = text(first(user, 2), longName);
            shortName = text(first(user, 3), shortName);
        }
        Object channel = first(admin, 33);
        if (channel instanceof byte[]) {
            Map<Integer, List<Object>> slot = read((byte[]) channel);
            Object settingsBytes = first(slot, 2);
            // Only slot 0 is kept, and a set_channel for any other index is dropped, whereas the
            // radio keeps each of its channel slots.
            if (number(first(slot, 1), 0L) == 0L && settingsBytes instanceof byte[]) {
                Map<Integer, List<Object>> settings = read((byte[]) settingsBytes);
                Object psk = first(settings, 2);
                channelPsk = psk instanceof byte[] ? (byte[]) psk : channelPsk;
                channelName = text(first(settings, 3), channelName);
                Object module = first(settings, 7);
                if (module instanceof byte[]) {
                    positionPrecision = (int) number(first(read((byte[]) module), 1), positionPrecision);
                }
            }
        }
        mergeSection(first(admin, 34), config);
        mergeSection(first(admin, 35), moduleConfig);
        cannedReplies = text(first(admin, 36), cannedReplies);
        ringtone = text(first(admin, 37), ringtone);
        if (admin.containsKey(65) && editing) {
            editing = false;
            commits++;
        }
    }

    // A set_config or set_module_config: the section's new bytes follow the old ones, so that a
    // reader keeps the last value of each field, as the app's patches expect.
    private static void mergeSection(Object value, Map<Integer, byte[]> sections) {
        if (!(value instanceof byte[])) {
            return;
        }
        Map<Integer, List<Object>> wrapper = read((byte[]) value);
        for (Map.Entry<Integer, List<Object>> entry : wrapper.entrySet()) {
            for (Object section : entry.getValue()) {
                if (section instanceof byte[]) {
                    byte[] old = sections.containsKey(entry.getKey()) ? sections.get(entry.getKey()) : new byte[0];
                    byte[] patch = (byte[]) section;
                    byte[] merged = Arrays.copyOf(old, old.length + patch.length);
                    System.arraycopy(patch, 0, merged, old.length, patch.length);
                    sections.put(entry.getKey(), merged);
                }
            }
        }
    }

    /** The last value of a numeric field of one settings section, or null. */
    public synchronized Long configValue(int section, int field) {
        byte[] bytes = config.get(section);
        return bytes == null ? null : lastNumber(read(bytes), field);
    }

    public synchronized Long moduleConfigValue(int section, int field) {
        byte[] bytes = moduleConfig.get(section);
        return bytes == null ? null : lastNumber(read(bytes), field);
    }

    private static Long lastNumber(Map<Integer, List<Object>> fields, int field) {
        List<Object> values = fields.get(field);
        if (values == null) {
            return null;
        }
        Object last = values.get(values.size() - 1);
        return last instanceof Long ? (Long) last : null;
    }

    private byte[] nodeInfo(long num, String longName, String shortName, double[] position) {
        byte[] user = message().string(1, String.format("!%08x", num)).string(2, longName).string(3, shortName).bytes();
        Message info = message().varint(1, num).bytes(2, user);
        // A node's entry carries its GPS fix, when it has one.
        if (position != null) {
            info.bytes(3, message().fixed32(1, Math.round(position[0] * 1e7) & 0xffffffffL)
                    .fixed32(2, Math.round(position[1] * 1e7) & 0xffffffffL).fixed32(4, System.currentTimeMillis() / 1000L).bytes());
        }
        return info.fixed32(5, System.currentTimeMillis() / 1000L).bytes();
    }

    private byte[] channel() {
        byte[] module = message().varint(1, positionPrecision).bytes();
        byte[] settings = message().bytes(2, channelPsk).string(3, channelName).bytes(7, module).bytes();
        return message().varint(1, 0).bytes(2, settings).varint(3, 1).bytes();
    }

    private static byte[] packet(long from, long to, int port, byte[] payload, long requestId, long id) {
        Message data = message().varint(1, port).bytes(2, payload);
        if (requestId != 0L) {
            data.fixed32(6, requestId);
        }
        return message().fixed32(1, from).fixed32(2, to).bytes(4, data.bytes()).fixed32(6, id)
                .varint(9, 3).varint(15, 3).bytes();
    }

    private void queue(Message message) {
        synchronized (fromRadio) {
            fromRadio.add(message.bytes());
        }
    }

    // FROM_NUM counts the messages handed over; a change tells the app to read.
    private void notifyApp() {
        BluetoothGattCallback target = callback;
        if (target == null || gatt == null || waiting() == 0) {
            return;
        }
        fromNumCounter++;
        byte[] value = new byte[]{(byte) fromNumCounter, (byte) (fromNumCounter >> 8), (byte) (fromNumCounter >> 16),
                (byte) (fromNumCounter >> 24)};
        if (Build.VERSION.SDK_INT >= 33) {
            target.onCharacteristicChanged(gatt, fromNum, value);
        } else {
            fromNum.setValue(value);
            target.onCharacteristicChanged(gatt, fromNum);
        }
    }

    private static Object first(Map<Integer, List<Object>> fields, int field) {
        List<Object> values = fields.get(field);
        return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
    }

    private static long number(Object value, long fallback) {
        return value instanceof Long ? ((Long) value).longValue() : fallback;
    }

    private static String text(Object value, String fallback) {
        return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : fallback;
    }

    // The protobuf wire format: each field's values in order (numbers as Long, bytes as byte[]).
    static Map<Integer, List<Object>> read(byte[] bytes) {
        Map<Integer, List<Object>> fields = new LinkedHashMap<>();
        int[] at = {0};
        while (at[0] < bytes.length) {
            long tag = readVarint(bytes, at);
            int field = (int) (tag >>> 3);
            Object value;
            switch ((int) (tag & 7)) {
                case 0:
                    value = readVarint(bytes, at);
                    break;
                case 1:
                    value = readFixed(bytes, at, 8);
                    break;
                case 2:
                    int length = (int) readVarint(bytes, at);
                    if (length < 0 || length > bytes.length - at[0]) {
                        return fields;
                    }
                    value = Arrays.copyOfRange(bytes, at[0], at[0] + length);
                    at[0] += length;
                    break;
                case 5:
                    value = readFixed(bytes, at, 4);
                    break;
                default:
                    return fields;
            }
            fields.computeIfAbsent(field, k -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    private static long readVarint(byte[] bytes, int[] at) {
        long result = 0;
        int shift = 0;
        while (at[0] < bytes.length && shift < 64) {
            byte b = bytes[at[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
            shift += 7;
        }
        return result;
    }

    private static long readFixed(byte[] bytes, int[] at, int width) {
        long result = 0;
        for (int i = 0; i < width && at[0] < bytes.length; i++) {
            result |= (long) (bytes[at[0]++] & 0xff) << (8 * i);
        }
        return result;
    }

    static Message message() {
        return new Message();
    }

    static final class Message {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        private void raw(long value) {
            while ((value & ~0x7fL) != 0) {
                out.write((int) ((value & 0x7f) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }

        Message varint(int field, long value) {
            raw((long) field << 3);
            raw(value);
            return this;
        }

        Message fixed32(int field, long value) {
            raw(((long) field << 3) | 5);
            for (int i = 0; i < 4; i++) {
                out.write((int) (value >>> (8 * i)) & 0xff);
            }
            return this;
        }

        Message bytes(int field, byte[] value) {
            raw(((long) field << 3) | 2);
            raw(value.length);
            out.write(value, 0, value.length);
            return this;
        }

        Message string(int field, String value) {
            return bytes(field, value.getBytes(StandardCharsets.UTF_8));
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
