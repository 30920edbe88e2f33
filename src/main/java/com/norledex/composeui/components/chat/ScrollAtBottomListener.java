/*
 * Scroll listener that writes into a shared Compose state whether the latest vertical scroll kept
 * its position or moved back toward the top.
 */
package com.norledex.composeui.components.chat;

import android.view.View;

import androidx.compose.runtime.MutableState;

final public class ScrollAtBottomListener implements View.OnScrollChangeListener {
    public final MutableState<Boolean> $isAtBottom$delegate;

    public ScrollAtBottomListener(MutableState<Boolean> mutableState) {
        this.$isAtBottom$delegate = mutableState;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // For example, scrollY 120 after 150 gives -30, so true; 150 after 120 gives 30, so false;
        // equal values give 0, so true.
        this.$isAtBottom$delegate.setValue(Boolean.valueOf(scrollY - oldScrollY <= 0));
    }
}
