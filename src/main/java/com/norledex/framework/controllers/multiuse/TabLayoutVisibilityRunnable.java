/*
 * Delayed task that shows or hides the presenter's tab layout container by mode, reading the
 * container when it runs rather than when it was posted.
 */
package com.norledex.framework.controllers.multiuse;

import android.view.View;

public final class TabLayoutVisibilityRunnable implements Runnable {
    public static final int MODE_SHOW = 0;
    public static final int MODE_HIDE = 1;

    public final int mode;
    public final TabLayoutStateChangePresenter presenter;

    public TabLayoutVisibilityRunnable(TabLayoutStateChangePresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case MODE_SHOW:
                if (presenter.tabLayoutContainer != null) {
                    presenter.tabLayoutContainer.setVisibility(View.VISIBLE);
                }
                break;
            case MODE_HIDE:
            // Any mode other than MODE_SHOW hides the container, through the presenter's instant
            // hide.
            default:
                presenter.hideNow();
                break;
        }
    }
}
