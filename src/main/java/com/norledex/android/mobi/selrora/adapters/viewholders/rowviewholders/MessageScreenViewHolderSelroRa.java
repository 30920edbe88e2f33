/*
 * Fills a message row from its model: the title is parsed as HTML, the subtitle and footer are set
 * as given, and one image is shown, read from the app's assets or loaded from a remote URL. onBind
 * relies on the views that setupView looks up, and it ends by speaking the title for
 * accessibility.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.accessibility.AccessibilitySpeaker;
import com.norledex.android.mobi.selrora.models.formmodels.FormMessageScreenModel;

import java.io.IOException;
import java.io.InputStream;

public class MessageScreenViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormMessageScreenModel> {

    public TextView  title;
    public TextView subtitle;
    public TextView footer;
    public ImageView image;
    public WebView waitAnimWebView;

    public MessageScreenViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_message_screen);
    }

    @Override
    public void onBind(final FormMessageScreenModel model) {
        title.setText(Html.fromHtml(model.getTitle()));
        subtitle.setText(model.getSubTitle());
        // The URL joins the requestor's base URL, the image_url_path string, "main" and the image
        // path, so an image "logo.png" becomes base/path/main/logo.png; it is built on every bind
        // but used only in the remote branch.
        String imageUrl = SelroRaDelegates.getRequestor().getMobileWebBaseUrl() + "/"
                + getResources().getString(R.string.image_url_path) + "/main/" + model.getImagePath();
        if (model.getImagePath().contains("file://")) {
            waitAnimWebView.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            AssetManager am = getContext().getAssets();
            // Strip everything up to and including the "file://" prefix
            String assetPath = model.getImagePath().substring(model.getImagePath()
                    .indexOf("file://") + 7);
            // The stream is closed even if decoding fails; an IOException is only logged, so the
            // image view keeps what it showed before.
            try (InputStream istr = am.open(assetPath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                image.setImageBitmap(bitmap);
            } catch (IOException e) {
                //Asset image could not be loaded.
                Log.e("System Error Image", e.getMessage());
            }
        }
        // Downloading a remote image
        else {
            waitAnimWebView.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            SelroRaDelegates.getRequestor().displayImage(image, imageUrl);
        }
        footer.setText(model.getFooter());

        // Reading back the TextView speaks the title without its HTML tags.
        AccessibilitySpeaker.speak(getContext(), title.getText().toString());
    }

    @Override
    public void setupView(View itemView) {
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        waitAnimWebView = itemView.findViewById(R.id.wait_anim_wv);
        footer = itemView.findViewById(R.id.footer);
        image = itemView.findViewById(R.id.ivMessageImage);
    }
}
