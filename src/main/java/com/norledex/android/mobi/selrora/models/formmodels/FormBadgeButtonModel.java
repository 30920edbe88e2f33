/*
 * Describes a badge button row showing an image tied to a store URL, with alt text; the row type
 * is fixed as BADGE_BUTTON. All three strings are final, copied from the builder in the
 * constructor and have no setters, so changing any of them means building a new model.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormBadgeButtonModel extends FormRowModelOAO  {
    private final String imageUrl;
    private final String storeUrl;
    private final String altText;

    public FormBadgeButtonModel(ButtonModelBuilder buttonModelBuilder) {
        super(buttonModelBuilder);
        this.storeUrl = buttonModelBuilder.storeUrl;
        this.imageUrl = buttonModelBuilder.imageUrl;
        this.altText = buttonModelBuilder.altText;
    }

    public String getAltText() {
        return altText;
    }

    public FormRowType getFormRowType() {
        return FormRowType.BADGE_BUTTON;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStoreUrl() {
        return storeUrl;
    }


    /**
     * Each setter returns the builder for chaining; any of the three strings left unset reaches
     * the model as null.
     */
    public static class ButtonModelBuilder extends FormRowModelOAO.FormRowModelBuilder<FormBadgeButtonModel, ButtonModelBuilder> {
        private String storeUrl;
        private String imageUrl;
        private String altText;

        public FormBadgeButtonModel build() {
            return new FormBadgeButtonModel(this);
        }

        public ButtonModelBuilder setAltText(String altText) {
            this.altText = altText;
            return this;
        }

        public ButtonModelBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ButtonModelBuilder setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
            return this;
        }
    }
}
