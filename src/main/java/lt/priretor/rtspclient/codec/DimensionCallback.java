package lt.priretor.rtspclient.codec;

/**
 * Told the size of the decoded picture once the decoder knows it.
 */
public interface DimensionCallback {
    void onNewDimensions(int width, int height);
}
