/*
 * Builds an alert dialog from three fields that a caller sets before showing it: the title, the
 * tool tip pages and the button label. onCreateDialog reads them when the dialog is made, so they
 * must be set before showDialog runs.
 */
package mobile.core.cart.android.ui.fragments.help;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.openaccount.activity.fulfillment.ESPlotActivityConfigurableStrings.ToolTipCarouselPageData;

import java.util.List;

/**
 * Help for the signature screen: the caller's title, then each tool tip page's title and
 * description; the button, labelled with the caller's sign text, closes it.
 */
public class ESignatureHelpFragment extends DialogFragment {
    public List<ToolTipCarouselPageData> toolTipPages;
    public String title;
    public String signText;

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        StringBuilder message = new StringBuilder();
        // A null page list gives an empty message under the title.
        if (toolTipPages != null) {
            for (ToolTipCarouselPageData page : toolTipPages) {
                // A blank line goes between pages, so two pages read title1, newline,
                // description1, blank line, title2, newline, description2.
                if (message.length() > 0) {
                    message.append("\n\n");
                }
                message.append(page.title).append('\n').append(page.description);
            }
        }
        // With no sign text the button uses the platform's OK label; the null listener means a tap
        // only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(signText != null ? signText : getString(android.R.string.ok), null)
                .create();
    }
}
