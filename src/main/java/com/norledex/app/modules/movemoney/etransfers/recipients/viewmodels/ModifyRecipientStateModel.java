/*
 * Holds the layout mode of the modify-recipient screen in a data-binding ViewState that is
 * published through LiveData. The three modes are master section only, details section only, or
 * both with a divider between them. The show* methods switch all three flags together and call
 * notifyChange so every binding on the object refreshes, while each single setter notifies one
 * property id. These in-place changes reach data-binding observers of the ViewState but not
 * LiveData observers, which are told only when reset or setViewState puts a new instance into
 * viewStateData.
 */
package com.norledex.app.modules.movemoney.etransfers.recipients.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ModifyRecipientStateModel extends ViewModel
{
    public static class ViewState extends BaseObservable
    {
        public boolean showVerticalDivider;
        public boolean showDetailsSection;
        public boolean showMasterSection;
    
        /**
         * Derived from the two section flags; when both are false, all three derived getters
         * return false.
         */
        public boolean isShowDetailOnly()
        {
            return !showMasterSection && showDetailsSection;
        }
    
        @Bindable
        public boolean isShowDetailsSection()
        {
            return showDetailsSection;
        }
    
        public boolean isShowMasterDetail()
        {
            return isShowMasterSection() && isShowDetailsSection();
        }
    
        public boolean isShowMasterOnly()
        {
            return showMasterSection && !showDetailsSection;
        }
    
        @Bindable
        public boolean isShowMasterSection()
        {
            return showMasterSection;
        }
    
        @Bindable
        public boolean isShowVerticalDivider()
        {
            return showVerticalDivider;
        }
    
        public void setShowDetailsSection(boolean showDetailsSection)
        {
            this.showDetailsSection = showDetailsSection;
            // Notifies a single property id, unlike the show* methods, which call notifyChange to
            // refresh every binding on this object.
            notifyPropertyChanged(302);
        }
    
        public void setShowMasterSection(boolean showMasterSection)
        {
            this.showMasterSection = showMasterSection;
            notifyPropertyChanged(304);
        }
    
        public void setShowVerticalDivider(boolean showVerticalDivider)
        {
            this.showVerticalDivider = showVerticalDivider;
            notifyPropertyChanged(305);
        }
    
        /**
         * Sets all three flags in one step and raises one notifyChange rather than three single
         * notifications; of the show* methods, only showMasterDetail turns the divider on.
         */
        public void showDetailOnly()
        {
            showMasterSection = false;
            showVerticalDivider = false;
            showDetailsSection = true;
            notifyChange();
        }
    
        public void showMasterDetail()
        {
            showMasterSection = true;
            showVerticalDivider = true;
            showDetailsSection = true;
            notifyChange();
        }
    
        public void showMasterOnly()
        {
            showMasterSection = true;
            showVerticalDivider = false;
            showDetailsSection = false;
            notifyChange();
        }
    }
    
    public final MutableLiveData<ViewState>viewStateData = new MutableLiveData<>();
    
    public ModifyRecipientStateModel()
    {
        // Starts with a fresh ViewState whose flags are all false, so getViewState is non-null
        // right after construction; LiveData.setValue must run on the main thread, so construction
        // and reset must too.
        reset();
    }
    
    public ViewState getViewState()
    {
        // Returns the instance held in viewStateData itself; changing it through the show* methods
        // does not emit a new LiveData value.
        return viewStateData.getValue();
    }
    
    public LiveData<ViewState>getViewStateLiveData()
    {
        return viewStateData;
    }
    
    public void reset()
    {
        // Replacing the instance rather than clearing its flags is what emits a new value to
        // LiveData observers.
        viewStateData.setValue(new ViewState());
    }
    
    public void setViewState(ViewState viewState)
    {
        viewStateData.setValue(viewState);
    }
}
