/*
 * Draws a white icon from a drawable resource ID with a content description, packaged as a
 * two-argument composable callback that receives the composer and a changed-bit mask.
 */
package ui.livechat.appbar;

import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Colors;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLiveChatCloseIcon implements Function2 {

    public final int iconResId;
    public final String contentDescription;

    public ActionLiveChatCloseIcon(int iconResId, String contentDescription) {
        this.iconResId = iconResId;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int changed = ((Number)changedArg).intValue();
        // Work is skipped only when the low two bits of the mask equal 2 and the composer reports
        // it may skip; for example, a mask of 6 gives 6 & 3 = 2, so a skipping composer jumps to
        // the group end and draws nothing.
        if (((changed & 3) != 2 || !((Composer)composer).getSkipping())) {

            // Trace start and end sit under the same check so that a started trace section is also
            // closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1539831170, changed, -1, "com.norledex.chat.livechat.ui.components.ActionLiveChatClose.<anonymous> (LiveChatAppBar.kt:250)");
            }
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(iconResId, (Composer)composer, 0), contentDescription, null, Colors.getWhite_0d7_KjU(), (Composer)composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            ((Composer)composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
