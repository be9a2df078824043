package feature;

/** Name in the code for a feature type that a merged holder hands out; the code calls nothing on it. */
public interface DeviceSettingsFeature {
}
