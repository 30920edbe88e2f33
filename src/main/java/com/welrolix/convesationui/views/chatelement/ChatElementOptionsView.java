/*
 * Shows quick options as a centered, horizontally scrolling strip inside a FrameLayout. The
 * constructor builds a wrap-content RecyclerView with a horizontal LinearLayoutManager and adds it
 * as the only child. setOptionsAdapter attaches a QuickOptionsAdapter and registers a selection
 * listener that asks for a new layout. setItems and clear only reach the adapter after
 * setOptionsAdapter has run. The interface methods pass this view to
 * ChatElementOptionsAdapter.DefaultImpls.
 */
package com.welrolix.convesationui.views.chatelement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolix.convesationui.adapter.QuickOptionsAdapter;
import com.welrolix.convesationui.views.OptionActionListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.welrolix.nanoengine.model.conversation.statement.QuickOption;
import com.toolkit.android.ext.Extensions;

public class ChatElementOptionsView extends FrameLayout implements ChatElementOptionsAdapter {

    @NotNull
    private RecyclerView recyclerView;
    /**
     * Registered on each adapter given to setOptionsAdapter, so the wrap-content strip is measured
     * and laid out again after an option is picked.
     */
    private final OptionActionListener onOptionSelection = new OptionActionListener() {
        @Override
        public void onSelected(@NotNull QuickOption option, int i) {
            ChatElementOptionsView.this.getView().requestLayout();
        }
    };

    public ChatElementOptionsView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public ChatElementOptionsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets only bit 4, so the given attrs is kept and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
    }

    @NotNull
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final void setRecyclerView(@NotNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public ChatElementOptionsView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every instance takes this same fixed id.
        int id = com.welrolix.convesationui.R.id.carousel_options_view;
        setId(id);
        // Full width and wrap height, centered. Any layout params set beforehand are kept.
        if (getLayoutParams() == null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            setLayoutParams(layoutParams);
        }

        RecyclerView recyclerView = new RecyclerView(context);
        FrameLayout.LayoutParams recyclerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        recyclerParams.gravity = Gravity.CENTER;
        recyclerView.setLayoutParams(recyclerParams);
        this.recyclerView = recyclerView;
        // Orientation 0 is horizontal, and false keeps items in normal left-to-right order.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        this.addViews();
    }

    // Default-arguments constructor: set bits in mask select the default value of the matching parameter
    public ChatElementOptionsView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Items are forwarded only when the current adapter is a QuickOptionsAdapter; with no adapter
     * or another type they are dropped. A null list is passed on as an empty list, which empties
     * the strip.
     */
    public void setItems(@Nullable List<? extends QuickOption> items) {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        QuickOptionsAdapter carouselAdapter = adapter instanceof QuickOptionsAdapter ? (QuickOptionsAdapter) adapter : null;
        if (carouselAdapter != null) {
            carouselAdapter.setItems(items != null ? items : new ArrayList());
        }

    }

    public void setItems(@Nullable QuickOption[] items) {
        this.setItems(items != null ? Extensions.toList(items) : null);
    }

    public void clear() {
        // Scrolls back to the first position before emptying, so a later list starts at its
        // beginning.
        this.recyclerView.scrollToPosition(0);
        this.setItems((List) null);
    }

    @Override
    @NotNull
    public View getView() {
        // Delegation to the interface's default implementation, which receives this view as its
        // target.
        return ChatElementOptionsAdapter.DefaultImpls.getView(this);
    }

    @Override
    @NotNull
    public Context getViewContext() {
        return ChatElementOptionsAdapter.DefaultImpls.getViewContext(this);
    }

    @Override
    public void notifyChanges() {
        ChatElementOptionsAdapter.DefaultImpls.notifyChanges(this);
    }

    @Override
    public void setOptionActionListener(@Nullable OptionActionListener listener) {
        ChatElementOptionsAdapter.DefaultImpls.setOptionActionListener(this, listener);
    }

    public void setOptionsAdapter(@NotNull QuickOptionsAdapter adapter) {
        RecyclerView recyclerView = this.recyclerView;
        QuickOptionsAdapter carouselAdapter = (QuickOptionsAdapter) adapter;
        // The listener is added before the adapter is attached, so selections made right after
        // attaching already trigger a layout pass.
        carouselAdapter.addOptionSelectedListener(this.onOptionSelection);
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
    }


    private final void addViews() {
        this.addView((View) this.recyclerView);
    }
}
