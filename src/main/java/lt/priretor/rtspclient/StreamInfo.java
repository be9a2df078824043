package lt.priretor.rtspclient;

/**
 * What one session plays: the stream's address and credentials, whether its audio is wanted, and
 * for a recording the time range (null for live video).
 */
public class StreamInfo {

    private final String url;
    private final String username;
    private final String password;
    private final boolean audioEnabled;
    private final String startTime;
    private final String endTime;

    public StreamInfo(String url, String username, String password, boolean audioEnabled, String startTime, String endTime) {
        this.url = url;
        this.username = username;
        this.password = password;
        this.audioEnabled = audioEnabled;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
