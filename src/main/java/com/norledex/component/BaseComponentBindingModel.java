/*
 * Holds the observable state a BaseComponent binds to: label, text, action text and link, click
 * listener, enabled flag and a list of visual states. Plain properties notify data binding through
 * BR ids, while the state list and enabled flag are LiveData that can be observed with a lifecycle
 * owner. Every model starts with a single default State in its list; the deprecated
 * component-state and error-text accessors read and write that State whether or not it is still in
 * the list.
 */
package com.norledex.component;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.views.state.State;
import com.norledex.framework.ui.views.state.StateComponentBindingModelInterface;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BaseComponentBindingModel extends BaseObservable implements StateComponentBindingModelInterface {

    @Bindable
    public CharSequence label;

    @Bindable
    public CharSequence labelContentDescription;

    /**
     * Setting this field sends no property notification, so bindings that read it refresh only on
     * some other change.
     */
    @Nullable
    public AccessibilityModel accessibilityModel;

    @Nullable
    public AccessibilityModel getAccessibilityModel() {
        return accessibilityModel;
    }

    public void setAccessibilityModel(@Nullable AccessibilityModel accessibilityModel) {
        this.accessibilityModel = accessibilityModel;
    }

    public CharSequence getLabel() {
        return label;
    }

    public CharSequence getLabelContentDescription() {
        return labelContentDescription;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
        notifyPropertyChanged(BR.label);
    }

    public void setLabelContentDescription(CharSequence labelContentDescription) {
        this.labelContentDescription = labelContentDescription;
        notifyPropertyChanged(BR.labelContentDescription);
    }

    /**
     * setValue on this LiveData must run on the main thread, which applies to construction too
     * because the initializer below calls it.
     */
    public final MutableLiveData<List<State>> stateList = new MutableLiveData<>();

    public final State defaultState = new State("", ComponentState.DEFAULT);

    public State getDefaultState() {
        return defaultState;
    }

    {
        // the state list starts with the default state
        stateList.setValue(new LinkedList<>());
        // Instance initializers run in text order, so stateList and defaultState are already
        // assigned when this block adds the default state.
        if (stateList.getValue() != null) {
            stateList.getValue()
                     .add(defaultState);
        }
    }


    @Override
    @NotNull
    public LiveData<List<State>> getStateList() {
        return stateList;
    }


    /**
     * Replaces the whole list; the new list need not contain defaultState, and the deprecated
     * setters keep changing defaultState either way.
     */
    public void setStateList(List<State> stateList) {
        this.stateList.setValue(stateList);
        notifyPropertyChanged(BR.stateList);
    }


    @Deprecated
    // prefer getStateList()
    @Bindable
    public CharSequence getErrorText() {
        return defaultState.getStateText();
    }

    @Bindable
    public CharSequence text;

    /**
     * To indicate that users can change the internal state of this widget.
     */
    @Bindable
    public MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public View.OnClickListener listener;

    public CharSequence actionText;

    public String actionLink;

    public void setListener(final View.OnClickListener listener) {
        this.listener = listener;
        // notifyChange refreshes every bound property, not just the listener.
        notifyChange();
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public CharSequence getActionText() {
        return actionText;
    }

    public CharSequence getActionLink() {
        return actionLink;
    }

    public void setActionText(final CharSequence actionText) {
        this.actionText = actionText;
        notifyPropertyChanged(BR.actionText);
    }

    public void setActionLink(final String actionLink) {
        this.actionLink = actionLink;
        notifyPropertyChanged(BR.actionLink);
    }

    public boolean isEnabled() {
        // An enabled value that was never set reads as true, so a fresh model counts as enabled.
        if (enabled.getValue() == null) {
            return true;
        }
        return enabled.getValue();
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    @Deprecated
    @Bindable
    public ComponentState getComponentState() {
        return defaultState.getComponentState();
    }

    @Deprecated
    // prefer setStateList(List<State>)
    public void setComponentState(ComponentState componentState) {
        defaultState.setComponentState(componentState);
        // notifyChange refreshes every bound property, whereas setErrorText below notifies only
        // BR.errorText.
        notifyChange();
    }

    @Deprecated
    // prefer setStateList(List<State>)
    public void setErrorText(CharSequence errorText) {
        defaultState.setStateText(errorText);
        notifyPropertyChanged(BR.errorText);
    }

    public void setEnabled(boolean enabled) {
        // Updates the LiveData for lifecycle observers and notifies BR.enabled for data binding;
        // like the state list, it must run on the main thread.
        this.enabled.setValue(enabled);
        notifyPropertyChanged(BR.enabled);
    }

    public void setEnabledObserver(LifecycleOwner lifecycleOwner, Observer<Boolean> enabledObserver) {
        // Observers follow the owner's lifecycle; before any setEnabled call there is no value to
        // deliver, although isEnabled() already reports true.
        this.enabled.observe(lifecycleOwner, enabledObserver);
    }
}
