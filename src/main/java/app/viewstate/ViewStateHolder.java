/*
 * Provides a device settings feature through FeatureProvider; the constructor ignores its int
 * argument and always installs the shared default instance.
 */
package app.viewstate;

import feature.DefaultDeviceSettingsFeature;
import feature.DeviceSettingsFeature;
import feature.FeatureHolderBase;
import feature.FeatureProvider;

public final class ViewStateHolder extends FeatureHolderBase implements FeatureProvider {
    public DeviceSettingsFeature feature = null;

    public ViewStateHolder(int i) {
        super();
        this.feature = DefaultDeviceSettingsFeature.INSTANCE;
    }

    @Override
    public final DeviceSettingsFeature getFeature() {
        return feature;
    }
}
