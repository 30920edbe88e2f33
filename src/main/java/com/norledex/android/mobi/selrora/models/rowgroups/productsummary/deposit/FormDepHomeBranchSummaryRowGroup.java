package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.deposit;

import com.norledex.android.mobi.selrora.dtos.HomeBranchDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * Form Section Details Summary RowGroup for home branch summary content
 */
public class FormDepHomeBranchSummaryRowGroup extends BaseInputRowGroup<HomeBranchDTO> {
    /**
     * Binding key for the hidden transit field, so the transit travels with the form data without
     * being shown.
     */
    public static final String DEPOSIT_PRODUCT_BRANCH_TRANSIT = "depositProductBranchTransit";
    private FormSectionRowModel branchName;
    private FormSectionRowModel address;
    private FormTextInputFieldModel transit;


    @Override
    public RowGroupType getType() {
        return RowGroupType.HOME_BRANCH;
    }

    //Initializes all the row group items must be implemented by the sub classes
    @Override
    public void init(HomeBranchDTO formItemDTO) {
        // Adding sections rows to the row group.
        if (formItemDTO.getBranchName() != null) {
            branchName = new FormSectionRowModel.SectionRowModelBuilder().setLabel(formItemDTO.getBranchName().getLabel()).build();
            rowGroupRows.add(branchName);

            // Transit is built only alongside the branch name; getTranscitNumber and setBranchData
            // rely on both existing.
            transit = new FormTextInputFieldModel.TextInputFieldModelBuilder(DEPOSIT_PRODUCT_BRANCH_TRANSIT,
                    formItemDTO.getData(), "fields").build();
            // Hidden because the transit is carried as data only, not shown to the user.
            transit.setHidden(true);
            rowGroupRows.add(transit);
        }
        if (formItemDTO.getAddress() != null) {
            address = new FormSectionRowModel.SectionRowModelBuilder().setLabel(formItemDTO.getAddress().getLabel()).build();
            rowGroupRows.add(address);
        }
    }

    /**
     * Constructor for the FormDepHomeBranchSummaryRowGroup class
     *
     * @param formItemDTO object that is used to extract row group information
     */
    public FormDepHomeBranchSummaryRowGroup(HomeBranchDTO formItemDTO) {
        super(formItemDTO);
    }

    /**
     * Gets the Form Item DTO
     *
     * @return Form Item DTO
     */
    public HomeBranchDTO getFormItemDTO() {
        return formItemDTO;
    }

    /**
     * @return branch address
     */
    public String getAddress() {
        // Null when no address value was set, otherwise its string form.
        return address.getValue() == null ? null : address.getValue().toString();
    }

    /**
     * @return branch transit number
     */
    public String getTransitNumber() {
        // No null check here, unlike getAddress, so the transit must have a value before this is
        // called.
        return transit.getValue().toString();
    }
    /**
     * Requires the branch name and address rows to have been built in init; updateData pushes the
     * new transit into the bound data.
     */
    public void setBranchData (String bName, String addressInfo, String branchTransit){
        branchName.setValue(bName);
        address.setValue(addressInfo);
        transit.setValue(branchTransit);
        transit.updateData();
    }
}
