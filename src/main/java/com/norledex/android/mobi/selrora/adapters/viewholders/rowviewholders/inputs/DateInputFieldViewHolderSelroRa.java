/*
 * Binds a date entry row to a DateComponentView. initialize reads the model's stored date in
 * year-month-day form, shows it as day/month/year, and hands date selection to a
 * DateInputListener. onBind links the date text and the title for accessibility.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.listeners.FormClickListener;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormDateInputFieldModel;
import com.norledex.android.mobi.selrora.other_modules.framework.DateComponentView;
import com.norledex.android.mobi.selrora.types.FormRowType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldState;
import com.norledex.android.mobi.selrora.utils.ViewExtensionsKt;

import java.util.Date;

import selrora.listeners.DateInputListener;

public class DateInputFieldViewHolderSelroRa extends SelroRaBaseInputFieldViewHolder<FormDateInputFieldModel>
{

    public DateComponentView dateView;

    @Override
    public void initialize(FormDateInputFieldModel component)
    {
        final FormDateInputFieldModel model = component;

        dateView.setFocusChangeListener(new OnInputFieldFocusChangeListener(component));
        // The model stores dates as yyyy-MM-dd while the view shows dd/MM/yyyy, so stored values
        // are converted on the way in.
        dateView.setDateFormat("dd/MM/yyyy");
        dateView.setShowNoInitDate(model.isShowNoInitDate());

        // An empty value sets no date on the view.
        if (!TextUtils.isEmpty(model.getValue()))
        {
            Date dateConverted = SelroRaDelegates.getRequestor().convertDate(model.getValue(), "yyyy-MM-dd");
            dateView.setDate(dateConverted);
        }
        // Either a locked state or the disabled flag turns the picker off; neither case re-enables
        // it here.
        if (model.getInputFieldState() == FormInputFieldState.LOCK  || model.isDisabled()) {
            dateView.setEnabled(false);
        }
        // The binding path tag lets code holding the view look up the matching model field.
        dateView.setTag(model.getFullBindingPath());

        // The picker's callbacks write the chosen date into the model and tell the form listener.
        dateView.setDateListener(new DateInputListener(this, model));
    }

    @Override
    public void onBind(FormDateInputFieldModel component)
    {
        super.onBind(component);
        // No validate types are passed here, unlike in the currency row.
        ViewExtensionsKt.setLabelAccessibility(dateView.getmDateView(), dateView.getTitleView(), null);
    }

    public DateInputFieldViewHolderSelroRa(ViewGroup rootView)
    {
        super(rootView, R.layout.stub_oao_component_date_view);
    }

    @Override
    public void setupView(View rootView)
    {
        dateView = (DateComponentView) rootView.findViewById(R.id.date_component);
    }

    /**
     * The form's click listener, read by the date picker listener, which lies outside this
     * package.
     */
    public static FormClickListener getFormClickListener(DateInputFieldViewHolderSelroRa holder) {
        return holder.formClickListener;
    }
}
