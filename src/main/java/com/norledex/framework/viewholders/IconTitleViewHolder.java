/*
 * Shows an icon and an HTML-formatted title for a DataInterface item. The icon comes from a local
 * file Uri when it passes the validity check, and from the placeholder resource otherwise. The
 * title's content description is put on the whole row.
 */
package com.norledex.framework.viewholders;

import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.view.ViewCompat;

import com.norledex.framework.R;
import com.norledex.tools.basic.Utils;

import java.io.File;

public class IconTitleViewHolder extends BaseViewHolder<IconTitleViewHolder.DataInterface> {

    public interface DataInterface {
        Uri getImageIcon();

        int getPlaceholderIcon();

        String getTitle();

        String getTitleContentDescription();
    }

    public ImageView iconView;
    public TextView titleView;

    public IconTitleViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(parent, layoutRes);
    }

    public IconTitleViewHolder(View root) {
        super(root);
    }

    @Override
    public void onBind(DataInterface data) {
        Uri imageIcon = data.getImageIcon();
        // Only file Uris are tried; content, http or null Uris go straight to the placeholder.
        if (imageIcon != null
                && "file".equals(imageIcon.getScheme())
                && Utils.isImageValid(new File(imageIcon.getPath()))) {
            iconView.setImageURI(data.getImageIcon());
            // Covers a file that passed the check but still failed to decode into a drawable.
            if (iconView.getDrawable() == null) {
                iconView.setImageResource(data.getPlaceholderIcon());
            }
        } else {
            iconView.setImageResource(data.getPlaceholderIcon());
        }
        titleView.setText(Html.fromHtml(data.getTitle()));
        itemView.setContentDescription(data.getTitleContentDescription());
    }

    @Override
    public void setupView(View root) {
        iconView = root.findViewById(R.id.icon);
        titleView = root.findViewById(R.id.title);
        // Icon is skipped by accessibility services so only the row's description is read.
        ViewCompat.setImportantForAccessibility(iconView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

    }

}
