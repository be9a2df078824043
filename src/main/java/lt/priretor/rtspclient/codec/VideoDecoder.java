package lt.priretor.rtspclient.codec;

/**
 * A decoder that takes the frames of one stream and renders them.
 */
public interface VideoDecoder {
    void offer(byte[] data, long presentationTime);

    boolean isAlive();

    /**
     * The error that stopped the decoder, 0 while it runs.
     */
    int getError();

    void cleanup();
}
