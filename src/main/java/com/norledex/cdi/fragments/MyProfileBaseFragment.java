package com.norledex.cdi.fragments;

import app.accessibility.AccessibilityStateDelegate;

import android.content.Context;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.norledex.cdi.listeners.MyProfileFlowCallback;
import com.norledex.cdi.tools.MyProfileFlowGenerator;
import com.norledex.framework.controllers.multiuse.BaseFragment;

/**
 * Common base of the my-profile panels (edit address, alternate address), shown as dialog
 * fragments through the panel manager; their buttons report to the host through the flow generator.
 */
public class MyProfileBaseFragment extends BaseFragment {

    public MyProfileFlowGenerator flowGenerator;

    /**
     * The spinner is announced as a control that opens a list.
     */
    public static void setSpinnerAccessibilityDelegate(Spinner spinner) {
        spinner.setAccessibilityDelegate(new AccessibilityStateDelegate(2));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The hosting activity must implement MyProfileFlowCallback.
        flowGenerator = new MyProfileFlowGenerator((MyProfileFlowCallback) context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        flowGenerator.destroy();
    }
}
