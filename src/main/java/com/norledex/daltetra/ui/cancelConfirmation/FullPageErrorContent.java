/*
 * Renders a full page error screen for one of three screens, chosen by the kind field: 0 for the
 * cancel confirmation screen, 1 for the options screen, and any other value for the options
 * confirmation screen, as the trace labels name them. Every branch reads the title, page code,
 * alert message and call to action text from the presenter. It then wraps the given call to action
 * in a remembered TaggedFunctionWrapper and passes an ErrorModel to ErrorScreen. The branches
 * differ only in the trace label and the tag given to the wrapper. Kind, presenter and action are
 * fixed at construction, so one instance always renders the same screen.
 */
package com.norledex.daltetra.ui.cancelConfirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.home.ui.TaggedFunctionWrapper;
import com.norledex.daltetra.ui.fullPageError.ErrorModel;
import com.norledex.daltetra.ui.fullPageError.ErrorScreenKt;
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FullPageErrorContent implements Function2 {
    /**
     * Selects the branch in invoke; values other than 0 and 1, including negatives, fall into the
     * default branch.
     */
    public final int kind;
    /**
     * The presenter is the source of all four texts shown on the error page and is read again on
     * every composition.
     */
    public final ProblemsFullPagePresenter presenter;
    /**
     * This action is run from the error page's call to action, always through a remembered wrapper
     * rather than directly.
     */
    public final Function0 ctaAction;

    public FullPageErrorContent(ProblemsFullPagePresenter problemsFullPagePresenter, Function0 ctaAction, int kind) {
        this.kind = kind;
        this.presenter = problemsFullPagePresenter;
        this.ctaAction = ctaAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function0 ctaAction = this.ctaAction;
        ProblemsFullPagePresenter problemsFullPagePresenter = this.presenter;
        // Because kind is final, the same branch runs on every recomposition of a given instance,
        // which keeps the group structure stable between passes.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The low two bits of the mask equal 2 only when nothing is reported changed; a
                // mask of 2 with a skipping composer skips, while a mask of 1 (1 & 3 = 1) forces
                // the page to compose.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1404914820, intValue, -1, "com.norledex.daltetra.ui.cancelConfirmation.CancelConfirmationScreen.<anonymous> (CancelConfirmationScreen.kt:62)");
                    }
                    // The texts are not remembered, so a presenter that formats different strings
                    // shows them on the next pass.
                    String formatFullPageErrorTitle = problemsFullPagePresenter.formatFullPageErrorTitle();
                    String formatErrorForPageCode = problemsFullPagePresenter.formatErrorForPageCode();
                    String formatFullPaqeAlertMessage = problemsFullPagePresenter.formatFullPaqeAlertMessage();
                    String formatFullPageErrorAlertCta = problemsFullPagePresenter.formatFullPageErrorAlertCta();
                    // Unlike the masthead icons, this method opens its own replace group before
                    // the remember and closes it right after.
                    composer.startReplaceGroup(5004770);
                    // changed compares the action with equals, so an equal action keeps the old
                    // wrapper and an unequal one rebuilds it.
                    boolean changed = composer.changed(ctaAction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Tag 10 is used for this screen; the options branches use 17 and 23.
                        rememberedValue = new TaggedFunctionWrapper(ctaAction, 10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The last two model arguments take their defaults: no secondary text and a
                    // do-nothing secondary action.
                    ErrorScreenKt.ErrorScreen(null, new ErrorModel(formatFullPageErrorTitle, formatErrorForPageCode, formatFullPaqeAlertMessage, formatFullPageErrorAlertCta, (Function0) rememberedValue, null, () -> Unit.INSTANCE), composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 1 follows the same steps as kind 0, with the options screen trace label and
            // wrapper tag 17.
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1616951935, intValue2, -1, "com.norledex.daltetra.ui.options.OptionsScreen.<anonymous> (OptionsScreen.kt:84)");
                    }
                    String formatFullPageErrorTitle2 = problemsFullPagePresenter.formatFullPageErrorTitle();
                    String formatErrorForPageCode2 = problemsFullPagePresenter.formatErrorForPageCode();
                    String formatFullPaqeAlertMessage2 = problemsFullPagePresenter.formatFullPaqeAlertMessage();
                    String formatFullPageErrorAlertCta2 = problemsFullPagePresenter.formatFullPageErrorAlertCta();
                    composer2.startReplaceGroup(5004770);
                    boolean changed2 = composer2.changed(ctaAction);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new TaggedFunctionWrapper(ctaAction, 17);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    // A new ErrorModel is built on each pass; only the wrapped action inside it is
                    // kept across passes.
                    ErrorScreenKt.ErrorScreen(null, new ErrorModel(formatFullPageErrorTitle2, formatErrorForPageCode2, formatFullPaqeAlertMessage2, formatFullPageErrorAlertCta2, (Function0) rememberedValue2, null, () -> Unit.INSTANCE), composer2, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for 2 or any other value that is not 0 or 1; this branch uses wrapper tag
            // 23.
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-826771382, intValue3, -1, "com.norledex.daltetra.ui.optionsConfirmation.OptionsConfirmationScreen.<anonymous> (OptionsConfirmationScreen.kt:56)");
                    }
                    String formatFullPageErrorTitle3 = problemsFullPagePresenter.formatFullPageErrorTitle();
                    String formatErrorForPageCode3 = problemsFullPagePresenter.formatErrorForPageCode();
                    String formatFullPaqeAlertMessage3 = problemsFullPagePresenter.formatFullPaqeAlertMessage();
                    String formatFullPageErrorAlertCta3 = problemsFullPagePresenter.formatFullPageErrorAlertCta();
                    composer3.startReplaceGroup(5004770);
                    boolean changed3 = composer3.changed(ctaAction);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new TaggedFunctionWrapper(ctaAction, 23);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    composer3.endReplaceGroup();
                    // The secondary text is null and the secondary action only returns Unit, the
                    // same as in the other two branches.
                    ErrorScreenKt.ErrorScreen(null, new ErrorModel(formatFullPageErrorTitle3, formatErrorForPageCode3, formatFullPaqeAlertMessage3, formatFullPageErrorAlertCta3, (Function0) rememberedValue3, null, () -> Unit.INSTANCE), composer3, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously composed error page in place without reading
                    // the presenter again.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
