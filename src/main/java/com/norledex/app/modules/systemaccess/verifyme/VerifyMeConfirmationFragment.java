/*
 * Shows the confirmation content and a single action button, and reports the press to the host
 * activity. createArgs writes the title, subtitle, button label and image id into a Bundle, and
 * onCreate reads them back into a ConfirmationModel. onCreateView builds a header-and-description
 * layout with the content layout inflated into its scroll view. onViewCreated then binds the model
 * and a header model made by DigitalAssetFrameGenerator from the button label and a click listener
 * wrapping this fragment. The host must implement VerifyMeConfirmationFragmentListener, because
 * onAttach casts the context to it.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.norledex.app.databinding.FragmentSystemaccessVerifymeConfirmationBinding;
import com.norledex.app.modules.systemaccess.verifyme.tools.DigitalAssetFrameGenerator;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;

public class VerifyMeConfirmationFragment extends BaseFragment {

    /**
     * Created in onCreate, which runs before onCreateView and onViewCreated bind it.
     */
    public ConfirmationModel model;

    public LayoutBindingDialogHeaderDescriptionBinding headerBinding;
    public FragmentSystemaccessVerifymeConfirmationBinding contentBinding;

    /**
     * Assigned in onAttach from the host context; setListener can replace it afterwards.
     */
    public VerifyMeConfirmationFragmentListener listener;



    /**
     * Uses the same keys that onCreate reads, so arguments built here map straight onto
     * ConfirmationModel fields.
     */
    public static Bundle createArgs(String title, String subTitle, String nextLabel, @DrawableRes int imageId) {
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(SUBTITLE_KEY, subTitle);
        args.putString(NEXTLABEL_KEY, nextLabel);
        args.putInt(IMAGE_KEY, imageId);
        return args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host context does not implement the listener
        // interface.
        listener = (VerifyMeConfirmationFragmentListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ConfirmationModel();
        // Without arguments, the model's strings stay null and imageId stays 0. With arguments but
        // a missing key, the defaults are "" and 0.
        if (getArguments() != null) {
            model.title = getArguments().getString(TITLE_KEY, "");
            model.subTitle = getArguments().getString(SUBTITLE_KEY, "");
            model.nextLabel = getArguments().getString(NEXTLABEL_KEY, "");
            model.imageId = getArguments().getInt(IMAGE_KEY, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
        // The header area of the shared dialog layout is hidden, so only the scroll view content
        // shows.
        headerBinding.header.setVisibility(View.GONE);
        headerBinding.scrollview.setFillViewport(true);
        // attachToParent is true, so the content layout becomes a child of the scroll view. This
        // call uses getLayoutInflater() rather than the inflater passed in.
        contentBinding = FragmentSystemaccessVerifymeConfirmationBinding.inflate(getLayoutInflater(), headerBinding.scrollview, true);

        // stretch the scroll view to its parent's height
        ViewGroup.LayoutParams params = headerBinding.scrollview.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        headerBinding.scrollview.setLayoutParams(params);
        headerBinding.scrollview.setFillViewport(true);
        return headerBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreate because contentBinding only exists once
        // onCreateView has run.
        contentBinding.setModel(model);

        // Only nextLabel and the click listener go into the header model; the title, subtitle and
        // image reach the screen only through contentBinding's model.
        BindingDialogHeaderIconModel headerModel = new DigitalAssetFrameGenerator().prepareConfirmation(
                model.nextLabel,
                new VerifyMeConfirmationDoneClickListener(this));
        headerBinding.setModel(headerModel);
    }

    public void setListener(VerifyMeConfirmationFragmentListener listener) {
        this.listener = listener;
    }

    public interface VerifyMeConfirmationFragmentListener {
        void confirmationDoneClicked();
    }

    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String SUBTITLE_KEY = "SUBTITLE_KEY";
    public static final String NEXTLABEL_KEY = "NEXTLABEL_KEY";
    public static final String IMAGE_KEY = "IMAGE_KEY";

    public static final class ConfirmationModel {
        public String title;
        public String subTitle;
        public String nextLabel;
        @DrawableRes public int imageId;

        /**
         * Data binding adapters are static and global, so this one applies wherever a layout binds
         * an int to android:src, not only in this fragment's layout.
         */
        @BindingAdapter("android:src")
        public static void setImageResource(ImageView view, int resource) {
            view.setImageResource(resource);
        }
    }
}
