/*
 * Replays one of three composables with captured arguments: two tertiary-button previews that take
 * TertiaryButtonPreviewData, and a live chat close action that takes a callback. The first
 * constructor lets the caller pick the kind, while the second fixes it. invoke casts the shared
 * argument slot to whatever the chosen branch expects.
 */
package tertiarybutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.chat.livechat.ui.components.LiveChatAppBarKt;
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TertiaryButtonLambda implements Function2 {
    // 0 and 1: tertiary button previews, otherwise live chat close action
    public final int kind;

    public final boolean enabled;

    // TertiaryButtonPreviewData for the previews, Function0 for the close action
    public final Object argument;

    public final int changed;
    public final int defaults;

    /**
     * kind must be 0 or 1 with this constructor, since any other value makes invoke cast the
     * preview data to Function0.
     */
    public TertiaryButtonLambda(boolean enabled, TertiaryButtonPreviewData previewData, int changed, int defaults, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.argument = previewData;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 2 so the callback reaches only the close branch.
     */
    public TertiaryButtonLambda(boolean enabled, Function0 onClose, int changed, int defaults) {
        this.kind = 2;
        this.argument = onClose;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and ignored. Every branch sets the low bit of changed
        // through updateChangedFlags and passes defaults through.
        switch (kind) {
            case 0: {
                TertiaryButtonKt.TertiaryButtonPreviewVariant(this.enabled, (TertiaryButtonPreviewData) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                TertiaryButtonKt.TertiaryButtonPreview(this.enabled, (TertiaryButtonPreviewData) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                // The close action takes the callback before enabled, the reverse of the order
                // used by the preview calls.
                LiveChatAppBarKt.ActionLiveChatClose((Function0) this.argument, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
