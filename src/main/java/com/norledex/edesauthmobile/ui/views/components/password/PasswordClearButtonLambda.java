/*
 * Supplies the trailing clear-text button content for three fields, chosen by kind: a password
 * field (0), a card expiry date field (1), and a phone number field (any other value), as the
 * trace labels show. Each invocation is a composable body called with a Composer and a
 * changed-flags integer. It emits a ClearTextIconButton only when the captured text is non-empty
 * and the captured MutableState holds true. The click handler is a Function0 built around onClear
 * and cached in the composition, so it is rebuilt only when onClear itself changes.
 */
package com.norledex.edesauthmobile.ui.views.components.password;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.norledex.edesauthmobile.ui.views.components.button.ClearTextIconButtonKt;
import com.norledex.edesauthmobile.ui.views.components.carddetails.CardExpiryDateFieldKt;
import com.norledex.edesauthmobile.ui.views.components.carddetails.PhoneNumberInputFieldKt;
import com.norledex.threeds.ui.screens.signOnScreen.ClickActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordClearButtonLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls through to the phone number
     * branch rather than failing.
     */
    public final int kind;
    /**
     * Field text captured when the lambda was built; an empty string hides the button no matter
     * what textState holds.
     */
    public final String text;
    public final Function1 onClear;
    /**
     * Read as a Boolean on every invocation; because it is a MutableState, reading it during
     * composition lets a later change to it recompose this body.
     */
    public final MutableState textState;

    public PasswordClearButtonLambda(String text, Function1 onClear, MutableState mutableState, int kind) {
        this.kind = kind;
        this.text = text;
        this.textState = mutableState;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping; for example flags 2 with skipping on takes the skip branch,
                // while flags 3 or 0 always run the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Start and end of the trace are each guarded by isTraceInProgress, so tracing
                    // adds no work when no trace is running.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-25257550, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.password.PasswordTextFieldWithNoInlineShowHideButton.<anonymous> (PasswordTextFieldWithNoInlineShowHideButton.kt:88)");
                    }
                    // Both checks must pass: with empty text or a false state nothing is emitted
                    // inside this body.
                    if (this.text.length() > 0) {
                        if ((Boolean) this.textState.getValue()) {
                            composer.startReplaceGroup(5004770);
                            Function1 onClear = this.onClear;
                            // changed compares onClear with the value stored by the previous
                            // composition; together with the Empty check, the wrapper is rebuilt
                            // on the first composition or when a different onClear arrives, and
                            // otherwise the cached instance is reused, so the button keeps getting
                            // the same Function0.
                            boolean changed = composer.changed(onClear);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new com.norledex.edesauthmobile.screens.electronicacessagreement.AgreementBackAction(onClear, 11);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            // startReplaceGroup and endReplaceGroup must stay balanced around the
                            // remember steps; the button itself is emitted after this group is
                            // closed.
                            composer.endReplaceGroup();
                            ClearTextIconButtonKt.ClearTextIconButton((Function0) rememberedValue, composer, 0);
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skip branch: the composer keeps what the previous composition emitted for
                    // this group instead of re-running the body.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(578568486, intValue2, -1, "com.norledex.edesauthmobile.ui.views.components.carddetails.CardExpiryDateField.<anonymous> (CardExpiryDateField.kt:111)");
                    }
                    // Same flow as the password branch; only the trace key and the wrapper class
                    // built from onClear differ.
                    if (this.text.length() > 0) {
                        if ((Boolean) this.textState.getValue()) {
                            composer.startReplaceGroup(5004770);
                            Function1 onClear = this.onClear;
                            boolean changed2 = composer.changed(onClear);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                                rememberedValue2 = new ClickActionLambda(onClear, 13);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            composer.endReplaceGroup();
                            ClearTextIconButtonKt.ClearTextIconButton((Function0) rememberedValue2, composer, 0);
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                composer = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                // Default branch: every kind other than 0 and 1 ends up here, including negative
                // values.
                if ((intValue3 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2123542146, intValue3, -1, "com.norledex.edesauthmobile.ui.views.components.carddetails.PhoneNumberInputField.<anonymous> (PhoneNumberInputField.kt:109)");
                    }
                    if (this.text.length() > 0) {
                        if ((Boolean) this.textState.getValue()) {
                            composer.startReplaceGroup(5004770);
                            Function1 onClear = this.onClear;
                            boolean changed3 = composer.changed(onClear);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                                rememberedValue3 = new ClickActionLambda(onClear, 14);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            composer.endReplaceGroup();
                            ClearTextIconButtonKt.ClearTextIconButton((Function0) rememberedValue3, composer, 0);
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
