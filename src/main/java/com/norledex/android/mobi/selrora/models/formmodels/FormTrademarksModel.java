/*
 * Models a trademarks row with a label, a download URL, a content URL and a content description,
 * all plain strings. TrademarksModelBuilder gathers them, and build() passes it to the
 * constructor, which copies each one into the model. The model exposes only getters for these
 * four, so they are fixed once built.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormTrademarksModel extends FormRowModelOAO {

    private String label;
    private String downloadUrl;
    private String contentUrl;
    private String contentDescription;


    public FormTrademarksModel(TrademarksModelBuilder builder) {
        super(builder);
        this.label = builder.label;
        this.downloadUrl = builder.downloadUrl;
        this.contentUrl = builder.contentUrl;
        // No URL is parsed or validated here; whatever strings the builder held, including null,
        // are stored.
        this.contentDescription = builder.contentDescription;
    }


    public String getContentDescription() {
        return contentDescription;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.TRADEMARKS;
    }

    public String getLabel() {
        return label;
    }


    public static class TrademarksModelBuilder extends FormRowModelBuilder<FormTrademarksModel, TrademarksModelBuilder> {
        private String contentDescription;
        private String contentUrl;
        private String downloadUrl;
        private String label;

        @Override
        public FormTrademarksModel build() {
            return new FormTrademarksModel(this);
        }

        public TrademarksModelBuilder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        /**
         * The setter name spells description with a lowercase d, and callers must use that
         * spelling; it fills the field read by getContentDescription.
         */
        public TrademarksModelBuilder setContentdescription(String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public TrademarksModelBuilder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public TrademarksModelBuilder setLabel(String label) {
            this.label = label;
            return this;
        }
    }
}
