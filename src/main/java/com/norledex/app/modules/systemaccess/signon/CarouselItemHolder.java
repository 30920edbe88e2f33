/*
 * Binds a CarouselItem to one page of the carousel. If the item's image file is already on disk,
 * the holder shows that image; if not, it shows a placeholder view. Tapping the page opens the
 * item's link. setupView must run first, because it looks up the two views that onBind and
 * onDetach use.
 */
package com.norledex.app.modules.systemaccess.signon;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.norledex.app.R;
import com.norledex.ebanking.models.CarouselItem;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.tools.models.FileOptions;

import java.io.File;

public final class CarouselItemHolder extends BaseViewHolder {
    public ImageView imageView;
    public View placeholderView;

    @Override
    public final void onBind(Object item) {
        // The bound item must be a CarouselItem, or the cast throws ClassCastException.
        FileOptions fileOptions = ((CarouselItem) item).getFileOptions();
        fileOptions.getPath(getContext());
        // The controller passes each item's FileOptions to that item's DownloadFileRequest, so
        // this is the path the holder checks for the image.
        File fileCreateFullPath = fileOptions.createFullPath();
        if (fileCreateFullPath.exists()) {
            // The previous bitmap is recycled before loading the new file to free its memory;
            // when the image file is absent, the placeholder is shown instead.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) this.imageView.getDrawable();
            // The cast on the previous line assumes the view holds a BitmapDrawable or nothing at
            // all.
            if (bitmapDrawable != null && bitmapDrawable.getBitmap() != null) {
                bitmapDrawable.getBitmap().recycle();
                // The recycled bitmap is cleared from the view so the view never tries to draw it.
                this.imageView.setImageBitmap(null);
            }
            this.imageView.setImageURI(Uri.fromFile(fileCreateFullPath));
            this.imageView.setVisibility(View.VISIBLE);
            this.placeholderView.setVisibility(View.GONE);
        } else {
            this.imageView.setVisibility(View.GONE);
            this.placeholderView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View v) {
        String localizedLinkUrl = ((CarouselItem) getItem()).getLocalizedLinkUrl();
        // A null or empty link makes the tap do nothing.
        if (TextUtils.isEmpty(localizedLinkUrl)) {
            return;
        }
        // Links with any of these three scheme prefixes go out as a plain VIEW intent, and the
        // system picks the activity that handles them.
        if (localizedLinkUrl.startsWith("cibcbanking") || localizedLinkUrl.startsWith("pcfbanking") || localizedLinkUrl.startsWith("simpliibanking")) {
            getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(localizedLinkUrl)));
        } else if (getContext() instanceof FrameworkActivity) {
            ((FrameworkActivity) getContext()).launchWebsite(localizedLinkUrl, false);
        } else {
            // This fallback needs the context to be a FragmentActivity, or the cast throws.
            AlertFragmentFactory.showExitMessage((FragmentActivity) getContext(), localizedLinkUrl, R.string.leaving_app_message_cibc);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The image is hidden while detached, and the next onBind shows it again if the file
        // exists.
        this.imageView.setVisibility(View.GONE);
    }

    @Override
    public final void setupView(View composite) {
        this.placeholderView = composite.findViewById(R.id.carousel_placeholder);
        this.imageView = (ImageView) composite.findViewById(R.id.image);
        // The whole page is clickable, and the holder itself is the listener, so every tap reaches
        // onClick.
        composite.setOnClickListener(this);
    }

    public CarouselItemHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
