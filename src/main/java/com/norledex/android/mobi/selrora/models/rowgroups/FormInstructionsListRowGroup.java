/*
 * Builds an information list from a FormInstructionsListDTO: a bold heading from the instructions,
 * one checkbox row per list item that has text, and a footer row. Items may also carry an info
 * tooltip and accessibility text, and the footer can take in consent text. Nothing is added when
 * the DTO is null.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.AccessibilityFooterDTO;
import com.norledex.android.mobi.selrora.dtos.FormInstructionsListDTO;
import com.norledex.android.mobi.selrora.dtos.ListItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormInformationModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * The type Form instructions list row group.
 */
public class FormInstructionsListRowGroup extends RowGroup<FormInstructionsListDTO> {

    /**
     * Instantiates a new Form instructions list row group.
     *
     * @param dto the dto
     */
    public FormInstructionsListRowGroup(FormInstructionsListDTO dto) {
        super(dto);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_INSTRUCTIONS_LIST;
    }

    @Override
    public void init(FormInstructionsListDTO data) {
        if (data != null) {

            FormInformationModel titleModel = new FormInformationModel.InformationModelBuilder()
                    .setInfoText(data.getInstructions())
                    .setIsInfoTextBold(true)
                    .build();

            rowGroupRows.add(titleModel);
            // getList must not be null here, or the loop throws; items with null or empty text are
            // skipped without a row.
            for (ListItemDTO item : data.getList()) {
                if (item.getListItem() != null && !item.getListItem().isEmpty()) {
                    FormInformationModel.InformationModelBuilder itemBuilder = new FormInformationModel.InformationModelBuilder()
                            .setInfoText(item.getListItem())
                            .setDrawable(R.drawable.dc_green_checkbox);
                    // A tooltip adds the info icon, the expand and collapse texts and the dialog
                    // tag; without a tooltip, none of these are set.
                    if (item.getToolTip() != null && !item.getToolTip().isEmpty()) {
                        itemBuilder
                                .setActionDrawable(R.drawable.dc_ic_info)
                                .setExpand(item.getExpand())
                                .setCollapse(item.getCollapse())
                                .setInfoDialogTag(item.getToolTip());
                    }
                    if (item.getAccessibility() != null) {
                        itemBuilder.setAccessibility(item.getAccessibility());
                    } else {
                        if (item.getExpand() != null) {
                            AccessibilityFooterDTO accessibility = new AccessibilityFooterDTO();
                            accessibility.setHint(item.getExpand());
                            accessibility.setLabel(item.getExpand());
                            itemBuilder.setAccessibility(accessibility);
                        }
                    }
                    rowGroupRows.add(itemBuilder.build());
                }
            }
            // Example: footer "F", consent "C" and link "P" give "F", a blank line, then "C P".
            String footerText = data.getFooter();

            if (data.getTmxConsent() != null) {
                // With no footer, the consent text stands alone. The policy link text is
                // appended as plain text only.
                footerText = (footerText != null ? footerText + "\n\n" : "") + data.getTmxConsent().getText();
                if (data.getTmxConsent().getPolicyLink() != null) {
                    footerText += " " + data.getTmxConsent().getPolicyLink().getText();
                }
            }
            // The footer row is added even when footerText is null, as it is with no footer and no
            // consent.
            FormInformationModel footerModel = new FormInformationModel.InformationModelBuilder()
                    .setInfoText(footerText)
                    .build();
            rowGroupRows.add(footerModel);
        }
    }
}
