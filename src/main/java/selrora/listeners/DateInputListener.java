/*
 * Connects a date component to a form date field. It limits the picker to dates between 120 years
 * ago and the current moment, and supplies the fragment manager the picker is shown with. On a
 * pick or a cancel it updates the field and reports to the holder's form click listener. A picked
 * date is stored as a yyyy-MM-dd string, while a cancel leaves the value alone and only resets the
 * field's state from it.
 */
package selrora.listeners;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.DateInputFieldViewHolderSelroRa;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormDateInputFieldModel;
import com.norledex.android.mobi.selrora.other_modules.framework.DateComponentView;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;
import com.norledex.framework.views.component.BaseComponentView;

import java.util.Calendar;
import java.util.Date;

public final class DateInputListener extends DateComponentView.Listener {
    public final DateInputFieldViewHolderSelroRa holder;

    public final FormDateInputFieldModel model;

    public DateInputListener(DateInputFieldViewHolderSelroRa dateInputFieldViewHolderSelroRa, FormDateInputFieldModel formDateInputFieldModel) {
        this.holder = dateInputFieldViewHolderSelroRa; this.model = formDateInputFieldModel;
    }

    @Override
    public final Date getMaxDate(DateComponentView dateComponentView) {
        // A new Date holds the moment of each call, so no date later than now can be chosen.
        return new Date();
    }

    @Override
    public final Date getMinDate(DateComponentView dateComponentView) {
        Calendar instance = Calendar.getInstance();
        // Subtracting 120 years keeps the day and month, so the earliest allowed date is this same
        // day 120 years back.
        instance.add(Calendar.YEAR, -120);
        return new Date(instance.getTimeInMillis());
    }

    @Override
    public final FragmentManager getSupportFragmentManager() {
        // The holder's context must be a FragmentActivity; any other context makes this cast
        // throw.
        return ((FragmentActivity) this.holder.getContext()).getSupportFragmentManager();
    }

    @Override
    public final void onDateSelected(BaseComponentView baseComponentView, Date date) {
        String formatDate = SelroRaDelegates.getRequestor().formatDate(date, "yyyy-MM-dd");
        BaseInputFieldModel formDateInputFieldModel = this.model;
        // The value is set before the listener runs, so the listener reads the new date string.
        formDateInputFieldModel.setValue(formatDate);
        DateInputFieldViewHolderSelroRa dateInputFieldViewHolderSelroRa = this.holder;
        DateInputFieldViewHolderSelroRa.getFormClickListener(dateInputFieldViewHolderSelroRa).onDateSelected(formDateInputFieldModel);
    }

    @Override
    public final void onDateSelectedCancelled(BaseComponentView baseComponentView) {
        FormDateInputFieldModel formDateInputFieldModel = this.model;
        // TextUtils.isEmpty treats null and "" alike, so a field that was never filled goes to
        // EMPTY and one that already held a date goes back to COMPLETE.
        boolean isEmpty = TextUtils.isEmpty(formDateInputFieldModel.getValue());
        DateInputFieldViewHolderSelroRa dateInputFieldViewHolderSelroRa = this.holder;
        if (isEmpty) {
            DateInputFieldViewHolderSelroRa.getFormClickListener(dateInputFieldViewHolderSelroRa).setComponentState(FormInputState.EMPTY);
        } else {
            DateInputFieldViewHolderSelroRa.getFormClickListener(dateInputFieldViewHolderSelroRa).setComponentState(FormInputState.COMPLETE);
        }
    }
}
