/*
 * Renders OptionsConfirmationScreen with fixed inputs: a new UI state, presenters built from a
 * locale made from "CA" with their other arguments mostly null, and four ActionClickHandlerLambda
 * callbacks with variants 21 to 24. Each callback is remembered in its own replace group, so it is
 * created on the first composition and reused afterwards. The presenters and state are not
 * remembered and are rebuilt on every run of the body. Skipping follows the same low-two-bits test
 * as the other lambdas here.
 */
package com.norledex.daltetra.ui.optionsConfirmation;

import com.norledex.services.utilities.tools.CountedLoading;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.daltetra.ui.components.ActionClickHandlerLambda;
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationUiState;
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.ConfirmationBannerPresenter;
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.ConfirmationDetailsPresenter;
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.FooterButtonPresenter;
import com.norledex.services.messagecatalogue.MessageCatalogueImpl;
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter;
import com.norledex.services.utilities.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionsConfirmationScreenLambda implements Function2 {
    /**
     * Stateless shared instance; every input comes from the body, none from fields.
     */
    public static final OptionsConfirmationScreenLambda INSTANCE = new OptionsConfirmationScreenLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1682199565, changedFlags, -1, "com.norledex.daltetra.ui.optionsConfirmation.ComposableSingletons$OptionsConfirmationScreenKt.lambda$1682199565.<anonymous> (OptionsConfirmationScreen.kt:217)");
            }
            // Every argument but the plan is the state's default: a fresh loading counter, both
            // dialogs hidden and no error; the preview has no created plan.
            DalteTraOptionsConfirmationUiState dalteTraOptionsConfirmationUiState = new DalteTraOptionsConfirmationUiState(new CountedLoading(), null, false, false, null);
            // Each presenter gets its own Locale object, all built from the same "CA" string.
            ConfirmationBannerPresenter confirmationBannerPresenter = new ConfirmationBannerPresenter(null, new Locale("CA"));
            ConfirmationDetailsPresenter confirmationDetailsPresenter = new ConfirmationDetailsPresenter(null, new Locale("CA"), null);
            // The message catalogue also takes a locale built from the same string, plus a fixed
            // catalogue name.
            ProblemsFullPagePresenter problemsFullPagePresenter = new ProblemsFullPagePresenter(null, null, new MessageCatalogueImpl(new Locale("CA"), "cibc"));
            FooterButtonPresenter footerButtonPresenter = new FooterButtonPresenter(new Locale("CA"), null);
            Modifier.Companion companion = Modifier.Companion;
            // The four groups reuse one key; because they are siblings emitted in a fixed order,
            // the composer tells their slots apart by position.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Compared only with the empty marker and no inputs, so the handler is built once and
            // kept while this slot lives.
            if (firstRemembered == composerCompanion.getEmpty()) {
                firstRemembered = new ActionClickHandlerLambda(21);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstAction = (Function0) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == composerCompanion.getEmpty()) {
                // Order matters: the handlers 21 to 24 fill the screen's four action parameters in
                // sequence, so swapping them changes which action each slot fires.
                secondRemembered = new ActionClickHandlerLambda(22);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondAction = (Function0) secondRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdRemembered == composerCompanion.getEmpty()) {
                thirdRemembered = new ActionClickHandlerLambda(23);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdAction = (Function0) thirdRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthRemembered == composerCompanion.getEmpty()) {
                fourthRemembered = new ActionClickHandlerLambda(24);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthAction = (Function0) fourthRemembered;
            composer.endReplaceGroup();
            // The flags argument ORs ProblemsFullPagePresenter.$stable, shifted left 15 bits, into
            // a fixed mask.
            OptionsConfirmationScreenKt.OptionsConfirmationScreen(companion, dalteTraOptionsConfirmationUiState, confirmationBannerPresenter, confirmationDetailsPresenter, footerButtonPresenter, problemsFullPagePresenter, firstAction, secondAction, thirdAction, fourthAction, composer, ProblemsFullPagePresenter.$stable << 15 | 0x36d80006, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the screen emitted by the previous composition untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
