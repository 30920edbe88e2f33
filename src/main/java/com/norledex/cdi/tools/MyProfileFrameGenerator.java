/*
 * Builds header models for the profile editing screens, one method per screen. Most methods pair a
 * description title with a button bar, which is started by the analytics helper with 4 and holds
 * two text buttons wired to the caller's listeners. When showBackButton is set, a navigation back
 * button is added to the header. Most methods reuse the left listener for that button, while the
 * address validation and employment methods take a separate back listener. The main profile frame
 * has no button bar at all, and the verification frame has no title. Each method starts a new
 * builder, so no state is shared between calls and they can be made in any order.
 */
package com.norledex.cdi.tools;

import android.view.View;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.cdi.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class MyProfileFrameGenerator {

    /**
     * The left listener drives the back-labelled button in the bar. With showBackButton set, the
     * same listener also handles the header's navigation back, so both controls act alike.
     */
    public BindingDialogHeaderIconModel prepareAlternateAddressFrame(boolean showBackButton,
                                                                           final View.OnClickListener leftClickListener, final View.OnClickListener rightClickListener) {

        final BindingHeaderModelBuilder headerModelBuilder =
                new BindingHeaderModelBuilder()
                        .setDescriptionTitle(R.string.systemaccess_myprofile_alternate_address_header)
                        .setBindingButtonBar(
                                AnalyticsUtils.createButtonbarBuilder(4)
                                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                                .setText(R.string.systemaccess_myprofile_alternate_address_button_label_back)
                                                .setClickListener(leftClickListener)
                                                .create())
                                        .setRightButtonModel(new BindingButtonModelBuilder()
                                                .setText(R.string.systemaccess_myprofile_alternate_address_button_label_continue)
                                                .setClickListener(rightClickListener)
                                                .create())
                                        .create()
                        );


        // The back button is added after the button bar, while the builder is still open. This
        // makes it part of the model that create returns.
        if(showBackButton) {
            headerModelBuilder.useNavigationBackButton(leftClickListener);
        }

        return headerModelBuilder.create();

    }

    /**
     * Pairs a cancel button with a save button. When showBackButton is true, cancel also serves as
     * the navigation back action.
     */
    public BindingDialogHeaderIconModel prepareEditAddressFrame(boolean showBackButton,
                                                                final View.OnClickListener leftClickListener, final View.OnClickListener rightClickListener) {

        final BindingHeaderModelBuilder headerModelBuilder =
                new BindingHeaderModelBuilder()
                        .setDescriptionTitle(R.string.systemaccess_myprofile_description_title_edit_address)
                        .setBindingButtonBar(
                                AnalyticsUtils.createButtonbarBuilder(4)
                                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                                .setText(R.string.cancel)
                                                .setClickListener(leftClickListener)
                                                .create())
                                        .setRightButtonModel(new BindingButtonModelBuilder()
                                                .setText(R.string.systemaccess_myprofile_button_save)
                                                .setClickListener(rightClickListener)
                                                .create())
                                        .create()
                        );

        // Reuses leftClickListener, so the header back arrow behaves exactly like the cancel
        // button.
        if(showBackButton) {
            headerModelBuilder.useNavigationBackButton(leftClickListener);
        }

        return headerModelBuilder.create();
    }

    /**
     * Takes four listeners. Left and right feed the back and continue buttons in the bar. The
     * separate back listener is used only for the header navigation, which lets that control
     * behave differently from the bar's own back button.
     */
    public BindingDialogHeaderIconModel prepareEditAddressValidationFrame(boolean showBackButton,
                                                                          final View.OnClickListener leftClickListener, final View.OnClickListener rightClickListener, View.OnClickListener back) {

        final BindingHeaderModelBuilder headerModelBuilder =
                new BindingHeaderModelBuilder()
                        .setDescriptionTitle(R.string.systemaccess_myprofile_edit_address_validation_header)
                        .setBindingButtonBar(
                                AnalyticsUtils.createButtonbarBuilder(4)
                                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                                .setText(R.string.systemaccess_myprofile_edit_address_validation_button_back)
                                                .setClickListener(leftClickListener)
                                                .create())
                                        .setRightButtonModel(new BindingButtonModelBuilder()
                                                .setText(R.string.systemaccess_myprofile_edit_address_validation_button_continue)
                                                .setClickListener(rightClickListener)
                                                .create())
                                        .create()
                        );

        // Passes back rather than leftClickListener, so the caller chooses what the header arrow
        // does independently of the bar.
        if(showBackButton) {
            headerModelBuilder.useNavigationBackButton(back);
        }

        return headerModelBuilder.create();

    }

    /**
     * Builds the email edit frame with the same cancel/save layout as the address frame. The left
     * listener doubles as the navigation back action.
     */
    public BindingDialogHeaderIconModel prepareEditEmailAddressFrame(boolean showBackButton,
                                                                     final View.OnClickListener leftClickListener, final View.OnClickListener rightClickListener) {

        final BindingHeaderModelBuilder headerModelBuilder =
                new BindingHeaderModelBuilder()
                        .setDescriptionTitle(R.string.systemaccess_myprofile_edit_email_header)
                        .setBindingButtonBar(
                                AnalyticsUtils.createButtonbarBuilder(4)
                                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                                .setText(R.string.cancel)
                                                .setClickListener(leftClickListener)
                                                .create())
                                        .setRightButtonModel(new BindingButtonModelBuilder()
                                                .setText(R.string.systemaccess_myprofile_button_save)
                                                .setClickListener(rightClickListener)
                                                .create())
                                        .create()
                        );

        // Reuses leftClickListener, so leaving through the header matches pressing cancel.
        if(showBackButton) {
            headerModelBuilder.useNavigationBackButton(leftClickListener);
        }

        return headerModelBuilder.create();

    }

    /**
     * Builds the employment frame with cancel/save buttons. Like the validation frame, it takes
     * its own back listener for the header instead of reusing cancel's.
     */
    public BindingDialogHeaderIconModel prepareEditEmploymentDetailsFrame(boolean showBackButton,
                                                                     final View.OnClickListener leftClickListener, final View.OnClickListener rightClickListener, View.OnClickListener back) {

        final BindingHeaderModelBuilder headerModelBuilder =
                new BindingHeaderModelBuilder()
                        .setDescriptionTitle(R.string.systemaccess_myprofile_description_title_edit_employment)
                        .setBindingButtonBar(
                                AnalyticsUtils.createButtonbarBuilder(4)
                                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                                .setText(R.string.cancel)
                                                .setClickListener(leftClickListener)
                                                .create())
                                        .setRightButtonModel(new BindingButtonModelBuilder()
                                                .setText(R.string.systemaccess_myprofile_button_save)
                                                .setClickListener(rightClickListener)
                                                .create())
                                        .create()
                        );

        // Passes back, not leftClickListener, so cancel and header navigation can be handled
        // separately.
        if(showBackButton) {
            headerModelBuilder.useNavigationBackButton(back);
        }

        return headerModelBuilder.create();
    }

    /**
     * Builds the phone numbers frame with cancel and save buttons. With showBackButton, the header
     * back action reuses the cancel listener.
     */
    public BindingDialogHeaderIconModel prepareEditPhoneNumbersFrame(boolean showBackButton,
                                                                       final View.OnClickListener leftClickListener, final View.OnClickListener rightClickListener) {

        final BindingHeaderModelBuilder headerModelBuilder =
                new BindingHeaderModelBuilder()
                        .setDescriptionTitle(R.string.systemaccess_myprofile_description_title_edit_phone_numbers)
                        .setBindingButtonBar(
                                AnalyticsUtils.createButtonbarBuilder(4)
                                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                                .setText(R.string.cancel)
                                                .setClickListener(leftClickListener)
                                                .create())
                                        .setRightButtonModel(new BindingButtonModelBuilder()
                                                .setText(R.string.systemaccess_myprofile_button_save)
                                                .setClickListener(rightClickListener)
                                                .create())
                                        .create()
                        );
        // The header back arrow gets the same listener as cancel.
        if(showBackButton) {
            headerModelBuilder.useNavigationBackButton(leftClickListener);
        }

        return headerModelBuilder.create();
    }

    /**
     * Builds only a title and a navigation back button, with no button bar. Both buttons'
     * listeners therefore come from this one listener argument.
     */
    public BindingDialogHeaderIconModel prepareMyProfileFrame(boolean showHiddenBackbutton, View.OnClickListener listener) {

        final BindingHeaderModelBuilder headerModelBuilder =
                new BindingHeaderModelBuilder()
                        .setDescriptionTitle(R.string.systemaccess_myprofile_description_title_my_profile);

        // The null-listener call is made only when the flag is set. The call that follows passes
        // listener in both cases, and the model keeps whatever the builder holds after both calls.
        if(showHiddenBackbutton) {
            headerModelBuilder.useNavigationBackButton(null);
        }

        headerModelBuilder.useNavigationBackButton(listener);

        return headerModelBuilder.create();
    }

    /**
     * Sets no description title, unlike the other frames. The bar holds cancel and save buttons
     * labelled for the verification step, and no navigation back button is added to the header.
     */
    public BindingDialogHeaderIconModel prepareVerificationContactInformationFrame(final View.OnClickListener leftClickListener, final View.OnClickListener rightClickListener) {

        final BindingHeaderModelBuilder headerModelBuilder = new BindingHeaderModelBuilder();

        final BindingButtonbarModelBuilder buttonBarModelBuilder = AnalyticsUtils.createButtonbarBuilder(4)
                .setLeftButtonModel(new BindingButtonModelBuilder()
                        .setText(R.string.systemaccess_myprofile_edit_verification_contact_information_cancel_button)
                        .setClickListener(leftClickListener)
                        .create());

        // The right save button is added while the bar is being attached, so the bar is complete
        // before the header model is created.
        return headerModelBuilder.setBindingButtonBar(buttonBarModelBuilder
                        .setRightButtonModel(new BindingButtonModelBuilder()
                                .setText(R.string.systemaccess_myprofile_edit_verification_contact_information_save_button)
                                .setClickListener(rightClickListener)
                                .create())
                        .create())
                .create();

    }
}
