/*
 * Loads images into ImageViews in two styles: a square, round-cornered profile image with a
 * placeholder fallback, and an image cut to the shape of a mask drawable. The loadProfileImage
 * overloads pass File, String and Uri inputs down to the Bitmap form, and a missing or undecodable
 * source arrives there as a null bitmap, which takes the placeholder branch. Both styles pad the
 * view by a fraction of its measured width. If the view has not been measured yet, they register a
 * layout change listener built from the same arguments instead of drawing. createMaskedBitmap does
 * the compositing for loadMaskedImage.
 */
package com.norledex.tools.ui;

import app.ui.callbacks.RoundedBitmapLayoutListener;
import app.ui.callbacks.MaskedImageLayoutListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norledex.tools.R;
import com.norledex.tools.basic.BitmapUtils;
import com.norledex.tools.basic.DrawingUtils;

import java.io.File;

public class ProfileUtils
{
    public static boolean loadProfileImage(@NonNull final ImageView view, @Nullable File file,
                                           @DrawableRes int bgResId, @DrawableRes int phResId)
    {
        // A null file or one that does not exist on disk goes straight to the placeholder path.
        if (file != null && file.exists())
        {
            return loadProfileImage(view, Uri.fromFile(file), bgResId, phResId);
        }

        return loadProfileImage(view, (Bitmap) null, bgResId, phResId);
    }

    public static boolean loadProfileImage(@NonNull final ImageView view, @Nullable String uriString,
                                           @DrawableRes int bgResId, @DrawableRes int phResId)
    {
        if (TextUtils.isEmpty(uriString))
        {
            return loadProfileImage(view, (Bitmap) null, bgResId, phResId);
        }
        else
        {
            return loadProfileImage(view, Uri.parse(uriString), bgResId, phResId);
        }
    }

    public static boolean loadProfileImage(@NonNull final ImageView view, @Nullable Uri uri,
                                           @DrawableRes int bgResId, @DrawableRes int phResId)
    {
        if (uri == null)
            return loadProfileImage(view, (Bitmap) null, bgResId, phResId);

        // The view loads the Uri itself and its drawable is read back to get a Bitmap; if nothing
        // was loaded, getDrawable is null and the placeholder is shown.
        view.setImageURI(uri);

        if (view.getDrawable() != null)
        {
            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            return loadProfileImage(view, bitmap, bgResId, phResId);
        }
        else
        {
            return loadProfileImage(view, (Bitmap) null, bgResId, phResId);
        }
    }

    public static boolean loadProfileImage(@NonNull final ImageView view, @Nullable Bitmap bitmap,
                                           @DrawableRes int bgResId, @DrawableRes int phResId)
    {
        return loadProfileImage(view, bitmap, bgResId, phResId, 0.1f);
    }

    public static boolean loadProfileImage(@NonNull final ImageView view, @Nullable Bitmap bitmap,
                                           @DrawableRes int bgResId, @DrawableRes int phResId,
                                           float padding)
    {

        // This is the only branch that returns false: phResId becomes the background and the image
        // is cleared. A bgResId of 0 leaves the existing background untouched.
        if (bitmap == null)
        {
            view.setBackgroundResource(phResId);
            view.setImageBitmap(null);

            return false;
        }
        else if (bgResId != 0)
        {
            view.setBackgroundResource(bgResId);
        }

        if (bitmap.getWidth() != bitmap.getHeight())
        {
            bitmap = BitmapUtils.getSquareBitmap(bitmap);
        }

        // A measured width of 0 means the view has not been laid out, so the padding can't be
        // computed yet. The padding fraction and the squared bitmap go to a layout change
        // listener.
        if (view.getMeasuredWidth() == 0)
        {
            view.addOnLayoutChangeListener(new RoundedBitmapLayoutListener(view, padding, bitmap));
        }
        else
        {
            // With a measured width of 200 and padding 0.1, each side gets 20 px. The corner
            // radius is half the bitmap width, so a 300x300 bitmap gets radius 150.
            int iPadding = (int) (view.getMeasuredWidth() * padding);
            view.setPadding(iPadding, iPadding, iPadding, iPadding);
            view.setImageBitmap(BitmapUtils.getRoundedCornerBitmap(bitmap, bitmap.getWidth() / 2));
        }

        return true;
    }

    public static Bitmap createMaskedBitmap(final Bitmap src, final Bitmap mask)
    {
        // The output takes the mask's size, and src is stretched into that whole rectangle
        // whatever its aspect ratio, e.g. a 400x300 source into a 120x120 mask. DST_IN then keeps
        // the drawn source only where the mask has alpha.
        final Bitmap output = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        final Paint maskedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskedPaint.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        canvas.drawBitmap(src, null, new RectF(0, 0, mask.getWidth(), mask.getHeight()), paint);

        canvas.drawBitmap(mask, 0, 0, maskedPaint);
        maskedPaint.setXfermode(null);

        return output;
    }

    public static void loadMaskedImage(final ImageView view, final String filePath, final int masterDimen, @DrawableRes final int maskResId, @DrawableRes int errorResId)
    {
        // An empty path, or any exception while decoding, drawing the mask or compositing, ends at
        // the error image below.
        if (!TextUtils.isEmpty(filePath))
        {
            try
            {
                Context context = view.getContext();
                Bitmap imageSrc = BitmapFactory.decodeFile(filePath);

                // masterDimen is taken as dp and converted to pixels. The mask is drawn into a
                // square of that size, which also fixes the output size.
                int dimen = DrawingUtils.getPxFromDp(context, masterDimen);

                Bitmap maskSrc = Bitmap.createBitmap(dimen, dimen, Bitmap.Config.ARGB_8888);

                Canvas maskCanvas = new Canvas(maskSrc);
                Drawable mask = ContextCompat.getDrawable(context, maskResId);
                mask.setBounds(0, 0, maskCanvas.getWidth(), maskCanvas.getHeight());
                mask.draw(maskCanvas);

                view.setImageDrawable(new BitmapDrawable(context.getResources(), createMaskedBitmap(imageSrc, maskSrc)));
                view.setBackgroundResource(R.drawable.ic_circle_border);

                return;
            }
            catch (Exception x)
            {
                x.printStackTrace();
            }
        }

        // Make sure that if anything bad happens an image is loaded
        view.setBackgroundResource(0);
        view.setImageResource(errorResId);
    }

    public static void loadMaskedImageWithBoarder(final ImageView view, final String filePath, final int masterDimen, @DrawableRes final int maskResId, @DrawableRes int errorResId)
    {
        if (view.getMeasuredWidth() == 0)
        {
            view.addOnLayoutChangeListener(new MaskedImageLayoutListener(view, filePath, masterDimen, maskResId, errorResId));
        }
        else
        {
            // The padding is 10% of the measured width and is subtracted twice from masterDimen. A
            // width of 200 gives padding 20, so a masterDimen of 100 becomes 60 before
            // loadMaskedImage converts it.
            int padding = (int) (view.getMeasuredWidth() * 0.1f);
            view.setPadding(padding, padding, padding, padding);

            int dimen = masterDimen - (padding * 2);

            loadMaskedImage(view, filePath, dimen, maskResId, errorResId);
        }
    }

}
