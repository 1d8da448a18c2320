/*
 * Runs one flow collector whose behaviour is picked by the kind byte given at construction, and
 * casts owner and each emitted value to a different type for each kind. Kind 1 stores GPS fixes.
 * Kind 2 starts the tracking service after a permission result. Kind 4 sets an animation duration
 * scale, and kind 0 starts stylus handwriting. Kind 5 raises help alerts from messages, kind 3
 * decrypts radio packets into messages on a channel, and any other kind stops the tracking service
 * or refreshes its notification from a status triple. Each branch returns Unit, or the suspension
 * marker when a suspending call it makes suspends.
 */
package unnamed;

import kotlin.Triple;
import androidx.compose.foundation.text.input.internal.InputMethodManager;
import kotlin.Result.Failure;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.cyletor.MainActivity;
import com.cyletor.tracking.TrackingService;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ActivityAction implements FlowCollector {

    /**
     * Selects the branch of emit and fixes the runtime types that owner and each emitted value
     * must have; a mismatch fails with ClassCastException at the first cast.
     */
    public final byte kind;
    public final Object owner;

    public ActivityAction(Object obj, byte kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 1: {
                // Kind 1: the owner must be a TripRecorder and each value a GpsLocation.
                GpsLocation gpsLocation = (GpsLocation) obj;
                TripRecorder tripRecorder = (TripRecorder) this.owner;
                // The fix goes through the repository first, and only a Rejected verdict yields a
                // label, so accepted fixes are still stored, with a null label.
                IngestOutcome lookup = tripRecorder.repository.ingest(gpsLocation).result;
                FixVerdict.Rejected foundLookup = lookup instanceof FixVerdict.Rejected ? (FixVerdict.Rejected) lookup : null;
                String label = foundLookup != null ? foundLookup.reason : null;
                PositionTable dao = tripRecorder.database.positionDao();
                // With no selected trip the fix is stored with a null trip id instead of being
                // dropped.
                PositionRecord selected = tripRecorder.selectedTrip.getValue();
                String tripId = null;
                if (selected != null) {
                    tripId = selected.value;
                }
                Object result = dao.insert(PositionMapper.forTrip(gpsLocation, tripId, label), continuation);
                // Passes the suspension marker up so the coroutine resumes this collector after
                // the insert; any other result completes as Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                // Kind 2: the value is a permission result, and a false result does nothing.
                boolean granted = ((Boolean) obj).booleanValue();
                MainActivity mainActivity = (MainActivity) this.owner;
                if (granted) {
                    int flags = MainActivity.STABLE;
                    // A true result alone is not enough; the service is started only when this
                    // check also returns 0.
                    if (Permissions.check(mainActivity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        int notificationId = TrackingService.NOTIFICATION_ID;
                        mainActivity.startForegroundService(new Intent(mainActivity, (Class<?>) TrackingService.class));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4: any Number is accepted and narrowed to float before it is stored in the
                // owner's duration scale.
                float scale = ((Number) obj).floatValue();
                ((MotionDurationScale) this.owner).durationScale.setFloatValue(scale);
                return Unit.INSTANCE;
            }
            case 0: {
                Unit unit = (Unit) obj;
                InputMethodManager flowContext = (InputMethodManager) this.owner;
                // Handwriting is started only on API level 34 and above; older devices get Unit
                // with no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    flowContext.startStylusHandwriting();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MessageEntity trackerRow = (MessageEntity) obj;
                Unit unit = Unit.INSTANCE;
                AlertChecker connectionManager = (AlertChecker) this.owner;
                // Returns early, before any parsing, when help alerts are off in the current
                // settings.
                if (!((AlertSettingsValues) connectionManager.alertSettings.getValue()).helpAlerts) {
                    return unit;
                }
                List list = AlertChecker.HELP_WORDS;
                // parse may yield (tracker id, source id, text); when it returns null the ids are
                // rebuilt from the row's sender id and message id.
                Triple candidate = TrackerMapper.parse(trackerRow.text);
                if (candidate == null) {
                    String trackerKey = trackerRow.fromPersonId;
                    // Only sender ids starting with trk: are treated as trackers; any other sender
                    // ends the branch.
                    if (!StringPrefix.startsWith(trackerKey, "trk:", false)) {
                        trackerKey = null;
                    }
                    if (trackerKey == null) {
                        return unit;
                    }
                    // The rest of the sender id is read as hexadecimal, e.g. trk:1a gives tracker
                    // 26; an id that does not parse ends the branch.
                    Long trackerNumber = StringPrefix.toLongOrNull(16, StringTrim.removePrefix(trackerKey, "trk:"));
                    if (trackerNumber == null) {
                        return unit;
                    }
                    long trackerValue = trackerNumber.longValue();
                    // A message id that does not parse does not abort the branch; the source id
                    // falls back to 0.
                    Long sourceNumber = StringPrefix.toLongOrNull(16, StringTrim.removePrefix(trackerRow.id, "mt:"));
                    candidate = new Triple(new Long(trackerValue), new Long(sourceNumber != null ? sourceNumber.longValue() : 0L), trackerRow.text);
                }
                long trackerId = ((Number) candidate.getFirst()).longValue();
                long sourceId = ((Number) candidate.getSecond()).longValue();
                String text = (String) candidate.getThird();
                // Lower-cases with the root locale so the keyword match does not depend on the
                // device language.
                String lowerCase = text.toLowerCase(Locale.ROOT);
                // Checks the keywords in order and returns after the first hit, so one message
                // raises at most one alert.
                Iterator it = Lists.of(new String[]{"help", "lost", "hurt", "sos", "emergency"}).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return unit;
                    }
                    if (StringTrim.contains(lowerCase, (String) it.next(), false)) {
                        // The dedup key writes both ids in hex, padded to at least 8 digits:
                        // tracker 26 and source 0 give 0000001a:00000000. If the set already holds
                        // the key, the alert was shown before and nothing happens.
                        if (!connectionManager.sentAlerts.add(String.format("%08x:%08x", Arrays.copyOf(new Object[]{new Long(trackerId), new Long(sourceId)}, 2)))) {
                            return unit;
                        }
                        AlertNotifier alertNotifier = connectionManager.notifier;
                        // Uses the stored label for this tracker when there is one, otherwise
                        // Radio plus the formatted id. The body quotes at most the first 80
                        // characters of the text.
                        String label = (String) connectionManager.labels.get(trackerId);
                        alertNotifier.showTrackerAlert(trackerId, (label == null ? "Radio ".concat(TrackerMapper.formatId(trackerId)) : label).concat(" needs help"), JoinKt.concatThree("Their radio says: “", StringTrim.take(80, text), "”. Open the map to find them."), true);
                        return unit;
                    }
                }
            }
            case 3: {
                // Kind 3: the value is a raw received packet.
                byte[] bArr = (byte[]) obj;
                byte[] key = (byte[]) ((RadioActionInvoker) ((NetworkHolder) this.owner).keySource).invoke();
                // Without a key nothing can be decrypted, so the packet is dropped silently.
                if (key == null) {
                    return Unit.INSTANCE;
                }
                SecureRandom secureRandom = PacketCodec.RANDOM;
                String channel = (String) ((NetworkHolder) this.owner).channelSource.invoke();
                // Throws NullPointerException, before any parsing, if the channel source returned
                // null.
                channel.getClass();
                Object parsedPacket;
                try {
                    // A packet needs at least 40 bytes: a 12-byte header, a 12-byte nonce and the
                    // 16-byte GCM tag. Its first three bytes must equal 66, 77 and 1, or it is
                    // ignored.
                    if (bArr.length < 40 || bArr[0] != 66 || bArr[1] != 77 || bArr[2] != 1) {
                        parsedPacket = null;
                    } else {
                        // Reads the header big-endian: byte 3 is the type code, bytes 4 to 7 hold
                        // the channel hash and bytes 8 to 11 the sender hash.
                        ByteBuffer header = ByteBuffer.wrap(bArr, 0, 12);
                        header.position(3);
                        byte typeCode = header.get();
                        // Searches the known types one by one; an unknown code leaves type null
                        // and the packet is dropped.
                        Iterator it2 = PacketType.ENTRIES.iterator();
                        PacketType type = null;
                        while (it2.hasNext()) {
                            PacketType next = (PacketType) it2.next();
                            if (next.code == typeCode) {
                                type = next;
                                break;
                            }
                        }
                        // A packet whose channel hash differs from the hash of the current channel
                        // name is dropped before decryption.
                        if (type == null || header.getInt() != PacketCodec.hashId(channel)) {
                            parsedPacket = null;
                        } else {
                            int senderHash = header.getInt();
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            // Mode 2 is Cipher.DECRYPT_MODE; bytes 12 to 23 are the nonce and the
                            // tag is 128 bits.
                            cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, bArr, 12, 12));
                            // The whole 12-byte header is authenticated data, so a changed type,
                            // channel hash or sender hash makes doFinal throw.
                            cipher.updateAAD(bArr, 0, 12);
                            // Decrypts from byte 24 to the end of the packet; a wrong key or
                            // altered bytes throw, and the catch below turns that into a dropped
                            // packet.
                            byte[] plain = cipher.doFinal(bArr, 24, bArr.length - 24);
                            plain.getClass();
                            parsedPacket = new Packet(type, senderHash, plain);
                        }
                    }
                } catch (Throwable th) {
                    // Any failure, including a bad tag, is wrapped instead of thrown and becomes
                    // null on the next line.
                    parsedPacket = new Failure(th);
                }
                Packet packet = (Packet) (parsedPacket instanceof Failure ? null : parsedPacket);
                if (packet == null) {
                    return Unit.INSTANCE;
                }
                int sender = packet.senderHash;
                SecureRandom secureRandom2 = PacketCodec.RANDOM;
                // Packets whose sender hash equals the hash of this device's own id are echoes and
                // are ignored.
                if (sender == PacketCodec.hashId((String) ((NetworkHolder) this.owner).deviceIdSource.invoke())) {
                    return Unit.INSTANCE;
                }
                NetworkHolder networkHolder = (NetworkHolder) this.owner;
                StringBuilder sb = new StringBuilder();
                sb.append(packet.type.name());
                sb.append(packet.senderHash);
                sb.append(Arrays.hashCode(packet.payload));
                // The key joins the type name, sender hash and payload hash, so a repeat of the
                // same payload from the same sender is dropped even if its nonce differs.
                String string = sb.toString();
                // Drop packets already seen; keep at most 512 remembered keys
                synchronized ((LinkedHashSet) networkHolder.seenPackets) {
                    if (!((LinkedHashSet) networkHolder.seenPackets).add(string)) {
                        return Unit.INSTANCE;
                    }
                    // LinkedHashSet keeps insertion order, so removing the first element evicts
                    // the oldest key; eviction happens while the same lock is held.
                    while (((LinkedHashSet) networkHolder.seenPackets).size() > 512) {
                        LinkedHashSet seen = (LinkedHashSet) networkHolder.seenPackets;
                        seen.remove(FirstKt.first(seen));
                    }
                }
                Object message = null;
                // Dispatches on the enum ordinal: 0 is a position, 1 a text, 2 a point and 3 a
                // point update; any other ordinal reaches noWhenBranchMatched.
                int ordinal = packet.type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Check.noWhenBranchMatched();
                                return message;
                            }
                            // A null parse result leaves message null, so nothing is sent.
                            SharedPoint point = PayloadParser.parsePoint(packet.payload);
                            if (point != null) {
                                message = new PointUpdateMessage(packet.senderHash, point);
                            }
                        } else {
                            SharedPoint point = PayloadParser.parsePoint(packet.payload);
                            if (point != null) {
                                message = new PointMessage(packet.senderHash, point);
                            }
                        }
                    } else {
                        byte[] payload = packet.payload;
                        Object parsedText;
                        try {
                            // Text payload layout: 8 id bytes, a 4-byte packet id, 4-byte unsigned
                            // seconds, then the text. A payload under 16 bytes throws
                            // BufferUnderflowException and is dropped.
                            ByteBuffer buffer = ByteBuffer.wrap(payload);
                            byte[] idBytes = new byte[8];
                            buffer.get(idBytes);
                            int packetId = buffer.getInt();
                            // The mask reads the seconds as unsigned before scaling to
                            // milliseconds, so 0xFFFFFFFF gives 4294967295000 instead of a
                            // negative time.
                            long timeMs = (4294967295L & buffer.getInt()) * 1000L;
                            byte[] textBytes = new byte[buffer.remaining()];
                            buffer.get(textBytes);
                            Charset charset = Encodings.DEFAULT;
                            String text = new String(textBytes, charset);
                            SecureRandom secureRandom3 = PacketCodec.RANDOM;
                            StringBuilder hex = new StringBuilder();
                            hex.append("");
                            int count = 0;
                            // Renders the 8 id bytes as 16 lowercase hex digits, two per byte.
                            for (int i = 0; i < 8; i++) {
                                byte value = idBytes[i];
                                if (++count > 1) {
                                    hex.append("");
                                }
                                hex.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
                            }
                            hex.append("");
                            parsedText = new TextContent(hex.toString(), packetId, timeMs, text);
                        } catch (Throwable th2) {
                            parsedText = new Failure(th2);
                        }
                        TextContent textPayload = (TextContent) (parsedText instanceof Failure ? null : parsedText);
                        if (textPayload != null) {
                            message = new TextMessage(packet.senderHash, textPayload);
                        }
                    }
                } else {
                    byte[] payload = packet.payload;
                    Object parsedPosition;
                    try {
                        // Position payloads must be exactly 25 bytes: three 4-byte fields for node
                        // and coordinates, four 2-byte fields, 4 bytes of time and 1 byte of
                        // battery.
                        if (payload.length != 25) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ByteBuffer buffer = ByteBuffer.wrap(payload);
                        long nodeNumber = buffer.getInt() & 4294967295L;
                        // Coordinates are degrees times 10^7, e.g. 515000000 gives 51.5.
                        double lat = buffer.getInt() / 1.0E7d;
                        double lon = buffer.getInt() / 1.0E7d;
                        short rawAltitude = buffer.getShort();
                        // Short.MIN_VALUE marks a missing altitude; 65535 marks a missing speed,
                        // heading or accuracy in the same way below.
                        Double altitude = rawAltitude == Short.MIN_VALUE ? null : Double.valueOf(rawAltitude);
                        int rawSpeed = buffer.getShort() & 65535;
                        Double speed = rawSpeed == 65535 ? null : Double.valueOf(rawSpeed);
                        int rawHeading = buffer.getShort() & 65535;
                        Double heading = rawHeading == 65535 ? null : Double.valueOf(rawHeading);
                        int rawAccuracy = buffer.getShort() & 65535;
                        // Accuracy is sent in hundredths, e.g. 250 gives 2.5.
                        Double accuracy = rawAccuracy == 65535 ? null : Double.valueOf(rawAccuracy / 100.0d);
                        long timeMs = (4294967295L & buffer.getInt()) * 1000L;
                        byte rawBattery = buffer.get();
                        // A negative battery byte means unknown, so only 0 to 127 are kept.
                        Integer battery = rawBattery < 0 ? null : Integer.valueOf(rawBattery);
                        // Out-of-range coordinates throw, and the packet is dropped like any other
                        // parse failure.
                        if (!(-90.0d <= lat) || !(lat <= 90.0d) || !(-180.0d <= lon) || !(lon <= 180.0d)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        parsedPosition = new PositionPayload(nodeNumber, lat, lon, altitude, speed, heading, accuracy, timeMs, battery);
                    } catch (Throwable th3) {
                        parsedPosition = new Failure(th3);
                    }
                    PositionPayload positionPayload = (PositionPayload) (parsedPosition instanceof Failure ? null : parsedPosition);
                    if (positionPayload != null) {
                        message = new PositionMessage(packet.senderHash, positionPayload);
                    }
                }
                // Sends only when a message was built. A null message, or a send that completes at
                // once, returns Unit; a send that suspends returns the marker.
                if (message == null || (message = ((Channel) ((NetworkHolder) this.owner).output).send(message, continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    message = Unit.INSTANCE;
                }
                return message;
            }
            default: {
                // Any other kind: the value is (status, tracking, sharing) and the owner is the
                // tracking service.
                Triple candidate = (Triple) obj;
                TrackingService trackingService = (TrackingService) this.owner;
                TrackingStatus status = (TrackingStatus) candidate.getFirst();
                boolean tracking = ((Boolean) candidate.getSecond()).booleanValue();
                boolean sharing = ((Boolean) candidate.getThird()).booleanValue();
                boolean stop = !tracking && !sharing;
                // With neither tracking nor sharing active the service stops itself; otherwise
                // notification 1 is reposted with the current state.
                if (stop) {
                    trackingService.stopSelf();
                } else {
                    NotificationManager notificationManager = (NotificationManager) trackingService.getSystemService(NotificationManager.class);
                    // getSystemService can return null, and then the notification update is
                    // skipped.
                    if (notificationManager != null) {
                        int notificationId = TrackingService.NOTIFICATION_ID;
                        notificationManager.notify(1, trackingService.buildNotification(status, tracking, sharing));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
