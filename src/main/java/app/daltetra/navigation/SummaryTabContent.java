/*
 * Wraps DalteTraNavContent in the loading screen. On each composition it reads the loading flag
 * from loadingState. It passes that flag to LoadingScreen together with a remembered composable
 * lambda built from the other fields. Every field except loadingState is forwarded unchanged to
 * DalteTraNavContent, which does the actual rendering.
 */
package app.daltetra.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import com.norledex.app.domain.SharedStateViewModel;
import com.norledex.composeui.screens.LoadingScreenKt;
import com.norledex.daltetra.ui.navigation.DalteTraNavigationKt;
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems;
import com.norledex.services.utilities.tools.errors.ProblemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Outer composable body. It shows the loading screen driven by loadingState and hands it
 * DalteTraNavContent as its content.
 */
public final class SummaryTabContent implements Function2 {
    public final State loadingState;
    public final NavHostController navController;
    public final DalteTraNavigationItems.Summary summary;
    public final ProblemData problemData;
    public final SharedStateViewModel sharedStateViewModel;
    public final State uiState;

    public SummaryTabContent(State state, NavHostController navHostController, DalteTraNavigationItems.Summary summary, ProblemData problemData, SharedStateViewModel sharedStateViewModel, State state2) {
        this.loadingState = state;
        this.navController = navHostController;
        this.summary = summary;
        this.problemData = problemData;
        this.sharedStateViewModel = sharedStateViewModel;
        this.uiState = state2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean isLoading;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // As in DalteTraNavContent, if no argument changed and the composer allows skipping, the
        // prior output is kept and nothing below runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1272504505, intValue, -1, "com.norledex.daltetra.ui.navigation.DalteTraNavigation.<anonymous> (DalteTraNavigation.kt:52)");
            }
            State state = this.loadingState;
            // The loading flag is read from loadingState on every composition that is not skipped.
            isLoading = DalteTraNavigationKt._access$DalteTraNavigation$lambda$4(state);
            // rememberComposableLambda keeps one tracked lambda under the same key that
            // DalteTraNavContent uses for its trace, and swaps in the newly built
            // DalteTraNavContent each time, so LoadingScreen receives a stable content parameter.
            LoadingScreenKt.LoadingScreen(isLoading, (Function2) ComposableLambdaKt.rememberComposableLambda(-745771339, true, new DalteTraNavContent(this.navController, this.summary, this.problemData, this.sharedStateViewModel, this.uiState), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
