/*
 * Footer action bar form row holding four strings, named primary through quaternary, and a flag
 * for a white background. It reports FOOTER_ACTIONBAR as its row type. The builder collects the
 * values, and the constructor copies all five at build time. The model offers only getters for
 * them, so they keep the values they were built with.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

public class FormFooterActionBarModel extends FormRowModelOAO
{
    private String           primary;
    private String           secondary;
    private String           tertiary;
    private String           quaternary;
    private boolean          backgroundIsWhite;
    
    public FormFooterActionBarModel(FooterActionBarModelBuilder builder, FormModelMarkerG marker)
    {
        super(builder);
        // These are plain reference copies; any string setter that was not called leaves its field
        // null.
        primary = builder.primary;
        secondary = builder.secondary;
        tertiary = builder.tertiary;
        quaternary = builder.quaternary;
        // False unless setBackgroundIsWhite(true) was called, because the builder's boolean field
        // has no initialiser and so starts false.
        backgroundIsWhite = builder.backgroundIsWhite;
    }
    
    public static class FooterActionBarModelBuilder extends FormRowModelBuilder<FormFooterActionBarModel, FooterActionBarModelBuilder>
    {
        private String primary;
        private String secondary;
        private String tertiary;
        private String quaternary;
        private boolean backgroundIsWhite;
    
        /**
         * Each setter stores its value without checking it and returns this. Calls can chain in
         * any order, and a repeated call replaces the earlier value.
         */
        public FooterActionBarModelBuilder setPrimary(String primary)
        {
            this.primary = primary;
    
    return this;
    }
    
        public FooterActionBarModelBuilder setSecondary(String secondary)
        {
            this.secondary = secondary;
    
    return this;
    }
    
        public FooterActionBarModelBuilder setTertiary(String tertiary)
        {
            this.tertiary = tertiary;
    
    return this;
    }
    
        public FooterActionBarModelBuilder setQuaternary(String quaternary)
        {
            this.quaternary = quaternary;
    
    return this;
    }
    
        public FooterActionBarModelBuilder setBackgroundIsWhite(boolean backgroundIsWhite)
        {
            this.backgroundIsWhite = backgroundIsWhite;
    
    return this;
    }
    
    @Override
    public FormFooterActionBarModel build()
    {
        return new FormFooterActionBarModel(this, null);
    }
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.FOOTER_ACTIONBAR;
    }
    
    public String getPrimary()
    {
        return primary;
    }
    
    public String getSecondary()
    {
        return secondary;
    }
    
    public String getTertiary()
    {
        return tertiary;
    }
    
    public String getQuaternary()
    {
        return quaternary;
    }
    
    /**
     * Returns the flag exactly as it was copied from the builder at construction.
     */
    public boolean isBackgroundIsWhite()
    {
        return backgroundIsWhite;
    }
    
}
