package lt.priretor.rtspclient.rtsp;

import lt.priretor.rtspclient.codec.AudioCodecType;
import lt.priretor.rtspclient.codec.VideoCodecType;

/**
 * Told the codecs of a session once it is described. A result other than 0 is an error code
 * that ends the session before it plays.
 */
public interface CodecInfoListener {
    int onCodecInfo(VideoCodecType videoType, AudioCodecType audioType, int sampleRate, int channels, int width, int height, byte[] sps, byte[] pps);
}
