package lt.priretor.rtspclient.rtsp;

/**
 * Receives the frames of one media track. A result other than 0 is an error code that ends the
 * session.
 */
public interface DataListener {
    int onFrame(byte[] data, int length, long presentationTime);
}
