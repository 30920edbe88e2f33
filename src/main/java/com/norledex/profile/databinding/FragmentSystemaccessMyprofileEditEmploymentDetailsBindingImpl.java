/*
 * Drives three chained occupation spinners and a heading from an EmploymentDetailsPresenter. The
 * presenter is observed as local field 0, and each property change it reports maps to its own
 * dirty bit. executeBindings snapshots those bits and works out, for each spinner, its items, a
 * selected position found by matching the presenter's selected occupation, and a listener wrapping
 * the presenter; it then updates only the views whose bits are set. Bit 0x1 (new presenter) and
 * 0x80 (invalidateAll) are part of every mask, so either one refreshes all views.
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shared.data.occupation.Occupation;
import app.shared.data.occupation.OccupationCategory;
import app.shared.data.occupation.OccupationDescription;
import app.shared.data.occupation.OccupationDetailedDescription;
import app.shared.general.android.bindings.SpinnerBindingAdapters;
import app.shared.profile.presenters.CategorySelectedListener;
import app.shared.profile.presenters.DescriptionSelectedListener;
import app.shared.profile.presenters.DetailedDescriptionSelectedListener;
import app.shared.profile.presenters.EmploymentDetailsPresenter;
import app.shared.profile.spinner.SpinnerData;
import app.shared.util.text.StringChecks;
import app.shared.view.bindings.VisibilityBindingAdapters;

import com.norledex.framework.views.component.SpinnerComponent;

public class FragmentSystemaccessMyprofileEditEmploymentDetailsBindingImpl extends FragmentSystemaccessMyprofileEditEmploymentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSystemaccessMyprofileEditEmploymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: index 0 is the root, 1 the heading, and 2 to 4 the category,
        // description and detailed-description spinners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileEditEmploymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.norledex.framework.views.component.SpinnerComponent) bindings[2]
            , (com.norledex.framework.views.component.SpinnerComponent) bindings[3]
            , (com.norledex.framework.views.component.SpinnerComponent) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.componentOccupationCategory.setTag(null);
        this.componentOccupationDescription.setTag(null);
        this.componentOccupationDetailedDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.occupationHeading.setTag(null);
        setRootTag(root);
        // Queues the first full bind with bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and is included in every mask that executeBindings
                // checks.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids route to their setters; an unknown id returns false.
        if (255 == variableId) {
            setPresenter((EmploymentDetailsPresenter) variable);
        }
        else if (243 == variableId) {
            setOccupationEditMode((OccupationCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable EmploymentDetailsPresenter Presenter) {
        // Observing the presenter as local field 0 routes its property notifications into
        // onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    public void setOccupationEditMode(@Nullable OccupationCategory OccupationEditMode) {
        // Only stores the mode; it sets no dirty bit and requests no rebind.
        this.mOccupationEditMode = OccupationEditMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((EmploymentDetailsPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(EmploymentDetailsPresenter Presenter, int fieldId) {
        // Each reported property id sets one bit: 0 gives 0x1, 238 gives 0x4, 240 gives 0x8, 303
        // gives 0x10, 242 gives 0x20 and 304 gives 0x40. The masks in executeBindings show which
        // view each bit drives; for example, 0x4 reaches only the category spinner (mask 0x85) and
        // 0x10 only the description visibility (mask 0x91). Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 303) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock lets a change that arrives during binding
            // schedule another pass rather than be lost.
            mDirtyFlags = 0;
        }
        EmploymentDetailsPresenter presenter = mPresenter;
        DescriptionSelectedListener descriptionSelectedListener = null;
        int categoriesIndex;
        SpinnerData<OccupationCategory> categories;
        CategorySelectedListener categorySelectedListener;
        boolean detailedDescriptionEnabled;
        boolean occupationHeadingVisible;
        int detailedDescriptionsIndex;
        SpinnerData<OccupationDetailedDescription> detailedDescriptions;
        DetailedDescriptionSelectedListener detailedDescriptionSelectedListener;
        int descriptionsIndex;
        SpinnerData<OccupationDescription> descriptions;
        boolean descriptionEnabled;

        // each selected index is one past the matching item, zero when nothing matches
        if ((dirtyFlags & 0xfdL) != 0) {
            // The outer check on 0xfd covers every bit this class sets, and without any of them
            // every value takes the defaults in the final else. A null presenter leaves the
            // category spinner with no items, no listener and index 0.
            if ((dirtyFlags & 0x85L) != 0 && presenter != null) {
                categoriesIndex = 0;
                if (presenter.getSelectedOccupation() != null) {
                    Occupation occupation = presenter.getSelectedOccupation().occupation;
                    String categoryCode = occupation != null ? occupation.categoryCode : "";
                    if (presenter.categories != null && StringChecks.isNotBlank(categoryCode)) {
                        // Codes are matched ignoring case: with items coded A, B and C and a
                        // selected category code "b", the loop stops at position 1 and the index
                        // becomes 2. A blank code or a missing category list skips the search and
                        // keeps 0.
                        for (int position = 0; position < presenter.categories.items.size(); position++) {
                            if (categoryCode.equalsIgnoreCase(presenter.categories.items.get(position).code)) {
                                categoriesIndex = position + 1;
                                break;
                            }
                        }
                    }
                }
                categories = presenter.categories;
                // A fresh listener wrapping the presenter is built on each pass that touches the
                // category spinner.
                categorySelectedListener = new CategorySelectedListener(presenter);
            } else {
                categories = null;
                categorySelectedListener = null;
                categoriesIndex = 0;
            }
            // Detailed-description visibility reads presenter.detailedDescriptionEnabled when bit
            // 0x40, 0x1 or 0x80 is set, and is false otherwise.
            detailedDescriptionEnabled = (dirtyFlags & 0xc1L) != 0 && presenter != null ? presenter.detailedDescriptionEnabled : false;
            // The heading shows only when the customer already has an employment occupation code
            // and the customer data is editable.
            occupationHeadingVisible = (dirtyFlags & 0x81L) != 0 && presenter != null
                    && StringChecks.hasValue(presenter.customerData.getCustomer().getEmploymentOccupationCode())
                    && presenter.customerData.editable;
            if ((dirtyFlags & 0xa1L) != 0 && presenter != null) {
                detailedDescriptionsIndex = 0;
                if (presenter.getSelectedOccupation() != null) {
                    Occupation occupation = presenter.getSelectedOccupation().occupation;
                    String detailedDescriptionCode = occupation != null ? occupation.detailedDescriptionCode : "";
                    // Unlike the other two spinners, here the detailed-description code only
                    // decides whether to search; the match compares the whole selected occupation
                    // with each item using equals.
                    if (presenter.detailedDescriptions != null && StringChecks.isNotBlank(detailedDescriptionCode)) {
                        for (int position = 0; position < presenter.detailedDescriptions.items.size(); position++) {
                            if (presenter.getSelectedOccupation().equals(presenter.detailedDescriptions.items.get(position))) {
                                detailedDescriptionsIndex = position + 1;
                                break;
                            }
                        }
                    }
                }
                detailedDescriptions = presenter.detailedDescriptions;
                detailedDescriptionSelectedListener = new DetailedDescriptionSelectedListener(presenter);
            } else {
                detailedDescriptions = null;
                detailedDescriptionSelectedListener = null;
                detailedDescriptionsIndex = 0;
            }
            // Same search as for categories, but keyed on the description code.
            if ((dirtyFlags & 0x89L) != 0 && presenter != null) {
                descriptionsIndex = 0;
                if (presenter.getSelectedOccupation() != null) {
                    Occupation occupation = presenter.getSelectedOccupation().occupation;
                    String descriptionCode = occupation != null ? occupation.descriptionCode : "";
                    if (presenter.descriptions != null && StringChecks.isNotBlank(descriptionCode)) {
                        for (int position = 0; position < presenter.descriptions.items.size(); position++) {
                            if (descriptionCode.equalsIgnoreCase(presenter.descriptions.items.get(position).code)) {
                                descriptionsIndex = position + 1;
                                break;
                            }
                        }
                    }
                }
                descriptionSelectedListener = new DescriptionSelectedListener(presenter);
                descriptions = presenter.descriptions;
            } else {
                // descriptionSelectedListener keeps its null starting value on this path.
                descriptions = null;
                descriptionsIndex = 0;
            }
            // Description visibility follows presenter.descriptionEnabled and is false without a
            // presenter.
            if ((dirtyFlags & 0x91L) != 0 && presenter != null) {
                descriptionEnabled = presenter.descriptionEnabled;
            } else {
                descriptionEnabled = false;
            }
        } else {
            descriptionSelectedListener = null;
            descriptions = null;
            categories = null;
            detailedDescriptions = null;
            detailedDescriptionSelectedListener = null;
            categorySelectedListener = null;
            descriptionEnabled = false;
            detailedDescriptionsIndex = 0;
            occupationHeadingVisible = false;
            detailedDescriptionEnabled = false;
            descriptionsIndex = 0;
            categoriesIndex = 0;
        }
        // Each view is written only when its own mask has a bit set, so a change reported for one
        // property leaves the other spinners untouched.
        if ((dirtyFlags & 0x85L) != 0) {

            SpinnerBindingAdapters.setSpinner(this.componentOccupationCategory, categories, categoriesIndex, categorySelectedListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            VisibilityBindingAdapters.setVisible(this.componentOccupationDescription, descriptionEnabled);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            SpinnerBindingAdapters.setSpinner(this.componentOccupationDescription, descriptions, descriptionsIndex, descriptionSelectedListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            VisibilityBindingAdapters.setVisible(this.componentOccupationDetailedDescription, detailedDescriptionEnabled);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            SpinnerBindingAdapters.setSpinner(this.componentOccupationDetailedDescription, detailedDescriptions, detailedDescriptionsIndex, detailedDescriptionSelectedListener);
        }
        // Heading visibility is redrawn only for a new presenter or a full rebind (0x81), never
        // for any of the property-level bits.
        if ((dirtyFlags & 0x81L) != 0) {

            VisibilityBindingAdapters.setVisible(this.occupationHeading, occupationHeadingVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
