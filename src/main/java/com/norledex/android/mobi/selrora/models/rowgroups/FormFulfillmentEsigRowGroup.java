/*
 * Builds the e-signature step of a form: a sub-header row followed by a signature row. The
 * signature row carries the sign and redo labels, a tooltip carousel and its button title, and the
 * instruction header, body and alt text. The signature row is kept in a field so that getTitle,
 * hasValue and setPath can delegate to it. init dereferences every nested DTO section without a
 * check, so each of those sections must be present.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.FulfillmentEsigDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormFulfillmentEsigRowModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * The type Form fulfillment esig row group.
 */
public class FormFulfillmentEsigRowGroup extends BaseInputRowGroup<FulfillmentEsigDTO> {

    /**
     * The constant ESIG_IMAGE_KEY.
     */
    public static final String ESIG_IMAGE_KEY = "esigImage";
    /**
     * Created once in init and null before that, so getTitle, hasValue and setPath fail if they
     * are called before init has run.
     */
    private FormFulfillmentEsigRowModel esigModel;

    /**
     * Instantiates a new Form fulfillment esig row group.
     *
     * @param data the data
     */
    public FormFulfillmentEsigRowGroup(FulfillmentEsigDTO data) {
        super(data);
    }

    @Override
    public String getTitle() {
        return esigModel.getTitle();
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.ESIGNATURE;
    }

    @Override
    public boolean hasValue() {
        return esigModel.isDataExist();
    }

    @Override
    public void init(FulfillmentEsigDTO data) {
        FormSubHeaderModel subHeaderModel = new FormSubHeaderModel.SubHeaderModelBuilder()
                .setTitle(data.getSubHeader().getTitle())
                .build();
        rowGroupRows.add(subHeaderModel);

        // The builder gets the fixed image key together with the DTO's data and binding; its title
        // is the same sub-header title as the row above, so getTitle returns that text.
        esigModel = new FormFulfillmentEsigRowModel.FulfillmentEsigBuilder(ESIG_IMAGE_KEY, data.getData(), data.getBinding())
                .setTitle(data.getSubHeader().getTitle())
                .setRedoText(data.getSignButton().getRedo())
                .setSignText(data.getSignButton().getSign())
                .setCarousel(data.getTooltipCarousel().getList())
                .setCarouselButton(data.getCarouselButton().getTitle())
                .setInstruction(data.getInstructions().getBody())
                .setHeader(data.getInstructions().getLabel())
                .setAltText(data.getInstructions().getAltText())
                .build();

        rowGroupRows.add(esigModel);
    }

    /**
     * Sets path.
     *
     * @param path the path
     */
    public void setPath(String path) {
        // Hands the path straight to the signature row; this group keeps no copy of its own.
        esigModel.setPath(path);
    }
}
