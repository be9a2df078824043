package com.nabto.device;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the alarm-and-lock central, the device the app reaches through the Nabto client
 * (com.nabto.api, also a stand-in here). It plays one central in memory: its users with passwords
 * and rights, its name and type, the panel state, the locks and the wall reader, the hotkeys, the
 * event log, the cameras and the lost-tag flag; after wrong passwords it blocks logins from the
 * app's address for a while. It answers the queries of the app's RPC interface in the JSON the
 * app parses, and its state follows the calls. Its web page and the addresses it reaches for
 * tunnels are on this machine.
 *
 * The first NabtoApi.startup() reads the central from the settings in res/values/central.xml
 * (standin_central_*); a test may change the public state of {@link #get()} afterwards, or call
 * {@link #reset()} to have the settings read again.
 */
public final class StandInCentral {
    /** Error event for a connection made with the factory key slot to a central that has its own secret. */
    public static final long EVENT_CENTRAL_PAIRED = 1000029L;
    /** Error event for a connection made with a key the central does not hold. */
    public static final long EVENT_KEY_REFUSED = 2000058L;
    /** The type of the central model that keeps a local secret. */
    public static final String TYPE_WITH_SECRET = "ACCO14000";
    /** The port of the central's own web page, as the central sees it. */
    public static final int WEB_PORT = 80;

    private static StandInCentral instance;

    public String identifier;
    public String name;
    public String type;
    /** The local secret as 32 hex digits, or null while the central has none. */
    public String secret;
    public boolean armed;
    public boolean alarmed;
    public boolean readyForSet = true;
    public boolean lostTag;
    public int remoteAccessSeconds = 30;
    /** Wrong passwords in a row after which logins from the app's address are blocked, and for how long (s). */
    public int loginAttempts = 3;
    public int blockSeconds = 300;
    private int failedLogins;
    /** Logins are blocked until this time (ms); 0 when they are not. */
    private long blockedUntil;
    public final List<User> users = new ArrayList<>();
    public final List<Lock> locks = new ArrayList<>();
    public final List<Hotkey> hotkeys = new ArrayList<>();
    public final List<Camera> cameras = new ArrayList<>();
    /** Oldest first. */
    public final List<LogEntry> log = new ArrayList<>();

    private final Map<String, User> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private ServerSocket webServer;

    public StandInCentral(String identifier, String name, String type) {
        this.identifier = identifier;
        this.name = name;
        this.type = type;
    }

    /** The central, read from the settings the first time. */
    public static synchronized StandInCentral start(Context context) {
        if (instance == null) {
            instance = fromSettings(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The central, or null before the first start. */
    public static synchronized StandInCentral get() {
        return instance;
    }

    /** Drops the central (and its web page), so that the next start reads the settings again. */
    public static synchronized void reset() {
        if (instance != null) {
            instance.stopWebPage();
        }
        instance = null;
    }

    public static final class User {
        public String username;
        public String password;
        public String givenName;
        /** USER or ADMIN. */
        public String permission;
        /** Arming rights: ON, SET_ONLY, DOUBLE_LOGIN or OFF. */
        public String setUnset;
        /** ON or OFF: may read the event log. */
        public String logPermission;

        public User(String username, String password, String givenName, String permission, String setUnset, String logPermission) {
            this.username = username;
            this.password = password;
            this.givenName = givenName;
            this.permission = permission;
            this.setUnset = setUnset;
            this.logPermission = logPermission;
        }
    }

    public static final class Lock {
        public final int id;
        public String name;
        public boolean wallReader;
        public int cluster;
        public boolean disabled;
        /** Remote access ends at this time (ms); 0 when it is off. */
        public long openUntil;

        public Lock(int id, String name, boolean wallReader, int cluster, boolean disabled) {
            this.id = id;
            this.name = name;
            this.wallReader = wallReader;
            this.cluster = cluster;
            this.disabled = disabled;
        }
    }

    public static final class Hotkey {
        /** 1 for the first hotkey. */
        public final int index;
        public String name;

        public Hotkey(int index, String name) {
            this.index = index;
            this.name = name;
        }
    }

    public static final class Camera {
        public final int id;
        public int lockId;
        public String name;
        public String username;
        public String password;
        public String ip;
        public String hostName;
        public int internalHttpPort;
        public int externalHttpPort;
        public int internalRtspPort;
        public int externalRtspPort;

        public Camera(int id, int lockId, String name, String username, String password, String ip, String hostName,
                int internalHttpPort, int externalHttpPort, int internalRtspPort, int externalRtspPort) {
            this.id = id;
            this.lockId = lockId;
            this.name = name;
            this.username = username;
            this.password = password;
            this.ip = ip;
            this.hostName = hostName;
            this.internalHttpPort = internalHttpPort;
            this.externalHttpPort = externalHttpPort;
            this.internalRtspPort = internalRtspPort;
            this.externalRtspPort = externalRtspPort;
        }
    }

    public static final class LogEntry {
        public final Date date;
        /** All but All of the app's log types: Access, Record, ArmDisarm or System. */
        public final String type;
        public final String event;
        public final String user;
        public final String lock;
        public final String camera;

        public LogEntry(Date date, String type, String event, String user, String lock, String camera) {
            this.date = date;
            this.type = type;
            this.event = event;
            this.user = user;
            this.lock = lock;
            this.camera = camera;
        }
    }

    //region connection

    /**
     * 0 when the central takes a connection made with this key ({key id, key}, null when none was
     * set) for this query, else the error event it refuses it with. Only a central with a secret
     * asks for a key, and its name can be read without one.
     */
    public synchronized long keyRefusal(String query, byte[][] key) {
        if (secret == null || !TYPE_WITH_SECRET.equals(type) || "get_name.json".equals(query)) {
            return 0;
        }
        if (key == null) {
            return EVENT_KEY_REFUSED;
        }
        if (allBytes(key[0], (byte) 0xff)) {
            return EVENT_CENTRAL_PAIRED;
        }
        return Arrays.equals(key[1], hex(secret)) ? 0 : EVENT_KEY_REFUSED;
    }

    /**
     * The address on this machine behind host:port as the central sees them: its own web page for
     * its loopback web port, else the host itself.
     */
    public synchronized InetSocketAddress reach(String host, int port) throws IOException {
        if (port == WEB_PORT && ("127.0.0.1".equals(host) || "localhost".equals(host))) {
            return new InetSocketAddress(InetAddress.getLoopbackAddress(), webPagePort());
        }
        return new InetSocketAddress(host, port);
    }

    //endregion

    //region queries

    /** The central's JSON answer to one query of the app's interface, with its parameters. */
    public synchronized String answer(String query, Map<String, String> params) {
        try {
            switch (query) {
                case "login.json":
                    return login(params.get("username"), params.get("password"));
                case "get_name.json":
                    return response(0, "body", new JSONObject().put("DeviceName", name).put("type", type), null);
                case "set_local_secret.json":
                    return setLocalSecret(params.get("value"));
                case "http_query.json":
                    return httpQuery(params.get("token"), params.get("query_string"));
                default:
                    return response(5, null, null, null);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String login(String username, String password) throws JSONException {
        long now = System.currentTimeMillis();
        if (blockedUntil > now) {
            return blocked(now);
        }
        User user = user(username);
        if (user == null || password == null || !password.equals(user.password)) {
            if (++failedLogins >= loginAttempts) {
                failedLogins = 0;
                blockedUntil = now + blockSeconds * 1000L;
                return blocked(now);
            }
            return response(0, "body", fail("UNAUTH"), null);
        }
        failedLogins = 0;
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = hex(bytes);
        tokens.put(token, user);
        log("System", "Login", user, "");
        return response(0, "body", success().put("Permission", user.permission), token);
    }

    /** The answer to a login while logins are blocked: the seconds left until the block ends. */
    private String blocked(long now) throws JSONException {
        long seconds = (blockedUntil - now + 999) / 1000;
        return response(0, "body", fail("LOGIN_IP_BLOCKED").put("BlockTime", String.valueOf(seconds)), null);
    }

    private String setLocalSecret(String value) throws JSONException {
        if (!TYPE_WITH_SECRET.equals(type) || value == null || !value.matches("[0-9a-fA-F]{32}")) {
            return response(0, "body", fail("INVALID_SECRET"), null);
        }
        secret = value.toLowerCase(Locale.ROOT);
        return response(0, "body", success(), null);
    }

    private String httpQuery(String token, String queryString) throws JSONException {
        User user = token == null ? null : tokens.get(token);
        if (user == null) {
            return response(4, null, null, null);
        }
        String path = queryString;
        Map<String, String> args = new HashMap<>();
        int q = queryString.indexOf('?');
        if (q >= 0) {
            path = queryString.substring(0, q);
            // The values stand as the app wrote them (the query string came URL-encoded once).
            for (String pair : queryString.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    args.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        JSONObject body;
        switch (path) {
            case "/logout.cgi":
                tokens.remove(token);
                body = success();
                break;
            case "/editUserPassword.cgi":
                body = editPassword(user, args.get("CurrentPassword"), args.get("NewPassword"));
                break;
            case "/getUserInfo.cgi":
                body = new JSONObject().put("Username", user.username).put("GivenName", user.givenName)
                        .put("LogPermission", user.logPermission);
                break;
            case "/getDeviceName.cgi":
                body = new JSONObject().put("DeviceName", name);
                break;
            case "/getLoxxList.cgi":
                body = lockList(intArg(args, "Index"), intArg(args, "Count"));
                break;
            case "/getPanelStatus.cgi":
                body = panelStatus(user);
                break;
            case "/getEventLog.cgi":
                body = eventLog(user, intArg(args, "Index"), intArg(args, "Count"), args.get("Type"));
                break;
            case "/setPanel.cgi":
                body = setPanel(user, args.get("Action"));
                break;
            case "/setRemoteAccess.cgi":
                body = setRemoteAccess(user, intArg(args, "LoxxId"), args.get("Action"));
                break;
            case "/lostTag.cgi":
                lostTag = true;
                log("System", "Lost tag deleted", user, "");
                body = success();
                break;
            case "/getCameraList.cgi":
                JSONArray list = new JSONArray();
                for (Camera camera : cameras) {
                    list.put(new JSONObject().put("ID", camera.id).put("Name", camera.name));
                }
                body = new JSONObject().put("List", list);
                break;
            case "/getCamera.cgi":
                body = camera(intArg(args, "ID"));
                break;
            case "/setHotkey.cgi":
                body = setHotkey(user, intArg(args, "HotkeyIdx"));
                break;
            case "/getHotkeyName.cgi":
                body = new JSONObject();
                for (Hotkey hotkey : hotkeys) {
                    if (hotkey.name != null) {
                        body.put("Hotkey" + hotkey.index + "Name", hotkey.name);
                    }
                }
                break;
            default:
                return response(5, null, null, null);
        }
        return response(0, "html_body", body, null);
    }

    private JSONObject editPassword(User user, String current, String next) throws JSONException {
        String currentPassword = base64(current);
        String newPassword = base64(next);
        if (currentPassword == null || newPassword == null) {
            return fail("FAIL_BASE64_DECODE");
        }
        if (!currentPassword.equals(user.password)) {
            return fail("WRONG_PASSWORD");
        }
        user.password = newPassword;
        log("System", "Password changed", user, "");
        return success();
    }

    private JSONObject lockList(int index, int count) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = Math.max(index, 0); i < locks.size() && list.length() < count; i++) {
            Lock lock = locks.get(i);
            list.put(new JSONObject().put("ID", lock.id).put("Name", lock.name)
                    .put("Disabled", lock.disabled ? "ON" : "OFF").put("WallReader", lock.wallReader ? 1 : 0)
                    .put("Cluster", lock.cluster));
        }
        return new JSONObject().put("List", list).put("ListCount", list.length()).put("TotalCount", locks.size());
    }

    private JSONObject panelStatus(User user) throws JSONException {
        int highest = 0;
        for (Hotkey hotkey : hotkeys) {
            highest = Math.max(highest, hotkey.index);
        }
        JSONArray available = new JSONArray();
        for (int i = 1; i <= highest; i++) {
            available.put(hotkey(i) != null);
        }
        JSONArray lockIds = new JSONArray();
        JSONArray remoteAccess = new JSONArray();
        long now = System.currentTimeMillis();
        for (Lock lock : locks) {
            if (!lock.disabled) {
                lockIds.put(lock.id);
            }
            remoteAccess.put(lock.openUntil > now ? (lock.openUntil - now + 999) / 1000 : 0);
        }
        return new JSONObject().put("SetUnset", user.setUnset).put("ReadyForSet", onOff(readyForSet))
                .put("Armed", onOff(armed)).put("Alarmed", onOff(alarmed)).put("AvailableHotkey", available)
                .put("AvailableLoxx", lockIds).put("RemoteAccessTime", remoteAccess);
    }

    private JSONObject eventLog(User user, int index, int count, String logType) throws JSONException {
        if (!"ON".equals(user.logPermission)) {
            return fail("NO_PERMISSION");
        }
        SimpleDateFormat format = new SimpleDateFormat("dd-M-yyyy kk:mm:ss", Locale.ENGLISH);
        List<LogEntry> matching = new ArrayList<>();
        for (int i = log.size() - 1; i >= 0; i--) {
            LogEntry entry = log.get(i);
            if (logType == null || "All".equals(logType) || logType.equals(entry.type)) {
                matching.add(entry);
            }
        }
        JSONArray list = new JSONArray();
        for (int i = Math.max(index, 0); i < matching.size() && list.length() < count; i++) {
            LogEntry entry = matching.get(i);
            list.put(new JSONObject().put("Date", format.format(entry.date)).put("Event", entry.event)
                    .put("User", entry.user).put("Smartloxx", entry.lock).put("Camera", entry.camera));
        }
        return new JSONObject().put("List", list).put("ListCount", list.length()).put("TotalCount", matching.size());
    }

    private JSONObject setPanel(User user, String action) throws JSONException {
        String rights = user.setUnset;
        if ("Arm".equals(action)) {
            if (!"ON".equals(rights) && !"SET_ONLY".equals(rights) && !"DOUBLE_LOGIN".equals(rights)) {
                return fail("NO_RIGHTS");
            }
            if (!readyForSet) {
                return fail("NOT_READY");
            }
            armed = true;
            for (Lock lock : locks) {
                lock.openUntil = 0;
            }
            log("ArmDisarm", "Armed", user, "");
        } else if ("Disarm".equals(action)) {
            if (!"ON".equals(rights)) {
                return fail("NO_RIGHTS");
            }
            armed = false;
            alarmed = false;
            log("ArmDisarm", "Disarmed", user, "");
        } else if ("ForcedDisarm".equals(action)) {
            armed = false;
            alarmed = false;
            log("ArmDisarm", "Forced disarm", user, "");
        } else {
            return fail("INVALID_ACTION");
        }
        return success();
    }

    private JSONObject setRemoteAccess(User user, int lockId, String action) throws JSONException {
        Lock lock = lock(lockId);
        if (lock == null || lock.disabled) {
            return fail("INVALID_LOXX");
        }
        if ("Start".equals(action)) {
            lock.openUntil = System.currentTimeMillis() + remoteAccessSeconds * 1000L;
            log("Access", lock.wallReader ? "Door opened" : "Remote access", user, lock.name);
        } else if ("Stop".equals(action)) {
            lock.openUntil = 0;
            log("Access", "Remote access ended", user, lock.name);
        } else {
            return fail("INVALID_ACTION");
        }
        return success();
    }

    private JSONObject camera(int id) throws JSONException {
        for (Camera camera : cameras) {
            if (camera.id == id) {
                return new JSONObject().put("ID", camera.id).put("AssignLoxx", camera.lockId).put("Name", camera.name)
                        .put("Username", Base64.encodeToString(camera.username.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))
                        .put("Password", Base64.encodeToString(camera.password.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))
                        .put("IP", camera.ip).put("HostName", camera.hostName)
                        .put("InterHttpPort", camera.internalHttpPort).put("ExHttpPort", camera.externalHttpPort)
                        .put("InterRtspPort", camera.internalRtspPort).put("ExRtspPort", camera.externalRtspPort);
            }
        }
        return fail("INVALID_CAMERA");
    }

    private JSONObject setHotkey(User user, int index) throws JSONException {
        Hotkey hotkey = hotkey(index);
        if (hotkey == null) {
            return fail("INVALID_HOTKEY");
        }
        log("System", hotkey.name != null ? hotkey.name : "Hotkey " + index, user, "");
        return success();
    }

    //endregion

    //region helpers

    private static String response(int gwStatus, String bodyKey, JSONObject body, String token) throws JSONException {
        JSONObject response = new JSONObject().put("gw_status", gwStatus);
        if (body != null) {
            response.put(bodyKey, body.toString());
        }
        if (token != null) {
            response.put("token", token);
        }
        return new JSONObject().put("response", response).toString();
    }

    private static JSONObject success() throws JSONException {
        return new JSONObject().put("Status", "SUCCESS");
    }

    private static JSONObject fail(String code) throws JSONException {
        return new JSONObject().put("Status", "FAIL").put("ErrMsg", code);
    }

    private static String onOff(boolean on) {
        return on ? "ON" : "OFF";
    }

    private static int intArg(Map<String, String> args, String name) {
        try {
            return Integer.parseInt(args.get(name));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String base64(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void log(String logType, String event, User user, String lock) {
        log.add(new LogEntry(new Date(), logType, event, user.givenName.isEmpty() ? user.username : user.givenName, lock, ""));
    }

    private User user(String username) {
        for (User user : users) {
            if (user.username.equals(username)) {
                return user;
            }
        }
        return null;
    }

    private Lock lock(int id) {
        for (Lock lock : locks) {
            if (lock.id == id) {
                return lock;
            }
        }
        return null;
    }

    private Hotkey hotkey(int index) {
        for (Hotkey hotkey : hotkeys) {
            if (hotkey.index == index) {
                return hotkey;
            }
        }
        return null;
    }

    private static boolean allBytes(byte[] bytes, byte value) {
        for (byte b : bytes) {
            if (b != value) {
                return false;
            }
        }
        return bytes.length > 0;
    }

    private static byte[] hex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format(Locale.ROOT, "%02x", b));
        }
        return builder.toString();
    }

    //endregion

    //region web page

    /** The loopback port of the central's web page, started on first use. */
    private int webPagePort() throws IOException {
        if (webServer == null || webServer.isClosed()) {
            webServer = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            ServerSocket server = webServer;
            Thread thread = new Thread(() -> serveWebPage(server), "central-web-page");
            thread.setDaemon(true);
            thread.start();
        }
        return webServer.getLocalPort();
    }

    private void serveWebPage(ServerSocket server) {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                // Reads the request up to its blank line; the page is the same for every path.
                int matched = 0;
                int c;
                while (matched < 4 && (c = in.read()) != -1) {
                    matched = (c == '\r' || c == '\n') ? matched + 1 : 0;
                }
                String page = "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1><p>"
                        + identifier + "</p><p>" + (armed ? "Armed" : "Disarmed") + "</p></body></html>";
                byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.0 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + bytes.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                // the next request
            }
        }
    }

    private void stopWebPage() {
        if (webServer != null) {
            try {
                webServer.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    //endregion

    //region settings

    private static StandInCentral fromSettings(Context context) {
        StandInCentral central = new StandInCentral(string(context, "standin_central_identifier"),
                string(context, "standin_central_name"), string(context, "standin_central_type"));
        String secret = string(context, "standin_central_secret");
        central.secret = secret.isEmpty() ? null : secret.toLowerCase(Locale.ROOT);
        for (String[] f : rows(context, "standin_central_users")) {
            central.users.add(new User(f[0], f[1], f[2], f[3], f[4], f[5]));
        }
        for (String[] f : rows(context, "standin_central_locks")) {
            central.locks.add(new Lock(Integer.parseInt(f[0]), f[1], "1".equals(f[2]), Integer.parseInt(f[3]), "ON".equals(f[4])));
        }
        for (String[] f : rows(context, "standin_central_hotkeys")) {
            central.hotkeys.add(new Hotkey(Integer.parseInt(f[0]), f.length > 1 && !f[1].isEmpty() ? f[1] : null));
        }
        for (String[] f : rows(context, "standin_central_cameras")) {
            central.cameras.add(new Camera(Integer.parseInt(f[0]), Integer.parseInt(f[1]), f[2], f[3], f[4], f[5], f[6],
                    Integer.parseInt(f[7]), Integer.parseInt(f[8]), Integer.parseInt(f[9]), Integer.parseInt(f[10])));
        }
        return central;
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /** The rows of a string-array setting, each split at '|'. */
    private static List<String[]> rows(Context context, String name) {
        List<String[]> rows = new ArrayList<>();
        int id = context.getResources().getIdentifier(name, "array", context.getPackageName());
        if (id != 0) {
            for (String row : context.getResources().getStringArray(id)) {
                rows.add(row.split("\\|", -1));
            }
        }
        return rows;
    }

    //endregion
}
