/*
 * Binds one message-centre alert to a list row: the category code picks the title and icon, the
 * received date becomes a time or a date, and the read flag chooses bold or normal styling and the
 * spoken description. Two selection flags on the alert drive the row's selected and pressed
 * states, and multi-select swaps the front icon for the back icon, with an optional one-off flip
 * animation. onBind relies on the view fields that setupView fills in.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentreViewAnimator;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.tools.basic.DateUtils;

import java.util.Date;

public class MessageCentreFeedRowHolder extends SimpleViewHolderImpl<Alert> {

    /**
     * These public view references stay null until setupView runs.
     */
    public TextView titleView;
    public TextView descriptionView;
    public TextView timestampView;
    public ImageView frontImageView;
    public ImageView backImageView;
    public RelativeLayout alertFeedRowLayout;

    @Override
    public void onBind(Alert alert) {
        // An unknown category code yields null and clears the title and icon.
        AlertType type = AlertType.fromValue(alert.getCategoryCode());
        if (type != null) {
            this.titleView.setText(getString(type.getDescription()));
            this.frontImageView.setImageResource(type.getIcon());
        } else {
            this.titleView.setText("");
            this.frontImageView.setImageDrawable(null);
        }

        descriptionView.setText(alert.getSubject());

        Date receivedDate = alert.getReceivedDate();
        timestampView.setText(DateUtils.isToday(receivedDate)
                ? DateUtils.formatDate(receivedDate, getString(R.string.time_format_hours_minutes)) //if today only show time
                : DateUtils.formatDate(receivedDate, getString(R.string.date_format_long_month_day))); //if not today show date

        // Both states are set on every bind, so a reused row never keeps the selection look of the
        // alert it showed before.
        this.alertFeedRowLayout.setSelected(alert.isMultiModeSelected());
        this.alertFeedRowLayout.setPressed(alert.isSingleModeSelected());

        // The holder itself listens on both icons, so a tap on either icon reaches this holder's
        // click handling.
        this.frontImageView.setOnClickListener(this);
        this.backImageView.setOnClickListener(this);

        // Read alerts use normal weight and the medium text colour for title and timestamp; unread
        // alerts use bold, a dark title and the unread timestamp colour.
        if (alert.isRead()) {
            this.titleView.setTypeface(null, Typeface.NORMAL);
            // This runs after the title was set above, so the description matches the category
            // title, or is empty for an unknown category.
            this.titleView.setContentDescription(this.titleView.getText());
            this.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_medium));
            this.timestampView.setTypeface(null, Typeface.NORMAL);
            this.timestampView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_medium));
        } else {
            this.titleView.setTypeface(null, Typeface.BOLD);
            this.titleView.setContentDescription(getString(R.string.systemaccess_message_centre_unread_item_content_description) + " " + this.titleView.getText()); //TalkBack reads alert as Unread {X} alert
            this.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_dark));
            this.timestampView.setTypeface(null, Typeface.BOLD);
            this.timestampView.setTextColor(ContextCompat.getColor(getContext(), R.color.message_centre_alert_feed_unread));
        }

        // In multi-select mode only the back icon shows; otherwise only the front icon shows.
        if (alert.isMultiModeSelected()) {
            this.frontImageView.setVisibility(View.GONE);
            this.backImageView.setVisibility(View.VISIBLE);
            // A leftover Y rotation is cleared so the icon is drawn flat before any new animation
            // starts.
            if (backImageView.getRotationY() != 0f) {
                backImageView.setRotationY(0f);
            }
            // The flag is cleared right after the animation starts, so binding the same alert
            // again does not replay the flip.
            if (alert.shouldAnimateAlertIcon()) {
                new MessageCentreViewAnimator().performViewAnimation(getContext(), backImageView, frontImageView, true);
                alert.setShouldAnimateAlertIcon(false);
            }
        } else {
            this.backImageView.setVisibility(View.GONE);
            this.frontImageView.setVisibility(View.VISIBLE);
            if (frontImageView.getRotationY() != 0f) {
                frontImageView.setRotationY(0f);
            }
            // Alpha is forced back to fully opaque, so the front icon is always shown in full
            // outside multi-select.
            this.frontImageView.setAlpha(1f);
        }
    }

    public MessageCentreFeedRowHolder(ViewGroup parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void setupView(View view) {
        // Each cast assumes the layout uses these exact view types for these IDs.
        titleView = (TextView) view.findViewById(R.id.alert_title);
        descriptionView = (TextView) view.findViewById(R.id.alert_description);
        timestampView = (TextView) view.findViewById(R.id.alert_timestamp);
        frontImageView = (ImageView) view.findViewById(R.id.alert_notification_front_image);
        backImageView = (ImageView) view.findViewById(R.id.alert_notification_back_image);
        alertFeedRowLayout = (RelativeLayout) view.findViewById(R.id.alert_feed_row_layout);
    }
}
