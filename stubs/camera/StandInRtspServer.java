/*
 * Serves a camera's RTSP exchange from a fixed script. One daemon thread accepts loopback
 * connections, and each connection gets its own session thread. PLAY adds a frame thread that
 * writes to the same output stream, and both threads lock on it so an RTP packet never lands
 * inside a response. The URL path, the Session header of requests and any request body are
 * ignored. close stops new sessions, and each frame loop sees the flag before its next packet.
 */
package camera;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the RTSP side of an IP camera, on loopback: it answers OPTIONS, DESCRIBE, SETUP,
 * PLAY, GET_PARAMETER and TEARDOWN for any path, and after PLAY sends H.264 over RTP interleaved
 * on the RTSP connection (RTP/AVP/TCP), ten frames a second until the client leaves. The picture
 * is a small grey frame made of I_PCM macroblocks whose brightness changes from frame to frame.
 * The port comes from the system property standin.rtsp.port (0 or unset: any free port); a
 * camera's rtsp port is pointed at getPort().
 */
public final class StandInRtspServer implements Closeable {

    public static final int WIDTH = 32;
    public static final int HEIGHT = 32;
    private static final int CLOCK_RATE = 90000;
    private static final int FRAME_INTERVAL_MS = 100;

    private final ServerSocket serverSocket;
    private volatile boolean closed;

    private StandInRtspServer(ServerSocket serverSocket) {
        this.serverSocket = serverSocket;
    }

    /**
     * Starts a server on the port of the system property standin.rtsp.port.
     */
    public static StandInRtspServer start() throws IOException {
        return start(Integer.getInteger("standin.rtsp.port", 0));
    }

    public static StandInRtspServer start(int port) throws IOException {
        final StandInRtspServer server = new StandInRtspServer(new ServerSocket(port, 8, InetAddress.getLoopbackAddress()));
        final Thread acceptor = new Thread(server::accept, "standin-rtsp");
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        closed = true;
        serverSocket.close();
    }

    private void accept() {
        while (!closed) {
            try {
                final Socket socket = serverSocket.accept();
                final Thread session = new Thread(() -> serve(socket), "standin-rtsp-session");
                session.setDaemon(true);
                session.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * One RTSP session: requests are answered in turn; PLAY starts the frames on another thread,
     * which ends with TEARDOWN or when the connection closes.
     */
    private void serve(Socket socket) {
        final String session = Long.toHexString(System.nanoTime());
        try (Socket s = socket) {
            final BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            final OutputStream out = s.getOutputStream();
            Thread frames = null;
            String requestLine;
            while ((requestLine = in.readLine()) != null) {
                if (requestLine.isEmpty()) {
                    continue;
                }
                final Map<String, String> headers = new HashMap<>();
                String line;
                while ((line = in.readLine()) != null && !line.isEmpty()) {
                    final int colon = line.indexOf(':');
                    if (colon > 0) {
                        headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                    }
                }
                final String length = headers.get("content-length");
                if (length != null) {
                    in.skip(Integer.parseInt(length));
                }
                final String[] request = requestLine.split(" ");
                final String method = request[0];
                final String url = request.length > 1 ? request[1] : "*";
                final String cseq = headers.getOrDefault("cseq", "0");
                switch (method) {
                    case "OPTIONS":
                        respond(out, cseq, "Public: OPTIONS, DESCRIBE, SETUP, PLAY, GET_PARAMETER, TEARDOWN\r\n", "");
                        break;
                    case "DESCRIBE":
                        respond(out, cseq, "Content-Base: " + url + "/\r\nContent-Type: application/sdp\r\n", describe());
                        break;
                    case "SETUP":
                        // Only interleaved TCP is served: a Transport value without TCP gets 461.
                        // The reply always names channels 0-1, whatever pair the client asked for,
                        // because sendFrames writes every packet on channel 0.
                        final String transport = headers.getOrDefault("transport", "");
                        if (!transport.contains("TCP")) {
                            respond(out, cseq, 461, "", "");
                            break;
                        }
                        respond(out, cseq, "Transport: RTP/AVP/TCP;unicast;interleaved=0-1\r\nSession: " + session + ";timeout=60\r\n", "");
                        break;
                    case "PLAY":
                        respond(out, cseq, "Session: " + session + "\r\nRange: npt=0.000-\r\n", "");
                        if (frames == null) {
                            frames = new Thread(() -> sendFrames(s, out), "standin-rtsp-frames");
                            frames.setDaemon(true);
                            frames.start();
                        }
                        break;
                    case "GET_PARAMETER":
                        respond(out, cseq, "Session: " + session + "\r\n", "");
                        break;
                    case "TEARDOWN":
                        respond(out, cseq, "Session: " + session + "\r\n", "");
                        return;
                    default:
                        respond(out, cseq, 501, "", "");
                        break;
                }
            }
        } catch (IOException e) {
            // The client left.
        }
    }

    private static String describe() {
        final Base64.Encoder base64 = Base64.getEncoder();
        return "v=0\r\n"
                + "o=- 0 0 IN IP4 127.0.0.1\r\n"
                + "s=Stand-in camera\r\n"
                + "t=0 0\r\n"
                + "m=video 0 RTP/AVP 96\r\n"
                + "a=rtpmap:96 H264/" + CLOCK_RATE + "\r\n"
                + "a=fmtp:96 packetization-mode=1;sprop-parameter-sets=" + base64.encodeToString(sps()) + "," + base64.encodeToString(pps()) + "\r\n"
                + "a=x-dimensions:" + WIDTH + "," + HEIGHT + "\r\n"
                + "a=control:trackID=0\r\n";
    }

    private static void respond(OutputStream out, String cseq, String headers, String body) throws IOException {
        respond(out, cseq, 200, headers, body);
    }

    private static void respond(OutputStream out, String cseq, int status, String headers, String body) throws IOException {
        final byte[] content = body.getBytes(StandardCharsets.UTF_8);
        final String reason = status == 200 ? "OK" : status == 461 ? "Unsupported Transport" : "Not Implemented";
        final String response = "RTSP/1.0 " + status + " " + reason + "\r\nCSeq: " + cseq + "\r\n" + headers
                + (content.length > 0 ? "Content-Length: " + content.length + "\r\n" : "") + "\r\n";
        synchronized (out) {
            out.write(response.getBytes(StandardCharsets.UTF_8));
            out.write(content);
            out.flush();
        }
    }

    private void sendFrames(Socket socket, OutputStream out) {
        int sequence = 0;
        // Every picture goes out as one IDR slice in one packet with a fixed SSRC. The timestamp
        // advances 90000 * 100 / 1000 = 9000 ticks per frame, so frame 3 carries 27000.
        for (int frame = 0; !closed && !socket.isClosed(); frame++) {
            final byte[] nal = idrSlice(frame);
            final byte[] packet = new byte[12 + nal.length];
            packet[0] = (byte) 0x80;
            // marker: the slice is the whole picture
            packet[1] = (byte) (0x80 | 96);
            packet[2] = (byte) (sequence >> 8);
            packet[3] = (byte) sequence;
            final long timestamp = (long) frame * CLOCK_RATE * FRAME_INTERVAL_MS / 1000;
            packet[4] = (byte) (timestamp >> 24);
            packet[5] = (byte) (timestamp >> 16);
            packet[6] = (byte) (timestamp >> 8);
            packet[7] = (byte) timestamp;
            packet[8] = 0x12;
            packet[9] = 0x34;
            packet[10] = 0x56;
            packet[11] = 0x78;
            System.arraycopy(nal, 0, packet, 12, nal.length);
            sequence = (sequence + 1) & 0xffff;
            try {
                synchronized (out) {
                    out.write('$');
                    out.write(0);
                    out.write(packet.length >> 8);
                    out.write(packet.length);
                    out.write(packet);
                    out.flush();
                }
                Thread.sleep(FRAME_INTERVAL_MS);
            } catch (IOException | InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Baseline profile, level 1.0, WIDTH x HEIGHT, frame only, picture order type 2.
     */
    static byte[] sps() {
        final BitWriter bits = new BitWriter();
        bits.u(8, 66);
        bits.u(8, 0xc0);
        bits.u(8, 10);
        bits.ue(0);
        bits.ue(0);
        bits.ue(2);
        bits.ue(1);
        bits.u(1, 0);
        bits.ue(WIDTH / 16 - 1);
        bits.ue(HEIGHT / 16 - 1);
        bits.u(1, 1);
        bits.u(1, 1);
        bits.u(1, 0);
        bits.u(1, 0);
        return bits.nal(0x67);
    }

    /**
     * CAVLC, one slice group, the deblocking filter control present.
     */
    static byte[] pps() {
        final BitWriter bits = new BitWriter();
        bits.ue(0);
        bits.ue(0);
        bits.u(1, 0);
        bits.u(1, 0);
        bits.ue(0);
        bits.ue(0);
        bits.ue(0);
        bits.u(1, 0);
        bits.u(2, 0);
        bits.se(0);
        bits.se(0);
        bits.se(0);
        bits.u(1, 1);
        bits.u(1, 0);
        bits.u(1, 0);
        return bits.nal(0x68);
    }

    /**
     * An IDR picture of I_PCM macroblocks, all of one grey level that changes with the frame.
     */
    static byte[] idrSlice(int frame) {
        final BitWriter bits = new BitWriter();
        bits.ue(0);
        bits.ue(7);
        bits.ue(0);
        bits.u(4, 0);
        bits.ue(frame & 0xffff);
        bits.u(1, 0);
        bits.u(1, 0);
        bits.se(0);
        bits.ue(1);
        // The grey level steps by 8 and wraps modulo 220, so it runs over 16..232 and repeats
        // every 55 frames (5.5 s at 10 frames a second); frame 30 gives 16 + 240 % 220 = 36.
        final int luma = 16 + (frame * 8) % 220;
        for (int mb = 0; mb < (WIDTH / 16) * (HEIGHT / 16); mb++) {
            bits.ue(25);
            bits.align();
            for (int i = 0; i < 256; i++) {
                bits.u(8, luma);
            }
            for (int i = 0; i < 128; i++) {
                bits.u(8, 128);
            }
        }
        return bits.nal(0x65);
    }

    /**
     * Writes H.264 syntax elements and ends them as a NAL unit with emulation prevention.
     */
    private static final class BitWriter {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private int current;
        private int count;

        void u(int n, int value) {
            for (int i = n - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    bytes.write(current);
                    current = 0;
                    count = 0;
                }
            }
        }

        void ue(int value) {
            final int code = value + 1;
            final int length = 32 - Integer.numberOfLeadingZeros(code);
            u(length - 1, 0);
            u(length, code);
        }

        void se(int value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        void align() {
            while (count != 0) {
                u(1, 0);
            }
        }

        byte[] nal(int header) {
            u(1, 1);
            align();
            final byte[] rbsp = bytes.toByteArray();
            final ByteArrayOutputStream nal = new ByteArrayOutputStream();
            nal.write(header);
            int zeros = 0;
            for (byte b : rbsp) {
                if (zeros >= 2 && (b & 0xff) <= 3) {
                    nal.write(3);
                    zeros = 0;
                }
                nal.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return nal.toByteArray();
        }
    }
}
