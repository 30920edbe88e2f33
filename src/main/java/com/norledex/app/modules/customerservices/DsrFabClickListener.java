/*
 * Handles clicks on a DSR menu entry: it finds the menu item matching the clicked holder's id in
 * the fragment's adapter menu. A fragment listener, when present, decides whether to launch;
 * otherwise the click is tracked and the launch goes ahead. The action is launched only while the
 * fragment is still attached to an activity.
 */
package com.norledex.app.modules.customerservices;

import android.view.MenuItem;
import android.view.View;

import com.norledex.android.mobi.banking.DsrLauncher;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;

public final class DsrFabClickListener implements OnViewHolderItemClickListener {
    public final AccountDetailsDsrFragment fragment;

    public DsrFabClickListener(AccountDetailsDsrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewHolderItemClick(BaseViewHolderV2 holder, View view) {
        // The holder's item id is the menu item id, narrowed from long to int so it can be used to
        // look up the item and launch it.
        int itemId = (int) holder.getItemId();
        AccountDetailsDsrFragment fragment = this.fragment;
        MenuItem item = fragment.getAdapter().getMenu().findItem(itemId);
        boolean okToLaunch = true;
        AccountDetailsDsrFragment.Listener listener = fragment.listener;
        if (listener != null) {
            okToLaunch = listener.onFabMenuItemClicked(item);
        } else {
            fragment.trackInjectionDsrFabClick(item);
        }
        // getActivity is null once the fragment is detached, which skips the launch.
        ParityActivity activity = (ParityActivity) fragment.getActivity();
        if (okToLaunch && activity != null) {
            DsrLauncher.launchItem(activity, itemId, fragment.account.getType());
        }
    }
}
