package com.welrolix.convesationui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrolix.convesationui.viewholder.base.ChatComponentViewHolder;

/**
 * Holds the chat's waiting-progress row: the layout's progress indicator shows by itself, so there
 * is nothing to bind.
 */
public class ProgressViewHolder extends ChatComponentViewHolder {

    public ProgressViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
