/*
 * Draws a half-transparent black overlay with a clear rectangular window outlined in
 * half-transparent white. The overlay is painted into an offscreen bitmap whenever onLayout sees
 * new bounds, and onDraw only copies that bitmap. Nothing is shown until a layout pass with a
 * non-empty size has run. Each constructor calls init so the paints exist before any layout.
 */
package com.norledex.app.modules.movemoney.talvolor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class TransparentBorderedView extends View
{
    public final Rect bounds = new Rect(0, 0, 0, 0);
    public Canvas canvas;
    public Bitmap bitmap;
    public Rect clearRect;
    public Paint bitmapPaint;
    public Paint borderPaint;
    public Paint overlayPaint;
    public Paint clearPaint;
    
    public TransparentBorderedView(Context context)
    {
        super(context);
        init();
    }
    
    public TransparentBorderedView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }
    
    public TransparentBorderedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    public final void init()
    {
        // setWillNotDraw(false) makes the framework call onDraw. setClickable(true) makes the view
        // take taps, so touches anywhere on it, window included, do not reach views below.
        setWillNotDraw(false);
        setClickable(true);
    
        overlayPaint = new Paint();
        overlayPaint.setAntiAlias(true);
        overlayPaint.setStyle(Paint.Style.FILL);
        // Alpha 127 of 255 gives about half opacity. onLayout reads this color back to fill the
        // bitmap.
        overlayPaint.setColor(Color.argb(127, 0, 0, 0));
        
        clearPaint = new Paint();
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setColor(Color.TRANSPARENT);
        // CLEAR mode sets the pixels under the shape to fully transparent instead of painting over
        // them, which is what opens the window in the bitmap.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.argb(127, 255, 255, 255));
        
        bitmapPaint = new Paint();
    }
    
    @Override
    public void onDraw(Canvas drawCanvas)
    {
        super.onDraw(drawCanvas);
        if (bitmap != null)
        {
            // The bitmap is drawn at 0,0 in the view's own coordinates, so the position stored in
            // bounds is not used here.
            drawCanvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }
    }
    
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are in parent coordinates, so a move without a size change still rebuilds the
        // bitmap.
        if ((bounds.left != left) || (bounds.right != right) || (bounds.top != top) || (bounds.bottom != bottom))
        {
            bounds.set(left, top, right, bottom);
    
            int width = bounds.right - bounds.left;
            int height = bounds.bottom - bounds.top;
            // createBitmap throws on zero width or height, so a layout pass with an empty size
            // leaves no overlay bitmap.
            if (width <= 0 || height <= 0)
            {
                bitmap = null;
                return;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            
            canvas = new Canvas(bitmap);
            canvas.drawColor(overlayPaint.getColor());
            // Clear window bounds, in percent of the view size
            Rect src = new Rect(10, 20, 90, 80);
            // For a 1000 x 600 view this gives left 100, top 120, right 900, bottom 480.
            clearRect = new Rect(
                    (int) ((float) src.left * (float) width / 100f),
                    (int) ((float) src.top * (float) height / 100f),
                    (int) ((float) src.right * (float) width / 100f),
                    (int) ((float) src.bottom * (float) height / 100f)
            );
            canvas.drawRect(clearRect.left, clearRect.top, clearRect.right, clearRect.bottom, clearPaint);
            // The stroke is 0.5% of the width, for example 5 px for a 1000 px view. It is drawn
            // after the clear, so the border stays over the window's edge.
            borderPaint.setStrokeWidth(width * .005f);
            canvas.drawRect(clearRect.left, clearRect.top, clearRect.right, clearRect.bottom, borderPaint);
        }
    }
}
