/*
 * Re-runs one of twenty-five three-argument composables when their restart scope recomposes. The
 * three arguments are held in the first, second and third fields, and $id picks which composable
 * gets them. One constructor fills the slots in order. The other stores a Function1 in second and
 * its middle Object in third, matching the branches that read a callback from second. invoke casts
 * each slot to the callee's parameter type, forces bit 0 of the stored flags through
 * updateChangedFlags, calls the composable and returns Unit.
 */
package accounts.contextualinsights;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.norledex.accounts.gic.data.model.GicCertificate;
import com.norledex.accounts.gic.ui.fragment.GicBottomSheetsFragmentKt;
import com.norledex.accounts.gic.ui.fragment.InfoDescriptionDialogKt;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.alerts.ui.screens.AlertScreenScaffoldKt;
import com.norledex.alerts.ui.screens.EstatementsContentKt;
import com.norledex.app.alerts.ui.components.DeliveryChannelAlertSwitchBoxKt;
import com.norledex.app.alerts.ui.screens.AlertPreferencesConfirmationPopupKt;
import com.norledex.app.alerts.ui.screens.PushNotificationPopupKt;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentErrorKt;
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentsSectionKt;
import com.norledex.app.modules.accounts.extensions.ContextualInsightsComposeViewKt;
import com.norledex.app.modules.managedebitcard.ui.screens.MMCHubScreenKt;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinScreenKt;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinViewModel;
import com.norledex.billpayment.data.model.Payment;
import com.norledex.billpayment.ui.views.components.ReOccurringPaymentsDialogKt;
import com.norledex.composeui.contextualInsights.ContextualInsightsCardsCarouselKt;
import com.norledex.composeui.screens.BottomSheetDialogueListKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.edesauthmobile.screens.login.LoginScreenKt;
import com.norledex.edesauthmobile.screens.login.LoginViewModel;
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsBottomSheetUiContent;
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsUiState;
import com.norledex.rallaren.ui.views.RallarenDynamicLimitBottomSheetKt;
import com.norledex.faq.ui.components.AnnotatedClickableTextKt;
import com.norledex.daltetra.ui.options.components.ClickableOptionsCardSelectionKt;
import com.norledex.daltetra.ui.screens.options.presenters.PlanOptionGroupPresenter;
import com.norledex.daltetra.ui.transactions.EligibleTransactionsTabScreenKt;
import com.norledex.models.ContextualInsightsWidget;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.models.cips.CipsContent;
import com.norledex.network.model.AlertObject;
import com.norledex.password.ui.screens.ResetPasswordFaqScreenKt;
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModel;
import com.norledex.profile.data.models.MyProfileScreenData;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;
import com.norledex.threeds.ui.navigation.NavGraphKt;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel;
import com.norledex.threeds.ui.screens.verification.VerificationViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback: re-runs the composable selected by $id with the captured arguments.
public final class ComposeScreenInvoker implements Function2 {
    /**
     * These are the changed-bits of the first call, re-sent on every run with bit 0 set.
     */
    public final int $flags;
    /**
     * This selects the branch in invoke. Ids 0 to 23 are explicit, and any other value reaches the
     * default branch.
     */
    public final int $id;
    /**
     * Each branch decides what type these three slots hold. Slot order does not always match the
     * callee's parameter order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The order is flags, id, then the three slots in order. Both leading parameters are ints, so
     * swapping them still compiles.
     */
    public ComposeScreenInvoker(int i, int i10, Object obj, Object obj2, Object obj3) {
        this.$id = i10;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.$flags = i;
    }

    /**
     * This constructor stores its second argument in third and the Function1 in second. For
     * example, new ComposeScreenInvoker(widget, context, callback, flags, 0) yields second =
     * callback and third = context, which is the layout branch 0 casts to.
     */
    public ComposeScreenInvoker(Object obj, Object obj2, Function1 function1, int i, int i10) {
        this.$id = i10;
        this.first = obj;
        this.third = obj2;
        this.second = function1;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                // Every branch unboxes the Integer argument and discards it. The stored $flags
                // decide what the callee sees.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = this.$flags;
                // For example, flags 4 become 5 and flags 0 become 1. The forced bit makes the
                // callee run its body rather than skip.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Branch 0 needs the callback in second and the Context in third. That is the
                // layout the Function1 constructor produces.
                ContextualInsightsComposeViewKt.ContextualInsightsWidgetComponent((ContextualInsightsWidget) this.first, (Function1) this.second, (Context) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i10 = this.$flags;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                // The window size sits in second and the click callback in third, in the same
                // order as the callee's parameters.
                ResetPasswordFaqScreenKt.SetupResetPasswordFaqContent((ResetPasswordFaqViewModel.ResetPasswordFaqState) this.first, (WindowSize) this.second, (Function0) this.third, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i11 = this.$flags;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i11 | 1);
                // The text is in first, and both callbacks are Function1, in second then third.
                // Swapping the two slots would still pass the casts but hand each callback the
                // other's role.
                AnnotatedClickableTextKt.AnnotatedClickableText((String) this.first, (Function1) this.second, (Function1) this.third, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i12 = this.$flags;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i12 | 1);
                // The certificate, view model and list arrive in slot order.
                GicBottomSheetsFragmentKt.MaturityElements((GicCertificate) this.first, (AccountDetailsGicViewModel) this.second, (List) this.third, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i13 = this.$flags;
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(i13 | 1);
                // Two strings fill first and second. A wrong order would pass the casts silently,
                // so the slot order must match the callee's parameter order.
                InfoDescriptionDialogKt.InfoDescriptionDialogScreen((String) this.first, (String) this.second, (NavController) this.third, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i14 = this.$flags;
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(i14 | 1);
                // Here the Function0 sits in the first slot and the content lambda in third.
                AlertScreenScaffoldKt.AlertScreenScaffold((Function0) this.first, (String) this.second, (Function2) this.third, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i15 = this.$flags;
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(i15 | 1);
                // The view model, alert and Function0 are passed in slot order.
                EstatementsContentKt.EstatementDetailsContent((AlertsViewModel) this.first, (AlertObject) this.second, (Function0) this.third, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i16 = this.$flags;
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(i16 | 1);
                // The arguments go out as first, third, second: the Function0 comes from third and
                // the Function1 from second. A Function1-constructor instance fits this branch.
                AlertPreferencesConfirmationPopupKt.AlertPreferencesConfirmationPopup((MarketingPreferencesViewModel.MarketingPreferencesState) this.first, (Function0) this.third, (Function1) this.second, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i17 = this.$flags;
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(i17 | 1);
                // Both callbacks are Function0, so the casts cannot catch a swap between second
                // and third.
                PushNotificationPopupKt.PushNotificationPopup((MarketingPreferencesViewModel.MarketingPreferencesState) this.first, (Function0) this.second, (Function0) this.third, composer9, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i18 = this.$flags;
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(i18 | 1);
                // The card item, view model and nav controller are passed in slot order.
                MMCHubScreenKt.GridContent((ManageCardViewModel.CardItem) this.first, (ManageCardViewModel) this.second, (NavHostController) this.third, composer10, updateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i19 = this.$flags;
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(i19 | 1);
                // The PIN view model is in first, a Function2 in second and a Function0 in third.
                ChoosePinScreenKt.ChoosePinScreen((ChoosePinViewModel) this.first, (Function2) this.second, (Function0) this.third, composer11, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i20 = this.$flags;
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(i20 | 1);
                // The payment is in first, a Function1 in second and a Function0 in third, in slot
                // order.
                ReOccurringPaymentsDialogKt.ReOccurringPaymentsDialog((Payment) this.first, (Function1) this.second, (Function0) this.third, composer12, updateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i21 = this.$flags;
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(i21 | 1);
                // The list is read from third and passed before the Function1 from second. This is
                // the Function1-constructor layout.
                ContextualInsightsCardsCarouselKt.ContextualInsightsCardsCarousel((Modifier) this.first, (List) this.third, (Function1) this.second, composer13, updateChangedFlags13);
                return Unit.INSTANCE;
            case 13:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i22 = this.$flags;
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(i22 | 1);
                // The Modifier, Function2 content and Function0 are passed in slot order.
                BottomSheetDialogueListKt.DialogList((Modifier) this.first, (Function2) this.second, (Function0) this.third, composer15, updateChangedFlags14);
                return Unit.INSTANCE;
            case 14:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i23 = this.$flags;
                int updateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(i23 | 1);
                // The UI state is read from third and passed before the Function1 in second.
                LoginScreenKt.LoginStateContent((String) this.first, (LoginViewModel.LoginScreenUiState) this.third, (Function1) this.second, composer16, updateChangedFlags15);
                return Unit.INSTANCE;
            case 15:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i24 = this.$flags;
                int updateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(i24 | 1);
                // The state, content and Function0 are passed in slot order.
                RallarenDynamicLimitBottomSheetKt.RallarenDynamicLimitsBottomSheet((RallaRenDynamicLimitsUiState) this.first, (RallarenDynamicLimitsBottomSheetUiContent) this.second, (Function0) this.third, composer17, updateChangedFlags16);
                return Unit.INSTANCE;
            case 16:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i25 = this.$flags;
                int updateChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(i25 | 1);
                // Third holds a boxed Integer that is passed through as an Integer, not unboxed.
                // The Function1 from second follows it.
                ClickableOptionsCardSelectionKt.ClickableOptionsCardSelection((PlanOptionGroupPresenter) this.first, (Integer) this.third, (Function1) this.second, composer18, updateChangedFlags17);
                return Unit.INSTANCE;
            case 17:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i26 = this.$flags;
                int updateChangedFlags18 = RecomposeScopeImplKt.updateChangedFlags(i26 | 1);
                // The two strings come from first and third, and the callback from second.
                // Swapping first and third would pass the casts unnoticed.
                EligibleTransactionsTabScreenKt.LaunchMerchantInfoDialog((String) this.first, (String) this.third, (Function1) this.second, composer19, updateChangedFlags18);
                return Unit.INSTANCE;
            case 18:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i27 = this.$flags;
                int updateChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(i27 | 1);
                // Branch 18 reads the profile data from second. Branch 19 reads it from third, so
                // the two branches need differently built instances.
                ProfileScreenKt.ProfileDataContent((Modifier) this.first, (MyProfileScreenData) this.second, (Function0) this.third, composer20, updateChangedFlags19);
                return Unit.INSTANCE;
            case 19:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i28 = this.$flags;
                int updateChangedFlags20 = RecomposeScopeImplKt.updateChangedFlags(i28 | 1);
                // The profile data comes from third and the Function1 from second, in the
                // Function1-constructor layout.
                ProfileScreenKt.ProfileDataActionContent((Modifier) this.first, (MyProfileScreenData) this.third, (Function1) this.second, composer21, updateChangedFlags20);
                return Unit.INSTANCE;
            case 20:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i29 = this.$flags;
                int updateChangedFlags21 = RecomposeScopeImplKt.updateChangedFlags(i29 | 1);
                // The title string, list and Function0 are passed in slot order.
                ProfileScreenKt.ProfileListContent((String) this.first, (List) this.second, (Function0) this.third, composer22, updateChangedFlags21);
                return Unit.INSTANCE;
            case 21:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i30 = this.$flags;
                int updateChangedFlags22 = RecomposeScopeImplKt.updateChangedFlags(i30 | 1);
                // The same MutableState instance is handed over on every re-run, because the slot
                // keeps the object captured at construction.
                DeliveryChannelAlertSwitchBoxKt.DeliveryChannelAlertSwitchBox((MarketingPreferencesViewModel.MarketingPreferencesState) this.first, (MutableState) this.second, (Function0) this.third, composer23, updateChangedFlags22);
                return Unit.INSTANCE;
            case 22:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i31 = this.$flags;
                int updateChangedFlags23 = RecomposeScopeImplKt.updateChangedFlags(i31 | 1);
                // Both view models and the window size are passed in slot order.
                NavGraphKt.SetupNavGraph((SignOnViewModel) this.first, (VerificationViewModel) this.second, (WindowSize) this.third, composer24, updateChangedFlags23);
                return Unit.INSTANCE;
            case 23:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i32 = this.$flags;
                int updateChangedFlags24 = RecomposeScopeImplKt.updateChangedFlags(i32 | 1);
                // Two lists fill first and second. The casts cannot detect if they are swapped.
                InvestmentErrorKt.InvestmentError((List) this.first, (List) this.second, (CipsContent) this.third, composer25, updateChangedFlags24);
                return Unit.INSTANCE;
            default:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i33 = this.$flags;
                int updateChangedFlags25 = RecomposeScopeImplKt.updateChangedFlags(i33 | 1);
                // The default branch covers id 24 and every id outside 0 to 23. An unexpected id
                // ends up here and fails on the Modifier or CipsContent casts.
                InvestmentsSectionKt.SetInvestmentGicPhoneRows((Modifier) this.first, (CipsContent) this.second, (AccountDetailsSectionWithHeaderInfo) this.third, composer26, updateChangedFlags25);
                return Unit.INSTANCE;
        }
    }
}
