/*
 * Every snapMode value yields SNAP_TO_START, so a vertical smooth scroll stops with the target's
 * top aligned to the list's top, whether the target lies above or below.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that snaps the target view to the top of the list.
 *
 */
public final class TopSnapScroller extends LinearSmoothScroller{

    public final int snapMode;

    public TopSnapScroller(final Context context, final int snapMode){
        super(context);
        this.snapMode = snapMode;
    }

    @Override
    public final int getVerticalSnapPreference() {
        switch (snapMode) {
            case 0:
                return SNAP_TO_START;
            case 1:
                return SNAP_TO_START;
            default:
                return SNAP_TO_START;
        }

    }
}
