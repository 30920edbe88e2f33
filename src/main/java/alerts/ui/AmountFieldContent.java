/*
 * Captures the arguments of one of two composable calls and replays that call whenever invoke
 * receives a Composer and an Integer, returning Unit. Each constructor fixes the variant: 0 stores
 * a delivery-channel radio button list call, and 1 stores a live chat web view screen call. The
 * shared Object slots are cast back to concrete types in invoke, so every slot must hold what the
 * matching constructor put there.
 */
package alerts.ui;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.alerts.ui.components.AlertSettingsFormKt;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.chat.livechat.ui.screens.LiveChatWebViewScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AmountFieldContent implements Function2 {
    // Selects which composable is called again on recomposition
    public final int switching_field;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Typed only as Function because variant 0 stores a Function3 here and variant 1 a Function0;
     * each branch of invoke casts it to the type it expects.
     */
    public final Function sixth;
    public final String text;
    public final Function1 callback;
    public final int changed;

    /**
     * Parameter order differs from slot order: text goes to its own field, while title, subtitle
     * and description fill the third to fifth slots.
     */
    public AmountFieldContent(Modifier modifier, List list, String text, String title, String subtitle, String description, Function3 onOptionSelected, Function1 callback, int changed) {
        this.switching_field = 0;
        this.first = modifier;
        this.second = list;
        this.text = text;
        this.third = title;
        this.fourth = subtitle;
        this.fifth = description;
        this.sixth = onOptionSelected;
        this.callback = callback;
        this.changed = changed;
    }

    public AmountFieldContent(WebView webView, ParityActivity parityActivity, Function2 onEvent, Function0 onClose, Function0 onBack, Function0 onError, String text, Function1 callback, int changed) {
        this.switching_field = 1;
        this.first = webView;
        this.second = parityActivity;
        this.third = onEvent;
        this.fourth = onClose;
        this.fifth = onBack;
        this.sixth = onError;
        this.text = text;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only 0 reaches the radio list; 1 and any other value fall to the web view branch.
        switch (this.switching_field) {
            case 0:
                {
                    // The second argument must be a non-null Integer for the unboxing to succeed;
                    // the mask handed on comes from the stored changed field instead.
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    // Sets bit 0 of the stored mask before the runtime adjusts it, so a stored 6
                    // becomes 7.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AlertSettingsFormKt.AlertSingleDeliveryChannelRadioButtonList((Modifier) this.first, (List) this.second, this.text, (String) this.third, (String) this.fourth, (String) this.fifth, (Function3) this.sixth, this.callback, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Slots are cast in constructor order: WebView, activity, the Function2 event
                    // handler, then three Function0 handlers.
                    LiveChatWebViewScreenKt.LiveChatWebViewScreen((WebView) this.first, (ParityActivity) this.second, (Function2) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, this.text, this.callback, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
