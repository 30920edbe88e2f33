/*
 * Replays one of eight composables with stored arguments when invoked with a Composer and an
 * Integer, returning Unit. The variant index selects the target: five constructors fix it (0
 * channel radio row, 1 pop-up dialog, 2 input field section, 6 delivery channel item, 7 link
 * account slot option), while the generic constructor takes the index from its caller and fits
 * variants 3 to 5, whose fifth slot is a Function0. Six Object slots, one boolean and two masks
 * are shared by all variants; each constructor places its arguments in the slots that its branch
 * in invoke casts and reorders, so a constructor and its branch must change together.
 */
package alerts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.norledex.alerts.ui.components.AlertChannelRadioButtonBoxRowKtKt;
import com.norledex.alerts.ui.components.AlertPopUpDialogKt;
import com.norledex.alerts.ui.components.AlertSettingsFormKt;
import com.norledex.app.alerts.ui.components.DeliveryChannelItemKt;
import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetFragmentKt;
import com.norledex.billpayment.data.model.BillPaymentTransaction;
import com.norledex.billpayment.ui.views.components.CancelBillPaymentVerificationDialogKt;
import com.norledex.billpayment.ui.views.screens.payabill.PayABillConfirmationTabletScreenKt;
import com.norledex.composeui.components.BadgeIndicatorStatus;
import com.norledex.ebanking.models.Offer;
import com.norledex.ebanking.models.systemaccess.verifyme.DigitalAsset;
import com.norledex.linkaccount.ui.components.LinkAccountSlotOptionKt;
import com.norledex.network.model.AlertContactType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuContentLambda implements Function2 {
    // Selects which composable is called again on recomposition
    public final int switching_field;
    // Argument slots; what each one holds depends on switching_field
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds whichever single boolean the variant needs: divider, selected, isError, visible, or
     * the caller's flag for variants 3 to 5.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Every branch ORs 1 into this before updateChangedFlags; defaults is forwarded untouched.
     */
    public final int changed;
    public final int defaults;

    /**
     * Variant 6 stores arguments in parameter order, so its branch passes them straight through:
     * modifier, icon, section title, divider flag, name, number, action.
     */
    public DropdownMenuContentLambda(Modifier modifier, ImageVector transferActionImageVector, String sectionTitle,
            boolean divider, String accountName, String accountNumber, Function0 navigationAction, int changed,
            int defaults) {
        switching_field = 6;
        this.first = modifier;
        this.second = transferActionImageVector;
        this.third = sectionTitle;
        this.flag = divider;
        this.fourth = accountName;
        this.fifth = accountNumber;
        this.sixth = navigationAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 0 stores secondaryText in fourth before selected fills the flag; invoke places the
     * flag after fourth, reproducing the parameter order.
     */
    public DropdownMenuContentLambda(Modifier modifier, AlertContactType alertContactType, String text,
            String secondaryText, boolean selected, Function1 onSelect, Function1 onAction, int changed,
            int defaults) {
        switching_field = 0;
        this.first = modifier;
        this.second = alertContactType;
        this.third = text;
        this.fourth = secondaryText;
        this.flag = selected;
        this.fifth = onSelect;
        this.sixth = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The badge status lands in second and the title in third, the reverse of parameter order; the
     * default branch casts second to BadgeIndicatorStatus and third to String and passes the title
     * first to undo the swap.
     */
    public DropdownMenuContentLambda(Modifier modifier, String title, BadgeIndicatorStatus badgeStatus,
            String subtitle, String description, String badgeText, boolean selected, int changed, int defaults) {
        switching_field = 7;
        this.first = modifier;
        this.third = title;
        this.second = badgeStatus;
        this.fourth = subtitle;
        this.fifth = description;
        this.sixth = badgeText;
        this.flag = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The hint is kept in second and the value in fourth, so invoke passes third, fourth, second
     * to restore title, value, hint order.
     */
    public DropdownMenuContentLambda(Modifier modifier, String title, String value, String hint, boolean isError,
            Function1 onValueChange, String errorText, int changed, int defaults) {
        switching_field = 2;
        this.first = modifier;
        this.third = title;
        this.fourth = value;
        this.second = hint;
        this.flag = isError;
        this.fifth = onValueChange;
        this.sixth = errorText;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Any index is accepted, and invoke casts each slot to what that index's branch expects, so
     * the Objects passed must match it; for 3, 4 and 5 the fifth argument is the Function0 each of
     * those branches casts.
     */
    public DropdownMenuContentLambda(Object first, Object second, Object third, Object fourth, Function0 fifth,
            boolean flag, Object sixth, int changed, int defaults, int switchingField) {
        switching_field = switchingField;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * No modifier is stored: confirmText and dismissText go to first and second and the title to
     * third, so variant 1 calls with third, flag, fourth, first, second.
     */
    public DropdownMenuContentLambda(String title, boolean visible, String message, String confirmText,
            String dismissText, Function0 onConfirm, Function0 onDismiss, int changed, int defaults) {
        switching_field = 1;
        this.third = title;
        this.flag = visible;
        this.fourth = message;
        this.first = confirmText;
        this.second = dismissText;
        this.fifth = onConfirm;
        this.sixth = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Indices 0 to 6 have their own case; 7 and any other value fall to the default branch.
        switch (switching_field) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    // OR with 1 sets the low bit, so a stored 8 becomes 9 before
                    // updateChangedFlags.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AlertChannelRadioButtonBoxRowKtKt.AlertChannelRadioButtonRow((Modifier) first,
                            (AlertContactType) second, (String) third, (String) fourth, flag, (Function1) fifth,
                            (Function1) sixth, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AlertPopUpDialogKt.AlertPopUpDialog((String) third, flag, (String) fourth, (String) first,
                            (String) second, (Function0) fifth, (Function0) sixth, composer, updateChangedFlags,
                            defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AlertSettingsFormKt.AlertInputFieldSection((Modifier) first, (String) third, (String) fourth,
                            (String) second, flag, (Function1) fifth, (String) sixth, composer, updateChangedFlags,
                            defaults);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Four Function0 slots, then the flag, then a DigitalAsset in sixth; the
                    // generic constructor must receive them in that order.
                    DigitalAssetFragmentKt.DigitalAssetIdentityVerificationScreen((Modifier) first, (Function0) second,
                            (Function0) third, (Function0) fourth, (Function0) fifth, flag, (DigitalAsset) sixth,
                            composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Second holds a BillPaymentTransaction and third a List, with Function0
                    // handlers in fourth, fifth and sixth around the flag.
                    CancelBillPaymentVerificationDialogKt.CancelBillPaymentVerificationDialog((Modifier) first,
                            (BillPaymentTransaction) second, (List) third, (Function0) fourth, (Function0) fifth, flag,
                            (Function0) sixth, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The first three slots all hold Lists and fourth an Offer, so no Modifier is
                    // passed to this screen.
                    PayABillConfirmationTabletScreenKt.PayABillConfirmationTabletScreen((List) first, (List) second,
                            (List) third, (Offer) fourth, (Function0) fifth, flag, (Function0) sixth, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Straight slot order from the variant-6 constructor, with the flag fourth in
                    // the call as in the parameters.
                    DeliveryChannelItemKt.DeliveryChannelItem((Modifier) first, (ImageVector) second, (String) third,
                            flag, (String) fourth, (String) fifth, (Function0) sixth, composer, updateChangedFlags,
                            defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Reads second as the badge status and third as the title, matching the swap
                    // made by the variant-7 constructor.
                    LinkAccountSlotOptionKt.LinkAccountSlotOption((Modifier) first, (String) third,
                            (BadgeIndicatorStatus) second, (String) fourth, (String) fifth, (String) sixth, flag,
                            composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
