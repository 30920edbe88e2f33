/*
 * Draws a divider drawable on top of the list items, as a 2 px band across the padded width at the
 * bottom of each attached child except the last.
 */
package com.norledex.framework.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.framework.R;

/**
 * Item Decorator for list divider lines that includes a padding
 */
public class RecyclerViewDividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;

    /**
     * Class constructor
     * @param context The content to be used for resources access
     */
    public RecyclerViewDividerItemDecoration( Context context ) {
        divider = ContextCompat.getDrawable( context, R.drawable.recyclerview_divider );
    }

    @Override public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
                                     @NonNull RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Stops at childCount - 1, so no line follows the last attached child.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            // The band ends at the child's bottom edge less its bottom margin and reaches 2 px up:
            // a child bottom of 500 with margin 0 gives bounds from 498 to 500.
            final int top = child.getBottom() - params.bottomMargin;
            final int bottom = top - 2;
            divider.setBounds(left, bottom, right, top);
            divider.draw(c);
        }
    }
}
