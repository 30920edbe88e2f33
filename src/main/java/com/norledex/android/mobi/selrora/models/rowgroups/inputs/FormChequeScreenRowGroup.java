/*
 * Models a cheque capture screen as two image rows, front then back, built from the same screen
 * DTO. Whether the DTO id contains "Primary" chooses between the FRONT/BACK and
 * JOINT_FRONT/JOINT_BACK image types in the shared OARDCImageCache. init takes an image from the
 * cache only for a side that has no data yet, while updateData overwrites both sides whenever the
 * cache has an image. setBitmap and setReadOnly act on the two models directly, so init must run
 * before them.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import android.graphics.Bitmap;

import com.norledex.android.mobi.selrora.dtos.FormTalvoLorScreenDTO;
import com.norledex.android.mobi.selrora.models.OARDCImageCache;
import com.norledex.android.mobi.selrora.models.formmodels.FormChequeScreenModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCurrencyInputFieldModel;
import com.norledex.android.mobi.selrora.types.OAChequeImage.ChequeImageType;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormChequeScreenRowGroup extends BaseInputRowGroup<FormTalvoLorScreenDTO> {

    private FormChequeScreenModel frontChequeScreenModel;
    private FormChequeScreenModel backChequeScreenModel;
    /**
     * Keys used as the binding names of the front and back models.
     */
    public static final String FRONT_IMAGE_KEY = "frontImage";
    public static final String BACK_IMAGE_KEY = "backImage";
    private FormCurrencyInputFieldModel amount;
    private boolean primary;

    public FormChequeScreenRowGroup(FormTalvoLorScreenDTO formEPrintInputDTO) {
        super(formEPrintInputDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.CHEQUE_INPUT;
    }

    @Override
    public void init(FormTalvoLorScreenDTO screen) {
        if (screen != null) {
            // Case-sensitive substring test. An id containing "Primary" uses the FRONT and BACK
            // cache entries; any other id uses the JOINT_ entries.
            primary = screen.getId().contains("Primary");
            frontChequeScreenModel = new FormChequeScreenModel.ChequeScreenModelBuilder(FRONT_IMAGE_KEY,
                    screen.getData(),
                    screen.getBinding())
            .setFront(true)
            .setPrimary(primary)
            .setCarouselButton(screen.getCarouselButton())
            .build(screen.getChequeFront());

            rowGroupRows.add(frontChequeScreenModel);

            backChequeScreenModel = new FormChequeScreenModel.ChequeScreenModelBuilder(BACK_IMAGE_KEY,
                    screen.getData(),
                    screen.getBinding())
                    .setFront(false)
                    .setPrimary(primary)
                    .setCarouselButton(screen.getCarouselButton())
                    .build(screen.getChequeBack());

            rowGroupRows.add(backChequeScreenModel);

            // Falls back to the cache only when the built model has no data of its own.
            if (!frontChequeScreenModel.doesDataExist()) {
                ChequeImageType imageType = ChequeImageType.FRONT;
                if (!primary) {
                    imageType = ChequeImageType.JOINT_FRONT;
                }
                // The null check keeps getBitmap from being called on a missing cache entry.
                if (OARDCImageCache.getSharedInstance().getImageForType(imageType) != null) {
                    frontChequeScreenModel.setData(OARDCImageCache.getSharedInstance().getImageForType(imageType).getBitmap());
                }
            }
            if (!backChequeScreenModel.doesDataExist()) {
                ChequeImageType imageType = ChequeImageType.BACK;
                if (!primary) {
                    imageType = ChequeImageType.JOINT_BACK;
                }
                if (OARDCImageCache.getSharedInstance().getImageForType(imageType) != null) {
                    backChequeScreenModel.setData(OARDCImageCache.getSharedInstance().getImageForType(imageType).getBitmap());
                }
            }
        }
    }

    public boolean isPrimary() {
        return primary;
    }

    /**
     * Sets the data directly with no cache lookup. An updateData call afterwards replaces it if
     * the cache holds an image for that side.
     */
    public void setBitmap(Bitmap bitmap, boolean isFront) {
        if (isFront) {
            frontChequeScreenModel.setData(bitmap);
        } else {
            backChequeScreenModel.setData(bitmap);
        }
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        // The base may force the group flag to false, but both image models still receive the
        // requested value. For example, setReadOnly(true) on an invalid group leaves isReadOnly()
        // false while the models are set to true.
        super.setReadOnly(readOnly);
        frontChequeScreenModel.setReadOnly(readOnly);
        backChequeScreenModel.setReadOnly(readOnly);
    }

    @Override
    public void updateData() {
        // The base refresh runs first, so the cached images applied next take priority. Because
        // reset ends with updateData, cached images reappear after a reset.
        super.updateData();
        ChequeImageType imageType = ChequeImageType.FRONT;
        if (!primary) {
            imageType = ChequeImageType.JOINT_FRONT;
        }
        if (OARDCImageCache.getSharedInstance().getImageForType(imageType) != null) {
            frontChequeScreenModel.setData(OARDCImageCache.getSharedInstance().getImageForType(imageType).getBitmap());
        }
        imageType = ChequeImageType.BACK;
        if (!primary) {
            imageType = ChequeImageType.JOINT_BACK;
        }
        if (OARDCImageCache.getSharedInstance().getImageForType(imageType) != null) {
            backChequeScreenModel.setData(OARDCImageCache.getSharedInstance().getImageForType(imageType).getBitmap());
        }
    }
}
