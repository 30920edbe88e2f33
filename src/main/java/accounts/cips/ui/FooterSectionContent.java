/*
 * Stores the arguments of one footer call, either BottomView or LegalView, so the Compose runtime
 * can repeat it through Function2. Which callee runs is fixed by the constructor that built the
 * object and recorded in kind; invoke dispatches on kind and passes the captured values with
 * rebuilt changed flags. The flags argument of invoke is unboxed but not used.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.accounts.cips.ui.components.BottomViewKt;
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentAccountDetailsFooterKt;
import com.norledex.models.cips.CipsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FooterSectionContent implements Function2 {
    // 0 recomposes BottomView, any other value recomposes LegalView
    public final int kind;
    public final Modifier $modifier;
    public final CipsContent $content;
    public final boolean $isAddEmailEnabled;
    public final int $changed;
    public final int $defaults;

    /**
     * Taking content before the boolean selects kind 1, so invoke calls LegalView, whose own
     * parameter order is the same.
     */
    public FooterSectionContent(Modifier modifier, CipsContent cipsContent, boolean isAddEmailEnabled, int changed, int defaults) {
        this.kind = 1;
        this.$modifier = modifier;
        this.$content = cipsContent;
        this.$isAddEmailEnabled = isAddEmailEnabled;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    /**
     * Taking the boolean before content selects kind 0 and BottomView, matching that callee's
     * order; the two constructors differ only in this ordering and the kind they set.
     */
    public FooterSectionContent(Modifier modifier, boolean isAddEmailEnabled, CipsContent cipsContent, int changed, int defaults) {
        this.kind = 0;
        this.$modifier = modifier;
        this.$isAddEmailEnabled = isAddEmailEnabled;
        this.$content = cipsContent;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // Both branches use $changed | 1 instead of the flags given to invoke, setting
                    // the lowest bit that the runtime reads as forced recomposition; a captured 8
                    // becomes 9.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    BottomViewKt.BottomView(this.$modifier, this.$isAddEmailEnabled, this.$content, composer, updateChangedFlags, this.$defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // Same captured values as the other branch, but content is passed before the
                    // boolean to fit LegalView's parameter order.
                    InvestmentAccountDetailsFooterKt.LegalView(this.$modifier, this.$content, this.$isAddEmailEnabled, composer, updateChangedFlags, this.$defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
