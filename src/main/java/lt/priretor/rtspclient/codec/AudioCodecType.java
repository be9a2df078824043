package lt.priretor.rtspclient.codec;

/**
 * Audio codecs an RTSP session can announce, with the MIME type MediaCodec knows them by.
 */
public enum AudioCodecType {
    Unknown(""),
    G711A("audio/g711-alaw"),
    G711U("audio/g711-mlaw");

    private final String mimeType;

    AudioCodecType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
