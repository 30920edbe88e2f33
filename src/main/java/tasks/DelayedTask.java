package tasks;

import com.norledex.android.mobi.selrora.adapters.viewholders.FormItcCountrySelectViewGroupHolderSelroRa;

/**
 * Delayed step of the tax residency country picker (kind 3): the pending selection ends, so the
 * next change of country is checked for dependencies again.
 */
public final class DelayedTask implements Runnable {

    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        FormItcCountrySelectViewGroupHolderSelroRa.pickerSelectionPending = false;
    }
}
