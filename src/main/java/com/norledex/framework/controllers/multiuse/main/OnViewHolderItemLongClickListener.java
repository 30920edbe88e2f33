/*
 * Callback that receives the holder and the view that was long-pressed.
 */
package com.norledex.framework.controllers.multiuse.main;

import android.view.View;

public interface OnViewHolderItemLongClickListener {
    void onViewHolderItemLongClick(BaseViewHolderV2 viewHolder, View clickedView);
}
