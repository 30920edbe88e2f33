/*
 * Holds the text, border flag and visibility of an error row in a recommendations form, reported
 * as RECOMMENDATIONS_ERROR.
 */
package com.norledex.android.mobi.selrora.models.formmodels.recommendations;

import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.types.FormRowType;

/**
 *  Form row that shows a recommendations error message
 */
public class FormRecommendErrorModel extends FormRowModelOAO
{
    /**
     * These defaults match the builder's, so a row built without setters has null text, a border,
     * and is hidden.
     */
    private String infoText = null;
    private boolean hasBorder = true;
    /**
     * Starts hidden unless the builder sets it; setVisible can change it after build.
     */
    private boolean visible = false;

    public FormRecommendErrorModel(RecommendErrorModelBuilder builder)
    {
        super(builder);
        this.infoText = builder.infoText;
        this.hasBorder = builder.hasBorder;
        this.visible = builder.visible;
    }

    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.RECOMMENDATIONS_ERROR;
    }

    public String getInfoText()
    {
        return infoText;
    }

    /**
     * The border flag has no setter on the model, so it is fixed once built.
     */
    public boolean isHasBorder()
    {
        return hasBorder;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setInfoText(String infoText)
    {
        this.infoText = infoText;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public static class RecommendErrorModelBuilder extends FormRowModelBuilder<FormRecommendErrorModel, RecommendErrorModelBuilder>
    {
        /**
         * Builder defaults decide what the model receives when a setter is skipped.
         */
        private String infoText = null;
        private boolean hasBorder = true;
        private boolean visible = false;

        public FormRecommendErrorModel build()
        {
            return new FormRecommendErrorModel(this);
        }

        public RecommendErrorModelBuilder setHasBorder(boolean hasBorder)
        {
            this.hasBorder = hasBorder;
            return this;
        }

        public RecommendErrorModelBuilder setInfoText(String infoText)
        {
            this.infoText = infoText;
            return this;
        }

        public RecommendErrorModelBuilder setVisible(boolean visible)
        {
            this.visible = visible;
            return this;
        }
    }
}
