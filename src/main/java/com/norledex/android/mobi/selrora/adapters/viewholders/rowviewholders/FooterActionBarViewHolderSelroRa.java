/*
 * Shows a footer bar of up to four action buttons, split by dividers, with a shadow above them.
 * setupView finds the views and gives each button its own inner listener, and onBind relies on the
 * fields it fills. onBind shows each button whose label the model supplies, together with the
 * divider tied to that button. Every tap reaches the holder's own onClick through the inner
 * listener.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormFooterActionBarModel;
import com.norledex.android.mobi.selrora.other_modules.framework.CircleAnimatedButton;

/**
 * The View Holder to display the Footer Action Bar with up to 4 CircleAnimatedButtons and dividers
 * <p/>
 */
public class FooterActionBarViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormFooterActionBarModel> {

    public CircleAnimatedButton primaryButton;
    public CircleAnimatedButton secondaryButton;
    public CircleAnimatedButton tertiaryButton;
    public CircleAnimatedButton quaternaryButton;
    public View firstDivider;
    public View secondDivider;
    public View thirdDivider;
    public ImageView dividerShadow;

    public FooterActionBarViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup, R.layout.stub_footerbar_r25);
    }

    /**
     * Hands the tap to the holder, which passes it on to the form click listener with the tapped
     * button.
     */
    private class FooterActionClickListener implements View.OnClickListener {
        /**
         * Position of the button, from 0 for primary to 3 for quaternary, fixed when setupView
         * makes the listener.
         */
        private int buttonNumber;

        FooterActionClickListener(int buttonNum) {
            this.buttonNumber = buttonNum;
        }

        @Override
        public void onClick(View view) {
            // The qualified this calls the enclosing holder's onClick; a plain onClick(view) would
            // call this listener again and never end.
            FooterActionBarViewHolderSelroRa.this.onClick(view);
        }
    }

    @Override
    public void onBind(FormFooterActionBarModel model) {
        // Becomes true as soon as any of the four labels is present, so the shadow appears only
        // when at least one button is shown.
        boolean shadow = false;

        // A null label leaves that button and its divider as they already are. For example, a
        // model with only primary and secondary labels makes primaryButton, secondaryButton,
        // firstDivider and the shadow visible.
        if (model.getQuaternary() != null) {
            quaternaryButton.setText(model.getQuaternary());
            quaternaryButton.setVisibility(View.VISIBLE);
            // Each divider goes with the button after it: third with quaternary, second with
            // tertiary, first with secondary; primary has none.
            thirdDivider.setVisibility(View.VISIBLE);
            shadow = true;
        }

        if (model.getTertiary() != null) {
            tertiaryButton.setText(model.getTertiary());
            tertiaryButton.setVisibility(View.VISIBLE);
            secondDivider.setVisibility(View.VISIBLE);
            shadow = true;
        }

        if (model.getSecondary() != null) {
            secondaryButton.setText(model.getSecondary());
            secondaryButton.setVisibility(View.VISIBLE);
            firstDivider.setVisibility(View.VISIBLE);
            shadow = true;
        }

        if (model.getPrimary() != null) {
            primaryButton.setText(model.getPrimary());
            primaryButton.setVisibility(View.VISIBLE);
            shadow = true;
        }

        if (shadow) {
            dividerShadow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupView(View view) {

        primaryButton = view.findViewById(R.id.primary_button);
        secondaryButton = view.findViewById(R.id.secondary_button);
        tertiaryButton = view.findViewById(R.id.tertiary_button);
        quaternaryButton = view.findViewById(R.id.quaternary_button);
        firstDivider = view.findViewById(R.id.button_divider1);
        secondDivider = view.findViewById(R.id.button_divider2);
        thirdDivider = view.findViewById(R.id.button_divider3);
        dividerShadow = view.findViewById(R.id.divider_shadow);

        // The numbers 0 to 3 follow the button order.
        primaryButton.setOnClickListener(new FooterActionClickListener(0));
        secondaryButton.setOnClickListener(new FooterActionClickListener(1));
        tertiaryButton.setOnClickListener(new FooterActionClickListener(2));
        quaternaryButton.setOnClickListener(new FooterActionClickListener(3));

    }

}
