/*
 * Runs an address input group in the form: the first tap puts the group into input state, focuses
 * the street field and opens an address lookup at most once. Results come back through one of two
 * onAddressSelected overloads. Both copy the address into the group's rows by binding key, and the
 * row is then redrawn. Two flags coordinate the flow: shouldShowAddressLookup decides whether a
 * tap may open the lookup, and lookupReady blocks focus loss while a lookup is open.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.address;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.fragment.AddressChecker;
import com.norledex.android.mobi.selrora.models.OAAddressModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormAddressInputRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldState;
import com.norledex.android.mobi.selrora.types.inputs.FormInputState;

import java.util.ArrayList;
import java.util.HashMap;

public class FormAddressInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormAddressInputRowGroup> {
    /**
     * Starts true and is cleared once a lookup is opened or an address model is selected; onBind
     * sets it back to true only when a different group object is bound.
     */
    protected boolean shouldShowAddressLookup = true;
    /**
     * Copied from the bound group in onBind and used by onClick to pick PRIMARY_PREVIOUS or
     * PRIMARY_CURRENT.
     */
    public boolean previousAddress = false;
    /**
     * Set to false when onClick opens the lookup, and back to true on selection or cancel; while
     * false, onLoseComponentFocus does nothing.
     */
    public boolean lookupReady = true;

    public FormAddressInputGroupViewHolderSelroRa(ViewGroup parent) {

        super(parent, R.layout.oao_form_input_group);
    }

    @Override
    public void onAddressSelected(OAAddressModel address) {
        super.onAddressSelected(address);

        // A null address changes neither the fields nor the flags, so a pending lookupReady stays
        // false.
        if (address != null) {
            populateAddressFields(address);

            lookupReady = true;
            shouldShowAddressLookup = false;
        }
    }
    @Override
    public void onBind(FormAddressInputRowGroup addressInputRowGroup) {
        // Compares against the group held before super.onBind runs, so rebinding the same group
        // keeps the lookup suppressed after it has been shown once.
        if (inputRowGroup != addressInputRowGroup) {
            shouldShowAddressLookup = true;
        }
        super.onBind(addressInputRowGroup);

        previousAddress = addressInputRowGroup.isPreviousAddress();

        // Registers this holder to receive suggested-address callbacks for the bound group.
        actionListener.addToSuggestedAddressListeners(addressInputRowGroup, this);

        // A locked or disabled address overrides any reset above, so tapping the group never opens
        // the lookup.
        if(addressInputRowGroup.getAddress().getInputFieldState() == FormInputFieldState.LOCK
                || addressInputRowGroup.getAddress().isDisabled()) {
            shouldShowAddressLookup = false;
        }
    }

    @Override
    public void onAddressSelected(ArrayList<HashMap<String, String>> addressFields) {
        super.onAddressSelected(addressFields);

        // Only the first map is used. An empty list fills in nothing but still marks the lookup
        // ready. Unlike the model overload, this one leaves shouldShowAddressLookup unchanged.
        if (addressFields.size() > 0) {
            HashMap<String, String> addressMap = addressFields.get(0);
            OAAddressModel address = new OAAddressModel();
            address.getAddressLineOne().setValue(addressMap.get("Line1"));
            address.getAddressLineTwo().setValue(addressMap.get("Line2"));
            address.getCity().setValue(addressMap.get("City"));
            address.getProvince().setValue(addressMap.get("ProvinceCode"));
            // Spaces are stripped from the postal code, for example "A1B 2C3" becomes "A1B2C3".
            address.getPostalCode().setValue(addressMap.get("PostalCode").replace(" ", ""));

            populateAddressFields(address);
        }

        lookupReady = true;
    }
    /*
    Populate address fields with values from the selected address
     */
    public final void populateAddressFields(OAAddressModel address) {
        // Rows are matched by their binding string, and rows that are not input fields or have
        // other bindings are skipped. For a match, a null part leaves the row untouched, while a
        // null value writes an empty string; in both written cases the field state is reset to
        // NORMAL.
        for (FormRowModelOAO inputRowModel : inputRowGroup.getRowGroupRows()) {

            if (inputRowModel instanceof BaseInputFieldModel) {
                switch (inputRowModel.getBinding()) {
                    case "street":
                        if (address.getAddressLineOne() != null) {

                            if (address.getAddressLineOne().getValue() != null) {
                                String line1 = address.getAddressLineOne().getValue().toString();
                                ((BaseInputFieldModel) inputRowModel).setValue(line1);
                            } else {
                                ((BaseInputFieldModel) inputRowModel).setValue("");
                            }

                            ((BaseInputFieldModel) inputRowModel).setInputFieldState(FormInputFieldState.NORMAL);
                        }
                        break;
                    case "street2":

                        if (address.getAddressLineTwo() != null) {

                            if (address.getAddressLineTwo().getValue() != null) {
                                String line2 = address.getAddressLineTwo().getValue().toString();
                                ((BaseInputFieldModel) inputRowModel).setValue(line2);

                            } else {
                                ((BaseInputFieldModel) inputRowModel).setValue("");
                            }

                            ((BaseInputFieldModel) inputRowModel).setInputFieldState(FormInputFieldState.NORMAL);
                        }
                        break;
                    case "city":
                        if (address.getCity() != null) {

                            if (address.getCity().getValue() != null) {
                                String city = address.getCity().getValue().toString();
                                ((BaseInputFieldModel) inputRowModel).setValue(city);

                            } else {
                                ((BaseInputFieldModel) inputRowModel).setValue("");
                            }

                            ((BaseInputFieldModel) inputRowModel).setInputFieldState(FormInputFieldState.NORMAL);
                        }
                        break;
                    case "province":
                        /**
                         * Province is a picker field, so its key is set rather than its value.
                         */
                        if (address.getProvince() != null) {

                            // With no province value, the picker is cleared through setValue
                            // rather than setKey.
                            if (address.getProvince().getValue() != null) {
                                String province = address.getProvince().getValue().toString();
                                ((FormPickerInputFieldModel) inputRowModel).setKey(province, false, "FormAddressInputGroupViewHolderSelroRa, populateAddressFields6)");

                            } else {
                                ((BaseInputFieldModel) inputRowModel).setValue("");
                            }

                            ((BaseInputFieldModel) inputRowModel).setInputFieldState(FormInputFieldState.NORMAL);
                        }
                        break;
                    case "postalCode":
                        if (address.getPostalCode() != null) {

                            if (address.getPostalCode().getValue() != null) {
                                String postalCode = address.getPostalCode().getValue().toString();
                                ((BaseInputFieldModel) inputRowModel).setValue(postalCode);
                            } else {
                                ((BaseInputFieldModel) inputRowModel).setValue("");
                            }

                            ((BaseInputFieldModel) inputRowModel).setInputFieldState(FormInputFieldState.NORMAL);
                        }
                        break;
                }
            }
        }

        // Runs once after all rows are updated, asking the listener to redraw the item at this
        // holder's adapter position.
        actionListener.onNotifyItemChangedRunnable(getAdapterPosition());
    }

    @Override
    public void onAddressLookupCancel() {
        super.onAddressLookupCancel();

        lookupReady = true;
    }

    @Override
    public void onLoseComponentFocus(boolean dismissKeyboard) {

        // Ignores focus loss while a lookup is open. Once ready, it always passes true, whatever
        // dismissKeyboard was.
        if(lookupReady) {
            super.onLoseComponentFocus(true);
        }
    }

    @Override
    public void onClick(View view) {

        // Only COMPLETE or EMPTY moves the group to INPUT; in any other state the tap returns
        // immediately, so repeated taps while editing do nothing.
        if(inputRowGroup.getInputState() == FormInputState.COMPLETE ||
                inputRowGroup.getInputState() == FormInputState.EMPTY) {
            inputRowGroup.setInputState(FormInputState.INPUT);
        } else {
            return;
        }

        setInputModelState(inputRowGroup);

        // The view tagged "street" matches the "street" binding filled by populateAddressFields.
        View firstInputView = container.findViewWithTag("street");

        if(firstInputView != null) {
            firstInputView.requestFocus();
        }

        AddressChecker addressType = previousAddress ? AddressChecker.PRIMARY_PREVIOUS : AddressChecker.PRIMARY_CURRENT;

        // Both flags are set before the listener is called, so a second tap cannot open another
        // lookup; lookupReady stays false until a selection or cancel callback arrives.
        if (shouldShowAddressLookup) {
            lookupReady = false;
            shouldShowAddressLookup = false;
            actionListener.onShowAddressLookup(this, addressType);
        }
    }
}
