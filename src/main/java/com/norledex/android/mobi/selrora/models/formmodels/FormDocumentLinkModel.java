/*
 * Document-link form row holding eight strings: the link text, the text before and after it, the
 * document URL, its content type and content description, and a form number and version. Each
 * value is set on the builder, copied once by the constructor when build() runs, and read back
 * through getters. The row is reported as DOCUMENT_LINK. Only contentDescription can be changed
 * after build; every other field here keeps the value it was built with.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormDocumentLinkModel extends FormRowModelOAO
{
    private String     contentType;
    private String     linkText;
    private String     beforeLinkText;
    private String     afterLinkText;
    private String     documentUrl;
    private String     contentDescription;
    private String     formNumber;
    private String     formVersion;
    
    public FormDocumentLinkModel(DocumentLinkModelBuilder builder, FormModelMarkerE marker)
    {
        super(builder);
        // Every copy is a plain reference assignment. Any builder setter that was not called
        // leaves its field null, so readers should expect null for unset values.
        contentType = builder.contentType;
        linkText = builder.linkText;
        beforeLinkText = builder.beforeLinkText;
        afterLinkText = builder.afterLinkText;
        documentUrl = builder.documentUrl;
        contentDescription = builder.contentDescription;
        formNumber = builder.formNumber;
        formVersion = builder.formVersion;
    }
    
    
    public static class DocumentLinkModelBuilder extends FormRowModelBuilder<FormDocumentLinkModel, DocumentLinkModelBuilder>
    {
        private String contentType;
        private String linkText;
        private String beforeLinkText;
        private String afterLinkText;
        private String documentUrl;
        private String contentDescription;
        private String formNumber;
        private String formVersion;
        
        /**
         * The setters store values without checking them and return this for chaining. They can be
         * called in any order or more than once, and the last call wins.
         */
        public DocumentLinkModelBuilder setContentType(String contentType)
        {
            this.contentType = contentType;
            return this;
        }
        
        public DocumentLinkModelBuilder setLinkText(String linkText)
        {
            this.linkText = linkText;
            return this;
        }
        
        public DocumentLinkModelBuilder setBeforeLinkText(String beforeLinkText)
        {
            this.beforeLinkText = beforeLinkText;
            return this;
        }
        
        public DocumentLinkModelBuilder setAfterLinkText(String afterLinkText)
        {
            this.afterLinkText = afterLinkText;
            return this;
        }
        
        /**
         * The URL is stored as a raw string; nothing in this class parses or validates it.
         */
        public DocumentLinkModelBuilder setDocumentUrl(String documentUrl)
        {
            this.documentUrl = documentUrl;
            return this;
        }
        
        public DocumentLinkModelBuilder setContentDescription(String contentDescription)
        {
            this.contentDescription = contentDescription;
            return this;
        }
        
        public DocumentLinkModelBuilder setFormNumber(String formNumber)
        {
            this.formNumber = formNumber;
            return this;
        }
        
        public DocumentLinkModelBuilder setFormVersion(String formVersion)
        {
            this.formVersion = formVersion;
            return this;
        }
        
        @Override
        public FormDocumentLinkModel build()
        {
            return new FormDocumentLinkModel(this, null);
        }
    }
    
    public String getContentType()
    {
        return contentType;
    }
    
    public String getLinkText()
    {
        return linkText;
    }
    
    public String getBeforeLinkText()
    {
        return beforeLinkText;
    }
    
    public String getAfterLinkText()
    {
        return afterLinkText;
    }
    
    public String getDocumentUrl()
    {
        return documentUrl;
    }
    
    public String getContentDescription()
    {
        return contentDescription;
    }
    
    /**
     * The one field on this model that can change after build, for a caller that needs a different
     * description from the one set on the builder.
     */
    public void setContentDescription(String contentDescription)
    {
        this.contentDescription = contentDescription;
    }
    
    public String getFormNumber()
    {
        return formNumber;
    }
    
    public String getFormVersion()
    {
        return formVersion;
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.DOCUMENT_LINK;
    }
}
