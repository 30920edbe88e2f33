/*
 * Re-runs one of five composables that each take a modifier, two strings and Compose's bookkeeping
 * arguments, chosen by kind. Both constructors fill the same fields. The second one fixes kind to
 * 3 and takes its arguments in a different order. invoke casts the Composer, ORs the forced bit
 * into the stored change flags and calls the selected composable, returning Unit.
 */
package alerts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.alerts.ui.components.AlertAccountsGroupListKt;
import com.norledex.alerts.ui.screens.AlertSpendCategoryScreenKt;
import com.norledex.composeui.components.HyperlinkedTextKt;
import com.norledex.daltetra.ui.optionsConfirmation.components.ReferenceNumberKt;
import com.norledex.linkaccount.ui.screens.LinkAccountVerificationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    /**
     * Change bits recorded from the original call; $$default marks parameters left to their
     * default values.
     */
    public final int $$changedFlags;
    public final int $$default;
    public final int kind;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    /**
     * Here the two flag ints come first and kind is the third int: for example, (0, 0, 2, m, "a",
     * "b") later calls HyperlinkedText with m, "a" and "b".
     */
    public ScreenContentInvoker(int i, int i2, int i3, Modifier modifier, String str, String str2) {
        this.kind = i3;
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.$$changedFlags = i;
        this.$$default = i2;
    }

    /**
     * Shorthand for kind 3, the ErrorNotification branch, taking the strings and modifier before
     * the two flag ints.
     */
    public ScreenContentInvoker(String str, String str2, Modifier modifier, int i, int i2) {
        this.kind = 3;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.$$changedFlags = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Modifier modifier = this.modifier;
        // Kinds 0 to 3 map to fixed composables; 4 or any other value renders ReferenceNumber.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit marks the re-run as forced so Compose does not skip it when
                // arguments look unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
                AlertAccountsGroupListKt.AlertAccountListRow(modifier, this.title, this.subtitle, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
                AlertSpendCategoryScreenKt.AlertSpendCategoryHeader(modifier, this.title, this.subtitle, composer2, updateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
                HyperlinkedTextKt.HyperlinkedText(modifier, this.title, this.subtitle, composer3, updateChangedFlags3, this.$$default);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
                String str = this.title;
                String str2 = this.subtitle;
                LinkAccountVerificationScreenKt.ErrorNotification(modifier, str, str2, composer4, updateChangedFlags4, this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
                ReferenceNumberKt.ReferenceNumber(modifier, this.title, this.subtitle, composer5, updateChangedFlags5, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
