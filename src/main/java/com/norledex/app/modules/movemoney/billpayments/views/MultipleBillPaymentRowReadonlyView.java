/*
 * Shows one payment of a multi-payment batch as a read-only, numbered row with a details section
 * that collapses below a divider. setPayment fills the from-account, payee, amount, start date,
 * frequency and end-condition views, and it reads the payment's stored collapsed flag into
 * expanded. The first onLayout then applies that state without animation, because the collapse
 * offset depends on where the divider was laid out. Taps on the indicator toggle the state with
 * animation and write it back to the payment, so rebuilding a row from the same Payment restores
 * the choice. The row number comes from the view's position in its parent.
 */
package com.norledex.app.modules.movemoney.billpayments.views;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.core.banking.accounts.AccountManager;
import com.norledex.tools.system.AccessibilityUtils;
import shared.core.framework.dates.CalendarUtils;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.Payment;
import com.norledex.framework.views.AnimatedCollapsibleLayout;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SubtitleComponentView;

import java.math.BigDecimal;

public class MultipleBillPaymentRowReadonlyView extends LinearLayout {

    /**
     * Assigned by setPayment. It must be set before the indicator is tapped, because the click
     * handler writes the collapsed state into it.
     */
    public Payment payment;

    /**
     * Stays false until setPayment stores the inverse of the payment's collapsed flag. The
     * first-layout hook reads it, and each indicator tap flips it.
     */
    public boolean expanded;

    public AnimatedCollapsibleLayout collapsibleLayout;

    public SubtitleComponentView payFromView;

    public SubtitleComponentView payToView;

    public CurrencyComponentView amountView;

    public FrequencyComponentView frequencyView;

    public SubtitleComponentView frequencyEndView;

    public DateComponentView dateView;

    public ImageButton collapseIndicator;

    public View middleDivider;

    public ImageView iconView;

    public TextView errorMessageView;

    public TextView titleView;

    public TextView numberIndicator;

    /**
     * onLayout calls this directly on the first layout pass and then clears the field. The stored
     * expanded state is therefore applied once per row, without animation, after the divider has a
     * measured position.
     */
    public OnAttachStateChangeListener attachListener = new OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(final View v) {
            if(expanded) {
                collapseIndicator.setImageResource(R.drawable.ic_collapse);
                collapsibleLayout.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
            } else {
                collapseIndicator.setImageResource(R.drawable.ic_expand);
                // Collapses to the offset from getCollapsePosition. For example, a divider top of
                // 120 and a height of 1 give 121.
                collapsibleLayout.collapseToPosition(AnimatedCollapsibleLayout.Axis.Y,
                        AnimatedCollapsibleLayout.Axis.Y, getCollapsePosition(), false, true);
            }
            collapseIndicator.setContentDescription(getContext().getString(expanded ?
                    R.string.billpayment_multiple_expanded : R.string.billpayment_multiple_collapsed));
            removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(final View v) {

        }
    };

    public MultipleBillPaymentRowReadonlyView(final Context context) {
        super(context);

        // Inflates the layout that getLayoutId names straight into this LinearLayout, so the ids
        // below resolve among its children.
        View.inflate(context, getLayoutId(), this);

        numberIndicator = findViewById(R.id.number_indicator);
        titleView = findViewById(R.id.title);

        collapsibleLayout = findViewById(R.id.collapsible_layout);

        collapseIndicator = findViewById(R.id.collapsible_layout_indicator);
        // expanded is still false here, so the indicator starts with the collapsed description.
        // The first layout pass updates it.
        collapseIndicator.setContentDescription(context.getString(expanded ?
                R.string.billpayment_multiple_expanded : R.string.billpayment_multiple_collapsed));
        // Toggles with animation and copies the new state into the payment, so a later setPayment
        // restores it.
        collapseIndicator.setOnClickListener(v -> {
            if (expanded) {
                expanded = false;
                collapseIndicator.setImageResource(R.drawable.ic_expand);
                collapseIndicator.setContentDescription(context.getString(R.string.billpayment_multiple_collapsed));
                collapsibleLayout.collapseTo(AnimatedCollapsibleLayout.Axis.Y,
                        AnimatedCollapsibleLayout.Axis.Y, getCollapsePosition(), true);
                payment.setIsCollapsedOnMultipleViewDialog(true);
            } else {
                expanded = true;
                collapseIndicator.setImageResource(R.drawable.ic_collapse);
                collapseIndicator.setContentDescription(context.getString(R.string.billpayment_multiple_expanded));
                collapsibleLayout.expand(AnimatedCollapsibleLayout.Axis.Y,
                        AnimatedCollapsibleLayout.Axis.Y, true);
                payment.setIsCollapsedOnMultipleViewDialog(false);
            }
        });

        payFromView = findViewById(R.id.bill_row_pay_from);
        payToView = findViewById(R.id.bill_row_pay_to);
        amountView = findViewById(R.id.currency_component);

        dateView = findViewById(R.id.date_component);
        dateView.setDateFormat(CalendarUtils.getDisplayDateFormat());

        frequencyView = findViewById(R.id.frequency_component);

        frequencyEndView = findViewById(R.id.frequency_end_component);

        middleDivider = findViewById(R.id.middle_divider);
        iconView = findViewById(R.id.icon);
        errorMessageView = findViewById(R.id.error_message);

        // The row starts collapsed without animation until the first layout applies the payment's
        // stored state.
        collapsibleLayout.collapse(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
    }

    public int getLayoutId() {
        return R.layout.view_billpayment_mulitple_readonly_row;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Numbers rows from 1 by their position among the parent's children, so the third child
        // shows 3. The cast requires the parent to be a ViewGroup.
        numberIndicator.setText(String.valueOf(((ViewGroup)getParent()).indexOfChild(this) + 1));
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);

        if (attachListener != null) {
            attachListener.onViewAttachedToWindow(this);
            attachListener = null;
        }
    }

    /**
     * Returns the divider's bottom edge in this row's coordinates, its top plus its measured
     * height. The value is only meaningful after layout, which is why the first-layout hook and
     * the click handler use it.
     */
    private int getCollapsePosition(){
        return middleDivider.getMeasuredHeight() + middleDivider.getTop();
    }

    public TextView getNumberView() {
        return numberIndicator;
    }

    public void setPayment(final Payment payment) {
        // Assigned first because setSelectedPayee reads the reference number from this field.
        this.payment = payment;

        // Prefers the account that AccountManager holds under the same id. When none is found, it
        // falls back to the payment's own from-account.
        Account account = AccountManager.getInstance().findAccount(payment.getFromAccount().getId());
        setSelectedAccount(account == null ? payment.getFromAccount() : account);
        setSelectedPayee(payment.getToReceiver());

        // A zero amount leaves the amount view untouched rather than showing a formatted zero.
        if (payment.getAmount().compareTo(BigDecimal.ZERO) != 0) {
            amountView.setContent(AccessibilityUtils.formatCurrency(payment.getAmount()));
        }

        dateView.setDate(payment.getStartDate());
        frequencyView.setFrequency(payment.getFrequencyType());

        // Stop condition by position: never, until an end date, after a number of transfers
        switch (payment.getStopCondition().ordinal()) {
            case 0: {
                frequencyEndView.setContent(getResources().getString(R.string.never));
                break;
            }
            case 1: {
                StringBuilder result = new StringBuilder();
                // Shows the end date, a space, then the formatted transfer-count string.
                String formattedDate = payment.getFormattedEndDate() + " ";
                result.append(formattedDate);
                result.append(getResources().getString(R.string.billpayments_confirmation_payments_frequency_button_num_transactions_s, payment.getTransfersCount()));
                frequencyEndView.setContent(result.toString());
                break;
            }
            case 2: {
                String text = getResources().getString(R.string.billpayments_confirmation_payments_frequency_button_num_transactions_s, payment.getTransfersCount());
                // Upper-cases only the first character of the formatted count string and keeps the
                // rest as it is.
                frequencyEndView.setContent(new StringBuilder().append(Character.valueOf(text.charAt(0)).toString().toUpperCase()).append(text.subSequence(1, text.length())).toString());
                break;
            }
            default: {
                // Any other stop-condition ordinal clears the content.
                frequencyEndView.setContent((String) null);
                break;
            }
        }

        frequencyEndView.setSubtitle("");

        // Set last and only read when the first layout runs, so setPayment must be called before
        // the row is laid out for the stored state to take effect.
        expanded = !payment.isCollapsedOnMultipleViewDialog();

    }

    /**
     * A null account leaves both views unchanged.
     */
    public void setSelectedAccount(final Account account) {
        if (account != null) {
            payFromView.setContent(account.getDisplayName());
            payFromView.setSubtitle(account.getAccountNumber());
        }
    }

    public void setSelectedPayee(final Payee payee) {
        if (payee != null) {
            CharSequence payeeName = payee.getDisplayName();
            // With a reference number, the title is an HTML-formatted string that combines the
            // payee name and the number. Without one, the title is just the name.
            if(payment.getReferenceNumber() != null) {
                titleView.setText(Html.fromHtml(String.format(getContext().getString(R.string.billpayment_multiple_text_confirmation_ref_num),
                        payeeName, payment.getReferenceNumber())));
            } else {
                titleView.setText(payeeName);
            }
            payToView.setContent(payee.getDisplayName());
            payToView.setSubtitle(payee.getAccountNumber());
        }
    }

}
