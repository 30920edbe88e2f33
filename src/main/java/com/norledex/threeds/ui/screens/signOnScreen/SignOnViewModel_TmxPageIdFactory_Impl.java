/*
 * Implements SignOnViewModel.TmxPageIdFactory by forwarding each create(tmxPageId) to a
 * SignOnViewModel_Factory. It also offers two static methods that wrap a new implementation in
 * InstanceFactory.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignOnViewModel_TmxPageIdFactory_Impl implements SignOnViewModel.TmxPageIdFactory {
    public final SignOnViewModel_Factory factory;

    public SignOnViewModel_TmxPageIdFactory_Impl(SignOnViewModel_Factory signOnViewModelFactory) {
        this.factory = signOnViewModelFactory;
    }

    @Override
    public SignOnViewModel create(String tmxPageId) {
        return this.factory.get(tmxPageId);
    }

    /**
     * Both static methods build a fresh wrapper around the given factory and differ only in
     * Provider type. InstanceFactory returns that same wrapper on every get.
     */
    public static Provider<SignOnViewModel.TmxPageIdFactory> create(SignOnViewModel_Factory signOnViewModelFactory) {
        return InstanceFactory.create(new SignOnViewModel_TmxPageIdFactory_Impl(signOnViewModelFactory));
    }

    public static dagger.internal.Provider<SignOnViewModel.TmxPageIdFactory> createFactoryProvider(SignOnViewModel_Factory signOnViewModelFactory) {
        return InstanceFactory.create(new SignOnViewModel_TmxPageIdFactory_Impl(signOnViewModelFactory));
    }
}
