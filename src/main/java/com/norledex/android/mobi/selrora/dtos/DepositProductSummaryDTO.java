/*
 * Gson-mapped summary form item that groups a details header, overdraft protection, home branch,
 * sub-header and edit entry. Two of its getters push values into the child they return.
 * getHomeBranch copies this item's data onto the home branch, and getSubHeader copies the edit
 * entry's hidden text onto the sub-header. The children therefore match the parent each time they
 * are fetched, not only at load time.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class DepositProductSummaryDTO extends TemplateFormItemDTO{
    @SerializedName("detailsHeader")  private DepositDetailsHeaderDTO detailsHeader;
    @SerializedName("overdraftProtection")  private ProductSummaryProtectionDTO overdraftProtection;
    @SerializedName("homeBranch") private HomeBranchDTO homeBranch;
    @SerializedName("subHeader") private FormSubHeaderDTO subHeader;
    @SerializedName("edit") private EditDTO edit;



    public DepositDetailsHeaderDTO getDetailsHeader() {
        return detailsHeader;
    }

    /**
     * Overwrites homeBranch's data with the data inherited from TemplateFormItemDTO on every call.
     * homeBranch must be non-null here, since it is dereferenced before returning.
     */
    public HomeBranchDTO getHomeBranch() {
        homeBranch.setData(getData());
        return homeBranch;
    }

    public ProductSummaryProtectionDTO getOverdraftProtection() {
        return overdraftProtection;
    }

    /**
     * The alt text is copied only when both edit and subHeader exist; otherwise subHeader is
     * returned untouched and may be null.
     */
    public FormSubHeaderDTO getSubHeader() {
        if(edit != null && subHeader != null)
            subHeader.setEditLabelAltText(edit.getHiddenText());

        return subHeader;
    }

    /**
     * Non-static inner class, so constructing one in code requires an enclosing
     * DepositProductSummaryDTO instance; BranchSelectorDTO below is the same.
     */
    public class DepositDetailsHeaderDTO extends TemplateFormItemDTO{
        @SerializedName("debitRecordKeeping") private TemplateFormItemDTO debitRecordKeeping;
        @SerializedName("purposeOfAccount") private TemplateFormItemDTO purposeOfAccount;

        public TemplateFormItemDTO getDebitRecordKeeping() {
            return debitRecordKeeping;
        }

        public TemplateFormItemDTO getPurposeOfAccount() {
            return purposeOfAccount;
        }
    }

    /**
     * Holds nine string fields; hideMap and showMap are typed as String, not boolean, so callers
     * get the raw payload value.
     */
    public class BranchSelectorDTO extends TemplateFormItemDTO{
        @SerializedName("cancelButtonLabel") private String cancelButtonLabel;
        @SerializedName("hideMap") private String hideMap;
        @SerializedName("instructions") private String instructions;
        @SerializedName("moreBranches") private String moreBranches;
        @SerializedName("showMap") private String showMap;
        @SerializedName("title") private String title;
        @SerializedName("addressInputButtonLabel") private String addressInputButtonLabel;
        @SerializedName("chooseButtonLabel") private String chooseButtonLabel;
        @SerializedName("placeholder") private String placeholder;

        public String getAddressInputButtonLabel() {
            return addressInputButtonLabel;
        }

        public String getCancelButtonLabel() {
            return cancelButtonLabel;
        }

        public String getChooseButtonLabel() {
            return chooseButtonLabel;
        }

        public String getHideMap() {
            return hideMap;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getMoreBranches() {
            return moreBranches;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public String getShowMap() {
            return showMap;
        }

        public String getTitle() {
            return title;
        }
    }
}
