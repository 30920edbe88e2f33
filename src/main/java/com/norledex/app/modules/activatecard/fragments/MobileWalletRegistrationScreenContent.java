/*
 * Supplies the body of the mobile wallet registration screen as a Compose function taking a
 * composer and change flags. It remembers three callbacks bound to the fragment, built with
 * indexes 0, 1 and 2, and passes them with the enabled flag to MobileWalletRegistrationScreen.
 * Each callback is rebuilt only when the fragment instance changes.
 */
package com.norledex.app.modules.activatecard.fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MobileWalletRegistrationScreenContent implements Function2 {
    public final MobileWalletRegistrationFragment fragment;
    /**
     * Forwarded unchanged to the screen on every composition that is not skipped.
     */
    public final boolean enabled;

    public MobileWalletRegistrationScreenContent(MobileWalletRegistrationFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Skips the whole body when the low two change bits equal 2 and the composer allows
        // skipping, for example $changed = 6 gives 6 & 3 = 2.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(42635058, $changed, -1, "com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MobileWalletRegistrationFragment.kt:71)");
        }
        $composer.startReplaceGroup(5004770);
        MobileWalletRegistrationFragment fragment = this.fragment;
        boolean changed1 = $composer.changedInstance(fragment);
        Object rememberedValue = $composer.rememberedValue();
        // Builds a new callback on first composition, when the slot is empty, or when a different
        // fragment instance arrives; otherwise the stored one is reused.
        if (changed1 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new MobileWalletRegistrationAction(fragment, 0);
            $composer.updateRememberedValue(rememberedValue);
        }
        Function0 onAction = (Function0) rememberedValue;
        $composer.endReplaceGroup();
        // Remembered slots are matched by position, so these three groups must keep this order and
        // count across recompositions.
        $composer.startReplaceGroup(5004770);
        boolean changed2 = $composer.changedInstance(fragment);
        Object rememberedValue2 = $composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new MobileWalletRegistrationAction(fragment, 1);
            $composer.updateRememberedValue(rememberedValue2);
        }
        Function0 onAction2 = (Function0) rememberedValue2;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(5004770);
        boolean changed3 = $composer.changedInstance(fragment);
        Object rememberedValue3 = $composer.rememberedValue();
        if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new MobileWalletRegistrationAction(fragment, 2);
            $composer.updateRememberedValue(rememberedValue3);
        }
        Function0 onAction3 = (Function0) rememberedValue3;
        $composer.endReplaceGroup();
        MobileWalletRegistrationFragmentKt.MobileWalletRegistrationScreen(null, onAction, onAction2, onAction3, this.enabled, $composer, 0, 1);
        // Closes the trace event opened above only when tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
