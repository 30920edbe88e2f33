/*
 * Lays out adapter-supplied tiles as a grid of horizontal LinearLayout rows inside rowContainer
 * and tracks one selected tile. setupAdapter rebuilds everything from the model: rows, equal-width
 * cells with edge-aware margins, accessibility delegates, and then click wiring through
 * setSelectionListener. itemViews holds only real tiles in adapter order, so a selection index is
 * also a list index. initModel creates itemViews and attachInnerLayout sets rowContainer, so both
 * must run before setupAdapter.
 */
package com.norledex.component.tile;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.BaseComponent;
import com.norledex.component.BaseComponentAdapter;
import com.norledex.component.BaseComponentBindingModel;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.databinding.ComponentTileBinding;
import com.norledex.tools.system.AccessibilityUtils;

import java.util.LinkedList;

/**
 * A component for showing rows of tiles (cards), similar to grid layout.<br>
 * It supports the following XML properties:
 * <br><pre>
 * {@code
 *      app:adapter="@{model.adapter}"
 *      app:itemsPerRow="@{model.itemsPerRow}"
 *      app:itemMargin
 *      app:defaultSelection}</pre>
 */
public class TileComponent extends BaseComponent<TileComponentBindingModel> implements View.OnClickListener {

    public interface SelectionListener {
        void onSelected(View itemView, int position);
        void onDeselected(View itemView, int position);
    }

    /**
     * Parent of all rows; it is set in attachInnerLayout and emptied at the start of each
     * setupAdapter.
     */
    public LinearLayout rowContainer;
    /**
     * Real tiles only, in adapter order; filler cells are never added.
     */
    public LinkedList itemViews;
    public SelectionListener selectionListener;

    public TileComponent(Context context) {
        this(context, null);
    }

    public TileComponent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TileComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attachInnerLayout(LayoutInflater inflater) {
        ComponentTileBinding binding = ComponentTileBinding.inflate(
                LayoutInflater.from(getContext()), this, false);
        binding.setModel(getModel());
        rowContainer = binding.container;
        addView(binding.getRoot());
    }

    /**
     * Positions past the adapter's count get an empty filler View so the last row keeps its cell
     * count; real tiles are bound to their model, recorded in itemViews and tagged with their
     * position.
     */
    public View createItemView(
            int itemPosition,
            @NonNull BaseComponentAdapter adapter,
            @NonNull ViewGroup parent) {
        View view;
        if (itemPosition < adapter.getItemCount()) {
            BaseComponentBindingModel itemModel = adapter.getModels()[itemPosition];
            ViewDataBinding binding = adapter.inflateView(LayoutInflater.from(getContext()), parent);
            binding.setVariable(BR.model, itemModel);
            view = binding.getRoot();
            itemViews.add(view);
            ItemTag itemTag = new ItemTag();
            itemTag.position = itemPosition;
            view.setTag(itemTag);
        } else {
            view = new View(getContext());
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return view;
    }

    public LinearLayout createRow() {
        LinearLayout row = new LinearLayout(getContext());

        LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rowLayoutParams.weight = getModel().getItemsPerRow();

        row.setLayoutParams(rowLayoutParams);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    /**
     * Rounds up so a partial last row is still built: 7 items at 3 per row gives ceil(2.33) = 3
     * rows.
     */
    public int getNumberOfRows(int itemCount, int itemsPerRow) {
        return (int) Math.ceil(itemCount / (double) itemsPerRow);
    }

    @Override
    public void initModel(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.initModel(attrs, defStyleAttr);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TileComponent, defStyleAttr, 0);

        float itemMargin = a.getDimension(R.styleable.TileComponent_itemMargin, 0);
        int itemsPerRow = a.getInt(R.styleable.TileComponent_itemsPerRow, 1);
        // An absent defaultSelection reads as -1 and is stored as null, meaning no tile is
        // selected; an explicit -1 is treated the same way.
        Integer defSelection = a.getInt(R.styleable.TileComponent_defaultSelection, -1);
        if (defSelection == -1) defSelection = null;

        a.recycle();

        getModel().setItemMargin(itemMargin);
        getModel().setItemsPerRow(itemsPerRow);
        getModel().setCurrentSelection(defSelection);

        itemViews = new LinkedList();
    }


    @Override
    public void onClick(View v) {
        // Filler cells carry no ItemTag, so only real tiles are handled.
        if (selectionListener == null || !(v.getTag() instanceof ItemTag)) return;
        ItemTag itemTag = (ItemTag) v.getTag();

        // The size check skips deselection when a stored selection lies beyond the current tiles,
        // such as after the adapter shrank.
        if (getModel().getCurrentSelection() != null &&
                itemViews.size() > getModel().getCurrentSelection()) {
            int currentSelection =  getModel().getCurrentSelection();
            View itemView = (View) itemViews.get(currentSelection);
            selectionListener.onDeselected(itemView, currentSelection);
            itemView.setSelected(false);
        }

        // Selecting the tile that is already selected runs deselect and then select on the same
        // view, so the listener sees both calls and the tile ends up selected.
        int position = itemTag.position;
        getModel().setCurrentSelection(position);

        selectionListener.onSelected(v, position);
        v.setSelected(true);
        // The selected flag set just above is what the accessibility delegate reads for its
        // checked text.
        String message = getResources().getString(R.string.component_tile_item_checked);
        AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), message);
    }

    /**
     * With a non-null listener and an in-range stored selection, it replays onClick on that tile
     * so the listener learns the current selection.
     */
    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
        for (View v : (LinkedList<View>) itemViews) {
            if (listener != null) {
                v.setOnClickListener(this);
            } else {
                // Clickability is turned off explicitly, since setOnClickListener(null) alone
                // leaves the view clickable.
                v.setOnClickListener(null);
                v.setClickable(false);
            }
        }
        if (listener != null && getModel().getCurrentSelection() != null
                && itemViews.size() > getModel().getCurrentSelection()) {
            int currentSelection =  getModel().getCurrentSelection();
            View itemView = (View) itemViews.get(currentSelection);
            onClick(itemView);
        }
    }

    public void setupAdapter() {
        // With zero per row nothing is cleared or rebuilt, which also keeps getNumberOfRows from
        // dividing by zero.
        if (getModel().getItemsPerRow() == 0) return;
        rowContainer.removeAllViews();
        itemViews.clear();

        BaseComponentAdapter adapter = getModel().getAdapter();
        if (adapter == null) return;

        int itemsPerRow = getModel().getItemsPerRow();
        int rowsCount = getNumberOfRows(adapter.getItemCount(), itemsPerRow);
        for (int row = 0; row < rowsCount; row++) {

            ViewGroup rowView = createRow();
            rowContainer.addView(rowView);

            for (int col = 0; col < itemsPerRow; col++) {
                // Row-major position: with 3 per row, row 1 col 2 is 1*3+2 = 5.
                int globalPosition = row * itemsPerRow + col;
                View itemView = createItemView(globalPosition, adapter, rowView);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        itemView.getLayoutParams());
                layoutParams.weight = 1;
                // Width 0 with weight 1 splits the row equally among all cells, fillers included.
                layoutParams.width = 0;

                int margin = (int) getModel().getItemMargin();
                int leftMargin, rightMargin;
                // Outer edges get no margin and inner gaps get one per side: with 3 per row and
                // margin m, the cells get (0,m), (m,m), (m,0).
                if (col == 0) {
                    leftMargin = 0;
                    rightMargin = margin;
                } else {
                    leftMargin = margin;
                    rightMargin = col == (itemsPerRow - 1) ? 0 : margin;
                }
                layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
                itemView.setLayoutParams(layoutParams);

                // Accessibility
                int oneBasedItemPosition = globalPosition + 1;
                int itemCount = getModel().getAdapter().getItemCount();
                // Only real tiles get a delegate; fillers keep the default accessibility handling.
                if (oneBasedItemPosition <= itemCount) {
                    ViewCompat.setImportantForAccessibility(
                            itemView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    ViewCompat.setAccessibilityDelegate(itemView, new ItemAccessibilityDelegate(
                            this, oneBasedItemPosition, itemCount));
                }
                rowView.addView(itemView);
            }
        }
        // Re-applying the current listener wires the new tiles for clicks and replays any stored
        // selection.
        setSelectionListener(selectionListener);
    }

}
