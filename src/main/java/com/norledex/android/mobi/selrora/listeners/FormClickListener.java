/*
 * Declares the callbacks a form row uses to report clicks, link taps, checkbox, date and picker
 * changes, focus moves and address lookup results. The interface holds no state and has no default
 * methods.
 */
package com.norledex.android.mobi.selrora.listeners;

import android.view.View;

import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.dtos.CalendarEntryDTO;
import com.norledex.android.mobi.selrora.models.OAAddressModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Listens for click events on rows
 * 
 *
 */
public interface FormClickListener
{
    void onClick(SelroRaBaseViewHolder holder, View view);
    void onLinkClicked(String title, String link);
    void updateUIDependencies();
    void onCheckboxChecked(FormCheckboxInputFieldModel formCheckboxInputFieldModel);

    void onDateSelected(BaseInputFieldModel baseFieldModel);

    void onOSABClicked();

    void processOSABSuccessURL(CalendarEntryDTO calendarEntryDTO);





    /**
     * Two overloads deliver a picked address, either as a list of string maps or as a single
     * OAAddressModel.
     */
    void onAddressSelected(ArrayList<HashMap<String, String>> data);
    void onAddressSelected(OAAddressModel oaAddressModel);
    void goToSignOn();
    /**
     * Focus gain here and focus loss below both receive the same view holder type, so an
     * implementation can pair the two events.
     */
    void onGainFocus(SelroRaBaseFormViewHolder viewHolder);
    void setComponentState(FormInputState componentState);
    void scrollToCurrentRowGroup();
    void onLoseFocus(SelroRaBaseFormViewHolder viewHolder);

    /**
     * The picked model is passed together with the boolean b, whose meaning is left to the
     * implementation.
     */
    void onPickerItemSelected(FormPickerInputFieldModel pickerItemSelected1, boolean b);

    void onAddressLookupCancel();

    void onAdditionalCardholdersCheckboxChecked();
}
