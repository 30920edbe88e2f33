package runnables;

import com.norledex.app.modules.accounts.fragments.InstallmentPaymentDetailsFragment;

/**
 * Action posted to a view so it runs once the view is laid out; mode 9 moves focus to the action
 * bar of the installment payment details, so screen readers start there.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public DispatchRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        ((InstallmentPaymentDetailsFragment) target).descriptionBinding.actionbarContainer.requestFocus();
    }
}
