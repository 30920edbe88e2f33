/*
 * Keeps the installment tile views in step with an InstallmentPaymentOptionsTileModel through a
 * bit mask of pending changes. setModel and model property callbacks set bits in mDirtyFlags under
 * the object lock and request a rebind; executeBindings later takes and clears the mask, reads
 * only the model values whose bits are set, and writes the months text, the percentage text and
 * the term code tag. Bit 1 means the whole model changed, bits 2, 4 and 8 mark single properties,
 * and bit 16 marks a full refresh.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.InstallmentPaymentOptionsTileModel;

public class ViewInstallmentPaymentTileComponentBindingImpl extends ViewInstallmentPaymentTileComponentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // Only the months label is located by ID, into slot 4 of the five-slot array; it has no
        // bound value, so executeBindings never touches it.
        sViewsWithIds.put(R.id.installment_payment_term_months_label, 4);
    }

    public ViewInstallmentPaymentTileComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewInstallmentPaymentTileComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout and slots 1 to 3 are the views with bound values; the 1
        // passed up is the single observed field, the model.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Clears the tags used to locate these views, leaving the term layout's tag free to hold
        // the term code later.
        this.installmentPaymentTerm.setTag(null);
        this.installmentPaymentTermMonths.setTag(null);
        this.installmentPaymentTermPercentage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set, in which case it writes nulls.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of each of the masks 19, 21 and 25 in executeBindings (16+2+1, 16+4+1,
            // 16+8+1), so every view is rewritten.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 222 is accepted, the same ID that setModel announces; any other ID
        // returns false so the caller can tell it was ignored.
        if (222 != variableId) {
            return false;
        }
        setModel((InstallmentPaymentOptionsTileModel) variable);
        return true;
    }

    @Override // com.norledex.app.databinding.ViewInstallmentPaymentTileComponentBinding
    public void setModel(@Nullable InstallmentPaymentOptionsTileModel Model) {
        // Observes the new model as local field 0 and drops observation of the previous one, so
        // its property callbacks reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 is in every mask, so a new model refreshes all three values.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is the only observed field, at index 0.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((InstallmentPaymentOptionsTileModel) object, fieldId);
    }

    private boolean onChangeModel(InstallmentPaymentOptionsTileModel Model, int fieldId) {
        // Field 0 means all properties changed and sets the whole-model bit; 177, 174 and 176 set
        // bits 2, 4 and 8, which drive the term code tag, the months text and the percentage text.
        // Any other field returns false and nothing is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 177) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 174) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 176) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        CharSequence installmentTermCode = null;
        CharSequence installmentPercentage;
        CharSequence installmentMonths;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InstallmentPaymentOptionsTileModel model = this.mModel;
        // Example: after a callback for field 174 only bit 4 is set, so 4 & 21 is nonzero and
        // months is reread, while 4 & 25 and 4 & 19 are zero and the other two views keep their
        // values.
        if ((31 & dirtyFlags) != 0) {
            // A null model leaves the value null, which clears the text.
            if ((dirtyFlags & 25) != 0 && model != null) {
                installmentPercentage = model.getInstallmentPercentage();
            } else {
                installmentPercentage = null;
            }
            if ((dirtyFlags & 21) != 0 && model != null) {
                installmentMonths = model.getInstallmentMonths();
            } else {
                installmentMonths = null;
            }
            if ((dirtyFlags & 19) != 0 && model != null) {
                // Read straight from the model's field rather than through a getter; it goes into
                // the view tag, not onto the screen.
                installmentTermCode = model.installmentTermCode;
            }
        } else {
            installmentPercentage = null;
            installmentMonths = null;
        }
        if ((dirtyFlags & 19) != 0) {
            this.installmentPaymentTerm.setTag(installmentTermCode);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.installmentPaymentTermMonths, installmentMonths);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.installmentPaymentTermPercentage, installmentPercentage);
        }
    }
}
