/*
 * Redraws one of eight unrelated screens or components through a single class. Each of the eight
 * constructors stores its arguments in three untyped slots plus flag, callback and the two masks,
 * and fixes variant to a distinct value from 0 to 7. invoke switches on variant, casts the slots
 * back to the types that constructor stored, and calls the matching composable with the received
 * Composer and the stored change mask with its lowest bit set. Because slot meaning changes per
 * variant, a constructor and its case must be edited together; a mismatch surfaces as
 * ClassCastException at draw time.
 */
package app.vallatix;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragmentKt;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinItem;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinScreenKt;
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState;
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreenKt;
import com.norledex.composeui.components.DropDownTextDescriptionComponentKt;
import com.norledex.composeui.components.chat.ChatbotFABComponentKt;
import com.norledex.composeui.components.chat.ProactiveChatFABComponentKt;
import com.norledex.edesauthmobile.manager.AuthenticationManager;
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsScreenKt;
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType;
import com.norledex.edesauthmobile.ui.views.components.TitleBarKt;
import com.norledex.models.ChatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set only by the constructors, one per value: 0 mobile wallet, 1 choose PIN item, 2 merchant
     * bill sample, 3 drop-down description, 4 chat FAB, 5 banner bubble, 6 card details, 7 title
     * bar.
     */
    public final int variant;
    /**
     * secondary, primary and tertiary are typed Object so every variant can reuse them, and each
     * constructor fixes what they hold. For example, primary is the Modifier in every variant
     * except 2, where it holds the AddPayeeUiState.
     */
    public final Object secondary;
    public final Object primary;
    public final Object tertiary;
    public final boolean flag;
    /**
     * callback is always a Function0; each constructor fills it with the first click or action
     * argument it takes.
     */
    public final Function0 callback;
    public final int changed;
    public final int defaultsMask;

    /**
     * Variant 1: secondary holds the ChoosePinItem and tertiary the Function1 value-change
     * handler.
     */
    public ScreenContentLambda(Modifier modifier, ChoosePinItem choosePinItem, boolean flag, Function1 onValueChange, Function0 onClick, int changed, int defaultsMask) {
        this.variant = 1;
        this.primary = modifier;
        this.secondary = choosePinItem;
        this.flag = flag;
        this.tertiary = onValueChange;
        this.callback = onClick;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Variant 4: the BoxScope goes to secondary and the ChatState to tertiary, and invoke passes
     * secondary first, ahead of the modifier.
     */
    public ScreenContentLambda(BoxScope boxScope, Modifier modifier, ChatState chatState, boolean flag, Function0 onClick, int changed, int defaultsMask) {
        this.variant = 4;
        this.secondary = boxScope;
        this.primary = modifier;
        this.tertiary = chatState;
        this.flag = flag;
        this.callback = onClick;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Variant 2: primary holds the UI state rather than a Modifier, tertiary the view model and
     * secondary the second action.
     */
    public ScreenContentLambda(AddPayeeUiState addPayeeUiState, Function0 firstAction, AddPayeeViewModel addPayeeViewModel, Function0 secondAction, boolean flag, int changed, int defaultsMask) {
        this.variant = 2;
        this.primary = addPayeeUiState;
        this.callback = firstAction;
        this.tertiary = addPayeeViewModel;
        this.secondary = secondAction;
        this.flag = flag;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Variant 6: secondary holds the AuthenticationManager, which invoke passes first, and
     * tertiary the Function1 result handler.
     */
    public ScreenContentLambda(AuthenticationManager authenticationManager, Modifier modifier, Function0 onClick, Function1 onResult, boolean flag, int changed, int defaultsMask) {
        this.variant = 6;
        this.secondary = authenticationManager;
        this.primary = modifier;
        this.callback = onClick;
        this.tertiary = onResult;
        this.flag = flag;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Variant 0: secondary and tertiary both hold Function0 actions, passed after callback in that
     * order.
     */
    public ScreenContentLambda(Modifier modifier, Function0 firstAction, Function0 secondAction, Function0 thirdAction, boolean flag, int changed, int defaultsMask) {
        this.variant = 0;
        this.primary = modifier;
        this.callback = firstAction;
        this.secondary = secondAction;
        this.tertiary = thirdAction;
        this.flag = flag;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Variant 7: secondary holds the title string and tertiary the NavigationIconType.
     */
    public ScreenContentLambda(Modifier modifier, Function0 onNavigationClick, boolean flag, String title, NavigationIconType navigationIconType, int changed, int defaultsMask) {
        this.variant = 7;
        this.primary = modifier;
        this.callback = onNavigationClick;
        this.flag = flag;
        this.secondary = title;
        this.tertiary = navigationIconType;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }


    /**
     * Variant 3: text goes to secondary and description to tertiary, and both are read back as
     * String.
     */
    public ScreenContentLambda(Modifier modifier, String text, String description, boolean flag, Function0 onClick, int changed, int defaultsMask) {
        this.variant = 3;
        this.primary = modifier;
        this.secondary = text;
        this.tertiary = description;
        this.flag = flag;
        this.callback = onClick;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Variant 5: unlike variant 3, the text sits in tertiary and the second action in secondary.
     */
    public ScreenContentLambda(Modifier modifier, String text, boolean flag, Function0 firstAction, Function0 secondAction, int changed, int defaultsMask) {
        this.variant = 5;
        this.primary = modifier;
        this.tertiary = text;
        this.flag = flag;
        this.callback = firstAction;
        this.secondary = secondAction;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }




    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // In every case the second argument is cast to Integer only to check its type. Each target
        // gets the stored changed OR 1, so a stored 0 becomes 1, passed through
        // updateChangedFlags.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                MobileWalletRegistrationFragmentKt.MobileWalletRegistrationScreen((Modifier) this.primary, this.callback, (Function0) this.secondary, (Function0) this.tertiary, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ChoosePinScreenKt.ChoosePinItemContent((Modifier) this.primary, (ChoosePinItem) this.secondary, this.flag, (Function1) this.tertiary, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                MerchantBillSampleScreenKt.MerchantBillSampleScreenView((AddPayeeUiState) this.primary, this.callback, (AddPayeeViewModel) this.tertiary, (Function0) this.secondary, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                DropDownTextDescriptionComponentKt.DropDownTextDescriptionContent((Modifier) this.primary, (String) this.secondary, (String) this.tertiary, this.flag, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                ChatbotFABComponentKt.ChatFabWithAnimatedVisibility((BoxScope) this.secondary, (Modifier) this.primary, (ChatState) this.tertiary, this.flag, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                // bannerBubble takes the text before flag and the two actions after it, so
                // tertiary is read here before callback and secondary.
                ProactiveChatFABComponentKt.bannerBubble((Modifier) this.primary, (String) this.tertiary, this.flag, this.callback, (Function0) this.secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                CardDetailsScreenKt.CardDetailsScreen((AuthenticationManager) this.secondary, (Modifier) this.primary, this.callback, (Function1) this.tertiary, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            // Only variant 7 reaches this branch, since no constructor sets a value outside 0 to
            // 7.
            default:
                ((Integer) obj2).intValue();
                TitleBarKt.TitleBar((Modifier) this.primary, this.callback, this.flag, (String) this.secondary, (NavigationIconType) this.tertiary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
        }
    }
}
