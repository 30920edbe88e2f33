/*
 * Shows one image taken from a drawable resource id held by the model.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormImageModel;

/**
 * The View Holder to display an Image
 * <p/>
 */
public class ImageOAOViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormImageModel> {

    public ImageView mainImage;

    public ImageOAOViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup, R.layout.oao_form_image);
    }

    @Override
    public void onBind(FormImageModel model) {

        // Any id above -1, 0 included, goes to setImageResource; a negative id leaves the view's
        // current image.
        if (model.getResId() > -1) {
            mainImage.setImageResource(model.getResId());
        }

    }

    @Override
    public void setupView(View view) {
        mainImage = view.findViewById(R.id.main_image);
    }

}
