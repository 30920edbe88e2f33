package com.norledex.framework.controllers.dfa;

import app.tasks.BrIdStringLookup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.fragments.BaseDialogFragment;
import com.norledex.tools.basic.Utils;
import com.google.gson.internal.Primitives;

/**
 * This utility class should be in your parent controller. It will detect screen size, and display
 * your Dialog Fragment intelligently.
 *
 * On phones, it will add your DF to a BaseDFAHelper Activity, and display it.
 * On Tablets, it will show your DF as a Dialog.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
@Deprecated
public class BaseDFALauncher<F extends BaseDialogFragment>{

    public Bundle fragmentArgs;
    public Bundle activityArgs;
    public Class dialogClass;
    public Class activityClass;
    public BaseDFAController controller;


    // The enum constant names serve as the intent extra keys, matched by BaseDFAController.setup.
    public enum IntentExtras {
        DIALOG_CLASS,
        ARGS,
        ACTIVITY_INFO,
    }

    public BaseDFALauncher(){
    }

    /**
     * This method will configure the DFAL to display your Dialog Fragment on tablets, or on phones with a back button.
     *
     * The default activity (BaseDFAHelperActivity) will be used to host the fragment.
     */
    public void setup(@NonNull Class<F> dialogClass, @Nullable Bundle fragmentArgs, @Nullable ActivityArgsBuilder activityArgsBuilder){
        setup(dialogClass, fragmentArgs, getDefaultActivityClass(), activityArgsBuilder);
    }

    /**
     * This method will configure the DFAL to display your Dialog Fragment on tablets, or on phones with a back button.
     *
     * You can customize the activity by serving a different Activity subclass that implements 'BaseDFAInterface'.
     */
    public <A extends FragmentActivity & BaseDFAInterface> void setup(@NonNull Class<F> dialogClass, @Nullable Bundle fragmentArgs, @NonNull Class<A> activityClass, @Nullable ActivityArgsBuilder activityArgsBuilder){

        // A null builder still gets an empty button list, so the controller always sees
        // ARG_BUTTON_LIST.
        if (activityArgsBuilder == null){
            activityArgsBuilder = new ActivityArgsBuilder();
        }

        // Buttons added to the builder after this call will not be shown.
        activityArgsBuilder.setupButtons();

        this.dialogClass = dialogClass;
        this.fragmentArgs = fragmentArgs;
        this.activityClass = activityClass;
        this.activityArgs = activityArgsBuilder.getArgs();
    }

    /**
     * This method will configure the DFAL to display your Dialog Fragment on tablets, or on phones with a back button.
     *
     * You can customize the activity by serving a different Activity subclass that implements 'BaseDFAInterface'.
     */
    public <A extends FragmentActivity & BaseDFAInterface> void setup(@NonNull Class<F> dialogClass, @Nullable Bundle fragmentArgs, @NonNull Class<A> activityClass, @Nullable Bundle activityInfo) {

        // A supplied bundle is used as it is, so it must already hold ARG_BUTTON_LIST if it is to
        // have buttons.
        if(activityInfo == null){
            ActivityArgsBuilder activityArgsBuilder = new ActivityArgsBuilder();
            activityArgsBuilder.setupButtons();
            activityInfo = activityArgsBuilder.getArgs();
        }
        this.dialogClass = dialogClass;
        this.fragmentArgs = fragmentArgs;
        this.activityClass = activityClass;
        this.activityArgs = activityInfo;
    }

    /**
     * Create an activity intent that will show the fragment with optional arguments.
     */
    @NonNull
    public final Intent createIntent(Context context){
        Intent intent  = new Intent(context, activityClass);
        intent.putExtra(IntentExtras.ARGS.name(), fragmentArgs);
        // The Class is passed as a Serializable extra and read back with getSerializable.
        intent.putExtra(IntentExtras.DIALOG_CLASS.name(), dialogClass);
        intent.putExtra(IntentExtras.ACTIVITY_INFO.name(), activityArgs);
        return intent;
    }

    @NonNull
    public <A extends FragmentActivity & BaseDFAInterface> Class<A> getDefaultActivityClass(){
        return (Class<A>) (Class) BaseDFAHelperActivity.class;
    }

    /**
     * Gets the current Dialog Fragment, if associated.
     */
    public F getDialog(){
        if(controller  != null){
            // This returns null when the controller exists but has no fragment, because casting
            // null succeeds.
            return (F) Primitives.wrap(dialogClass).cast(controller.getFragment());
        }
        return null;
    }

    /**
     * TRUE if the Dfal is currently in Dialogmode.
     */
    public boolean isDialog(){
        // This is true only after showDialog has created a fragment; launching in activity mode
        // never sets controller.
        return controller  != null && controller.getFragment() != null;
    }


    /**
     * Forgets the dialog after it was cancelled, so the next showDialog builds a new one.
     */
    public void cancel() {
        controller = null;
    }

    public void setFragmentArgs(Bundle fragmentArgs) {
        this.fragmentArgs = fragmentArgs;
    }


    /**
     * Launch the activity to display your fragment.
     */
    public void showActivity(Context context){
        context.startActivity(createIntent(context));
    }

    /**
     * Launch the activity to display your fragment.
     */
    public void showActivityForResult(FragmentActivity activity, int requestCode){
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    /**
     * Launch the Fragment as a dialog.
     */
    public void showDialog(FragmentActivity activity){
        // The controller is built once and reused, so later changes to args are ignored after the
        // first showDialog call.
        if(controller == null) {
            BrIdStringLookup repo = new BrIdStringLookup(activity, 6);
            controller =  new BaseDFAController();
            controller.setup(fragmentArgs, dialogClass, activityArgs, repo);
            controller.create(activity.getSupportFragmentManager());
        }
        // Showing the dialog on a finishing activity is skipped, but the controller is still
        // created.
        if(!activity.isFinishing()) {
            controller.showAsDialog(activity.getSupportFragmentManager());
        }
    }

    /**
     * Determine whether we should launch the fragment as a Dialog or as its own Activity.
     */
    public void start(FragmentActivity activity){
        if(Utils.isTablet(activity)){
            showDialog(activity);
        } else {
            showActivity(activity);
        }
    }

    /**
     * Determine whether we should launch the fragment for result as a Dialog or as its own Activity.
     */
    public void startForResult(FragmentActivity activity, int requestCode){
        if(Utils.isTablet(activity)){
            // On tablets the request code is ignored; no activity result will be delivered.
            showDialog(activity);
        } else {
            showActivityForResult(activity, requestCode);
        }
    }


}
