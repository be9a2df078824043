package camera;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for an IP camera, on loopback: an HTTP server that answers the paths the camera
 * library's drivers call, in the formats their parsers read, for one driver at a time (its handler
 * name: ICCamHIK, ICCamHunt, ICCamLiteon, ICCamRaylios, ICCamVivotek, ICCamZavio). It reports the
 * model it is given, keeps the state the commands change (night vision, output, PTZ position,
 * presets and tours, records and images by day) and serves a small JPEG made at start for
 * snapshots and images. It also serves a camera-models list at /cameras_models.json.
 * The port comes from the system property standin.camera.port (0 or unset: any free port); a
 * camera's HTTP port is pointed at getPort(), its RTSP port at the RTSP stand-in: the drivers build
 * stream URLs as rtsp://<camera address>:<camera RTSP port>/<path>, the path fixed by the driver or
 * named here (Liteon stream1/stream2, Vivotek live1s1.sdp/live1s2.sdp, Zavio video.mp4).
 */
public final class StandInCamera implements Closeable {

    /** The model each driver's stand-in reports by default: the models the shipped list names. */
    public static final Map<String, String> DEFAULT_MODELS = new LinkedHashMap<>();

    static {
        DEFAULT_MODELS.put("ICCamHIK", "IPC-HIK-1");
        DEFAULT_MODELS.put("ICCamHunt", "IPC-HUNT-1");
        DEFAULT_MODELS.put("ICCamLiteon", "IPC-LITEON-1");
        DEFAULT_MODELS.put("ICCamRaylios", "IPC-RAYLIOS-1");
        DEFAULT_MODELS.put("ICCamVivotek", "IPC-VIVOTEK-1");
        DEFAULT_MODELS.put("ICCamZavio", "IPC-ZAVIO-1");
    }

    /** The traits each driver answers here, as the camera-models list names them. */
    static final Map<String, String[]> TRAITS = new LinkedHashMap<>();

    static {
        TRAITS.put("ICCamHIK", new String[]{"nvision", "output", "movement", "zooming", "presets", "tours", "records", "images"});
        TRAITS.put("ICCamHunt", new String[]{"networkinfo", "extrainfo", "output", "connectivity"});
        TRAITS.put("ICCamLiteon", new String[]{"extrainfo", "nvision", "zooming", "records", "images"});
        TRAITS.put("ICCamRaylios", new String[]{"movement", "zooming", "presets"});
        TRAITS.put("ICCamVivotek", new String[]{"networkinfo", "extrainfo", "nvision"});
        TRAITS.put("ICCamZavio", new String[]{"networkinfo", "extrainfo", "movement", "presets", "output"});
    }

    private static final String THUMBNAIL_BOUNDARY = "aBoundaryThumbnail";

    private final String handler;
    private final String model;
    private final String username;
    private final String password;
    private final HttpServer server;
    private final ExecutorService executor;
    private final byte[] jpeg;
    private final KeyPair keyPair;

    // State the commands change, guarded by this.
    private String nightVision = "auto";
    private boolean outputOn;
    private final boolean outputActiveHigh = true;
    private int pan;
    private int tilt;
    private int zoom;
    private final TreeMap<Integer, int[]> presets = new TreeMap<>();
    private final TreeMap<Integer, String> presetNames = new TreeMap<>();
    private final TreeMap<Integer, String> tours = new TreeMap<>();
    private Integer runningTour;
    private final List<Instant[]> records = new ArrayList<>();
    private final List<Instant> images = new ArrayList<>();
    private String liteonToken;
    private String huntCookie;
    private int rtspPort;
    private String modelsJson;

    private StandInCamera(String handler, String model, String username, String password, int port) throws IOException {
        if (!TRAITS.containsKey(handler)) {
            throw new IllegalArgumentException("unknown handler " + handler);
        }
        this.handler = handler;
        this.model = model;
        this.username = username;
        this.password = password;
        this.jpeg = makeJpeg();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            this.keyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        seed();
        // Listens only on the loopback address, unlike a camera on a network, so only clients on
        // the same machine reach it.
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-camera");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a camera for the handler with its default model, on the port of standin.camera.port. */
    public static StandInCamera start(String handler, String username, String password) throws IOException {
        return start(handler, DEFAULT_MODELS.get(handler), username, password);
    }

    /** Starts a camera for the handler that reports the given model. */
    public static StandInCamera start(String handler, String model, String username, String password) throws IOException {
        return new StandInCamera(handler, model, username, password, Integer.getInteger("standin.camera.port", 0));
    }

    /** Starts a camera on the given port (0: any free port). */
    public static StandInCamera start(String handler, String model, String username, String password, int port) throws IOException {
        return new StandInCamera(handler, model, username, password, port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The RTSP port the camera reports for its streams. */
    public synchronized void setRtspPort(int rtspPort) {
        this.rtspPort = rtspPort;
    }

    /** Replaces the camera-models list served at /cameras_models.json. */
    public synchronized void setModelsJson(String json) {
        this.modelsJson = json;
    }

    public synchronized void addRecord(Instant start, Instant end) {
        records.add(new Instant[]{start, end});
    }

    public synchronized void addImage(Instant time) {
        images.add(time);
    }

    /** Each record's start and end. */
    public synchronized List<Instant[]> getRecords() {
        return new ArrayList<>(records);
    }

    public synchronized List<Instant> getImages() {
        return new ArrayList<>(images);
    }

    public synchronized String getNightVision() {
        return nightVision;
    }

    public synchronized boolean isOutputOn() {
        return outputOn;
    }

    /** Pan, tilt and zoom position. */
    public synchronized int[] getPosition() {
        return new int[]{pan, tilt, zoom};
    }

    public synchronized Integer getRunningTour() {
        return runningTour;
    }

    public byte[] getJpeg() {
        return jpeg.clone();
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    // --- state ------------------------------------------------------------------------------

    /** Presets, tours, and records and images on today and the two days before (UTC). */
    private void seed() {
        for (int id = 1; id <= 4; id++) {
            presets.put(id, new int[]{id * 10, id * 5, 0});
            presetNames.put(id, "Preset " + id);
        }
        tours.put(1, "Tour 1");
        tours.put(2, "Tour 2");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (int back = 0; back < 3; back++) {
            Instant day = today.minusDays(back).atStartOfDay(ZoneOffset.UTC).toInstant();
            records.add(new Instant[]{day.plus(8, ChronoUnit.HOURS), day.plus(8, ChronoUnit.HOURS).plus(10, ChronoUnit.MINUTES)});
            records.add(new Instant[]{day.plus(14, ChronoUnit.HOURS), day.plus(14, ChronoUnit.HOURS).plus(10, ChronoUnit.MINUTES)});
            images.add(day.plus(9, ChronoUnit.HOURS));
            images.add(day.plus(12, ChronoUnit.HOURS));
            images.add(day.plus(15, ChronoUnit.HOURS));
        }
    }

    private synchronized List<Instant[]> recordsIn(Instant from, Instant to) {
        List<Instant[]> found = new ArrayList<>();
        for (Instant[] record : records) {
            if (!record[0].isBefore(from) && record[0].isBefore(to)) {
                found.add(record);
            }
        }
        found.sort((a, b) -> a[0].compareTo(b[0]));
        return found;
    }

    private synchronized List<Instant> imagesIn(Instant from, Instant to) {
        List<Instant> found = new ArrayList<>();
        for (Instant image : images) {
            if (!image.isBefore(from) && image.isBefore(to)) {
                found.add(image);
            }
        }
        found.sort(Instant::compareTo);
        return found;
    }

    private synchronized boolean gotoPreset(int id) {
        int[] position = presets.get(id);
        if (position == null) {
            return false;
        }
        pan = position[0];
        tilt = position[1];
        zoom = position[2];
        return true;
    }

    private synchronized void move(int panStep, int tiltStep, int zoomStep) {
        pan += panStep;
        tilt += tiltStep;
        zoom += zoomStep;
    }

    private String modelsList() throws JSONException {
        synchronized (this) {
            if (modelsJson != null) {
                return modelsJson;
            }
        }
        JSONObject list = new JSONObject();
        list.put("version", 2);
        list.put("updated", LocalDate.now(ZoneOffset.UTC).toString());
        JSONArray models = new JSONArray();
        for (Map.Entry<String, String[]> entry : TRAITS.entrySet()) {
            String name = entry.getKey().equals(handler) ? model : DEFAULT_MODELS.get(entry.getKey());
            models.put(new JSONObject().put("model", name).put("handler", entry.getKey())
                    .put("traits", new JSONArray(entry.getValue())));
        }
        list.put("models", models);
        return list.toString();
    }

    private static byte[] makeJpeg() throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        for (int x = 0; x < 64; x++) {
            graphics.setColor(new Color(x * 4, 96, 255 - x * 4));
            graphics.drawLine(x, 0, x, 47);
        }
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(image, "jpg", out)) {
            throw new IOException("no JPEG writer");
        }
        return out.toByteArray();
    }

    // --- HTTP -------------------------------------------------------------------------------

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Reply text(String text) {
        return new Reply(200, "text/plain", text.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply xml(String xml) {
        return new Reply(200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply json(Object json) {
        return new Reply(200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply status(int status) {
        return new Reply(status, "text/plain", new byte[0]);
    }

    private Reply image() {
        return new Reply(200, "image/jpeg", jpeg);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.equals("/")) {
                reply = status(200);
            } else if (path.equals("/cameras_models.json")) {
                reply = json(modelsList());
            } else {
                reply = switch (handler) {
                    case "ICCamHIK" -> basicAuthorized(exchange) ? hik(exchange.getRequestMethod(), path, body) : status(401);
                    case "ICCamHunt" -> hunt(exchange, path, query);
                    case "ICCamLiteon" -> liteon(exchange, path, query, body);
                    case "ICCamRaylios" -> basicAuthorized(exchange) ? raylios(path, body) : status(401);
                    case "ICCamVivotek" -> basicAuthorized(exchange) ? vivotek(path, exchange.getRequestURI().getRawQuery(), query) : status(401);
                    default -> basicAuthorized(exchange) ? zavio(path, query) : status(401);
                };
            }
        } catch (RuntimeException | JSONException e) {
            reply = new Reply(400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(reply.body);
            }
        }
    }

    /**
     * Matches the whole header exactly against the one expected string, and the 401 it leads to
     * carries no WWW-Authenticate challenge. HTTP treats the scheme name case-insensitively and
     * requires a 401 to send a challenge, so a client that writes basic in lower case, or waits
     * for a challenge before sending credentials, is refused here.
     */
    private boolean basicAuthorized(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String expected = "Basic " + Base64.getEncoder().encodeToString((username + ":" + password).getBytes(StandardCharsets.ISO_8859_1));
        return expected.equals(header);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String part : raw.split("&")) {
            int equals = part.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? part : part.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(part.substring(equals + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }

    // --- HIK: XML ---------------------------------------------------------------------------

    private static final Pattern HIK_PRESET = Pattern.compile("/ISAPI/PTZCtrl/channels/1/presets/(\\d+)/goto");
    private static final Pattern HIK_PATROL = Pattern.compile("/ISAPI/PTZCtrl/channels/1/patrols/(\\d+)/(start|stop)");

    private Reply hik(String method, String path, byte[] body) {
        Matcher matcher;
        if (path.equals("/ISAPI/System/deviceInfo")) {
            return xml("<DeviceInfo><deviceName>Stand-in camera</deviceName><model>" + escape(model)
                    + "</model><firmwareVersion>1.0</firmwareVersion></DeviceInfo>");
        } else if (path.equals("/ISAPI/Streaming/channels/1/picture")) {
            return image();
        } else if (path.equals("/ISAPI/PTZCtrl/channels/1/presets")) {
            StringBuilder out = new StringBuilder("<PTZPresetList>");
            synchronized (this) {
                for (Map.Entry<Integer, String> preset : presetNames.entrySet()) {
                    out.append("<PTZPreset><id>").append(preset.getKey()).append("</id><presetName>")
                            .append(escape(preset.getValue())).append("</presetName><enabled>true</enabled></PTZPreset>");
                }
            }
            return xml(out.append("</PTZPresetList>").toString());
        } else if ((matcher = HIK_PRESET.matcher(path)).matches() && method.equals("PUT")) {
            return gotoPreset(Integer.parseInt(matcher.group(1))) ? hikStatus() : status(404);
        } else if (path.equals("/ISAPI/PTZCtrl/channels/1/patrols")) {
            StringBuilder out = new StringBuilder("<PTZPatrolList>");
            synchronized (this) {
                for (Map.Entry<Integer, String> tour : tours.entrySet()) {
                    out.append("<PTZPatrol><id>").append(tour.getKey()).append("</id><patrolName>")
                            .append(escape(tour.getValue())).append("</patrolName><enabled>true</enabled></PTZPatrol>");
                }
            }
            return xml(out.append("</PTZPatrolList>").toString());
        } else if ((matcher = HIK_PATROL.matcher(path)).matches() && method.equals("PUT")) {
            int id = Integer.parseInt(matcher.group(1));
            synchronized (this) {
                if (!tours.containsKey(id)) {
                    return status(404);
                }
                if (matcher.group(2).equals("start")) {
                    runningTour = id;
                } else if (Integer.valueOf(id).equals(runningTour)) {
                    runningTour = null;
                }
            }
            return hikStatus();
        } else if (path.equals("/ISAPI/PTZCtrl/channels/1/momentary") && method.equals("PUT")) {
            Element data = parseXml(body);
            // Uses only the sign of pan, tilt and zoom and moves one step per call, so a speed of
            // 60 and a speed of 1 move alike and any duration is ignored, whereas the camera's
            // momentary command moves at the given speeds for the given time.
            move(Integer.signum(intOf(data, "pan")), Integer.signum(intOf(data, "tilt")), Integer.signum(intOf(data, "zoom")));
            return hikStatus();
        } else if (path.equals("/Video/inputs/channels/1") && method.equals("PUT")) {
            String mode = textOf(parseXml(body), "nightVision");
            synchronized (this) {
                nightVision = mode.equals("night") ? "on" : mode.equals("day") ? "off" : "auto";
            }
            return hikStatus();
        } else if (path.equals("/ISAPI/System/IO/outputs/1")) {
            return xml("<IOOutputPort><id>1</id><defaultState>low</defaultState><triggering>"
                    + (outputActiveHigh ? "high" : "low") + "</triggering></IOOutputPort>");
        } else if (path.equals("/ISAPI/System/IO/outputs/1/trigger") && method.equals("PUT")) {
            boolean high = textOf(parseXml(body), "outputState").equals("high");
            synchronized (this) {
                outputOn = high == outputActiveHigh;
            }
            return hikStatus();
        } else if (path.equals("/ISAPI/ContentMgmt/search") && method.equals("POST")) {
            return hikSearch(parseXml(body));
        } else if (path.equals("/ISAPI/ContentMgmt/download") && method.equals("POST")) {
            // Serves images only: a records/ URI from a video search never matches the pattern
            // below and gets 404, whereas the camera's download returns the recording.
            String uri = textOf(parseXml(body), "playbackURI");
            Matcher image = Pattern.compile("images/(\\d+)\\.jpg").matcher(uri);
            if (image.find()) {
                Instant time = Instant.ofEpochSecond(Long.parseLong(image.group(1)));
                synchronized (this) {
                    if (images.contains(time)) {
                        return image();
                    }
                }
            }
            return status(404);
        }
        return status(404);
    }

    private static Reply hikStatus() {
        return xml("<ResponseStatus><statusCode>1</statusCode><statusString>OK</statusString></ResponseStatus>");
    }

    /** Records ("video") or images ("metadata") starting in the first time span, paged by position. */
    private Reply hikSearch(Element search) {
        Element span = (Element) search.getElementsByTagName("timeSpan").item(0);
        Instant from = Instant.parse(textOf(span, "startTime"));
        Instant to = Instant.parse(textOf(span, "endTime"));
        int max = intOf(search, "maxResults");
        int position = intOf(search, "searchResultPosition");
        boolean video = textOf(search, "contentType").equals("video");
        StringBuilder items = new StringBuilder();
        int total;
        if (video) {
            List<Instant[]> found = recordsIn(from, to);
            total = found.size();
            for (int i = position; i < Math.min(total, position + max); i++) {
                Instant[] record = found.get(i);
                items.append("<searchMatchItem><trackID>101</trackID><timeSpan><startTime>").append(record[0])
                        .append("</startTime><endTime>").append(record[1]).append("</endTime></timeSpan>")
                        .append("<mediaSegmentDescriptor><playbackURI>records/").append(record[0].getEpochSecond())
                        .append("</playbackURI></mediaSegmentDescriptor><metadataMatches><metadataDescriptor>timing")
                        .append("</metadataDescriptor></metadataMatches></searchMatchItem>");
            }
        } else {
            List<Instant> found = imagesIn(from, to);
            total = found.size();
            for (int i = position; i < Math.min(total, position + max); i++) {
                Instant image = found.get(i);
                items.append("<searchMatchItem><trackID>103</trackID><timeSpan><startTime>").append(image)
                        .append("</startTime><endTime>").append(image).append("</endTime></timeSpan>")
                        .append("<mediaSegmentDescriptor><playbackURI>images/").append(image.getEpochSecond())
                        .append(".jpg</playbackURI></mediaSegmentDescriptor><metadataMatches><metadataDescriptor>picture")
                        .append("</metadataDescriptor></metadataMatches></searchMatchItem>");
            }
        }
        String state = position + max < total ? "MORE" : total == 0 ? "NO MATCHES" : "OK";
        return xml("<CMSearchResult><responseStatusStrg>" + state + "</responseStatusStrg><matchList>" + items + "</matchList></CMSearchResult>");
    }

    private static Element parseXml(byte[] body) {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(body));
            return document.getDocumentElement();
        } catch (Exception e) {
            throw new IllegalArgumentException("bad XML", e);
        }
    }

    private static String textOf(Element element, String tag) {
        NodeList nodes = element.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }

    private static int intOf(Element element, String tag) {
        String text = textOf(element, tag);
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // --- Hunt: key=value lines, session cookie --------------------------------------------

    private Reply hunt(HttpExchange exchange, String path, Map<String, String> query) {
        if (path.equals("/cgi-bin/param.cgi") && "DEV".equals(query.get("Mode"))) {
            return text("Device.Name=Stand-in camera\nDevice.model=" + model + "\nDevice.IP=127.0.0.1\n"
                    + "Device.manufacture=Stand-in\nDevice.firmwareVersion=1.0\nHTTP.Port=" + getPort()
                    + "\nHTTPS.Port=0\nRTSP.Port=" + rtspPort + "\n");
        } else if (path.equals("/cgi-bin/param.cgi") && "Login".equals(query.get("Mode"))) {
            if (username.equals(query.get("ID")) && password.equals(query.get("PWD"))) {
                String cookie = UUID.randomUUID().toString().replace("-", "");
                synchronized (this) {
                    huntCookie = cookie;
                }
                return text("Result=1\nCookie=" + cookie + "\n");
            }
            return text("Result=-2\n");
        }
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        synchronized (this) {
            if (huntCookie == null || !("ISPN=" + huntCookie).equals(cookie)) {
                return status(403);
            }
        }
        if (path.equals("/cgi-bin/snapshot.cgi")) {
            return image();
        } else if (path.equals("/cgi-bin/param.cgi") && "List".equals(query.get("Mode")) && "GPIO".equals(query.get("Group"))) {
            synchronized (this) {
                return text("DO-Init=" + (outputActiveHigh ? 1 : 0) + "\nDO-Now=" + (outputOn ? 1 : 0) + "\n");
            }
        } else if (path.equals("/cgi-bin/param.cgi") && "Update".equals(query.get("Mode")) && "GPIO".equals(query.get("Group"))) {
            String value = query.get("DO-Now");
            if (!"0".equals(value) && !"1".equals(value)) {
                return text("Result=0\n");
            }
            synchronized (this) {
                outputOn = value.equals("1");
            }
            return text("Result=1\n");
        }
        return status(404);
    }

    // --- Liteon: JSON, token after an RSA-encrypted login ----------------------------------

    private Reply liteon(HttpExchange exchange, String path, Map<String, String> query, byte[] body) throws JSONException {
        String method = exchange.getRequestMethod();
        if (path.equals("/api/2/login") && method.equals("GET")) {
            String key = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(keyPair.getPublic().getEncoded());
            String pem = "-----BEGIN PUBLIC KEY-----\n" + key + "\n-----END PUBLIC KEY-----";
            return json(new JSONObject().put("errCode", 0).put("result", new JSONObject().put("pubKey", pem)));
        } else if (path.equals("/api/2/login") && method.equals("POST")) {
            JSONObject login = new JSONObject(new String(body, StandardCharsets.UTF_8));
            if (!username.equals(login.optString("username")) || !password.equals(decrypt(login.optString("password")))) {
                return status(401);
            }
            String token = UUID.randomUUID().toString();
            synchronized (this) {
                liteonToken = token;
            }
            return json(new JSONObject().put("errCode", 0).put("result", new JSONObject().put("accessToken", token)));
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        synchronized (this) {
            if (liteonToken == null || !("Bearer " + liteonToken).equals(authorization)) {
                return status(401);
            }
        }
        switch (path) {
            case "/api/2/system/product":
                return json(new JSONObject().put("errCode", 0).put("result", new JSONObject()
                        .put("version", "1.0").put("serialNumber", "SI-0001").put("model", model)
                        .put("brand", "Stand-in").put("name", "Stand-in camera")));
            case "/api/2/image/snapshot":
                return image();
            case "/api/2/network/streamUrl":
                return json(new JSONObject().put("errCode", 0).put("result", new JSONArray()
                        .put(new JSONObject().put("id", 1).put("url", "stream1").put("videoId", 1).put("audioId", 1))
                        .put(new JSONObject().put("id", 2).put("url", "stream2").put("videoId", 2).put("audioId", 1))));
            case "/api/2/playback/searchEvent": {
                Instant from = Instant.ofEpochSecond(Long.parseLong(query.get("start")));
                Instant to = Instant.ofEpochSecond(Long.parseLong(query.get("end")));
                JSONArray found = new JSONArray();
                for (Instant image : imagesIn(from, to)) {
                    found.put(new JSONObject().put("channel", 1).put("duration", 1).put("startTime", image.getEpochSecond()));
                }
                return json(new JSONObject().put("result", found).put("error", 0));
            }
            case "/api/2/playback/searchTimeline": {
                Instant from = Instant.ofEpochSecond(Long.parseLong(query.get("start")));
                Instant to = Instant.ofEpochSecond(Long.parseLong(query.get("end")));
                JSONArray found = new JSONArray();
                for (Instant[] record : recordsIn(from, to)) {
                    found.put(new JSONObject().put("channel", 1)
                            .put("duration", record[1].getEpochSecond() - record[0].getEpochSecond())
                            .put("startTime", record[0].getEpochSecond()));
                }
                return json(new JSONObject().put("result", found).put("error", 0));
            }
            case "/api/2/image/dayNight": {
                String mode = new JSONObject(new String(body, StandardCharsets.UTF_8)).getString("mode");
                synchronized (this) {
                    nightVision = mode.equals("night") ? "on" : mode.equals("day") ? "off" : "auto";
                }
                return json(new JSONObject().put("errCode", 0).put("result", new JSONObject().put("mode", mode)
                        .put("delayTime", 5).put("scheduleId", 0).put("dayToNightThreshold", 20)
                        .put("nightToDayThreshold", 40).put("nightColorEnable", false).put("irMode", "auto").put("irLevel", 50)));
            }
            case "/api/2/ptz/tele":
                move(0, 0, 1);
                return json(new JSONObject().put("errCode", 0));
            case "/api/2/ptz/wide":
                move(0, 0, -1);
                return json(new JSONObject().put("errCode", 0));
            case "/api/2/ptz/stop":
                return json(new JSONObject().put("errCode", 0));
            case "/api/2/download/thumbnail": {
                Instant time = Instant.ofEpochSecond(Long.parseLong(query.get("start")));
                synchronized (this) {
                    if (!images.contains(time)) {
                        return status(404);
                    }
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.writeBytes("Content-Type: image/jpeg\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.writeBytes(jpeg);
                out.writeBytes(("\r\n--" + THUMBNAIL_BOUNDARY + "--\r\n").getBytes(StandardCharsets.US_ASCII));
                return new Reply(200, "multipart/x-mixed-replace; boundary=" + THUMBNAIL_BOUNDARY, out.toByteArray());
            }
            default:
                return status(404);
        }
    }

    private String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    // --- Raylios: JSON ----------------------------------------------------------------------

    private Reply raylios(String path, byte[] body) throws JSONException {
        switch (path) {
            case "/sray/getSystemInformation.cgi":
                return json(new JSONObject().put("model", model));
            case "/jpeg/pull":
                return image();
            case "/sray/ptzControl.cgi": {
                int command = new JSONObject(new String(body, StandardCharsets.UTF_8)).getInt("command");
                switch (command) {
                    case 1 -> move(0, -1, 0);
                    case 2 -> move(0, 1, 0);
                    case 3 -> move(-1, 0, 0);
                    case 4 -> move(1, 0, 0);
                    case 5 -> move(0, 0, -1);
                    case 6 -> move(0, 0, 1);
                    default -> {
                        return json(false);
                    }
                }
                return json(true);
            }
            case "/sray/gotoPreset.cgi": {
                int number = new JSONObject(new String(body, StandardCharsets.UTF_8)).getInt("number");
                synchronized (this) {
                    // Makes up a preset at (number*10, number*5, 0) for any missing number from 1
                    // to 8, so such a goto succeeds, whereas a camera moves only to presets that
                    // were stored.
                    if (number >= 1 && number <= 8 && !presets.containsKey(number)) {
                        presets.put(number, new int[]{number * 10, number * 5, 0});
                    }
                }
                return json(gotoPreset(number));
            }
            default:
                return status(404);
        }
    }

    // --- Vivotek: key='value' lines ---------------------------------------------------------

    private Reply vivotek(String path, String rawQuery, Map<String, String> query) {
        if (path.equals("/cgi-bin/admin/getparam.cgi")) {
            StringBuilder out = new StringBuilder();
            for (String key : query.keySet()) {
                String value = switch (key) {
                    case "system_info_extendedmodelname" -> model;
                    case "system_info_fwversion" -> "1.0";
                    case "network_ipaddress" -> "127.0.0.1";
                    case "network_http_port" -> String.valueOf(getPort());
                    case "network_rtsp_port" -> String.valueOf(rtspPort);
                    case "network_rtsp_s0_accessname" -> "live1s1.sdp";
                    case "network_rtsp_s1_accessname" -> "live1s2.sdp";
                    default -> null;
                };
                if (value == null) {
                    return status(404);
                }
                out.append(key).append("='").append(value).append("'\n");
            }
            return text(out.toString());
        } else if (path.equals("/cgi-bin/viewer/video.jpg")) {
            return image();
        } else if (path.equals("/cgi-bin/dido/setdo.cgi")) {
            String value = query.get("do0");
            synchronized (this) {
                nightVision = "1".equals(value) ? "on" : "off";
            }
            return text("do0=" + value + "\n");
        }
        return status(404);
    }

    // --- Zavio: root.* key=value lines ------------------------------------------------------

    private Reply zavio(String path, Map<String, String> query) {
        if (path.equals("/cgi-bin/view/param") && "list".equals(query.get("action"))) {
            String group = query.getOrDefault("group", "");
            if (group.equals("General.Brand")) {
                return text("root.General.Brand.Brand=Stand-in\nroot.General.Brand.ProdNbr=" + model
                        + "\nroot.General.Customize.HostName=Stand-in camera\nroot.General.Network.eth0.IPAddress=127.0.0.1\n"
                        + "root.General.System.HTTPPort=" + getPort() + "\nroot.General.Network.RTSP.Port=" + rtspPort + "\n");
            } else if (group.equals("General.Network.RTSP.R0.UMEDIA")) {
                return text("root.General.Network.RTSP.R0.UMEDIA=video.mp4\n");
            } else if (group.equals("PTZ.PresetPos")) {
                StringBuilder out = new StringBuilder("root.PTZ.PresetPos.MaxCnt=8\nroot.PTZ.PresetPos.Prifix=P\n");
                synchronized (this) {
                    for (Map.Entry<Integer, String> preset : presetNames.entrySet()) {
                        int[] position = presets.get(preset.getKey());
                        out.append(String.format(Locale.ROOT, "root.PTZ.PresetPos.P%d.Num=%d\nroot.PTZ.PresetPos.P%d.Pos=%s~%d,%d,%d\n",
                                preset.getKey(), preset.getKey(), preset.getKey(), preset.getValue(), position[0], position[1], position[2]));
                    }
                }
                return text(out.toString());
            }
            return status(404);
        } else if (path.equals("/cgi-bin/view/image")) {
            return image();
        } else if (path.equals("/cgi-bin/operator/ptzset")) {
            if (query.containsKey("gotoserverpresetno")) {
                return gotoPreset(Integer.parseInt(query.get("gotoserverpresetno"))) ? text("OK\n") : status(404);
            }
            switch (query.getOrDefault("move", "")) {
                case "up" -> move(0, 1, 0);
                case "down" -> move(0, -1, 0);
                case "left" -> move(-1, 0, 0);
                case "right" -> move(1, 0, 0);
                default -> {
                    return status(400);
                }
            }
            return text("OK\n");
        } else if (path.equals("/cgi-bin/admin/output")) {
            String action = query.get("action");
            synchronized (this) {
                if (action == null) {
                    return text("output1=" + (outputOn ? 1 : 0) + "\n");
                } else if (action.equals("1:/")) {
                    outputOn = true;
                } else if (action.equals("1:\\")) {
                    outputOn = false;
                } else {
                    return status(400);
                }
            }
            return text("OK\n");
        }
        return status(404);
    }
}
