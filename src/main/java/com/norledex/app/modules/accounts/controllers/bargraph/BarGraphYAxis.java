/*
 * Draws the value axis beside the bar chart: a thick zero line with a currency zero label, then
 * ticks and formatted labels stepping up for positive values and down for negative ones. The
 * fragment sets the zero offset, scale and column height, then calls setup. setup splits the ten
 * sections around the zero line, builds both label arrays, records the widest label and requests
 * layout. onMeasure sizes the width from that label, and onDraw draws nothing until setup has run.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norledex.app.R;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DrawingUtils;
import com.norledex.tools.basic.LocaleUtils;

public class BarGraphYAxis extends View {

    /**
     * Also used by BarGraphFragment to snap the zero line to these section boundaries.
     */
    public static final int NUMBER_SECTIONS = 10;

    /**
     * Set by setup; onDraw returns early until then because the label arrays are still null.
     */
    public boolean isReady;

    public TextPaint labelPaint;
    public Paint axisPaint;
    public Paint tickPaint;

    /**
     * upperLabels holds negative multiples of scale, drawn below the zero line; lowerLabels holds
     * positive multiples, drawn above it.
     */
    public String[] upperLabels;
    public String[] lowerLabels;

    public float textSize;
    public float lineLength;
    public float strokeWidth;
    public float tickLength;
    public float thinStrokeWidth;
    public float labelPadding;
    public float labelOffset;

    /**
     * Width of the widest label from any setup call; it only grows.
     */
    public float maxLabelWidth;
    public float tickSpacing;

    public float columnHeight;

    public double scale;
    public float zeroOffset;

    public BarGraphYAxis(@NonNull Context context) {
        super(context);
        initPaints();
    }

    public BarGraphYAxis(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BarGraphYAxis(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        textSize = DrawingUtils.getPxFromDp(getContext(), 12f);
        lineLength = DrawingUtils.getPxFromDp(getContext(), 20f);
        strokeWidth = DrawingUtils.getPxFromDp(getContext(), 2f);
        tickLength = DrawingUtils.getPxFromDp(getContext(), 10f);
        thinStrokeWidth = DrawingUtils.getPxFromDp(getContext(), 1f);
        labelPadding = DrawingUtils.getPxFromDp(getContext(), 5f);
        // Labels start past the zero line, a tick and padding: 20 + 10 + 5 = 35dp from the left.
        labelOffset = lineLength + tickLength + labelPadding;

        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Thick line for the zero line and the outermost divisions
        axisPaint.setColor(ContextCompat.getColor(getContext(), R.color.divider));
        axisPaint.setStrokeWidth(strokeWidth);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Thin line for the other divisions
        tickPaint.setColor(ContextCompat.getColor(getContext(), R.color.divider));
        tickPaint.setStrokeWidth(thinStrokeWidth);

        labelPaint = new TextPaint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_light));
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        labelPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!isReady) {
            return;
        }

        // Keeps lines at least one text height apart so labels cannot overlap on a short column.
        tickSpacing = Math.max(tickSpacing, textSize);

        canvas.save();

        final boolean isFrench = LocaleUtils.isFrenchLocale();
        String zeroLabel = isFrench ? "0 $" : "$0";
        // Everything is drawn relative to the zero line. A baseline at textSize / 2 roughly
        // centres each label on its line.
        canvas.translate(0, zeroOffset);
        canvas.drawLine(0, 0, lineLength, 0, axisPaint);
        canvas.drawText(zeroLabel, labelOffset, textSize / 2, labelPaint);
        int index = 0;
        for (String label : lowerLabels) {
            // Each step moves one tickSpacing up. The last label gets a full-length thick line;
            // the others get a short thin one starting at labelPadding.
            canvas.translate(0, -tickSpacing);
            // The outermost division is a thick line
            if (index == lowerLabels.length - 1) {
                canvas.drawLine(labelPadding, 0,  lineLength, 0, axisPaint);
            } else {
                // Other divisions are a thin line
                canvas.drawLine(labelPadding, 0,  tickLength, 0, tickPaint);
            }
            canvas.drawText(label, labelOffset, textSize / 2, labelPaint);
            index++;
        }
        // Restoring returns to the view origin, so the second pass starts again from the zero
        // line, this time stepping down.
        canvas.restore();
        canvas.translate(0, zeroOffset);
        index = 0;
        for (String label : upperLabels) {
            canvas.translate(0, tickSpacing);
            // The outermost division is a thick line
            if (index == upperLabels.length - 1) {
                canvas.drawLine(labelPadding, 0,  lineLength, 0, axisPaint);
            } else {
                // Other divisions are a thin line
                canvas.drawLine(labelPadding, 0,  tickLength, 0, tickPaint);
            }
            canvas.drawText(label, labelOffset, textSize / 2, labelPaint);
            index++;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width fits the widest label after the lines. The height is the parent's exact size;
        // otherwise it is 100px plus padding, capped under AT_MOST.
        int width = (int) (maxLabelWidth + labelOffset);
        int modeH = MeasureSpec.getMode(heightMeasureSpec);
        int sizeH = MeasureSpec.getSize(heightMeasureSpec);

        if (modeH != MeasureSpec.EXACTLY) {
            int desiredHeight = 100 + getPaddingTop() + getPaddingBottom();

            if (modeH == MeasureSpec.AT_MOST) {
                sizeH = Math.min(desiredHeight, sizeH);
            } else {
                sizeH = desiredHeight;
            }
        }

        setMeasuredDimension(width, sizeH);

        // In the layout editor, sample values are set so the preview shows labels.
        if (isInEditMode()) {
            this.zeroOffset = 100;
            this.scale = 1000f;
            columnHeight = getMeasuredHeight();
            setup();
        }
    }

    public void setColumnHeight(float columnHeight) {
        this.columnHeight = columnHeight;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setZeroOffset(double zeroOffset) {
        // Adds 1dp to the offset the fragment passes in.
        this.zeroOffset = (float) zeroOffset + DrawingUtils.getPxFromDp(getContext(), 1);
    }

    /**
     * Must follow the three setters. Example: columnHeight 200 gives tickSpacing 20; zeroOffset
     * 167 gives 8 whole sections above zero, so 2 negative labels (-scale, -2 scale) go below and
     * 8 positive ones go above.
     */
    public void setup() {
        tickSpacing = columnHeight / NUMBER_SECTIONS;

        int zeroPosition = (int) (zeroOffset / tickSpacing);
        int lowerCount = Math.abs(NUMBER_SECTIONS - zeroPosition);
        upperLabels = new String[lowerCount];
        for (int i = 0; i < lowerCount; i++) {
            upperLabels[i] = CurrencyUtils.formatCurrencyNicely(-1 * scale * (i + 1), scale);
        }

        int upperCount = Math.abs(NUMBER_SECTIONS - lowerCount);
        lowerLabels = new String[upperCount];
        for (int i = 0; i < upperCount; i++) {
            lowerLabels[i] = CurrencyUtils.formatCurrencyNicely(scale * (i + 1), scale);
        }

        // Both arrays feed maxLabelWidth, with negative labels measured with an extra '-'
        // prepended, so onMeasure reserves room for them.
        for (String label : lowerLabels) {
            maxLabelWidth = Math.max(maxLabelWidth, DrawingUtils.calculateTextWidth(textSize, label, labelPaint));
        }

        for (String label : upperLabels) {
            maxLabelWidth = Math.max(maxLabelWidth, DrawingUtils.calculateTextWidth(textSize, "-" + label, labelPaint));
        }

        isReady = true;
        // requestLayout makes onMeasure run again with the new label width.
        requestLayout();
    }
}
