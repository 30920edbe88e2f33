/*
 * Renders one of twelve composables chosen by selector, acting as a two-argument function of a
 * Composer and an int. Invoke casts first and second to the parameter types the chosen composable
 * expects and forwards them with the composer and the two stored int flag values. For most
 * selectors, changed gets bit 0 set, passes through updateChangedFlags and becomes the flags
 * argument, while changedFlags goes through unchanged as the last argument. Selectors 1 and 8 swap
 * those two roles. The int passed to invoke is unboxed but its value is never used.
 */
package composeui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.accountstiers.ui.landing.components.TierCardKt;
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentAccountDetailsFooterKt;
import com.norledex.composeui.components.ScamWarningScreenData;
import com.norledex.composeui.components.ScamWarningScreenKt;
import com.norledex.composeui.components.showkase.ShowKasePreviewTemplateKt;
import com.norledex.edesauthmobile.ui.views.components.MarketingContentBoxKt;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SelectedSavedCardKt;
import com.norledex.daltetra.ui.fullPageError.ErrorModel;
import com.norledex.daltetra.ui.fullPageError.ErrorScreenKt;
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel;
import com.norledex.daltetra.ui.summary.SummarySceneKt;
import com.norledex.models.cips.CipsContent;
import com.norledex.more.ui.CibcRewardsData;
import com.norledex.more.ui.views.CIBCRewardsEntryPointKt;
import com.norledex.openbanking.screen.OpenBankingScreenKt;
import com.norledex.openbanking.screen.OpenBankingViewModel;
import com.norledex.services.api.mirator.models.MiraTorUiState;
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnTextFieldKt;
import com.norledex.transferfunds.ui.screen.TransferFundsFormScreenKt;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableRouter implements Function2 {

    // Picks which two-argument composable is rendered.
    public final int selector;
    /**
     * Cast in each case to the chosen composable's first parameter type; a value of another type
     * throws ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    /**
     * In most cases this becomes the flags argument after bit 0 is set; for selectors 1 and 8 it
     * is passed as is, as a leading int argument.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument in most cases; for selectors 1 and 8 it is the value
     * that gets bit 0 set and runs through updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * The argument order is changed, first, second, changedFlags, selector, so the selector comes
     * last even though it is assigned first.
     */
    public ComposableRouter(int i, Object obj, Object obj2, int i2, int i3) {
        this.selector = i3;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Maps its arguments to the same fields as the other constructor; the Function0 parameter type
     * only selects this overload, and the value is stored as a plain Object.
     */
    public ComposableRouter(int i, Object obj, Function0 function0, int i2, int i3) {
        this.selector = i3;
        this.changed = i;
        this.first = obj;
        this.second = function0;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj,
            Object obj2) {
        int i = changedFlags;
        Object obj3 = second;
        Object obj4 = first;
        int i2 = changed;
        int i3 = selector;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Cases 0 to 10 name fixed targets; any other selector, negative values included, falls to
        // the investment footer in default.
        switch (i3) {
            case 0:
                Function2 function2 = ShowKasePreviewTemplateKt.defaultContent;
                ShowKasePreviewTemplateKt.ShowKasePreview((Function2) obj4, (Function2) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return Unit.INSTANCE;
            case 1:
                // Example: with changed 3 and changedFlags 4 this calls selectedTabContent(3,
                // state, callback, composer, updateChangedFlags(5)), since 4 | 1 is 5.
                TierCardKt.selectedTabContent(i2, (MiraTorUiState) obj4, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                // With changed 6, the expression 6 | 1 gives 7 before updateChangedFlags adjusts
                // it; changedFlags follows as the last argument, untouched.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ScamWarningScreenData scamWarningScreenData2 = ScamWarningScreenKt.defaultScreenData;
                ScamWarningScreenKt.BulletList((List) obj4, (Modifier) obj3, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            case 3:
                Modifier modifier3 = (Modifier) obj4;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                MarketingContentBoxKt.MarketingContentBox(modifier3, (Function3) obj3, composer, updateChangedFlags2, i);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                SelectedSavedCardKt.CardNumberItemRow((Modifier) obj4, (SavedCardInfo) obj3, composer, updateChangedFlags3, i);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                SummarySceneKt.SummaryScene((DalteTraSummaryViewModel) obj4, (DalteTraNavigationItems.Summary) obj3, composer, updateChangedFlags4, i);
                return Unit.INSTANCE;
            case 6:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                CIBCRewardsEntryPointKt.RewardsInfoSection((Modifier) obj4, (CibcRewardsData) obj3, composer, updateChangedFlags5, i);
                return Unit.INSTANCE;
            case 7:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                OpenBankingScreenKt.OpenBankingRoute((OpenBankingViewModel) obj4, (Function0) obj3, composer, updateChangedFlags6, i);
                return Unit.INSTANCE;
            case 8:
                // Like selector 1, this case sets bit 0 on changedFlags rather than on changed,
                // and passes changed first as the leading int.
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                SignOnTextFieldKt.secondButton(i2, (String) obj4, (Function0) obj3, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 9:
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                TransferFundsFormScreenKt.TransferFundsLinkCardSuccessNotification((TransferFundsUiState.TransferFunds) obj4, (Modifier) obj3, composer, updateChangedFlags8, i);
                return Unit.INSTANCE;
            case 10:
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ErrorScreenKt.ErrorScreen((Modifier) obj4, (ErrorModel) obj3, composer, updateChangedFlags9, i);
                return Unit.INSTANCE;
            // Default expects first to be a Modifier and second a CipsContent.
            default:
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                InvestmentAccountDetailsFooterKt.InvestmentAccountDetailsFooter((Modifier) obj4, (CipsContent) obj3, composer, updateChangedFlags10, i);
                return Unit.INSTANCE;
        }
    }
}
