/*
 * Drives a RecyclerView from a list of models, each naming the layout to inflate, a stable id, a
 * grid span and the binding variables to set. Subclasses fill the list in prepare; reset empties
 * it, refills it through prepare and notifies the view. onCreateViewHolder treats the view type as
 * a layout resource, onBindViewHolder copies each stored variable onto the holder's binding, and
 * SpanSizeLookup reads the same list to size grid cells.
 */
package com.norledex.framework.controllers.multiuse.main.binding;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingRecyclerAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Contract the adapter reads for each cell: getViewHolderType must be a layout resource with a
     * data binding, and getUniqueId doubles as the stable RecyclerView id.
     */
    public interface BindingViewHolderModel {
        SparseArray<Object> getData();
        int getSpan();
        long getUniqueId();
        int getViewHolderType();
    }

    public class BindingViewHolderModelImpl implements BindingViewHolderModel {

        public final long uniqueId;
        public final int viewHolderType;
        /**
         * Keys are binding variable ids and values the objects bound to them; add with a key
         * already present replaces the earlier value.
         */
        public final SparseArray data;
        public final int span;

        public BindingViewHolderModelImpl(long uniqueId, int viewHolderType) {
            this.uniqueId = uniqueId;
            this.viewHolderType = viewHolderType;
            data = new SparseArray();
            // -1 equals SpanSizeLookup.SPAN_MAX, so cells built with this constructor take the
            // adapter's spanMaxSize.
            span = -1;
        }

        public BindingViewHolderModelImpl(long uniqueId, int viewHolderType, int span) {
            this.uniqueId = uniqueId;
            this.viewHolderType = viewHolderType;
            data = new SparseArray();
            this.span = span;
        }

        public void add(int bindingVariable, Object data) {
            this.data.put(bindingVariable, data);
        }

        @Override
        public SparseArray<Object> getData() {
            return data;
        }

        @Override
        public int getSpan() {
            return span;
        }

        @Override
        public long getUniqueId() {
            return uniqueId;
        }

        @Override
        public int getViewHolderType() {
            return viewHolderType;
        }
    }

    public class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        public static final int SPAN_MAX = -1;

        @Override
        public int getSpanSize(int position) {
            if (getCells() == null) {
                return SPAN_MAX;
            }

            final BindingViewHolderModel model = getCells().get(position);

            final int modelspan = model.getSpan();

            // A span of SPAN_MAX is widened to spanMaxSize: with spanMaxSize 3, a model span of -1
            // gives 3 and a model span of 1 gives 1.
            return modelspan == SPAN_MAX ? spanMaxSize : modelspan;
        }
    }

    public final ArrayList<BindingViewHolderModel> cells;
    protected OnBindingViewHolderItemClickListener clickListener;

    /**
     * Width in grid spans that SpanSizeLookup gives to cells whose span is SPAN_MAX; it starts at
     * 1.
     */
    public int spanMaxSize = 1;

    public BindingRecyclerAdapter() {
        super();
        // Stable ids let RecyclerView match items through getItemId, which returns each model's
        // uniqueId, so no two cells may share one.
        setHasStableIds(true);
        this.cells = new ArrayList<>();
    }

    public int findItemPositionByUniqueId(long uniqueId) {
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).getUniqueId() == uniqueId) {
                return i;
            }
        }

        return RecyclerView.NO_POSITION;
    }

    public List<BindingViewHolderModel> getCells() {
        return cells;
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public long getItemId(final int position) {
        return cells.get(position).getUniqueId();
    }

    @Override
    public int getItemViewType(final int position) {
        return cells.get(position).getViewHolderType();
    }

    public abstract void prepare(List<BindingViewHolderModel> cells);

    public void prepare() {
        prepare(this.cells);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from the model's getViewHolderType and is inflated here as a data binding
        // layout, not yet attached to the parent.
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ViewDataBinding item = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);

        return new BindingViewHolder(item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        if (hasStableIds()) {
            // The long id is cast to int to become the item view's id, so only its low 32 bits are
            // kept.
            holder.getItemView().setId((int) cells.get(position).getUniqueId());
        }

        final BindingViewHolderModel model = cells.get(position);

        int index = 0;
        // Each stored pair is applied through setVariable with the key as the binding variable id,
        // visiting keys in SparseArray's ascending order.
        while (index < model.getData().size()) {

            final int key = model.getData().keyAt(index);
            final Object variableValue = model.getData().valueAt(index);
            holder.getItem().setVariable(key, variableValue);

            ++index;
        }
    }

    /**
     * Clears the cells, prepares them again and refreshes the view.
     */
    public void reset() {
        cells.clear();
        prepare(cells);
        notifyDataSetChanged();
    }

    public void setClickListener(OnBindingViewHolderItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSpanMaxSize(int spanMaxSize) {
        this.spanMaxSize = spanMaxSize;
    }

}
