/*
 * Holds two composable bodies in one Function2 class, and kind picks between them. Kind 0 renders
 * BiometricVerificationScreen with a fixed masked card string and two callbacks from consecutive
 * replace groups. Any other kind renders CardPasswordVerificationScreen with empty text, false and
 * one remembered Function1. Each branch first checks the changed flags so the composer can skip
 * it, and wraps its work in a trace event only while tracing is on. Remembered callbacks are
 * created once, when their slot is empty, and returned from the slot on later recompositions.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.linkaccount.ui.screens.CallbackLambda;
import com.norledex.services.utilities.CaseDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignOnPreviewLambda implements Function2 {
    /**
     * The two shared instances fix kind at 0 and 1; the public constructor accepts other values as
     * well, and those take the default branch.
     */
    public static final SignOnPreviewLambda biometricPreview = new SignOnPreviewLambda(0);
    public static final SignOnPreviewLambda cardPasswordPreview = new SignOnPreviewLambda(1);
    public final int kind;

    public SignOnPreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.kind;
        Composer composer = (Composer) composerArg;
        // Because kind is final, each instance shows the same screen on every call.
        switch (variant) {
            case 0:
                int biometricChanged = ((Number) changedArg).intValue();
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer can skip; a value of 0, for example, gives 0 after masking and runs the
                // body.
                if ((biometricChanged & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1584079454, biometricChanged, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$BiometricVerificationScreenKt.lambda$-1584079454.<anonymous> (BiometricVerificationScreen.kt:103)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // On the first pass the slot holds the empty marker, so the CallbackLambda
                    // built with 27 is stored. The second slot does the same with 28, and the two
                    // slots must stay in this order so that each pass reads the slot it wrote.
                    if (rememberedValue == empty) {
                        rememberedValue = new CallbackLambda(27);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 firstCallback = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == empty) {
                        rememberedSecond = new CallbackLambda(28);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondCallback = (Function0) rememberedSecond;
                    composer.endReplaceGroup();
                    // The screen receives null first and third, the masked card string second, and
                    // then the two remembered callbacks.
                    BiometricVerificationScreenKt.BiometricVerificationScreen(null, "4567 **** **** 1234", null, firstCallback, secondCallback, composer, 27696, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            default:
                int passwordChanged = ((Number) changedArg).intValue();
                if ((passwordChanged & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2027646902, passwordChanged, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$CardPasswordVerificationScreenKt.lambda$-2027646902.<anonymous> (CardPasswordVerificationScreen.kt:104)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedChange = composer.rememberedValue();
                    // This branch reads only one slot, so it compares against the empty marker
                    // directly without keeping it in a local.
                    if (rememberedChange == Composer.Companion.getEmpty()) {
                        rememberedChange = new CaseDispatcher(4); // (Function1)
                        composer.updateRememberedValue(rememberedChange);
                    }
                    Function1 onValueChange = (Function1) rememberedChange;
                    composer.endReplaceGroup();
                    // The password screen gets null, two empty strings, false and the remembered
                    // Function1, which is the only function argument passed.
                    CardPasswordVerificationScreenKt.CardPasswordVerificationScreen(null, "", "", false, onValueChange, composer, 28080, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
