/*
 * Row that shows a store badge image and keeps the store URL. setupView attaches a
 * PrefillOrBadgeClickListener to the image. onBind loads the image under the mobile web base URL
 * or falls back to a bundled logo, then sets the accessibility text and copies the store URL into
 * a public field.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormBadgeButtonModel;

public class BadgeButtonViewHolder extends SelroRaBaseFormViewHolder<FormBadgeButtonModel> {

    public ImageView storeImage;
    /**
     * Replaced on every bind with the model's store URL.
     */
    public String storeUrl;

    public BadgeButtonViewHolder(ViewGroup parent) {
        super(parent, R.layout.badge_button);
    }

    @Override
    public void setupView(View view) {
        this.storeImage = view.findViewById(R.id.storeButton);
        storeImage.setOnClickListener(new PrefillOrBadgeClickListener(this, 2));
    }

    @Override
    public void onBind(FormBadgeButtonModel item) {
        String imageUrl = item.getImageUrl();
        String baseUrl = SelroRaDelegates.getRequestor().getMobileWebBaseUrl();
        String urlPath = getResources().getString(R.string.image_url_path);
        if(imageUrl != null && !imageUrl.isEmpty()) {
            String fullUrl = baseUrl + "/" + urlPath + "/main/" + imageUrl;
            SelroRaDelegates.getRequestor().displayImage(storeImage, fullUrl, new BadgeImageDownloadListener(BadgeButtonViewHolder.this));
        } else {
            // A null or empty image name uses the bundled store logo instead of a download.
            storeImage.setImageResource(R.drawable.dc_android_store_logo);
        }
        // Set on both branches, so the alt text describes either the downloaded badge or the
        // fallback logo.
        storeImage.setContentDescription(item.getAltText());
        this.storeUrl = item.getStoreUrl();
    }

}
