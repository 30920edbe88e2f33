/*
 * Supplies three sample renderings of InfoPopupDialog as shared instances that differ only in a
 * variant number. Invoking one with a Composer and a changed mask either skips, or remembers a
 * no-op dismiss action and calls InfoPopupDialog with a null modifier, fixed texts and an OK
 * button label. The samples cover a dialog with a title, one without a title, and one whose
 * message carries an HTML link.
 */
package app.session.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.session.ui.views.InfoPopupDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoPopupDialogPreview implements Function2 {
    public static final InfoPopupDialogPreview WITH_TITLE = new InfoPopupDialogPreview(0);
    public static final InfoPopupDialogPreview WITHOUT_TITLE = new InfoPopupDialogPreview(1);
    public static final InfoPopupDialogPreview WITH_LINK_MESSAGE = new InfoPopupDialogPreview(2);
    /**
     * This is read on each invoke to pick the branch. 0 and 1 have their own cases, and every
     * other value, 2 included, takes the default branch.
     */
    public final int variant;

    /**
     * The constructor is public, so more variants than the three constants can be created, and
     * each of them renders the linked-message sample.
     */
    public InfoPopupDialogPreview(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o;
                int $changed = ((Number) o1).intValue();
                // The body is skipped only when the low two bits of $changed are 2 and the
                // composer is skipping; a mask of 0 always renders.
                if (($changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1091103839, $changed, -1,
                                "com.norledex.session.ui.views.ComposableSingletons$InfoPopupDialogKt.lambda$-1091103839.<anonymous> (InfoPopupDialog.kt:85)");
                    }
                    // Each branch wraps its remembered dismiss action in a replace group with the
                    // same key 1849434622. The variant is final, so one instance always runs the
                    // same branch and its slot holds that branch's action (argument 5, 6 or 7).
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // This is built only when the slot is empty. Later passes reuse the stored
                        // object, so onDismiss keeps one identity across recompositions.
                        remembered = new actions.NoOpClickAction(5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composer.endReplaceGroup();
                    InfoPopupDialogKt.InfoPopupDialog(null, "Title Text", "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras nec magna erat", "OK", onDismiss, composer, 28080, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                int $changed = ((Number) o1).intValue();
                if (($changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1727087764, $changed, -1,
                                "com.norledex.session.ui.views.ComposableSingletons$InfoPopupDialogKt.lambda$1727087764.<anonymous> (InfoPopupDialog.kt:98)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new actions.NoOpClickAction(6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composer.endReplaceGroup();
                    // This is the titled call with a null title, and its trailing integers differ
                    // from that call (28032 and 3 rather than 28080 and 1).
                    InfoPopupDialogKt.InfoPopupDialog(null, null, "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras nec magna erat", "OK", onDismiss, composer, 28032, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int $changed = ((Number) o1).intValue();
                if (($changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(442144040, $changed, -1,
                                "com.norledex.session.ui.views.ComposableSingletons$InfoPopupDialogKt.lambda$442144040.<anonymous> (InfoPopupDialog.kt:110)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new actions.NoOpClickAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The message is a CDATA-wrapped HTML anchor around underlined text instead of
                    // plain text, so this sample shows InfoPopupDialog given markup. Its other
                    // arguments match the titled sample.
                    InfoPopupDialogKt.InfoPopupDialog(null, "Title Text",
                            "<![CDATA[ <a href=\"https://onlinebanking.example/EamWeb/Account/Login.aspx?brand=BRAND_ID&amp;orgId=ORG_ID&amp;FIFID=FI_ID&amp;appId=APP_ID&amp;FIORG=FI_ORG\" style=\"text-decoration:none\"><u>To pay U.S. bills, use the Northwind Financial app.</u></a>]]>",
                            "OK", onDismiss, composer, 28080, 1);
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
