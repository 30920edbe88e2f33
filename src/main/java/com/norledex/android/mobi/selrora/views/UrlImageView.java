package com.norledex.android.mobi.selrora.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A container holding the image view that an image downloaded from a URL is shown in; callers hand
 * getmImageView() to the image loader.
 */
public class UrlImageView extends FrameLayout {

    public ImageView mImageView;

    public UrlImageView(Context context) {
        super(context);
        init(context);
    }

    public UrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UrlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mImageView = new ImageView(context);
        mImageView.setAdjustViewBounds(true);
        addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ImageView getmImageView() {
        return mImageView;
    }
}
