/*
 * Holds one recommended product row and a hidden error row for the product recommendations form.
 * init builds the product model from the shared form item (add and remove labels, description,
 * learn-more labels and links, and display data for upsell, downsell and next-best-offer) and then
 * hides the whole group. Callers then attach a product with setProduct, may mark it as an
 * alternate offer with updateUpsellDownSellModel, and fill names, features and image with
 * setProductModel. setProductModel substitutes the long name into the description only for
 * alternate types, so updateUpsellDownSellModel must come first for that substitution to happen.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.recommendations;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.AvailableProductsDTO;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.dtos.FormProductsDTO;
import com.norledex.android.mobi.selrora.models.formmodels.recommendations.FormRecommendErrorModel;
import com.norledex.android.mobi.selrora.models.formmodels.recommendations.FormRecommendedProductModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RecommendedProductsErrorType;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormProductRowGroup extends BaseInputRowGroup<FormProductsDTO> {

    /**
     * Null until setProduct is called.
     */
    private AvailableProductsDTO.ProductGroup.Product product;

    private FormRecommendedProductModel model;

    private FormRecommendErrorModel recommendErrorModel;

    /**
     * Starts at NONE; only setAddProductError changes it.
     */
    private RecommendedProductsErrorType error = RecommendedProductsErrorType.NONE;

    /**
     * Product summary content set through setProductModel.
     */
    private ContentDTO content;

    /**
     * Both links are copied from the form item in init and only read back by their getters.
     */
    private String creditLearnMoreLink;
    private String depositLearnMoreLink;

    public FormProductRowGroup(FormProductsDTO formDTO) {
        super(formDTO);
    }

    @Override
    public void init(FormProductsDTO itemDTO) {

        this.depositLearnMoreLink = itemDTO.getDepositLearnMoreLink();
        this.creditLearnMoreLink = itemDTO.getCreditLearnMoreLink();

        model = new FormRecommendedProductModel.FormRecommendedProductModelBuilder().build();

        model.setAddRemoveLabels(itemDTO.getAddLabel(), itemDTO.getRemoveLabel());

        model.setDescription(itemDTO.getDescription());

        model.setPreApprovedLabel(itemDTO.getPreApprovedLabel());

        model.setLearnMoreLabel(itemDTO.getMoreInfoLabel());

        // With no adjudication status neither the product row nor the error row is added, so the
        // group has no rows, yet model still exists and the setters below keep working on it.
        if (itemDTO.getAdjudicationStatus() != null) {
            model.setUPSELL_DATA(
                    new FormRecommendedProductModel.AdjudicationData(itemDTO.getAdjudicationStatus().getUPSELL().getTxtcolor(),
                            itemDTO.getAdjudicationStatus().getUPSELL().getBgcolor(),
                            itemDTO.getAdjudicationStatus().getUPSELL().getHeader(),
                            itemDTO.getAdjudicationStatus().getUPSELL().getSubheader()));
            model.setDOWNSELL_DATA(new FormRecommendedProductModel.AdjudicationData(
                    itemDTO.getAdjudicationStatus().getDOWNSELL().getTxtcolor(),
                    itemDTO.getAdjudicationStatus().getDOWNSELL().getBgcolor(),
                    itemDTO.getAdjudicationStatus().getDOWNSELL().getHeader(),
                    itemDTO.getAdjudicationStatus().getDOWNSELL().getSubheader()));
            model.setNEXT_BEST_OFFER_DATA(new FormRecommendedProductModel.AdjudicationData(
                    itemDTO.getAdjudicationStatus().getNEXT_BEST_OFFER().getTxtcolor(),
                    itemDTO.getAdjudicationStatus().getNEXT_BEST_OFFER().getBgcolor(),
                    itemDTO.getAdjudicationStatus().getNEXT_BEST_OFFER().getHeader(),
                    itemDTO.getAdjudicationStatus().getNEXT_BEST_OFFER().getSubheader()));
            rowGroupRows.add(model);

            // The error row starts hidden with a border; this class only ever hides it again, and
            // callers reach it through getRecommendErrorModel.
            recommendErrorModel = new FormRecommendErrorModel.RecommendErrorModelBuilder().setHasBorder(true)
                    .setVisible(false).build();
            rowGroupRows.add(recommendErrorModel);
        } else {
            Log.e("FormProductRowGroup", "getAdjudicationStatus() is null!");
        }

        // The group starts hidden whatever the adjudication status; showing it is up to callers.
        setVisible(false);
    }

    public AvailableProductsDTO.ProductGroup.Product getProduct() {
        return product;
    }

    public String getDepositLearnMoreLink() {
        return depositLearnMoreLink;
    }

    public String getCreditLearnMoreLink() {
        return creditLearnMoreLink;
    }

    public RecommendedProductsErrorType getRecommendedProductsError() {
        return error;
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_PRODUCT;
    }

    /**
     * True once updateUpsellDownSellModel has set UPSELL, DOWNSELL or NEXT_BEST_OFFER; needs init
     * to have built the model.
     */
    public boolean isUpSellOrDownSell() {
        return model.getAlternateType() != FormRecommendedProductModel.AlternateType.NONE;
    }

    /**
     * Only a NONE error hides the error row, and only if it was created; any other value is stored
     * but leaves the row's visibility unchanged.
     */
    public void setAddProductError(RecommendedProductsErrorType error) {
        this.error = error;
        if (this.error == RecommendedProductsErrorType.NONE && recommendErrorModel != null) {
            recommendErrorModel.setVisible(false);
        }
    }

    /**
     * Stores the product and copies its product code into the model; a null product throws
     * NullPointerException.
     */
    public void setProduct(AvailableProductsDTO.ProductGroup.Product product) {
        this.product = product;
        model.setProductCode(product.getProductCode());
    }

    /**
     * Keeps the content for getContent and fills the model's short and long names, their
     * accessible forms, features and image from the content's summary.
     */
    public void setProductModel(ContentDTO content) {

        this.content = content;

        ContentDTO.ProductSummary summary = content.getSummary();

        model.setShortName(summary.getShortName());
        model.setAccessibleShortName(summary.getAccessibleShortName());

        model.setLongName(summary.getLongName());
        model.setAccessibleLongName(summary.getAccessibleLongName());

        model.setFeatures(content.getSummary().getFeatures());

        model.setImageDTO(content.getSummary().getImage());

        // For alternate offers every %@ in the description becomes the long name, e.g. "Try %@
        // instead" with long name "Gold Card" gives "Try Gold Card instead"; a second call finds
        // no placeholder left and changes nothing.
        switch (model.getAlternateType()) {
            case UPSELL:
            case DOWNSELL:
            case NEXT_BEST_OFFER:
                String description = model.getDescription().replace("%@", summary.getLongName());
                model.setDescription(description);
                break;
            default:
                break;
        }
    }

    public ContentDTO getContent() {
        return this.content;
    }

    public FormRecommendErrorModel getRecommendErrorModel() {
        return recommendErrorModel;
    }

    /**
     * The alternate type is always set, but the description replaces the form's default only when
     * it has non-whitespace text, e.g. "  " keeps the default.
     */
    public void updateUpsellDownSellModel(FormRecommendedProductModel.AlternateType alternateType, String description, String productCode) {
        model.setAlternateType(alternateType);

        //Show Backend description
        if (description != null && description.trim().length() > 0) {
            model.setDescription(description);
        }
    }


}
