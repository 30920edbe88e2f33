/*
 * Turns a list of login carousel slides into AdvertImageBindingModel entries for a data-bound
 * image carousel. setCarouselContent decodes each slide's image file and removes slides whose file
 * fails to decode. It then builds one binding model per remaining slide, with its drawable, a
 * content description ending in the slide position, an action link and a click listener.
 * getAdvertCarouselAdapter wraps the current array in a new adapter on every call.
 */
package com.norledex.welcome.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.ui.handlers.ActionClickListener;

import com.norledex.component.advert.image.AdvertImageBindingModel;
import com.norledex.component.advert.image.AdvertImageCarouselAdapter;
import com.norledex.ebanking.models.LoginCarouselContent;
import com.norledex.welcome.R;

import java.util.ArrayList;

public class LoginCarouselComponentModel extends BaseObservable {

    /**
     * Starts empty, so the adapter has an array before any content is set.
     */
    public AdvertImageBindingModel[] adverts = new AdvertImageBindingModel[]{};

    @Bindable
    public AdvertImageCarouselAdapter<AdvertImageBindingModel> getAdvertCarouselAdapter() {
        return new AdvertImageCarouselAdapter<>(adverts, false);
    }

    public void setCarouselContent(ArrayList<LoginCarouselContent> content, Context context) {
        // Loops over a copy because slides are removed from content inside the loop, and removing
        // from the list being iterated would throw ConcurrentModificationException.
        ArrayList<LoginCarouselContent> copy = new ArrayList<>(content);
        for (LoginCarouselContent item : copy) {
            if (item.getImagePath() != null) {

                Bitmap bitmap = BitmapFactory.decodeFile(item.getImagePath());
                if (bitmap != null) {
                    item.setImageDrawable(new BitmapDrawable(bitmap));
                } else {
                    // Drop slides whose image cannot be decoded
                    content.remove(item);
                }
            }
        }

        // Sized after the removals, so the indexes match the surviving slides. The caller's list
        // has been changed as well.
        adverts = new AdvertImageBindingModel[content.size()];
        for (int i = 0; i < content.size(); i++) {
            adverts[i] = new AdvertImageBindingModel();

            Resources resources = context.getResources();
            // Example: the second of three slides gets the position arguments 2 and 3.
            String progressString = resources.getString(R.string.signon_carousel_slide_progress_content_description,
                    i + 1, content.size());

            LoginCarouselContent contentItem = content.get(i);

            if (contentItem.getImageDrawable() != null) {
                adverts[i].setImageDrawable(contentItem.getImageDrawable());
            }

            if (contentItem.getAccessibilityText() != null) {
                adverts[i].setImageContentDescription(contentItem.getAccessibilityText() + progressString);
            } else {
                adverts[i].setImageContentDescription(progressString);
            }

            // The Android link wins when both links are set, and with neither, no action link is
            // set.
            if (contentItem.getAndroidLink() != null) {
                adverts[i].setActionLink(contentItem.getAndroidLink());
            } else if (contentItem.getExternalLink() != null) {
                adverts[i].setActionLink(contentItem.getExternalLink());
            }

            // A tap opens the advert's action link (ActionClickListener's advert branch).
            adverts[i].setListener(new ActionClickListener(this, 2, adverts[i], context));
        }
    }
}
