package feature;

/** Name in the code for something that gives its current feature. */
public interface FeatureProvider {
    DeviceSettingsFeature getFeature();
}
