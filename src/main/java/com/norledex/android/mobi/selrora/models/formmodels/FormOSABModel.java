/*
 * Carries a document URL and a one-time token for an OSAB form row, reported as FormRowType.OSAB.
 * OSABBuilder collects the two strings, and build() copies them through the public constructor.
 * Both can still be replaced on the model through its setters.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormOSABModel extends FormRowModelOAO
{
    private String documentUrl, oneTimeToken;

    /**
     * super(builder) runs first. Each string stays null unless the matching builder setter
     * supplied a value.
     */
    public FormOSABModel(OSABBuilder builder)
    {
        super(builder);
        this.documentUrl = builder.documentUrl;
        this.oneTimeToken = builder.oneTimeToken;
    }


    public String getDocumentUrl()
    {
        return documentUrl;
    }

    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.OSAB;
    }

    public String getOneTimeToken()
    {
        return oneTimeToken;
    }

    public void setDocumentUrl(String documentUrl)
    {
        this.documentUrl = documentUrl;
    }

    public void setOneTimeToken(String oneTimeToken)
    {
        this.oneTimeToken = oneTimeToken;
    }

    static public class OSABBuilder extends FormRowModelBuilder<FormOSABModel, OSABBuilder>
    {
        private String documentUrl, oneTimeToken;

        @Override
        public FormOSABModel build()
        {
            return new FormOSABModel(this);
        }

        public OSABBuilder setDocumentUrl(String documentUrl)
        {
            this.documentUrl = documentUrl;
            return this;
        }

        public OSABBuilder setOneTimeToken(String oneTimeToken)
        {
            this.oneTimeToken = oneTimeToken;
            return this;
        }
    }
}
