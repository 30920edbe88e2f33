/*
 * Callback that receives the holder and the view that was clicked.
 */
package com.norledex.framework.controllers.multiuse.main;

import android.view.View;

public interface OnViewHolderItemClickListener {
    void onViewHolderItemClick(BaseViewHolderV2 viewHolder, View clickedView);
}
