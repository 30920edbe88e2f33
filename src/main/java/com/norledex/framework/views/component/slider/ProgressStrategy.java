package com.norledex.framework.views.component.slider;

/**
 * Converts between a slider's integer progress and the value it represents, with progress 0
 * meaning the range start.
 */
public interface ProgressStrategy {

    /**
     * Maximum progress
     */
    int getMaxProgress();

    /**
     * Progress value from given value
     */
    int getProgress(String valueString) throws Exception;

    /**
     * Progress value to display
     */
    CharSequence getProgressForDisplay(int progress);
}
