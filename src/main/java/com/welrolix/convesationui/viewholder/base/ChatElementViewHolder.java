/*
 * Base holder for chat element rows: it keeps the UIElementController shared with subclasses,
 * declares the positional bind they implement, and builds the text shown in place of an invalid
 * response.
 */
package com.welrolix.convesationui.viewholder.base;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import com.welrolix.sdkcore.utils.ViewUtils;

import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ChatElementViewHolder extends ChatComponentViewHolder {

    @NotNull
    public final UIElementController controller;

    public ChatElementViewHolder(@Nullable View view, @NotNull UIElementController controller) {
        super(view);
        this.controller = controller;
    }

    public abstract void bind(@NotNull ChatElement element, int i, int i2);

    @NotNull
    public final SpannableString getInvalidResponseReplacement() {
        Context context = itemView.getContext();
        CharSequence youQueryStringResource = ViewUtils.getStringResource(context, "R.string.your_query");
        // Resolution order: the controller's custom_no_answer_text value, with the your_query
        // resource text (or an empty string) as the default argument; if that comes back empty,
        // the error_response string; if that is missing too, an empty string. For example, an
        // empty custom text with error_response present yields error_response.
        CharSequence queryReplacement = controller.provide("custom_no_answer_text", youQueryStringResource != null ? youQueryStringResource.toString() : "");
        CharSequence text;
        if (queryReplacement.length() > 0) {
            text = queryReplacement;
        } else {
            text = null;
        }
        CharSequence sourceString = text;
        if (sourceString == null) {

            Context context1 = itemView.getContext();
            CharSequence error_response = ViewUtils.getStringResource(context1, "R.string.error_response");
            sourceString = error_response != null ? error_response.toString() : null;
        }
        if (sourceString == null) {
            sourceString = "";
        }
        return new SpannableString(sourceString);
    }
}
