/*
 * Applies ValueGetter models to Android views. SimpleImpl picks one image source by a fixed
 * priority and loads it into an ImageView or a TextView's start or end compound drawable. It also
 * fills a TextView's text, accessibility description and typeface, and clears or hides the view
 * for a null model. For FileOptions sources, getPath runs before createFullPath, because
 * createFullPath builds on the path field that getPath sets.
 */
package com.norledex.tools.models;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.SupportUtils;

import java.io.File;

/**
 * Allow the applying of UI values to {@link TextView} and {@link ImageView}.<br><br>
 * Also supports the application of an accessibility content description.
 */
public class ValueSetter {
    public interface TextSetter {
        void setText(ValueGetter.Text info, TextView view);
    }

    public interface ImageSetter {
        /**
         * Image is applied as the leading compound drawable of the {@link TextView} based on what is provided in {@link ValueGetter.Image}.
         */
        void setImageDrawableLeft(ValueGetter.Image info, TextView view);

        /**
         * Image is applied as the trailing compound drawable of the {@link TextView} based on what is provided in {@link ValueGetter.Image}.
         */
        void setImageDrawableRight(ValueGetter.Image info, TextView view);

        /**
         * Image is applied to the {@link ImageView} based on what is provided in {@link ValueGetter.Image}.
         */
        void setImage(ValueGetter.Image info, ImageView view);
    }

    /**
     * Returns a new SimpleImpl on each call; the class has no fields.
     */
    public static SimpleImpl create() {
        return new SimpleImpl();
    }

    public static class SimpleImpl implements TextSetter, ImageSetter {
        @Override
        public void setImage(ValueGetter.Image info, ImageView view) {
            // A null model blanks the image with a transparent color but leaves any earlier
            // content description on the view.
            if (info == null) {
                view.setImageResource(android.R.color.transparent);
            } else {
                // Sources are tried as resource id, URI, file, FileOptions, then drawable, and
                // only the first present one is used. For example, a model with both a resource id
                // and a URI shows the resource.
                if (info.getImageRes() != 0) {
                    view.setImageResource(info.getImageRes());
                } else if (info.getImageUri() != null) {
                    view.setImageURI(Uri.parse(info.getImageUri()));
                } else if (info.getImageFile() != null) {
                    // A missing file sets nothing, so the view keeps its previous image.
                    if (info.getImageFile().exists()) {
                        view.setImageURI(Uri.fromFile(info.getImageFile()));
                    }
                } else if (info.getImageOptions() != null) {
                    // Create the file (prepare the directory)
                    FileOptions options = info.getImageOptions();
                    // createFullPath below may also create the subdirectory, so showing an image
                    // can write to storage.
                    options.getPath(view.getContext());

                    File file = options.createFullPath();
                    if (file.exists()) {
                        view.setImageURI(Uri.fromFile(file));
                    }
                } else if (info.getImageDrawable() != null) {
                    view.setImageDrawable(info.getImageDrawable());
                }

                // ACCESSIBILITY OPTION
                if (info.getContentDescription() != null) {
                    // Applied only when non-null, so a model without a description leaves the
                    // previous one in place.
                    view.setContentDescription(info.getContentDescription());
                }
            }
        }

        @Override
        public void setImageDrawableLeft(ValueGetter.Image info, TextView view) {
            // A null model clears all four relative compound drawables, not only the start slot.
            if (info == null) {
                TextViewCompat.setCompoundDrawablesRelative(view, null, null, null, null);
            } else {
                Drawable drawable = null;
                Context context = view.getContext();

                // Only a resource id, file or FileOptions yields a drawable here; any other model
                // leaves it null. Drawable.createFromPath also returns null for a missing or
                // unreadable file.
                if (info.getImageRes() != 0) {
                    drawable = ContextCompat.getDrawable(context, info.getImageRes());
                } else if (info.getImageUri() != null) {
                    // A URI is not loaded as a compound drawable
                } else if (info.getImageFile() != null) {
                    drawable = Drawable.createFromPath(info.getImageFile().toString());
                } else if (info.getImageOptions() != null) {
                    // Create the file (prepare the directory)
                    FileOptions options = info.getImageOptions();
                    options.getPath(context);

                    drawable = Drawable.createFromPath(options.createFullPath().toString());
                }

                // A null drawable clears the start slot, and the null end slot removes any
                // trailing icon set earlier.
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(view, drawable, null, null, null);
            }
        }

        @Override
        public void setImageDrawableRight(ValueGetter.Image info, TextView view) {
            if (info == null) {
                TextViewCompat.setCompoundDrawablesRelative(view, null, null, null, null);
            } else {
                Drawable drawable = null;
                Context context = view.getContext();

                if (info.getImageRes() != 0) {
                    drawable = ContextCompat.getDrawable(context, info.getImageRes());
                } else if (info.getImageUri() != null) {
                    // A URI is not loaded as a compound drawable
                } else if (info.getImageFile() != null) {
                    drawable = Drawable.createFromPath(info.getImageFile().toString());
                } else if (info.getImageOptions() != null) {
                    // Create the file (prepare the directory)
                    FileOptions options = info.getImageOptions();
                    options.getPath(context);

                    drawable = Drawable.createFromPath(options.createFullPath().toString());
                }

                // The start slot is set to null here, so calling the left then the right setter
                // leaves only the trailing icon.
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(view, null, null, drawable, null);
            }
        }

        @Override
        public void setText(ValueGetter.Text info, TextView view) {
            // A null model hides the view with GONE so it takes no layout space; any non-null
            // model makes it visible again.
            if (info == null) {
                view.setContentDescription(null);
                view.setText(null);
                view.setVisibility(View.GONE);
                return;
            } else {
                view.setVisibility(View.VISIBLE);
            }

            // A resource id of 0 means no resource, so the CharSequence is used; a model built
            // from a resource id alone takes the else branch instead.
            if (info.getTextRes() == 0) {
                CharSequence charSequence = info.getText();
                // Null or empty text sets nothing, so the now-visible view keeps its previous
                // text.
                if (StringUtils.isNotEmpty(charSequence)) {
                    view.setText(SupportUtils.convertHtml(charSequence.toString()));
                }
            } else {
                view.setText(info.getTextRes());
            }

            // ACCESSIBILITY OPTION
            if (info.getDescriptionRes() == 0) {
                // With no description resource the raw description is applied even when null,
                // which clears any earlier one.
                view.setContentDescription(info.getDescription());
            } else {
                view.setContentDescription(view.getContext().getString(info.getDescriptionRes()));
            }

            if (info.getTextStyle() != null) {
                // Only a non-null typeface is applied; otherwise the view keeps its current
                // typeface.
                view.setTypeface(info.getTextStyle());
            }
        }
    }
}
