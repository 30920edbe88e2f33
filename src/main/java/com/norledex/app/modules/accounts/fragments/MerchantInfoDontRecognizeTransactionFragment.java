/*
 * Info screen shown when a user does not recognize a merchant transaction. configureArgs reads the
 * layout, message, title, buttons and pending flag from the arguments and builds the header model.
 * onCreateView picks a phone or larger-screen header layout and inflates the content layout into
 * its scroll view. onViewCreated sets up the toolbar on phones, binds the header model and fills
 * the info and link texts. Both later steps read fields that configureArgs sets, so it has to run
 * first.
 */
package com.norledex.app.modules.accounts.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.multiuse.provider.InfoFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderActionbarBinding;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.CustomLinkMovementMethod;

import ui.accessibility.TouchModeListener;
import app.ui.callbacks.BadgeClickListener;
import navigation.NavigateUpClickListener;

public class MerchantInfoDontRecognizeTransactionFragment extends InfoFragment implements CustomLinkMovementMethod.Listener {
    /**
     * Layout resource that is inflated into the scroll view; it is read from the layout_id
     * argument, so it is 0 when that key is absent.
     */
    protected int layoutResId;
    protected BindingDialogHeaderIconModel frameModel;
    protected String message;
    public ViewDataBinding binding;
    public boolean isPendingIndicator;

    @Override
    public void configureArgs(Bundle args) {
        layoutResId = args.getInt("layout_id");
        // A raw argument takes precedence over the message and message_string keys.
        if (args.containsKey("raw")) {
            message = getRawStringFromBundle(args, "raw");
        } else {
            message =
                    getStringFromBundle(
                            args,
                            "message",
                            "message_string"
                    );
        }
        isPendingIndicator = args.getBoolean("KEY_IS_PENDING_INDICATOR");
        BindingButtonbarModelBuilder builder = new BindingButtonbarModelBuilder();
        // Buttons from the button_list argument are added to the builder before its bar is created
        // for the header model below.
        setupButtons(args.getParcelableArrayList("button_list"), builder);
        final String title =
                getStringFromBundle(
                        args,
                        "title",
                        "title_string"
                );

        // The title may hold HTML, so it is parsed and flattened to plain text for the header
        // description.
        frameModel = new BindingHeaderModelBuilder()
                .setDescriptionTitle(Html.fromHtml(title).toString())
                .setBindingButtonBar(builder.create())
                .create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search item below would not be
        // hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The search item may not be in the menu, hence the null check.
        MenuItem item = menu.findItem(R.id.navigation_search);
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView;
        // Phones get the layout variant with an action bar, and other screens use the description
        // header variant. Both expose a scrollview, so the rest of the method works the same on
        // either.
        if (DisplayUtils.isPhoneLayout(getContext())) {
            LayoutBindingDialogHeaderActionbarBinding topBottomBinding = LayoutBindingDialogHeaderActionbarBinding.inflate(inflater, container, false);
            binding = topBottomBinding;
            scrollView = topBottomBinding.scrollview;
        } else {
            LayoutBindingDialogHeaderDescriptionBinding topBottomBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
            binding = topBottomBinding;
            scrollView = topBottomBinding.scrollview;
        }
        scrollView.setBackgroundResource(R.color.background_light);
        // Attaches the content layout named by the layout_id argument as a child of the scroll
        // view.
        inflater.inflate(layoutResId, scrollView, true);
        binding.getRoot().setOnTouchListener(new TouchModeListener(3));
        return binding.getRoot();
    }

    @Override
    public void onSetupToolbar(Toolbar toolbar) {
        // The host activity is cast to FrameworkActivity. The action bar is configured only when
        // an activity is attached and it returns a support action bar.
        FrameworkActivity activity = (FrameworkActivity) getActivity();
        ActionBar actionBar = null;
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
            actionBar = activity.getSupportActionBar();
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.button_selector_back_actionbar);
            actionBar.setHomeActionContentDescription(R.string.accessibility_button_go_back);
            toolbar.setNavigationOnClickListener(new NavigateUpClickListener(activity, 1));

            // Rebuilds the options menu so that it matches the newly set action bar.
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // attach toolbar to the actionbar and get it running
        if (DisplayUtils.isPhoneLayout(getContext())) {
            Toolbar toolbar = view.findViewById(R.id.actionbar);
            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
                onSetupToolbar(toolbar);
            }
        }

        // Binds the header model built in configureArgs to the inflated header layout.
        binding.setVariable(222, frameModel);
        TextView infoTextView = view.findViewById(R.id.info_text);
        // HTML in the message is rendered with its formatting; when there is no message, the text
        // view keeps its inflated text.
        if (StringUtils.isNotEmpty(message)) {
            infoTextView.setText(Html.fromHtml(message));
        }
        TextView linkTextView = view.findViewById(R.id.info_text_link);
        // This local shadows the message field, so the link text comes only from the pending or
        // posted string resource, chosen by the pending flag from the arguments.
        String message;
        if (isPendingIndicator) {
            message = getString(R.string.myaccounts_merchant_do_not_recognize_pending_transaction);
        } else {
            message = getString(R.string.myaccounts_merchant_do_not_recognize_posted_transaction);
        }

        if (StringUtils.isNotEmpty(message)) {
            linkTextView.setText(Html.fromHtml(message));
        }

        // Taps on the link text are handed to a BadgeClickListener that holds this fragment.
        linkTextView.setOnClickListener(new BadgeClickListener(this, 17));
    }

}
