/*
 * Re-runs one of five composable functions with arguments captured earlier, chosen by kind. Each
 * constructor sets kind and spreads its arguments over the same untyped fields. Which field holds
 * what differs by constructor, so the casts in each branch of invoke must match that kind's
 * constructor exactly or a ClassCastException follows. When invoked with a Composer and an int, it
 * calls the selected composable with the stored values and adjusted change flags, then returns
 * Unit.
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
     * 0 targets AlertChannelCheckboxRow, 1 ShowPostLockUnlockDialogs, 2 ProactiveChatFABComponent,
     * 3 BottomSheetDialogueList, and 4 or any other value ContactInfoData.
     */
    public final int kind;
    /**
     * Field names fit only kind 0's layout; for example, under kind 1 modifier holds a Function0
     * and under kind 2 callback holds a ChatState.
     */
    public final Object modifier;
    public final Object value;
    public final Object text;
    public final Object label;
    public final boolean checked;
    public final Object handler;
    public final Object callback;
    public final boolean enabled;
    public final boolean visible;
    /**
     * $$changed carries Compose's per-parameter change bits from the original call, and $$default
     * is the bit mask of parameters left out so their defaults apply.
     */
    public final int $$changed;
    public final int $$default;

    public MultiScreenInvoker(Modifier modifier, AlertContactType alertContactType, String str, String str2, boolean z, Function1 function1, Function1 function12, boolean z2, boolean z3, int i, int i2) {
        // Kind 0 uses every field as named, with value holding the contact type.
        this.kind = 0;
        this.modifier = modifier;
        this.value = alertContactType;
        this.text = str;
        this.label = str2;
        this.checked = z;
        this.handler = function1;
        this.callback = function12;
        this.enabled = z2;
        this.visible = z3;
        this.$$changed = i;
        this.$$default = i2;
    }

    public MultiScreenInvoker(Modifier modifier, boolean z, String str, String str2, String str3, boolean z2, boolean z3, String str4, Function0 function0, int i, int i2) {
        // Kind 4 keeps three strings in text, label and value, in the order ContactInfoData takes
        // them, a fourth string in handler and the click action in callback.
        this.kind = 4;
        this.modifier = modifier;
        this.checked = z;
        this.text = str;
        this.label = str2;
        this.value = str3;
        this.enabled = z2;
        this.visible = z3;
        this.handler = str4;
        this.callback = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    public MultiScreenInvoker(Modifier modifier, boolean z, boolean z2, WindowSize windowSize, List list, boolean z3, Function0 function0, Function4 function4, Function2 function2, int i, int i2) {
        // Kind 3 keeps the window size in value, the item list in text, a Function0 in label, a
        // Function4 in handler and a Function2 in callback.
        this.kind = 3;
        this.modifier = modifier;
        this.checked = z;
        this.enabled = z2;
        this.value = windowSize;
        this.text = list;
        this.visible = z3;
        this.label = function0;
        this.handler = function4;
        this.callback = function2;
        this.$$changed = i;
        this.$$default = i2;
    }

    public MultiScreenInvoker(Function0 function0, Function0 function02, Function0 function03, Function0 function04, ChatState chatState, boolean z, boolean z2, String str, boolean z3, int i, int i2) {
        // Kind 2 has no Modifier: modifier, value, label and handler hold four Function0
        // callbacks, and callback holds the ChatState.
        this.kind = 2;
        this.modifier = function0;
        this.value = function02;
        this.label = function03;
        this.handler = function04;
        this.callback = chatState;
        this.checked = z;
        this.enabled = z2;
        this.text = str;
        this.visible = z3;
        this.$$changed = i;
        this.$$default = i2;
    }

    public MultiScreenInvoker(boolean z, boolean z2, boolean z3, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, String str, int i, int i2) {
        // Kind 1 stores the three booleans first; modifier, value and label hold Function0
        // callbacks and text the string.
        this.kind = 1;
        this.checked = z;
        this.enabled = z2;
        this.visible = z3;
        this.handler = function1;
        this.callback = function12;
        this.modifier = function0;
        this.value = function02;
        this.label = function03;
        this.text = str;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest change bit, which Compose reads as a forced
                // recomposition, so the re-run does not skip on unchanged arguments; $$default is
                // passed as is so omitted parameters keep their defaults.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRow((Modifier) this.modifier, (AlertContactType) this.value, (String) this.text, (String) this.label, this.checked, (Function1) this.handler, (Function1) this.callback, this.enabled, this.visible, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ManageSelectedCardScreenKt.ShowPostLockUnlockDialogs(this.checked, this.enabled, this.visible, (Function1) this.handler, (Function1) this.callback, (Function0) this.modifier, (Function0) this.value, (Function0) this.label, (String) this.text, composer2, updateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProactiveChatFABComponentKt.ProactiveChatFABComponent((Function0) this.modifier, (Function0) this.value, (Function0) this.label, (Function0) this.handler, (ChatState) this.callback, this.checked, this.enabled, (String) this.text, this.visible, composer3, updateChangedFlags3, this.$$default);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BottomSheetDialogueListKt.BottomSheetDialogueList((Modifier) this.modifier, this.checked, this.enabled, (WindowSize) this.value, (List) this.text, this.visible, (Function0) this.label, (Function4) this.handler, (Function2) this.callback, composer4, updateChangedFlags4, this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProfileScreenKt.ContactInfoData((Modifier) this.modifier, this.checked, (String) this.text, (String) this.label, (String) this.value, this.enabled, this.visible, (String) this.handler, (Function0) this.callback, composer5, updateChangedFlags5, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
