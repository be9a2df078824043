/*
 * JSON field names inside reply bodies, returned by toString so constants serve directly as lookup
 * keys. Several constants differ from their field text; for example, Name reads DeviceName while
 * Title reads Name.
 */
package com.branevel.api.enums;

public enum ResultKey {
    Session("Session"),
    ErrorMsg("ErrMsg"),
    ErrorCode("ErrCode"),
    Status("Status"),
    BockTime("BlockTime"),
    Permission("Permission"),
    GivenName("GivenName"),
    Username("Username"),
    LogPermission("LogPermission"),
    ID("ID"),
    WallReader("WallReader"),
    Disabled("Disabled"),
    Name("DeviceName"),
    /**
     * Lowercase, unlike the other field names, so a lookup with "Type" would not match.
     */
    Type("type"),
    Title("Name"),
    List("List"),
    LoxxIds("AvailableLoxx"),
    Hotkeys("AvailableHotkey"),
    /**
     * A format pattern rather than a literal key; it needs String.format with an integer first, so
     * hotkey 3 gives Hotkey3Name.
     */
    HotkeyName("Hotkey%dName"),
    RemoteAccessTime("RemoteAccessTime"),
    ArmingRights("SetUnset"),
    ReadyForSet("ReadyForSet"),
    Armed("Armed"),
    Alarmed("Alarmed"),
    /**
     * Shares its text with List, and CamUsername shares Username, so both constants in each pair
     * read the same JSON field.
     */
    Logs("List"),
    Total("TotalCount"),
    ListCount("ListCount"),
    Date("Date"),
    Event("Event"),
    LogUser("User"),
    LogLoxx("Smartloxx"),
    Cluster("Cluster"),
    Camera("Camera"),
    CamLoxx("AssignLoxx"),
    CamUsername("Username"),
    CamPassword("Password"),
    CamAddressInt("IP"),
    CamAddressExt("HostName"),
    CamPortHttpInt("InterHttpPort"),
    CamPortHttpExt("ExHttpPort"),
    CamPortRtspInt("InterRtspPort"),
    CamPortRtspExt("ExRtspPort");

    public final String key;

    ResultKey(String key) {
        this.key = key;
    }

    @Override
    public final String toString() {
        return key;
    }
}
