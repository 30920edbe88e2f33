package com.norledex.framework.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.norledex.framework.R;
import com.norledex.framework.helpers.AlphabeticalFastScroller;
import com.norledex.framework.helpers.FastScrollInterface;
import com.norledex.framework.helpers.FastScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstracted list adapter that supports headers.
 *
 * <p>
 * To use this adapter sub class should do the followings:<br>
 * - override {@link BaseHeaderAdapter#determineHeaderName}<br>
 * - override {@link BaseHeaderAdapter#setupItemView}<br>
 * - create layouts elements
 * <p>
 */
public abstract class BaseHeaderAdapter<T> extends BaseAdapter implements AdapterView.OnItemClickListener, SimpleAdapterInterface, FastScrollInterface {


    /***************************************************************************************************
     *  Types
     ***************************************************************************************************/
    public interface Cell {

    }

    public static class HeaderItem implements Cell {

        public static final String TAG = HeaderItem.class.getName();

        public String name;

        public String getName() {
            return name;
        }

    }

    public static class CellItem implements Cell {

        public static final String TAG = CellItem.class.getName();

        public int position;

        public int getPosition() {
            return position;
        }
    }

    public interface Listener<T> {

        void onItemSelected(T listItem, View itemView);

    }


    /***************************************************************************************************
     *  Members
     ***************************************************************************************************/

    public static final int listTagKey = R.id.list;


    @LayoutRes
    protected int headerLayoutId = R.layout.date_header_row;

    @LayoutRes
    protected int mainLayoutId;


    protected List<T> items;

    /**
     * Cells are empty until setup or refresh runs buildCells; the constructor does not build them.
     */
    protected List<Cell> cells;
    public FastScroller fastScroller;

    public Listener listener;


    /***************************************************************************************************
     *  Constructors
     ***************************************************************************************************/

    public BaseHeaderAdapter(ArrayList<T> items, @LayoutRes int mainLayoutId) {
        this.items = items;
        this.mainLayoutId = mainLayoutId;

        cells = new ArrayList<Cell>();
    }

    /**
     * To be called in constructor and control building of class's list.
     * This provides finer control to be able to call in different versions of constructor.
     */
    public void setup() {
        buildCells();
        setupFastScroll();
    }


    /**
     * Builds the cell list from the items based on the header name.
     * Every cell item is collected by its headerName.
     */
    public final void buildCells() {
        String previousHeaderName = null;
        for (int i = 0; i < items.size(); i++) {    // using for instead of for-each so that we can get the index position
            final T item = items.get(i);
            final String currentHeaderName = determineHeaderName(item);
            // Items with a null or empty header name are left out of the list entirely.
            if (!TextUtils.isEmpty(currentHeaderName)) {
                // Headers are added only when the name changes from the previous one, so items
                // must already be grouped by header name.
                if (shouldShowHeaders() && !currentHeaderName.equals(previousHeaderName)) {
                    HeaderItem headerItem = new HeaderItem();
                    headerItem.name = currentHeaderName;
                    cells.add(headerItem);
                    previousHeaderName = currentHeaderName;
                }
                CellItem cellItem = new CellItem();
                cellItem.position = i;
                cells.add(cellItem);
            }
        }
    }

    /**
     * Returns the header name based on item.
     * @param item The item.
     * @return The header name.
     */
    public abstract String determineHeaderName(T item);

    /**
     * Returns whether or not the header should be shown.
     *
     * @return header should be shown.
     */
    public boolean shouldShowHeaders(){
        return true;
    }


    /**
     * Reset any generated cell list so that they can be rebuilt.
     */
    public void reset(){
        cells.clear();
    }


    /**
     * Returns the recycled view if it was created for the same view type,
     * otherwise inflates a new view for the given layout.
     * @param root       The root element.
     * @param recycled   The view which is being reused.
     * @param viewType   The view type should be {@link HeaderItem#TAG}
     *                   or {@link CellItem#TAG}.
     * @param layoutType The layout type id.
     * @return The view.
     */
    public View create(View recycled, ViewGroup root, String viewType, @LayoutRes int layoutType) {
        boolean recycleable = recycled != null;

        if (recycleable) {
            Object recycledTag = recycled.getTag(listTagKey);
            // A recycled view without this tag throws on equals.
            recycleable = recycledTag.equals(viewType);
        }

        if (recycleable)
            return recycled;
        else {
            LayoutInflater inflater = LayoutInflater.from(root.getContext());
            View view = inflater.inflate(layoutType, root, false);
            view.setTag(listTagKey, viewType);
            return view;
        }
    }


    /**
     * Setup list item of the specified view.
     * @param view The view of a list item in the list of the adapter.
     * @param listItem The list item object of model type which will be set to the view.
     */
    public abstract void setupItemView(View view, T listItem);


    /**
     * Setup the header view which be displayed as the header section.
     * @param headerView The header view of the adapter.
     * @param headerName The title of the each header section.
     */
    public void setupHeaderView(View headerView, String headerName) {
        ((TextView) headerView.findViewById(R.id.title)).setText(headerName);
        headerView.setBackgroundResource(R.color.background_light);
        headerView.setEnabled(false);
    }


    /**
     * Set a Listener to receive when an item is selected from the list.
     * @param listener The Listener.
     */
    public void setListener(Listener<T> listener) {
        this.listener = listener;
    }


    /*
     * FastScrollInterface setup
     */

    @Override
    public FastScroller getFastScroller(List<String> sections) {
        return new AlphabeticalFastScroller(sections);
    }

    public void setupFastScroll() {
        fastScroller = getFastScroller(getItemsForFastScroll());
    }


    /*
     * Accessors (Getter / Setter)
     */

    @SuppressWarnings("unchecked")
    public T getCellItem(int position) {
        if (cells.get(position) instanceof CellItem)
            return items.get(((CellItem) cells.get(position)).position);
        else
            return null;
    }

    /**
     * Returns a index position of the specific model in the cell items
     *
     * @param model a model to find the index position
     * @return the index position if specified model exists in cell items,
     *          -1 if specified model does not exist in cell items,
     *          -1 if specified model is null
     */
    public int findItemPosition(T model) {
        if (model != null) {
            for (int i = 0; i < cells.size(); i++) {
                Cell cell = cells.get(i);
                if (cell instanceof CellItem && model.equals(this.items.get(((CellItem) cell).position))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns a index position of the specific header
     *
     * @param headerName a string to find the index position
     * @return the index position if specified headername exists in cell items,
     *          -1 if specified headername does not exist in cell items
     */
    public int findHeaderPosition(String headerName) {
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            // headerName must be non-null; a null argument throws.
            if (cell instanceof HeaderItem && headerName.equals(((HeaderItem)cell).name)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        final Cell item = getItem(position);
        if (item instanceof HeaderItem)
            return 0;
        return 1;
    }

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public Cell getItem(int position) {
        return cells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View recycledView, ViewGroup root) {
        final Cell item = getItem(position);

        View headerView = null;
        if (item instanceof HeaderItem) {
            headerView = create(recycledView, root, HeaderItem.TAG, headerLayoutId);
            setupHeaderView(headerView, ((HeaderItem) item).name);
        } else {
            headerView = create(recycledView, root, CellItem.TAG, mainLayoutId);
            setupItemView(headerView, getCellItem(position));
        }

        return headerView;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is a cell index; header cells are ignored and no listener means clicks do
        // nothing.
        final Cell cell = cells.get(position);
        if (cell instanceof CellItem && listener != null) {
            listener.onItemSelected(items.get(((CellItem) cell).position), view);
        }
    }



    /**
     * refresh all the cells data from updated items data, notify data change
     */
    @Override
    public void refresh(){
        buildCells();
        notifyDataSetChanged();
    }

    @Override
    public int getSectionForPosition(int position) {
        // These delegate to fastScroller and throw if setup has not run.
        return fastScroller.getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        return fastScroller.getSections();
    }

    @Override
    public int getPositionForSection(int section) {
        return fastScroller.getPositionForSection(section);
    }
}
