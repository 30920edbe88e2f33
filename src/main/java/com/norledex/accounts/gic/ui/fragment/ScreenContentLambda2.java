/*
 * Re-invocation callback for several Compose screens. Each instance stores the arguments of one
 * composable call, and when the runtime calls invoke with a Composer it repeats that call with the
 * same arguments. A constructor puts the arguments into generic slots and sets a selector, and
 * invoke casts the slots back to the types the chosen composable expects. Typed constructors set
 * selectors 0, 1, 2 and 5. Selectors 3 and 4 come only from the general constructor, and any value
 * outside 0 to 4 goes to the exchange-rate screen.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.analytics.GicAnalyticsTracking;
import com.norledex.accounts.gic.data.model.GicCertificate;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity;
import com.norledex.app.modules.managedebitcard.ui.screens.ManageRestrictedFlowScreenKt;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.billpayment.data.model.Payment;
import com.norledex.billpayment.ui.views.components.PayABillDetailsPortraitViewKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.transferfunds.data.model.CurrencyRate;
import com.norledex.transferfunds.ui.screen.TransferFundsExchangeRateScreenKt;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    // Selects which composable is re-invoked on recomposition.
    public final int classId;
    /**
     * Untyped argument slots. Which argument each one holds depends on classId, and it must match
     * the cast invoke applies for that selector.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The single boolean argument of the stored call.
     */
    public final boolean flag;
    public final Object fourth;
    /**
     * Changed-parameter mask of the original call, reused on every re-invocation.
     */
    public final int changed;

    /**
     * Selector 0 stores the GIC certificates screen's arguments, with analytics tracking in the
     * fourth slot.
     */
    public ScreenContentLambda2(NavController navController, AccountDetailsGicViewModel viewModel,
            AccountDetailsGicViewModel.UiState uiState, boolean flag, GicAnalyticsTracking analyticsTracking, int changed) {
        this.classId = 0;
        this.first = navController;
        this.second = viewModel;
        this.third = uiState;
        this.flag = flag;
        this.fourth = analyticsTracking;
        this.changed = changed;
    }

    /**
     * Selector 1 puts the certificate in third and the navigation controller in first, so slot
     * order differs from the maturity sheet's parameter order; invoke restores that order.
     */
    public ScreenContentLambda2(GicCertificate certificate, boolean flag, NavController navController,
            AccountDetailsGicViewModel viewModel, List items, int changed) {
        this.classId = 1;
        this.third = certificate;
        this.flag = flag;
        this.first = navController;
        this.second = viewModel;
        this.fourth = items;
        this.changed = changed;
    }

    /**
     * Selector 2 stores the activity as the receiver of bottomSheetComponent, with the action,
     * callback and window size in the slots after it.
     */
    public ScreenContentLambda2(AccountsTiersLandingActivity activity, boolean flag, Function0 action,
            Function1 callback, WindowSize windowSize, int changed) {
        this.classId = 2;
        this.first = activity;
        this.flag = flag;
        this.second = action;
        this.third = callback;
        this.fourth = windowSize;
        this.changed = changed;
    }

    /**
     * Selector 5 reaches the default branch of invoke, as any other unmatched selector would.
     */
    public ScreenContentLambda2(TransferFundsViewModel viewModel, CurrencyRate currencyRate, String text,
            Function0 action, boolean flag, int changed) {
        this.classId = 5;
        this.first = viewModel;
        this.second = currencyRate;
        this.third = text;
        this.fourth = action;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * General form for any selector, including 3 and 4, which no typed constructor sets. Values
     * must sit where invoke's casts expect them, otherwise invoke throws ClassCastException; for
     * example, selector 4 needs a Function1 in both first and fourth.
     */
    public ScreenContentLambda2(Object first, Object second, boolean flag, Object third, Function function, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = function;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The Composer goes straight to the composable. The boxed int second argument is unboxed,
        // but its value is not used, so only the stored mask reaches the call.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        switch (this.classId) {
            case 0:
                // Bit 1 is ORed into the stored mask and updateChangedFlags adjusts the result
                // before it becomes the composable's changed argument; a stored mask of 6 enters
                // updateChangedFlags as 7.
                int update = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountsDetailsGicCertificatesFragmentKt.MyGicsScreen((NavController) this.first, (AccountDetailsGicViewModel) this.second, (AccountDetailsGicViewModel.UiState) this.third, this.flag, (GicAnalyticsTracking) this.fourth, composer, update);
                return Unit.INSTANCE;
            case 1:
                int update2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GicBottomSheetsFragmentKt.MaturityDetailsSheetGicScreen((GicCertificate) this.third, this.flag, (NavController) this.first, (AccountDetailsGicViewModel) this.second, (List) this.fourth, composer, update2);
                return Unit.INSTANCE;
            case 2:
                int stable = AccountsTiersLandingActivity.$stable;
                int update3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountsTiersLandingActivity accountsTiersLandingActivity = (AccountsTiersLandingActivity) this.first;
                // This composable is an instance method, so the stored activity is its receiver
                // rather than an argument.
                accountsTiersLandingActivity.bottomSheetComponent(this.flag, (Function0) this.second, (Function1) this.third, (WindowSize) this.fourth, composer, update3);
                return Unit.INSTANCE;
            case 3:
                int update4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ManageCardViewModel.UiState uiState = (ManageCardViewModel.UiState) this.first;
                ManageCardViewModel manageCardViewModel = (ManageCardViewModel) this.second;
                boolean restrictedFlag = this.flag;
                // Both trailing slots must hold zero-argument callbacks for this call.
                ManageRestrictedFlowScreenKt.ManageRestrictedFlowScreen(uiState, manageCardViewModel, restrictedFlag, (Function0) this.third, (Function0) this.fourth, composer, update4);
                return Unit.INSTANCE;
            case 4:
                int update5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PayABillDetailsPortraitViewKt.PayABillDetailsPortraitView((Function1) this.first, (Payment) this.second, this.flag, (String) this.third, (Function1) this.fourth, composer, update5);
                return Unit.INSTANCE;
            // Covers selector 5 from its typed constructor and any other value not matched above.
            default:
                int update6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransferFundsExchangeRateScreenKt.TransferFundsExchangeRateScreen((TransferFundsViewModel) this.first, (CurrencyRate) this.second, (String) this.third, (Function0) this.fourth, this.flag, composer, update6);
                return Unit.INSTANCE;
        }
    }
}
