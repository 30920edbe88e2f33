/*
 * Builds one progress-bar row for the current step of a flow. The row holds that step's labels,
 * the percentage already completed by earlier steps, and the weight of every segment in order.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.FormProgressBarDTO;
import com.norledex.android.mobi.selrora.dtos.ProgressBarStepDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormProgressBarModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;

public class FormProgressBarRowGroup extends RowGroup<FormProgressBarDTO> {


    @Override
    public void init(FormProgressBarDTO data) {
        // currentStep arrives as a one-based string and becomes a zero-based index, so "3" gives
        // index 2. A non-numeric value throws NumberFormatException, and "0" or a value past the
        // step count gives an index that List.get rejects.
        int currentStep = Integer.parseInt(data.getCurrentStep()) - 1;
        ProgressBarStepDTO progressBarStep = data.getSteps().get(currentStep);

        FormProgressBarModel.ProgressBarModelBuilder progressBarModelBuilder = new FormProgressBarModel.ProgressBarModelBuilder()
                .setStepNumber(progressBarStep.getStepNumber())
                .setSegmentLabel(progressBarStep.getSegmentLabel())
                .setFlowStepLabel(progressBarStep.getFlowStepLabel())
                .setCompletedLabel(progressBarStep.getCompletedLabel())
                .setSegmentWeight(progressBarStep.getSegmentWeight());

        int percentage = 0;
        ArrayList<Integer> segmentsWeightList = new ArrayList<>();

        // Adds up the weights of the steps before the current one only. With weights 20, 30 and 50
        // and step "3", percentage is 20 + 30 = 50.
        for (int i = 0; i < currentStep; i++) {
            progressBarStep = data.getSteps().get(i);
            percentage += Integer.parseInt(progressBarStep.getSegmentWeight());
        }

        // Parses every step's weight again, in order, so for that example the list is [20, 30,
        // 50]. Each weight must be an integer string.
        for (int i = 0; i < data.getSteps().size(); i++) {
            progressBarStep = data.getSteps().get(i);
            int segmentWeight = Integer.parseInt(progressBarStep.getSegmentWeight());
            segmentsWeightList.add(segmentWeight);
        }

        // The bar starts from 0 and goes to the completed percentage.
        progressBarModelBuilder.setInitialPercentage(0)
                .setPercentage(percentage);

        progressBarModelBuilder.setSegmentsWeightList(segmentsWeightList);
        FormProgressBarModel model = progressBarModelBuilder.build();
        rowGroupRows.add(model);
    }

    public FormProgressBarRowGroup(FormProgressBarDTO data) {
        super(data);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_PROGRESS_BAR;
    }

}
