/*
 * Form-row model holding a link's display text and target URL, reported as the URL_LINK row type.
 * Instances come from LinkModelBuilder: set the text and URL on it, then call build(), which
 * passes the builder to the constructor so both strings are copied. Only getters are exposed, so
 * the values are fixed once built.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class URLLinkModel extends FormRowModelOAO {

    private String linkText;
    private String url;

    public URLLinkModel(LinkModelBuilder builder) {
        super(builder);
        this.linkText = builder.linkText;
        this.url = builder.url;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.URL_LINK;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Both fields stay null if their setters are not called before build(), since no defaults are
     * declared.
     */
    public static class LinkModelBuilder extends FormRowModelBuilder<URLLinkModel, LinkModelBuilder> {

        private String linkText;
        private String url;

        @Override
        public URLLinkModel build() {
            return new URLLinkModel(this);
        }

        public LinkModelBuilder setLinkText(String linkText) {
            this.linkText = linkText;
            return this;
        }

        public LinkModelBuilder setUrl(String url) {
            this.url = url;
            return this;
        }


    }

}
