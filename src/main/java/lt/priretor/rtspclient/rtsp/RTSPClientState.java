package lt.priretor.rtspclient.rtsp;

/**
 * State of a session. Error carries the code of the last failure: a listener's error code, or -1
 * when the connection or the protocol failed.
 */
public enum RTSPClientState {
    Running,
    Error;

    private volatile int code;

    public int getCode() {
        return code;
    }

    RTSPClientState withCode(int code) {
        this.code = code;
        return this;
    }
}
