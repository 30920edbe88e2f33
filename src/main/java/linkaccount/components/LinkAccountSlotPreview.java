/*
 * Groups five composable preview bodies in one Function2 class, chosen by the variant set at
 * construction. Variant 0 shows the info popup with an HTML body, variant 1 draws nothing, and
 * variant 2, variant 3 and any other value each draw one link-account slot option with a success
 * badge, no badge or an informational badge. Every branch unboxes the changed flags, skips the
 * group when the composer reports nothing to redo, and otherwise wraps its work in trace events
 * that fire only while tracing is active.
 */
package linkaccount.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.BadgeIndicatorStatus;
import com.norledex.linkaccount.ui.components.InfoPopupDialogKt;
import com.norledex.linkaccount.ui.components.LinkAccountSlotOptionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkAccountSlotPreview implements Function2 {
    /**
     * Each shared instance fixes one variant; the constant name tells which preview branch invoke
     * runs.
     */
    public static final LinkAccountSlotPreview InfoPopupHtml = new LinkAccountSlotPreview(0);
    public static final LinkAccountSlotPreview LinkCardEmpty = new LinkAccountSlotPreview(1);
    public static final LinkAccountSlotPreview SlotSuccess = new LinkAccountSlotPreview(2);
    public static final LinkAccountSlotPreview SlotEmpty = new LinkAccountSlotPreview(3);
    public static final LinkAccountSlotPreview SlotRecommended = new LinkAccountSlotPreview(4);
    /**
     * Selects the switch branch in invoke; values 0 to 3 have their own cases and every other
     * value, including 4, falls to default.
     */
    public final int variant;

    public LinkAccountSlotPreview(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case returns Unit directly, so no branch falls through into the next.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Renders unless the low two bits of changed equal 2 and the composer allows
                // skipping; e.g. changed 6 has low bits 2 and can skip, while changed 1 always
                // renders.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-36860545, changed, -1, "com.norledex.linkaccount.ui.components.ComposableSingletons$InfoPopupDialogKt.lambda$-36860545.<anonymous> (InfoPopupDialog.kt:112)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    // The confirm callback is created once on first composition and read back from
                    // the slot on later passes.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new org.jetbrains.compose.resources.c(9);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onConfirm = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The body here is a literal CDATA-wrapped HTML anchor rather than a string
                    // resource, unlike the other popup previews.
                    InfoPopupDialogKt.InfoPopupDialog(null, "Title Text", "<![CDATA[ <a href=\"https://login.banking.example/EamWeb/Account/Login.aspx?brand=000_000000000&amp;orgId=000_000000000&amp;FIFID=000000000&amp;appId=APP_ID&amp;FIORG=000\" style=\"text-decoration:none\"><u>To pay U.S. bills, use the Northwind Financial app.</u></a>]]>", "OK", onConfirm, composer, 28080, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // This branch only opens and closes a trace event; no composable is called, so the
                // preview emits no UI.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-152097406, changed, -1, "com.norledex.linkaccount.ui.components.ComposableSingletons$LinkAccountCardKt.lambda$-152097406.<anonymous> (LinkAccountCard.kt:41)");
                    }
                    // traceEventEnd is guarded by the same check as traceEventStart so the two
                    // calls stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-429260376, changed, -1, "com.norledex.linkaccount.ui.components.ComposableSingletons$LinkAccountSlotOptionKt.lambda$-429260376.<anonymous> (LinkAccountSlotOption.kt:115)");
                    }
                    // Passes a status text with the SUCCESS badge and false for the final boolean.
                    LinkAccountSlotOptionKt.LinkAccountSlotOption(null, "Successfully Linked", BadgeIndicatorStatus.SUCCESS, "Slot Name", "Account Name", "1234 1234", false, composer, 224688, 65);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(131978342, changed, -1, "com.norledex.linkaccount.ui.components.ComposableSingletons$LinkAccountSlotOptionKt.lambda$131978342.<anonymous> (LinkAccountSlotOption.kt:87)");
                    }
                    // The only slot branch that passes null for the status text, paired with the
                    // NONE badge.
                    LinkAccountSlotOptionKt.LinkAccountSlotOption(null, null, BadgeIndicatorStatus.NONE, "Slot Name", "Account Name", "1234 1234", false, composer, 224640, 67);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches variant 4, the recommended slot, and also any out-of-range variant value.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2001193765, changed, -1, "com.norledex.linkaccount.ui.components.ComposableSingletons$LinkAccountSlotOptionKt.lambda$2001193765.<anonymous> (LinkAccountSlotOption.kt:100)");
                    }
                    // The only slot branch passing true for the final boolean, alongside the
                    // INFORMATIONAL badge.
                    LinkAccountSlotOptionKt.LinkAccountSlotOption(null, "Recommended Slot", BadgeIndicatorStatus.INFORMATIONAL, "Slot Name", "Account Name", "1234 1234", true, composer, 1797552, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
