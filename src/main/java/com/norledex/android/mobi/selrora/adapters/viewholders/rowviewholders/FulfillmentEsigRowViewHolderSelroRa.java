/*
 * Shows an e-signature row: a preview of the saved signature image, a button to sign or redo, and
 * an error line. Whether the model holds a file path decides the button text and the preview's
 * description. A present path also clears the model's error, which hides the error line.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormFulfillmentEsigRowModel;

/**
 * The View Holder that displays the e-signature preview with its launcher button
 * <p/>
 */
public class FulfillmentEsigRowViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormFulfillmentEsigRowModel> {

    public Button launcherButton;
    public ImageView previewImage;
    public TextView errorContentText;

    public FulfillmentEsigRowViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup, R.layout.fulfillment_esig_view);
    }


    @Override
    public void onBind(FormFulfillmentEsigRowModel model) {

        // decodeFile returns null when the file is missing or cannot be decoded, and the preview
        // then keeps its current image. Any exception is printed and binding goes on.
        try {
            Bitmap bitmap = null;
            if (model.getPath() != null) {
                bitmap = BitmapFactory.decodeFile(model.getPath());
            }

            if (bitmap != null) {
                previewImage.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Taps on the launcher go to the holder's onClick.
        launcherButton.setOnClickListener(this);

        if (model.getPath() == null) {
            launcherButton.setText(model.getSignText());
            previewImage.setContentDescription(getString(R.string.signature_preview_not_added));
        } else {
            launcherButton.setText(model.getRedoText());
            previewImage.setContentDescription(getString(R.string.signature_preview_added));
            // The error is cleared on the model itself, so the check below reads null and hides
            // the error line.
            model.setErrorContent(null);
        }

        final String errorHint = model.getErrorContent();
        // TextUtils.isEmpty treats null and "" alike, and both hide the error view with its space.
        if (TextUtils.isEmpty(errorHint)) {
            errorContentText.setText("");
            errorContentText.setVisibility(View.GONE);
        } else {
            errorContentText.setVisibility(View.VISIBLE);
            errorContentText.setText(errorHint);
        }
    }

    @Override
    public void setupView(View view) {

        launcherButton = view.findViewById(R.id.esigLauncherButton);

        previewImage = view.findViewById(R.id.esigPreviewImageView);

        errorContentText = view.findViewById(R.id.error_content);
    }

}
