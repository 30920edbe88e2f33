/*
 * Holds a deferred call to one of four composables, each taking a string and a no-argument
 * callback, and replays it with a Composer. Both constructors fill the same fields and differ only
 * in parameter order. kind selects the target: 0 GroupItem, 1 AlertSubTopBar, 2
 * renderEstatementTopContent, and any other value ErrorPopupDialog.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.alerts.ui.components.AlertTopBarKt;
import com.norledex.alerts.ui.screens.EstatementsContentKt;
import com.norledex.composeui.components.ErrorPopupDialogKt;
import com.norledex.faq.ui.components.GroupItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentContentLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 action;
    public final int changed;

    public ComponentContentLambda(Function0 function0, String str, int i, int i2) {
        this.kind = i2;
        this.action = function0;
        this.text = str;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Computed once for every branch; the low bit set by OR 1 marks the replay as forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.kind;
        Function0 function0 = this.action;
        String str = this.text;
        switch (i) {
            case 0:
                // Argument order differs per target: GroupItem and ErrorPopupDialog take the
                // string first, while the other two take the callback first.
                GroupItemKt.GroupItem(str, function0, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                AlertTopBarKt.AlertSubTopBar(function0, str, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                EstatementsContentKt.renderEstatementTopContent(function0, str, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ErrorPopupDialogKt.ErrorPopupDialog(str, function0, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }

    public ComponentContentLambda(String str, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.action = function0;
        this.changed = i;
    }
}
