/*
 * Handles a dialog button click for one of several owner objects, chosen by the integer passed
 * with the owner to the constructor. Kinds 0 and 1 post a true "closeFragment" result and dismiss
 * the dialog. Kind 2 either finishes the hosting activity or only dismisses. Kind 3 dismisses. Any
 * other kind opens the reset-password item in the activity's side-panel drawer.
 */
package app.dialog.click;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentKt;

import com.norledex.android.mobi.banking.fragments.ErrorDialogFragment;
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.chat.chatbot.fragment.ErrorDialogFragmentArgs;
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationResentFragment;
import com.norledex.welcome.SignOnViewProvider;

import kotlin.Pair;

public final class ResentDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Must be an instance of the class that kind expects, otherwise the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come owner first, then kind.
     */
    public ResentDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.target;
        // kind selects which owner type this listener was created for
        switch (this.kind) {
            case 0:
                ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;
                // The result goes out under request key "closeFragment" with the flag set to true,
                // so a listener for that key in the parent fragment manager can close its own
                // screen.
                Bundle bundle = BundleKt.bundleOf(new Pair("closeFragment", Boolean.TRUE));
                DialogFragment fragment = (ErrorDialogFragment) obj;
                FragmentKt.setFragmentResult(fragment, "closeFragment", bundle);
                fragment.dismiss();
                return;
            case 1:
                ProblemsErrorDialogFragment.Companion companion2 = ProblemsErrorDialogFragment.Companion;
                Bundle bundle2 = BundleKt.bundleOf(new Pair("closeFragment", Boolean.TRUE));
                DialogFragment fragment2 = (ProblemsErrorDialogFragment) obj;
                FragmentKt.setFragmentResult(fragment2, "closeFragment", bundle2);
                fragment2.dismiss();
                return;
            case 2:
                com.norledex.chat.chatbot.fragment.ErrorDialogFragment errorDialogFragment = (com.norledex.chat.chatbot.fragment.ErrorDialogFragment) obj;
                // When the closeChat argument is true, finishing the activity closes the chat
                // screen along with the dialog; otherwise only the dialog goes away.
                if (errorDialogFragment.getArgs().getCloseChat()) {
                    errorDialogFragment.requireActivity().finish();
                    return;
                } else {
                    errorDialogFragment.dismiss();
                    return;
                }
            case 3:
                OtvcIdentityVerificationResentFragment.Companion companion3 = OtvcIdentityVerificationResentFragment.Companion;
                ((OtvcIdentityVerificationResentFragment) obj).dismiss();
                return;
            default:
                SignOnViewProvider.Companion companion4 = SignOnViewProvider.Companion;
                // The drawer controller may be null, and then the click does nothing.
                SidePanelDrawerController drawerController = ((ParityActivity) obj).getDrawerController();
                if (drawerController != null) {
                    drawerController.startLaunchItem(SidePanelDrawerType.RESET_PASSWORD);
                    return;
                }
                return;
        }
    }
}
