package com.norledex.framework.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.framework.R;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DrawingUtils;
import com.norledex.tools.models.DateData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * An Date header list adapter.
 *
 * <p>
 * All this does is allow for a date header in tablet mode
 * <p>
 */
public class BaseDateHeaderTabletAdapter<T extends DateData> extends SimpleAdapter<T> {

    public class DateComparison {
        public boolean found;
        public int position;
    }

    /**
     * The default date format.
     *
     * @return the format of the date string.
     */
    public String getDateFormat() {
        return DateUtils.getShortFormat();
    }
    public String getLongMonthDateFormat() {
        return DateUtils.getShortMonthFormat();
    }

    /**
     * Constructs adapter with set of items.
     *
     * @param items        set of items.
     * @param mainLayoutId main layout id.
     */
    public BaseDateHeaderTabletAdapter(ArrayList<T> items, int mainLayoutId) {
        super(items);
        this.mainLayoutId = mainLayoutId;
    }

    public Date getPreviousDate(T item) {
        // indexOf uses equals, so duplicate items all resolve to the first match's predecessor.
        int previousItemPosition = listItems.indexOf(item);
        if (previousItemPosition > 0) {
            previousItemPosition--;
            return listItems.get(previousItemPosition).getDateInfo().getDate();
        }
        return null;
    }

    /**
     * Shows the date only on the first item of each date; following items of
     * the same date get an empty date text and an indented divider.
     *
     * @param view The view.
     * @param item The item.
     */
    @Override
    public void setupItemView(View view, T item) {
        Date previousDate = getPreviousDate(item);
        String previousDateString = null;
        if (previousDate != null) {
            previousDateString = DateUtils.formatDate(previousDate, getDateFormat());
        }

        final String dateString = DateUtils.formatDate(item.getDateInfo().getDate(), getDateFormat());
        final TextView dateText = (TextView) view.findViewById(R.id.text);
        final View dividerView = view.findViewById(R.id.divider);

        // First item of a date shows the date and a full-width divider; later items of that date
        // get blank text and a divider indented by 140dp.
        if (!dateString.equals(previousDateString)) {
            dateText.setText(dateString);
            ((ViewGroup.MarginLayoutParams) dividerView.getLayoutParams()).leftMargin = 0;
            dividerView.requestLayout();
        } else {
            ((ViewGroup.MarginLayoutParams) dividerView.getLayoutParams()).leftMargin = DrawingUtils.getPxFromDp(dividerView.getContext(), 140.0F);
            dividerView.requestLayout();

            dateText.setText("");
        }
    }


    public int findPosition(Date lookupDate) {
        final Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(lookupDate);
        final Calendar itemDate = Calendar.getInstance();
        int position = 0;
        DateComparison comparison = new DateComparison();
        // Positions here are item indices, since the tablet adapter has no header cells; -1 means
        // no item falls on that day.
        for (position = 0; position < listItems.size(); position++) {
            final T item = getItem(position);
            itemDate.setTime(item.getDateInfo().getDate());
            if ((comparison.found = DateUtils.isSameDate(selectedDate, itemDate)) == true) {
                comparison.position = position;
                break;
            }
        }
        if (comparison.found)
            position = comparison.position;
        else
            position = -1;
        return position;
    }

}
