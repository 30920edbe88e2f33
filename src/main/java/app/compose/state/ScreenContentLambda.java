/*
 * Re-invokes one of twenty-seven composable functions with the arguments captured on its first
 * call, so a recompose scope can run that call again. The stored variant number picks the target.
 * Four Object slots plus a modifier slot carry its arguments, and the stored changed and default
 * bitmasks are replayed. Several constructors exist only to accept arguments in a particular
 * order, but every one fills the same seven fields, so each slot means something different per
 * variant. invoke is the single entry point: it casts the slots back to the types the chosen
 * target takes and returns Unit, as Kotlin's two-argument function type requires.
 */
package app.compose.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;

import com.norledex.accountstiers.ui.landing.components.TierCardKt;
import com.norledex.alerts.ui.components.AlertAccountsGroupListKt;
import com.norledex.app.domain.SharedStateViewModel;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinGroup;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinScreenKt;
import com.norledex.app.modules.systemaccess.verifyme.tools.components.CenterHeaderKt;
import com.norledex.app.plugins.ApplicationPlugin;
import com.norledex.billpayment.ui.viewmodel.uistate.AddPayeeDetailsUiState;
import com.norledex.billpayment.ui.views.components.AddPayeeButtonGroupKt;
import com.norledex.billpayment.ui.views.components.AddPayeeTextAndProperty;
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeConfirmationScreenKt;
import com.norledex.billpayment.ui.views.screens.payabill.PayABillFormLandscapeScreenKt;
import com.norledex.composeui.DropdownKt;
import com.norledex.composeui.components.BadgeIndicatorKt;
import com.norledex.composeui.components.BadgeIndicatorStatus;
import com.norledex.composeui.components.MastheadKt;
import com.norledex.composeui.components.PromoIndicatorData;
import com.norledex.composeui.components.SelectableButtonComponentKt;
import com.norledex.composeui.components.TitleAlignment;
import com.norledex.composeui.screens.FullPageErrorScreenKt;
import com.norledex.composeui.screens.FullScreenErrorData;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.ebanking.models.Account;
import com.norledex.talvolor.ui.components.AccessToDepositedFundsWidgetKt;
import com.norledex.talvolor.ui.presenters.AccessToDepositedFundsWidgetPresenter;
import com.norledex.edesauthmobile.data.OtvcDeliveryMethod;
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData;
import com.norledex.edesauthmobile.manager.AuthenticationManager;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenKt;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementViewModel;
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenKt;
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendViewModel;
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenKt;
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateUiState;
import com.norledex.edesauthmobile.ui.views.components.otvc.OtvcSelectMethodKt;
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTAKt;
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SelectedSavedCardKt;
import com.norledex.rallaren.models.MoveMoneyViewModel;
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking;
import com.norledex.rallaren.ui.views.MoveMoneyScreenKt;
import com.norledex.daltetra.ui.navigation.DalteTraNavigationKt;
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted;
import com.norledex.linkaccount.ui.screens.LinkAccountVerificationScreenKt;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;
import com.norledex.profile.ui.profilescreen.nudge.ProfileNudgeComponentKt;
import com.norledex.services.api.mirator.models.MiraTorUiState;
import com.norledex.transferfunds.ui.screen.TransferConfirmationBottomSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callbacks: each variant re-invokes one composable with its captured
 * arguments and the updated changed flags.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 25 each have their own case, and any other value,
     * negative or larger, runs the default error pop-up call.
     */
    public final int variant;
    /**
     * Usually a Modifier, but typed Object so that variant 24 can carry a String here. Only a
     * constructor that takes this slot as Object can store a non-Modifier value.
     */
    public final Object modifier;
    /**
     * primary, tertiary and secondary hold differently typed arguments per variant. invoke casts
     * each to what its target takes, so a wrong type stored for a variant only shows up later, as
     * a ClassCastException when the scope is run again.
     */
    public final Object primary;
    public final Object tertiary;
    public final Object secondary;
    /**
     * Bitmask of which parameters changed on the original call. invoke ORs in 1 before replaying
     * it: a stored 6 becomes 7, and a stored 7 stays 7.
     */
    public final int changed;
    /**
     * Bitmask of parameters that took default values on the original call. It is passed through
     * untouched, so those parameters stay defaulted on every re-invocation.
     */
    public final int defaults;

    /**
     * The parameter order modifier, primary, tertiary, secondary mirrors targets such as TierCard,
     * AlertAccountsGroupList, ChoosePinGroupContent and AddPayeeConfirmationScreen, which take
     * their parameters in that order.
     */
    public ScreenContentLambda(Modifier modifier, Object primary, Object tertiary, Object secondary, int changed,
            int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Same slots as above, with the last two arguments in the other order.
    public ScreenContentLambda(Modifier modifier, Object primary, Object secondary, Object tertiary, int changed,
            int defaults, int variant, boolean marker) {
        // The boolean parameter is never read. Without it this constructor would have exactly the
        // same parameter types as the first one and could not be declared alongside it.
        this.variant = variant;
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Hard-wires variant 13, so arguments stored through this constructor always reach
     * ElectronicAccessAgreementContent and no other branch.
     */
    public ScreenContentLambda(Modifier modifier, Function1 tertiary,
            ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState primary,
            Function1 secondary, int changed, int defaults) {
        variant = 13;
        this.modifier = modifier;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Hard-wires variant 19. The screen state goes into secondary, which case 19 passes as the
     * first argument to MoveMoney.
     */
    public ScreenContentLambda(MoveMoneyViewModel.MoveMoneyScreenState secondary, Modifier modifier, Function2 primary,
            MoveMoneyScreenAnalyticsTracking tertiary, int changed, int defaults) {
        variant = 19;
        this.secondary = secondary;
        this.modifier = modifier;
        this.primary = primary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Puts a MutableState in secondary and a Function1 in tertiary, the shape cases 14 and 15
     * unpack. The field keeps a reference to the caller's state holder, so the re-invoked
     * composable works on that same object.
     */
    public ScreenContentLambda(Object primary, MutableState state, Modifier modifier, Function1 function, int changed,
            int defaults, int variant) {
        this.variant = variant;
        this.primary = primary;
        secondary = state;
        this.modifier = modifier;
        tertiary = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The argument order secondary, primary, tertiary, modifier matches cases 7 and 9, whose
     * targets take a List or String first and the modifier last.
     */
    public ScreenContentLambda(Object secondary, Object primary, Object tertiary, Modifier modifier, int changed,
            int defaults, int variant) {
        this.variant = variant;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The modifier parameter is typed Object, which lets case 24 store a route String in that
     * slot. The order primary, secondary, tertiary, modifier also suits cases 0, 12, 20 and 25.
     */
    public ScreenContentLambda(Object primary, Object secondary, Object tertiary, Object modifier, int changed,
            int defaults, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Hard-wires variant 5 with the one-argument callback stored first, in tertiary.
     */
    public ScreenContentLambda(Function1 tertiary, Function0 primary, AddPayeeTextAndProperty secondary,
            Modifier modifier, int changed, int defaults) {
        variant = 5;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Called with the Composer and an Integer. The Integer is only cast and unboxed, and its value
     * is ignored; the stored changed and default masks drive the call instead. Each branch
     * re-enters exactly one composable on the supplied composer and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Every branch follows the same steps: cast the composer, unbox the second argument,
        // derive the changed flags. The branches differ only in the target and in which slot feeds
        // which parameter.
        switch (variant) {
            case 0:
                {
                    // A first argument that is not a Composer fails here with ClassCastException
                    // before any composable runs.
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    // Setting bit 1 marks the re-run as forced under Compose's changed-flag
                    // convention, so the group is not skipped. updateChangedFlags then adjusts the
                    // per-parameter bits carried over from the first call before they are reused.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Dropdown takes primary, secondary and tertiary before the modifier, so this
                    // variant needs its arguments stored in the order primary, secondary,
                    // tertiary, modifier.
                    DropdownKt.Dropdown((Function2) primary, (List) secondary, (Function1) tertiary,
                            (Modifier) modifier, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The Function1 from tertiary is passed before the Function0 from secondary,
                    // following TierCard's parameter order rather than the slot names.
                    TierCardKt.TierCard((Modifier) modifier, (MiraTorUiState) primary, (Function1) tertiary,
                            (Function0) secondary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The two Function0 callbacks go secondary first, then tertiary. Swapping them
                    // at construction still runs, but swaps which callback lands in which
                    // parameter.
                    ProfileNudgeComponentKt.ButtonContainer((Modifier) modifier, (WindowSize) primary,
                            (Function0) secondary, (Function0) tertiary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // primary and tertiary are both cast to String, so mixing them up at
                    // construction compiles and runs, yet hands each string to the other
                    // parameter.
                    AlertAccountsGroupListKt.AlertAccountsGroupList((Modifier) modifier, (String) primary,
                            (String) tertiary, (List) secondary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // As in cases 1 and 6, tertiary holds the one-argument callback and secondary
                    // the no-argument one.
                    ChoosePinScreenKt.ChoosePinGroupContent((Modifier) modifier, (ChoosePinGroup) primary,
                            (Function1) tertiary, (Function0) secondary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The slot order here is exactly what the variant-5 constructor writes:
                    // tertiary first, then primary, secondary, and the modifier last.
                    AddPayeeButtonGroupKt.AddPayeeButtonGroup((Function1) tertiary, (Function0) primary,
                            (AddPayeeTextAndProperty) secondary, (Modifier) modifier, composer, updateChangedFlags,
                            defaults);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Same slot layout as case 1, with an AddPayeeDetailsUiState in primary.
                    AddPayeeConfirmationScreenKt.AddPayeeConfirmationScreen((Modifier) modifier,
                            (AddPayeeDetailsUiState) primary, (Function1) tertiary, (Function0) secondary, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The List comes from secondary and the Account from primary, so this
                    // variant's arguments must be stored with the list in the secondary slot.
                    PayABillFormLandscapeScreenKt.AccountList((List) secondary, (Account) primary,
                            (Function1) tertiary, (Modifier) modifier, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // primary holds the status, secondary a String and tertiary a
                    // PromoIndicatorData, matching the order written by the constructor whose last
                    // two object slots are secondary then tertiary.
                    BadgeIndicatorKt.BadgeIndicator((Modifier) modifier, (BadgeIndicatorStatus) primary,
                            (String) secondary, (PromoIndicatorData) tertiary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The String in secondary goes first and the Function2 in primary second, the
                    // order written by the constructor that takes secondary first.
                    MastheadKt.Masthead((String) secondary, (Function2) primary, (TitleAlignment) tertiary,
                            (Modifier) modifier, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The cast to Integer does not unbox, so whatever object primary holds, null
                    // included, passes this line unchanged.
                    SelectableButtonComponentKt.SelectableButtonComponentGrid((Modifier) modifier, (Integer) primary,
                            (List) secondary, (Function1) tertiary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // WindowSize, FullScreenErrorData and a Function0 occupy primary, secondary
                    // and tertiary in that order. Case 2 also reads a WindowSize from primary.
                    FullPageErrorScreenKt.FullScreenErrorScreen((Modifier) modifier, (WindowSize) primary,
                            (FullScreenErrorData) secondary, (Function0) tertiary, composer, updateChangedFlags,
                            defaults);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // AuthenticationManager, result and callback come from primary, secondary and
                    // tertiary, with the modifier last.
                    ElectronicAccessAgreementScreenKt.ElectronicAccessAgreementScreen((AuthenticationManager) primary,
                            (ElectronicAccessAgreementResult) secondary, (Function1) tertiary, (Modifier) modifier,
                            composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Two Function1 slots: tertiary is passed before the ui state and secondary
                    // after it. Both casts succeed whichever way they were stored, so a swap at
                    // construction would go unnoticed here.
                    ElectronicAccessAgreementScreenKt.ElectronicAccessAgreementContent((Modifier) modifier,
                            (Function1) tertiary,
                            (ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState) primary,
                            (Function1) secondary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The MutableState is forwarded as the same object held in secondary, so
                    // writes the content makes to it are seen by whoever created this callback.
                    OtvcSendScreenKt.Content((OtvcSendViewModel.OtvcSendUiState) primary, (MutableState) secondary,
                            (Modifier) modifier, (Function1) tertiary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Same slot layout as case 14; only the ui state type cast from primary
                    // differs.
                    OtvcValidateScreenKt.OtvcValidateContent((OtvcValidateUiState) primary, (MutableState) secondary,
                            (Modifier) modifier, (Function1) tertiary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // secondary is cast to Integer, not unboxed, so the stored object is forwarded
                    // as it is.
                    OtvcSelectMethodKt.ContactMethodDropdownItem((Modifier) modifier, (OtvcDeliveryMethod) primary,
                            (Integer) secondary, (Function1) tertiary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The String in primary comes before the delivery-method data in secondary and
                    // the callback in tertiary.
                    OtvcSelectMethodKt.OtvcSelectMethod((Modifier) modifier, (String) primary,
                            (OtvcDeliveryMethodData) secondary, (Function1) tertiary, composer, updateChangedFlags,
                            defaults);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Here tertiary holds a Function0, unlike the neighbouring cases where
                    // tertiary holds a Function1.
                    SelectedSavedCardKt.SelectedSavedCard((Modifier) modifier, (SavedCardInfo) primary,
                            (String) secondary, (Function0) tertiary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The screen state in secondary becomes the first argument, as written by the
                    // variant-19 constructor.
                    MoveMoneyScreenKt.MoveMoney((MoveMoneyViewModel.MoveMoneyScreenState) secondary,
                            (Modifier) modifier, (Function2) primary, (MoveMoneyScreenAnalyticsTracking) tertiary,
                            composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The formatted account data leads, followed by the list, the callback, and
                    // the modifier last.
                    LinkAccountVerificationScreenKt.LinkAccountVerificationContent(
                            (LinkableAccountDataFormatted) primary, (List) secondary, (Function1) tertiary,
                            (Modifier) modifier, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // This branch calls getClass instead of unboxing. The cast still requires an
                    // Integer, and a null still throws NullPointerException, so the checks match
                    // the other branches.
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // tertiary holds a second Modifier, passed after the two strings and separate
                    // from the outer modifier slot.
                    Modifier innerModifier = (Modifier) tertiary;
                    int defaultFlags = defaults;
                    ProfileScreenKt.ProfileDetails((Modifier) modifier, (String) primary, (String) secondary,
                            innerModifier, composer, updateChangedFlags, defaultFlags);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // All three callback slots are Function0, so only the order used at
                    // construction decides which callback reaches which parameter.
                    TransferConfirmationBottomSheetKt.TransferConfirmationBottomSheet((Modifier) modifier,
                            (Function0) primary, (Function0) secondary, (Function0) tertiary, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // A Function0 from secondary and a TextStyle from tertiary follow the title
                    // String taken from primary.
                    CenterHeaderKt.CenterHeader((Modifier) modifier, (String) primary, (Function0) secondary,
                            (TextStyle) tertiary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    // primary carries the shared view model, secondary the plugin and tertiary the
                    // navigation controller. Only a constructor that takes the modifier slot as
                    // Object can store the String read here.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Here the modifier slot holds the start route string.
                    DalteTraNavigationKt.DalteTraNavigation((SharedStateViewModel) primary,
                            (ApplicationPlugin) secondary, (NavHostController) tertiary, (String) modifier, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The presenter in primary comes first and the modifier slot last, the order
                    // the all-Object constructor writes.
                    AccessToDepositedFundsWidgetKt.AccessToDepositedFundsWidget(
                            (AccessToDepositedFundsWidgetPresenter) primary, (String) secondary, (Function0) tertiary,
                            (Modifier) modifier, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            // Catches every variant not listed above, including negatives and values over 25, so
            // any such number shows the two-button error dialog.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // PopUpDataTwoCTA comes from primary, then the two Function0 callbacks from
                    // secondary and tertiary in that order.
                    ErrorPopUpDialogTwoCTAKt.ErrorPopUpDialogTwoCTA((Modifier) modifier, (PopUpDataTwoCTA) primary,
                            (Function0) secondary, (Function0) tertiary, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
