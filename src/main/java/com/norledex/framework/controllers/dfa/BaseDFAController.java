/*
 * Keeps one dialog fragment together with its arguments, its activity-info bundle and the host
 * that receives layout and intent requests. Callers run setup first, then create, which finds or
 * builds the fragment, then either attachToActivity for a full-screen host activity or
 * showAsDialog for a floating dialog. Both of those do nothing while fragment is null, so create
 * must come before them. The class's canonical name is the fragment tag on both paths, which is
 * how create finds an instance the FragmentManager already holds.
 */
package com.norledex.framework.controllers.dfa;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.norledex.framework.R;
import com.norledex.framework.fragments.BaseDialogFragment;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.tools.system.Log;

import java.util.ArrayList;

/**
 * DFA = Dialog Fragment Activity.
 * <p>
 * This utility class is for handling the lifecycle of a DialogFragment that needs to be used in both phone and tablet scenarios.
 * For the phone use case, an Activity is launched, and the DialogFragment is added to it.
 * For the tablet use case, the fragment is shown as a dialog.
 */
public class BaseDFAController {

    public Bundle activityInfo;
    public BaseDialogFragment fragment;
    public Bundle args;
    public Class dialogClass;
    public BaseDFAInterface host ;


    public void setup(Bundle activityInfo, BaseDFAInterface dfaInterface){
        this.host = dfaInterface;
        // Reads the three extras under the IntentExtras names that BaseDFALauncher.createIntent
        // writes; a missing extra leaves its field null.
        this.activityInfo = activityInfo.getParcelable(BaseDFALauncher.IntentExtras.ACTIVITY_INFO.name());
        this.dialogClass = (Class<?>) activityInfo.getSerializable(BaseDFALauncher.IntentExtras.DIALOG_CLASS.name());
        this.args = activityInfo.getParcelable(BaseDFALauncher.IntentExtras.ARGS.name());
    }

    public void setup(Bundle args, Class<? extends BaseDialogFragment> dialogClass, Bundle activityInfo, BaseDFAInterface dfaInterface){
        this.host = dfaInterface;
        this.args = args;
        this.dialogClass = dialogClass;
        this.activityInfo = activityInfo;
    }



    /**
     * Attach the fragment to the activity view. If the fragment is already associated, don't replace it.
     */
    public void attachToActivity(FragmentManager fm){
        if(fragment != null){
            host.onSetContentView();
            // The host hook runs before any layout from the activity info is applied, and a layout
            // is set only when ARG_LAYOUT_ID is present.
            if(getActivityArgs().containsKey(ActivityArgsBuilder.ARG_LAYOUT_ID)){

                host.setContentView(getActivityArgs().getInt(ActivityArgsBuilder.ARG_LAYOUT_ID));
            }
            // A fragment restored by the FragmentManager is already added, so adding it again is
            // skipped.
            if(!fragment.isAdded()){
                fm.beginTransaction().add(R.id.container,fragment,dialogClass.getCanonicalName()).commit();
            }
        }
    }

    /**
     * Create the fragment, or find an existing one.
     */
    @SuppressWarnings("unchecked")
    public void create(FragmentManager fm){
        // On recreation the existing fragment is reused as it is; the arguments and header buttons
        // below are applied only to a newly built one.
        this.fragment = (BaseDialogFragment) fm.findFragmentByTag(dialogClass.getCanonicalName());
        if(this.fragment == null) {
            try {
                if (dialogClass != null) {
                    // Reflection needs a public no-argument constructor; on either failure the
                    // error is logged and fragment stays null.
                    this.fragment = (BaseDialogFragment) dialogClass.newInstance();
                }
            } catch (InstantiationException e) {
                Log.e(this, e);
                return;
            } catch (IllegalAccessException e) {
                Log.e(this, e);
                return;
            }

            if(args == null){
                args = new Bundle();
            }

            // The activity info rides inside the fragment arguments under ActivityArgsBuilder.TAG;
            // when args was given, this writes into the caller's bundle itself.
            args.putParcelable(ActivityArgsBuilder.TAG, activityInfo);

            this.fragment.setArguments(args);

            if(activityInfo != null){

                //Allow fragments to setup header buttons if they are a BaseDialogHeaderFragment
                if(this.fragment instanceof BaseDialogHeaderFragment && activityInfo.containsKey(ActivityArgsBuilder.ARG_BUTTON_LIST)){
                    BaseDialogHeaderFragment dialogHeaderFragment = (BaseDialogHeaderFragment)this.fragment;
                    ArrayList<Bundle> buttonList = activityInfo.getParcelableArrayList(ActivityArgsBuilder.ARG_BUTTON_LIST);
                    if(buttonList !=null){
                        for(Bundle button: buttonList){

                            int buttonId = button.getInt(ActivityArgsBuilder.ARG_BUTTON_ID, 0);
                            Intent buttonIntent = button.getParcelable(ActivityArgsBuilder.ARG_BUTTON_INTENT);
                            button.getInt(ActivityArgsBuilder.ARG_BUTTON_COLOR, 0);

                            // A string label takes precedence; otherwise the resource id is used,
                            // which reads as 0 when neither was stored.
                            if(button.containsKey("button_label_string")){
                                String buttonText = button.getString("button_label_string");
                                dialogHeaderFragment.setButtonLabel(buttonId, buttonText);
                            } else {
                                int labelRes = button.getInt(ActivityArgsBuilder.ARG_BUTTON_LABEL);
                                dialogHeaderFragment.setButtonLabel(buttonId, labelRes);
                            }

                            // A button stored without an intent still gets a listener, but
                            // clicking it does nothing.
                            dialogHeaderFragment.setButtonListener(buttonId, view -> {
                                if(buttonIntent != null) {
                                    host.launchDFAIntent(buttonIntent);
                                }
                            });
                        }
                    }
                }
            }

        }
    }

    public Bundle getActivityArgs(){
        return activityInfo;
    }

    public BaseDialogFragment getFragment(){
        return fragment;
    }

    public int getModule(){
        return activityInfo.getInt(ActivityArgsBuilder.ARG_MODULE);
    }

    /**
     * Launch the fragment as a dialog.
     */
    public void showAsDialog(FragmentManager fm){
        if(fragment != null && !fragment.isAdded()){
            fragment.setAllowEnterTransitionOverlap(false);
            // Only the presence of the make_modal key counts, not its value; such a dialog cannot
            // be dismissed by back or by touching outside it.
            if(args != null && args.containsKey("make_modal")){
                fragment.setCancelable(false);
            }
            fragment.show(fm, dialogClass.getCanonicalName());
        }
    }
}
