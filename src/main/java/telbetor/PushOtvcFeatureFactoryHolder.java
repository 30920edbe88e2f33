/*
 * Keeps one shared push feature provider factory, created once when the class is first loaded.
 */
package telbetor;

import com.norledex.otvc.verification.di.OtvcModule_ProvidePushOtvcFeatureFactory;

public abstract class PushOtvcFeatureFactoryHolder {
    public static final OtvcModule_ProvidePushOtvcFeatureFactory factory = new OtvcModule_ProvidePushOtvcFeatureFactory();
}
