/*
 * Renders one day column of the account bar graph. A BarData value carries a day's posted and
 * pending credit and debit totals, and onBind turns them into a scaled bar, an optional day number
 * with a divider, and a background tint. The owning adapter must push scale, zero position, month
 * length and highlight state into the holder through the setters before each bind, because onBind
 * reads those fields rather than the data. Bar heights are value times scale in pixels, so both
 * must use the same currency units.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.app.R;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.tools.basic.DateUtils;

import java.math.BigDecimal;
import java.util.Date;

public class BarContainerViewHolder extends BaseViewHolder<BarContainerViewHolder.BarData> {
    /**
     * Number of days in the displayed month; the last day gets a label even when it is not a
     * multiple of five.
     */
    public int maxDays;
    /**
     * Pixels per currency unit, applied to both the top and the bottom totals.
     */
    public double scale;
    public double zeroPosition;
    /**
     * Set before each bind; a column for today shows the today tint instead of the highlight tint
     * even when this is true.
     */
    public boolean isHighlighted;

    public View divider;
    public View background;
    public View todayHighlight;
    public BarView barView;
    public TextView numberView;

    public BarContainerViewHolder(ViewGroup parent) {
        super(parent, R.layout.stub_account_details_graph_column);
    }

    public void setIsHighlighted(boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setZeroPosition(double zeroPosition) {
        this.zeroPosition = zeroPosition;
    }

    /**
     * Caches the child views; these fields stay null until this runs, and onBind dereferences all
     * of them.
     */
    @Override
    public void setupView(View itemView) {
        divider = itemView.findViewById(R.id.divider);
        background = itemView.findViewById(R.id.background);
        todayHighlight = itemView.findViewById(R.id.today_highlight);

        numberView = (TextView) itemView.findViewById(R.id.number);
        barView = (BarView) itemView.findViewById(R.id.bar_view);
    }

    /**
     * Uses only the day, date, colour, totals and animation flag from the data; scale, zero
     * position, month length and highlight come from this holder's fields.
     */
    @Override
    public void onBind(BarContainerViewHolder.BarData data) {
        /* ==========================================================================================
         * BAR
         */
        if (data.getTransactionCount() != 0) {
            barView.setVisibility(View.VISIBLE);
            // When skipping, skipAnimation runs before the new values are set; otherwise
            // animateBar runs only after every value is in place.
            if (data.isSkipAnimations()) {
                barView.skipAnimation();
            }
            barView.setPositiveColor(data.getBarColour());
            // Example: with scale 0.8, a day with 45 of debits and 120 of credits gets a bottom of
            // 36 pixels and a top of 96 pixels.
            barView.setBottomPixels((float)(data.getBottomValue().doubleValue() * scale));
            barView.setTopPixels((float)(data.getTopValue().doubleValue() * scale));
            barView.setZeroPosition(zeroPosition);
            if (!data.isSkipAnimations()) {
                barView.animateBar();
            }
        }
        else {
            // INVISIBLE rather than GONE keeps the column's layout space, so empty days still take
            // their slot.
            barView.setVisibility(View.INVISIBLE);
        }
        /* ==========================================================================================
         * DAYS
         */
        String barNumberText = "";
        boolean displaySideText = false;

        // Example: for a 30-day month the labels are 1, 5, 10, 15, 20, 25 and 30; for a 31-day
        // month 31 is added; day 2 gets no label and no divider.
        if (data.getDay() == 1 || data.getDay() % 5 == 0 || data.getDay() == maxDays) {
            barNumberText += data.getDay();
            displaySideText = true;
        }

        if (displaySideText) {
            divider.setVisibility(View.VISIBLE);

            numberView.setText(barNumberText);
            numberView.setVisibility(View.VISIBLE);
        }
        else {
            divider.setVisibility(View.INVISIBLE);

            numberView.setVisibility(View.INVISIBLE);
        }

        /* ==========================================================================================
         * BACKGROUND
         */
        int backgroundColorRes = 0;
        int todayHighlightVisibile = View.INVISIBLE;
        // Today takes priority over the highlight flag, and only today shows the separate
        // highlight view.
        if (DateUtils.isToday(data.getDate())) {
            backgroundColorRes = R.color.bar_graph_bar_background_today;
            todayHighlightVisibile = View.VISIBLE;
        }
        else if (isHighlighted) {
            backgroundColorRes = R.color.bar_graph_bar_background_highlighted;
        }
        else {
            backgroundColorRes = R.color.bar_graph_bar_background;
        }

        // Both the visibility and the background are reassigned on every bind, so a recycled
        // holder keeps nothing from its previous day.
        todayHighlight.setVisibility(todayHighlightVisibile);
        background.setBackgroundResource(backgroundColorRes);
    }

    /**
     * Per-day totals for one column. The four BigDecimal totals start null, so setPosted and
     * setPending must run before any add method or getTopValue and getBottomValue, or those throw
     * NullPointerException.
     */
    public static class BarData {
        public int day;
        public int postedTransactionCount;
        public int pendingTransactionCount;
        public int barColour;
        public BigDecimal postedTopValue;
        public BigDecimal postedBottomValue;
        public BigDecimal pendingTopValue;
        public BigDecimal pendingBottomValue;
        public String description;
        public Date date;
        public boolean skipAnimations;

        public int getDay() {
            return day;
        }

        public Date getDate() {
            return date;
        }

        /**
         * Counts added amounts, not distinct transactions: each add call increments a counter
         * once, so one transaction carrying both a credit and a debit counts as two.
         */
        public int getTransactionCount() {
            return postedTransactionCount + pendingTransactionCount;
        }

        public int getPostedTransactionCount() {
            return postedTransactionCount;
        }

        public int getPendingTransactionCount() {
            return pendingTransactionCount;
        }

        public BigDecimal getPostedBottomValue() {
            return postedBottomValue;
        }

        public BigDecimal getPostedTopValue() {
            return postedTopValue;
        }

        public BigDecimal getPendingBottomValue() {
            return pendingBottomValue;
        }

        public BigDecimal getPendingTopValue() {
            return pendingTopValue;
        }

        /**
         * Sum of posted and pending debits; for example posted 30 and pending 15 give 45.
         */
        public BigDecimal getBottomValue() {
            return postedBottomValue.add(pendingBottomValue);
        }

        public BigDecimal getTopValue() {
            return postedTopValue.add(pendingTopValue);
        }

        public int getBarColour() {
            return barColour;
        }

        /**
         * Sets only the day and colour; totals, date and description are filled in later.
         */
        public void init(int day, int barColour) {
            this.barColour = barColour;
            this.day = day;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setPosted(int postedTransactionCount, BigDecimal postedTopValue, BigDecimal postedBottomValue) {
            this.postedTopValue = postedTopValue;
            this.postedBottomValue = postedBottomValue;
            this.postedTransactionCount = postedTransactionCount;
        }

        /**
         * Each add also increments the matching counter by one.
         */
        public void addPostedBottom(BigDecimal amount) {
            postedBottomValue = postedBottomValue.add(amount);
            ++postedTransactionCount;
        }

        public void addPostedTop(BigDecimal amount) {
            postedTopValue = postedTopValue.add(amount);
            ++postedTransactionCount;
        }

        /**
         * Replaces the pending values outright, including the count.
         */
        public void setPending(int pendingTransactionCount, BigDecimal pendingTopValue, BigDecimal pendingBottomValue) {
            this.pendingTopValue = pendingTopValue;
            this.pendingBottomValue = pendingBottomValue;
            this.pendingTransactionCount = pendingTransactionCount;
        }

        public void addPendingBottom(BigDecimal amount) {
            pendingBottomValue = pendingBottomValue.add(amount);
            ++pendingTransactionCount;
        }

        public void addPendingTop(BigDecimal amount) {
            pendingTopValue = pendingTopValue.add(amount);
            ++pendingTransactionCount;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public void setSkipAnimations(boolean skipAnimations) {
            this.skipAnimations = skipAnimations;
        }

        public boolean isSkipAnimations() {
            return this.skipAnimations;
        }
    }

}
