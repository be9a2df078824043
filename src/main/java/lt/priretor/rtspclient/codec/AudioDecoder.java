/*
 * Decodes compressed audio with MediaCodec and plays the PCM output through a streaming
 * AudioTrack. The constructor configures and starts both and only then enables onAudio, so any
 * failure leaves frames refused. Each onAudio call queues one input buffer and drains whatever
 * decoded output is ready into the track. cleanup stops and releases both, and runs on its own
 * once end of stream is seen.
 */
package lt.priretor.rtspclient.codec;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import yd.a_2;
import yd.b_2;

public class AudioDecoder {

    /**
     * In microseconds, as MediaCodec's dequeue calls expect, so each wait lasts at most 1 ms.
     */
    private static final int TIMEOUT_US = 1000;
    private MediaCodec codec;
    private MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    /**
     * Set only after codec and track have both started; cleanup sets it back to false.
     */
    private boolean acceptingFrames = false;
    private AudioTrack audioTrack;

    public AudioDecoder(AudioCodecType audioCodecType, int sampleRate, int channels) {

        try {
            codec = MediaCodec.createDecoderByType(audioCodecType.getMimeType());
            MediaFormat mediaFormat = MediaFormat.createAudioFormat(audioCodecType.getMimeType(), sampleRate, channels);
            codec.configure(mediaFormat, null, null, 0);
            codec.start();

            int audioFmt;

            // Maps the channel count to an output mask, e.g. 6 to 5.1; a count of 1, 8 or any
            // other unlisted value falls back to mono.
            switch (channels) {

                case 2:
                    audioFmt = AudioFormat.CHANNEL_OUT_STEREO;
                    break;

                case 3:
                    audioFmt = AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
                    break;

                case 4:
                    audioFmt = AudioFormat.CHANNEL_OUT_QUAD;
                    break;

                case 5:
                    audioFmt = AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
                    break;

                case 6:
                    audioFmt = AudioFormat.CHANNEL_OUT_5POINT1;
                    break;

                case 7:
                    audioFmt = AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
                    break;

                default:
                    audioFmt = AudioFormat.CHANNEL_OUT_MONO;
                    break;
            }

            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            // Sized at the platform minimum for this rate, channel mask and 16-bit PCM.
            int minAudioBufferSize = AudioTrack.getMinBufferSize(sampleRate, audioFmt, audioFormat);

            audioTrack = new AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    sampleRate,
                    audioFmt,
                    audioFormat,
                    minAudioBufferSize,
                    AudioTrack.MODE_STREAM);

            audioTrack.play();

            acceptingFrames = true;

        } catch (Exception e) {
            b_2.a();
        }
    }

    public void cleanup() {

        try {

            a_2.b();
            acceptingFrames = false;

            if (codec != null) {

                codec.stop();
                codec.release();
                codec = null;
            }

            if (audioTrack != null) {

                audioTrack.stop();
                audioTrack.release();
                audioTrack = null;
            }
        } catch (Exception e) {

            // If stopping failed part way, the track is still released, and both fields are nulled
            // so a later cleanup skips them.
            b_2.a();
            codec = null;
            if (audioTrack != null) {
                audioTrack.release();
            }
            audioTrack = null;
        }
    }

    public boolean onAudio(byte[] data, int offset, int size, long presentationTime) {

        // Returns false when frames are refused, no codec exists or no input buffer frees up
        // within the timeout, and true once the input has been queued.
        if (!acceptingFrames) {
            return false;
        }

        MediaCodec dc = codec;

        if (dc == null) {
            return false;
        }

        try {

            // Only one input buffer is tried per call; if none frees up within 1 ms, the frame is
            // dropped.
            int inputBufferIndex = dc.dequeueInputBuffer(TIMEOUT_US);

            if (inputBufferIndex >= 0) {

                ByteBuffer inputBuffer = dc.getInputBuffer(inputBufferIndex);
                inputBuffer.put(data, offset, size);
                dc.queueInputBuffer(inputBufferIndex, 0, size, presentationTime, 0);

                int outputBufferIndex = dc.dequeueOutputBuffer(info, TIMEOUT_US);

                switch (outputBufferIndex) {

                    case MediaCodec.INFO_TRY_AGAIN_LATER:
                        a_2.b();
                        break;

                    // A format change yields a negative index, so the drain loop below is skipped
                    // and pending output is collected on the next call; the track's playback rate
                    // follows the new sample rate.
                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:

                        MediaFormat format = dc.getOutputFormat();
                        a_2.b(format);
                        audioTrack.setPlaybackRate(format.getInteger(MediaFormat.KEY_SAMPLE_RATE));
                        break;
                }

                // Drains every output buffer already available, copying each into the track before
                // handing the buffer back to the codec.
                while (outputBufferIndex >= 0) {

                    ByteBuffer outputBuffer = dc.getOutputBuffer(outputBufferIndex);
                    byte[] outData = new byte[info.size];
                    outputBuffer.get(outData);
                    outputBuffer.clear();
                    audioTrack.write(outData, 0, info.size);
                    dc.releaseOutputBuffer(outputBufferIndex, false);

                    // End of stream tears everything down; later calls return false because
                    // acceptingFrames is now false.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        a_2.b();
                        cleanup();
                        return true;
                    }

                    outputBufferIndex = dc.dequeueOutputBuffer(info, TIMEOUT_US);
                }

                return true;

            } else {
                return false;
            }
        } catch (Exception e) {
            b_2.a();
        }

        return true;
    }
}
