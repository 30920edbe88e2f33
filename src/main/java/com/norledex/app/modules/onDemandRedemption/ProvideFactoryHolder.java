package com.norledex.app.modules.onDemandRedemption;

/**
 * Holds the shared instance of the KeyModule provide factory.
 */
public abstract class ProvideFactoryHolder {
    /**
     * Created once when the class loads and shared by every create() call.
     */
    public static final OnDemandRedemptionViewModel_HiltModules_KeyModule_ProvideFactory factory
            = new OnDemandRedemptionViewModel_HiltModules_KeyModule_ProvideFactory();
}
