package com.norledex.framework.controllers.multiuse;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.BoolRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.accessibility.AccessibilityStateDelegate;

import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTask;
import com.norledex.framework.R;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A DialogFragment that shows as a full-screen bottom sheet, a plain dialog or inline content. The
 * choice comes from state.fragmentMode.
 */
public class BaseFragment extends DialogFragment implements Toolbar.OnMenuItemClickListener, SystemBackHandlingPresenter.Listener {

    private static final String KEY_STATE = "KEY_STATE";
    /**
     * Default constructor.
     */
    public BaseFragment() {
    }

    public BaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public Toolbar toolbar;
    /**
     * Replaced as a whole on restore, so mode and theme survive recreation under KEY_STATE.
     */
    public BaseFragmentState state = new BaseFragmentState();

    public enum Mode{
        BOTTOM_SHEET,//shows in a full screen bottom sheet popup
        BOTTOM_SHEET_NO_STATUS_BAR_TINT,//shows in a bottom sheet popup with no status bar tint
        DIALOG,//shows in a popup dialog
        INLINE//goes inflow in the current view
    }

    public boolean isDialog(){
        return getDialog()!=null;
    }

    public int getStateTheme() {
        return state.theme;
    }

    /**
     * Takes effect only if set before onCreateDialog runs, which reads it. The default is INLINE.
     */
    public void setFragmentMode(Mode mode){
        state.fragmentMode = mode;
    }

    public void setTheme(int theme) {
        state.theme = theme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores state first, so every later step sees the saved mode and theme.
        onRestoreInstanceState(savedInstanceState);
        if(isDialog()){
            setupDialog(getDialog());
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if(savedInstanceState!=null){
            // Bundles written by onSaveInstanceState always carry KEY_STATE. Without that entry,
            // state would be set to null.
            this.state = (BaseFragmentState) savedInstanceState.getSerializable(KEY_STATE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_STATE,this.state);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both bottom sheet modes build the same dialog and differ only in fullScreen. DIALOG and
        // INLINE both fall through to a plain themed Dialog.
        if(state.fragmentMode == Mode.BOTTOM_SHEET){
            FullScreenBottomSheetDialog dialog = new FullScreenBottomSheetDialog(getActivity(),state.theme);
            dialog.fullScreen = true;
            setupDialog(dialog);
            return dialog;
        } else if (state.fragmentMode == Mode.BOTTOM_SHEET_NO_STATUS_BAR_TINT) {
            FullScreenBottomSheetDialog dialog = new FullScreenBottomSheetDialog(getActivity(),state.theme);
            dialog.fullScreen = false;
            setupDialog(dialog);
            return dialog;
        }
        Dialog dialog = new Dialog(getContext(),state.theme);
        setupDialog(dialog);
        return dialog;
    }

    public void setupDialog(Dialog dialog) {
        // requestFeature must run before the window gets its content, otherwise the platform
        // throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public boolean getBoolean(@BoolRes int id) {
        return getContext().getResources().getBoolean(id);
    }

    @Override
    public void onDestroyView() {
        // Clears the dismiss message of a retained dialog before its view goes away.
        if ((getDialog() != null) && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
        // Runs after super, so subclass teardown happens once the view is already destroyed.
        onDetachViewModels();
    }

    public void onDetachViewModels() {}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.addOnAttachStateChangeListener(new BottomSheetAttachListener(this));
        // The toolbar is optional. Without R.id.toolbar_base_fragment in the layout, neither the
        // menu listener nor onSetupToolbar is set up.
        this.toolbar = view.findViewById(R.id.toolbar_base_fragment);
        if(toolbar!=null){
            toolbar.setOnMenuItemClickListener(this);
            onSetupToolbar(toolbar);
        }
        if(!isDialog()){
            setupFragment(view);
        }
        // Called in both modes, after toolbar and inline setup.
        onAttachViewModels();
        if(isDialog()){
            // Only announces when a subclass returns a non-null getEntryAnnouncement. Dialogs
            // announce at once, while inline views post a task delayed by 200 ms.
            if(getView()!=null && getEntryAnnouncement()!=null){
                View attachedView = getView();
                attachedView.setAccessibilityDelegate(new AccessibilityStateDelegate(3));
                AccessibilityUtils.makeAccessibilityAnnouncement(getContext(),getEntryAnnouncement());
            }
        }else{
            if(getView()!=null && getEntryAnnouncement()!=null){
                getView().postDelayed(new AccountDetailsMortgageTask(this,12),200);
            }
        }
    }

    /**
     * The default null turns off the entry announcement.
     */
    public String getEntryAnnouncement(){
        return null;
    }

    /**
     * Called to Setup the MVVM Models and establish the app data bindings.
     */
    @Deprecated
    public void onAttachViewModels(){

    }

    /**
     * Called when the fragment is not shown as a dialog, to complete the Fragment specific part of the View Setup.
     * e.g: static content, listeners,animations,loaders and/or any other time consuming task.
     */
    public void setupFragment(View view) {

    }

    @Override
    public boolean onSystemBackKeyPressed() {
        // Returns true, so the caller treats back as consumed after the activity has handled it.
        getActivity().onBackPressed();
        //consumes the system back and handles it inside this fragment
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Menu clicks go to the hosting activity; requireActivity throws if the fragment is
        // detached.
        return requireActivity().onOptionsItemSelected(item);
    }

    public View.OnClickListener createBackListener() {
        return new BackButtonClickListener(this);
    }

    public void onSetupToolbar(Toolbar toolbar) {

    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * When using as a Bottom sheet, sets up the Behaviour of that bottom sheet:
     * it skips the collapsed state, expands fully on phones, and on tablets stays
     * non-hideable with a fixed peek height.
     */
    public void onSetupBehaviourBottomSheet (BottomSheetBehavior behavior) {
        behavior.setSkipCollapsed(true);
        if (DisplayUtils.isPhoneLayout(getContext())) {
            // A peek height beyond any screen height makes the sheet open at its full height.
            behavior.setPeekHeight(Integer.MAX_VALUE);
        }else{
            behavior.setHideable(false);
            // Tablets stay non-hideable and peek at the fixed_width dimension.
            behavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.fixed_width));
        }
        // This setter replaces any callback set earlier on the behaviour.
        behavior.setBottomSheetCallback(new BottomSheetDismissCallback(this));
    }
}
