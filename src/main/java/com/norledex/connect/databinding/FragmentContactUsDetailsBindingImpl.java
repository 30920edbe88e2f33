/*
 * Keeps the contact-us details views in step with a ContactUsViewModel. Views are located once by
 * mapBindings. After that, setViewModel, LiveData callbacks and invalidateAll each set bits in the
 * shared mDirtyFlags word and request a rebind. executeBindings then takes and clears that word
 * under the instance lock and re-reads only the model values whose bits are set. It re-registers
 * observers on the LiveData it reads, then writes text, content descriptions and visibility to the
 * matching views. Bits 6 (model replaced) and 7 (full invalidation) are in every mask, so either
 * one refreshes everything.
 */
package com.norledex.connect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.connect.BR;
import com.norledex.connect.R;

/**
 * Every access to mDirtyFlags in this class is wrapped in synchronized(this), so flag updates from
 * callbacks and the binding pass do not interleave.
 */
public class FragmentContactUsDetailsBindingImpl extends FragmentContactUsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to slots 8 to 20 of the bindings array; slots 0 to 7 are filled from
     * view tags, which is why the constructor clears those tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered; the follow-us view is instead located by ID into
        // slot 8 and bound separately.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_details_follow_us, 8);
        sViewsWithIds.put(R.id.contact_us_details_branch_street_view_image, 9);
        sViewsWithIds.put(R.id.contact_us_details_chat, 10);
        sViewsWithIds.put(R.id.contact_us_details_osab_container, 11);
        sViewsWithIds.put(R.id.contact_us_financial_advisor_avatar, 12);
        sViewsWithIds.put(R.id.contact_us_details_osab_book, 13);
        sViewsWithIds.put(R.id.contact_us_details_osab_review, 14);
        sViewsWithIds.put(R.id.contact_us_details_find_us_container, 15);
        sViewsWithIds.put(R.id.contact_us_details_find_us, 16);
        sViewsWithIds.put(R.id.contact_us_details_category_container, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.contact_us_details_select_category, 19);
        sViewsWithIds.put(R.id.recycler, 20);
    }
    /**
     * LinearLayout from slot 1 that has no public field; it is held only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree into a 21-element array (slots 0 to 20), and the private
     * constructor unpacks that array.
     */
    public FragmentContactUsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one for each LiveData id 0 to 5 handled in
        // onFieldChange; each slot is cast to its view type, and the two nulls go to
        // contactusDisplay and scrollview, which no slot feeds.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (bindings[8] != null) ? com.norledex.connect.databinding.StubFollowUsBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[14]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , null
            );
        // Clears the tags that were used to find these views, so the tags do not stay on the views
        // once mapping is done.
        this.contactUsDetailsChatContainer.setTag(null);
        this.contactUsFinancialAdvisorName.setTag(null);
        this.contactUsFinancialAdvisorPhone.setTag(null);
        this.contactUsFinancialAdvisorProfileComponent.setTag(null);
        this.contactUsOsabHeader.setTag(null);
        this.contactUsOsabSubheader.setTag(null);
        this.coordinateLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so that later lookups from the root can
        // return it.
        setRootTag(root);
        // Schedules the first full bind even before any model is set; with a null model, every
        // read is skipped and the views receive the default locals.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80: bit 7 is in every mask that executeBindings checks, so on its
     * own it forces every read and every view write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including the all-ones starting value of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id; only BR.viewModel is accepted, and any other id returns false
     * with nothing changed. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norledex.connect.contactus.viewmodel.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 6, so the next pass re-reads every model value;
     * notifyPropertyChanged informs listeners of the bindable property, and requestRebind
     * schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable com.norledex.connect.contactus.viewmodel.ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes LiveData callbacks by the local id given to updateLiveDataRegistration; unknown ids
     * return false. Ids 2 and 3 both come from isFinancialAdvisorInformationAvailable, each with
     * its own bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumberAccessibilityDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFinancialAdvisorPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFinancialAdvisorInformationAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFinancialAdvisorInformationAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFinancialAdvisorName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContactUsMeetWithUsTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) only when fieldId is BR._all and then returns true to report a change; any
     * other fieldId leaves the flags unchanged.
     */
    private boolean onChangeViewModelPhoneNumberAccessibilityDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneNumberAccessibilityDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 1 (0x2), which feeds the phone text.
     */
    private boolean onChangeViewModelFinancialAdvisorPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelFinancialAdvisorPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 2 (0x4), which feeds the profile visibility.
     */
    private boolean onChangeViewModelFinancialAdvisorInformationAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFinancialAdvisorInformationAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 3 (0x8), which feeds the subheader visibility.
     */
    private boolean onChangeViewModelIsFinancialAdvisorInformationAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFinancialAdvisorInformationAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 4 (0x10), which feeds the name text and its content description.
     */
    private boolean onChangeViewModelFinancialAdvisorName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFinancialAdvisorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 5 (0x20), which feeds the contactUsOsabHeader text.
     */
    private boolean onChangeViewModelContactUsMeetWithUsTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelContactUsMeetWithUsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: if only the name LiveData fires, the word is 0x10. Then 0x10 & 0xd0 is nonzero
     * while every other mask gives zero, so only the name is re-read and only
     * contactUsFinancialAdvisorName gets new text and description.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets a fresh
        // bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. Each write below uses the same mask as its read block,
        // so a default reaches a view only when the model or its LiveData is null.
        java.lang.String viewModelPhoneNumberAccessibilityDescription = null;
        com.norledex.connect.contactus.viewmodel.ContactUsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumberAccessibilityDescriptionJavaLangStringViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFinancialAdvisorInformationAvailableViewModel = null;
        boolean viewModelIsFinancialAdvisorInformationAvailableViewModelGetValueNotViewModelIsFinancialAdvisorInformationAvailableViewModelJavaLangBooleanNotViewModelIsFinancialAdvisorInformationAvailableViewModelGetValueUnboxJavaLangBooleanFalse = false;
        java.lang.String viewModelFinancialAdvisorPhoneNumberCharSequence = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFinancialAdvisorPhoneNumberJavaLangStringViewModel = null;
        java.lang.Boolean viewModelIsFinancialAdvisorInformationAvailableViewModelGetValue = null;
        int viewModelIsChatVisibleViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFinancialAdvisorInformationAvailable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContactUsMeetWithUsTitle1 = null;
        java.lang.Boolean viewModelIsFinancialAdvisorInformationAvailableViewModelGetValueViewModelIsFinancialAdvisorInformationAvailableViewModelGetValueJavaLangBoolean = null;
        boolean viewModelIsFinancialAdvisorInformationAvailableViewModelGetValueViewModelIsFinancialAdvisorInformationAvailableViewModelGetValueUnboxJavaLangBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFinancialAdvisorNameJavaLangStringViewModel = null;
        java.lang.String viewModelContactUsMeetWithUsTitleCharSequence = null;
        java.lang.String viewModelFinancialAdvisorNameCharSequence1 = null;
        java.lang.Boolean viewModelIsFinancialAdvisorInformationAvailableViewModelGetValueJavaLangBoolean = null;

        // 0xff covers bits 0 to 7; a word with none of them set skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // isChatVisible is a plain call, not LiveData, so it is re-read only under mask 0xc0,
            // that is, when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isChatVisible()
                        viewModelIsChatVisibleViewVisibleViewGone = viewModel.isChatVisible();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.phoneNumberAccessibilityDescription
                        viewModelPhoneNumberAccessibilityDescriptionJavaLangStringViewModel = viewModel.getPhoneNumberAccessibilityDescription();
                    }
                    // Registers an observer on this LiveData under local id 0, in place of any
                    // earlier one; with a null model it passes null, which ends the observation.
                    updateLiveDataRegistration(0, viewModelPhoneNumberAccessibilityDescriptionJavaLangStringViewModel);


                    // A null LiveData leaves the description null, and that null is then set as
                    // the phone's content description.
                    if (viewModelPhoneNumberAccessibilityDescriptionJavaLangStringViewModel != null) {
                        // read ViewModel.phoneNumberAccessibilityDescription.getValue()
                        viewModelPhoneNumberAccessibilityDescription = viewModelPhoneNumberAccessibilityDescriptionJavaLangStringViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.financialAdvisorPhoneNumber
                        viewModelFinancialAdvisorPhoneNumberJavaLangStringViewModel = viewModel.getFinancialAdvisorPhoneNumber();
                    }
                    // Id 1 is separate from id 0, so the phone text and its spoken description
                    // update independently.
                    updateLiveDataRegistration(1, viewModelFinancialAdvisorPhoneNumberJavaLangStringViewModel);


                    if (viewModelFinancialAdvisorPhoneNumberJavaLangStringViewModel != null) {
                        // read ViewModel.financialAdvisorPhoneNumber.getValue()
                        viewModelFinancialAdvisorPhoneNumberCharSequence = viewModelFinancialAdvisorPhoneNumberJavaLangStringViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.isFinancialAdvisorInformationAvailable()
                        viewModelIsFinancialAdvisorInformationAvailable = viewModel.isFinancialAdvisorInformationAvailable();
                    }
                    // Id 2 keeps the boxed Boolean, possibly null, unchanged for the profile
                    // visibility adapter.
                    updateLiveDataRegistration(2, viewModelIsFinancialAdvisorInformationAvailable);


                    if (viewModelIsFinancialAdvisorInformationAvailable != null) {
                        // read ViewModel.isFinancialAdvisorInformationAvailable().getValue()
                        viewModelIsFinancialAdvisorInformationAvailableViewModelGetValueJavaLangBoolean = viewModelIsFinancialAdvisorInformationAvailable.getValue();
                    }


                    // read ViewModel.isFinancialAdvisorInformationAvailable().getValue()
                    viewModelIsFinancialAdvisorInformationAvailableViewModelGetValue = viewModelIsFinancialAdvisorInformationAvailableViewModelGetValueJavaLangBoolean;
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.isFinancialAdvisorInformationAvailable()
                        viewModelIsFinancialAdvisorInformationAvailableViewModel = viewModel.isFinancialAdvisorInformationAvailable();
                    }
                    // The same model call again under id 3; when both calls return one LiveData, a
                    // change reaches both ids and sets bits 2 and 3.
                    updateLiveDataRegistration(3, viewModelIsFinancialAdvisorInformationAvailableViewModel);


                    // safeUnbox turns null into false before the negation. Example: value true
                    // gives the profile true and the subheader false; value null gives the profile
                    // null and the subheader true.
                    if (viewModelIsFinancialAdvisorInformationAvailableViewModel != null) {
                        // read ViewModel.isFinancialAdvisorInformationAvailable().getValue()
                        viewModelIsFinancialAdvisorInformationAvailableViewModelGetValueViewModelIsFinancialAdvisorInformationAvailableViewModelGetValueJavaLangBoolean = viewModelIsFinancialAdvisorInformationAvailableViewModel.getValue();
                    }


                    // read ViewModel.isFinancialAdvisorInformationAvailable().getValue()
                    viewModelIsFinancialAdvisorInformationAvailableViewModelGetValueViewModelIsFinancialAdvisorInformationAvailableViewModelGetValueUnboxJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFinancialAdvisorInformationAvailableViewModelGetValueViewModelIsFinancialAdvisorInformationAvailableViewModelGetValueJavaLangBoolean);


                    // read !ViewModel.isFinancialAdvisorInformationAvailable().getValue()
                    viewModelIsFinancialAdvisorInformationAvailableViewModelGetValueNotViewModelIsFinancialAdvisorInformationAvailableViewModelJavaLangBooleanNotViewModelIsFinancialAdvisorInformationAvailableViewModelGetValueUnboxJavaLangBooleanFalse = !viewModelIsFinancialAdvisorInformationAvailableViewModelGetValueViewModelIsFinancialAdvisorInformationAvailableViewModelGetValueUnboxJavaLangBoolean;
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.financialAdvisorName
                        viewModelFinancialAdvisorNameJavaLangStringViewModel = viewModel.getFinancialAdvisorName();
                    }
                    // Id 4 observes the name; a single value feeds both the text and the
                    // description below.
                    updateLiveDataRegistration(4, viewModelFinancialAdvisorNameJavaLangStringViewModel);


                    if (viewModelFinancialAdvisorNameJavaLangStringViewModel != null) {
                        // read ViewModel.financialAdvisorName.getValue()
                        viewModelFinancialAdvisorNameCharSequence1 = viewModelFinancialAdvisorNameJavaLangStringViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.contactUsMeetWithUsTitle
                        viewModelContactUsMeetWithUsTitle1 = viewModel.getContactUsMeetWithUsTitle();
                    }
                    // Id 5 observes the meet-with-us title used for the header text.
                    updateLiveDataRegistration(5, viewModelContactUsMeetWithUsTitle1);


                    if (viewModelContactUsMeetWithUsTitle1 != null) {
                        // read ViewModel.contactUsMeetWithUsTitle.getValue()
                        viewModelContactUsMeetWithUsTitleCharSequence = viewModelContactUsMeetWithUsTitle1.getValue();
                    }
            }
        }
        // The int from isChatVisible goes straight to setVisibility, so it has to be a View
        // visibility constant; the default 0 equals View.VISIBLE.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.contactUsDetailsChatContainer.setVisibility(viewModelIsChatVisibleViewVisibleViewGone);
        }
        // The name string serves as both the visible text and the content description, so both
        // always match.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactUsFinancialAdvisorName, viewModelFinancialAdvisorNameCharSequence1);
            // The content description is set only when the build SDK is 4 or higher; below that
            // only the text changes.
            if(getBuildSdkInt() >= 4) {
                this.contactUsFinancialAdvisorName.setContentDescription(viewModelFinancialAdvisorNameCharSequence1);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactUsFinancialAdvisorPhone, viewModelFinancialAdvisorPhoneNumberCharSequence);
        }
        // The phone's content description comes from the bit 0 LiveData, not from the displayed
        // number.
        if ((dirtyFlags & 0xc1L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.contactUsFinancialAdvisorPhone.setContentDescription(viewModelPhoneNumberAccessibilityDescription);
            }
        }
        // The adapter receives the boxed Boolean as is, null included; how null is shown is
        // decided inside changeVisibility.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.contactUsFinancialAdvisorProfileComponent, viewModelIsFinancialAdvisorInformationAvailableViewModelGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactUsOsabHeader, viewModelContactUsMeetWithUsTitleCharSequence);
        }
        // Receives the null-safe, negated value computed under bit 3, so the subheader shows the
        // opposite of the profile for true and false.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.contactUsOsabSubheader, viewModelIsFinancialAdvisorInformationAvailableViewModelGetValueNotViewModelIsFinancialAdvisorInformationAvailableViewModelJavaLangBooleanNotViewModelIsFinancialAdvisorInformationAvailableViewModelGetValueUnboxJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumberAccessibilityDescription
        flag 1 (0x2L): viewModel.financialAdvisorPhoneNumber
        flag 2 (0x4L): viewModel.isFinancialAdvisorInformationAvailable()
        flag 3 (0x8L): viewModel.isFinancialAdvisorInformationAvailable()
        flag 4 (0x10L): viewModel.financialAdvisorName
        flag 5 (0x20L): viewModel.contactUsMeetWithUsTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
