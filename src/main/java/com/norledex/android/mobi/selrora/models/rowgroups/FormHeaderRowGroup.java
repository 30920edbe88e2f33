/*
 * Turns a FormHeaderDTO into rows: one product-details model holding image, title, instructions
 * and a single product name, followed by a collapsible feature list when the DTO has product
 * features. The productDetailsModel field keeps a reference to the details row. Both remove
 * methods act on that reference, so they work only after init has built it and throw a
 * NullPointerException otherwise.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.FormHeaderDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormCollapsableHeaderModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormProductDetailsModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Form header row group.
 */
public class FormHeaderRowGroup extends RowGroup<FormHeaderDTO> {
    final String LOG_TAG = getClass().getSimpleName();
    private FormProductDetailsModel productDetailsModel;

    /**
     * Instantiates a new Form header row group.
     *
     * @param data the data
     */
    public FormHeaderRowGroup(FormHeaderDTO data) {
        super(data);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_HEADER_DEPOSIT_ACCOUNT;
    }

    @Override
    public void init(FormHeaderDTO data) {
        // With null data no rows are added and productDetailsModel stays null.
        if (data != null) {
            List<String> productNameList = new ArrayList<>();
            productNameList.add(data.getProductName());

            // Image path and alt text default to empty strings when the DTO has no image.
            String imagePath = "";
            String altText = "";
            if (data.getImage() != null) {
                imagePath = data.getImage().getPath();
                altText = data.getImage().getAltText();
            }

            productDetailsModel = new FormProductDetailsModel.ProductDetailsModelBuilder()
                    .setImagePath(imagePath)
                    .setAltText(altText)
                    .setTitle(data.getTitle())
                    .setInstructions(data.getInstructions())
                    .setProductNameList(productNameList)
                    .build();

            rowGroupRows.add(productDetailsModel);

            // When features are present, their accessibility object must be non-null, because its
            // title is read without a check.
            if (data.getProductFeatures() != null) {
                FormCollapsableHeaderModel collapsableHeaderModel = ((FormCollapsableHeaderModel.CollapsableHeaderModelBuilder) new FormCollapsableHeaderModel.CollapsableHeaderModelBuilder()
                        .setTitle(data.getProductFeatures().getTitle()))
                        .setFeatureList(data.getProductFeatures().getFeatures(), data.getProductFeatures().getAccessibility().getTitle())
                        .build();

                rowGroupRows.add(collapsableHeaderModel);
            }
        } else {
            Log.d(LOG_TAG, "FormHeaderDTO blank");
        }
    }

    /**
     * Remove everything except instruction.
     */
    public void removeEverythingExceptInstruction() {
        String savedInstructions = this.productDetailsModel.getInstructions();
        // The rebuilt model becomes the only row in rowGroupRows. It
        // throws if init never set productDetailsModel.
        this.rowGroupRows.clear();
        // Only instructions are set on the new model; image, title and product names are left to
        // the builder's defaults.
        this.productDetailsModel = new FormProductDetailsModel.ProductDetailsModelBuilder()
                .setInstructions(savedInstructions)
                .build();
        this.rowGroupRows.add(productDetailsModel);
    }

    /**
     * Remove instructions.
     */
    public void removeInstructions() {
        // The model is changed in place, and since the same object sits in rowGroupRows, the row
        // itself loses its instructions; this needs productDetailsModel set by init.
        this.productDetailsModel.setInstructions(null);
    }
}
