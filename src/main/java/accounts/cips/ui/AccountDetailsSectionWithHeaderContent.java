/*
 * Captures every argument of one AccountDetailsSectionWithHeader call so that the call can be
 * repeated later through the Function2 interface. invoke receives a Composer and a flags value,
 * discards the flags, and re-issues the call with the captured arguments plus changed flags
 * rebuilt from the captured $changed.
 */
package accounts.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSectionWithHeaderKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;
import com.norledex.models.cips.CipsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsSectionWithHeaderContent implements Function2 {
    public final Modifier $modifier;
    public final AccountDetailsSectionWithHeaderInfo $info;
    public final long $backgroundColor;
    public final long $headerColor;
    public final CipsContent $content;
    public final String $title;
    /**
     * Changed flags from the first call; every invoke reuses these instead of the flags value
     * handed to invoke.
     */
    public final int $changed;
    public final int $defaults;

    public AccountDetailsSectionWithHeaderContent(Modifier modifier, AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo, long backgroundColor, long headerColor, CipsContent cipsContent, String title, int changed, int defaults) {
        this.$modifier = modifier;
        this.$info = accountDetailsSectionWithHeaderInfo;
        this.$backgroundColor = backgroundColor;
        this.$headerColor = headerColor;
        this.$content = cipsContent;
        this.$title = title;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // OR-ing in 1 sets the lowest bit, which the Compose runtime reads as a forced
        // recomposition; a captured $changed of 4 becomes 5 before updateChangedFlags processes
        // it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $defaults is forwarded as captured, so parameters that took their default values in the
        // first call take them again.
        AccountDetailsSectionWithHeaderKt.AccountDetailsSectionWithHeader_Y0xEhic(this.$modifier, this.$info, this.$backgroundColor, this.$headerColor, this.$content, this.$title, composer, updateChangedFlags, this.$defaults);
        return Unit.INSTANCE;
    }
}
