/*
 * Holds the data for a product-details form row: a list of product names, instruction text, an
 * image path and its alt text, on top of the shared row state in FormRowModelOAO. The model is
 * created through ProductDetailsModelBuilder, whose build() passes itself to the constructor,
 * which copies each field across; of these four fields, only the instructions can be changed
 * afterwards.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

import java.util.List;

public class FormProductDetailsModel extends FormRowModelOAO {
    private List<String> productNameList;
    private String instructions;
    private String imagePath;
    private String altText;

    public FormProductDetailsModel(ProductDetailsModelBuilder builder) {
        super(builder);
        // The list reference is stored as given, so later changes to the caller's list show
        // through this model; it is null when setProductNameList was never called.
        this.productNameList = builder.productNameList;
        this.instructions = builder.instructions;
        this.imagePath = builder.imagePath;
        this.altText = builder.altText;
    }

    public String getAltText() {
        return altText;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.PRODUCT_DETAILS;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getInstructions() {
        return instructions;
    }

    public List<String> getProductNameList() {
        return productNameList;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Has only the implicit no-arg constructor, so the inherited binding and component path stay
     * null and the built model's full binding path is null.
     */
    public static class ProductDetailsModelBuilder extends FormRowModelBuilder<FormProductDetailsModel, ProductDetailsModelBuilder> {

        private List<String> productNameList = null;
        private String instructions = "";
        private String imagePath = "";
        private String altText = "";

        @Override
        public FormProductDetailsModel build() {
            return new FormProductDetailsModel(this);
        }

        public ProductDetailsModelBuilder setAltText(String altText) {
            this.altText = altText;
            return this;
        }

        public ProductDetailsModelBuilder setImagePath(String imagePath) {
            this.imagePath = imagePath;
            return this;
        }

        public ProductDetailsModelBuilder setInstructions(String instructions) {
            this.instructions = instructions;
            return this;
        }

        public ProductDetailsModelBuilder setProductNameList(List<String> productNameList) {
            this.productNameList = productNameList;
            return this;
        }
    }
}
