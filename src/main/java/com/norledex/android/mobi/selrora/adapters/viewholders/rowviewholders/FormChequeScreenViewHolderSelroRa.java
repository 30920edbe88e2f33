/*
 * Shows one cheque photo slot: a label, the photo when one can be found, and a button to take or
 * retake it. onBind uses the primary and front flags to pick which of four image types the row
 * stands for. It looks in the shared image cache first, then falls back to a Base64 image string
 * in the model's data. Read-only mode dims the photo, hides the button and shows a checkmark. Taps
 * on the blank image and on the button both go to the holder's onClick.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.OARDCImageCache;
import com.norledex.android.mobi.selrora.models.formmodels.FormChequeScreenModel;
import com.norledex.android.mobi.selrora.types.OAChequeImage;

import org.json.JSONException;

/**
 * The View Holder for the cheque screen
 * <p/>
 */
public class FormChequeScreenViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormChequeScreenModel> {

    public TextView chequeText;
    public ImageView chequeImage;
    public ImageView blankChequeImage;
    public Button chequeButton;

    public FormChequeScreenViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup, R.layout.oao_rdc_screen);
    }

    /**
     * Base64 text bytes become raw image bytes, and those become a Bitmap; BitmapFactory returns
     * null when the bytes are not an image it can decode.
     */
    public static Bitmap decodeRawBitmap(byte[] data) {
        byte[] decodedString = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    @Override
    public void setupView(View view) {
        chequeText = view.findViewById(R.id.cheque_text);
        chequeImage = view.findViewById(R.id.cheque_image);
        blankChequeImage = view.findViewById(R.id.blank_cheque_image);
        chequeButton = view.findViewById(R.id.cheque_button);

        blankChequeImage.setOnClickListener(this);
        chequeButton.setOnClickListener(this);
    }

    @Override
    public void onBind(FormChequeScreenModel model) {

        chequeText.setText(model.getLabel());

        // Records whether a photo was actually placed in chequeImage; later it decides whether the
        // blank placeholder is hidden.
        boolean dataExists = false;
        OAChequeImage.ChequeImageType type;
        // Primary gives FRONT or BACK and non-primary gives the JOINT_ types. For example,
        // isPrimary false with isFront true gives JOINT_FRONT.
        if (model.isPrimary()) {
            if (model.isFront()) {
                type = OAChequeImage.ChequeImageType.FRONT;
            } else
                type = OAChequeImage.ChequeImageType.BACK;
        } else {
            if (model.isFront()) {
                type = OAChequeImage.ChequeImageType.JOINT_FRONT;
            } else
                type = OAChequeImage.ChequeImageType.JOINT_BACK;
        }

        // A cached image wins, and the model's data is read only when the cache has nothing for
        // this type.
        if (OARDCImageCache.getSharedInstance().getImageForType(type) != null) {
            chequeImage.setImageBitmap(OARDCImageCache.getSharedInstance().getImageForType(type).getBitmap());
            dataExists = true;
        } else {

            if (model.getData() != null) {
                try {
                    // The IMAGE value is read as Base64 text. A JSONException from get, such as
                    // when the key is absent, is swallowed and leaves the slot without a photo.
                    byte[] decodedString = ((String) model.getData().get(FormChequeScreenModel.IMAGE)).getBytes();

                    // An empty string gives zero bytes and counts as no photo.
                    if (decodedString.length > 0) {
                        chequeImage.setImageBitmap(decodeRawBitmap(decodedString));
                        dataExists = true;
                    }
                } catch (JSONException e) {
                }
            }
        }

        // The button text follows the model's own doesDataExist flag, not whether this method
        // placed an image.
        if (model.doesDataExist()) {
            chequeButton.setText(model.getReTakePhoto());
        } else {
            chequeButton.setText(model.getTakePhoto());
        }

        if (model.isReadOnly()) {
            // On the 0 to 255 scale, 128 draws the photo at about half opacity; the other branch
            // restores 255, full opacity.
            chequeImage.setAlpha(128);
            chequeButton.setVisibility(View.GONE);
            blankChequeImage.setImageResource(R.drawable.dc_ic_checkmark_large_normal);
        } else {
            chequeImage.setAlpha(255);
            chequeButton.setVisibility(View.VISIBLE);
            // When a photo is shown the placeholder is removed; otherwise it shows the
            // empty-cheque background.
            if (dataExists) {
                blankChequeImage.setVisibility(View.GONE);
            } else {
                blankChequeImage.setImageResource(R.drawable.dc_empty_cheque_background);
            }
        }
    }

}
