/*
 * Shows a full-screen Yes/No prompt. setupView sizes the frame to the screen height minus the
 * status bar and wires both buttons to the holder's onClick through the inner listener. onBind
 * takes the title and both button labels from the model's prefill DTO.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.FormPrefillYNDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormPrefillYNModel;
import com.norledex.android.mobi.selrora.utils.DeviceUtils;

/**
 * The View Holder for the PreFill Yes/No screen
 */
public class FormPrefillYNViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormPrefillYNModel> {

    public Button yesButton;
    public Button noButton;
    public TextView titleText;

    public FormPrefillYNViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup, R.layout.form_prefill_yn);
    }

    /**
     * Hands the tap to the holder, which passes it on to the form click listener; the action code
     * only tells Yes (0) from No (1).
     */
    private class PrefillOrBadgeClickListener implements View.OnClickListener {
        private int actionDesired;

        PrefillOrBadgeClickListener(int action) {
            this.actionDesired = action;
        }

        @Override
        public void onClick(View view) {
            // The qualified this calls the holder's onClick rather than this listener's own
            // onClick.
            FormPrefillYNViewHolderSelroRa.this.onClick(view);
        }
    }

    @Override
    public void onBind(FormPrefillYNModel model) {

        FormPrefillYNDTO dto = model.getPrefillDTO();
        // A null DTO leaves the title and labels as the layout or an earlier bind set them.
        if (dto != null) {
            titleText.setText(dto.getInstructions());
            // The Yes button takes the DTO's sign-on label.
            yesButton.setText(dto.getSignOnButtonLabel());
            noButton.setText(dto.getNoButtonLabel());
        }
    }

    @Override
    public void setupView(View view) {
        View frame = view.findViewById(R.id.formPrefillParentLayout);

        ViewGroup.LayoutParams params = frame.getLayoutParams();
        // For example, a 1920 px screen with a 72 px status bar makes the frame 1848 px tall.
        params.height = DeviceUtils.getInstance().getScreenHeightPixels()
                - DeviceUtils.getInstance().getStatusBarHeight();

        yesButton = view.findViewById(R.id.prefill_yes);
        // Yes is action 0 and No is action 1.
        yesButton.setOnClickListener(new PrefillOrBadgeClickListener(0));

        noButton = view.findViewById(R.id.prefill_no);
        noButton.setOnClickListener(new PrefillOrBadgeClickListener(1));

        titleText = view.findViewById(R.id.title);

    }

}
