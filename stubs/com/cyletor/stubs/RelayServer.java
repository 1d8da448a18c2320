// A small working stand-in for the group relay, for runs and tests on this machine: a WebSocket
// server on plain java.net sockets at ws://127.0.0.1:<port>/ws?group=<id> speaking the app's relay
// protocol (the frames of com.cyletor.cloud.protocol as kotlinx.serialization JSON, "type" naming
// the frame). It sends the challenge, checks the signed hello, answers with the welcome and the
// roster, creates groups, hands out invite codes and lets people join with them, keeps roles,
// removes members and lets them leave, relays positions, chat messages, pings and their acks to
// the other members or to one, tells everyone of presence changes, and answers with the error
// codes the client knows. POST /ai/pair trades a valid invite for an AI helper pairing code.
// Everything lives in memory; nothing is read from or sent anywhere else.
package com.cyletor.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RelayServer implements AutoCloseable {
    static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    // The hello protocol version the app speaks.
    static final int PROTOCOL = 3;
    static final int MAX_MEMBERS = 50;

    /** One member of a group as the relay keeps it. */
    static final class Member {
        final String personId;
        String displayName;
        String role;
        boolean active = true;
        Long lastHeardAt;
        Connection connection;

        Member(String personId, String displayName, String role) {
            this.personId = personId;
            this.displayName = displayName;
            this.role = role;
        }
    }

    /** A group: its members in joining order and its open invite codes with their expiry. */
    static final class Group {
        final String id;
        final Map<String, Member> members = new LinkedHashMap<>();
        final Map<String, Long> invites = new HashMap<>();

        Group(String id) {
            this.id = id;
        }
    }

    private final ServerSocket server;
    private final Map<String, Group> groups = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<Connection> connections = new ArrayList<>();
    private final List<String> pairingCodes = new ArrayList<>();
    private volatile boolean closed;

    /** Listens on 127.0.0.1 at the given port (0 picks a free one) and serves until closed. */
    public RelayServer(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread acceptor = new Thread(this::acceptLoop, "relay-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The address to store as the app's relay URL. */
    public String url() {
        return "ws://127.0.0.1:" + port();
    }

    @Override
    public void close() throws IOException {
        closed = true;
        server.close();
        List<Connection> open;
        synchronized (this) {
            open = new ArrayList<>(connections);
        }
        for (Connection connection : open) {
            connection.shutdown();
        }
    }

    /** The AI helper pairing codes /ai/pair has made, oldest first, for tests. */
    public synchronized List<String> pairingCodes() {
        return new ArrayList<>(pairingCodes);
    }

    /** Members of a group with their roles, for tests ("personId=role", removed ones left out). */
    public synchronized List<String> roster(String groupId) {
        List<String> out = new ArrayList<>();
        Group group = groups.get(groupId);
        if (group != null) {
            for (Member member : group.members.values()) {
                if (member.active) out.add(member.personId + "=" + member.role);
            }
        }
        return out;
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket socket = server.accept();
                Connection connection = new Connection(socket);
                synchronized (this) {
                    connections.add(connection);
                }
                Thread thread = new Thread(connection::run, "relay-conn");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                if (closed) return;
            }
        }
    }

    // ---- protocol -------------------------------------------------------------------------

    static JsonObject frame(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        return o;
    }

    static JsonObject error(String code, String message) {
        JsonObject o = frame("error");
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject memberJson(Member member) {
        JsonObject o = new JsonObject();
        o.addProperty("personId", member.personId);
        o.addProperty("displayName", member.displayName);
        o.addProperty("online", member.connection != null);
        if (member.lastHeardAt != null) o.addProperty("lastHeardAt", member.lastHeardAt);
        else o.add("lastHeardAt", JsonNull.INSTANCE);
        o.addProperty("role", member.role);
        o.addProperty("active", member.active);
        return o;
    }

    static JsonObject presence(Member member) {
        JsonObject o = frame("presence");
        o.add("member", memberJson(member));
        return o;
    }

    // The member id the app derives from its key: lower-case base32 (a-z, 2-7) of SHA-256 of the key, 26 characters.
    static String personIdOf(byte[] publicKey) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(publicKey);
        StringBuilder id = new StringBuilder();
        int bits = 0;
        int count = 0;
        for (byte b : hash) {
            bits = (bits << 8) | (b & 0xff);
            count += 8;
            while (count >= 5 && id.length() < 26) {
                id.append("abcdefghijklmnopqrstuvwxyz234567".charAt((bits >> (count - 5)) & 31));
                count -= 5;
            }
        }
        return id.toString();
    }

    // Invite codes: 26 characters of the base32 alphabet the app's invite links accept.
    String newInviteCode() {
        String alphabet = "abcdefghijklmnopqrstuvwxyz234567";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 26; i++) code.append(alphabet.charAt(random.nextInt(32)));
        return code.toString();
    }

    /** Checks a hello against the challenge; returns an error code or null when it is good. */
    static String checkHello(JsonObject hello, String nonce, String group) {
        try {
            if (!"hello".equals(str(hello, "type"))) return "bad_hello";
            if (hello.has("protocol") && hello.get("protocol").getAsInt() != PROTOCOL) return "protocol";
            String groupId = str(hello, "groupId");
            String personId = str(hello, "personId");
            String deviceId = str(hello, "deviceId");
            String publicKey = str(hello, "publicKey");
            String signature = str(hello, "signature");
            if (groupId == null || personId == null || deviceId == null || publicKey == null || signature == null
                    || str(hello, "displayName") == null) {
                return "bad_hello";
            }
            if (!groupId.equals(group)) return "bad_hello";
            byte[] keyBytes = Base64.getDecoder().decode(publicKey);
            if (!personId.equals(personIdOf(keyBytes))) return "auth";
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(keyBytes));
            // The app signs "bcm-hello-v2|nonce|groupId|personId|deviceId" with ECDSA P-256 and sends r||s.
            Signature verifier = Signature.getInstance("SHA256withECDSAinP1363Format");
            verifier.initVerify(key);
            String signed = "bcm-hello-v2|" + nonce + "|" + groupId + "|" + personId + "|" + deviceId;
            verifier.update(signed.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.getDecoder().decode(signature)) ? null : "auth";
        } catch (Exception e) {
            return "auth";
        }
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Admits the hello'd person to the group (creating it or using an invite); returns an error code or null. */
    synchronized String admit(Connection connection, JsonObject hello) {
        String groupId = str(hello, "groupId");
        String personId = str(hello, "personId");
        String name = str(hello, "displayName");
        boolean create = hello.has("create") && hello.get("create").getAsBoolean();
        String invite = str(hello, "invite");
        Group group = groups.get(groupId);
        Member member = group != null ? group.members.get(personId) : null;
        if (member != null && !member.active) return "removed";
        if (member == null) {
            if (create) {
                if (group != null) return "exists";
                group = new Group(groupId);
                groups.put(groupId, group);
                member = new Member(personId, name, "owner");
            } else if (invite != null) {
                Long expires = group != null ? group.invites.get(invite) : null;
                if (expires == null || expires < System.currentTimeMillis()) return "invite_invalid";
                if (activeCount(group) >= MAX_MEMBERS) return "group_full";
                member = new Member(personId, name, "member");
            } else {
                return "not_member";
            }
            group.members.put(personId, member);
        }
        member.displayName = name;
        if (member.connection != null && member.connection != connection) {
            // A newer connection of the same member replaces the old one.
            member.connection.shutdown();
        }
        member.connection = connection;
        member.lastHeardAt = System.currentTimeMillis();
        connection.group = group;
        connection.member = member;

        JsonObject welcome = frame("welcome");
        welcome.addProperty("groupId", group.id);
        welcome.addProperty("personId", member.personId);
        welcome.addProperty("role", member.role);
        JsonArray roster = new JsonArray();
        for (Member m : group.members.values()) {
            if (m.active) roster.add(memberJson(m));
        }
        welcome.add("members", roster);
        connection.send(welcome);
        broadcast(group, presence(member), member.personId);
        return null;
    }

    static int activeCount(Group group) {
        int n = 0;
        for (Member m : group.members.values()) if (m.active) n++;
        return n;
    }

    void broadcast(Group group, JsonObject frame, String exceptPersonId) {
        for (Member m : group.members.values()) {
            if (m.active && m.connection != null && !m.personId.equals(exceptPersonId)) {
                m.connection.send(frame);
            }
        }
    }

    static boolean canManage(Member member) {
        return "owner".equals(member.role) || "admin".equals(member.role);
    }

    /** One frame from an admitted member. */
    synchronized void handle(Connection connection, JsonObject in) {
        Group group = connection.group;
        Member self = connection.member;
        if (group == null || self == null || !self.active) return;
        self.lastHeardAt = System.currentTimeMillis();
        String type = str(in, "type");
        if (type == null) type = "";
        switch (type) {
            case "create_invite": {
                long ttl = in.has("ttlSeconds") ? in.get("ttlSeconds").getAsLong() : 86400L;
                String code = newInviteCode();
                long expiresAt = System.currentTimeMillis() + ttl * 1000L;
                group.invites.put(code, expiresAt);
                JsonObject reply = frame("invite_created");
                reply.addProperty("token", code);
                reply.addProperty("expiresAt", expiresAt);
                connection.send(reply);
                return;
            }
            case "set_role": {
                Member target = group.members.get(str(in, "personId"));
                String role = str(in, "role");
                if (target == null || !target.active) {
                    connection.send(error("not_member", String.valueOf(str(in, "personId"))));
                } else if (!canManage(self) || "owner".equals(target.role) || "owner".equals(role)
                        || !("admin".equals(role) || "member".equals(role))) {
                    connection.send(error("forbidden", "set_role"));
                } else {
                    target.role = role;
                    broadcast(group, presence(target), null);
                }
                return;
            }
            case "remove_member": {
                Member target = group.members.get(str(in, "personId"));
                if (target == null || !target.active) {
                    connection.send(error("not_member", String.valueOf(str(in, "personId"))));
                } else if (!canManage(self) || "owner".equals(target.role) || target == self
                        || ("admin".equals(target.role) && !"owner".equals(self.role))) {
                    connection.send(error("forbidden", "remove_member"));
                } else {
                    target.active = false;
                    Connection gone = target.connection;
                    target.connection = null;
                    if (gone != null) {
                        gone.send(error("removed", group.id));
                        gone.sendClose(1008, "removed");
                        gone.shutdown();
                    }
                    broadcast(group, presence(target), null);
                }
                return;
            }
            case "leave": {
                group.members.remove(self.personId);
                self.active = false;
                self.connection = null;
                broadcast(group, presence(self), null);
                connection.member = null;
                connection.sendClose(1000, "bye");
                connection.shutdown();
                return;
            }
            case "position": {
                JsonObject envelope = in.getAsJsonObject("envelope");
                // Positions are passed on only in the sender's own name.
                if (envelope == null || !self.personId.equals(str(envelope, "from"))) {
                    connection.send(error("protocol", "position"));
                    return;
                }
                broadcast(group, in, self.personId);
                return;
            }
            case "message": {
                in.addProperty("sender", self.personId);
                String recipient = str(in, "recipient");
                if (recipient == null) {
                    broadcast(group, in, self.personId);
                    return;
                }
                Member target = group.members.get(recipient);
                if (target != null && target.active && target.connection != null) {
                    target.connection.send(in);
                } else if (in.has("ack") && in.get("ack").getAsBoolean()) {
                    connection.send(error("unreachable", str(in, "id")));
                }
                return;
            }
            case "ping": {
                in.addProperty("sender", self.personId);
                Member target = group.members.get(str(in, "target"));
                if (target != null && target.active && target.connection != null) {
                    target.connection.send(in);
                } else {
                    connection.send(error("unreachable", str(in, "id")));
                }
                return;
            }
            case "ping_ack": {
                in.addProperty("from", self.personId);
                Member target = group.members.get(str(in, "to"));
                if (target != null && target.active && target.connection != null) {
                    target.connection.send(in);
                }
                return;
            }
            default:
                connection.send(error("protocol", "unknown frame " + type));
        }
    }

    synchronized void disconnected(Connection connection) {
        connections.remove(connection);
        Member member = connection.member;
        if (member != null && member.connection == connection) {
            member.connection = null;
            member.lastHeardAt = System.currentTimeMillis();
            if (member.active) broadcast(connection.group, presence(member), member.personId);
        }
    }

    // ---- WebSocket ------------------------------------------------------------------------

    /** One client socket: the HTTP upgrade, then WebSocket frames until either side closes. */
    final class Connection {
        final Socket socket;
        OutputStream out;
        Group group;
        Member member;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                InputStream in = socket.getInputStream();
                out = socket.getOutputStream();
                String groupParam = upgrade(in);
                if (groupParam == null) return;
                String nonce = Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(24));
                JsonObject challenge = frame("challenge");
                challenge.addProperty("nonce", nonce);
                challenge.addProperty("serverTime", System.currentTimeMillis());
                send(challenge);
                boolean admitted = false;
                while (true) {
                    String text = readMessage(in);
                    if (text == null) return;
                    JsonObject message;
                    try {
                        message = JsonParser.parseString(text).getAsJsonObject();
                    } catch (RuntimeException e) {
                        send(error(admitted ? "protocol" : "bad_hello", "not a JSON object"));
                        if (!admitted) return;
                        continue;
                    }
                    if (!admitted) {
                        String problem = checkHello(message, nonce, groupParam);
                        if (problem == null) problem = admit(this, message);
                        if (problem != null) {
                            send(error(problem, problem));
                            sendClose(1008, problem);
                            return;
                        }
                        admitted = true;
                    } else {
                        handle(this, message);
                    }
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                disconnected(this);
                shutdown();
            }
        }

        byte[] randomBytes(int n) {
            byte[] b = new byte[n];
            random.nextBytes(b);
            return b;
        }

        /** Reads the HTTP request; answers the upgrade and returns the group, or null after an error response. */
        String upgrade(InputStream in) throws IOException {
            String requestLine = readLine(in);
            if (requestLine == null) return null;
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            String[] parts = requestLine.split(" ");
            String target = parts.length > 1 ? parts[1] : "";
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            String group = null;
            if (target.contains("?")) {
                for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
                    if (pair.startsWith("group=")) group = URLDecoder.decode(pair.substring(6), "UTF-8");
                }
            }
            if ("/ai/pair".equals(path) && parts[0].equals("POST")) {
                int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
                byte[] body = new byte[length];
                readFully(in, body);
                pair(new String(body, StandardCharsets.UTF_8));
                return null;
            }
            String key = headers.get("sec-websocket-key");
            if (!"/ws".equals(path) || key == null || !"websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                writeHttp("404 Not Found", "not a relay socket");
                return null;
            }
            if (group == null || group.isEmpty()) {
                writeHttp("400 Bad Request", "group missing");
                return null;
            }
            String accept;
            try {
                byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII));
                accept = Base64.getEncoder().encodeToString(sha1);
            } catch (Exception e) {
                throw new IOException(e);
            }
            String response = "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n";
            synchronized (this) {
                out.write(response.getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
            return group;
        }

        /** POST /ai/pair {groupId, invite, key}: trades a valid invite code for an AI helper pairing code. */
        void pair(String body) throws IOException {
            JsonObject request;
            try {
                request = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                writeHttp("400 Bad Request", "{\"error\":\"bad request\"}", "application/json");
                return;
            }
            JsonObject reply = new JsonObject();
            synchronized (RelayServer.this) {
                Group group = groups.get(str(request, "groupId"));
                Long expires = group != null ? group.invites.get(str(request, "invite")) : null;
                if (expires == null || expires < System.currentTimeMillis() || str(request, "key") == null) {
                    reply.addProperty("error", "That invite is not valid for this group.");
                    writeHttp("400 Bad Request", reply.toString(), "application/json");
                    return;
                }
                String code = newInviteCode().substring(0, 8);
                pairingCodes.add(code);
                reply.addProperty("code", code);
                reply.addProperty("expiresAt", expires);
                reply.addProperty("connector", url().replace("ws://", "http://") + "/ai/connect");
            }
            writeHttp("200 OK", reply.toString(), "application/json");
        }

        void writeHttp(String status, String body) throws IOException {
            writeHttp(status, body, "text/plain");
        }

        void writeHttp(String status, String body, String type) throws IOException {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n";
            synchronized (this) {
                out.write(head.getBytes(StandardCharsets.US_ASCII));
                out.write(bytes);
                out.flush();
            }
        }

        String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) != -1) {
                if (c == '\n') break;
                if (c != '\r') line.write(c);
            }
            if (c == -1 && line.size() == 0) return null;
            return line.toString("UTF-8");
        }

        /** The next text message; pings are answered and close ends the connection (null). */
        String readMessage(InputStream in) throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                if (b0 == -1) return null;
                int b1 = readByte(in);
                boolean fin = (b0 & 0x80) != 0;
                int opcode = b0 & 0x0F;
                long length = b1 & 0x7F;
                if (length == 126) length = (readByte(in) << 8) | readByte(in);
                else if (length == 127) {
                    length = 0;
                    for (int i = 0; i < 8; i++) length = (length << 8) | readByte(in);
                }
                if (length > 1 << 20) throw new IOException("frame too large");
                byte[] mask = new byte[4];
                boolean masked = (b1 & 0x80) != 0;
                if (masked) readFully(in, mask);
                byte[] payload = new byte[(int) length];
                readFully(in, payload);
                if (masked) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i & 3];
                switch (opcode) {
                    case 0x8:
                        sendFrame(0x8, payload);
                        return null;
                    case 0x9:
                        sendFrame(0xA, payload);
                        continue;
                    case 0xA:
                        continue;
                    default:
                        message.write(payload);
                        if (fin) return message.toString("UTF-8");
                }
            }
        }

        int readByte(InputStream in) throws IOException {
            int b = in.read();
            if (b == -1) throw new EOFException();
            return b;
        }

        void readFully(InputStream in, byte[] into) throws IOException {
            int read = 0;
            while (read < into.length) {
                int n = in.read(into, read, into.length - read);
                if (n == -1) throw new EOFException();
                read += n;
            }
        }

        void send(JsonObject frame) {
            try {
                sendFrame(0x1, frame.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                shutdown();
            }
        }

        void sendClose(int code, String reason) {
            byte[] text = reason.getBytes(StandardCharsets.UTF_8);
            byte[] payload = new byte[2 + text.length];
            payload[0] = (byte) (code >> 8);
            payload[1] = (byte) code;
            System.arraycopy(text, 0, payload, 2, text.length);
            try {
                sendFrame(0x8, payload);
            } catch (IOException ignored) {
                // closing anyway
            }
        }

        synchronized void sendFrame(int opcode, byte[] payload) throws IOException {
            if (out == null || socket.isClosed()) throw new IOException("closed");
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >> 8);
                frame.write(payload.length);
            } else {
                frame.write(127);
                for (int i = 7; i >= 0; i--) frame.write((int) ((long) payload.length >> (8 * i)));
            }
            frame.write(payload);
            out.write(frame.toByteArray());
            out.flush();
        }

        void shutdown() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** Runs the relay on the port given as the first argument (default 8787) until the process ends. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        RelayServer relay = new RelayServer(port);
        System.out.println("relay listening on " + relay.url());
        Thread.currentThread().join();
    }
}
