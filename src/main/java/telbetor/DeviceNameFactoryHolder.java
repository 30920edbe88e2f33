/*
 * Keeps one shared device-name provider factory, created once when the class is first loaded.
 */
package telbetor;

import com.norledex.otvc.verification.di.OtvcModule_ProvideDeviceNameFactory;

public abstract class DeviceNameFactoryHolder {
    public static final OtvcModule_ProvideDeviceNameFactory factory = new OtvcModule_ProvideDeviceNameFactory();
}
