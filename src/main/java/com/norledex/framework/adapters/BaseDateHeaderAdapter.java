package com.norledex.framework.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norledex.framework.R;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.models.DateData;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A Date header list adapter.
 *
 * <p>
 * The adapter uses 2 layouts: rows of type 0 display a Date header,
 * rows of type 1 display items.<br>
 * {@link BaseDateHeaderAdapter#setupDateHeaderView} can be overridden to
 * customize the Date header view.<br>
 * Item rows are inflated using the resource id that was passed to the
 * constructor through the mainLayoutId parameter.
 * <p>
 */
public abstract class BaseDateHeaderAdapter<T extends DateData> extends BaseAdapter implements SimpleAdapterInterface {

    public class DateComparison {
        public boolean sameDate;
        public boolean sameMonth;
        public int datePosition;
        public int monthPosition;
    }

    /**
     * The layout id doubles as the view tag key, so it can't clash with another tag key in the
     * same app.
     */
    public static final int headerTagKey = R.layout.date_header_row;
    /**
     * Cells hold DateItem headers and IntegerItem entries whose index points into items;
     * rebuilding cells is required after items change.
     */
    public final ArrayList items;
    public final ArrayList cells;
    public int headerLayoutId;
    public final int mainLayoutId;
    public abstract String getDateFormat();

    public BaseDateHeaderAdapter(ArrayList<T> items, int mainLayoutId) {
        this(items, mainLayoutId, R.layout.date_header_row);
    }

    /**
     * Constructs adapter with set of items.
     *
     * @param items        set of items.
     * @param mainLayoutId main layout ID.
     * @param headerId     the header Layout ID.
     */
    public BaseDateHeaderAdapter(ArrayList<T> items, int mainLayoutId, int headerId) {
        this.items = items;
        this.headerLayoutId = headerId;
        this.mainLayoutId = mainLayoutId;

        cells = new ArrayList<ItemMarker>();
        buildCells();
    }

    /**
     * With existing cells this only appends from the last indexed item onward, so edits earlier in
     * items are not picked up unless reset is called first.
     */
    public final void buildCells() {
        String previousDate = null;
        if (cells.size() == 0) {
            for (int i = 0; i < items.size(); i++) {
                @SuppressWarnings("unchecked")
                final T item = (T) items.get(i);
                previousDate = addDateCells(item, i, previousDate);
            }
        } else {
            // The last cell must be an IntegerItem here; a trailing DateItem makes getCellItem
            // return null and the date lookup fails.
            final T lastCell = getCellItem(cells.size() - 1);
            // The previous date here uses the LONG locale format, not getDateFormat, so the first
            // appended item may get an extra header when the formats differ.
            previousDate = DateFormat.getDateInstance(DateFormat.LONG, Utils.getLocale()).format(lastCell.getDateInfo().getDate());
            final int lastCellIndex = items.lastIndexOf(lastCell);
            // Starting at lastCellIndex re-adds the last item, so it appears twice after an
            // incremental build.
            for (int i = lastCellIndex; i < items.size(); i++) {
                @SuppressWarnings("unchecked")
                final T item = (T) items.get(i);

                previousDate = addDateCells(item, i, previousDate);
            }
        }
    }

    /**
     * Adds a header cell when the formatted date changes, then always one item cell; returns the
     * date string the next item should compare against.
     */
    public final String addDateCells(DateData item, int i, String previousDate){

        final String currentDate = DateUtils.formatDate(item.getDateInfo().getDate(), getDateFormat());
        // When headers are hidden previousDate is never updated, so the comparison result doesn't
        // matter.
        if (shouldShowHeaders() && !currentDate.equals(previousDate)) {
            Date date = item.getDateInfo().getDate();
            DateItem dateItem = new DateItem();
            dateItem.date = date;
            cells.add(dateItem);
            previousDate = currentDate;
        }
        IntegerItem integerItem = new IntegerItem();
        integerItem.index = i;
        cells.add(integerItem);
        return previousDate;
    }

    /**
     * Returns whether or not the date header should be shown.
     *
     * @return date header should be shown.
     */
    public boolean shouldShowHeaders(){
        return true;
    }


    /**
     * Reset any generated cell list so that they can be rebuilt.
     */
    public void reset() {
        cells.clear();
    }

    /**
     * Returns the recycled view if it was created for the same tag, otherwise
     * inflates a new view for the given layout.
     *
     * @param root       The root element.
     * @param recycled   The view which is being reused.
     * @param tag        The tag of view that can be reused.
     * @param layoutType The layout type id.
     * @return The view.
     */
    public View create(ViewGroup root, View recycled, String tag, int layoutType) {
        boolean recycleable = recycled != null;
        Object recycledTag = null;
        if (recycleable) {
            recycledTag = recycled.getTag(headerTagKey);
            // Every recycled view must carry this tag; a view without it throws on equals.
            recycleable = recycledTag.equals(tag);
        }

        if (recycleable)
            return recycled;
        else {
            LayoutInflater inflater = LayoutInflater.from(root.getContext());
            View view = inflater.inflate(layoutType, root, false);
            view.setTag(headerTagKey, tag);
            return view;
        }
    }

    public Date getPreviousDate(T item) {
        int previousItemPosition = items.indexOf(item);
        if (previousItemPosition > 0) {
            previousItemPosition--;
            @SuppressWarnings("unchecked")
            final T previousItem = (T) items.get(previousItemPosition);
            return previousItem.getDateInfo().getDate();
        }
        return null;
    }

    /**
     * Needs to be implemented in sub class to customize Item view.
     *
     * @param view The view.
     * @param item The item.
     */
    public abstract void setupItemView(View view, T item);

    /**
     * Creates either a Date header row or an item row depending on the cell type.
     * <p>
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ItemMarker item = getItem(position);

        if (item instanceof DateItem) {
            // Tags separate header views from item views so a header is never recycled as an item
            // row.
            convertView = create(parent, convertView, "com.norledex.framework.adapters.c", headerLayoutId);
            setupDateHeaderView(convertView, ((DateItem) item).date);
        } else {
            convertView = create(parent, convertView, "com.norledex.framework.adapters.b", mainLayoutId);
            setupItemView(convertView, getCellItem(position));
        }

        return convertView;
    }

    /**
     * Overrided to return 2 because the adapter uses 2 layouts.
     * <p>
     * {@inheritDoc}
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        final ItemMarker item = getItem(position);
        if (item instanceof DateItem)
            return 0;
        return 1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public ItemMarker getItem(int position) {
        return (ItemMarker) cells.get(position);
    }

    @SuppressWarnings("unchecked")
    public T getCellItem(int position) {
        if (cells.get(position) instanceof IntegerItem)
            return (T) items.get(((IntegerItem) cells.get(position)).index);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return cells.size();
    }

    public void setupDateHeaderView(View header, Date date) {
        final String dateTitle = DateUtils.formatDate(date, getDateFormat());
        ((TextView) header.findViewById(R.id.title)).setText(dateTitle);
    }

    public List<T> getListItems() {
        return items;
    }

    /**
     * refresh all the cells data from updated items data, notify data change
     */
    @Override
    public void refresh() {
        buildCells();
        notifyDataSetChanged();
    }

    /**
     * Returns the position of the header whose day matches lookupDate, or -1 when none matches.
     */
    public int findHeaderPosition(Date lookupDate) {
        final Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(lookupDate);
        final Calendar itemDate = Calendar.getInstance();
        int position = 0;
        DateComparison comparison = new DateComparison();
        for (position = 0; position < cells.size(); position++) {
            final ItemMarker item = (ItemMarker) cells.get(position);
            if (item instanceof DateItem) {
                itemDate.setTime(((DateItem) item).date);
                if ((comparison.sameDate = DateUtils.isSameDate(selectedDate, itemDate)) == true) {
                    comparison.datePosition = position;
                    break;
                }
            }
        }
        if (comparison.sameDate)
            position = comparison.datePosition;
        else
            position = -1;
        return position;
    }

    /**
     * Returns the first item on the exact day; failing that, the header of the first matching
     * month, stopping at the next header after it; otherwise -1.
     */
    public int findPosition(Date lookupDate) {
        final Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(lookupDate);
        final Calendar itemDate = Calendar.getInstance();
        int position = 0;
        DateComparison comparison = new DateComparison();
        for (position = 0; position < cells.size(); position++) {
            final ItemMarker item = (ItemMarker) cells.get(position);
            if (item instanceof DateItem) {
                // A month match found in an earlier header ends the search at the following
                // header, so later months are not scanned.
                if (comparison.sameMonth)
                    break;
                itemDate.setTime(((DateItem) item).date);
                if ((comparison.sameMonth = DateUtils.isSameMonthYear(selectedDate, itemDate)) == true) {
                    comparison.monthPosition = position;
                }
            } else if (item instanceof IntegerItem) {
                itemDate.setTime(((T) items.get(((IntegerItem) item).index)).getDateInfo().getDate());
                if ((comparison.sameDate = DateUtils.isSameDate(selectedDate, itemDate)) == true) {
                    comparison.datePosition = position;
                    break;
                }
            }
        }
        if (comparison.sameDate)
            position = comparison.datePosition;
        else if (comparison.sameMonth)
            position = comparison.monthPosition;
        else
            position = -1;
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows are not clickable, though areAllItemsEnabled still reports true.
        return (cells.get(position) instanceof IntegerItem);
    }

}
