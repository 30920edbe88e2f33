/*
 * Takes each accepted value as a String and opens it as a link through the activity; the mode
 * fixed at construction picks the launch method.
 */
package com.norledex.android.mobi.banking.modules.base;

import java.util.function.Consumer;

public final class LinkLaunchConsumer implements Consumer {
    public final int mode;
    public final ParityActivity activity;

    public LinkLaunchConsumer(final ParityActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(final Object o) {
        // Mode 0 calls launchWebsite with false; any other mode, such as 1 or -1, calls
        // launchWebsiteHandler with both flags true.
        switch (mode) {
            case 0:
                this.activity.launchWebsite((String) o, false);
                return;
            default:
                this.activity.launchWebsiteHandler((String) o, true, true);
        }
    }
}
