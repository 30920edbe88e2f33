/*
 * Binds a recommended-product model to one row of a form list, including its name, feature
 * bullets, image, an optional upsell/downsell/next-best-offer banner, and add/remove controls.
 * setupView caches every child view and the layout's original text colors, and it must run before
 * onBind, which reads those fields. onBind fills the row and calls updateSelectionState to switch
 * between the "not added" and "added" looks. The click listeners created in onBind keep this
 * holder and call back into updateSelectionState. Product status (adjudicated, upsell, downsell,
 * selected) and image loading come from the requestor returned by SelroRaDelegates.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.recommendations;

import selrora.recommendations.LearnMoreClickListener;
import selrora.recommendations.ProductSelectionClickListener;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.listeners.FormClickListener;
import com.norledex.android.mobi.selrora.models.formmodels.recommendations.FormRecommendedProductModel;
import com.norledex.android.mobi.selrora.utils.SelroRaStringUtils;
import com.norledex.android.mobi.selrora.views.ExpandableView;
import com.norledex.android.mobi.selrora.views.UrlImageView;

import java.util.List;

public class RecommendedProductViewHolderSelroRa
        extends SelroRaBaseFormViewHolder<FormRecommendedProductModel>
{

    public UrlImageView imageView;
    public TextView statusView;
    public TextView applyingForView;
    public LinearLayout featuresList;
    public TextView learnMoreView;
    public TextView addButton;
    public TextView removeButton;
    public ExpandableView expandableImageContainer;
    public ExpandableView expandableStatusContainer;
    public ExpandableView expandableFeatureListContainer;
    /**
     * May be absent from the layout, so updateSelectionState checks it for null before use.
     */
    public ExpandableView expandableCheckCircle;
    public View addingButtonsContainer;
    public View productInfoSummaryCard;
    public  View upsellDownsellContainer;
    public View upsellDownsellBackdrop;
    public TextView upsellDownsellTextView;
    public ImageView upsellDownsellBookmark;
    public TextView productInfoAdjHeaderTextView;
    public TextView youveBeenUpgradedView;

    /**
     * These two spacers are shown only for upsell and downsell products, which have no add button,
     * and are hidden again at the start of every bind.
     */
    public View quarterPlaceholderFront;
    public View quarterPlaceholderRear;

    /**
     * Text colors that applyingForView has in the layout, captured once so that the unselected
     * state can undo colors applied by an earlier bind of this reused holder.
     */
    private ColorStateList defaultApplyingForColors;

    /**
     * Passes the product summary layout resource to the base form holder.
     */
    public RecommendedProductViewHolderSelroRa(ViewGroup viewGroup)
    {
        super(viewGroup, R.layout.oao_product_info_summary);
    }

    @Override
    public void setupView(View view)
    {
        imageView = view.findViewById(R.id.imageIV);
        statusView = view.findViewById(R.id.status);
        applyingForView = view.findViewById(R.id.applying_for);
        // Read right after lookup and before any bind changes the color, so it holds the layout's
        // own colors.
        defaultApplyingForColors = applyingForView.getTextColors();
        youveBeenUpgradedView = view.findViewById(R.id.youveBeenUpgraded);
        featuresList = view.findViewById(R.id.features_list);
        learnMoreView = view.findViewById(R.id.learn_more);
        addButton = view.findViewById(R.id.add);
        removeButton = view.findViewById(R.id.removeButton);
        expandableImageContainer = view.findViewById(R.id.expandableImageIVContainer);
        expandableStatusContainer = view.findViewById(R.id.expandableStatusContainer);
        expandableFeatureListContainer =
                view.findViewById(R.id.expandableFeatureListContainer);
        expandableCheckCircle = view.findViewById(R.id.expandableCheckCircle);
        addingButtonsContainer = view.findViewById(R.id.addingButtonsContainer);
        productInfoSummaryCard = view.findViewById(R.id.productInfoSummaryCard);

        expandableImageContainer.setScaleDirection(true, true);

        upsellDownsellContainer = view.findViewById(R.id.upsellDownsellContainer);
        upsellDownsellBackdrop = view.findViewById(R.id.upsellDownsellBackdrop);
        upsellDownsellTextView = view.findViewById(R.id.upsellDownsellTextView);
        upsellDownsellBookmark = view.findViewById(R.id.upsellDownsellBookmark);
        productInfoAdjHeaderTextView = view.findViewById(R.id.productInfoAdjHeaderTextView);

        quarterPlaceholderFront = view.findViewById(R.id.quarterPlaceholderFront);
        quarterPlaceholderRear = view.findViewById(R.id.quarterPlaceholderRear);
    }

    @Override
    public void onBind(FormRecommendedProductModel data)
    {
        // A null model leaves every view as the previous bind left it.
        if(data == null)
            return;

        data.getProductCode();
        final String longName;
        // Name fallback: long name "Gold Rewards" wins over short name "Gold"; if only the short
        // name exists it is used; if both are null the name is "", so later HTML parsing and the
        // "added" sentence always get a non-null string.
        if (data.getLongName() != null)
        {
            longName = data.getLongName();
        }
        else if (data.getShortName() != null)
        {
            longName = data.getShortName();
        }
        else
        {
            longName = "";
        }

        // The name is parsed as HTML and then passed through the superscript formatter before
        // display.
        applyingForView.setText(SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(Html.fromHtml(longName)));

        // The subheader comes from the data block that matches the alternate type. Only plain
        // products reach the else branch, where the subheader is cleared and the pre-approved
        // status is shown only if the requestor reports the product code as adjudicated.
        if(data.getAlternateType() == FormRecommendedProductModel.AlternateType.UPSELL ){
            youveBeenUpgradedView.setText(data.getUPSELL_DATA().getSubheader());
        }else if (data.getAlternateType() == FormRecommendedProductModel.AlternateType.DOWNSELL){
            youveBeenUpgradedView.setText(data.getDOWNSELL_DATA().getSubheader());
        }else if (data.getAlternateType() == FormRecommendedProductModel.AlternateType.NEXT_BEST_OFFER){
            youveBeenUpgradedView.setText(data.getNEXT_BEST_OFFER_DATA().getSubheader());
        }else{

            youveBeenUpgradedView.setText("");

            if(SelroRaDelegates.getRequestor().isAdjudicatedProduct(data.getProductCode())){
                statusView.setText(data.getPreApprovedLabel());
                statusView.setVisibility(View.VISIBLE);
            }else{
                statusView.setVisibility(View.GONE);
            }
        }

        // The holder is recycled, so the rows from the previous product are removed first;
        // otherwise features would accumulate.
        featuresList.removeAllViews();

        imageView.setVisibility(View.VISIBLE);
        featuresList.setVisibility(View.VISIBLE);

        List<String> features = data.getFeatures();
        if (features != null)
        {
            for (String feature : features)
            {
                // Each entry gets its own inflated row, created without a parent and attached by
                // addView below. A null entry still adds a row, but its text keeps the layout
                // default.
                View productListItem =
                        View.inflate(featuresList.getContext(), R.layout.oao_product_feature_item,
                                null);
                TextView featureView = productListItem.findViewById(R.id.feature);
                if (feature != null)
                {

                    // For example, "No annual fee" becomes " •" + " \t" + "No annual fee" before
                    // HTML parsing and superscript formatting.
                    featureView.setText(
                            SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(
                                    Html.fromHtml(" \u2022" + " \t" + feature)));
                }
                featuresList.addView(productListItem);
            }
        }
        // The image is requested only when an image descriptor exists. The URL is base URL, "/",
        // the image path resource, "/", product code, "/", image path. Missing alt text is passed
        // to the download listener as "".
        if (data.getImageDTO() != null)
        {
            String altText = "";
            if (data.getImageDTO().getAltText() != null)
            {
                altText = data.getImageDTO().getAltText();
            }

            String imageUrl =
                    SelroRaDelegates.getRequestor().getMobileWebBaseUrl() + "/" + getResources().getString(R.string.image_url_path)
                            + "/" + data.getProductCode() + "/" + data.getImageDTO().getPath();
            SelroRaDelegates.getRequestor().displayImage(imageView.getmImageView(), imageUrl, new RecommendedProductImageDownloadListener(this, altText));
        }

        // Reset before the upsell/downsell check so that a recycled row does not keep the spacers
        // from a previous product.
        quarterPlaceholderFront.setVisibility(View.GONE);
        quarterPlaceholderRear.setVisibility(View.GONE);

        // An upsell or downsell product cannot be added directly, so its add button is hidden.
        if(SelroRaDelegates.getRequestor().isUpsell(data.getProductCode()) || SelroRaDelegates.getRequestor().isDownsell(data.getProductCode())){
            addButton.setVisibility(View.GONE);
            quarterPlaceholderFront.setVisibility(View.VISIBLE);
            quarterPlaceholderRear.setVisibility(View.VISIBLE);
            addButton.setEnabled(false);
        }

        learnMoreView.setText(data.getLearnMoreLabel());
        // A new listener is created on every bind so it carries the current model.
        learnMoreView.setOnClickListener(new LearnMoreClickListener(this, data));

        // One listener instance serves both buttons and receives the resolved display name for the
        // selection text.
        ProductSelectionClickListener listener = new ProductSelectionClickListener(this, data, longName);
        addButton.setOnClickListener(listener);
        removeButton.setOnClickListener(listener);

        // Upsell and downsell products are always drawn as not added, whatever the requestor's
        // selection says; other products follow isProductSelected. Both calls animate the
        // expansion change.
        if(SelroRaDelegates.getRequestor().isUpsell(data.getProductCode()) || SelroRaDelegates.getRequestor().isDownsell(data.getProductCode())){
            updateSelectionState(longName, false, true);
        }else{
            updateSelectionState(longName, SelroRaDelegates.getRequestor().isProductSelected(data.getProductCode()), true);
        }

        addButton.setText(data.getAddLabel());
        removeButton.setText(data.getRemoveLabel());

        // The description fills the banner body and is cleared again below for plain products.
        final String upDownText = data.getDescription();
        upsellDownsellTextView.setText(Html.fromHtml(upDownText));

        // Every banner view is made visible first; the final else branch hides them all when there
        // is no alternate type.
        upsellDownsellContainer.setVisibility(View.VISIBLE);
        upsellDownsellBackdrop.setVisibility(View.VISIBLE);
        upsellDownsellBookmark.setVisibility(View.VISIBLE);
        productInfoAdjHeaderTextView.setVisibility(View.VISIBLE);
        upsellDownsellTextView.setVisibility(View.VISIBLE);
        youveBeenUpgradedView.setVisibility(View.VISIBLE);

        // Each alternate type styles container and backdrop with its own bgcolor and sets its
        // header. It also sets the name color from txtcolor, which runs after updateSelectionState
        // and so overrides the color that method chose. Color.parseColor throws
        // IllegalArgumentException for a color string it cannot parse.
        if(data.getAlternateType() == FormRecommendedProductModel.AlternateType.UPSELL ) {
            upsellDownsellContainer.setBackgroundColor(Color.parseColor(data.getUPSELL_DATA().getBgcolor()));
            upsellDownsellBackdrop.setBackgroundColor(Color.parseColor(data.getUPSELL_DATA().getBgcolor()));
            upsellDownsellBookmark.setImageResource(R.drawable.dc_bookmark_green);
            productInfoAdjHeaderTextView.setText(Html.fromHtml(data.getUPSELL_DATA().getHeader()));
            applyingForView.setTextColor(Color.parseColor(data.getUPSELL_DATA().getTxtcolor()));
        } else if(data.getAlternateType() == FormRecommendedProductModel.AlternateType.DOWNSELL ) {
            upsellDownsellContainer.setBackgroundColor(Color.parseColor(data.getDOWNSELL_DATA().getBgcolor()));
            upsellDownsellBackdrop.setBackgroundColor(Color.parseColor(data.getDOWNSELL_DATA().getBgcolor()));
            upsellDownsellBookmark.setImageResource(R.drawable.dc_bookmark_green);
            productInfoAdjHeaderTextView.setText(Html.fromHtml(data.getDOWNSELL_DATA().getHeader()));
            applyingForView.setTextColor(Color.parseColor(data.getDOWNSELL_DATA().getTxtcolor()));
        }else if(data.getAlternateType() == FormRecommendedProductModel.AlternateType.NEXT_BEST_OFFER){
            upsellDownsellContainer.setBackgroundColor(Color.parseColor(data.getNEXT_BEST_OFFER_DATA().getBgcolor()));
            upsellDownsellBackdrop.setBackgroundColor(Color.parseColor(data.getNEXT_BEST_OFFER_DATA().getBgcolor()));
            upsellDownsellBookmark.setImageResource(R.drawable.dc_bookmark_green);
            productInfoAdjHeaderTextView.setText(Html.fromHtml(data.getNEXT_BEST_OFFER_DATA().getHeader()));
            applyingForView.setTextColor(Color.parseColor(data.getNEXT_BEST_OFFER_DATA().getTxtcolor()));
        }
        else{
            // A plain product has no banner, so the colors, bookmark, and texts are cleared and
            // every banner view, including the subheader, is hidden.
            upsellDownsellContainer.setBackgroundResource(R.color.dc_transparent);
            upsellDownsellBackdrop.setBackgroundResource(R.color.dc_transparent);
            upsellDownsellBookmark.setImageResource(R.color.dc_transparent);
            productInfoAdjHeaderTextView.setText("");
            upsellDownsellTextView.setText("");

            upsellDownsellContainer.setVisibility(View.GONE);
            upsellDownsellBackdrop.setVisibility(View.GONE);
            upsellDownsellBookmark.setVisibility(View.GONE);
            productInfoAdjHeaderTextView.setVisibility(View.GONE);
            upsellDownsellTextView.setVisibility(View.GONE);
            youveBeenUpgradedView.setVisibility(View.GONE);
        }
    }

    /**
     * Image, feature list, and status collapse when the product is selected and expand when it is
     * not, while the check circle does the opposite. The card's selected state follows isSelected.
     * The listeners call this method too, so it must leave the row consistent on its own without a
     * full rebind.
     */
    public final void updateSelectionState(String longName, boolean isSelected, boolean animate)
    {
        expandableImageContainer.setExpansion(!isSelected, animate);
        expandableFeatureListContainer.setExpansion(!isSelected, animate);
        expandableStatusContainer.setExpansion(!isSelected, animate);
        if (expandableCheckCircle != null)
        {
            expandableCheckCircle.setExpansion(isSelected, animate);
        }

        productInfoSummaryCard.setSelected(isSelected);

        // The unselected path restores applyingForView's text color from the layout.
        if (!isSelected)
        {
            addButton.setBackgroundResource(R.drawable.dc_add_button_add);
            applyingForView.setTextColor(defaultApplyingForColors);
            // A null name keeps the text that is already shown.
            if(longName != null)
                applyingForView.setText(SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(Html.fromHtml(longName)));
            addingButtonsContainer.setVisibility(View.VISIBLE);
            removeButton.setVisibility(View.GONE);
        }
        else
        {
            // The sentence is the pre-string resource, a space, the product name, a space, and the
            // post-string resource, formatted like the plain name. The color is set to very dark
            // grey, and the add controls are replaced by the remove button.
            String topText = getString(R.string.was_added_to_application_pre) + " " + longName + " " + getString(R.string.was_added_to_application_post);
            applyingForView.setTextColor(getResources().getColor(R.color.dc_text_very_dark_grey));
            applyingForView.setText(SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(Html.fromHtml(topText)));

            addingButtonsContainer.setVisibility(View.GONE);
            removeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives code outside the holder access to the formClickListener field inherited from the base
     * holder.
     */
    public static FormClickListener getFormClickListener(RecommendedProductViewHolderSelroRa viewHolder)
    {
        return viewHolder.formClickListener;
    }

    /**
     * Returns the same inherited formClickListener field as getFormClickListener.
     */
    public static FormClickListener getFormClickListenerForCart(RecommendedProductViewHolderSelroRa viewHolder)
    {
        return viewHolder.formClickListener;
    }

}
