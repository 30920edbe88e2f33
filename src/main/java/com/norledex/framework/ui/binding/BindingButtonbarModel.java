/*
 * Holds the left, extra and right button models of a button bar, the bar's visibility, and its
 * layout, given either as a predefined layoutType or as a layout resource in layoutId.
 */
package com.norledex.framework.ui.binding;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.framework.ui.BR;

public class BindingButtonbarModel extends BaseObservable {
    public BindingButtonModel left;

    public BindingButtonModel extra;

    public BindingButtonModel right;

    public int layoutType;

    @LayoutRes
    public int layoutId;

    @Bindable
    public boolean isVisible = true;

    public int getVisiblity() {
        return isVisible ? View.VISIBLE : View.GONE;
    }

    public void setExtra(BindingButtonModel extra) {
        this.extra = extra;
    }

    /**
     * Zeroing layoutType lets the id take effect, because
     * ButtonbarBindingAdapter.setButtonBarModel uses a layout id only when the type is 0.
     */
    public void setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        this.layoutType = 0;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setLeft(BindingButtonModel left) {
        this.left = left;
    }

    public void setRight(BindingButtonModel right) {
        this.right = right;
    }

    /**
     * Unlike the other setters here, this one calls notifyPropertyChanged, so views bound to
     * isVisible are told of the change.
     */
    @Bindable
    public void setVisible(boolean visible) {
        this.isVisible = visible;
        notifyPropertyChanged(BR.isVisible);
    }
}
