/*
 * Renders the delete-card confirmation pop-up using hard-coded sample data: a two-button pop-up
 * description and a saved card built from literal values. Two callbacks are remembered across
 * recompositions and passed alongside them. invoke adapts the untyped Function2 call into
 * composable, which either skips or assembles these objects each time it runs. It then calls
 * DeleteCardConfirmationPopUp with null as the first argument.
 */
package popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.threeds.previews.CallbackLambda;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.popup.DeleteCardConfirmationPopUpKt;
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA;
import com.norledex.edesauthmobile.ui.views.components.savedcards.CardPreference;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteCardConfirmationPopUpComposable implements Function2 {
    public static final DeleteCardConfirmationPopUpComposable instance = new DeleteCardConfirmationPopUpComposable();

    public DeleteCardConfirmationPopUpComposable() {
    }

    public final void composable(Composer $composer, int $changed) {
        // The low two bits of $changed must be exactly 2 for a skip to be possible; a value of 3
        // gives (3 & 3) ^ 2 = 1, so composition proceeds.
        if ((($changed & 3) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(727784943, $changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$DeleteCardConfirmationPopUpKt.lambda$727784943.<anonymous> (DeleteCardConfirmationPopUp.kt:106)");
        }
        // Both buttons take their label from the same string resource, so they show identical
        // text. stringResource is called once per button on every composition.
        PopUpDataTwoCTA popUpData = new PopUpDataTwoCTA(-1, "", "", new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text, $composer, 0), true, 1.0f), new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text, $composer, 0), true, 1.0f), null, null, 32, null);
        // The card is rebuilt with fresh empty byte arrays on each composition, since it is not
        // remembered. Only the callbacks below persist between passes.
        SavedCardInfo card = new SavedCardInfo("", "Test", "", "1234567890998877", "", new byte[0], new byte[0], "", "", new CardPreference(false), false, 1024, null);
        // Two separate replace groups each hold one remembered callback. They must be entered in
        // this same order every pass so that each slot returns its own stored object.
        $composer.startReplaceGroup(1849434622);
        Object it$iv = $composer.rememberedValue();
        if (it$iv == Composer.Companion.getEmpty()) {
            it$iv = new CallbackLambda(9);
            $composer.updateRememberedValue(it$iv);
        }
        Function0 function0 = (Function0) it$iv;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1849434622);
        Object it$iv2 = $composer.rememberedValue();
        if (it$iv2 == Composer.Companion.getEmpty()) {
            it$iv2 = new CallbackLambda(10);
            $composer.updateRememberedValue(it$iv2);
        }
        Function0 function02 = (Function0) it$iv2;
        $composer.endReplaceGroup();
        DeleteCardConfirmationPopUpKt.DeleteCardConfirmationPopUp(null, popUpData, card, function0, function02, $composer, 27648, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        composable((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
