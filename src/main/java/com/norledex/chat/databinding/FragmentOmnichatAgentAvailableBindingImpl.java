/*
 * Concrete binding for fragment_omnichat_agent_available that locates its views by id and binds no
 * expressions. The constructor gets a five-slot array from mapBindings, passes the four id-mapped
 * views to the base class in its parameter order, and triggers an initial rebind. After that, the
 * dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.norledex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

public class FragmentOmnichatAgentAvailableBindingImpl extends FragmentOmnichatAgentAvailableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array index the constructor reads for each view, so
        // changing one means changing the matching cast below.
        sViewsWithIds.put(R.id.prechat_status_icon, 1);
        sViewsWithIds.put(R.id.agent_available_header, 2);
        sViewsWithIds.put(R.id.agent_available_message, 3);
        sViewsWithIds.put(R.id.agent_available_disclaimer, 4);
    }
    private final RelativeLayout mboundView0;

    public FragmentOmnichatAgentAvailableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the RelativeLayout root at index 0 plus the four id-mapped views at indices
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOmnichatAgentAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (disclaimer, header, message, icon) rather
        // than slot order, which is why the indices run 4, 2, 3, 1.
        super(bindingComponent, root, 0
            , (DataDisplayRowComponent) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has found the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first rebind; with no expressions, that rebind only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit, and hasPendingBindings tests for any nonzero
                // value.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view updates exist, so a rebind just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
