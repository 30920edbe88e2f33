/*
 * Fills one fulfillment option row from its model: a plain label, HTML instructions, a button
 * whose text comes from the model, and an image loaded through the requestor. Each view is set
 * only when its model value is non-null, so a null value leaves that view as it was. The button
 * and the whole row layout both report clicks to this holder, and each is tagged with the option's
 * label.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.fulfillmentoptions;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.fulfillmentoptions.FormFulfillmentOptionModel;

public class FulfillmentOptionViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormFulfillmentOptionModel>
{
    public ImageView optionImage = null;

    public TextView optionLabel = null;

    public TextView optionInstruction = null;

    public Button optionButton = null;

    public LinearLayout optionLayout = null;

    @Override
    public void onBind(FormFulfillmentOptionModel optionModel)
    {
        // A null model leaves every view untouched.
        if(optionModel != null)
        {
            if(optionModel.getLabel() != null)
            {
                optionLabel.setText(optionModel.getLabel());
            }

            if(optionModel.getInstructions() != null)
            {
                optionInstruction.setText(Html.fromHtml(optionModel.getInstructions()));
            }

            if(optionModel.getButtonLabel() != null)
            {
                optionButton.setText(optionModel.getButtonLabel());
                // The button and the layout get the same label tag, so either click carries the
                // same option label; neither gets a listener here unless a button label is set.
                optionButton.setTag(optionModel.getLabel());
                optionButton.setOnClickListener(this);
                optionLayout.setTag(optionModel.getLabel());
                optionLayout.setOnClickListener(this);
            }

            if(optionModel.getImagePath() != null)
            {
                // The URL joins the mobile web base URL, the image path resource, a fixed main
                // folder and the model's path with slashes, so an image path of a.png ends in
                // /main/a.png.
                String image = SelroRaDelegates.getRequestor().getMobileWebBaseUrl() + "/" + getResources().getString(R.string.image_url_path) + "/" + "main" + "/" + optionModel.getImagePath();
                SelroRaDelegates.getRequestor().displayImage(optionImage, image);

                if(optionModel.getImageAltText() != null)
                {
                    // Alt text is applied only when an image was requested.
                    optionImage.setContentDescription(optionModel.getImageAltText());
                }
            }
        }
    }

    public FulfillmentOptionViewHolderSelroRa(ViewGroup rootView)
    {
        super(rootView, R.layout.oao_fulfillment_options);
    }

    @Override
    public void setupView(View rootView)
    {
        optionImage = rootView.findViewById(R.id.fulfillment_option_image);
        optionLabel = rootView.findViewById(R.id.fulfillment_option_label);
        optionInstruction = rootView.findViewById(R.id.fulfillment_option_instruction);
        optionButton = rootView.findViewById(R.id.fulfillment_option_button_label);
        optionLayout = rootView.findViewById(R.id.layoutFulfimentOption);
    }
}
