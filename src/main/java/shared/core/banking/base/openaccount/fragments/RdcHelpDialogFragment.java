/*
 * Builds an alert dialog from two objects that must be set on the public fields before the dialog
 * is created. The carousel supplies the title and the tip texts, joined into one message. The form
 * item supplies the button label, with the platform's OK text as the fallback. showDialog only
 * forwards to show.
 */
package shared.core.banking.base.openaccount.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.selrora.dtos.CarouselInfoDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;

/**
 * Cheque capture tips: the form's tooltip carousel as a dialog, with its title, each tip's text,
 * and the carousel button that closes it.
 */
public class RdcHelpDialogFragment extends DialogFragment {
    public CarouselInfoDTO carouselInfo;
    public TemplateFormItemDTO templateFormItem;

    public void showDialog(FragmentManager fm, String tag) {
        show(fm, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (carouselInfo != null) {
            if (carouselInfo.getTitle() != null) {
                builder.setTitle(carouselInfo.getTitle().getLabel());
            }
            // Tips are joined with one blank line between them, and no separator is added before
            // the first tip.
            StringBuilder tips = new StringBuilder();
            if (carouselInfo.getList() != null) {
                for (CarouselInfoDTO.CarouselItemDTO item : carouselInfo.getList()) {
                    // An item with no description or no label is skipped and leaves no empty
                    // paragraph.
                    if (item.getDescription() != null && item.getDescription().getLabel() != null) {
                        if (tips.length() > 0) {
                            tips.append("\n\n");
                        }
                        tips.append(item.getDescription().getLabel());
                    }
                }
            }
            builder.setMessage(tips.toString());
        }
        String buttonLabel = templateFormItem != null ? templateFormItem.getLabel() : null;
        // The null click listener means the button only closes the dialog.
        builder.setPositiveButton(buttonLabel != null ? buttonLabel : getString(android.R.string.ok), null);
        return builder.create();
    }
}
