/*
 * Binds the holder_drawer_header_profile layout, a FrameLayout root holding image, text and
 * container views, to fifteen public typed fields. inflate builds the layout and passes its root
 * to bind. bind resolves fourteen required children by id in a fixed order and throws on the first
 * one absent, so a finished binding never holds a null view. The remaining field, header, is the
 * root itself rather than a looked-up child, which means header and getRoot refer to the same
 * FrameLayout.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class HolderDrawerHeaderProfileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout drawerContainer;

    /**
     * Set from rootView, not from a lookup, so it is the same object that getRoot returns, and
     * changes made through either reference act on one view.
     */
    @NonNull
    public final FrameLayout header;

    @NonNull
    public final TextView myMessagesButton;

    /**
     * Counts and buttons are distinct required views. A layout that has a button but lacks its
     * count makes bind throw.
     */
    @NonNull
    public final TextView myMessagesCount;

    @NonNull
    public final TextView myOffersButton;

    @NonNull
    public final TextView myOffersCount;

    /**
     * profile and profileNoImage are both required lookups, so the layout must contain both.
     */
    @NonNull
    public final ImageView profile;

    @NonNull
    public final TextView profileNoImage;

    @NonNull
    public final TextView settingsButton;

    @NonNull
    public final TextView simpliiOffersButton;

    @NonNull
    public final TextView simpliiOffersCount;

    @NonNull
    public final LinearLayout smallBusinessContainer;

    @NonNull
    public final ImageView smallBusinessLogo;

    @NonNull
    public final TextView smallBusinessText;

    @NonNull
    public final TextView title;

    @NonNull
    public static HolderDrawerHeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderDrawerHeaderProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; the add below does the attaching, and
        // it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holder_drawer_header_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private HolderDrawerHeaderProfileBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout drawerContainer, @NonNull FrameLayout header,
            @NonNull TextView myMessagesButton, @NonNull TextView myMessagesCount,
            @NonNull TextView myOffersButton, @NonNull TextView myOffersCount, @NonNull ImageView profile,
            @NonNull TextView profileNoImage, @NonNull TextView settingsButton,
            @NonNull TextView simpliiOffersButton, @NonNull TextView simpliiOffersCount,
            @NonNull LinearLayout smallBusinessContainer, @NonNull ImageView smallBusinessLogo,
            @NonNull TextView smallBusinessText, @NonNull TextView title) {
        this.rootView = rootView;
        this.drawerContainer = drawerContainer;
        this.header = header;
        this.myMessagesButton = myMessagesButton;
        this.myMessagesCount = myMessagesCount;
        this.myOffersButton = myOffersButton;
        this.myOffersCount = myOffersCount;
        this.profile = profile;
        this.profileNoImage = profileNoImage;
        this.settingsButton = settingsButton;
        this.simpliiOffersButton = simpliiOffersButton;
        this.simpliiOffersCount = simpliiOffersCount;
        this.smallBusinessContainer = smallBusinessContainer;
        this.smallBusinessLogo = smallBusinessLogo;
        this.smallBusinessText = smallBusinessText;
        this.title = title;
    }

    @NonNull
    public static HolderDrawerHeaderProfileBinding bind(@NonNull View rootView) {
        // Required views break out to report the id of the first one missing.
        int id;
        // Worked example: drawer_container is found but my_offers_count is absent. The checks for
        // my_messages_button, my_messages_count and my_offers_button pass. id is then set to
        // R.id.my_offers_count, the null check breaks out, and the exception names that id.
        missingId: {
            id = R.id.drawer_container;
            LinearLayout drawerContainer = ViewBindings.findChildViewById(rootView, id);
            if (drawerContainer == null) {
                break missingId;
            }

            // The header is the root view itself.
            FrameLayout header = (FrameLayout) rootView;

            // From here each lookup repeats the same three steps: record the id, search the root
            // for it, and break out on null. The header cast just above has already thrown
            // ClassCastException if the root is not a FrameLayout.
            id = R.id.my_messages_button;
            TextView myMessagesButton = ViewBindings.findChildViewById(rootView, id);
            if (myMessagesButton == null) {
                break missingId;
            }

            id = R.id.my_messages_count;
            TextView myMessagesCount = ViewBindings.findChildViewById(rootView, id);
            if (myMessagesCount == null) {
                break missingId;
            }

            id = R.id.my_offers_button;
            TextView myOffersButton = ViewBindings.findChildViewById(rootView, id);
            if (myOffersButton == null) {
                break missingId;
            }

            id = R.id.my_offers_count;
            TextView myOffersCount = ViewBindings.findChildViewById(rootView, id);
            if (myOffersCount == null) {
                break missingId;
            }

            id = R.id.profile;
            ImageView profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }

            id = R.id.profile_no_image;
            TextView profileNoImage = ViewBindings.findChildViewById(rootView, id);
            if (profileNoImage == null) {
                break missingId;
            }

            id = R.id.settings_button;
            TextView settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }

            id = R.id.simplii_offers_button;
            TextView simpliiOffersButton = ViewBindings.findChildViewById(rootView, id);
            if (simpliiOffersButton == null) {
                break missingId;
            }

            id = R.id.simplii_offers_count;
            TextView simpliiOffersCount = ViewBindings.findChildViewById(rootView, id);
            if (simpliiOffersCount == null) {
                break missingId;
            }

            id = R.id.small_business_container;
            LinearLayout smallBusinessContainer = ViewBindings.findChildViewById(rootView, id);
            if (smallBusinessContainer == null) {
                break missingId;
            }

            id = R.id.small_business_logo;
            ImageView smallBusinessLogo = ViewBindings.findChildViewById(rootView, id);
            if (smallBusinessLogo == null) {
                break missingId;
            }

            id = R.id.small_business_text;
            TextView smallBusinessText = ViewBindings.findChildViewById(rootView, id);
            if (smallBusinessText == null) {
                break missingId;
            }

            // title is checked last, so it is reported only when all thirteen earlier lookups
            // succeeded.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // header and the cast rootView are the same object, passed twice so that both the
            // header field and getRoot resolve to it.
            return new HolderDrawerHeaderProfileBinding((FrameLayout) rootView, drawerContainer, header,
                    myMessagesButton, myMessagesCount, myOffersButton, myOffersCount, profile, profileNoImage,
                    settingsButton, simpliiOffersButton, simpliiOffersCount, smallBusinessContainer,
                    smallBusinessLogo, smallBusinessText, title);
        }
        // id holds the last id assigned before the break. That is the missing view's id, since
        // each assignment comes directly before its lookup and null check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
