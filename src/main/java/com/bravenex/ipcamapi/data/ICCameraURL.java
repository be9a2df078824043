/*
 * Holds how to reach one camera: credentials plus either a direct protocol, address and port, or
 * internal and external addresses with per-scheme ports from which a preferred set is picked.
 * While any direct value is set the object counts as temporary, and address(), port() and
 * protocol() return the direct values; otherwise they return the preferred copies that setInternal
 * fills. updateWithNetworkInfo moves a temporary URL into the internal/external form. A 2x2 array
 * of timestamps records, per internal/secure combination, whether a connection worked, failed or
 * was not tested.
 */
package com.bravenex.ipcamapi.data;

import com.bravenex.ipcamapi.Formatters;

import java.util.Arrays;
import java.util.Date;

import org.threeten.bp.format.DateTimeFormatter;

public class ICCameraURL {
    private String username;
    private String password;
    /**
     * Direct values; setting any one of protocol, address or a positive port makes isTemporary
     * true.
     */
    private String protocol;
    private String address;
    private int port;
    private int rtsp;
    private int portHttpInternal;
    private int portHttpExternal;
    private int portHttpsInternal;
    private int portHttpsExternal;
    private int portRtspInternal;
    private int portRtspExternal;
    private String addressInternal;
    private String addressExternal;
    private boolean preferInternalConnection;
    private boolean preferSecureConnection;
    /**
     * The preferred fields are copies made by setInternal and are not refreshed when their sources
     * change; preferredProtocol is assigned only by setPreferSecureConnection, so it stays null
     * until that is called.
     */
    private String preferredProtocol;
    private String preferredAddress;
    private int preferredPort;
    private int preferredRtsp;

    /**
     * Codes for setFlag: 0 means untested, while 1 and -1 are multiplied by the current time in
     * milliseconds, so a stored flag's sign tells working from failing and its magnitude tells
     * when it was set.
     */
    public static int f_no_test = 0;
    public static int f_no_func = -1;
    public static int f_func = 1;

    /**
     * Indexed [internal ? 1 : 0][secure ? 1 : 0]; e.g. flags[1][0] is internal plain HTTP.
     */
    private final long[][] flags = new long[][]{{0L, 0L}, {0L, 0L}};

    public ICCameraURL() {
        resetAllFlags();
    }

    /**
     * A temporary URL reports the current time, so it reads as just tested and working; otherwise
     * the cell for the current preference pair is used.
     */
    private long flag() {
        return isTemporary() ? new Date().getTime() : flags[preferInternalConnection ? 1 : 0][preferSecureConnection ? 1 : 0];
    }

    /**
     * Times are in milliseconds, so a non-zero flag counts as expired once more than 30 ms have
     * passed since setFlag; e.g. set at t and checked at t+31 it is expired. An untested flag (0)
     * never expires.
     */
    private boolean flagIsExpired(long value) {
        if (value == f_no_test) {
            return false;
        }
        long elapsed = new Date().getTime() - Math.abs(value);
        DateTimeFormatter formatter = Formatters.formatter;
        return elapsed > 30L;
    }

    public String address() {
        return isTemporary() ? address : preferredAddress;
    }

    /**
     * Equality covers credentials, internal and external addresses and ports and the two
     * preference booleans; the direct values, preferred copies and flags are ignored, and hashCode
     * uses the same fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ICCameraURL that = (ICCameraURL) o;
        if (portHttpInternal != that.portHttpInternal) return false;
        if (portHttpExternal != that.portHttpExternal) return false;
        if (portHttpsInternal != that.portHttpsInternal) return false;
        if (portHttpsExternal != that.portHttpsExternal) return false;
        if (portRtspInternal != that.portRtspInternal) return false;
        if (portRtspExternal != that.portRtspExternal) return false;
        if (preferInternalConnection != that.preferInternalConnection) return false;
        if (preferSecureConnection != that.preferSecureConnection) return false;
        if (username != null ? !username.equals(that.username) : that.username != null)
            return false;
        if (password != null ? !password.equals(that.password) : that.password != null)
            return false;
        if (addressInternal != null ? !addressInternal.equals(that.addressInternal) : that.addressInternal != null)
            return false;
        return addressExternal != null ? addressExternal.equals(that.addressExternal) : that.addressExternal == null;
    }

    public String getAddressExternal() {
        return addressExternal;
    }

    public String getAddressInternal() {
        return addressInternal;
    }

    public String getBaseUrl() {
        return protocol() + "://" + address() + ":" + port();
    }

    public String getPassword() {
        return password;
    }

    public int getPortHttpExternal() {
        return portHttpExternal;
    }

    public int getPortHttpInternal() {
        return portHttpInternal;
    }

    public int getPortHttpsExternal() {
        return portHttpsExternal;
    }

    public int getPortHttpsInternal() {
        return portHttpsInternal;
    }

    public int getPortRtspExternal() {
        return portRtspExternal;
    }

    public int getPortRtspInternal() {
        return portRtspInternal;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        int result = username != null ? username.hashCode() : 0;
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (addressInternal != null ? addressInternal.hashCode() : 0);
        result = 31 * result + (addressExternal != null ? addressExternal.hashCode() : 0);
        result = 31 * result + portHttpInternal;
        result = 31 * result + portHttpExternal;
        result = 31 * result + portHttpsInternal;
        result = 31 * result + portHttpsExternal;
        result = 31 * result + portRtspInternal;
        result = 31 * result + portRtspExternal;
        result = 31 * result + (preferInternalConnection ? 1 : 0);
        result = 31 * result + (preferSecureConnection ? 1 : 0);
        return result;
    }

    public boolean isFunctional() {
        long flag = flag();
        // Only a positive flag, one set with f_func, that has not expired counts.
        return flag > f_no_test && !flagIsExpired(flag);
    }

    public boolean isPreferInternalConnection() {
        return preferInternalConnection;
    }

    public boolean isPreferSecureConnection() {
        return preferSecureConnection;
    }

    /**
     * A port of zero or less does not count as set.
     */
    public boolean isTemporary() {
        return this.protocol != null || this.address != null || this.port > 0;
    }

    public boolean isTested() {
        // Like isFunctional, but any non-zero flag that has not expired counts.
        long flag = flag();
        return flag != f_no_test && !flagIsExpired(flag);
    }

    public boolean isValid() {
        // For a non-temporary URL this needs setPreferSecureConnection to have been called, since
        // only it sets preferredProtocol.
        return this.protocol() != null && this.address() != null && this.port() > 0;
    }

    public int port() {
        return isTemporary() ? this.port : preferredPort;
    }

    public String protocol() {
        return isTemporary() ? this.protocol : this.preferredProtocol;
    }

    public void resetAllFlags() {
        flags[0][0] = 0L;
        flags[0][1] = 0L;
        flags[1][0] = 0L;
        flags[1][1] = 0L;
    }

    public int rtsp() {
        // Unlike address and port, a positive direct RTSP port wins regardless of isTemporary; 0
        // or less falls back to preferredRtsp.
        return this.rtsp <= 0 ? this.preferredRtsp : this.rtsp;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressExternal(String addressExternal) {
        // A new address makes both the secure and the plain result for that side untested; setFlag
        // ignores this while the URL is temporary.
        setFlag(f_no_test, false, false);
        setFlag(f_no_test, false, true);
        this.addressExternal = addressExternal;
    }

    public void setAddressInternal(String addressInternal) {
        setFlag(f_no_test, true, false);
        setFlag(f_no_test, true, true);
        this.addressInternal = addressInternal;
    }

    public void setFlag(int value, boolean isInternal, boolean isSecure) {
        // Flags are not recorded for temporary URLs.
        if (isTemporary()) return;
        // int times long is computed as a long, so -1 stores the negated millisecond time.
        long v = value != f_no_test ? value * new Date().getTime() : value;
        flags[isInternal ? 1 : 0][isSecure ? 1 : 0] = v;
    }

    /**
     * Copies the address, the HTTP or HTTPS port and the RTSP port of the chosen side into the
     * preferred fields; address() and port() see later changes to those fields only after this
     * runs again.
     */
    public void setInternal(boolean isInternal, boolean isSecure) {
        if (isInternal) {
            if (isSecure) {
                preferredAddress = addressInternal;
                preferredPort = portHttpsInternal;
                preferredRtsp = portRtspInternal;
            } else {
                preferredAddress = addressInternal;
                preferredPort = portHttpInternal;
                preferredRtsp = portRtspInternal;
            }
        } else {
            if (isSecure) {
                preferredAddress = addressExternal;
                preferredPort = portHttpsExternal;
                preferredRtsp = portRtspExternal;
            } else {
                preferredAddress = addressExternal;
                preferredPort = portHttpExternal;
                preferredRtsp = portRtspExternal;
            }
        }
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPortHttpExternal(int portHttp) {
        // Each port setter resets only the one combination that uses that port.
        setFlag(f_no_test, false, false);
        portHttpExternal = portHttp;
    }

    public void setPortHttpInternal(int portHttp) {
        setFlag(f_no_test, true, false);
        portHttpInternal = portHttp;
    }

    public void setPortHttpsExternal(int portHttps) {
        setFlag(f_no_test, false, true);
        portHttpsExternal = portHttps;
    }

    public void setPortHttpsInternal(int portHttps) {
        setFlag(f_no_test, true, true);
        portHttpsInternal = portHttps;
    }

    public void setPortRtspExternal(int portRtspExternal) {
        // RTSP port changes leave the flags untouched.
        this.portRtspExternal = portRtspExternal;
    }

    public void setPortRtspInternal(int portRtspInternal) {
        this.portRtspInternal = portRtspInternal;
    }

    public void setPreferInternalConnection(boolean preferInternalConnection) {
        // Recomputes the preferred copies for the new internal choice paired with the current
        // secure choice.
        setInternal(preferInternalConnection, this.preferSecureConnection);
        this.preferInternalConnection = preferInternalConnection;
    }

    public void setPreferSecureConnection(boolean preferSecureConnection) {
        setInternal(this.preferInternalConnection, preferSecureConnection);
        this.preferSecureConnection = preferSecureConnection;
        // Secure selects https, otherwise http.
        preferredProtocol = preferSecureConnection ? "https" : "http";
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRtsp(int rtsp) {
        this.rtsp = rtsp;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "ICCameraURL{" +
                "protocol='" + protocol + '\'' +
                ", address='" + address + '\'' +
                ", port=" + port +
                ", rtsp=" + rtsp +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", addressInternal='" + addressInternal + '\'' +
                ", addressExternal='" + addressExternal + '\'' +
                ", portHttpInternal=" + portHttpInternal +
                ", portHttpExternal=" + portHttpExternal +
                ", portHttpsInternal=" + portHttpsInternal +
                ", portHttpsExternal=" + portHttpsExternal +
                ", portRtspInternal=" + portRtspInternal +
                ", portRtspExternal=" + portRtspExternal +
                ", preferInternalConnection=" + preferInternalConnection +
                ", preferSecureConnection=" + preferSecureConnection +
                ", preferredProtocol='" + preferredProtocol + '\'' +
                ", preferredAddress='" + preferredAddress + '\'' +
                ", preferredPort=" + preferredPort +
                ", preferredRtsp=" + preferredRtsp +
                ", flags=" + Arrays.deepToString(flags) +
                '}';
    }

    public void updateWithNetworkInfo(ICNetworkInfo networkInfo) {
        // This address branch runs only when the info carries an internal address; the port
        // overrides at the end run either way. Unlike the setters, nothing here resets flags.
        if (networkInfo.internalAddress != null) {
            addressInternal = networkInfo.internalAddress;
            if (isTemporary()) {
                // https, in any letter case, selects the HTTPS port fields; any other protocol
                // selects the HTTP ones.
                boolean isSecure = protocol.equalsIgnoreCase("https");
                // A direct address equal to the reported internal one, ignoring case, means the
                // direct port was an internal port; otherwise the direct address and port are
                // taken as external.
                if (address.equalsIgnoreCase(networkInfo.internalAddress)) {
                    if (isSecure) {
                        portHttpsInternal = port;
                    } else {
                        portHttpInternal = port;
                    }
                } else {
                    addressExternal = address;
                    if (isSecure) {
                        portHttpsExternal = port;
                    } else {
                        portHttpExternal = port;
                    }
                }
                // Clearing all three ends temporary mode, so flags, address() and port() now use
                // the stored fields; the preferred copies stay as they were until setInternal
                // runs, and the direct rtsp value is kept.
                protocol = null;
                address = null;
                port = 0;
            }
        }
        if (networkInfo.internalPortHttp != 0) portHttpInternal = networkInfo.internalPortHttp;
        if (networkInfo.internalPortHttps != 0) portHttpsInternal = networkInfo.internalPortHttps;
        if (networkInfo.internalPortRtsp != 0) portRtspInternal = networkInfo.internalPortRtsp;
    }
}
