/*
 * Wraps one of two activity actions as a no-argument Kotlin function returning Unit, chosen by the
 * action code given at construction; the content composable builds one with code 0 as its close
 * callback and one with code 1 for smart search.
 */
package com.norledex.linkaccount.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkAccountActionFunction implements Function0 {
    public final int action;
    public final LinkAccountActivity activity;

    public LinkAccountActionFunction(LinkAccountActivity linkAccountActivity, int i) {
        this.action = i;
        this.activity = linkAccountActivity;
    }

    // 0 closes the activity, any other value launches smart search
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                LinkAccountActivity._access$closeActivity(this.activity);
                return Unit.INSTANCE;
            default:
                this.activity.launchSmartSearch();
                return Unit.INSTANCE;
        }
    }
}
