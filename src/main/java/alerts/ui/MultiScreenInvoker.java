/*
 * Stores the arguments for one of five composable calls in one Function2 object that takes a
 * Composer and a changed-flags integer, so that the call can be run again later. Each constructor
 * writes a fixed kind code and spreads its arguments over the same generic fields. The names of
 * those fields do not describe what they hold for every kind. invoke switches on kind, casts each
 * field back to the type its constructor stored there, and passes on the saved $$changed and
 * $$default masks. The field mapping in a constructor must match the cast order in the matching
 * invoke branch.
 */
package alerts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.alerts.ui.components.AlertChannelCheckBoxRowKt;
import com.norledex.app.modules.managedebitcard.ui.screens.ManageSelectedCardScreenKt;
import com.norledex.composeui.components.chat.ProactiveChatFABComponentKt;
import com.norledex.composeui.screens.BottomSheetDialogueListKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.models.ChatState;
import com.norledex.network.model.AlertContactType;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class MultiScreenInvoker implements Function2 {
    /**
     * Chooses the invoke branch: 0 is the alert checkbox row, 1 the post-lock dialogs, 2 the chat
     * FAB, 3 the bottom sheet list and 4 the contact info. Any value other than 0 to 3 falls to
     * the contact-info branch.
     */
    public final int kind;
    /**
     * The Object slots change type with kind: modifier holds a Modifier for kinds 0, 3 and 4 but a
     * Function0 for kinds 1 and 2.
     */
    public final Object modifier;
    public final Object value;
    public final Object text;
    public final Object label;
    /**
     * The boolean slots are reused the same way: checked holds isActive for kind 0,
     * useExpandedButtons for kind 1 and showBanner for kind 2.
     */
    public final boolean checked;
    public final Object handler;
    public final Object callback;
    public final boolean enabled;
    public final boolean visible;
    /**
     * This is the caller's changed bitmask, re-read on every invoke. $$default marks the
     * parameters left at their defaults and is passed through unaltered.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * isActive goes into checked and isChecked goes into enabled. Branch 0 passes checked before
     * the two callbacks and enabled after them, which restores the parameter order.
     */
    public MultiScreenInvoker(Modifier modifier, AlertContactType alertContactType, String primaryText, String secondaryText, boolean isActive, Function1 onClickToAddUserInfo, Function1 onCheckboxClicked, boolean isChecked, boolean showCheckbox, int changed, int defaultMask) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = alertContactType;
        this.text = primaryText;
        this.label = secondaryText;
        this.checked = isActive;
        this.handler = onClickToAddUserInfo;
        this.callback = onCheckboxClicked;
        this.enabled = isChecked;
        this.visible = showCheckbox;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    /**
     * Here secondary lands in value and the editDescription string lands in handler. The default
     * branch therefore casts handler to String and callback to Function0.
     */
    public MultiScreenInvoker(Modifier modifier, boolean largePadding, String title, String primary, String secondary, boolean showEdit, boolean spaced, String editDescription, Function0 onEdit, int changed, int defaultMask) {
        this.kind = 4;
        this.modifier = modifier;
        this.checked = largePadding;
        this.text = title;
        this.label = primary;
        this.value = secondary;
        this.enabled = showEdit;
        this.visible = spaced;
        this.handler = editDescription;
        this.callback = onEdit;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    /**
     * The list is kept in text and notifyHidden in label. hostContent, itself a Function2, sits in
     * callback and is cast back in branch 3.
     */
    public MultiScreenInvoker(Modifier modifier, boolean isVisible, boolean isDialog, WindowSize windowSize, List list, boolean isDismissible, Function0 notifyHidden, Function4 itemResolver, Function2 hostContent, int changed, int defaultMask) {
        this.kind = 3;
        this.modifier = modifier;
        this.checked = isVisible;
        this.enabled = isDialog;
        this.value = windowSize;
        this.text = list;
        this.visible = isDismissible;
        this.label = notifyHidden;
        this.handler = itemResolver;
        this.callback = hostContent;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    /**
     * No Modifier is taken: onClickFab fills the modifier slot and chatState fills callback.
     */
    public MultiScreenInvoker(Function0 onClickFab, Function0 onClickProactiveBanner, Function0 onCloseProactiveBanner, Function0 onShowProactiveBanner, ChatState chatState, boolean showBanner, boolean showFAB, String bannerText, boolean useAnimatedFab, int changed, int defaultMask) {
        this.kind = 2;
        this.modifier = onClickFab;
        this.value = onClickProactiveBanner;
        this.label = onCloseProactiveBanner;
        this.handler = onShowProactiveBanner;
        this.callback = chatState;
        this.checked = showBanner;
        this.enabled = showFAB;
        this.text = bannerText;
        this.visible = useAnimatedFab;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    /**
     * The three booleans come first here, and cardId is stored in text to be cast back to String
     * in branch 1.
     */
    public MultiScreenInvoker(boolean useExpandedButtons, boolean shouldForceSignOut, boolean showLockDialog, Function1 openDialer, Function1 openPreLockDialog, Function0 dismissPostLock, Function0 navigateToForceSignOut, Function0 onUnlockClick, String cardId, int changed, int defaultMask) {
        this.kind = 1;
        this.checked = useExpandedButtons;
        this.enabled = shouldForceSignOut;
        this.visible = showLockDialog;
        this.handler = openDialer;
        this.callback = openPreLockDialog;
        this.modifier = dismissPostLock;
        this.value = navigateToForceSignOut;
        this.label = onUnlockClick;
        this.text = cardId;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch follows the same steps: cast the composer, check the changed argument,
        // derive the flags, call the target with the stored fields, and return Unit.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags. For
                // example, a stored 0b0110 is passed in as 0b0111.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRow((Modifier) this.modifier, (AlertContactType) this.value, (String) this.text, (String) this.label, this.checked, (Function1) this.handler, (Function1) this.callback, this.enabled, this.visible, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ManageSelectedCardScreenKt.ShowPostLockUnlockDialogs(this.checked, this.enabled, this.visible, (Function1) this.handler, (Function1) this.callback, (Function0) this.modifier, (Function0) this.value, (Function0) this.label, (String) this.text, composer2, updateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProactiveChatFABComponentKt.ProactiveChatFABComponent((Function0) this.modifier, (Function0) this.value, (Function0) this.label, (Function0) this.handler, (ChatState) this.callback, this.checked, this.enabled, (String) this.text, this.visible, composer3, updateChangedFlags3, this.$$default);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BottomSheetDialogueListKt.BottomSheetDialogueList((Modifier) this.modifier, this.checked, this.enabled, (WindowSize) this.value, (List) this.text, this.visible, (Function0) this.label, (Function4) this.handler, (Function2) this.callback, composer4, updateChangedFlags4, this.$$default);
                return Unit.INSTANCE;
            // Only the kind 4 constructor sets a value that reaches this branch, but any kind
            // outside 0 to 3 would also land here.
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProfileScreenKt.ContactInfoData((Modifier) this.modifier, this.checked, (String) this.text, (String) this.label, (String) this.value, this.enabled, this.visible, (String) this.handler, (Function0) this.callback, composer5, updateChangedFlags5, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
