/*
 * Binds an action-bar notification view from a message counter when invoked with that view, as a
 * Kotlin one-argument function. Variant 0 swaps the envelope icon depending on whether the count
 * is positive. Any other variant fills the badge text and description, hides or shows it, and adds
 * a circular background for small counts. Both paths read the counter afresh on each call and
 * attach a click listener that wraps onClick.
 */
package com.norledex.composeui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlertDialogTextLambda implements Function1 {
    // 0 binds the envelope icon view, otherwise the counter badge text view.
    public final int variant;
    public final MessageNotificationCounter counter;
    public final Function0 onClick;

    /**
     * Only stores the counter and callback; no view is touched until invoke.
     */
    public AlertDialogTextLambda(MessageNotificationCounter counter, Function0 onClick, int variant) {
        this.variant = variant;
        this.counter = counter;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object viewArg) {
        // The argument must be a View, or the cast throws ClassCastException.
        View view = (View) viewArg;
        switch (this.variant) {
            case 0:
                ImageView imageView = (ImageView) view.findViewById(com.norledex.composeui.R.id.actionbar_notification_imageview);
                // A count of 3 picks the notification envelope; 0 or a negative count picks the
                // plain one.
                if (this.counter.getCount() > 0) {
                    imageView.setImageResource(com.norledex.composeui.R.drawable.ic_envelope_notification);
                } else {
                    imageView.setImageResource(com.norledex.composeui.R.drawable.ic_envelope);
                }
                view.setOnClickListener(new clicklisteners.FunctionClickListener(this.onClick, 8));
                return Unit.INSTANCE;
            default:
                TextView textView = (TextView) view.findViewById(com.norledex.composeui.R.id.actionbar_notifcation_textview);
                MessageNotificationCounter messageNotificationCounter = this.counter;
                textView.setText(messageNotificationCounter.getCountFormatted());
                textView.setContentDescription(messageNotificationCounter.getDescription());
                // The badge is hidden when the count is not positive.
                textView.setVisibility(messageNotificationCounter.getCount() > 0 ? View.VISIBLE : View.GONE);
                // Counts below 10, such as 7, get the circular background; at 10 and above the
                // background is left as the view already had it.
                if (messageNotificationCounter.getCount() < 10) {
                    textView.setBackgroundResource(com.norledex.composeui.R.drawable.drawable_circular_background);
                }
                view.setOnClickListener(new clicklisteners.FunctionClickListener(this.onClick, 7));
                return Unit.INSTANCE;
        }
    }
}
