/*
 * Click handler for the cheque images screen, where the action code picks the button: 0 views the
 * back image, 1 views the front image, and any other value moves both images to permanent storage
 * through the fragment's static helper. Viewing turns the fragment's File into a content Uri
 * through the configured file provider and hands it to an external image viewer with read access
 * granted.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.tools.system.SupportUtils;

/**
 * The type Cheque images click listener.
 *
 */
public final class ChequeImagesClickListener implements View.OnClickListener {

    public final ChequeImagesFragment fragment;
    public final int action;

    public ChequeImagesClickListener(final ChequeImagesFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                final ChequeImagesFragment fragment = this.fragment;
                // When the fragment holds no back image, the click is ignored.
                if (fragment.backImage != null) {
                    final Uri uri = SupportUtils.getFilePath(fragment.getContext(), BANKING.getConfig().getFileProvider(), fragment.backImage);
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "image/*");
                    // This flag lets the receiving viewer app read the provider Uri, which it
                    // could not open without the grant.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    fragment.startActivity(intent);
                }
                break;
            case 1:
                final ChequeImagesFragment fragment2 = this.fragment;
                if (fragment2.frontImage != null) {
                    final Intent intent2 = new Intent();
                    final Uri uri2 = SupportUtils.getFilePath(fragment2.getContext(), BANKING.getConfig().getFileProvider(), fragment2.frontImage);
                    intent2.setAction(Intent.ACTION_VIEW);
                    intent2.setDataAndType(uri2, "image/*");
                    intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    fragment2.startActivity(intent2);
                }
                break;
            default:
                final ChequeImagesFragment viewAccountFragmentImpl = this.fragment;
                // Front is moved before back, and each move gets its own label and integer code.
                ChequeImagesFragment.moveToPermanentStorage(viewAccountFragmentImpl, "front", viewAccountFragmentImpl.frontImage, 820);
                ChequeImagesFragment.moveToPermanentStorage(viewAccountFragmentImpl, "back", viewAccountFragmentImpl.backImage, 821);
                break;
        }
    }
}
