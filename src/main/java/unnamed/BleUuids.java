/*
 * Fixed UUIDs, parsed once when the class loads; uuid is the same object as SERVICE, and the three
 * characteristic ids after it belong to that service.
 */
package unnamed;

import java.util.UUID;

/** The radio's Bluetooth LE service and characteristics (the Meshtastic BLE API), and the standard notify descriptor. */
public final class BleUuids {
    /**
     * UUID.fromString throws on a malformed string, and here that would make the class fail to
     * initialize.
     */
    public static final UUID SERVICE = UUID.fromString("6ba1b218-15a8-461f-9fa8-5dcae273eafd");
    public static final UUID uuid = SERVICE;
    public static final UUID TO_RADIO = UUID.fromString("f75c76d2-129e-4dad-a1dd-7866124401e7");
    public static final UUID FROM_RADIO = UUID.fromString("2c55e69e-4993-11ed-b878-0242ac120002");
    public static final UUID FROM_NUM = UUID.fromString("ed9da18c-a800-4f66-a670-aa7547e34453");
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
