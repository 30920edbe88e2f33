/*
 * Composable content for a top bar navigation button. On each run it reads the cancel bill
 * payments UI state to choose drawer or back navigation, and it picks a chevron or arrow icon from
 * a construction flag. It hands both to TopBarNavigationButton together with a cached click
 * action. The action is remembered in the composition and built from the navigation type and the
 * two navigation callbacks.
 */
package com.norledex.billpayment.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.composeui.components.CenterTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Top bar navigation button that shows the drawer for an invalid bill payment and back otherwise.
 */
public final class BackNavigationButtonContent implements Function2 {
    public final Function0 onBackPressed;
    public final boolean useChevronIcon;
    public final Function0 onNavigationClick;
    public final Function1 onNavigate;
    public final State uiState;

    public BackNavigationButtonContent(Function0 onBackPressed, boolean useChevronIcon, Function0 onNavigationClick,
            Function1 onNavigate, State uiState) {
        this.onBackPressed = onBackPressed;
        this.useChevronIcon = useChevronIcon;
        this.onNavigationClick = onNavigationClick;
        this.onNavigate = onNavigate;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = ((Number) o1).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-481631524, flags, -1,
                        "com.norledex.billpayment.ui.navigation.SetUpNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:593)");
            }
            // Reading uiState.getValue() during composition ties this content to the state, so a
            // change in getInvalidBillPayment recomposes it. True gives DRAWER and false gives
            // BACK.
            MastheadNavigationType navigationType = ((CancelBillPaymentsViewModel.UiState) uiState.getValue())
                    .getInvalidBillPayment() ? MastheadNavigationType.DRAWER : MastheadNavigationType.BACK;
            // The icon depends only on the constructor flag, never on the UI state.
            int iconId = useChevronIcon ? com.norledex.billpayment.R.drawable.ic_chevron_left_white
                    : com.norledex.composeui.R.drawable.ic_arrow_back_actionbar;
            composer.startReplaceGroup(-1746271574);
            // The ordinal is compared as an int. The three change results are joined with the
            // non-short-circuit |, so every changed() call runs on every pass and the composer's
            // slots stay in the same order.
            boolean changed = composer.changed(navigationType.ordinal());
            Function0 onNavigationClick = this.onNavigationClick;
            boolean changedClick = changed | composer.changed(onNavigationClick);
            Function1 onNavigate = this.onNavigate;
            boolean changedAny = changedClick | composer.changed(onNavigate);
            Object remembered = composer.rememberedValue();
            if (changedAny || remembered == Composer.Companion.getEmpty()) {
                // Kind 2 of BackNavigationAction is built here; the action is reused across
                // recompositions until the type or either callback changes.
                remembered = new BackNavigationAction(navigationType, onNavigationClick, onNavigate, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            composer.endReplaceGroup();
            // The same navigationType used to build the action is passed here, so the button type
            // and its click behaviour come from one value.
            CenterTopAppBarKt.TopBarNavigationButton(navigationType, iconId, action, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
