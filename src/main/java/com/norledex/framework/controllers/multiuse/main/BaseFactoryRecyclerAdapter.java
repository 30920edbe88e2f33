package com.norledex.framework.controllers.multiuse.main;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Basic adapter class with Factory for ViewHolders creation
 * for simpler generating of dynamic interfaces
 */

public abstract class BaseFactoryRecyclerAdapter extends BaseRecyclerAdapterV2 {

    /**
     * One row of the adapter: its data, grid span, stable id and view type.
     */
    public interface ViewHolderModel {

        /**
         * Marks a row that should take the adapter's spanMaxSize instead of a fixed column count.
         */
        int SPAN_COUNT_MAX = -1;

        /**
         * Getter of data object for view binding
         *
         * @return data object
         */
        Object getData();

        /**
         * Getter of span size
         *
         * @return in case of grid layout the span size indicates
         * how many columns the item should occupy.
         */
        int getSpan();

        /**
         *
         * @return stable unique id
         */
        long getUniqueId();

        /**
         * Type of view holder.
         */
        int getViewHolderType();
    }

    /**
     * Plain value holder for a row; everything but data is fixed at construction.
     */
    public static class ViewHolderModelImpl implements ViewHolderModel {

        public final long uniqueId;
        public Object data;
        public final int viewHolderType;
        public final int span;

        /**
         * @param viewHolderType specific view type
         * @param uniqueId       specific unique id for the item
         * @param data           model of data
         * @param span           the span size for grid layout
         */
        public ViewHolderModelImpl(int viewHolderType, int uniqueId, Object data, int span) {
            // The int id widens to long, so ids given here stay in the int range.
            this.uniqueId = uniqueId;
            this.viewHolderType = viewHolderType;
            this.data = data;
            this.span = span;
        }

        /**
         * @param viewHolderType specific view type
         * @param uniqueId       specific unique id for the item
         * @param data           model of data
         */
        public ViewHolderModelImpl(int viewHolderType, int uniqueId, Object data) {
            this.uniqueId = uniqueId;
            this.viewHolderType = viewHolderType;
            this.data = data;
            // With no span given, the row spans the full grid width.
            this.span = SPAN_COUNT_MAX;
        }

        /**
         *  @param viewHolderType specific view type
         * @param data           model of data
         * @param span           the span size for grid layout
         */
        public ViewHolderModelImpl(int viewHolderType, Object data, int span) {
            // Rows with equal hashCode get equal ids, which stable ids then treat as the same
            // item. A null data gets a random id, so it changes each time the model is rebuilt.
            this.uniqueId = (data != null) ? data.hashCode() : UUID.randomUUID().getMostSignificantBits();
            this.viewHolderType = viewHolderType;
            this.data = data;
            this.span = span;
        }

        /**
         *  @param viewHolderType specific view type
         * @param data           model of data
         */
        public ViewHolderModelImpl(int viewHolderType, Object data) {
            this.uniqueId = (data != null) ? data.hashCode() : UUID.randomUUID().getMostSignificantBits();
            this.viewHolderType = viewHolderType;
            this.data = data;
            this.span = SPAN_COUNT_MAX;
        }

        @Override
        public Object getData() {
            return data;
        }

        /**
         * @return in case of grid layout the span size indicates
         * how many columns the item should occupy.
         */
        @Override
        public int getSpan() {
            return span;
        }


        @Override
        public long getUniqueId() {
            return uniqueId;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getViewHolderType() {
            return viewHolderType;
        }

        /**
         * Changes what is bound but not uniqueId, which was taken from the old data's hashCode in
         * the data-only constructors.
         */
        public void setData(Object data) {
            this.data = data;
        }
    }

    /**
     * Inner (non-static) class because it reads the enclosing adapter's cells and spanMaxSize.
     */
    public class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        public static final int SPAN_MAX = -1;

        @Override
        public int getSpanSize(int position) {

            // getCells returns the final cells list here, so this branch only matters if a
            // subclass overrides getCells to return null.
            if (getCells() == null)
                return SPAN_MAX;

            // Maps SPAN_MAX to spanMaxSize; with spanMaxSize 3, a row with span -1 takes 3 columns
            // and a row with span 2 takes 2.
            return getCells().get(position).getSpan() == SPAN_MAX ? spanMaxSize : getCells().get(position).getSpan();
        }
    }

    /**
     * Used by onCreateViewHolder; the default constructor sets the built-in factory.
     */
    protected ViewHolderFactory factory;

    /**
     * Should match the GridLayoutManager's span count; the default of 1 gives full-width rows only
     * a single column.
     */
    public int spanMaxSize = 1;

    public void setSpanMaxSize(int spanMaxSize) {
        this.spanMaxSize = spanMaxSize;
    }

    public int getSpanMaxSize() {
        return spanMaxSize;
    }

    public SpanSizeLookup createSpanLookup() {
        return new SpanSizeLookup();
    }

    /**
     * Final so the list object handed to prepare and read by the adapter never changes; only its
     * contents are replaced.
     */
    public final ArrayList<ViewHolderModel> cells = new ArrayList<>();

    /**
     * Stable ids are on, so getItemId must give each row its own id that stays the same across
     * rebuilds.
     */
    public BaseFactoryRecyclerAdapter() {
        factory = new ViewHolderFactoryImpl();
        setHasStableIds(true);
    }

    /**
     * Fills the given list with the rows to show; reset clears the list before calling it.
     */
    public abstract void prepare(List<ViewHolderModel> cells);

    public void prepare() {
        prepare(cells);
    }

    /**
     * Unlike the default constructor, this one does not turn on stable ids.
     */
    public BaseFactoryRecyclerAdapter(ViewHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public Object getItemToBind(int position) {
        return cells.get(position).getData();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The factory may return null for an unknown type.
        RecyclerView.ViewHolder viewHolder = factory.getViewHolderForType(parent, viewType);
        // Only holders of this interface get the adapter's listeners; other ViewHolders are
        // returned as they are.
        if (viewHolder != null && viewHolder instanceof BaseViewHolderV2) {
            BaseViewHolderV2 baseViewHolder = (BaseViewHolderV2) viewHolder;
            // Listeners are copied when the holder is created, so setting a listener on the
            // adapter later does not reach holders that already exist.
            baseViewHolder.setClickListener(clickListener);
            baseViewHolder.setLongClickListener(longClickListener);
            baseViewHolder.setTouchListener(touchListener);
        }
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // Must be unique among cells because stable ids are on.
        return cells.get(position).getUniqueId();
    }

    /**
     * Find an adapter element's position with a given uniqueId
     *
     * @param uniqueId required element's id
     * @return position of the element with given uniqueId or <i>-1</i> otherwise
     */
    public int findItemPositionByUniqueId(long uniqueId) {
        // Linear scan that returns the first match, so a duplicate id only ever finds its first
        // row.
        for (int i = 0; i < cells.size(); i++) {
            ViewHolderModel cell = cells.get(i);
            if (cell.getUniqueId() == uniqueId) {
                return i;
            }
        }
        return -1;
    }

    public List<ViewHolderModel> getCells() {
        return cells;
    }

    /**
     * Rebuilds every row from scratch and redraws the whole list without item animations.
     */
    public void reset() {
        cells.clear();
        this.prepare(cells);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return cells.get(position).getViewHolderType();
    }
}
