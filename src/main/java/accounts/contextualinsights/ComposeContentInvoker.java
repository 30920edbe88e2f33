/*
 * Re-runs one of fifteen single-argument composables when Compose asks a restart scope to
 * recompose. The constructor records which composable to run ($id), its one argument ($content)
 * and the changed-bits of the first call ($flags). invoke receives the Composer, picks the branch
 * by $id, and casts $content to that composable's parameter type. Each branch sets the low bit of
 * the stored flags, passes them through updateChangedFlags, makes the call, and returns Unit.
 */
package accounts.contextualinsights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity;
import com.norledex.app.modules.accounts.cips.ui.components.InvestorLogosKt;
import com.norledex.app.modules.accounts.extensions.EStatementBannerComponentKt;
import com.norledex.billpayment.data.model.BillPaymentTransaction;
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState;
import com.norledex.billpayment.ui.views.components.RecentPaymentCardKt;
import com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreenKt;
import com.norledex.composeui.utils.VerticalGridKt;
import com.norledex.ebanking.models.HowToReadEStatementRemoteContent;
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenKt;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementViewModel;
import com.norledex.edesauthmobile.screens.login.LoginScreenKt;
import com.norledex.faq.ui.components.EmptyScreenKt;
import com.norledex.home.ui.HomeScreenKt;
import com.norledex.home.ui.NudgeComponentData;
import com.norledex.home.ui.ReplaceDamagedCardAlertData;
import com.norledex.home.ui.ReplaceDamagedCardScreenKt;
import com.norledex.models.cips.CipsContent;
import com.norledex.more.ui.CibcRewardsData;
import com.norledex.more.ui.views.CIBCRewardsEntryPointKt;
import com.norledex.more.ui.views.CIBCRewardsTabletViewKt;
import com.norledex.profile.ui.fragment.ProfileLandingFragment;
import com.norledex.tools.basic.resources.StringResource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

// Recompose callback: re-runs the single-argument composable selected by $id.
public final class ComposeContentInvoker implements Function2 {
    /**
     * This is the only argument handed to the chosen composable, or the receiver for the three
     * instance-method cases. It is stored as Object so one class can serve every branch. A type
     * that does not match $id fails with ClassCastException only when invoke runs, not here.
     */
    public final Object $content;
    /**
     * These are the changed-bits of the first call. Every re-run sends them again with bit 0
     * forced on.
     */
    public final int $flags;
    public final int $id;

    /**
     * The order is argument, then flags, then id. Both trailing parameters are ints, so swapping
     * them compiles but routes to the wrong branch.
     */
    public ComposeContentInvoker(Object obj, int i, int i10) {
        this.$id = i10;
        this.$content = obj;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and thrown away, so the stored $flags alone drive the
        // callee. A non-Integer value would still throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.$id;
        Object content = this.$content;
        int i10 = this.$flags;
        // Ids 0 to 13 have their own branches. Any other value, including a negative one, falls
        // through to the default branch.
        switch (i) {
            case 0:
                // Setting bit 0 marks the call as forced, so the callee runs its body instead of
                // skipping. For example, flags 0 become 1 and flags 6 become 7 before
                // updateChangedFlags adjusts them.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                EStatementBannerComponentKt.EStatementBanner((HowToReadEStatementRemoteContent) content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                EmptyScreenKt.EmptyContent((StringResource) content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                // The grid's modifier and column count take their defaults (mask 5), as in the Kotlin
                // callers; the items sit in the second slot.
                VerticalGridKt.VerticalGrid(null, (List) content, 0, composer, updateChangedFlags3, 5);
                return Unit.INSTANCE;
            case 3:
                int i11 = AccountsTiersLandingActivity.$stable;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                ((AccountsTiersLandingActivity) content).screenContent(composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                RecentPaymentCardKt.RecentPaymentCard((BillPaymentTransaction) content, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                MerchantBillSampleScreenKt.SampleBillDisplay((AddPayeeUiState.AddPayee) content, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                KProperty[] kPropertyArr = TalvoLorLandingFragment.bindingProperties;
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                ((TalvoLorLandingFragment) content).accessToDepositedFundsContent(composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                ElectronicAccessAgreementScreenKt.ElectronicAccessAgreementContent((ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState) content, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                // The captured value is itself the callback that the login action content
                // receives.
                LoginScreenKt.LoginActionContent((Function1) content, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                HomeScreenKt.NudgeComponent((NudgeComponentData) content, composer, updateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                ReplaceDamagedCardScreenKt.ShowAlert((ReplaceDamagedCardAlertData) content, composer, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                CIBCRewardsEntryPointKt.RewardsLabel((CibcRewardsData) content, composer, updateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                // This callee takes its arguments in a different order: composer first, then
                // flags, then the captured Function2 last.
                CIBCRewardsTabletViewKt.TabletSingleButtonSection(composer, RecomposeScopeImplKt.updateChangedFlags(i10 | 1), (Function2) content);
                return Unit.INSTANCE;
            case 13:
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                ((ProfileLandingFragment) content).ProfileContent(composer, updateChangedFlags13);
                return Unit.INSTANCE;
            default:
                // The default branch covers id 14 and every id outside 0 to 13. A mistyped id
                // therefore lands here and fails on the CipsContent cast.
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                InvestorLogosKt.InvestorLogos((CipsContent) content, composer, updateChangedFlags14);
                return Unit.INSTANCE;
        }
    }
}
