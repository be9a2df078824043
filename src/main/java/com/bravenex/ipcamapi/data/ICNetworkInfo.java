package com.bravenex.ipcamapi.data;

/**
 * Network settings a camera reports about itself. A port of 0 means the camera did not report it.
 */
public class ICNetworkInfo {
    public String internalAddress;
    public int internalPortHttp;
    public int internalPortHttps;
    public int internalPortRtsp;

    @Override
    public String toString() {
        return "ICNetworkInfo{internalAddress='" + internalAddress + "', internalPortHttp=" + internalPortHttp
                + ", internalPortHttps=" + internalPortHttps + ", internalPortRtsp=" + internalPortRtsp + '}';
    }
}
