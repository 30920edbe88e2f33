/*
 * Replays a ContentList call when Compose restarts its scope. It uses the items, dismiss callback,
 * item renderer and change mask captured at construction. Variant 0 restarts the cancel bill
 * payment sheet's ContentList, and any other value restarts the shared BottomSheetDialogueList
 * one.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.composeui.screens.BottomSheetDialogueListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ContentListSheet implements Function2 {
    // Selects which ContentList composable is recomposed
    public final int variant;
    public final List items;
    public final Function0 onDismiss;
    public final Function4 itemContent;
    public final int changed;

    public ContentListSheet(List items, Function0 onDismiss, Function4 itemContent, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.onDismiss = onDismiss;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                CancelBillPaymentBottomSheetKt.ContentList(this.items, this.onDismiss, this.itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any nonzero variant lands here, matching ContentListLambda, where only 0 picks the
            // bill payment version.
            default:
                Composer composer2 = (Composer) composerArg;
                BottomSheetDialogueListKt.ContentList(this.items, this.onDismiss, this.itemContent, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
