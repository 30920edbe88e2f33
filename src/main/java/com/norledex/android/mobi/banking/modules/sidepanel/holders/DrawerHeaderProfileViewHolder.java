/*
 * Binds the drawer header for the signed-in profile. setupView looks up every child view once, and
 * onBind then sets the title and picks one of three presentations: the small-business logo, an
 * initials badge when there is no profile image value, or the loaded profile image. Customer rules
 * read from BANKING decide the badge tint and whether small-business text appears. The getters
 * expose the buttons and count views so the owning code can attach handlers and update them. The
 * fields stay null until setupView has run, so onBind, the setter and the getters all rely on it
 * having been called first.
 */
package com.norledex.android.mobi.banking.modules.sidepanel.holders;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelConfig;
import com.norledex.android.mobi.banking.tools.util.ProfileNameHelper;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.tools.core.StringHelpersKt;

import java.util.Objects;

/**
 * Drawer header showing the signed-in profile
 */
public class DrawerHeaderProfileViewHolder extends BaseViewHolder<SidePanelConfig> {

    /**
     * These child views are assigned in setupView. They are public and are also returned, typed as
     * View, by the getters at the end of the class.
     */
    public TextView title;
    public ImageView profileButton;
    public TextView settingsButton;
    public TextView myMessagesButton;
    public TextView myMessagesCount;
    public TextView myOffersButton;
    public TextView myOffersCount;
    public TextView simpliiOffersButton;
    public TextView simpliiOffersCount;
    public TextView profileNoImage;
    public TextView smallBusinessText;
    public ImageView smallBusinessLogo;
    public LinearLayout smallBusinessContainer;

    @SuppressWarnings("WeakerAccess")
    public DrawerHeaderProfileViewHolder(@NonNull ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void setupView(View view) {
        title = view.findViewById(R.id.title);
        profileButton = view.findViewById(R.id.profile);
        settingsButton = view.findViewById(R.id.settings_button);
        myMessagesButton = view.findViewById(R.id.my_messages_button);
        myMessagesCount = view.findViewById(R.id.my_messages_count);
        myOffersButton = view.findViewById(R.id.my_offers_button);
        myOffersCount = view.findViewById(R.id.my_offers_count);
        simpliiOffersButton = view.findViewById(R.id.simplii_offers_button);
        simpliiOffersCount = view.findViewById(R.id.simplii_offers_count);
        profileNoImage = view.findViewById(R.id.profile_no_image);
        smallBusinessText = view.findViewById(R.id.small_business_text);
        smallBusinessLogo = view.findViewById(R.id.small_business_logo);
        smallBusinessContainer = view.findViewById(R.id.small_business_container);
    }

    @Override
    public void onBind(@NonNull SidePanelConfig solution) {
        // The visible title is the profile name title-cased, then fully upper-cased, then parsed
        // as HTML. The content description uses the plain lower-cased name instead.
        title.setText(Html.fromHtml(StringHelpersKt.titleCase(solution.getProfileName()).toUpperCase()));
        title.setContentDescription(solution.getProfileName().toLowerCase());
        // A small-business profile shows the logo, text and container, and hides both the profile
        // image and the initials badge.
        if(solution.isSmallBusiness()) {
            smallBusinessLogo.setImageResource(R.drawable.logo_cibc);
            smallBusinessLogo.setVisibility(View.VISIBLE);
            smallBusinessText.setVisibility(View.VISIBLE);
            smallBusinessContainer.setVisibility(View.VISIBLE);
            profileButton.setVisibility(View.GONE);
            profileNoImage.setVisibility(View.GONE);
        } else {
            // The image load is attempted before the empty check, so it runs even when the image
            // value is null or empty. Its boolean result is only consulted in the else-if branch
            // further down.
            boolean loadResult = ViewContentUtils.loadProfileImage(profileButton, solution.getProfileImage());
            // Both null and the empty string count as having no profile image, which leads to the
            // initials badge.
            if (solution.getProfileImage() == null || Objects.equals(solution.getProfileImage(), "")) {
                String initials = ProfileNameHelper.INSTANCE.splitNameToInitials();
                // Under the small-business signing rule, the text is shown but the logo is hidden.
                // The container is made visible on the next line either way.
                if (BANKING.getRules().getCustomerRules().isSmallBusinessSig()) {
                    smallBusinessContainer.setVisibility(View.VISIBLE);
                    smallBusinessText.setVisibility(View.VISIBLE);
                    smallBusinessLogo.setVisibility(View.GONE);
                }
                smallBusinessContainer.setVisibility(View.VISIBLE);
                profileButton.setVisibility(View.GONE);
                profileNoImage.setVisibility(View.VISIBLE);
                // The tint priority is imperial service first, then private wealth, then the
                // default drawer colour.
                if (BANKING.getRules().getCustomerRules().isImperialService()){
                    profileNoImage.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.text_color_darker_grey));
                } else if(BANKING.getRules().getCustomerRules().isPrivateWealth()) {
                    profileNoImage.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.colorPrimaryPW));
                } else {
                    profileNoImage.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.drawer_profile_icon_background));
                }
                profileNoImage.setText(initials);
                // The lower-cased profile name is formatted into the accessibility string
                // resource. This gives the initials badge a spoken label instead of just the
                // letters it displays.
                String accessibilityText = String.format(
                        getString(
                                R.string.profile_icon_accessibility_text
                        ),
                        solution.getProfileName().toLowerCase()
                );
                profileNoImage.setContentDescription(accessibilityText);
            } else if (loadResult) {
                String accessibilityText = String.format(
                        getString(
                                R.string.profile_icon_accessibility_text),
                        solution.getProfileName().toLowerCase()
                );
                profileButton.setContentDescription(accessibilityText);
                ViewCompat.setImportantForAccessibility(
                        profileButton,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                );
            } else {
                // The image value is present but the load failed, so the description is cleared
                // and the view is hidden from accessibility services.
                profileButton.setContentDescription("");
                ViewCompat.setImportantForAccessibility(
                        profileButton,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                );
            }
        }
    }

    /**
     * The given text is shown exactly as passed, with no formatting or zero handling.
     */
    public void setMyMessagesCount(String messages){
        myMessagesCount.setText(messages);
    }

    /**
     * Each getter returns the field as a plain View, so callers can attach listeners or change
     * visibility without depending on the concrete widget type.
     */
    public View getProfileButton() {
        return profileButton;
    }

    public View getSettingsButton() {
        return settingsButton;
    }

    public View getMyMessagesButton() {
        return myMessagesButton;
    }

    public View getMyMessagesCount() { return myMessagesCount; }

    public View getMyOffersButton() { return myOffersButton; }

    public View getMyOffersCount() { return myOffersCount; }

    public View getSimpliiOffersButton() { return simpliiOffersButton; }

    public View getSimpliiOffersCount() { return simpliiOffersCount; }

    public View getProfileNoImageButton() { return profileNoImage; }

}
