package com.norledex.android.mobi.selrora.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norledex.android.mobi.selrora.models.formstructure.FormRowModel;
import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputFieldModel;
import com.norledex.android.mobi.selrora.other_modules.base.BaseViewHolder;

/**
 * A base class for any of the view holders used in Open Account
 */
public abstract class OABaseViewHolder<T extends FormRowModel> extends BaseViewHolder<T> {

    /**
     * Flag for whether or not the ViewHolder needs to use the full width of the RecyclerView
     */
    protected boolean needsFullWidth = false;

    /**
     * This callback is the only route for clicks, URL taps and field focus changes to leave Open
     * Account rows.
     */
    public interface OnClickListener {

        boolean onClickUrl(OABaseViewHolder holder, WebView view, String url);

        void onClick(OABaseViewHolder holder, View view);

        void onGainFocus(OABaseViewHolder holder, FormInputFieldModel fieldModel, View textField);


        void onLoseFocus(OABaseViewHolder holder, FormInputFieldModel fieldModel, View textField);


    }

    protected OnClickListener onItemClickListener;

    public OABaseViewHolder(ViewGroup itemView, int resId) {
        super(LayoutInflater.from(itemView.getContext()).inflate(resId, itemView, false));
    }

    public OABaseViewHolder(View view) {
        super(view);
    }

    /**
     * The layout's root must be a ViewGroup with at least one child, because the first child is
     * the view that gets hidden or shown.
     */
    @Override
    public void onBind(T item) {
        // Hide view if the Row model is Hidden.
        View viewToHide = ((ViewGroup) this.itemView).getChildAt(0);
        // Both branches set visibility, because a recycled row may still carry the state of an
        // earlier item.
        if (item.isHidden()) {
            viewToHide.setVisibility(View.GONE);
        }
        else {
            viewToHide.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        // Clicks before a listener is set are dropped silently.
        if (onItemClickListener != null) {
            onItemClickListener.onClick(this, view);
        }
    }

    /**
     * Called when the view is recycled.
     */
    public void onRecycle() {
    }

    public void setOnClickListener(OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
