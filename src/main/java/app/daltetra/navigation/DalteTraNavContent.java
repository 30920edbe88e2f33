/*
 * Renders the navigation area shown inside the loading screen. On each composition it schedules a
 * side effect built from the host View and the theme's secondary color. It then starts a NavHost
 * on the Summary route, with a graph builder that captures the summary field. While problemData is
 * set, it also emits an info dialog whose message and button text come from the errors in uiState.
 * Each callback object is cached in the composition and rebuilt only when the value it captures
 * changes or the slot is empty, so recompositions reuse the same instances.
 */
package app.daltetra.navigation;

import android.view.View;
import ui.colors.ThemeColorsInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import com.norledex.composeui.interop.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import actions.NoOpClickAction;
import app.ui.callbacks2.DeferredAction;
import app.lambdas.MultiActionFunction;

import com.norledex.app.domain.SharedStateViewModel;
import com.norledex.app.domain.SharedStateViewModelActionsKt;
import com.norledex.composeui.components.dialogs.InfoPopupDialogKt;
import com.norledex.daltetra.ui.navigation.DalteTraNavigationKt;
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsDialogPresenter;
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems;
import com.norledex.services.utilities.tools.errors.ProblemData;
import com.norledex.signon.ui.fragments.SignOnFragmentFunction;
import com.norledex.theme.BankingTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose calls this with the active Composer and the changed bitmask; the fields are fixed at
 * construction and read on every composition.
 */
public final class DalteTraNavContent implements Function2 {
    public final NavHostController navController;
    public final DalteTraNavigationItems.Summary summary;
    public final ProblemData problemData;
    public final SharedStateViewModel sharedStateViewModel;
    public final State uiState;

    public DalteTraNavContent(NavHostController navHostController, DalteTraNavigationItems.Summary summary, ProblemData problemData, SharedStateViewModel sharedStateViewModel, State state) {
        this.navController = navHostController;
        this.summary = summary;
        this.problemData = problemData;
        this.sharedStateViewModel = sharedStateViewModel;
        this.uiState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // In Compose's changed bits, a low two-bit value of 2 means no argument changed, so when
        // the composer allows skipping the whole body is skipped and the previous output kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-745771339, intValue, -1, "com.norledex.daltetra.ui.navigation.DalteTraNavigation.<anonymous>.<anonymous> (DalteTraNavigation.kt:53)");
            }
            // The theme color is packed into an ARGB int so it can serve as a cheap remember key
            // below.
            int argb = ColorKt.toArgb_8_81llA(ThemeColorsInterop.getSecondary_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable)));
            View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceGroup(-1633490746);
            // The side-effect action is recreated whenever the host View instance or the color
            // value differs from the last composition; otherwise the cached DeferredAction is
            // reused.
            boolean changedInstance = composer.changedInstance(view) | composer.changed(argb);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DeferredAction(view, argb, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // SideEffect runs the remembered action after every successful composition, not only
            // when the action is recreated.
            EffectsKt.SideEffect(function0, composer, 0);
            // The start destination comes from a fresh Summary instance, while the summary field
            // is what the graph builder captures.
            String route = new DalteTraNavigationItems.Summary().getRoute();
            composer.startReplaceGroup(5004770);
            final DalteTraNavigationItems.Summary summary = this.summary;
            // Keyed on the summary instance, so a different Summary object forces a new builder
            // function.
            boolean changedInstance2 = composer.changedInstance(summary);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new MultiActionFunction(summary, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            // Only the controller, start route and builder are supplied; the trailing integers are
            // Compose's changed and default bitmasks, which leave the other parameters at their
            // defaults.
            NavHostKt.NavHost(this.navController, route, null, null, null, null, null, null, null, null, function1, composer, 0, 0, 1020);
            ProblemData problemData = this.problemData;
            // The dialog appears only while problemData is non-null, but its text is built from
            // the errors currently held in uiState; problemData itself is not read further.
            if (problemData != null) {
                List<ProblemData> errors = DalteTraNavigationKt._access$DalteTraNavigation$lambda$1(this.uiState).getErrors();
                SharedStateViewModel sharedStateViewModel = this.sharedStateViewModel;
                // The presenter turns the error list into the global message and the button label
                // passed to the dialog.
                ProblemsDialogPresenter createErrorDialogPresenter = SharedStateViewModelActionsKt.createErrorDialogPresenter(sharedStateViewModel, errors);
                String formatGlobalDialogMessage = createErrorDialogPresenter.formatGlobalDialogMessage();
                String formatErrorAlertOKCta = createErrorDialogPresenter.formatErrorAlertOKCta();
                composer.startReplaceGroup(5004770);
                boolean changedInstance3 = composer.changedInstance(sharedStateViewModel);
                Object rememberedValue3 = composer.rememberedValue();
                // Rebuilt only for a different view model instance, so the dialog callback always
                // targets the current view model.
                if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new SignOnFragmentFunction(sharedStateViewModel, 9);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 function02 = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1849434622);
                // No key is compared here, so the no-op action is created once and kept for as
                // long as this slot stays in the composition.
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new NoOpClickAction(23);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 function03 = (Function0) rememberedValue4;
                composer.endReplaceGroup();
                // Every startReplaceGroup above has its matching end before this call, which the
                // composer requires; the dialog is emitted after NavHost in the same scope.
                InfoPopupDialogKt.InfoPopupDialog(null, null, formatGlobalDialogMessage, formatErrorAlertOKCta, null, function02, null, function03, false, composer, 12582912, 339);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
