/*
 * Supplies five fixed dialog previews as Compose content lambdas: each shared instance at the
 * bottom carries a variant number, and invoke switches on it to build one TNSystemDialog sample.
 * Every branch follows the same order: skip when the composer allows it, open a trace, remember
 * the dialog's callbacks inside one replace group, call TNSystemDialog with sample text, then
 * close the trace. The variants differ in the strings shown, in which button slots are filled, and
 * in the callback objects they remember. The only field is final, so one shared instance can be
 * invoked any number of times.
 */
package app.dialogs.compose;

import mirator.landing.composables.ActionLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.fragment.app.MaterialThemeHelper;

import com.norledex.composeui.components.truenorth.TNSystemDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose invokes this with the current Composer as the first argument and the packed change
 * flags, as a Number, as the second.
 */
public final class DialogPreviewLambdas implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 3 have their own cases, and 4 or any other value falls to
     * the default case with the markup body.
     */
    public final int variant;

    public DialogPreviewLambdas(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        switch (variant) {
            case 0: {
                Composer $composer = (Composer)value1;
                int $changed = ((Number)value2).intValue();
                // When the low two bits of $changed equal 2 and the composer reports it may skip,
                // Compose allows the body to be skipped, and skipToGroupEnd keeps the previous
                // output for this group.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The trace calls are paired: this traceEventStart is matched by the
                    // traceEventEnd after the dialog call, and both run only while a trace is in
                    // progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1340547076, $changed, -1, "com.norledex.composeui.components.truenorth.ComposableSingletons$TNSystemDialogKt.lambda$-1340547076.<anonymous> (TNSystemDialog.kt:112)");
                    }

                    // Each callback is remembered in its own replace group.
                    $composer.startReplaceGroup(1849434622);
                    // rememberedValue returns the object stored in this slot, or Composer.Empty on
                    // first composition. Only in that case is a new ActionLambda built and stored,
                    // so later recompositions pass the same callback instance to the dialog.
                    Object primaryAction = $composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (primaryAction == companion.getEmpty()) {
                        primaryAction = new ActionLambda(20);
                        $composer.updateRememberedValue(primaryAction);
                    }
                    // The next callback is read through MaterialThemeHelper with the same group
                    // key and follows the same rule: it is created once when the slot is empty and
                    // reused afterwards.
                    Object dismissAction = MaterialThemeHelper.rememberedValueInNewGroup($composer, 1849434622);
                    if (dismissAction == companion.getEmpty()) {
                        dismissAction = new ActionLambda(21);
                        $composer.updateRememberedValue(dismissAction);
                    }
                    // This must balance the startReplaceGroup above before the dialog is emitted,
                    // because Compose expects every group it opens to be closed in order.
                    $composer.endReplaceGroup();
                    // Arguments are positional: the long sample sentence, the "Primary" label, the
                    // primary callback, a null modifier, "Title Text", null secondary text, a null
                    // secondary callback, and the dismiss callback. The final 0x68 is the default
                    // mask: binary 1101000 sets bits 3, 5 and 6, the same positions passed as
                    // null, so those parameters take their defaults.
                    TNSystemDialogKt.TNSystemDialog("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras nec magna erat",
                            "Primary", (Function0) primaryAction, null, "Title Text", null, null, (Function0) dismissAction, $composer, 12607926, 0x68);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Both the skipped path and the composed path end with Unit, the result this
                // Function2 must return.
                return Unit.INSTANCE;
            }
            // This case has the same flow as case 0, but it fills all three callback slots and
            // uses a long repeated primary label.
            case 1: {
                Composer $composer = (Composer)value1;
                int $changed = ((Number)value2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-145028001, $changed, -1, "com.norledex.composeui.components.truenorth.ComposableSingletons$TNSystemDialogKt.lambda$-145028001.<anonymous> (TNSystemDialog.kt:142)");
                    }

                    $composer.startReplaceGroup(1849434622);
                    Object primaryAction = $composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (primaryAction == companion.getEmpty()) {
                        primaryAction = new ActionLambda(22);
                        $composer.updateRememberedValue(primaryAction);
                    }
                    Object secondaryAction = MaterialThemeHelper.rememberedValueInNewGroup($composer, 1849434622);
                    if (secondaryAction == companion.getEmpty()) {
                        secondaryAction = new ActionLambda(23);
                        $composer.updateRememberedValue(secondaryAction);
                    }
                    Object dismissAction = MaterialThemeHelper.rememberedValueInNewGroup($composer, 1849434622);
                    if (dismissAction == companion.getEmpty()) {
                        dismissAction = new ActionLambda(24);
                        $composer.updateRememberedValue(dismissAction);
                    }
                    $composer.endReplaceGroup();
                    // Mask 0x8 sets only bit 3, so only the modifier takes its default. Unlike
                    // case 0, the secondary text and callback are passed.
                    TNSystemDialogKt.TNSystemDialog("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras nec magna erat",
                            "Primary Primary Pri Mary Primary Pri Mary", (Function0) primaryAction, null, "Title Text", "Secondary", (Function0) secondaryAction, (Function0) dismissAction, $composer, 14377398, 0x8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            // This case matches case 1 except for the short "Primary" label and its own
            // ActionLambda numbers, 25 to 27.
            case 2: {
                Composer $composer = (Composer)value1;
                int $changed = ((Number)value2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1012497308, $changed, -1, "com.norledex.composeui.components.truenorth.ComposableSingletons$TNSystemDialogKt.lambda$1012497308.<anonymous> (TNSystemDialog.kt:126)");
                    }

                    $composer.startReplaceGroup(1849434622);
                    Object primaryAction = $composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (primaryAction == companion.getEmpty()) {
                        primaryAction = new ActionLambda(25);
                        $composer.updateRememberedValue(primaryAction);
                    }
                    Object secondaryAction = MaterialThemeHelper.rememberedValueInNewGroup($composer, 1849434622);
                    if (secondaryAction == companion.getEmpty()) {
                        secondaryAction = new ActionLambda(26);
                        $composer.updateRememberedValue(secondaryAction);
                    }
                    Object dismissAction = MaterialThemeHelper.rememberedValueInNewGroup($composer, 1849434622);
                    if (dismissAction == companion.getEmpty()) {
                        dismissAction = new ActionLambda(27);
                        $composer.updateRememberedValue(dismissAction);
                    }
                    $composer.endReplaceGroup();
                    TNSystemDialogKt.TNSystemDialog("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras nec magna erat",
                            "Primary", (Function0) primaryAction, null, "Title Text", "Secondary", (Function0) secondaryAction, (Function0) dismissAction, $composer, 14377398, 0x8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer)value1;
                int $changed = ((Number)value2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(398732711, $changed, -1, "com.norledex.composeui.components.truenorth.ComposableSingletons$TNSystemDialogKt.lambda$398732711.<anonymous> (TNSystemDialog.kt:158)");
                    }

                    // The first two callbacks are ActionLambda instances, 28 and 29, while the
                    // dismiss callback below is an ActionCallback.
                    $composer.startReplaceGroup(1849434622);
                    Object primaryAction = $composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (primaryAction == companion.getEmpty()) {
                        primaryAction = new ActionLambda(28);
                        $composer.updateRememberedValue(primaryAction);
                    }
                    Object secondaryAction = MaterialThemeHelper.rememberedValueInNewGroup($composer, 1849434622);
                    if (secondaryAction == companion.getEmpty()) {
                        secondaryAction = new ActionLambda(29);
                        $composer.updateRememberedValue(secondaryAction);
                    }
                    Object dismissAction = MaterialThemeHelper.rememberedValueInNewGroup($composer, 1849434622);
                    if (dismissAction == companion.getEmpty()) {
                        dismissAction = new ActionCallback(0);
                        $composer.updateRememberedValue(dismissAction);
                    }
                    $composer.endReplaceGroup();
                    // The fifth argument, which holds "Title Text" in the other cases, is null
                    // here. Mask 0x18, binary 11000, sets bits 3 and 4, so both the modifier and
                    // that slot use their defaults.
                    TNSystemDialogKt.TNSystemDialog("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras nec magna erat",
                            "Primary", (Function0) primaryAction, null, null, "Secondary", (Function0) secondaryAction, (Function0) dismissAction, $composer, 14352822, 0x18);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            // This branch is reached for variant 4 and for any value outside 0 to 3.
            default: {
                Composer $composer = (Composer)value1;
                int $changed = ((Number)value2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(93518965, $changed, -1, "com.norledex.composeui.components.truenorth.ComposableSingletons$TNSystemDialogKt.lambda$93518965.<anonymous> (TNSystemDialog.kt:173)");
                    }

                    $composer.startReplaceGroup(1849434622);
                    Object primaryAction = $composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (primaryAction == companion.getEmpty()) {
                        // All three callbacks in this case are ActionCallback instances, numbered
                        // 1 to 3, each created only when its slot is empty.
                        primaryAction = new ActionCallback(1);
                        $composer.updateRememberedValue(primaryAction);
                    }
                    Object secondaryAction = MaterialThemeHelper.rememberedValueInNewGroup($composer, 1849434622);
                    if (secondaryAction == companion.getEmpty()) {
                        secondaryAction = new ActionCallback(2);
                        $composer.updateRememberedValue(secondaryAction);
                    }
                    Object dismissAction = MaterialThemeHelper.rememberedValueInNewGroup($composer, 1849434622);
                    if (dismissAction == companion.getEmpty()) {
                        dismissAction = new ActionCallback(3);
                        $composer.updateRememberedValue(dismissAction);
                    }
                    $composer.endReplaceGroup();
                    // The first argument is a CDATA-wrapped HTML anchor string instead of plain
                    // text. It is passed unchanged, so how the markup appears depends on
                    // TNSystemDialog.
                    TNSystemDialogKt.TNSystemDialog("<![CDATA[ <a href=\"https://banking.example/EamWeb/Account/Login.aspx?brand=BRAND_ID&amp;orgId=ORG_ID&amp;FIFID=FI_ID&amp;appId=APP_ID&amp;FIORG=FI_ORG\" " +
                                    "style=\"text-decoration:none\"><u>To pay U.S. bills, use the Maplecrest Financial app.</u></a>]]>",
                            "Primary", (Function0) primaryAction, null, "Title Text", "Secondary", (Function0) secondaryAction, (Function0) dismissAction, $composer, 14377398, 0x8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * There is one shared instance per variant. Because invoke reads only the final variant field,
     * each instance can be reused wherever that preview is needed.
     */
    public static final DialogPreviewLambdas plainDialogPreview = new DialogPreviewLambdas(0);

    public static final DialogPreviewLambdas twoButtonDialogPreview = new DialogPreviewLambdas(1);

    public static final DialogPreviewLambdas twoButtonAltDialogPreview = new DialogPreviewLambdas(2);

    public static final DialogPreviewLambdas threeButtonDialogPreview = new DialogPreviewLambdas(3);

    /**
     * Variant 4 has no case of its own and runs the default branch.
     */
    public static final DialogPreviewLambdas htmlBodyDialogPreview = new DialogPreviewLambdas(4);

}
