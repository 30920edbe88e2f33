/*
 * Provides three composable bodies through one class, chosen by a kind code. Kind 1 wraps the
 * app's banking theme around a new kind-0 instance built from the same fields. Kind 0 draws the
 * GIC "view more details" screen from a certificate, navigation controller, the fragment's
 * analytics, a subtype, a flag and an account id. Every other kind draws the scam warning bottom
 * bar, using the same Object-typed fields for a modifier, a second string and two callbacks, so
 * the field types depend on which constructor filled them.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.data.model.GicCertificate;
import com.norledex.accounts.gic.data.model.GicSubtype;
import com.norledex.composeui.components.ScamWarningScreenKt;
import com.norledex.ebanking.SERVICES;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewMoreDetailsComposeLambda implements Function2 {
    // Selects which composable body this lambda renders; the fields are reused by the scam warning variant.
    public final int kind;
    /**
     * Holds the GicCertificate for kinds 0 and 1, and the Modifier for the scam warning body.
     */
    public final Object certificate;
    /**
     * Holds the NavController for kinds 0 and 1, and the second string for the scam warning body.
     */
    public final Object controller;
    /**
     * Holds the ViewMoreDetailsGicFragment for kinds 0 and 1, and the first callback for the scam
     * warning body.
     */
    public final Object fragment;
    public final boolean flag;
    /**
     * Holds the GicSubtype for kinds 0 and 1, and the second callback for the scam warning body.
     */
    public final Object subtype;
    /**
     * Holds the account id for kinds 0 and 1, and the first string passed to the scam warning bar.
     */
    public final String accountId;

    /**
     * This constructor stores GIC objects, so it must be given kind 0 or 1. With any other kind,
     * invoke would cast the certificate to Modifier and throw a ClassCastException.
     */
    public ViewMoreDetailsComposeLambda(GicCertificate gicCertificate, NavController navController, ViewMoreDetailsGicFragment viewMoreDetailsGicFragment, GicSubtype gicSubtype, boolean flag, String accountId, int kind) {
        this.kind = kind;
        this.certificate = gicCertificate;
        this.controller = navController;
        this.fragment = viewMoreDetailsGicFragment;
        this.subtype = gicSubtype;
        this.flag = flag;
        this.accountId = accountId;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int intValue;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                // When the low two bits are 2 and the composer may skip, control drops to
                // skipToGroupEnd below; otherwise the screen is drawn.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1624979038, intValue, -1, "com.norledex.accounts.gic.ui.fragment.ViewMoreDetailsGicFragment.onViewCreated.<anonymous>.<anonymous> (ViewMoreDetailsGicFragment.kt:109)");
                    }
                    // The fragment's analytics field is read at composition time, so it reflects
                    // the fragment's current value.
                    ViewMoreDetailsGicFragmentKt.ViewMoreDetailsGicScreen((GicCertificate) this.certificate, (NavController) this.controller, ((ViewMoreDetailsGicFragment) this.fragment).analytics, (GicSubtype) this.subtype, this.flag, this.accountId, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1670945202, intValue, -1, "com.norledex.accounts.gic.ui.fragment.ViewMoreDetailsGicFragment.onViewCreated.<anonymous> (ViewMoreDetailsGicFragment.kt:103)");
                    }
                    // The three theme booleans after the brand check are fixed to false, unlike
                    // the transactions screen, which reads two of them at run time. The inner
                    // kind-0 lambda is remembered under the same key as kind 0's trace event.
                    ThemeKt.BankingTheme(kotlin.text.StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true), false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1624979038, true, new ViewMoreDetailsComposeLambda((GicCertificate) this.certificate, (NavController) this.controller, (ViewMoreDetailsGicFragment) this.fragment, (GicSubtype) this.subtype, this.flag, this.accountId, 0), composer2, 54), composer2, 24576, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1650004405, intValue, -1, "com.norledex.composeui.components.ScamWarningScreen.<anonymous> (ScamWarningScreen.kt:83)");
                    }
                    // Each Object field is cast back to the type the scam warning bar expects;
                    // this only holds for instances built by the second constructor.
                    ScamWarningScreenKt.ScamWarningBottomBar(this.flag, this.accountId, (Modifier) this.certificate, (String) this.controller, (Function0) this.fragment, (Function0) this.subtype, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets kind 2, so this constructor only ever reaches the scam warning branch of invoke.
     */
    public ViewMoreDetailsComposeLambda(boolean flag, String text, Modifier modifier, String secondText, Function0 function0, Function0 function02) {
        this.kind = 2;
        this.flag = flag;
        this.accountId = text;
        this.certificate = modifier;
        this.controller = secondText;
        this.fragment = function0;
        this.subtype = function02;
    }
}
