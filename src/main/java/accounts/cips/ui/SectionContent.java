/*
 * Stores the arguments of one section call so the Compose runtime can repeat it through Function2,
 * choosing among CashSection, InvestmentsSection and TotalSection by the kind value given to the
 * constructor. All three callees take the same arguments in the same order, so the branches of
 * invoke differ only in which function they call. Each branch ignores the flags passed to invoke
 * and rebuilds changed flags from the captured $changed.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.accounts.cips.ui.components.CashSectionKt;
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentsSectionKt;
import com.norledex.app.modules.accounts.cips.ui.components.TotalSectionKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.models.cips.CipsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    // 0 recomposes CashSection, 1 InvestmentsSection, any other value TotalSection
    public final int kind;
    public final Modifier $modifier;
    public final AccountDetailsSectionWithHeaderInfo $info;
    public final CipsContent $content;
    public final int $changed;
    public final int $defaults;

    /**
     * kind is stored as given with no range check; 0 and 1 select their sections, and any other
     * value, such as 2 or -1, falls to TotalSection.
     */
    public SectionContent(Modifier modifier, AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo, CipsContent cipsContent, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$info = accountDetailsSectionWithHeaderInfo;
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
                    // Setting the lowest bit of the captured $changed marks a forced
                    // recomposition, e.g. 6 becomes 7; every branch repeats this step.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // $defaults is forwarded untouched, so arguments that took default values in
                    // the first call take them again.
                    CashSectionKt.CashSection(this.$modifier, this.$info, this.$content, composer, updateChangedFlags, this.$defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    InvestmentsSectionKt.InvestmentsSection(this.$modifier, this.$info, this.$content, composer, updateChangedFlags, this.$defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    TotalSectionKt.TotalSection(this.$modifier, this.$info, this.$content, composer, updateChangedFlags, this.$defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
