/*
 * Adds view-holder handling to the tablet date-header adapter. The final setupItemView replaces
 * the superclass version. It keeps a holder on each row view's tag, building a new one when the
 * tag is missing or the subclass asks for one, then passes the holder and item to setViewData.
 * shouldShowDate lets subclasses show a date only on the first item of each formatted date.
 */
package com.norledex.framework.adapters;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.models.DateData;

import java.util.ArrayList;
import java.util.Date;

public abstract class BaseDateAdapter<DateDataType extends DateData, ViewHolderType> extends BaseDateHeaderTabletAdapter<DateDataType> implements SimpleAdapterInterface {

    public abstract boolean shouldSetupViewHolder(@NonNull Object tag);

    public abstract void setViewData(@NonNull ViewHolderType viewHolder, @NonNull DateDataType item);

    public abstract ViewHolderType setupViewHolder(View convertView);

    public BaseDateAdapter(ArrayList<DateDataType> items, int layoutId) {
        super(items, layoutId);
    }

    /**
     * Compares formatted strings, not Date values, so two times that format the same count as one
     * date. An item with no previous item gets a null previous string, which never equals the
     * current one, so the date shows.
     */
    public boolean shouldShowDate(DateDataType item) {
        boolean showDate = true;
        final Date previousDate = getPreviousDate(item);
        String previousDateString = null;
        if (previousDate != null) {
            previousDateString = DateUtils.formatDate(previousDate, getDateFormat());
        }
        final String dateString = DateUtils.formatDate(item.getDateInfo().getDate(), getDateFormat());

        if (dateString.equals(previousDateString)) {
            showDate = false;
        }
        return showDate;
    }

    @Override
    public final void setupItemView(View convertView, DateDataType item) {
        // The null check runs first so shouldSetupViewHolder always receives a non-null tag, as
        // its @NonNull parameter requires.
        if (convertView.getTag() == null || shouldSetupViewHolder(convertView.getTag())) {
            convertView.setTag(setupViewHolder(convertView));
        }

        // The generic cast is erased, so a tag of the wrong type surfaces as a ClassCastException
        // when the subclass's setViewData receives it. That exception is logged, and the row is
        // left unbound.
        try {
            @SuppressWarnings("unchecked")
            final ViewHolderType viewHolderTypevalue = (ViewHolderType) convertView.getTag();
            setViewData(viewHolderTypevalue, item);
        } catch (ClassCastException ex) {
            Log.e(getClass().getCanonicalName(), "Class Cast Exception. Could not cast to ViewHolderType", ex);
        }
    }

    public interface OnClickListener {
        void onClick(View view, int position, long id);
    }

}
