/*
 * Replays one of fifteen composables, chosen by variant, using three stored Object arguments plus
 * the changed and default flags. Each branch casts subject, firstArg and secondArg to the types
 * its composable expects, sets bit 0 of the changed flags through updateChangedFlags, and returns
 * Unit. Three constructors fill the same fields in different argument orders, and one of them
 * fixes the variant at 8. An argument whose runtime type does not match its variant's casts fails
 * with ClassCastException only when invoke runs, not when the instance is built.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.accountstiers.ui.landing.MiraTorErrorScreenKt;
import com.norledex.accountstiers.ui.landing.components.HeaderIconDescriptionData;
import com.norledex.accountstiers.ui.landing.components.HeaderIconDescriptionKt;
import com.norledex.accountstiers.ui.landing.components.TierExplanationContentKt;
import com.norledex.accountstiers.ui.landing.components.TierExplanationProperties;
import com.norledex.billpayment.data.model.Payee;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBIllPaymentsHistoryScreenKt;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.components.LinkCardComponentData;
import com.norledex.composeui.components.LinkCardComponentKt;
import com.norledex.composeui.components.notification.NotificationBannerColors;
import com.norledex.composeui.components.notification.NotificationBannerComponentKt;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.edesauthmobile.manager.AuthenticationManager;
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenKt;
import com.norledex.edesauthmobile.ui.views.components.InfoCardData;
import com.norledex.edesauthmobile.ui.views.components.InfoCardKt;
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopupDialogSingleCTAKt;
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA;
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsTableHeader;
import com.norledex.rallaren.ui.views.RallarenDynamicLimitBottomSheetKt;
import com.norledex.home.ui.TilesHomeKt;
import com.norledex.daltetra.ui.plans.PlansTabScreenKt;
import com.norledex.daltetra.ui.screens.plans.DalteTraPlansViewModel;
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsViewModel;
import com.norledex.daltetra.ui.transactions.EligibleTransactionsTabScreenKt;
import com.norledex.linkaccount.data.models.LinkedButCannotPayDialogContent;
import com.norledex.linkaccount.ui.components.LinkedButCannotPayDialogKt;
import com.norledex.models.BannerStatusState;
import com.norledex.models.QuickActionSection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int variant;
    /**
     * Usually the Modifier, but variants 11 and 12 store a view model here instead.
     */
    public final Object subject;
    /**
     * Its type depends on the variant, for example a BannerStatusState in variant 0 or a
     * Payee-free Function0 in variant 4.
     */
    public final Object firstArg;
    /**
     * Also variant-dependent. In variant 9 it is cast to a raw List, so its element types are not
     * checked here.
     */
    public final Object secondArg;
    public final int changed;
    /**
     * Default-argument bitmask, forwarded unchanged.
     */
    public final int defaults;

    /**
     * General constructor taking every field; note the order changed, subject, defaults, firstArg,
     * variant, secondArg. Because both subject and firstArg are Object, swapping them compiles and
     * only fails at the cast.
     */
    public ScreenContentLambda(int changed, Object subject, int defaults, Object firstArg, int variant, Object secondArg) {
        this.variant = variant;
        this.subject = subject;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always produces variant 8. That branch casts firstArg to InfoCardData, subject to Modifier
     * and secondArg to Function1, which matches how this constructor fills the fields.
     */
    public ScreenContentLambda(InfoCardData data, Modifier modifier, Function1 callback, int changed, int defaults) {
        this.variant = 8;
        this.firstArg = data;
        this.subject = modifier;
        this.secondArg = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Puts the Modifier in subject with two arguments beside it, for any variant. The branch
     * chosen decides the casts; for example, variant 6 expects two LinkCardComponentData values
     * and variant 13 expects dialog content and a Function0.
     */
    public ScreenContentLambda(Object firstArg, Object secondArg, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.subject = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 13 are numbered; any other value, negatives included, runs the default error
        // pop-up branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR with 1 sets the low bit before normalising: changed 6 becomes 7, and 7 stays
                // 7. The same step appears in every branch.
                NotificationBannerComponentKt.NotificationBannerComponent((Modifier) this.subject, (BannerStatusState) this.firstArg, (NotificationBannerColors) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HeaderIconDescriptionKt.HeaderIconDescription((Modifier) this.subject, (HeaderIconDescriptionData) this.firstArg, (Function0) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TierExplanationContentKt.TierExplanationContent((Modifier) this.subject, (TierExplanationProperties) this.firstArg, (Function0) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // secondArg must be a Throwable and firstArg a PaddingValues for this error
                // screen.
                MiraTorErrorScreenKt.MiraTorErrorScreen((Modifier) this.subject, (PaddingValues) this.firstArg, (Throwable) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike most branches, the Function0 comes from firstArg and the Payee from
                // secondArg.
                CancelBIllPaymentsHistoryScreenKt.FilterPayeeButton((Modifier) this.subject, (Function0) this.firstArg, (Payee) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CenterTopAppBarKt.MessageCentre((Modifier) this.subject, (MessageNotificationCounter) this.firstArg, (Function0) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This composable, like those in variants 8 and 13, takes the Modifier third, so
                // subject is passed after the other two arguments.
                LinkCardComponentKt.LinkCardComponent((LinkCardComponentData) this.firstArg, (LinkCardComponentData) this.secondArg, (Modifier) this.subject, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OtvcValidateScreenKt.OtvcValidateScreen((Modifier) this.subject, (String) this.firstArg, (AuthenticationManager) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InfoCardKt.InfoCard((InfoCardData) this.firstArg, (Modifier) this.subject, (Function1) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The raw List cast leaves the element type unchecked until the table reads the
                // items.
                RallarenDynamicLimitBottomSheetKt.TransferLimitsTable((Modifier) this.subject, (RallarenDynamicLimitsTableHeader) this.firstArg, (List) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TilesHomeKt.TilesHome((Modifier) this.subject, (QuickActionSection) this.firstArg, (Function1) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Variants 11 and 12 put a view model from subject in the first slot instead of a
                // Modifier.
                PlansTabScreenKt.PlansTabScreen((DalteTraPlansViewModel) this.subject, (String) this.firstArg, (Function0) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // firstArg and secondArg are both cast to String, so swapping them at construction
                // would compile and run with the values reversed.
                EligibleTransactionsTabScreenKt.EligibleTransactionsTabScreen((DalteTraEligibleTransactionsViewModel) this.subject, (String) this.firstArg, (String) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Content and callback come first and the Modifier last, matching the field
                // placement of the third constructor.
                LinkedButCannotPayDialogKt.LinkedButCannotPayDialog((LinkedButCannotPayDialogContent) this.firstArg, (Function0) this.secondArg, (Modifier) this.subject, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Reached by every variant not matched above. It expects a Modifier, a
                // PopUpDataOneCTA and a Function0.
                ErrorPopupDialogSingleCTAKt.ErrorPopUpDialogOneCTA((Modifier) this.subject, (PopUpDataOneCTA) this.firstArg, (Function0) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit;
            }
        }
    }
}
