/*
 * Runs one RTSP session on the caller's thread. start connects, sends DESCRIBE, reports the codecs
 * parsed from the SDP, sends SETUP for the video track and optionally the audio track, sends PLAY,
 * and then loops in receive, handing RTP payloads to the two DataListeners. stop may be called
 * from another thread: it sets the volatile stopped flag, sends TEARDOWN and closes the socket,
 * which unblocks the reading thread. Errors reach the state listener at most once, through fail,
 * and a nonzero result from any listener ends the session with that code. The CSeq counter,
 * session id and authorization are shared by every request sent.
 */
package lt.priretor.rtspclient.rtsp;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lt.priretor.rtspclient.codec.AudioCodecType;
import lt.priretor.rtspclient.codec.VideoCodecType;

import yd.a_2;

/**
 * A plain RTSP client: DESCRIBE, SETUP and PLAY over one TCP connection, with the RTP packets
 * interleaved on it. H.264 is unpacked into NAL units (without start code), other video and the
 * G.711 audio are handed on as they come.
 */
public class RTSPClient {

    /**
     * Interleaved channel numbers: video uses the pair 0-1 and audio the pair 2-3, where the
     * second number of each pair is the RTCP channel requested in SETUP.
     */
    private static final int VIDEO_CHANNEL = 0;
    private static final int AUDIO_CHANNEL = 2;
    /**
     * The standard RTSP port, used when the URL gives none.
     */
    private static final int DEFAULT_PORT = 554;
    /**
     * Both timeouts are in milliseconds. The read timeout also limits how long receive can wait
     * for a byte; after it expires the read throws and start reports Error.
     */
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int READ_TIMEOUT_MS = 10000;

    private final DataListener videoListener;
    private final DataListener audioListener;
    private final CodecInfoListener codecInfoListener;
    private final OnStateChangedListener stateListener;

    /**
     * These fields are volatile because stop and getTotalTransmittedData run on threads other than
     * the one running start.
     */
    private volatile Socket socket;
    private volatile boolean stopped;
    private volatile Thread sessionThread;
    private volatile long totalTransmittedData;

    /**
     * stop also writes to out through send; send is synchronized, so a TEARDOWN cannot interleave
     * with a keep-alive partway through a request.
     */
    private DataInputStream in;
    private OutputStream out;
    /**
     * Incremented before each request, so the first request carries CSeq 1.
     */
    private int cseq;
    private String session;
    private volatile String presentationUrl;
    /**
     * In seconds, taken from the timeout in the Session header; it stays 60 until SETUP says
     * otherwise, and receive sends a keep-alive after half of it.
     */
    private int sessionTimeout = 60;
    private String username;
    private String password;
    /**
     * Null until a 401 is answered. It then holds either the literal "Digest", which makes send
     * compute a fresh Digest header from realm and nonce, or a complete Basic header value.
     */
    private String authorization;
    private String realm;
    private String nonce;

    /**
     * Partial data carried across packets: fragment holds an H.264 FU-A unit and videoFrame holds
     * a frame of another codec; each is null between units.
     */
    private ByteArrayOutputStream fragment;
    private ByteArrayOutputStream videoFrame;

    public RTSPClient(DataListener videoListener,
                      DataListener audioListener,
                      CodecInfoListener codecInfoListener,
                      OnStateChangedListener stateListener) {
        this.videoListener = videoListener;
        this.audioListener = audioListener;
        this.codecInfoListener = codecInfoListener;
        this.stateListener = stateListener;
    }

    public long getTotalTransmittedData() {
        return totalTransmittedData;
    }

    /**
     * Plays the stream on the calling thread and returns when the session ends: after stop, when
     * a listener reports an error, or when the connection fails (both reported as Error).
     */
    public void start(String url, String username, String password, boolean audioEnabled, String startTime, String endTime) {
        // Recorded so that stop can join this thread.
        sessionThread = Thread.currentThread();
        this.username = username;
        this.password = password;
        try {
            final URI uri = new URI(url);
            final Socket s = new Socket();
            // Stored before connecting so that a stop during connect can close it; if stop came
            // first, the stopped check skips connecting altogether.
            socket = s;
            if (stopped) {
                return;
            }
            s.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : DEFAULT_PORT), CONNECT_TIMEOUT_MS);
            s.setSoTimeout(READ_TIMEOUT_MS);
            in = new DataInputStream(new CountingInputStream(s.getInputStream()));
            out = s.getOutputStream();

            Response describe = request("DESCRIBE", url, "Accept: application/sdp\r\n");
            if (describe.status != 200) {
                fail(-1);
                return;
            }
            // readResponse stores header names in lower case, so this lookup matches Content-Base
            // in any letter case. The base URL is also where TEARDOWN is sent.
            final String base = describe.headers.containsKey("content-base") ? describe.headers.get("content-base") : url;
            presentationUrl = base;
            final SessionDescription sdp = new SessionDescription(describe.body, base);

            // Audio is set up only when it was asked for and the SDP has an audio track; otherwise
            // the listener is told Unknown and no audio SETUP is sent.
            final AudioCodecType audioType = audioEnabled && sdp.audioControl != null ? sdp.audioType : AudioCodecType.Unknown;
            final int codecResult = codecInfoListener.onCodecInfo(sdp.videoType, audioType, sdp.sampleRate, sdp.channels, sdp.width, sdp.height, sdp.sps, sdp.pps);
            if (codecResult != 0) {
                fail(codecResult);
                return;
            }

            // setup reports its own failure through fail, so these returns need no further call.
            if (!setup(sdp.videoControl, VIDEO_CHANNEL)) {
                return;
            }
            if (audioType != AudioCodecType.Unknown && !setup(sdp.audioControl, AUDIO_CHANNEL)) {
                return;
            }

            // A recording is played for its time range, live video from now on.
            final String range = startTime != null
                    ? "Range: clock=" + startTime + "-" + (endTime != null ? endTime : "") + "\r\n"
                    : "Range: npt=0.000-\r\n";
            // With a start time S and no end time, the header reads "Range: clock=S-", an
            // open-ended range; live video asks for npt from 0.
            if (request("PLAY", base, range).status != 200) {
                fail(-1);
                return;
            }

            // Blocks here until stop is called, the stream ends or a listener reports an error.
            receive(sdp);
        } catch (Exception e) {
            // An exception after stop is expected, because stop closes the socket under the
            // blocked read, so it is not reported as an error.
            if (!stopped) {
                a_2.e(e);
                fail(-1);
            }
        } finally {
            // Closing in finally releases the socket on every path, including the early returns.
            close();
        }
    }

    /**
     * Ends the session and returns the number of bytes received. Waits up to timeoutMs for the
     * session thread to finish; 0 does not wait.
     */
    public long stop(int timeoutMs) {
        // Set first so that the session thread, woken by the closed socket, treats the resulting
        // exception as a stop rather than an error.
        stopped = true;
        final Socket s = socket;
        // TEARDOWN is sent only after a SETUP has returned a session id; a failure to send it is
        // ignored because the socket is closed next anyway.
        if (s != null && s.isConnected() && session != null) {
            try {
                send("TEARDOWN", presentationUrl, "");
            } catch (IOException e) {
                a_2.b(e);
            }
        }
        close();
        final Thread thread = sessionThread;
        // Joining the current thread would wait out the whole timeout, so a stop called from a
        // listener on the session thread returns at once.
        if (timeoutMs > 0 && thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(timeoutMs);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the interrupted join cleared, then still
                // returns the byte count.
                Thread.currentThread().interrupt();
            }
        }
        return totalTransmittedData;
    }

    private boolean setup(String control, int channel) throws IOException {
        // Requests the interleaved channel pair; for example, channel 2 gives interleaved=2-3.
        final Response response = request("SETUP", control,
                "Transport: RTP/AVP/TCP;unicast;interleaved=" + channel + "-" + (channel + 1) + "\r\n");
        // A non-200 status and a reply without a Session header both count as failure.
        if (response.status != 200 || !response.headers.containsKey("session")) {
            fail(-1);
            return false;
        }
        // "Session: id;timeout=60"
        final String[] parts = response.headers.get("session").split(";");
        // The id is the part before the first ';'. For example, "ABC123;timeout=30" gives session
        // ABC123 and sessionTimeout 30. A later SETUP overwrites both, and a timeout that is not a
        // number throws, which ends the session through start's catch.
        session = parts[0].trim();
        for (int i = 1; i < parts.length; i++) {
            final String part = parts[i].trim();
            if (part.startsWith("timeout=")) {
                sessionTimeout = Integer.parseInt(part.substring(8).trim());
            }
        }
        return true;
    }

    /**
     * Reads the interleaved packets until the session ends. The session is kept alive with
     * OPTIONS at half its timeout.
     */
    private void receive(SessionDescription sdp) throws IOException {
        long lastKeepAlive = System.currentTimeMillis();
        while (!stopped) {
            // sessionTimeout * 500 ms is half the timeout, so 60 s gives an OPTIONS every 30 s.
            // The check runs only between reads, so a pause in the data delays it by up to the
            // read timeout.
            if (System.currentTimeMillis() - lastKeepAlive > sessionTimeout * 500L) {
                send("OPTIONS", sdp.base, "");
                lastKeepAlive = System.currentTimeMillis();
            }
            // Each interleaved packet starts with '$', followed by a channel byte and a 16-bit
            // length; any other byte is the start of an RTSP response.
            final int first = in.read();
            // End of stream counts as an error unless stop caused it.
            if (first < 0) {
                if (!stopped) {
                    fail(-1);
                }
                return;
            }
            if (first == '$') {
                final int channel = in.readUnsignedByte();
                // readUnsignedShort returns 0 to 65535, so the buffer size is never negative.
                final byte[] packet = new byte[in.readUnsignedShort()];
                in.readFully(packet);
                int result = 0;
                // Packets on the RTCP channels 1 and 3 are read and dropped.
                if (channel == VIDEO_CHANNEL) {
                    result = onVideoPacket(sdp, packet);
                } else if (channel == AUDIO_CHANNEL) {
                    result = onAudioPacket(sdp, packet);
                }
                if (result != 0) {
                    fail(result);
                    return;
                }
            } else if (first == 'R') {
                // A response to a keep-alive between the packets
                readResponse("R");
            }
        }
    }

    private int onVideoPacket(SessionDescription sdp, byte[] packet) {
        final int start = payloadOffset(packet);
        final int end = payloadEnd(packet);
        // Short, malformed or empty payloads are skipped without ending the session.
        if (start < 0 || start >= end) {
            return 0;
        }
        final long pts = presentationTime(packet, sdp.videoClockRate);
        // The RTP marker bit, which closes a frame for video other than H.264.
        final boolean marker = (packet[1] & 0x80) != 0;
        if (sdp.videoType != VideoCodecType.H264) {
            // A frame may span packets; the marker ends it.
            if (videoFrame == null) {
                videoFrame = new ByteArrayOutputStream();
            }
            videoFrame.write(packet, start, end - start);
            if (!marker) {
                return 0;
            }
            final byte[] frame = videoFrame.toByteArray();
            videoFrame = null;
            return videoListener.onFrame(frame, frame.length, pts);
        }
        final int nalType = packet[start] & 0x1f;
        // Types 1 to 23 are single NAL unit packets, each passed on as one unit.
        if (nalType >= 1 && nalType <= 23) {
            return emitNal(packet, start, end - start, pts);
        }
        if (nalType == 24) {
            // STAP-A: NAL units each after a 16-bit size
            int offset = start + 1;
            while (offset + 2 <= end) {
                // The size is big-endian; for example, bytes 0x00 0x1a give a 26-byte unit.
                final int size = ((packet[offset] & 0xff) << 8) | (packet[offset + 1] & 0xff);
                offset += 2;
                // A zero size or one that runs past the payload stops the walk; units already
                // emitted stay emitted.
                if (size == 0 || offset + size > end) {
                    break;
                }
                final int result = emitNal(packet, offset, size, pts);
                if (result != 0) {
                    return result;
                }
                offset += size;
            }
            return 0;
        }
        if (nalType == 28 && end - start > 2) {
            // FU-A: the first fragment rebuilds the NAL header, the last one completes the unit
            final int header = packet[start + 1] & 0xff;
            // A set start bit begins a new unit and drops any unfinished one. The rebuilt header
            // takes the top three bits of the FU indicator and the type bits of the FU header; for
            // example, indicator 0x7c and header 0x85 give 0x60 | 0x05 = 0x65.
            if ((header & 0x80) != 0) {
                fragment = new ByteArrayOutputStream();
                fragment.write((packet[start] & 0xe0) | (header & 0x1f));
            }
            // Middle and end fragments are dropped until a start fragment has been seen, for
            // example when the stream is joined in the middle of a unit.
            if (fragment == null) {
                return 0;
            }
            fragment.write(packet, start + 2, end - start - 2);
            // A set end bit completes the unit, which is passed on with the timestamp of its last
            // fragment.
            if ((header & 0x40) != 0) {
                final byte[] nal = fragment.toByteArray();
                fragment = null;
                return videoListener.onFrame(nal, nal.length, pts);
            }
        }
        // Other NAL types, and FU-A packets too short to hold both header bytes, are ignored.
        return 0;
    }

    private int emitNal(byte[] packet, int offset, int length, long pts) {
        // Copies the unit out so the listener gets an array sized exactly to it.
        final byte[] nal = new byte[length];
        System.arraycopy(packet, offset, nal, 0, length);
        return videoListener.onFrame(nal, length, pts);
    }

    private int onAudioPacket(SessionDescription sdp, byte[] packet) {
        final int start = payloadOffset(packet);
        final int end = payloadEnd(packet);
        if (start < 0 || start >= end) {
            return 0;
        }
        final byte[] data = new byte[end - start];
        System.arraycopy(packet, start, data, 0, data.length);
        // The audio payload is passed on whole, timed by the audio clock rate from the SDP.
        return audioListener.onFrame(data, data.length, presentationTime(packet, sdp.sampleRate));
    }

    /**
     * Start of the RTP payload after the fixed header, the CSRC list and any extension; -1 for
     * a packet too short to hold them.
     */
    private static int payloadOffset(byte[] packet) {
        if (packet.length < 12) {
            return -1;
        }
        // The fixed header is 12 bytes plus 4 bytes per CSRC, counted by the low nibble of byte 0;
        // for example, 0x82 gives 12 + 8 = 20.
        int offset = 12 + 4 * (packet[0] & 0x0f);
        if ((packet[0] & 0x10) != 0) {
            if (packet.length < offset + 4) {
                return -1;
            }
            // The extension header carries a 16-bit length, in 32-bit words, that follows its own
            // 4 bytes; for example, a length of 1 adds 8 bytes.
            offset += 4 + 4 * (((packet[offset + 2] & 0xff) << 8) | (packet[offset + 3] & 0xff));
        }
        return offset;
    }

    private static int payloadEnd(byte[] packet) {
        final boolean padding = (packet[0] & 0x20) != 0;
        // When the padding bit is set, the last byte counts the padding bytes to strip. A count
        // larger than the payload puts end at or below start, and callers then skip the packet.
        return packet.length - (padding ? packet[packet.length - 1] & 0xff : 0);
    }

    /**
     * The RTP timestamp in milliseconds.
     */
    private static long presentationTime(byte[] packet, int clockRate) {
        // Bytes 4 to 7 hold the 32-bit timestamp, read unsigned into a long.
        final long timestamp = ((packet[4] & 0xffL) << 24) | ((packet[5] & 0xffL) << 16) | ((packet[6] & 0xffL) << 8) | (packet[7] & 0xffL);
        // For example, 180000 at 90000 Hz gives 2000 ms; a clock rate of 0 or less leaves the raw
        // value.
        return clockRate > 0 ? timestamp * 1000 / clockRate : timestamp;
    }

    /**
     * Sends a request and reads its response. A 401 is answered once with the credentials, by
     * Digest when the server asks for it, else Basic.
     */
    private Response request(String method, String url, String headers) throws IOException {
        send(method, url, headers);
        Response response = readResponse(null);
        // The retry happens at most once per session: after the first 401, authorization is set,
        // so later 401s go back to the caller. Without a username there is no retry.
        if (response.status == 401 && authorization == null && username != null) {
            final String challenge = response.headers.get("www-authenticate");
            // Matches the scheme name at the start of the challenge, ignoring case.
            if (challenge != null && challenge.regionMatches(true, 0, "Digest", 0, 6)) {
                realm = parameter(challenge, "realm");
                nonce = parameter(challenge, "nonce");
                authorization = "Digest";
            } else {
                authorization = "Basic " + Base64.encodeToString((username + ":" + (password != null ? password : "")).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            }
            send(method, url, headers);
            response = readResponse(null);
        }
        return response;
    }

    private synchronized void send(String method, String url, String headers) throws IOException {
        // A null URL becomes "*", the RTSP request target for the server as a whole.
        final String target = url != null ? url : "*";
        final StringBuilder request = new StringBuilder()
                .append(method).append(' ').append(target).append(" RTSP/1.0\r\n")
                .append("CSeq: ").append(++cseq).append("\r\n")
                .append("User-Agent: rtspclient\r\n");
        if (session != null) {
            request.append("Session: ").append(session).append("\r\n");
        }
        // The response is MD5(HA1:nonce:HA2), with HA1 = MD5(user:realm:password) and HA2 =
        // MD5(method:uri). It is recomputed for every request because the method and URI change.
        if ("Digest".equals(authorization)) {
            final String response = md5(md5(username + ":" + realm + ":" + (password != null ? password : "")) + ":" + nonce + ":" + md5(method + ":" + target));
            request.append("Authorization: Digest username=\"").append(username)
                    .append("\", realm=\"").append(realm)
                    .append("\", nonce=\"").append(nonce)
                    .append("\", uri=\"").append(target)
                    .append("\", response=\"").append(response).append("\"\r\n");
        } else if (authorization != null) {
            request.append("Authorization: ").append(authorization).append("\r\n");
        }
        // Each line in headers must end with CRLF; the extra CRLF closes the header block.
        request.append(headers).append("\r\n");
        out.write(request.toString().getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /**
     * Reads a response's status line, headers (names in lower case) and body. prefix holds what
     * was already read of the status line.
     */
    private Response readResponse(String prefix) throws IOException {
        // In receive the leading 'R' has already been taken from the stream, so the prefix "R"
        // restores a status line such as "RTSP/1.0 200 OK".
        String statusLine = readLine();
        if (prefix != null) {
            statusLine = prefix + statusLine;
        }
        final Response response = new Response();
        final String[] status = statusLine.split(" ");
        if (status.length < 2 || !status[0].startsWith("RTSP/")) {
            throw new IOException("Not an RTSP response: " + statusLine);
        }
        response.status = Integer.parseInt(status[1].trim());
        String line;
        // Headers end at the first empty line; when a name repeats, only its last value is kept.
        while (!(line = readLine()).isEmpty()) {
            final int colon = line.indexOf(':');
            if (colon > 0) {
                response.headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        final String length = response.headers.get("content-length");
        if (length != null) {
            // A reply without Content-Length keeps an empty body.
            final byte[] body = new byte[Integer.parseInt(length)];
            in.readFully(body);
            response.body = new String(body, StandardCharsets.UTF_8);
        }
        return response;
    }

    private String readLine() throws IOException {
        final StringBuilder line = new StringBuilder();
        int c;
        // Reads one byte at a time so that no byte after the line is consumed. CR is dropped, so
        // both CRLF and a bare LF end a line, and each byte becomes one char.
        while ((c = in.read()) != '\n') {
            if (c < 0) {
                throw new IOException("Connection closed");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    /**
     * Reports only the first failure, and none after stop; setting stopped also ends the receive
     * loop.
     */
    private void fail(int code) {
        if (!stopped) {
            stopped = true;
            stateListener.onNewState(RTSPClientState.Error.withCode(code));
        }
    }

    private void close() {
        final Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                a_2.b(e);
            }
        }
    }

    private static String parameter(String header, String name) {
        // Reads a quoted parameter such as realm="x"; a missing parameter gives an empty string.
        final int start = header.indexOf(name + "=\"");
        if (start < 0) {
            return "";
        }
        final int from = start + name.length() + 2;
        return header.substring(from, header.indexOf('"', from));
    }

    private static String md5(String text) {
        try {
            final byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            final StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Two lower-case hex digits per byte, giving 32 characters for the 16-byte digest.
                hex.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Response {
        int status;
        final Map<String, String> headers = new HashMap<>();
        String body = "";
    }

    /**
     * Counts what arrives on the connection for getTotalTransmittedData.
     */
    private final class CountingInputStream extends java.io.BufferedInputStream {
        CountingInputStream(InputStream in) {
            super(in);
        }

        /**
         * Both overrides add only the bytes actually returned; end of stream (-1) adds nothing.
         */
        @Override
        public synchronized int read() throws IOException {
            final int b = super.read();
            if (b >= 0) {
                totalTransmittedData++;
            }
            return b;
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) throws IOException {
            final int n = super.read(b, off, len);
            if (n > 0) {
                totalTransmittedData += n;
            }
            return n;
        }
    }

    /**
     * The tracks of an SDP description: the first video and audio media, their codecs, clock
     * rates and control URLs, and for H.264 the parameter sets and picture size.
     */
    private static final class SessionDescription {
        final String base;
        VideoCodecType videoType = VideoCodecType.Unknown;
        AudioCodecType audioType = AudioCodecType.Unknown;
        /**
         * Defaults used when no rtpmap line gives a rate: 90000 Hz for video, and 8000 Hz mono for
         * audio.
         */
        int videoClockRate = 90000;
        int sampleRate = 8000;
        int channels = 1;
        // Sizes the decoder is configured with until the stream tells its own.
        int width = 1920;
        int height = 1080;
        byte[] sps = new byte[0];
        byte[] pps = new byte[0];
        String videoControl;
        String audioControl;

        SessionDescription(String sdp, String base) {
            this.base = base;
            String media = null;
            String videoPayload = null;
            String audioPayload = null;
            // Only the first m=video section and the first m=audio section are used. A later
            // section of either kind, or any other media, sets media to null so that its
            // attributes are skipped.
            for (String raw : sdp.split("\n")) {
                final String line = raw.trim();
                if (line.startsWith("m=")) {
                    final String[] fields = line.substring(2).split(" ");
                    media = fields[0];
                    // The fourth field of an m= line is the first payload type; for example,
                    // "m=video 0 RTP/AVP 96" gives 96, and only that payload's rtpmap is used.
                    final String payload = fields.length > 3 ? fields[3] : "";
                    if (media.equals("video") && videoControl == null) {
                        videoPayload = payload;
                        // Without an a=control line, the track is set up at the base URL.
                        videoControl = base;
                        videoType = staticVideoType(payload);
                    } else if (media.equals("audio") && audioControl == null) {
                        audioPayload = payload;
                        audioControl = base;
                        audioType = staticAudioType(payload);
                    } else {
                        media = null;
                    }
                } else if (media != null && line.startsWith("a=control:")) {
                    final String control = line.substring(10);
                    final String url = control.startsWith("rtsp://") ? control
                            : control.equals("*") ? base
                            : (base.endsWith("/") ? base : base + "/") + control;
                    if (media.equals("video")) {
                        videoControl = url;
                    } else {
                        audioControl = url;
                    }
                } else if (media != null && line.startsWith("a=rtpmap:")) {
                    // Splits on space and '/'. For example, "96 H264/90000" gives 96, H264 and
                    // 90000, and an audio line "8 PCMA/8000/1" adds 1 channel.
                    final String[] fields = line.substring(9).split("[ /]");
                    if (fields.length < 3) {
                        continue;
                    }
                    final String encoding = fields[1].toUpperCase(Locale.ROOT);
                    final int clockRate = Integer.parseInt(fields[2]);
                    // Only the rtpmap for the payload named on the m= line counts; dynamic types
                    // such as 96 get their codec from here.
                    if (media.equals("video") && fields[0].equals(videoPayload)) {
                        videoType = encoding.equals("H264") ? VideoCodecType.H264
                                : encoding.equals("MP4V-ES") ? VideoCodecType.MPEG4
                                : encoding.equals("JPEG") ? VideoCodecType.MJPEG
                                : VideoCodecType.Unknown;
                        videoClockRate = clockRate;
                    } else if (media.equals("audio") && fields[0].equals(audioPayload)) {
                        audioType = encoding.equals("PCMA") ? AudioCodecType.G711A
                                : encoding.equals("PCMU") ? AudioCodecType.G711U
                                : AudioCodecType.Unknown;
                        sampleRate = clockRate;
                        channels = fields.length > 3 ? Integer.parseInt(fields[3]) : 1;
                    }
                } else if (media != null && media.equals("video") && line.startsWith("a=fmtp:")) {
                    for (String parameter : line.substring(line.indexOf(' ') + 1).split(";")) {
                        final String p = parameter.trim();
                        if (p.startsWith("sprop-parameter-sets=")) {
                            // sprop-parameter-sets holds the base64 SPS and then the PPS,
                            // separated by a comma; a missing PPS leaves the empty array.
                            final String[] sets = p.substring(21).split(",");
                            sps = Base64.decode(sets[0], Base64.DEFAULT);
                            if (sets.length > 1) {
                                pps = Base64.decode(sets[1], Base64.DEFAULT);
                            }
                        }
                    }
                } else if (media != null && media.equals("video") && line.startsWith("a=x-dimensions:")) {
                    // For example, "a=x-dimensions:1280,720" sets 1280x720.
                    final String[] size = line.substring(15).split(",");
                    width = Integer.parseInt(size[0].trim());
                    height = Integer.parseInt(size[1].trim());
                } else if (media != null && media.equals("video") && line.startsWith("a=framesize:")) {
                    // For example, "a=framesize:96 1280-720" sets 1280x720; the payload number
                    // before the space is not checked.
                    final String[] size = line.substring(line.indexOf(' ') + 1).split("-");
                    width = Integer.parseInt(size[0].trim());
                    height = Integer.parseInt(size[1].trim());
                }
            }
        }

        /**
         * Static payload types need no rtpmap: for video, 26 is JPEG; for audio, 0 is PCMU and 8
         * is PCMA.
         */
        private static VideoCodecType staticVideoType(String payload) {
            return payload.equals("26") ? VideoCodecType.MJPEG : VideoCodecType.Unknown;
        }

        private static AudioCodecType staticAudioType(String payload) {
            return payload.equals("0") ? AudioCodecType.G711U
                    : payload.equals("8") ? AudioCodecType.G711A
                    : AudioCodecType.Unknown;
        }
    }
}
