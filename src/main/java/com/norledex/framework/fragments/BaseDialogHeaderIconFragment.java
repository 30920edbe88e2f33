/*
 * Variant of the header dialog whose header carries an icon pulled up over its top edge, along
 * with a title and a subtitle. It uses its own layouts and places subclass content in the
 * container view rather than the scroll view. It replaces setupHeader with title, subtitle and
 * container handling, so the parent's back and right header buttons are not wired here. Views are
 * looked up after the parent's onViewCreated, so the icon setters work only after that point.
 */
package com.norledex.framework.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.framework.R;

/**
 * Dialog fragment that has an icon at the top of the header.
 *
 */
public abstract class BaseDialogHeaderIconFragment extends BaseDialogHeaderFragment {

    /**
     * The header view passed to setupHeader; its bottom padding is adjusted to the icon size.
     */
    public View       headerContainer;
    public ImageView headerIcon;

    public ImageView getHeaderIconView() {
        return headerIcon;
    }

    /**
     * Requires onViewCreated to have run, since headerIcon is assigned there.
     */
    public void setHeaderIcon(int res) {
        headerIcon.setImageResource(res);
        adjustHeaderIconMargin();
    }

    public void setHeaderIcon(Bitmap bitmap) {
        headerIcon.setImageBitmap(bitmap);
        adjustHeaderIconMargin();
    }

    public void adjustHeaderIconMargin() {
        // An explicit height is used as it is. WRAP_CONTENT falls back to the drawable's intrinsic
        // height, or to the larger of the drawable and background heights.
        int iconHeight = headerIcon.getLayoutParams().height;
        if (iconHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (headerIcon.getBackground() == null) {
                iconHeight = headerIcon.getDrawable().getIntrinsicHeight();
            } else {
                iconHeight = Math.max(headerIcon.getDrawable().getIntrinsicHeight(), headerIcon.getBackground().getIntrinsicHeight());
            }
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) headerIcon.getLayoutParams();
        // Example: a height of 96 gives a top margin of -48, lifting the icon by half its height,
        // and a container bottom padding of (int)(96 / 2.5) = 38. Non-positive heights such as
        // MATCH_PARENT leave both values unchanged.
        if (iconHeight > 0) {
            // Get the margin top to be half the size of the icon
            params.topMargin = -iconHeight / 2;
            headerIcon.setLayoutParams(params);
            // Set the container's bottom padding relative to the icon size
            headerContainer.setPadding(headerContainer.getPaddingLeft(), headerContainer.getPaddingTop(), headerContainer.getPaddingRight(), (int) (iconHeight / 2.5f));
        }
    }

    // If the subtitle isn't specified it is hidden
    public String getSubtitleTitle() {
        return getArgument("arg_subtitle_title", 0);
    }

    public String getHeaderTitle() {
        return getArgument("arg_header_title", 0);
    }

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup root) {
        if (toolbarLocation() != TOOLBAR_LOCKED) {
            inflater.inflate(R.layout.fragment_base_dialog_header_icon_no_toolbar, root, true);
        } else {
            inflater.inflate(R.layout.fragment_base_dialog_header_icon, root, true);
        }
        // Load custom content
        getContentView(inflater, (ViewGroup) root.findViewById(R.id.container));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These are assigned after super.onViewCreated, so the toolbar and header hooks run before
        // scrollview and headerIcon are set.
        scrollview = view.findViewById(R.id.scrollview);
        headerIcon = view.findViewById(R.id.header_icon);
    }

    @Override
    public void setupHeader(View root) {
        onSetupHeader(root);

        // Set the container
        headerContainer = root;

        // Title priority is the header title argument, then the description, then the title. The
        // description is shown here as plain text, not HTML.
        String title = getHeaderTitle();
        if (title == null) {
            title = getDescriptionTitle();
        }
        if (title == null) {
            title = getTitle();
        }

        // Header title
        if (title != null) {
            TextView header = root.findViewById(R.id.title);
            header.setText(title);
        }

        // Subtitle Text
        String subTitle = getSubtitleTitle();
        TextView subtitleTextView = root.findViewById(R.id.subtitle);

        if (subTitle == null) {
            // INVISIBLE keeps the subtitle's space in the layout.
            subtitleTextView.setVisibility(View.INVISIBLE);
        } else {
            subtitleTextView.setText(subTitle);
        }
    }
}
