/*
 * Holds 31 reusable BarData slots, one per possible day, and feeds the first N of them to
 * BarContainerViewHolder, where N is the number of days in the current calendar month.
 * setTransactions is the entry point: it resets every slot, folds each day's transactions into
 * posted or pending credit and debit totals, derives a pixel scale from the largest totals, and
 * refreshes the list. onBindViewHolder copies that scale, the zero position and the highlighted
 * day onto each holder before binding, and builds an accessibility description from the same
 * totals.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.norledex.app.R;
import com.norledex.ebanking.models.Transaction;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.adapters.BaseRecyclerAdapter;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;

public class BarGraphAdapter extends BaseRecyclerAdapter<BarContainerViewHolder.BarData, BarContainerViewHolder> {

    /**
     * Index is day minus one; sized for the longest month, and the slots are created once and
     * reused.
     */
    public final BarContainerViewHolder.BarData[] bars = new BarContainerViewHolder.BarData[31];
    /**
     * Largest credit and debit totals across all bars, updated through CurrencyUtils.max in
     * setTransactions.
     */
    public BigDecimal topMax;
    public BigDecimal bottomMax;
    public Calendar calendar;
    public double scale;
    public double approximateScale;
    public double zeroPosition;
    /**
     * One-based day number, matched against position + 1.
     */
    public int highlightedDate;
    public BarGraphAdapter.Listener listener;

    @Override
    public BarContainerViewHolder.BarData getItemToBind(int position) {
        return bars[position];
    }

    @Override
    public BarContainerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BarContainerViewHolder(parent);
    }

    /**
     * Holder setters must run before bind because onBind reads scale, zero position, max days and
     * highlight from the holder's fields.
     */
    @Override
    public void onBindViewHolder(BarContainerViewHolder holder, int position) {
        final BarContainerViewHolder.BarData barData = bars[position];
        holder.setZeroPosition(zeroPosition);

        holder.setScale(scale);
        holder.setMaxDays(getItemCount());
        holder.setIsHighlighted(highlightedDate == position + 1);
        holder.bind(getItemToBind(position));

        holder.itemView.setOnTouchListener(new BarTouchListener(this, barData, position));
        // Only days with amounts are announced: date, then the single transaction's description or
        // a pluralized count, then credits minus debits in CAD with two decimals, so 120 in and 45
        // out reads as 75.
        if (barData.getTransactionCount() > 0) {
            holder.itemView.setContentDescription(String.format("%s, %s, %s",
                                                                DateUtils.formatDate(barData.getDate(),
                                                                                     DateUtils.getShortFormat()),
                                                                TextUtils.isEmpty(barData.getDescription()) ?
                                                                FRAMEWORK.getApplicationContext().getResources()
                                                                .getQuantityString(R.plurals.myaccounts_details_heading_transaction, barData.getTransactionCount(),
                                                                                   barData.getTransactionCount()) :
                                                                barData.getDescription(),
                                                                CurrencyUtils.formatCurrency((barData.getTopValue().subtract(barData.getBottomValue())),
                                                                                             "CAD",
                                                                                             2)));
            ViewCompat.setImportantForAccessibility(holder.itemView, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            holder.itemView.setContentDescription("");
            // Empty columns are hidden from accessibility so screen readers skip them.
            ViewCompat.setImportantForAccessibility(holder.itemView, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    /**
     * Every slot is created up front with its day and the shared colour; the default calendar lets
     * getItemCount work before any transactions arrive.
     */
    public BarGraphAdapter(int barColour) {
        super();
        for (int i = 0; i < bars.length; i++) {
            final BarContainerViewHolder.BarData barData = new BarContainerViewHolder.BarData();
            barData.init(i + 1, barColour);
            bars[i] = barData;
        }
        calendar = Calendar.getInstance();
    }

    /* ==========================================================================================
     * OVERRIDES
     */
    @Override
    public int getItemCount() {
        // Number of days in the calendar's current month, so slots beyond that day are never
        // shown.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /* ==========================================================================================
     * CALCULATIONS
     */
    public double getApproximateScale() {
        return approximateScale;
    }

    public BarContainerViewHolder.BarData getItem(int position) {
        return bars[position];
    }

    public BigDecimal getMax() {
        return topMax;
    }

    /**
     * Returns the largest debit total negated, so 200 becomes -200, for use as the lower bound.
     */
    public BigDecimal getMin() {
        return  bottomMax.multiply(new BigDecimal(-1));
    }

    /**
     * Keeps the supplied calendar, which then drives getItemCount, and changes its fields while
     * running.
     */
    public void setTransactions(SparseArray<ArrayList<Transaction>> transactions, Calendar calendar, float maxHeight) {
        this.calendar = calendar;

        // Reset first so totals from a previous call do not carry over; each slot's date comes
        // from the calendar with only the day of month replaced.
        for (int i = 0; i < bars.length; ++i) {
            calendar.set(Calendar.DAY_OF_MONTH, bars[i].getDay());
            bars[i].setPending(0, BigDecimal.ZERO, BigDecimal.ZERO);
            bars[i].setPosted(0, BigDecimal.ZERO, BigDecimal.ZERO);
            bars[i].setDescription(null);
            bars[i].setDate(calendar.getTime());
        }

        // Keys must be day numbers from 1 to 31, since each is used as the slot index plus one.
        for (int i = 0; i < transactions.size(); ++i) {
            final ArrayList<Transaction> dayTransactions = transactions.valueAt(i);
            final BarContainerViewHolder.BarData barData = bars[transactions.keyAt(i) - 1];

            for (Transaction transaction: dayTransactions) {
                calendar.setTime(transaction.getStartDate());

                // Pending and posted amounts go to separate totals; one transaction may add to
                // both its credit and its debit side.
                if (transaction.isPendingIndicator()) {
                    if (transaction.getCredit() != null) {
                        barData.addPendingTop(transaction.getCredit());
                    }
                    if (transaction.getDebit() != null) {
                        barData.addPendingBottom(transaction.getDebit());
                    }
                }
                else {
                    if (transaction.getCredit() != null) {
                        barData.addPostedTop(transaction.getCredit());
                    }
                    if (transaction.getDebit() != null) {
                        barData.addPostedBottom(transaction.getDebit());
                    }
                }
            }

            // The description is kept only when the day holds exactly one counted amount;
            // otherwise the content description falls back to the count.
            if (barData.getTransactionCount() == 1) {
                barData.setDescription(dayTransactions.get(0).getDescription());
            }
        }

        for (BarContainerViewHolder.BarData bar: bars) {
            topMax = CurrencyUtils.max(bar.getTopValue(), topMax);
            bottomMax = CurrencyUtils.max(bar.getBottomValue(), bottomMax);
        }

        // Example: topMax 300 and bottomMax 200 give 500, and a tenth of that, 50, is passed in;
        // if calculateNiceEnoughScale returns 50 and maxHeight is 400, scale is (400 / 10) / 50 =
        // 0.8 pixels per unit.
        double approximateTotalHeight = bottomMax.doubleValue() + topMax.doubleValue();

        approximateScale = CurrencyUtils.calculateNiceEnoughScale(approximateTotalHeight / 10.0);
        scale = (maxHeight / 10.0F) / approximateScale;

        // Redraws all columns, since the scale and every bar may have changed.
        notifyDataSetChanged();
    }

    public void setZeroPosition(double zeroPosition) {
        this.zeroPosition = zeroPosition;
    }

    public void setHighlightedDate(int highlightedDate) {
        this.highlightedDate = highlightedDate;
    }

    public interface Listener {

        void barClicked(BarContainerViewHolder.BarData barData, int position, float y);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
