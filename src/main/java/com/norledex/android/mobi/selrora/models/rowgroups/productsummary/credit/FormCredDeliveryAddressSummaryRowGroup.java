/*
 * Holds the rows for choosing how a credit product is delivered. They are a hidden branch-name
 * row, hidden transit and delivery-option inputs built from the "creditProductDelivery" JSON, and
 * an address row showing the applicant's formatted address. Later setter calls update these rows.
 * The branch row becomes visible for any delivery option other than home address. Every setter
 * dereferences a row that init creates, so init must have run before any of them is called.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit;

import com.norledex.android.mobi.selrora.dtos.DeliveryAddressDTO;
import com.norledex.android.mobi.selrora.models.OpenAccountDataStore;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.DeliveryMethodType;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import org.json.JSONException;

public class FormCredDeliveryAddressSummaryRowGroup extends BaseInputRowGroup<DeliveryAddressDTO> {

    /**
     * Key of the delivery-option field inside the "fields" of the creditProductDelivery JSON
     * object. Also used as the input's identifier.
     */
    public static final String CREDIT_PRODUCT_DELIVERY_OPTION = "optionSelected";
    /**
     * Key of the transit field, looked up the same way as the delivery-option key.
     */
    public static final String CREDIT_PRODUCT_DELIVERY_TRANSIT = "transit";

    /**
     * Built only when formItemDTO has an address label. It stays null otherwise.
     */
    private FormSectionRowModel address;
    /**
     * Applicant's formatted address captured at init. It keeps that value even after setAddress
     * changes the row's value.
     */
    private String defaultAddress;
    private FormTextInputFieldModel transitNumber;
    private FormTextInputFieldModel deliveryOptionSelected;
    private FormSectionRowModel branchName;

    @Override
    public void init(DeliveryAddressDTO sectionRowDTO) {

        // If a JSON lookup throws, the stack trace is printed and the rows not yet built are
        // skipped. Rows added before the failure stay, and the address row below is still
        // attempted.
        try {
            branchName = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(sectionRowDTO.getBranchNameLabel())
                    .build();
            // Starts hidden with no value. setBranchDesignation fills it in and setDeliveryOption
            // makes it visible.
            branchName.setHidden(true);
            branchName.setValue(null);
            rowGroupRows.add(branchName);

            transitNumber = new FormTextInputFieldModel.TextInputFieldModelBuilder(CREDIT_PRODUCT_DELIVERY_TRANSIT, formItemDTO.getData().getJSONObject("creditProductDelivery"), "fields")
                    .setHasDivider(false)
                    .build();
            // The transit and delivery-option inputs are never made visible here. They only carry
            // the values given to setTransit and setDeliveryOption.
            transitNumber.setHidden(true);
            rowGroupRows.add(transitNumber);

            deliveryOptionSelected = new FormTextInputFieldModel.TextInputFieldModelBuilder(CREDIT_PRODUCT_DELIVERY_OPTION, formItemDTO.getData().getJSONObject("creditProductDelivery"), "fields")
                    .setHasDivider(false)
                    .build();
            deliveryOptionSelected.setHidden(true);
            rowGroupRows.add(deliveryOptionSelected);
        }catch (JSONException e){
            e.printStackTrace();
        }

        if (formItemDTO.getAddress() != null) {
            // Read from OpenAccountDataStore's application data at the moment init runs, not when
            // the row is shown.
            defaultAddress = OpenAccountDataStore.getInstance().getApplicationData().getFormattedApplicantAddress();
            address = new FormSectionRowModel.SectionRowModelBuilder()
                    .setLabel(formItemDTO.getAddress().getLabel())
                    .setValue(defaultAddress)
                    .build();
            rowGroupRows.add(address);
        }
    }

    public FormCredDeliveryAddressSummaryRowGroup(DeliveryAddressDTO item) {
        super(item);
    }

    /**
     * Returns null when init built no address row.
     */
    public String getDefaultAddress() { return defaultAddress; }

    @Override
    public RowGroupType getType() {
        return RowGroupType.CREDIT_DELIVERY_METHOD;
    }


    /**
     * Requires the address row, which exists only when formItemDTO had an address at init.
     */
    public void setAddress(String address) {
       this.address.setValue(address);
    }

    public void setBranchDesignation(String designation) {
        branchName.setValue(designation);
    }

    /**
     * deliveryOption must be non-null, because equals is called on it. Only the value of
     * DeliveryMethodType.HOME_ADDRESS hides the branch row; any other string shows it.
     */
    public void setDeliveryOption(String deliveryOption) {
        this.deliveryOptionSelected.setValue(deliveryOption);
        this.deliveryOptionSelected.updateData();

        if (deliveryOption.equals(DeliveryMethodType.HOME_ADDRESS.getValue())) {
            branchName.setHidden(true);
        } else {
            branchName.setHidden(false);
        }
    }

    /**
     * Updates the hidden transit input, following the same setValue-then-updateData order as
     * setDeliveryOption.
     */
    public void setTransit(String transitNumber) {
        this.transitNumber.setValue(transitNumber);
        this.transitNumber.updateData();
    }
}
