/*
 * Shows a QuickOption's text in a TextView found inside a list row, and reports taps on it to an
 * optional listener along with the row's adapter position. The constructor finds the text view by
 * id and attaches one click handler. Later, bind swaps in the current option, sets its text and,
 * for a non-zero color, applies its icon through the stored drawable function. The handler reads
 * the listener and option when a tap happens, so it acts on whatever was bound or set last.
 */
package com.welrolix.convesationui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.welrolix.nanoengine.model.conversation.statement.QuickOption;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.welrolix.convesationui.views.OptionActionListener;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OptionItemViewHolder extends OptionBaseViewHolder {

    @NotNull
    private final TextView textView;

    @Nullable
    private OptionActionListener listener;
    
    private int optionChannelType;

    private QuickOption option;

    private Function2<? super Context, ? super Integer, ? extends Drawable> getDrawableFun;

    public final void bind(@NotNull QuickOption option, int color) {

        this.option = option;
        // An option with no text shows an empty string rather than null.
        String text = this.option != null ? this.option.getText() : null;
        this.textView.setText(text != null ? text : "");
        // A color of 0 skips the icon; any other color needs an icon, because requireNonNull
        // throws NullPointerException when the option has none.
        if (color != 0) {
            applyOptionIcon(this.getDrawableFun, color, Objects.requireNonNull(this.option.getIcon()), this.textView);
        }
    }

    @Nullable
    public final OptionActionListener listener() {
        return this.listener;
    }

    public final void listener(@Nullable OptionActionListener listener) {
        this.listener = listener;
    }

    @NotNull
    public final TextView getTextView() {
        return this.textView;
    }

    public OptionItemViewHolder(@NotNull View itemView, int optionActionId, int optionChannelType, @Nullable Function2<? super Context, ? super Integer, ? extends Drawable> getDrawableFun) {
        // Chaining first runs the two-argument constructor, which finds the text view and attaches
        // the click handler.
        this(itemView, optionActionId);
        this.getDrawableFun = getDrawableFun;
        this.optionChannelType = optionChannelType;
    }

    public OptionItemViewHolder(@NotNull View itemView, int optionActionId) {
        super(itemView);
        View view = itemView.findViewById(optionActionId);
        // The cast throws ClassCastException if the id names a view that is not a TextView.
        this.textView = (TextView)view;
        this.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OptionActionListener listener = OptionItemViewHolder.this.listener();
                QuickOption option = OptionItemViewHolder.this.option;
                // Taps made before the first bind, or with no listener set, are ignored.
                if (listener != null && option != null) {
                    listener.onSelected(option, OptionItemViewHolder.this.getAdapterPosition());
                }
            }
        });
    }

    // Default-argument constructor: bit 8 of the mask leaves getDrawableFun unset
    public OptionItemViewHolder(View itemView, int optionActionId, int optionChannelType, Function2 getDrawableFun, int mask, DefaultConstructorMarker marker) {
        this(itemView, optionActionId, optionChannelType, (mask & 8) != 0 ? null : getDrawableFun);
    }
}
