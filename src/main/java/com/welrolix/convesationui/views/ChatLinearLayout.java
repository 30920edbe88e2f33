/*
 * Inserts each chat component's view into this layout at a slot picked from the component's
 * requested position: first, last, or just before the input field found among the children.
 * Components that give no position, or any other value, are appended in arrival order.
 */
package com.welrolix.convesationui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.components.ChatComponent;
import com.welrolix.convesationui.views.autocomplete.ChatInputViewProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatLinearLayout extends LinearLayout {
    public ChatLinearLayout(@Nullable Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChatLinearLayout(@Nullable Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void addCmpView(@NotNull ChatComponent<?> cmp) {
        Intrinsics.checkParameterIsNotNull(cmp, "adapter");
        // A component whose view is null adds nothing.
        View it = cmp.getView();
        if (it != null) {
            // Only PortableCmpAdapter components carry a position; any other component gives null
            // and falls through to a plain append.
            Integer position = cmp instanceof PortableCmpAdapter ? ((PortableCmpAdapter) cmp).getPositionInChat() : null;
            int childCount;

            // Position 3 uses the current child count as the index, so the view goes after every
            // existing child.
            if (position != null && position == 3) {
                childCount = this.getChildCount();
            } else if (position != null && position == 0) {
                childCount = 0;
            } else if (position == null || position != 2) {
                this.addView(it);
                return;
            } else {
                // For position 2, the break leaves childCount at the input view's index, so the
                // new view lands right before it; with three children and the input at index 2, it
                // is inserted at 2 and the input moves to 3.
                childCount = this.getChildCount() - 1;

                // search backwards for the input field
                for (boolean inputLocated = false; childCount >= 0; --childCount) {
                    View v = this.getChildAt(childCount);
                    inputLocated = v instanceof ChatInputViewProvider;
                    if (inputLocated) {
                        break;
                    }
                }

                // A negative index means the input field was not found, which
                // aborts the insert.
                if (childCount < 0) {
                    Log.e("ChatContainer", "Failed to locate input field");
                    return;
                }
            }
            this.addView(it, childCount);
        }
    }
}
