package feature;

/** Name in the code for the default feature a merged holder starts with: one shared instance. */
public final class DefaultDeviceSettingsFeature implements DeviceSettingsFeature {
    public static final DefaultDeviceSettingsFeature INSTANCE = new DefaultDeviceSettingsFeature();

    private DefaultDeviceSettingsFeature() {
    }
}
