/*
 * Composable content for a top bar button shown around a cancellation. The UI state's
 * billPaymentCanceledSuccessfully and the isCloseMode flag choose the navigation type, and
 * useChevronIcon together with isCloseMode chooses the icon. A remembered ActionCallback becomes
 * the click action; it is built from the type, the nav controller and the cancel, drawer and back
 * callbacks. That callback is rebuilt only when one of those five inputs changes between
 * recompositions.
 */
package com.norledex.billpayment.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import accounts.contextualinsights.ActionCallback;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.composeui.components.CenterTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top bar navigation button whose icon and action depend on whether the bill payment was cancelled.
 */
public final class CloseNavigationButtonContent implements Function2 {
    public final boolean isCloseMode;
    public final boolean useChevronIcon;
    public final Function0 onCancel;
    public final NavHostController navController;
    public final Function0 onDrawerClick;
    public final Function0 onBackClick;
    public final State uiState;

    public CloseNavigationButtonContent(boolean isCloseMode, boolean useChevronIcon, Function0 onCancel,
            NavHostController navController, Function0 onDrawerClick, Function0 onBackClick, State uiState) {
        this.isCloseMode = isCloseMode;
        this.useChevronIcon = useChevronIcon;
        this.onCancel = onCancel;
        this.navController = navController;
        this.onDrawerClick = onDrawerClick;
        this.onBackClick = onBackClick;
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
                ComposerKt.traceEventStart(-73399987, flags, -1,
                        "com.norledex.billpayment.ui.navigation.SetUpNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:652)");
            }
            // Reading the state value during composition makes a change in the cancellation result
            // recompose this button.
            boolean billPaymentCanceledSuccessfully = ((CancelBillPaymentsViewModel.UiState) uiState.getValue())
                    .getBillPaymentCanceledSuccessfully();
            boolean isCloseMode = this.isCloseMode;
            // Worked cases: cancelled in close mode gives CLOSE, cancelled without close mode
            // gives DRAWER, and not cancelled gives BACK whatever the flag says.
            MastheadNavigationType navigationType = billPaymentCanceledSuccessfully
                    ? isCloseMode ? MastheadNavigationType.CLOSE : MastheadNavigationType.DRAWER
                    : MastheadNavigationType.BACK;
            // With useChevronIcon set, close mode picks the close icon and otherwise the chevron.
            // Without it the arrow icon is used regardless of close mode, so useChevronIcon false
            // with isCloseMode true still shows the arrow.
            int iconId = useChevronIcon
                    ? isCloseMode ? com.norledex.billpayment.R.drawable.ic_close_white
                    : com.norledex.billpayment.R.drawable.ic_chevron_left_white
                    : com.norledex.billpayment.R.drawable.ic_arrow_back_actionbar;
            MastheadNavigationType alternate = MastheadNavigationType.BACK;
            composer.startReplaceGroup(-1224400529);
            // navController is compared with changedInstance, which checks identity, while the
            // callbacks use changed, which checks equality. The non-short-circuit | makes all five
            // comparisons run on every pass.
            boolean changedAny = composer.changed(navigationType.ordinal()) | composer.changed(onCancel)
                    | composer.changedInstance(navController) | composer.changed(onDrawerClick)
                    | composer.changed(onBackClick);
            Object remembered = composer.rememberedValue();
            if (changedAny || remembered == Composer.Companion.getEmpty()) {
                ActionCallback callback = new ActionCallback(navigationType, onCancel, navController, onDrawerClick,
                        onBackClick);
                // The new callback is stored before use, so later recompositions with unchanged
                // inputs get this same instance.
                composer.updateRememberedValue(callback);
                remembered = callback;
            }
            Function0 action = (Function0) remembered;
            composer.endReplaceGroup();
            CenterTopAppBarKt.TopBarNavigationButton(alternate, iconId, action, composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
