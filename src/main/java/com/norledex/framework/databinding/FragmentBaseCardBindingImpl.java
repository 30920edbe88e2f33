/*
 * Binds one BasePagerAdapterCard onto a card layout: its title and description go to two
 * TextViews, its background color to the container, and its image and image description to an
 * ImageView. setPageAdapterCard, or setVariable with BR.pageAdapterCard, stores the card, sets a
 * dirty bit and asks for a rebind. executeBindings then takes and clears the dirty bits under the
 * instance lock, reads the card once, and writes every view. invalidateAll runs at the end of
 * construction, so the first pass writes all views even before any card is set.
 */
package com.norledex.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norledex.framework.BR;
import com.norledex.framework.viewholders.model.BasePagerAdapterCard;
import com.norledex.tools.basic.StringUtils;

/**
 * Adds the dirty-flag bookkeeping and the view updates on top of FragmentBaseCardBinding, which
 * provides the four view fields and mPageAdapterCard used here.
 */
public class FragmentBaseCardBindingImpl extends FragmentBaseCardBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra ID-only views to
     * collect for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentBaseCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the bound views, and the private constructor reads
        // those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBaseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches. With none, onFieldChange
        // has nothing to react to. Slot mapping: 3 description, 0 container, 2 title, 1 image.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clears the tags the views carried from the layout, and setRootTag then ties the root
        // view to this binding.
        this.baseCardDescription.setTag(null);
        this.baseCardLayoutContainer.setTag(null);
        this.baseCardTitle.setTag(null);
        this.baseCardTourImage.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first executeBindings can write all
        // four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by flag 1.
                // executeBindings tests the mask 0x3, so this bit alone triggers a full write.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between a change or invalidate and the executeBindings that takes the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than BR.pageAdapterCard returns false, so the caller knows this layout has
        // no such variable. A non-card object under the matching id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.pageAdapterCard == variableId) {
            setPageAdapterCard((BasePagerAdapterCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageAdapterCard(@Nullable BasePagerAdapterCard PageAdapterCard) {
        // The field is written outside the lock; only the flag update below is guarded.
        this.mPageAdapterCard = PageAdapterCard;
        synchronized(this) {
            // OR keeps any pending bits, so a queued full invalidate (0x2) survives a card change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageAdapterCard);
        super.requestRebind();
    }

    /**
     * Always returns false, matching the zero watched fields passed to the superclass constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the view writes sets
        // a fresh bit and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the card is null. The texts become null, and color 0
        // becomes a transparent ColorDrawable through convertColorToDrawable.
        String pageAdapterCardTitle = null;
        int pageAdapterCardBackgroundColorRes = 0;
        int pageAdapterCardImageRes = 0;
        String pageAdapterCardImageDescription = null;
        String pageAdapterCardDescription = null;
        // Reading the field once means all five values come from the same card, even if another
        // thread swaps it in mid-pass.
        BasePagerAdapterCard pageAdapterCard = mPageAdapterCard;
        boolean pageAdapterCardImageDescriptionIsNotEmpty = false;

        // 0x3 is flag 0 (card changed) or flag 1 (everything invalidated); either one refreshes
        // all values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pageAdapterCard != null) {
                    // read pageAdapterCard.backgroundColorRes
                    pageAdapterCardBackgroundColorRes = pageAdapterCard.getBackgroundColorRes();
                    // read pageAdapterCard.imageRes
                    pageAdapterCardImageRes = pageAdapterCard.getImageRes();
                    // read pageAdapterCard.description
                    pageAdapterCardDescription = pageAdapterCard.getDescription();
                    // read pageAdapterCard.imageDescription
                    pageAdapterCardImageDescription = pageAdapterCard.getImageDescription();
                    // read pageAdapterCard.title
                    pageAdapterCardTitle = pageAdapterCard.getTitle();
                }

                // read StringUtils.isNotEmpty(pageAdapterCard.imageDescription)
                pageAdapterCardImageDescriptionIsNotEmpty = StringUtils.isNotEmpty(pageAdapterCardImageDescription);
            // Records the emptiness result as flag 3 (0x8, true) or flag 2 (0x4, false). This goes
            // on the local copy only; mDirtyFlags is untouched.
            if((dirtyFlags & 0x3L) != 0) {
                if(pageAdapterCardImageDescriptionIsNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // All views are written together on any dirty bit; there is no per-property partial
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.baseCardDescription, pageAdapterCardDescription);
            ViewBindingAdapter.setBackground(this.baseCardLayoutContainer, Converters.convertColorToDrawable(pageAdapterCardBackgroundColorRes));
            TextViewBindingAdapter.setText(this.baseCardTitle, pageAdapterCardTitle);
            // The image can take focus only when StringUtils.isNotEmpty reports a description, so
            // an undescribed image is skipped when focus moves between views.
            this.baseCardTourImage.setFocusable(pageAdapterCardImageDescriptionIsNotEmpty);
            // Uses the project's own setSrc adapter, not the androidx ViewBindingAdapter imported
            // above.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.baseCardTourImage, pageAdapterCardImageRes);
            // setContentDescription dates from API level 4, and this check keeps the call behind
            // that level.
            if (getBuildSdkInt() >= 4) {
                this.baseCardTourImage.setContentDescription(pageAdapterCardImageDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageAdapterCard
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtils.isNotEmpty(pageAdapterCard.imageDescription) is false
        flag 3 (0x8L): StringUtils.isNotEmpty(pageAdapterCard.imageDescription) is true
    flag mapping end*/
}
