/*
 * Connects a contact-us view model to a layout of buttons, text views and containers, keeping the
 * views in step with five LiveData values and one plain visibility value. The constructor collects
 * the inflated views into an array, hands most of them to the superclass and then calls
 * invalidateAll so that the first pass fills every view. setViewModel, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, reads only the values whose bits are set and writes only the matching views.
 * mDirtyFlags is the shared state, and each read or write of it runs under synchronized(this).
 */
package com.norledex.connect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.connect.BR;
import com.norledex.connect.R;

public class FragmentContactUsDetailsBindingW600dpImpl extends FragmentContactUsDetailsBinding {

    /**
     * No included layouts are declared, so mapBindings is passed null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 through 21 of the bindings array. Slots 0 through 7 have no id
     * entry here and are filled by mapBindings from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_details_follow_us, 8);
        sViewsWithIds.put(R.id.contactus_display, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.contact_us_details_chat, 11);
        sViewsWithIds.put(R.id.contact_us_details_osab_container, 12);
        sViewsWithIds.put(R.id.contact_us_financial_advisor_avatar, 13);
        sViewsWithIds.put(R.id.contact_us_details_osab_book, 14);
        sViewsWithIds.put(R.id.contact_us_details_osab_review, 15);
        sViewsWithIds.put(R.id.contact_us_details_find_us_container, 16);
        sViewsWithIds.put(R.id.contact_us_details_find_us, 17);
        sViewsWithIds.put(R.id.contact_us_details_category_container, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.contact_us_details_select_category, 20);
        sViewsWithIds.put(R.id.recycler, 21);
    }
    /**
     * Slot 1 is not passed to the superclass, so this class keeps its own reference to it. Its tag
     * must still be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout boundView1;

    /**
     * mapBindings walks the view tree under root and returns an array of 22 slots, indexes 0 to
     * 21, which the private constructor then reads by index.
     */
    public FragmentContactUsDetailsBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsDetailsBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, and it matches localFieldId 0 to 4 in
        // onFieldChange and in the updateLiveDataRegistration calls. When slot 8 is empty the
        // follow-us binding becomes null rather than failing.
        super(bindingComponent, root, 5
            , null
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , bindings[8] != null ? StubFollowUsBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[15]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            );
        // Clearing the tags of the tagged views removes their binding tags. After that, setRootTag
        // links this binding to root, and invalidateAll ensures the first executeBindings runs
        // every block.
        this.contactUsDetailsChatContainer.setTag(null);
        this.contactUsFinancialAdvisorName.setTag(null);
        this.contactUsFinancialAdvisorPhone.setTag(null);
        this.contactUsFinancialAdvisorProfileComponent.setTag(null);
        this.contactUsOsabHeader.setTag(null);
        this.contactUsOsabSubheader.setTag(null);
        this.coordinateLayout.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, but 0x40 is part of every mask that executeBindings tests. For
     * example, 0x40 & 0x61 = 0x40, which is nonzero, so every value is read again and every view
     * is written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * The method returns true while any dirty bit is still set. Only this binding's own flags are
     * checked.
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
     * Only BR.viewModel is accepted. Any other id returns false so the caller can tell that this
     * layout has no such variable. An object of the wrong type fails the cast with a
     * ClassCastException.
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
     * Flag 5 (0x20) is included in every block mask in executeBindings. A new view model therefore
     * makes the next pass fetch each LiveData from it again and move the observer registrations
     * onto them.
     */
    @Override
    public void setViewModel(@Nullable com.norledex.connect.contactus.viewmodel.ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that the LiveData was registered under in executeBindings. An id
     * outside 0 to 4 returns false, so no rebind follows.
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
                return onChangeViewModelFinancialAdvisorName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContactUsMeetWithUsTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit, 1 shifted left by the slot number, and returns true only
     * when fieldId is BR._all, meaning the whole value changed. Any other fieldId leaves the mask
     * untouched and returns false.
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
    private boolean onChangeViewModelFinancialAdvisorPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelFinancialAdvisorPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinancialAdvisorInformationAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFinancialAdvisorInformationAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinancialAdvisorName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFinancialAdvisorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactUsMeetWithUsTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelContactUsMeetWithUsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock before any work is done. A change that arrives
     * during the pass then sets fresh bits for the next pass instead of being wiped out when the
     * pass ends.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumberAccessibilityDescription = null;
        java.lang.String viewModelPhoneNumberAccessibilityDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFinancialAdvisorPhoneNumber = null;
        com.norledex.connect.contactus.viewmodel.ContactUsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFinancialAdvisorInformationAvailable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFinancialAdvisorName = null;
        java.lang.String viewModelFinancialAdvisorPhoneNumberGetValue = null;
        java.lang.Boolean viewModelFinancialAdvisorInformationAvailableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFinancialAdvisorInformationAvailableGetValueViewVISIBLEViewGONE = false;
        int viewModelChatVisibility = 0;
        java.lang.String viewModelFinancialAdvisorNameGetValue = null;
        java.lang.String viewModelContactUsMeetWithUsTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContactUsMeetWithUsTitle = null;

        // 0x7f covers all seven flags. With no bit set, every local stays null, false or 0, and no
        // later block runs either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The chat visibility is a plain int rather than LiveData, so only flags 5 and 6
            // (0x60) cause it to be read again. A null view model leaves it at 0, which equals
            // View.VISIBLE.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel.isChatVisible()
                    viewModelChatVisibility = (viewModel != null) ? viewModel.isChatVisible() : 0;
            }
            // Mask 0x61 is flag 0 plus flags 5 and 6. The registration at slot 0 is updated even
            // when the LiveData is null, so the slot always follows whatever the current view
            // model exposes.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneNumberAccessibilityDescription()
                        viewModelPhoneNumberAccessibilityDescription = viewModel.getPhoneNumberAccessibilityDescription();
                    }
                    updateLiveDataRegistration(0, viewModelPhoneNumberAccessibilityDescription);


                    if (viewModelPhoneNumberAccessibilityDescription != null) {
                        // read viewModel.phoneNumberAccessibilityDescription.getValue()
                        viewModelPhoneNumberAccessibilityDescriptionGetValue = viewModelPhoneNumberAccessibilityDescription.getValue();
                    }
            }
            // Mask 0x62 ties the phone text to flag 1, separately from the phone's accessibility
            // text on flag 0.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFinancialAdvisorPhoneNumber()
                        viewModelFinancialAdvisorPhoneNumber = viewModel.getFinancialAdvisorPhoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelFinancialAdvisorPhoneNumber);


                    if (viewModelFinancialAdvisorPhoneNumber != null) {
                        // read viewModel.financialAdvisorPhoneNumber.getValue()
                        viewModelFinancialAdvisorPhoneNumberGetValue = viewModelFinancialAdvisorPhoneNumber.getValue();
                    }
            }
            // A null LiveData or a null value makes safeUnbox give false, so the negated flag
            // becomes true. The raw Boolean, which may be null, goes to the profile component, and
            // the negated value goes to the subheader.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFinancialAdvisorInformationAvailable()
                        viewModelFinancialAdvisorInformationAvailable = viewModel.isFinancialAdvisorInformationAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelFinancialAdvisorInformationAvailable);


                    if (viewModelFinancialAdvisorInformationAvailable != null) {
                        // read viewModel.financialAdvisorInformationAvailable.getValue()
                        viewModelFinancialAdvisorInformationAvailableGetValue = viewModelFinancialAdvisorInformationAvailable.getValue();
                    }


                    // read !safeUnbox(viewModel.financialAdvisorInformationAvailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFinancialAdvisorInformationAvailableGetValueViewVISIBLEViewGONE = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinancialAdvisorInformationAvailableGetValue);
            }
            // The name value read here feeds both the name text and its content description
            // further down.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFinancialAdvisorName()
                        viewModelFinancialAdvisorName = viewModel.getFinancialAdvisorName();
                    }
                    updateLiveDataRegistration(3, viewModelFinancialAdvisorName);


                    if (viewModelFinancialAdvisorName != null) {
                        // read viewModel.financialAdvisorName.getValue()
                        viewModelFinancialAdvisorNameGetValue = viewModelFinancialAdvisorName.getValue();
                    }
            }
            // Mask 0x70 is flag 4 plus flags 5 and 6 and refreshes only the header title.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContactUsMeetWithUsTitle()
                        viewModelContactUsMeetWithUsTitle = viewModel.getContactUsMeetWithUsTitle();
                    }
                    updateLiveDataRegistration(4, viewModelContactUsMeetWithUsTitle);


                    if (viewModelContactUsMeetWithUsTitle != null) {
                        // read viewModel.contactUsMeetWithUsTitle.getValue()
                        viewModelContactUsMeetWithUsTitleGetValue = viewModelContactUsMeetWithUsTitle.getValue();
                    }
            }
        }
        // The view writes happen after all reads. Each write uses the same mask as its read block,
        // so a view is updated only when its source value was read in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.contactUsDetailsChatContainer.setVisibility(viewModelChatVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactUsFinancialAdvisorName, viewModelFinancialAdvisorNameGetValue);
            // The content description call is guarded by an SDK level of 4, and it repeats the
            // name text, or null, for accessibility services.
            if (getBuildSdkInt() >= 4) {
                this.contactUsFinancialAdvisorName.setContentDescription(viewModelFinancialAdvisorNameGetValue);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactUsFinancialAdvisorPhone, viewModelFinancialAdvisorPhoneNumberGetValue);
        }
        // The phone view's content description comes from a different LiveData than its text.
        // Either one can therefore change without the other being rewritten.
        if ((dirtyFlags & 0x61L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.contactUsFinancialAdvisorPhone.setContentDescription(viewModelPhoneNumberAccessibilityDescriptionGetValue);
            }
        }
        // Both visibility calls share flag 2, so the profile component and the subheader are
        // always updated together from one value.
        if ((dirtyFlags & 0x64L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.contactUsFinancialAdvisorProfileComponent, viewModelFinancialAdvisorInformationAvailableGetValue);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.contactUsOsabSubheader, androidxDatabindingViewDataBindingSafeUnboxViewModelFinancialAdvisorInformationAvailableGetValueViewVISIBLEViewGONE);
        }
        // A null title LiveData or a null value passes null to setText.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactUsOsabHeader, viewModelContactUsMeetWithUsTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumberAccessibilityDescription
        flag 1 (0x2L): viewModel.financialAdvisorPhoneNumber
        flag 2 (0x4L): viewModel.financialAdvisorInformationAvailable
        flag 3 (0x8L): viewModel.financialAdvisorName
        flag 4 (0x10L): viewModel.contactUsMeetWithUsTitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
