/*
 * Shows a date header row: binding reads the element's timestamp and writes it, formatted by the
 * controller's datestamp formatter, into the header text view, and getText reads that view back.
 */
package com.welrolix.convesationui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.welrolix.sdkcore.utils.ViewUtils;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.viewholder.base.ChatElementViewHolder;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DatestampHeaderViewHolder extends ChatElementViewHolder {

    public DatestampHeaderViewHolder(@Nullable View layout, @NotNull UIElementController uiElementController) {
        super(layout, uiElementController);
    }

    @Override
    public void bind(@NotNull ChatElement chatElement, int dialogPosition, int lastPosition) {
        // The view is looked up on each call; when the layout has no header_text view, bind does
        // nothing and getText returns null.
        TextView header = (TextView) ViewUtils.findView(itemView, R.id.header_text);

        if (header != null) {
            long timestamp = chatElement.timestamp();
            header.setText(controller.getDatestampFormatFactory().formatDate(timestamp));
        }
    }

    @Nullable
    public final CharSequence getText() {
        TextView header = (TextView) ViewUtils.findView(itemView, R.id.header_text);

        return header != null ? header.getText() : null;
    }
}
