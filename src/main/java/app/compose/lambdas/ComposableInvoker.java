/*
 * Stores the arguments of one composable call and replays that call when invoked with a Composer.
 * The arguments sit in five untyped slots plus one boolean and two int flag words, and the type
 * fixed at construction picks which composable invoke calls and how it casts each slot. Each
 * constructor and its matching case must agree on the slot layout, or a cast fails or arguments
 * reach the wrong parameters. Before every call the stored changed bits go through
 * updateChangedFlags(changed | 1), while the defaults bits are forwarded as stored.
 */
package app.compose.lambdas;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.norledex.alerts.ui.components.AlertSettings;
import com.norledex.alerts.ui.components.IgniteTopToggleContentKt;
import com.norledex.alerts.ui.components.SingleAlertRowKt;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.app.domain.SharedStateViewModel;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinScreenKt;
import com.norledex.app.plugins.ApplicationPlugin;
import com.norledex.billpayment.data.model.BillPaymentTransaction;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentConfirmationScreenKt;
import com.norledex.composeui.components.SaveCancelButtonBarKt;
import com.norledex.composeui.components.accordion.AccordionExpansionComponentKt;
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonColors;
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonComponentKt;
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.edesauthmobile.ui.views.components.SysaTecContainerKt;
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType;
import com.norledex.models.AccountCardOptions;
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel;
import com.norledex.profile.ui.navigation.MyProfileNavigationKt;
import com.norledex.threeds.ui.components.savedcards.SavedCardsItemKt;
import com.norledex.transferfunds.ui.screen.TransferFundsFormLandscapeScreenKt;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a composable with its captured arguments on recomposition; type selects the composable.
 */
public final class ComposableInvoker implements Function2 {
    /**
     * Types 0 to 10 each have their own case; 11, and any value outside 0 to 10, fall to the
     * default case that renders AccountList. Types 5, 6, 7 and 10 have no dedicated constructor
     * and can only be built through a constructor that takes kind.
     */
    public final int type;
    /**
     * Usually the Modifier, but type 3 stores its ApplicationPlugin here and passes it in the
     * fifth argument position.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The single boolean argument, whose role depends on type: expanded for type 0, enabled for
     * type 2 and isFrom for type 11.
     */
    public final boolean flag;
    /**
     * Usually a Function0 callback, but types 1 and 4 cast it to Function1 and type 3 casts it to
     * SharedStateViewModel.
     */
    public final Object fourth;
    /**
     * The most varied slot: a Function2 content lambda for types 0 and 9, a List for type 1, a
     * shape for type 2, a String for type 4, a Boolean for type 5, and a callback for types 3, 6,
     * 8, 10 and 11.
     */
    public final Object fifth;
    /**
     * Changed bits captured at creation; invoke sets bit 0 and passes the result through
     * updateChangedFlags before forwarding it.
     */
    public final int changed;
    /**
     * Default-parameter bits, forwarded unchanged to the replayed call.
     */
    public final int defaults;

    /**
     * Generic constructor whose fifth slot is Serializable; type 5, for example, reads that slot
     * back as a Boolean. The Function0 lands in fourth, not fifth.
     */
    public ComposableInvoker(Modifier modifier, Object value, Object otherValue, Serializable serializable, Function0 function, boolean z, int changedFlags, int defaultFlags, int kind) {
        this.type = kind;
        this.first = modifier;
        this.second = value;
        this.third = otherValue;
        this.fifth = serializable;
        this.fourth = function;
        this.flag = z;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value handed to invoke above is unboxed and ignored; every case forwards the
        // stored changed field instead.
        switch (this.type) {
            case 0: {
                // Setting the lowest bit marks the replayed call as forced in Compose's
                // changed-flag encoding, so a stored value of 0 becomes 1 before
                // updateChangedFlags adjusts it; every case repeats this step.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Argument order differs from slot order here: flag goes first and the Modifier
                // from first goes fifth.
                AccordionExpansionComponentKt.AccordionExpansionComponent(this.flag, (String) this.second, (String) this.third, (Function0) this.fourth, (Modifier) this.first, (Function2) this.fifth, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TertiaryButtonComponentKt.TertiaryButtonComponent((Modifier) this.first, (AccountCardOptions) this.second, (Function1) this.third, (Function1) this.fourth, this.flag, (List) this.fifth, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The shape from fifth is passed before the Function0 from fourth, matching how
                // the type 2 constructor stores them.
                TertiaryButtonKt.TertiaryButton((Modifier) this.first, this.flag, (MutableInteractionSource) this.second, (TertiaryButtonColors) this.third, (RoundedCornerShape) this.fifth, (Function0) this.fourth, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyProfileNavigationKt.MyProfileNavigation((MyProfileViewModel) this.second, this.flag, (WindowSize) this.third, (SharedStateViewModel) this.fourth, (ApplicationPlugin) this.first, (Function1) this.fifth, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IgniteTopToggleContentKt.IgniteTopToggleContent((Modifier) this.first, (String) this.second, (String) this.third, this.flag, (Function1) this.fourth, (String) this.fifth, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 5: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The Boolean from fifth comes before the callback from fourth, and the boolean
                // flag comes last.
                SingleAlertRowKt.SingleAlertRow((Modifier) this.first, (String) this.second, (AlertSettings) this.third, (Boolean) this.fifth, (Function0) this.fourth, this.flag, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 6: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChoosePinScreenKt.ChoosePinScreenContent((Modifier) this.first, (List) this.second, this.flag, (Function1) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 7: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CancelBillPaymentConfirmationScreenKt.CancelBillPaymentConfirmationScreen((Modifier) this.first, (WindowSize) this.second, (List) this.third, (BillPaymentTransaction) this.fifth, (Function0) this.fourth, this.flag, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 8: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both callbacks come before the two strings: fourth is the back action and fifth
                // the save action, as the type 8 constructor names them.
                SaveCancelButtonBarKt.SaveCancelButtonBar((Modifier) this.first, (Function0) this.fourth, (Function0) this.fifth, (String) this.second, (String) this.third, this.flag, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 9: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SysaTecContainerKt.SysaTecContainer((Modifier) this.first, this.flag, (Function0) this.fourth, (String) this.second, (NavigationIconType) this.third, (Function2) this.fifth, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 10: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Types 6 and 10 read fourth and fifth as two Function0 callbacks, the layout the
                // constructor with two Function0 parameters stores.
                SavedCardsItemKt.SavedCardsItem((Modifier) this.first, (Painter) this.second, this.flag, (CardProfile) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Reached for type 11 from its dedicated constructor and for any other unmatched
                // type; onSelect from fifth precedes the flag, and the fee-note callback from
                // fourth comes last.
                TransferFundsFormLandscapeScreenKt.AccountList((Modifier) this.first, (TransferFundsUiState.TransferFunds) this.second, (List) this.third, (Function1) this.fifth, this.flag, (Function0) this.fourth, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Generic constructor whose fourth and fifth slots are both Function0, the layout cases 6 and
     * 10 read.
     */
    public ComposableInvoker(Modifier modifier, Object value, boolean z, Object otherValue, Function0 function, Function0 otherFunction, int changedFlags, int defaultFlags, int kind) {
        this.type = kind;
        this.first = modifier;
        this.second = value;
        this.flag = z;
        this.third = otherValue;
        this.fourth = function;
        this.fifth = otherFunction;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    /**
     * Fixes type 11, which has no case of its own and is rendered by the default branch; onSelect
     * goes to fifth and the fee-note callback to fourth.
     */
    public ComposableInvoker(Modifier modifier, TransferFundsUiState.TransferFunds transferFunds, List list, Function1 onSelect, boolean isFrom, Function0 onAdditionalTransactionFeeNoteInfoClicked, int changedFlags, int defaultFlags) {
        this.type = 11;
        this.first = modifier;
        this.second = transferFunds;
        this.third = list;
        this.fifth = onSelect;
        this.flag = isFrom;
        this.fourth = onAdditionalTransactionFeeNoteInfoClicked;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    /**
     * Takes no Modifier: first holds the ApplicationPlugin, which case 3 reads back from that
     * slot.
     */
    public ComposableInvoker(MyProfileViewModel myProfileViewModel, boolean isLargeScreen, WindowSize windowSize, SharedStateViewModel sharedStateViewModel, ApplicationPlugin applicationPlugin, Function1 onEvent, int changedFlags, int defaultFlags) {
        this.type = 3;
        this.second = myProfileViewModel;
        this.flag = isLargeScreen;
        this.third = windowSize;
        this.fourth = sharedStateViewModel;
        this.first = applicationPlugin;
        this.fifth = onEvent;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    /**
     * Keeps the description string in fifth and the value-change callback in fourth.
     */
    public ComposableInvoker(Modifier modifier, String alertGroupTitle, String contentDescription, boolean checked, Function1 onValueChange, String description, int changedFlags, int defaultFlags) {
        this.type = 4;
        this.first = modifier;
        this.second = alertGroupTitle;
        this.third = contentDescription;
        this.flag = checked;
        this.fourth = onValueChange;
        this.fifth = description;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    /**
     * cancelText goes to second and saveText to third, so case 8 passes cancel before save.
     */
    public ComposableInvoker(Modifier modifier, Function0 backBtnAction, Function0 saveBtnAction, String cancelText, String saveText, boolean saveEnabled, int changedFlags, int defaultFlags) {
        this.type = 8;
        this.first = modifier;
        this.fourth = backBtnAction;
        this.fifth = saveBtnAction;
        this.second = cancelText;
        this.third = saveText;
        this.flag = saveEnabled;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    /**
     * The shape goes in fifth and the click callback in fourth, the reverse of their order in the
     * parameter list.
     */
    public ComposableInvoker(Modifier modifier, boolean enabled, MutableInteractionSource mutableInteractionSource, TertiaryButtonColors tertiaryButtonColors, RoundedCornerShape roundedCornerShape, Function0 function, int changedFlags, int defaultFlags) {
        this.type = 2;
        this.first = modifier;
        this.flag = enabled;
        this.second = mutableInteractionSource;
        this.third = tertiaryButtonColors;
        this.fifth = roundedCornerShape;
        this.fourth = function;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    /**
     * The title is stored in second and the navigation icon type in third, and case 9 reads them
     * back from those slots.
     */
    public ComposableInvoker(Modifier modifier, boolean hasAuthComponent, Function0 onBackClick, String title, NavigationIconType navigationIconType, Function2 content, int changedFlags, int defaultFlags) {
        this.type = 9;
        this.first = modifier;
        this.flag = hasAuthComponent;
        this.fourth = onBackClick;
        this.second = title;
        this.fifth = content;
        this.third = navigationIconType;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    /**
     * The Modifier comes fifth here, matching the accordion's own parameter order, but it is still
     * stored in first.
     */
    public ComposableInvoker(boolean expanded, String title, String titleAccessibilityString, Function0 onClick, Modifier modifier, Function2 uiBlockWhenExpanded, int changedFlags, int defaultFlags) {
        this.type = 0;
        this.first = modifier;
        this.flag = expanded;
        this.second = title;
        this.third = titleAccessibilityString;
        this.fourth = onClick;
        this.fifth = uiBlockWhenExpanded;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    /**
     * The tooltip boolean goes to flag and the List to fifth, which case 1 passes last before the
     * Composer.
     */
    public ComposableInvoker(Modifier modifier, AccountCardOptions accountCardOptions, Function1 onPrimaryClick, Function1 onTertiaryClick, boolean showTooltip, List list, int changedFlags, int defaultFlags) {
        this.type = 1;
        this.first = modifier;
        this.second = accountCardOptions;
        this.third = onPrimaryClick;
        this.fourth = onTertiaryClick;
        this.flag = showTooltip;
        this.fifth = list;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }
}
