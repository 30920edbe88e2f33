/*
 * Shows the product being applied for: a title, one or two product names parsed from HTML,
 * optional instructions and a product image. onBind stores the model's image path in imagePath.
 * setImagePath is called separately with a path segment and builds the image URL from that stored
 * path, so it picks up the current model only after onBind. The second product container is shown
 * only when the name list has more than one entry.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormProductDetailsModel;
import com.norledex.android.mobi.selrora.utils.SelroRaStringUtils;

public class ProductDetailsViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormProductDetailsModel> {

    public TextView title;
    public LinearLayout product2Container;
    public TextView product1Name;
    public TextView product2Name;
    public TextView instructions;
    public ImageView imageView;
    /**
     * onBind sets this field and setImagePath reads it; a null or empty value skips image loading.
     */
    public String imagePath;

    public ProductDetailsViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_form_product_details);
    }

    @Override
    public void onBind(final FormProductDetailsModel model) {
        imagePath = model.getImagePath();

        // A null title is cleared to empty text so that a reused row shows no earlier title.
        if (model.getTitle() == null) {
            title.setText("");
        } else {
            title.setText(model.getTitle());
        }

        // get(0) is called without a size check, so the list needs at least one entry. Only the
        // first name gets superscript formatting; the second is shown as plain parsed HTML.
        if(model.getProductNameList().get(0) != null) {
            CharSequence product1str = Html.fromHtml(model.getProductNameList().get(0));
            product1Name.setText(SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(product1str));
        }
        if(model.getProductNameList().size() > 1) {
            CharSequence product2str = Html.fromHtml(model.getProductNameList().get(1));
            product2Name.setText(product2str);
            product2Container.setVisibility(View.VISIBLE);
        } else {
            product2Container.setVisibility(View.GONE);
        }

        // When instructions are null, the instructions view is hidden.
        if (model.getInstructions() != null) {
            CharSequence sequence = Html.fromHtml(model.getInstructions());
            instructions.setText(sequence);
        } else {
            instructions.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupView(View itemView) {
        title = itemView.findViewById(R.id.applying_for);
        LinearLayout product1Container = itemView.findViewById(R.id.product_1);
        product2Container = itemView.findViewById(R.id.product_2);
        product1Name = itemView.findViewById(R.id.product_1_name);
        product2Name = itemView.findViewById(R.id.product_2_name);
        instructions = itemView.findViewById(R.id.product_instructions);
        imageView = itemView.findViewById(R.id.imageIV);
    }

    /**
     * The URL is base/image_url_path/productImagePath/imagePath; for example, segments B, P, cards
     * and visa.png give B/P/cards/visa.png.
     */
    public void setImagePath(String productImagePath){
        String baseUrl = SelroRaDelegates.getRequestor().getMobileWebBaseUrl();
        Log.d("ProductDetailsVH", "base url:" + baseUrl);
        String urlPath = getResources().getString(R.string.image_url_path);
        if (imagePath != null && !imagePath.isEmpty()) {
            String urlStr = baseUrl + "/" + urlPath + "/" + productImagePath + "/" + imagePath;
            SelroRaDelegates.getRequestor().displayImage(imageView, urlStr);
            //Use product name as image description
            if(product1Name.getText() != null)
                imageView.setContentDescription(product1Name.getText());
        }
        //Setting in case if device is tablet (image ratio changed)
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // On tablets above high density (240 dpi), the image is centred without scaling and
        // without adjusting bounds; other devices keep the layout's scale type.
        if (SelroRaDelegates.getRequestor().isTablet() && dm.densityDpi > DisplayMetrics.DENSITY_HIGH) {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setAdjustViewBounds(false);
        }
    }

}
