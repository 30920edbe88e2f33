package com.norledex.framework.controllers.multiuse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.norledex.framework.R;
import com.norledex.framework.ui.databinding.LayoutBindingActionbarBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.SupportUtils;

/**
 * Wraps the fragment content in an action bar header when the device is not on a tablet layout.
 */
@Deprecated
public abstract class BaseHeaderFragment extends BaseFragment {

    public LayoutBindingActionbarBinding headerBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On non-tablet layouts, the content is attached inside the header's mainContainer and the
        // header root is returned. On tablets, the content is returned bare and headerBinding
        // stays null, so every header setter does nothing.
        if (!DisplayUtils.isTabletLayout(getContext())) {
            headerBinding = LayoutBindingActionbarBinding.inflate(inflater, container, false);
            // The return value is ignored because the content is already attached to
            // mainContainer.
            onInflateContainer(inflater,headerBinding.mainContainer,true);
            return headerBinding.getRoot();
        }
        else{
            return onInflateContainer(inflater,container,false);
        }
    }

    /**
     * Called in the fragment onCreateView, when there is the need to attach the main content view.
     * For Non interventions on the container and default behaviour a simple call to
     *
     *      return inflater.inflate(contentLayoutId,root, attachToRoot);
     *  is enough .
     */
    public abstract View onInflateContainer(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,boolean attachToRoot);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(DisplayUtils.isPhoneLayout(getContext())) {
            //on phones the header's own toolbar is shown and set up
            Toolbar toolbar = view.findViewById(R.id.actionbar);
            if(toolbar!=null){
                toolbar.setVisibility(View.VISIBLE);
                onSetupToolbar(toolbar);
            }
        }
        // Runs once the view exists, so empty header fields start hidden.
        updateTextVisibility();
    }

    /**
     * Sets the header title, rendered from HTML, when a header is present and the title is not empty.
     */
    public void setHeaderTitle(CharSequence title) {
        // A null or empty title leaves the previous title in place. The title text is parsed as
        // HTML.
        if (headerBinding != null && headerBinding.navigationTitle != null && !StringUtils.isEmpty(title)) {
            headerBinding.navigationTitle.setText(SupportUtils.convertHtml(String.valueOf(title)));
        }
        updateTextVisibility();
    }

    public void setHeaderSubtitle(CharSequence title) {
        if (headerBinding != null && headerBinding.navigationSubtitle != null) {
            // Set as given, even when empty; an empty value then hides the subtitle below.
            headerBinding.navigationSubtitle.setText(title);
        }
        updateTextVisibility();
    }

    public void setHeaderSubtitleContentDescription(CharSequence contentDescription) {
        if (headerBinding != null && headerBinding.navigationSubtitle != null) {
            headerBinding.navigationSubtitle.setContentDescription(contentDescription);
        }
        updateTextVisibility();
    }
    /**
     * Hides all the fields it has if they are empty
     */
    public final void updateTextVisibility() {
        // A field is hidden only when its text equals the empty string, and shown otherwise.
        if (headerBinding != null) {
            if (headerBinding.navigationTitle != null) {
                if(headerBinding.navigationTitle.getText().equals("")){
                    headerBinding.navigationTitle.setVisibility(View.GONE);
                }
                else{
                    headerBinding.navigationTitle.setVisibility(View.VISIBLE);
                }
            }
            if (headerBinding.navigationSubtitle != null) {
                if(headerBinding.navigationSubtitle.getText().equals("")){
                    headerBinding.navigationSubtitle.setVisibility(View.GONE);
                }
                else{
                    headerBinding.navigationSubtitle.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sets up the header title, navigation icon and menu.
     *
     * @param defaultTitle               The text content to set.
     * @param defaultIconResId           The icon resource id to set on the navigation part of the header.
     * @param contentDescriptionResId    The string resource id containing the content description for the navigation icon.
     * @param onBackAction               The new listener or {@code null}.
     */
    public void setupHeaderLayout(CharSequence defaultTitle, @DrawableRes int defaultIconResId, @StringRes int contentDescriptionResId, View.OnClickListener onBackAction, @MenuRes int menu, Toolbar.OnMenuItemClickListener menuClickListener) {
        // Everything here is skipped when there is no header or the title is empty, including icon
        // and menu. A zero resource id skips its part.
        if (headerBinding != null && headerBinding.navigationTitle != null && !StringUtils.isEmpty(defaultTitle)) {
            setHeaderTitle(defaultTitle);
            if(defaultIconResId != 0) {
                headerBinding.actionbar.setNavigationIcon(defaultIconResId);
                // The description and back listener are only applied when an icon was set.
                if (contentDescriptionResId != 0) {
                    headerBinding.actionbar.setNavigationContentDescription(contentDescriptionResId);
                }
                headerBinding.actionbar.setNavigationOnClickListener(onBackAction);
            }
            if (menu != 0) {
                // inflateMenu adds to the existing items, so calling this twice duplicates the
                // menu.
                headerBinding.actionbar.inflateMenu(menu);
                headerBinding.actionbar.setOnMenuItemClickListener(menuClickListener);
            }
        }
        updateTextVisibility();
    }

    public LayoutBindingActionbarBinding getHeaderBinding() {
        return headerBinding;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the whole options menu, including items added earlier by the activity.
        menu.clear();
    }
}
