/*
 * Form button row with a label and an optional icon. Clicks on the button's LinearLayout reach the
 * inherited onClick, which forwards them to the form click listener. onBind sets the label and
 * takes the icon from a remote path first, then from a local drawable resource.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormButtonModelOAO;

public class ButtonOAOViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormButtonModelOAO> {

    public TextView labelView;
    public ImageView iconView;

    public final String logTag = "ButtonOAOViewHolderSelroRa";

    public ButtonOAOViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_form_button);
    }

    @Override
    public void setupView(View view) {
        // Clicks go to the LinearLayout rather than the root view, so they reach this holder only
        // through that container.
        LinearLayout buttonll = view.findViewById(R.id.button_ll);
        buttonll.setOnClickListener(this);

        this.labelView = view.findViewById(R.id.button_tv);
        this.iconView = view.findViewById(R.id.button_iv);
    }

    @Override
    public void onBind(FormButtonModelOAO model) {
        // A null label leaves the text the view already had.
        if (model.getButtonLabel() != null) {
            labelView.setText(model.getButtonLabel());
        }

        // A non-empty image path takes precedence over a local resource. The URL is the mobile web
        // base URL, a slash, then the path.
        if(model.getImagePath() != null && !model.getImagePath().isEmpty()) {
            String baseUrl = SelroRaDelegates.getRequestor().getMobileWebBaseUrl();
            Log.d(logTag, "base url: " + baseUrl);
            String url = baseUrl + "/" + model.getImagePath();
            SelroRaDelegates.getRequestor().displayImage(iconView, url);
            iconView.setVisibility(View.VISIBLE);
        } else if(model.getLocalImageResource() != 0) {
            iconView.setImageResource(model.getLocalImageResource());
            iconView.setVisibility(View.VISIBLE);
        }
    }
}
