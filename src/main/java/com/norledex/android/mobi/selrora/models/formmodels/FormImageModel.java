/*
 * Image form row holding one integer resource id, reported as IMAGE. The builder collects the id,
 * and build() passes itself to the constructor, which copies it.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

    @SuppressWarnings({"WeakerAccess", "unused"})
public class FormImageModel extends FormRowModelOAO
{
    private int resId;
    
    public FormImageModel(ImageModelBuilder builder, FormModelMarkerH marker)
    {
        super(builder);
        resId = builder.resId;
    }

    public static class ImageModelBuilder extends FormRowModelBuilder<FormImageModel, ImageModelBuilder>
    {
        /**
         * getResId returns -1 for a row built without calling setResId. Any value passed to
         * setResId is stored without checking.
         */
        private int resId = -1;
        
        public ImageModelBuilder setResId(int resId)
        {
            this.resId = resId;
            return this;
        }
        
        @Override
        public FormImageModel build()
        {
            return new FormImageModel(this, null);
        }
    }
    
    public int getResId()
    {
        return resId;
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.IMAGE;
    }

}
