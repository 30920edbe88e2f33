/*
 * Keeps every argument of one ResendCodePopUp call so that call can be replayed. The constructor
 * captures them into final fields, and invoke passes them back in ResendCodePopUp's order with the
 * composer it is given.
 */
package popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.ui.views.components.popup.ResendCodePopUpKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResendCodePopUpCall implements Function2 {
    public final boolean showDialog;
    public final String message;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int defaultFlags;
    public final Modifier modifier;
    public final int changedFlags;
    public final int iconRes;
    public final String title;
    public final String secondaryText;

    /**
     * The parameter order here differs from the field declaration order. It matches the order
     * invoke uses when replaying the call.
     */
    public ResendCodePopUpCall(String title, String message, int iconRes, Modifier modifier, String secondaryText, boolean showDialog, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, int changedFlags, int defaultFlags) {
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.secondaryText = secondaryText;
        this.showDialog = showDialog;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The incoming changed value is only cast to Integer, so a non-Integer argument throws
     * ClassCastException, and its value is otherwise ignored. The stored changedFlags, with its
     * lowest bit set and passed through updateChangedFlags, is used instead. defaultFlags passes
     * through unchanged.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer)changedArg).intValue();
        // Re-invokes the composable when its restart scope recomposes
        ResendCodePopUpKt.ResendCodePopUp(this.title, this.message, this.iconRes, this.modifier, this.secondaryText, this.showDialog, this.onConfirm, this.onCancel, this.onDismiss, ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
