/*
 * Supplier that reads live pager state on each call. It returns the page count for kind 1 and the
 * current page for any other kind, boxed as an Integer.
 */
package com.norledex.composeui.components.brazeCards;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

final public class PagerPageProvider implements Function0 {
    // 1 reads the page count, any other value the current page
    public final int $kind;
    /**
     * Read on every invoke rather than copied, so callers see the pager's state at call time.
     */
    public final PagerState $this_with;

    public PagerPageProvider(PagerState pagerState, int kind) {
        this.$kind = kind;
        this.$this_with = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return Integer.valueOf(this.$this_with.getCurrentPage());
            case 1:
                return Integer.valueOf(this.$this_with.getPageCount());
            default:
                return Integer.valueOf(this.$this_with.getCurrentPage());
        }
    }
}
