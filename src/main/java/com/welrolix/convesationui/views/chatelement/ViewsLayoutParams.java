/*
 * Builds ConstraintLayout.LayoutParams for three chat element child views: the options row, the
 * items list and the bubble. Each getter creates a new object on every call, so a caller can
 * change its result without touching what other callers received. Constraint fields are set either
 * to 0 or to the id of a sibling view, so these layouts only resolve when views with those ids
 * exist in the same ConstraintLayout.
 */
package com.welrolix.convesationui.views.chatelement;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.toolkit.android.ext.Extensions;

import com.welrolix.convesationui.R;

import org.jetbrains.annotations.NotNull;

public final class ViewsLayoutParams {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final ViewsLayoutParams INSTANCE = new ViewsLayoutParams();

    @NotNull
    public final ConstraintLayout.LayoutParams getOptionsDefaultLayoutParams() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Options reference the extended bubble view id here, not the plain bubble id that the
        // items use.
        layoutParams.i = R.id.chat_element_extended_bubble_view;
        layoutParams.q = 0;
        layoutParams.s = 0;
        layoutParams.k = 0;
        layoutParams.topMargin = Extensions.dpToPx(3);
        layoutParams.u = 0;
        layoutParams.w = 0;
        return layoutParams;
    }

    @NotNull
    public final ConstraintLayout.LayoutParams getItemsDefaultLayoutParams() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.i = R.id.chat_element_bubble_view;
        layoutParams.j = R.id.chat_element_options_view;
        layoutParams.q = 0;
        layoutParams.topMargin = Extensions.dpToPx(8);
        layoutParams.w = 0;
        return layoutParams;
    }

    @NotNull
    public final ConstraintLayout.LayoutParams getBubbleDefaultLayoutParams() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.h = 0;
        layoutParams.q = 0;
        layoutParams.d = 0;
        layoutParams.g = 0;
        layoutParams.s = 0;
        layoutParams.z = 0.0f;
        return layoutParams;
    }

    private ViewsLayoutParams() {
    }
}
