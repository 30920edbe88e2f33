/*
 * Draws a segmented progress bar. One weighted view per entry of the model's segment weight list
 * is added to stepsContainer, and pBlueBar is scaled horizontally to the model's percentage. When
 * the model's animated flag is already set, the scale is applied at once. Otherwise a
 * ScaleAnimation runs from the initial percentage to the target, and the flag is then set so that
 * a later bind of the same model jumps straight to the final width. setupView fixes the bar's
 * pivot at x 0, so scaling grows the bar from its left edge.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormProgressBarModel;

import java.util.ArrayList;

public class ProgressBarViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormProgressBarModel> {
    public View     pBlueBar;
    public TextView completedLabel;
    public TextView segmentLabel;
    public TextView flowStepLabel;
    public LinearLayout stepsContainer;

    public ProgressBarViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_progress_bar);
    }

    @Override
    public void onBind(final FormProgressBarModel model) {
        float percent;
        if (model != null) {
            //Set labels
            completedLabel.setText(model.getCompletedLabel());
            segmentLabel.setText(model.getSegmentLabel());
            flowStepLabel.setText(model.getFlowStepLabel());
            //Set pieces
            ArrayList<Integer> list = model.getSegmentsWeightList();
            for (int n = 0; n < list.size(); n++) {
                DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
                float px = getContext().getResources().getDimension(R.dimen.progress_bar_steps_separator);
                // Multiplies the dimension by the display density and rounds to the nearest whole
                // number; for example, 1.5 at density 3 gives 4.5 + 0.5 = 5.
                int width = (int) (px * metrics.density + 0.5f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
                // Segments share the container width in proportion to their weights; for example,
                // weights 1 and 3 split it one quarter to three quarters.
                params.weight = list.get(n);
                View newView = new View(getContext());
                // Only the segments before the last one get the dc_oao_progressbar_steps
                // background.
                if (n != list.size() - 1) {
                    newView.setBackgroundResource(R.drawable.dc_oao_progressbar_steps);
                }
                newView.setLayoutParams(params);
                stepsContainer.addView(newView);
            }

            //Set progress
            percent = model.getPercentage() * 0.01f;
            if (model.isAnimated()) {
                pBlueBar.setScaleX(percent);
            } else {

                float initialPercent = model.getInitialPercentage() * 0.01f;
                ScaleAnimation anim = new ScaleAnimation(initialPercent, percent, 1, 1);
                // The duration grows with the target; for example, 0.4 gives 2000 ms, and a full
                // bar takes 5000 ms.
                anim.setDuration((long) (percent * 5000));
                anim.setInterpolator(new DecelerateInterpolator());
                // setFillAfter keeps the bar at its final width after the animation ends.
                anim.setFillAfter(true);
                pBlueBar.setAnimation(anim);

                pBlueBar.startAnimation(anim);
                model.setAnimated(true);
            }
        }
    }

    @Override
    public void setupView(View itemView) {
        pBlueBar = itemView.findViewById(R.id.progress_bar_blue);
        pBlueBar.setPivotX(0);
        completedLabel = itemView.findViewById(R.id.completed_label_tv);
        segmentLabel = itemView.findViewById(R.id.segment_label_tv);
        flowStepLabel = itemView.findViewById(R.id.flow_step_label_tv);
        stepsContainer = itemView.findViewById(R.id.ll_progress_steps);
    }
}
