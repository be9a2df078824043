/*
 * Receives each new state of an RTSP session, including Error with its code.
 */
package lt.priretor.rtspclient.rtsp;

public interface OnStateChangedListener {
    void onNewState(RTSPClientState state);
}
