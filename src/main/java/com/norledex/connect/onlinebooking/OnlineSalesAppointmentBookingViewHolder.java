/*
 * Shows the online sales appointment booking and review buttons. setupView finds both buttons
 * inside the OSAB container and registers this holder as their click listener through
 * ButtonHelper. onBind keeps the rules and hides the row, or a single button, for each feature the
 * rules lack. onClick sends the matching booking or review URL from the kept rules, with
 * trackingEnabled, to the listener given to setListener, and does nothing without one.
 */
package com.norledex.connect.onlinebooking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norledex.android.mobi.banking.integration.rules.OnlineSalesAppointmentBookingRules;
import com.norledex.connect.R;
import com.norledex.framework.interfaces.OnlineSalesAppointmentBookingListener;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.tools.ui.ButtonHelper;

public class OnlineSalesAppointmentBookingViewHolder extends BaseViewHolder<OnlineSalesAppointmentBookingRules> {

    protected OnlineSalesAppointmentBookingListener listener;

    protected View bookingView;

    protected View reviewView;

    public OnlineSalesAppointmentBookingRules rules;

    /**
     * Boxed Boolean: the ViewGroup constructor leaves it null, and that null is what onClick
     * forwards.
     */
    public Boolean trackingEnabled;

    public OnlineSalesAppointmentBookingViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    public OnlineSalesAppointmentBookingViewHolder(View itemView, boolean trackingEnabled) {
        super(itemView);
        this.trackingEnabled = trackingEnabled;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if(listener != null){
            int vId = v.getId();
            if(bookingView.getId() == vId){
                // Relies on onBind having stored rules before the first click.
                listener.bookAMeetingClicked(rules.getBookingURL(), trackingEnabled);
            } else if(reviewView.getId() == vId){
                listener.cancelMeetingClicked(rules.getReviewURL(), trackingEnabled);
            }
        }
    }

    public void setListener(OnlineSalesAppointmentBookingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(OnlineSalesAppointmentBookingRules item) {
        if(item != null){
            rules = item;
            // With both features off, only itemView is hidden. With one off, for example booking
            // false and review true, just bookingView goes GONE. Nothing here sets VISIBLE.
            if(!rules.hasOSABBooking() && !rules.hasOSABReview()){
                itemView.setVisibility(View.GONE);
            } else {
                if(bookingView != null && !rules.hasOSABBooking()){
                    bookingView.setVisibility(View.GONE);
                }
                if(reviewView != null && !rules.hasOSABReview()){
                    reviewView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setupView(View rootView) {
        View osabContainer = (LinearLayout) rootView.findViewById(R.id.contact_us_details_osab_container);
        bookingView = osabContainer.findViewById(R.id.contact_us_details_osab_book);
        reviewView = osabContainer.findViewById(R.id.contact_us_details_osab_review);
        new ButtonHelper(bookingView)
                .setClickListener(this);
        // The review button is optional in the layout, while bookingView is used without a check.
        if(reviewView != null){
            new ButtonHelper(reviewView)
                    .setClickListener(this);
        }
    }
}
