/*
 * Wraps a ContentList call in a composable lambda for a bottom sheet body. The constructor keeps
 * the item list, dismiss callback and item renderer, and invoke passes them to one of two
 * ContentList composables chosen by variant. Variant 0 uses the cancel bill payment sheet's own
 * ContentList. Variant 1 and every other value use the shared BottomSheetDialogueList ContentList,
 * and these differ only in their trace label.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.screens.BottomSheetDialogueListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ContentListLambda implements Function2 {
    // Selects which ContentList composable and trace location is used
    public final int variant;
    public final List items;
    public final Function0 onDismiss;
    /**
     * onDismiss and itemContent are only forwarded; nothing in this class calls them itself.
     */
    public final Function4 itemContent;

    public ContentListLambda(List items, Function0 onDismiss, Function4 itemContent, int variant) {
        this.variant = variant;
        this.items = items;
        this.onDismiss = onDismiss;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch runs the same skip test on the incoming mask. Only the target composable and
        // the trace text change.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // For example, a mask of 2 while the composer is skipping jumps to the group end,
                // and a mask of 0 or 3 always calls ContentList.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-374408916, changed, -1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentBottomSheet.<anonymous> (CancelBillPaymentBottomSheet.kt:48)");
                    }
                    // A changed value of 0 gives ContentList no change information about its three
                    // arguments, so it compares them itself rather than relying on this caller.
                    CancelBillPaymentBottomSheetKt.ContentList(this.items, this.onDismiss, this.itemContent, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(946269862, changed2, -1, "com.norledex.composeui.screens.BottomSheetDialogueList.<anonymous> (BottomSheetDialogueList.kt:67)");
                    }
                    // Branch 1 and default call the same shared ContentList with the same
                    // arguments.
                    BottomSheetDialogueListKt.ContentList(this.items, this.onDismiss, this.itemContent, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
            // default catches 2 and any other variant.
            default:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(861390503, changed3, -1, "com.norledex.composeui.screens.BottomSheetDialogueList.<anonymous> (BottomSheetDialogueList.kt:75)");
                    }
                    BottomSheetDialogueListKt.ContentList(this.items, this.onDismiss, this.itemContent, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
                break;
        }
        // All paths return Unit, whether the list was drawn or skipped.
        return Unit.INSTANCE;
    }
}
