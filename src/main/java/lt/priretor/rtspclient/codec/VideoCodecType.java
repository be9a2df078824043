package lt.priretor.rtspclient.codec;

/**
 * Video codecs an RTSP session can announce, with the MIME type MediaCodec knows them by.
 */
public enum VideoCodecType {
    Unknown(""),
    H264("video/avc"),
    MPEG4("video/mp4v-es"),
    MJPEG("video/mjpeg");

    private final String mimeType;

    VideoCodecType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
