/*
 * Describes an image by one source, set by the constructor: a resource id, Bitmap, Drawable, path
 * string or File. The sources a constructor does not set stay null or 0. A content description can
 * be attached as text or as a string resource id, and both may be set at once.
 */
package com.norledex.framework.ui.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public class InfoImage {

    public int imageRes;
    public Bitmap bitmap;
    public Drawable drawable;
    public String path;
    public File file;
    public String contentDescription;
    public int contentDescriptionRes;

    public InfoImage(int imageRes) {
        super();
        this.imageRes = imageRes;
    }

    public InfoImage(Bitmap bitmap) {
        super();
        this.bitmap = bitmap;
    }

    public InfoImage(String path) {
        super();
        this.path = path;
    }

    public InfoImage(File file) {
        super();
        this.file = file;
    }

    public InfoImage(Drawable drawable) {
        super();
        this.drawable = drawable;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setContentDescription(int contentDescriptionRes) {
        this.contentDescriptionRes = contentDescriptionRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
