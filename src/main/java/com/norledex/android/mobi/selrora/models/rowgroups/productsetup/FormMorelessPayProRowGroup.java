package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.FormMoreLessPayProDTO;
import com.norledex.android.mobi.selrora.dtos.ListItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormMoreLessPayProModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;

/**
 * RowGroup used to represent the form more-less button for the Protect product.
 *  This RowGroup will create a {@link FormMoreLessPayProModel} model and assign its labels,
 * instructions, picture and checkbox options to it.
 */
public class FormMorelessPayProRowGroup extends RowGroup<FormMoreLessPayProDTO> {

    /**
     * This is the field key under which the Protect selection is stored in the form data.
     */
    private final String PAYPRO_KEY = "paymentProtectorType";
    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_MORELESS_PROTECT;
    }

    /**
     * Key of the protect consent flag
     */
    public static final String PROTECT_CONSENT = "protectConsent";

    @Override
    public void init(final FormMoreLessPayProDTO data) {


        if (data != null) {
            //Assign empty strings to the ListItemDTO in case the more info options are missing
            ListItemDTO infoDto1 = new ListItemDTO("", "");
            ListItemDTO infoDto2 = new ListItemDTO("", "");

            if (data.getMoreInfo() != null){
                ArrayList<ListItemDTO> infoDTO = data.getMoreInfo().getOptions();
                // Only the first two options are read. A null options list, missing entries
                // or null elements keep the empty defaults.
                if (infoDTO != null && infoDTO.size() > 0 && infoDTO.get(0) != null){
                    infoDto1 = infoDTO.get(0);
                }
                if (infoDTO != null && infoDTO.size() > 1 && infoDTO.get(1) != null){
                    infoDto2 = infoDTO.get(1);
                }
            }
            final FormMoreLessPayProModel formExpandableButtonModel;
           // Each more-info field falls back to null when getMoreInfo() is null. getImage() has no
           // such guard, so a DTO without an image throws here.
           formExpandableButtonModel = new FormMoreLessPayProModel.FormMoreLessPayProBuilder(PAYPRO_KEY, data.getData(), data.getBinding())
                    .setMoreInfoLabel(data.getMoreInfo() != null ? data.getMoreInfo().getLabel() : null)
                    .setMoreInfoInstructions(data.getMoreInfo() != null ? data.getMoreInfo().getInstructions() : null)
                    .setChkbox1Text(infoDto1.getListItem())
                    .setChkbox1Data(infoDto1.getItemData())
                    .setChkbox2Text(infoDto2.getListItem())
                    .setChkbox2Tooltip(infoDto2.getToolTip())
                    .setChkbox2Data(infoDto2.getItemData())
                    .setAdditionalInstructions(data.getMoreInfo() != null ? data.getMoreInfo().getAdditionalInstructions() : null)
                    .setAddLabel(data.getAddLabel())
                    .setPictureUrl(data.getImage().getPath())
                    .setInstructions(data.getInstructions())
                    .setTellMeMoreLabel(data.getTellMeMoreLabel())
                    .setTellMeLessLabel(data.getTellMeLessLabel())
                    .setRemoveInstructions(data.getRemoveInstructions())
                    .setRemoveLabel(data.getRemoveLabel())
                    .setLabel(data.getLabel())
                    .build();

            rowGroupRows.add(formExpandableButtonModel);
        } else {
            // The log message names TemplateFormItemDTO, but this is the null
            // FormMoreLessPayProDTO case. No row is added.
            Log.d("FormMLButtonRG", "TemplateFormItemDTO was null");
        }
    }

    /**
     * Constructs a RowGroup from an object that has a getData() and getBinding() methods.
     *
     * @param dto A TemplateFormItemDTO that requires moreless button for Protect
     */
    public FormMorelessPayProRowGroup(final FormMoreLessPayProDTO dto) {
        super(dto);
    }
}
