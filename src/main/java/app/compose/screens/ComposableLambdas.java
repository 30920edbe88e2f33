/*
 * Supplies five shared Function2 content blocks that each render InfoPopupDialog with fixed texts,
 * chosen by the kind each instance holds. On every call, invoke casts its arguments to a Composer
 * and a change mask, skips the body when Compose says it may, and otherwise wraps the dialog call
 * in optional trace events. Before the dialog call, each branch fetches its click callbacks from
 * the composition's remembered slots inside matching start and end replace groups. It creates
 * DialogCallback objects only the first time, so later recompositions hand the dialog the same
 * instances. Every branch returns Unit.INSTANCE.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.compose.callbacks.DialogCallback;

import com.norledex.composeui.components.dialogs.InfoPopupDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Sample content lambdas showing InfoPopupDialog, one per kind.
 */
public final class ComposableLambdas implements Function2 {

    /**
     * Each shared instance pins one kind for its lifetime; a new instance built with any kind
     * outside 0 to 3 behaves like the default branch.
     */
    public static final ComposableLambdas sampleTitleInstance = new ComposableLambdas(0);

    public final static ComposableLambdas linkInstance = new ComposableLambdas(1);

    public final static ComposableLambdas wrappedTextInstance = new ComposableLambdas(2);

    public final static ComposableLambdas secondaryInstance = new ComposableLambdas(3);

    /**
     * Kind 4 has no case of its own, so this instance renders through the default branch with a
     * title, a body, both labels and three callbacks.
     */
    public final static ComposableLambdas footerInstance = new ComposableLambdas(4);

    /**
     * Chooses the switch branch in invoke; only 0, 1, 2 and 3 have dedicated cases.
     */
    public final int kind;

    public ComposableLambdas(final int kind)
    {
        this.kind = kind;
    }

    /**
     * composerArg must be a Composer and changedArg a Number, or the casts in every branch throw
     * ClassCastException; the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        // Branches share one shape and differ in texts, callback kinds, null arguments and the
        // last two integers handed to InfoPopupDialog; case order does not matter in Java, so case
        // 0 placed after default still matches kind 0.
        switch (this.kind){
            case 1:{
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skips the whole body when the two low bits of changed equal 2 and the composer
                // allows skipping; for example changed 6 gives 6 & 3 = 2, so a skipping composer
                // jumps to the group end, while changed 7 gives 3 and the dialog is composed
                // again.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are only emitted while a trace is running, and each start here
                    // is closed by the matching traceEventEnd after the dialog call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1445122985, changed, -1, "com.norledex.composeui.components.dialogs.ComposableSingletons$InfoPopupDialogKt.lambda$-1445122985.<anonymous> (InfoPopupDialog.kt:203)");
                    }

                    // Each remembered callback lives in its own replace group that is opened and
                    // closed before the next one starts; keeping the groups in the same order on
                    // every composition keeps each callback tied to its own slot.
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // On first composition the slot holds the Empty marker, so a DialogCallback is
                    // built and stored; later passes find the stored object and reuse it instead
                    // of allocating a new one.
                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(18);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 leadingCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    // The second group repeats the same check for the middle callback, so all
                    // three callbacks are created together on first composition and then reused
                    // together.
                    composer.startReplaceGroup(1849434622);
                    remembered = composer.rememberedValue();

                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(19);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 middleCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    remembered = composer.rememberedValue();
                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(20);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 trailingCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    // The body is a markup string with a CDATA-wrapped link and is passed to the
                    // dialog exactly as written; the modifier is null, and both button labels and
                    // all three callbacks are supplied.
                    InfoPopupDialogKt.InfoPopupDialog(
                            (Modifier)null,
                            "Title Text",
                            "<![CDATA[ <a href=\"https://onlinebanking.example/EamWeb/Account/Login.aspx?brand=BRAND_ID&amp;orgId=ORG_ID&amp;FIFID=FI_ID&amp;appId=APP_ID&amp;FIORG=FI_ORG\" style=\"text-decoration:none\"><u>To pay U.S. bills, use the Maplewood Financial app.</u></a>]]>", "PRIMARY",
                            "SECONDARY",
                            leadingCallback,
                            middleCallback,
                            trailingCallback,
                            false,
                            composer,
                            14380464,
                            0x101
                    );
                    // Closes the trace section opened before the callbacks, under the same trace
                    // check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            }

            // Same flow as kind 1, but with a plain body, a long spaced-out primary label and
            // callback kinds 21 to 23.
            case 2:{
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1472361589, changed, -1, "com.norledex.composeui.components.dialogs.ComposableSingletons$InfoPopupDialogKt.lambda$-1472361589.<anonymous> (InfoPopupDialog.kt:172)");
                    }

                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;

                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(21);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 leadingCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    remembered = composer.rememberedValue();

                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(22);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 middleCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    remembered = composer.rememberedValue();

                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(23);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 trailingCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    // Arguments match the default branch except for the primary label.
                    InfoPopupDialogKt.InfoPopupDialog(
                            (Modifier)null,
                            "Title Text",
                            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras nec magna erat",
                            "PRIMARY PRIMARY PRI MARY PRIMARY PRI MARY",
                            "SECONDARY",
                            leadingCallback,
                            middleCallback,
                            trailingCallback,
                            false,
                            composer,
                            14380464,
                            0x101
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return  Unit.INSTANCE;
            }

            // Same flow again with callback kinds 24 to 26, but the dialog gets a null title and
            // last two integers that differ from the titled variants.
            case 3:{
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-164881981, changed, -1, "com.norledex.composeui.components.dialogs.ComposableSingletons$InfoPopupDialogKt.lambda$-164881981.<anonymous> (InfoPopupDialog.kt:188)");
                    }

                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;

                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(24);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 leadingCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    remembered = composer.rememberedValue();

                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(25);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 middleCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    remembered = composer.rememberedValue();

                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(26);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 trailingCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    // Apart from the null title, every text and the false flag match the default
                    // branch.
                    InfoPopupDialogKt.InfoPopupDialog(
                            (Modifier)null,
                            (String)null,
                            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras nec magna erat",
                            "PRIMARY", "SECONDARY", leadingCallback, middleCallback, trailingCallback, false, composer, 14380416, 0x103);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return  Unit.INSTANCE;
            }

            // Handles kind 4 and any other value outside 0 to 3, using callback kinds 27 to 29
            // with the plain title and body.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2107293008, changed, -1, "com.norledex.composeui.components.dialogs.ComposableSingletons$InfoPopupDialogKt.lambda$2107293008.<anonymous> (InfoPopupDialog.kt:156)");
                    }

                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;

                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(27);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 leadingCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    remembered = composer.rememberedValue();

                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(28);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 middleCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    remembered = composer.rememberedValue();

                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(29);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 trailingCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    // These arguments are the baseline the other branches vary from: title, plain
                    // body, both labels, three callbacks and false.
                    InfoPopupDialogKt.InfoPopupDialog(
                            (Modifier)null,
                            "Title Text",
                            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras nec magna erat",
                            "PRIMARY", "SECONDARY", leadingCallback, middleCallback, trailingCallback, false, composer, 14380464, 0x101);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return  Unit.INSTANCE;

            }

            // Kind 0 remembers only two callbacks, so it opens two replace groups instead of
            // three; the literal 1_849_434_622 is the same group key the other branches use.
            case 0:{
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -1228230066,
                                changed,
                                -1,
                                "com.norledex.composeui.components.dialogs.ComposableSingletons$InfoPopupDialogKt.lambda$-1228230066.<anonymous> (InfoPopupDialog.kt:142)");
                    }

                    composer.startReplaceGroup(1_849_434_622);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(0x10);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 leadingCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    remembered = composer.rememberedValue();

                    if (remembered == companion.getEmpty()) {
                        remembered = new DialogCallback(0x11);
                        composer.updateRememberedValue(remembered);
                    }
                    // This second remembered callback goes to the dialog in the last callback
                    // position, after a null middle one.
                    Function0 trailingCallback = (Function0)remembered;
                    composer.endReplaceGroup();
                    // Passes null for both the secondary label and the middle callback, and a
                    // different pair of trailing integers than the other branches.
                    InfoPopupDialogKt.InfoPopupDialog(
                            (Modifier)null,
                            (String)"Title Text",
                            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras nec magna erat",
                            "PRIMARY", (String)null,
                            leadingCallback, (Function0)null, trailingCallback, false, composer, 12783024, 337);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
