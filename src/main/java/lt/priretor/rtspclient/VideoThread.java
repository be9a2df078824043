/*
 * Runs one RTSP session on its own thread and connects its callbacks to video and audio decoders.
 * The constructor hands the RTSP client four listeners, one per callback kind, each routing back
 * into this object. Codec info creates the decoders lazily, frames are then fed to them, and
 * elapsed stream time is summed from video frame timestamps. Dimension and state events go on to
 * the view's listeners, with Running reported only from dimension events. Once the client's start
 * call returns, run drops the listeners and releases both decoders.
 */
package lt.priretor.rtspclient;

import android.media.MediaCodec;
import android.view.Surface;

import java.util.Objects;

import lt.priretor.rtspclient.codec.AudioCodecType;
import lt.priretor.rtspclient.codec.AudioDecoder;
import lt.priretor.rtspclient.codec.DimensionCallback;
import lt.priretor.rtspclient.codec.VideoCodecType;
import lt.priretor.rtspclient.codec.VideoDecoder;
import lt.priretor.rtspclient.codec.VideoDecoderAPI23;
import lt.priretor.rtspclient.rtsp.OnStateChangedListener;
import lt.priretor.rtspclient.rtsp.RTSPClient;
import lt.priretor.rtspclient.rtsp.RTSPClientState;

import yd.a_2;
import yd.b_2;

public class VideoThread extends Thread implements DimensionCallback {

    private final Surface surface;
    private RTSPClient rtspClient;
    private final StreamInfo streamInfo;
    /**
     * These three listeners are cleared at the end of run; every use reads them into a local and
     * null-checks it, so callbacks after that point reach nothing.
     */
    private StreamView.ElapsedTimeListener elapsedTimeListener;
    private DimensionCallback dimensionCallback;
    private OnStateChangedListener onStateChangedListener;
    /**
     * Both are created on the first codec info; the audio decoder stays null when the audio codec
     * is unknown.
     */
    private VideoDecoder videoDecoder;
    private AudioDecoder audioDecoder;
    /**
     * Timestamp of the previous video frame; it starts at 0, so a first timestamp of up to 1000 is
     * counted in full.
     */
    private long lastFrameTimestamp = 0;
    private long totalStreamTime = 0;

    public VideoThread(StreamInfo streamInfo,
                       Surface surface,
                       OnStateChangedListener onStateChangedListener,
                       DimensionCallback dimensionCallback,
                       StreamView.ElapsedTimeListener elapsedTimeListener) {

        this.rtspClient = new RTSPClient(
                new VideoThreadListener(this, VideoThreadListener.LISTENER_VIDEO),
                new VideoThreadListener(this, VideoThreadListener.LISTENER_AUDIO),
                new VideoThreadListener(this, VideoThreadListener.LISTENER_CODEC_INFO),
                new VideoThreadListener(this, VideoThreadListener.LISTENER_STATE_CHANGED)
        );

        this.surface = surface;
        this.streamInfo = streamInfo;

        this.elapsedTimeListener = elapsedTimeListener;
        this.dimensionCallback = dimensionCallback;
        this.onStateChangedListener = onStateChangedListener;
    }

    /**
     * Static entry points that let VideoThreadListener reach the private frame handlers.
     */
    public static int dispatchVideoFrame(VideoThread thread, byte[] data, int length, long pts) {
        return thread.onVideoFrame(data, length, pts);
    }

    public static int dispatchAudioFrame(VideoThread thread, byte[] data, int length, long pts) {
        return thread.onAudioFrame(data, length, pts);
    }

    private void reportElapsedTime() {

        final StreamView.ElapsedTimeListener listener = elapsedTimeListener;

        if (listener != null) {
            listener.onElapsedTime(getElapsedTime());
        }
    }

    /**
     * Frames that arrive before the audio decoder exists are dropped; the result is 0 either way.
     */
    private int onAudioFrame(byte[] data, int length, long pts) {

        final AudioDecoder audioDecoder = this.audioDecoder;

        if (audioDecoder != null) {
            audioDecoder.onAudio(data, 0, length, pts);
        }

        return 0;
    }

    private int onVideoFrame(byte[] data, int length, long pts) {

        // Example: previous 4960 and current 5000 add 40; a jump to 9000 gives 4040 and adds
        // nothing, yet 9000 still becomes the new reference.
        final long diff = Math.abs(pts - lastFrameTimestamp);
        // Timestamp jumps over one second are not counted as stream time
        final long validDiff = diff > 1000 ? 0 : diff;
        lastFrameTimestamp = pts;
        totalStreamTime += validDiff;
        final VideoDecoder videoDecoder = this.videoDecoder;

        // -1 tells the client no decoder exists yet, e.g. frames arriving before codec info; once
        // the decoder stops accepting frames, its own error code is returned instead.
        if (videoDecoder == null) {
            return -1;
        }

        if (videoDecoder.isAlive()) {

            videoDecoder.offer(data, pts);
            // Elapsed time is reported on the UI thread once for each frame the decoder accepts.
            Utility.runOnUI(() -> reportElapsedTime());
            return 0;
        }

        return videoDecoder.getError();
    }

    public long getElapsedTime() {
        return totalStreamTime;
    }

    public long getTotalTransmittedData() {

        final RTSPClient client = rtspClient;

        if (client == null) return 0;

        return client.getTotalTransmittedData();
    }

    /**
     * Negative results reject the stream: -1000 for an unknown video codec, -1001 for MJPEG, and
     * the CodecException's error code or -1 when the video decoder can't be built. The video
     * decoder is built only on the first successful call; later calls reuse it.
     */
    public int onCodecInfo(VideoCodecType videoCodecType,
                           AudioCodecType audioCodecType,
                           int sampleRate,
                           int channels,
                           int width,
                           int height,
                           byte[] sps,
                           byte[] pps) {

        Objects.toString(videoCodecType);
        Objects.toString(audioCodecType);
        a_2.h();

        if (videoCodecType == VideoCodecType.Unknown) {
            return -1000;
        }

        if (videoCodecType == VideoCodecType.MJPEG) {
            return -1001;
        }

        if (videoDecoder == null) {

            try {
                videoDecoder = new VideoDecoderAPI23(surface, videoCodecType, width, height, this, sps, pps);

            } catch (MediaCodec.CodecException e) {

                e.getDiagnosticInfo();
                final int errorCode = e.getErrorCode();

                a_2.e();
                return errorCode;

            } catch (IllegalArgumentException | IllegalStateException e) {
                b_2.a();
                return -1;
            }
        }

        if (audioDecoder == null && audioCodecType != AudioCodecType.Unknown) {
            audioDecoder = new AudioDecoder(audioCodecType, sampleRate, channels);
        }

        return 0;
    }

    /**
     * Each dimension event doubles as the Running notification; onNewState filters Running out, so
     * the view receives it only from here.
     */
    @Override
    public void onNewDimensions(int width, int height) {

        final OnStateChangedListener stateListener = onStateChangedListener;

        if (stateListener != null) {
            stateListener.onNewState(RTSPClientState.Running);
        }

        final DimensionCallback dc = dimensionCallback;

        if (dc != null) {
            dc.onNewDimensions(width, height);
        }
    }

    public void onNewState(RTSPClientState state) {

        final OnStateChangedListener stateListener = onStateChangedListener;

        if (stateListener != null && state != RTSPClientState.Running) {
            stateListener.onNewState(state);
        }
    }

    @Override
    public void run() {
        super.run();

        try {

            a_2.h();

            rtspClient.start(
                    streamInfo.getUrl(),
                    streamInfo.getUsername(),
                    streamInfo.getPassword(),
                    streamInfo.isAudioEnabled(),
                    streamInfo.getStartTime(),
                    streamInfo.getEndTime());

            a_2.h();

            // Clearing listeners and the time total before releasing the decoders means callbacks
            // arriving during cleanup find no listener.
            elapsedTimeListener = null;
            onStateChangedListener = null;
            dimensionCallback = null;
            totalStreamTime = 0;

            if (videoDecoder != null) {
                videoDecoder.cleanup();
            }

            if (audioDecoder != null) {
                audioDecoder.cleanup();
            }
        } catch (Exception e) {
            b_2.a();
        }
    }

    /**
     * Synchronized so concurrent calls stop the client only once; the null left behind makes later
     * calls, and getTotalTransmittedData, return 0.
     */
    public synchronized long stopStream() {

        if (rtspClient == null) {
            return 0;
        }

        final long totalData = rtspClient.stop(0);
        rtspClient = null;

        return totalData;
    }
}
