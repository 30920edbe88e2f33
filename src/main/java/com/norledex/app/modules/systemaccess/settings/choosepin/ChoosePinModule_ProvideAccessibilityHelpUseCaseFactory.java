/*
 * A Dagger factory that builds an AccessibilityHelpUseCase by pulling a Context from its provider
 * and passing it to ChoosePinModule.provideAccessibilityHelpUseCase. The static provide method
 * wraps the module's result in checkNotNullFromProvides, so a null return fails at once instead of
 * reaching the consumer.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChoosePinModule_ProvideAccessibilityHelpUseCaseFactory implements Factory<AccessibilityHelpUseCase> {

    public final ChoosePinModule module;

    public final Provider contextProvider;

    public ChoosePinModule_ProvideAccessibilityHelpUseCaseFactory(ChoosePinModule choosePinModule, Provider<Context> provider) {
        this.module = choosePinModule;
        this.contextProvider = provider;
    }

    public static ChoosePinModule_ProvideAccessibilityHelpUseCaseFactory create(ChoosePinModule choosePinModule, Provider<Context> provider) {
        return new ChoosePinModule_ProvideAccessibilityHelpUseCaseFactory(choosePinModule, provider);
    }

    /**
     * Usable directly when a Context is already at hand; each call runs the module method again
     * and nothing is cached here.
     */
    public static AccessibilityHelpUseCase provideAccessibilityHelpUseCase(ChoosePinModule choosePinModule, Context context) {
        return Preconditions.checkNotNullFromProvides(choosePinModule.provideAccessibilityHelpUseCase(context));
    }

    @Override
    public AccessibilityHelpUseCase get() {
        // A context is fetched and the module asked for a use case on every get(), so any sharing
        // of instances has to come from scoping outside this factory.
        return provideAccessibilityHelpUseCase(this.module, (Context) this.contextProvider.get());
    }
}
