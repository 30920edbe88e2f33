/*
 * Supplies cheque-deposit settings and image helpers: fixed JPEG quality and width, padding,
 * tenure days and device or entitlement checks. loadChequeImageBitmap first looks in the shared
 * TorteRex cheque cache and decodes the file only on a miss, storing the result for later calls.
 * loadImageBytes reads the raw file into memory for upload.
 */
package com.norledex.app.integration.rules;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norledex.android.mobi.banking.deprecated.ChequeImage;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.RdcBusinessRules;
import com.norledex.app.R;
import com.norledex.app.modules.movemoney.talvolor.tools.TorteRex;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.tools.system.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class RdcBusinessRulesImpl implements RdcBusinessRules {
    /**
     * The JPEG quality is on the 0 to 100 scale that Bitmap.compress uses.
     */
    public static final int RDC_JPEG_QUALITY = 30;
    public static final int RDC_IMAGE_WIDTH = 1601;

    @Override
    public Bitmap getChequeBitmapFromCache(String imageAbsolutePath) {
        return TorteRex.chequeImageCache.get(imageAbsolutePath);
    }

    @Override
    public int getHorizontalPaddingForCheque(Context context) {
        // The resource value is doubled, so a value of 16 returns 32.
        return context.getResources().getInteger(R.integer.rdc_cheque_padding_dp) * 2;
    }

    @Override
    public int getImageQuality() {
        return RDC_JPEG_QUALITY;
    }

    @Override
    public int getImageWidth() {
        return RDC_IMAGE_WIDTH;
    }

    @Override
    public int getTenureLimitInDays() {
        return BANKING.getSessionInfo().getAppConfig().getTenureDays();
    }

    @Override
    public boolean hasFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public boolean hasRdcAccounts(AccountsManager accountsManager) {
        return !accountsManager.getRdcAccounts().isEmpty();
    }

    @Override
    public boolean hasRdcEntitlement(User user) {
        return user.hasEntitlement(Entitlements.RDC);
    }

    @Override
    public boolean isFrontCapture(Intent intent) {
        // The side is read from the explicit type extra first. Only if that is missing does it
        // fall back to the imageType of the ChequeImage extra.
        ChequeImage.ChequeImageType currentSide = (ChequeImage.ChequeImageType) intent.getSerializableExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE");

        if (currentSide == null) {
            ChequeImage cheque = (ChequeImage)intent.getSerializableExtra("INTENT_EXTRA_CHEQUE_IMAGE");
            currentSide = cheque == null ? null : cheque.imageType;
        }

        if (currentSide == null) {
            // An Error is thrown rather than an Exception, so ordinary catch (Exception) blocks in
            // callers will not absorb it.
            throw new Error("Cheque is not set to BACK or FRONT. Please make sure intent extras contains this info");
        }
        return currentSide == ChequeImage.ChequeImageType.FRONT;
    }

    @Override
    public Bitmap loadChequeImageBitmap(String imageAbsolutePath) {
        if (imageAbsolutePath == null) {
            return null;
        }

        // On a cache hit, the cached bitmap object is returned and the file is not decoded again.
        Bitmap cacheBitmap = getChequeBitmapFromCache(imageAbsolutePath);
        if (cacheBitmap != null) {
            return cacheBitmap;
        }

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each dimension, so a 3200x2400 file decodes to 1600x1200,
            // which is a quarter of the pixels.
            options.inSampleSize = 2;

            Bitmap chequeBitmap = BitmapFactory.decodeFile(imageAbsolutePath, options);
            // The decoded bitmap is cached under its path, so the next load for that path skips
            // decoding.
            TorteRex.chequeImageCache.put(imageAbsolutePath, chequeBitmap);

            return chequeBitmap;
        } catch (Throwable e) {
            Log.e("RdcBusinessRulesImpl", e);
        }
        return null;
    }

    @Override
    public byte[] loadImageBytes(String imageAbsolutePath) {

        FileInputStream fis = null;
        ByteArrayOutputStream out = null;

        try {

            fis = new FileInputStream(imageAbsolutePath);
            out = new ByteArrayOutputStream();

            int bufLen;
            // The file is copied in chunks of up to 2048 bytes until read returns -1 at end of
            // file.
            byte[] buf = new byte[2048];

            while ((bufLen = fis.read(buf)) != -1) {
                out.write(buf, 0, bufLen);
            }

            return out.toByteArray();

        } catch (IOException e) {
            Log.e("RdcBusinessRulesImpl", e);
            // A missing file arrives here as FileNotFoundException, which is an IOException, so
            // the caller gets null.
            return null;
        } finally {
            // Errors while closing are ignored, so they cannot replace the result already returned
            // or the null from the catch block.
            try {
                if (fis != null)
                    fis.close();
            } catch (IOException e) {
            }

            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
            }
        }
    }

    @Override
    public boolean shouldShowTenureReminder() {
        // The reminder is never shown, whatever the tenure days are.
        return false;
    }
}
