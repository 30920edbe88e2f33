/*
 * Draws the body of an info popup: a Card whose corner radius comes from the theme's generic
 * spacing and whose content is a remembered lambda that renders the title, message, dismiss
 * callback and button label. The variant picks the content class: 0 uses SessionPopupCardContent,
 * and any other value uses LinkAccountPopupCardContent, each with its own lambda key and trace
 * label. Both branches skip all work when the changed mask and the composer allow it.
 */
package app.session.preview;

import com.norledex.composeui.interop.RoundedCornerShapeKt;
import com.norledex.composeui.interop.CardKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import linkaccount.LinkAccountPopupCardContent;

public final class InfoPopupDialogContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final Function0 onDismiss;
    public final String buttonLabel;

    /**
     * The variant is the last constructor argument but the first field, and the dismiss callback
     * arrives as function0. No argument is checked here, so a null modifier or label goes straight
     * into the Card call on invoke.
     */
    public InfoPopupDialogContent(Modifier modifier, String title, String message, Function0 function0, String buttonLabel, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.onDismiss = function0;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only 0 selects the session card; 1, 2 or any other value, negatives included, falls to
        // the default branch.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o;
                int $changed = ((Number) o1).intValue();
                if (($changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-260713315, $changed, -1,
                                "com.norledex.session.ui.views.InfoPopupDialog.<anonymous> (InfoPopupDialog.kt:40)");
                    }
                    // rememberComposableLambda stores the content lambda under key 969624346, so
                    // later recompositions reuse that stored lambda and update its captured block
                    // rather than creating a new one each time.
                    CardKt.Card_F_jzlyU(modifier, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef4_D9Ej5fM()), 0L, 0L, null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(969624346, true,
                            new SessionPopupCardContent(title, message, onDismiss, buttonLabel), composer, 54), composer, 1572864, 60);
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
                        ComposerKt.traceEventStart(-1904614998, $changed, -1,
                                "com.norledex.linkaccount.ui.components.InfoPopupDialog.<anonymous> (InfoPopupDialog.kt:42)");
                    }
                    // The card layout is the same as in variant 0, but key 382035917 keeps the
                    // link-account content's remembered lambda apart from the session one.
                    CardKt.Card_F_jzlyU(modifier, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef4_D9Ej5fM()), 0L, 0L, null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(382035917, true,
                            new LinkAccountPopupCardContent(title, message, onDismiss, buttonLabel), composer, 54), composer, 1572864, 60);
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
