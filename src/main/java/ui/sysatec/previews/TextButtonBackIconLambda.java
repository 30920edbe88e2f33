/*
 * Composes one TextButtonWithStartIcon that shows the back drawable as a leading painter, a back
 * label and a separate accessibility string. Each executed run resolves the painter and both
 * strings through the composer, then takes the click callback from a remembered slot that is
 * filled only once. The button call gets the empty Modifier rather than null, so the modifier is
 * passed explicitly. As in the other singletons, a skip check comes first, and the trace calls are
 * guarded by isTraceInProgress so start and end stay paired.
 */
package ui.sysatec.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.button.TextButtonWithStartIconKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonBackIconLambda implements Function2 {
    public static final TextButtonBackIconLambda INSTANCE = new TextButtonBackIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer restartGroup = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Both the skip decision and the early return come before any resource lookup, so a
        // skipped run does no painter or string work.
        if ((changed & 3) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1892567639, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$TextButtonWithStartIconKt.lambda$-1892567639.<anonymous> (TextButtonWithStartIcon.kt:62)");
        }
        // Passes the empty Modifier explicitly instead of null, so this call supplies a modifier
        // value of its own.
        Modifier modifier = Modifier.Companion;
        // painterResource and the two stringResource calls run on every executed composition,
        // unlike the callback below, which is created only once.
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_back, restartGroup, 0);
        String stringResource = StringResources_androidKt.stringResource(R.string.edes_text_back, restartGroup, 0);
        // The accessibility text is a separate resource from the visible label, and the two are
        // passed to TextButtonWithStartIcon as distinct arguments.
        String stringResource2 = StringResources_androidKt.stringResource(R.string.edes_accessibility_text_back, restartGroup, 0);
        restartGroup.startReplaceGroup(1849434622);
        Object rememberedValue = restartGroup.rememberedValue();
        Object obj = rememberedValue;
        // When the slot holds Empty on first composition, the callback is created and stored;
        // later runs reuse it, so the button gets a stable click handler.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            ButtonClickCallback buttonClickCallback = new ButtonClickCallback(19);
            restartGroup.updateRememberedValue(buttonClickCallback);
            obj = buttonClickCallback;
        }
        restartGroup.endReplaceGroup();
        // The argument order is modifier, painter, visible label, accessibility text, then the
        // remembered callback, followed by the composer and two flag values.
        TextButtonWithStartIconKt.TextButtonWithStartIcon(modifier, painterResource, stringResource, stringResource2, (Function0) obj, restartGroup, 24582, 0);
        if (ComposerKt.isTraceInProgress()) {
            // This end call runs under the same trace check as the start, so it fires only when a
            // matching traceEventStart ran on this pass.
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
