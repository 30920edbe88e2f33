/*
 * Supplies the content for one button of a two-button pop-up, and kind picks which of four
 * near-identical branches runs. Kinds 0 and 2 draw a PrimaryButton from the cta's positive button
 * state. Kind 1 and every other value draw a SecondaryButton from its negative state. Each branch
 * remembers a CallbackDispatchLambda built from onClick, stateHolder and a tag from 18 to 21, and
 * uses it as the click handler. Kinds 0 and 1 trace under a delete-card confirmation label and the
 * others under a two-button error dialog label.
 */
package popup;

import mirator.landing.composables.CallbackDispatchLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonState;
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButtonKt;
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButtonKt;
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoCtaButtonsLambda implements Function2 {
    // Selects which dialog button this lambda renders
    public final int kind;
    /**
     * cta is read on every pass that is not skipped and is never null-checked. A null value
     * therefore fails with NullPointerException as soon as a branch body runs.
     */
    public final PopUpDataTwoCTA cta;
    /**
     * onClick is also the remember key. An onClick not equal to the one seen on the previous pass
     * makes the branch build a new click wrapper.
     */
    public final Function0 onClick;
    /**
     * stateHolder is passed unchanged into each click wrapper alongside onClick.
     */
    public final MutableState stateHolder;

    /**
     * kind only chooses the branch. Any value outside 0 to 2, for example 3 or -1, reaches the
     * default branch and renders the negative SecondaryButton.
     */
    public TwoCtaButtonsLambda(PopUpDataTwoCTA cta, Function0 onClick, MutableState stateHolder, int kind) {
        this.kind = kind;
        this.cta = cta;
        this.onClick = onClick;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-488919986, changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.DeleteCardConfirmationPopUp.<anonymous> (DeleteCardConfirmationPopUp.kt:58)");
                    }
                    ButtonState buttonState = this.cta.getPositiveButtonState();
                    // The group key, the changed check and the stored value together cache the
                    // wrapper. For example, on a second pass with an equal onClick, the stored
                    // wrapper is returned and no new one is built.
                    composer.startReplaceGroup(-1633490746);
                    Function0 onClick = this.onClick;
                    boolean onClickChanged = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    // Either condition rebuilds the wrapper. changed reports a differing onClick
                    // and records it for the next comparison, and Empty marks a slot that has
                    // never been filled.
                    if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CallbackDispatchLambda(onClick, this.stateHolder, 18);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onButtonClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    PrimaryButtonKt.PrimaryButton(null, buttonState, onButtonClick, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Each branch returns Unit whether or not it skipped, since Function2 must yield a
                // result.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1_458_810_484, changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.DeleteCardConfirmationPopUp.<anonymous> (DeleteCardConfirmationPopUp.kt:66)");
                    }
                    // This branch follows the same steps as kind 0 but reads the negative state
                    // and renders a SecondaryButton, using tag 19 for its wrapper.
                    ButtonState buttonState = this.cta.getNegativeButtonState();
                    composer.startReplaceGroup(-1633490746);
                    Function0 onClick = this.onClick;
                    boolean onClickChanged = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CallbackDispatchLambda(onClick, this.stateHolder, 19);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onButtonClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    SecondaryButtonKt.SecondaryButton(null, buttonState, onButtonClick, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2_052_611_985, changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA.<anonymous> (ErrorPopUpDialogTwoCTA.kt:61)");
                    }
                    // This branch repeats kind 0 with tag 20 and a different trace label. It is a
                    // separate copy, so an edit to kind 0 does not carry over here.
                    ButtonState buttonState = this.cta.getPositiveButtonState();
                    composer.startReplaceGroup(-1633490746);
                    Function0 onClick = this.onClick;
                    boolean onClickChanged = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CallbackDispatchLambda(onClick, this.stateHolder, 20);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onButtonClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    PrimaryButtonKt.PrimaryButton(null, buttonState, onButtonClick, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1_579_376_335, changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA.<anonymous> (ErrorPopUpDialogTwoCTA.kt:69)");
                    }
                    // Reached for every kind other than 0, 1 and 2. It mirrors kind 1 with tag 21
                    // and the error dialog trace label.
                    ButtonState buttonState = this.cta.getNegativeButtonState();
                    composer.startReplaceGroup(-1633490746);
                    Function0 onClick = this.onClick;
                    boolean onClickChanged = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CallbackDispatchLambda(onClick, this.stateHolder, 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onButtonClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    SecondaryButtonKt.SecondaryButton(null, buttonState, onButtonClick, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
