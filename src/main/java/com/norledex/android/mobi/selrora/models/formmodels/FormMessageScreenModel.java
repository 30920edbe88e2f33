/*
 * Holds the content of a message-screen form row: a subtitle, an image path with its alternative
 * text, and a footer. MessageScreenBuilder collects these through chained setters. Its build()
 * passes the builder to the public constructor, which copies the values. Only the footer can be
 * replaced afterwards, and the row always reports FormRowType.MESSAGE_SCREEN.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormMessageScreenModel extends FormRowModelOAO
{
    private String subTitle;
    private String imagePath;
    private String altText;
    private String footer;

    /**
     * Public, so a model can also be made directly from a builder instance. super(builder) runs
     * first, so the base class sees the builder before these four fields are copied.
     */
    public FormMessageScreenModel(MessageScreenBuilder builder)
    {
        super(builder);
        this.subTitle = builder.subTitle;
        this.imagePath = builder.imagePath;
        this.altText = builder.altText;
        this.footer = builder.footer;
    }

    public String getAltText()
    {
        return altText;
    }

    public String getFooter()
    {
        return footer;
    }

    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.MESSAGE_SCREEN;
    }

    public String getImagePath()
    {
        return imagePath;
    }

    public String getSubTitle()
    {
        return subTitle;
    }

    /**
     * The sole setter, for replacing the footer text after the model exists.
     */
    public void setFooter(String footer)
    {
        this.footer = footer;
    }
    static public class MessageScreenBuilder extends FormRowModelBuilder<FormMessageScreenModel, MessageScreenBuilder>
    {
        private String subTitle;
        private String imagePath;
        private String altText;
        private String footer;

        @Override
        public FormMessageScreenModel build()
        {
            return new FormMessageScreenModel(this);
        }
        public MessageScreenBuilder setAltText(String altText)
        {
            this.altText = altText;
            return this;
        }

        public MessageScreenBuilder setFooter(String footer)
        {
            this.footer = footer;
            return this;
        }

        public MessageScreenBuilder setImagePath(String imagePath)
        {
            this.imagePath = imagePath;
            return this;
        }

        public MessageScreenBuilder setSubTitle(String subTitle)
        {
            this.subTitle = subTitle;
            return this;
        }
    }
}
