/*
 * Forwards challenge dialog outcomes to a CcaPresenter. Cancel, failure and success go to its
 * challengeCallback, progress is stored on the presenter and pushed to the optional view callback,
 * and finish resets the presenter. Each handler catches and reports its own exceptions, so a
 * failing callback never propagates back into the dialog.
 */
package app.input.touch;

public final class CcaDialogListener implements CCADialog.CCADialogCallback {
    public final CcaPresenter presenter;

    public CcaDialogListener(CcaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCCACancel() {
        try{
            presenter.challengeCallback.onChallengeActionCancel();
        } catch (Exception e) {
            CrashReporter.logException(e);
        }

    }

    @Override
    public final void onCCAFailure(String message) {
        try{
            presenter.challengeCallback.onChallengeActionFailure(message);
        } catch (Exception e) {
            CrashReporter.logException(e);
        }

    }

    @Override
    public final void onCCAProgress(float progress) {
        try{
            // Stored before the view is told, so the presenter keeps the latest value even when no
            // view callback is attached.
            presenter.progress = progress;
            CcaPresenter.CCAPresenterCallback viewCallback = presenter.viewCallback;
            if (viewCallback != null) {
                viewCallback.updateCountdown(progress);
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }

    }

    @Override
    public final void onCCASuccess() {
        try{
            presenter.challengeCallback.onChallengeActionSuccess();
        } catch (Exception e) {
            CrashReporter.logException(e);
        }

    }

    @Override
    public final void onFinish() {
        try{
            // A state of 0 means the presenter is already reset, so a second finish neither
            // notifies the view nor resets again.
            if (presenter.state != 0) {
                CcaPresenter.CCAPresenterCallback viewCallback = presenter.viewCallback;
                if (viewCallback != null) {
                    viewCallback.onFinished();
                }

                // State and progress are reset together under presenter.lock, so code holding the
                // same lock never sees one reset without the other.
                synchronized(presenter.lock){
                    presenter.state = 0;
                    presenter.progress = 0.0F;
                }
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }
}
