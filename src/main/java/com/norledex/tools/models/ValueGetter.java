package com.norledex.tools.models;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

/**
 * Purpose of this class is simplify the process of displaying text / images.<br><br>
 * This class simplifies the construction of views which make use of Text + Imaging in various formats, e.g.<br>
 * <ul>
 *     <li>Text</li>
 *     <li>Text + Leading Icon</li>
 *     <li>Text + Trailing Icon</li>
 *     <li>Icon</li>
 * </ul>
 *
 * The benefit of this class is to provide a generic, consistent model that
 * can be re-used for various cases without having to rethink the whole structure.
 */
public class ValueGetter {
    /**
     * Implementations are expected to be Serializable, yet the click listener and Typeface they
     * return are not necessarily serializable.
     */
    public interface Text extends Serializable {
        /**
         * Get the text description (i.e., an alt-tag description)
         *
         * @return CharSequence
         */
        CharSequence getDescription();

        /**
         * Get the string resource for accessibility purposes
         *
         * @return String resource
         */
        @StringRes
        int getDescriptionRes();

        /**
         * Gets the click listener to apply to the text
         */
        View.OnClickListener getOnClickListener();

        /**
         * Get the text to be displayed
         *
         * @return CharSequence
         */
        CharSequence getText();

        /**
         * Get the string resource
         *
         * @return String resource
         */
        @StringRes
        int getTextRes();

        /**
         * Gets the custom {@link Typeface} to apply to the text.
         * This may be {@code null} which implies no custom font to be applied.
         *
         * @return A custom Typeface or {@code null} for no custom font.
         */
        Typeface getTextStyle();
    }

    /**
     * Text with a button action, i.e., TextView with a
     * hyperlink style.
     */
    public interface TextButton extends Serializable {
        /**
         * Gets the click listener to apply to the button
         */
        View.OnClickListener getOnClickListener();

        /**
         * Returns the label shown for the button.
         */
        Text getText();
    }

    /**
     * ValueSetter checks these sources in a fixed order: resource, URI, file, options, drawable;
     * only the first one that is set is used.
     */
    public interface Image {
        /**
         * Get the alt-tag content description
         *
         * @return String
         */
        String getContentDescription();

        /**
         * Get the image to be displayed
         *
         * @return Drawable
         */
        Drawable getImageDrawable();

        /**
         * Get the image file to be accessed and displayed
         *
         * @return File
         */
        File getImageFile();

        /**
         * Get the image path options to be generated
         * at the time of display
         *
         * @return FileOptions
         */
        FileOptions getImageOptions();

        /**
         * Get the resource identifier for a system
         * drawable set like {@link android.R.drawable}
         *
         * @return integer value
         */
        @DrawableRes
        int getImageRes();

        /**
         * Get the image Uri to be accessed and displayed
         *
         * @return String
         */
        String getImageUri();
    }

    /**
     * Supplies the date shown in a heading.
     */
    public interface DateHeading {
        Date getDate();
    }

    /**
     * Simple class to apply a text + onclick event to.
     */
    public static class TextButtonImpl implements ValueGetter.TextButton {
        private Text text;
        private View.OnClickListener onClickListener;

        public TextButtonImpl(Text text, View.OnClickListener onClickListener) {
            this.text = text;
            this.onClickListener = onClickListener;
        }

        @Override
        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        @Override
        public Text getText() {
            return text;
        }
    }

    /**
     * Simple class to apply text to.
     */
    public static class TextGetterImpl implements Text {
        private CharSequence text;
        private CharSequence description;

        @StringRes
        private int textRes;

        @StringRes
        private int descriptionRes;

        private View.OnClickListener onClickListener;
        private Typeface textStyle;

        //region Constructors
        public TextGetterImpl(@StringRes int textRes) {
            this.textRes = textRes;
        }

        public TextGetterImpl(@StringRes int textRes, Typeface textStyle) {
            this.textRes = textRes;
            this.textStyle = textStyle;
        }

        public TextGetterImpl(CharSequence text) {
            this.text = text;
        }

        /**
         * Both ints are resource IDs, so no constructor can take a plain int description without
         * clashing with this signature.
         */
        public TextGetterImpl(@StringRes int textRes, @StringRes int descriptionRes) {
            this.textRes = textRes;
            this.descriptionRes = descriptionRes;
        }

        public TextGetterImpl(@StringRes int textRes, @StringRes int descriptionRes, Typeface textStyle) {
            this.textRes = textRes;
            this.descriptionRes = descriptionRes;
            this.textStyle = textStyle;
        }

        public TextGetterImpl(CharSequence text, CharSequence description) {
            this.text = text;
            this.description = description;
        }

        public TextGetterImpl(CharSequence text, CharSequence description, View.OnClickListener onClickListener) {
            this.text = text;
            this.description = description;
            this.onClickListener = onClickListener;
        }

        public TextGetterImpl(CharSequence text, CharSequence description, Typeface textStyle) {
            this.text = text;
            this.description = description;
            this.textStyle = textStyle;
        }

        /**
         * Mixes a resource text with a literal description, which ValueSetter uses when
         * descriptionRes is 0.
         */
        public TextGetterImpl(@StringRes int textRes, CharSequence description) {
            this.textRes = textRes;
            this.description = description;
        }

        public TextGetterImpl(CharSequence text, @StringRes int descriptionRes) {
            this.text = text;
            this.descriptionRes = descriptionRes;
        }
        //endregion

        @Override
        public CharSequence getDescription() {
            return description;
        }

        @Override
        public int getDescriptionRes() {
            return descriptionRes;
        }

        @Override
        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        @Override
        public CharSequence getText() {
            return text;
        }

        @Override
        public int getTextRes() {
            return textRes;
        }

        @Override
        public Typeface getTextStyle() {
            return textStyle;
        }
    }

    /**
     * Simple class to apply images to.<br>
     * Includes accessibility
     */
    public static class ImageGetterImpl implements Image {
        public String contentDescription;
        public Drawable drawable;
        public File file;
        public FileOptions options;
        public int imageRes;
        public String uri;

        //region Constructors
        public ImageGetterImpl(int imageRes) {
            this.imageRes = imageRes;
        }

        /**
         * ValueSetter reads no bitmap, so an image built only from one shows nothing through
         * setImage.
         */
        public ImageGetterImpl(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public ImageGetterImpl(FileOptions options) {
            this.options = options;
        }

        public ImageGetterImpl(File file) {
            this.file = file;
        }

        /**
         * This shares the one-String signature, so a content description cannot be passed on its
         * own.
         */
        public ImageGetterImpl(String uri) {
            this.uri = uri;
        }

        public ImageGetterImpl(Drawable drawable) {
            this.drawable = drawable;
        }

        public ImageGetterImpl(String uri, @Nullable String contentDescription) {
            this.uri = uri;
            this.contentDescription = contentDescription;
        }

        //endregion

        @Override
        public String getContentDescription() {
            return contentDescription;
        }

        public void setContentDescription(String contentDescription) {
            this.contentDescription = contentDescription;
        }

        @Override
        public Drawable getImageDrawable() {
            return drawable;
        }

        @Override
        public File getImageFile() {
            // Optional file to be used, but not required
            return file;
        }

        @Override
        public FileOptions getImageOptions() {
            // Can be generated at the time of request
            return options;
        }

        @Override
        @DrawableRes
        public int getImageRes() {
            return imageRes;
        }

        @Override
        public String getImageUri() {
            return uri;
        }

        // OPTIONAL access
        public Bitmap getImageBitmap() {
            return bitmap;
        }

        public Bitmap bitmap;
    }

    /**
     * Holds the date reference as given, without copying it.
     */
    public static class DateGetterImpl implements DateHeading {
        public final Date date;

        public DateGetterImpl(Date date) {
            this.date = date;
        }

        @Override
        public Date getDate() {
            return date;
        }
    }
}
