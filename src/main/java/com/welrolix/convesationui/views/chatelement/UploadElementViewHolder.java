/*
 * Renders an upload chat element as text: a file icon drawn by an ImageSpan over a placeholder, a
 * blank line, then the file size in megabytes in brackets. prepareTextContent builds this text
 * only for UploadChatElement data that carries UploadInfo, and otherwise defers to the parent
 * holder. parseFileImage maps a type name to a drawable resource.
 */
package com.welrolix.convesationui.views.chatelement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.welrolix.sdkcore.model.UploadInfo;

import kotlin.text.StringsKt;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.structure.elements.ContentChatElement;

import org.jetbrains.annotations.NotNull;

public final class UploadElementViewHolder extends BubbleContentHolder {

    private final BubbleContentAdapter adapter;

    @NotNull
    @Override
    public Spanned prepareTextContent(@NotNull ContentChatElement data) {
        Spanned content = null;
        // Data that is not an upload element becomes null here, so it falls through to the
        // parent's text.
        UploadChatElement uploadChatElement = (UploadChatElement) (!(data instanceof UploadChatElement) ? null : data);

        if (uploadChatElement != null) {
            UploadInfo uploadInfo = uploadChatElement.getUploadInfo();
            if (uploadInfo != null) {
                // Placeholder that the file icon span covers
                String ph = "";

                Drawable imageDrawable =
                        null;
                Context context = getViewContext();
                if (context != null) {
                    // The type requested is always "DEFAULT", so the icon shown is the default
                    // one.
                    imageDrawable = parseFileImage(context,"DEFAULT");
                    if (imageDrawable != null) {
                        // An ImageSpan draws its drawable within that drawable's bounds, so the
                        // bounds are set to the intrinsic size before the span is made.
                        imageDrawable.setBounds(0, 0, imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());
                        ph = "<icon>";
                    }
                }
                // The cast applies to size before dividing, so the division is done in floating
                // point. For example, 1572864 bytes gives 1.5, printed as 1.50 with the device
                // locale's decimal separator.
                String mb = String.format("%.2f", (float) uploadInfo.size / (1024 * 1024));

                String text = ph + "\n\n" + "(" + mb+"MB)";
                SpannableString spannableString = new SpannableString(text);

                ImageSpan imag = null;
                if (imageDrawable != null) {
                    imag = new ImageSpan(imageDrawable, ImageSpan.ALIGN_BASELINE);

                    int n;
                    // The placeholder sits at offset 0, so the span covers the first six
                    // characters of the text.
                    if (imag != null && (n = StringsKt.indexOf(spannableString, ph, 0, false)) > -1) {
                        spannableString.setSpan(imag, n, n + ph.length(), 0);
                    }
                }
                content = spannableString;
                }
            if (content != null) {
                return content;
            }
        }
        return super.prepareTextContent(data);
    }

    private Drawable parseFileImage(Context context, String type) {
        int drawableRef =
                type.hashCode();
        // The hash test picks a branch and equals then confirms the name, so any other string,
        // including one that shares a hash, gets the default icon.
        if (drawableRef != -30118750) {
            if (drawableRef != 66411159) {
                if (drawableRef == 140241118 && type.equals("PICTURE")) {
                    drawableRef = R.drawable.picture_ico;
                } else {
                    drawableRef = R.drawable.default_ico;
                }
            } else if (type.equals("EXCEL")) {
                drawableRef = R.drawable.excel_ico;
            } else {
                drawableRef = R.drawable.default_ico;
            }
        } else if (type.equals("ARCHIVE")) {
            drawableRef = R.drawable.archive_ico;
        } else {
            drawableRef = R.drawable.default_ico;
        }

        Drawable drawable = context.getDrawable(drawableRef);
        // A missing drawable throws instead of returning null, so callers only ever receive a
        // usable drawable.
        if (drawable == null) {
            throw new NullPointerException();
        }
        return drawable;

    }

    public UploadElementViewHolder(@NotNull BubbleContentAdapter adapter) {
        super(adapter);
        this.adapter = getContentView();
    }

}
