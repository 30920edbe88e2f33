/*
 * Turns a wait screen DTO into one wait screen model row. It converts the background colour
 * strings to numbers, reads an animation flag from the JSON attributes and maps each image DTO to
 * a wait image model in list order. init runs from the superclass constructor, so the row exists
 * as soon as the group is created. A null DTO leaves the row list empty.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.FormWaitScreenDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormWaitScreenModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;

import org.json.JSONObject;

public class FormWaitScreenRowGroup extends RowGroup<FormWaitScreenDTO> {

    public FormWaitScreenRowGroup(FormWaitScreenDTO formItemDTO) {
        super(formItemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_WAIT_SCREEN;
    }

    @Override
    public void init(FormWaitScreenDTO dto) {
        final Float defaultOpaque = 1f;
        if(dto!=null){
            // These defaults give opaque white (255, 255, 255, alpha 1) when no background colour
            // is supplied.
            int r = 255, g = 255, b = 255;
            float alpha = defaultOpaque;
            if(dto.getBackgroundColor()!=null){
                // Each component is parsed from a string. A non-numeric value throws
                // NumberFormatException, which is not caught here and so propagates out of the
                // constructor.
                r = Integer.parseInt(dto.getBackgroundColor().getRed());
                g = Integer.parseInt(dto.getBackgroundColor().getGreen());
                b = Integer.parseInt(dto.getBackgroundColor().getBlue());
                alpha = Float.parseFloat(dto.getBackgroundColor().getAlpha());
            }

            boolean useAnimation = false;
            JSONObject attributes = dto.getAttributes();
            // optBoolean returns false for a missing or non-boolean value. The catch covers a null
            // attributes object, which also leaves animation off.
            try{
                useAnimation = attributes.optBoolean("useAnimation", false);
            }catch (Exception e){
                //Attribute is invalid, default to not use animation
            }

            ArrayList<FormWaitScreenModel.WaitImage> waitImageModels = new ArrayList<>();
            if(dto.getImages()!=null){
                for(int i=0;i < dto.getImages().size(); i++){
                    // Images are copied in index order, so the model keeps the DTO's image
                    // sequence.
                    FormWaitScreenDTO.WaitImageDTO currWaitImageDTO = (FormWaitScreenDTO.WaitImageDTO) dto.getImages().get(i);

                    FormWaitScreenModel.WaitImage currWaitImageModel = new FormWaitScreenModel.WaitImage(
                            currWaitImageDTO.getHeader(),
                            currWaitImageDTO.getSubheader(),
                            currWaitImageDTO.getUrlMobile(),
                            currWaitImageDTO.getUrlDesktop(),
                            currWaitImageDTO.getAltText());

                    waitImageModels.add(currWaitImageModel);
                }
            }

            FormWaitScreenModel formWaitScreenModel = new FormWaitScreenModel.WaitScreenBuilder()
                    .setTitle(dto.getTitle())
                    .setSubTitle(dto.getSubtitle())
                    .setLogoPath(dto.getLogoPath())
                    .setAltText(dto.getAltText())
                    .setDescription(dto.getDescription())
                    .setRed(r)
                    .setGreen(g)
                    .setBlue(b)
                    .setAlpha(alpha)
                    .setUseAnimation(useAnimation)
                    .setWaitImages(waitImageModels)
                    .setImagesTransitionInMillis(dto.imagesTransitionInMillis())
                    .setAnimationLoop(dto.getAnimationLoop())
                    .build();

            rowGroupRows.add(formWaitScreenModel);
        }
    }
}
