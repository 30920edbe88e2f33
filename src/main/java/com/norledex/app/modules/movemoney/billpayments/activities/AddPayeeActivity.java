/*
 * Builds a new payee from the merchant passed in the launching intent and lets the user finish and
 * submit it through the embedded AddPayeeFragment. onCreate copies the merchant's fields into a
 * Payee, hands it to the fragment and registers this activity as the fragment's save listener.
 * When the merchant has a sample-bill image and the network is up, it queues a download of that
 * image into cache storage. The fragment reports a successful save through onPayeeSaved, which
 * returns the payee to the caller and closes the screen.
 */
package com.norledex.app.modules.movemoney.billpayments.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.requests.FetchImageRequest;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.framework.tools.BurntToast;
import lib.app.framework.android.banking.screens.header.types.ScreenType;
import lib.app.framework.android.banking.screens.header.types.ScreenTypes;
import lib.app.modules.main.movemoney.billpayments.BillPaymentDialogs;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.models.FileOptions;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.base.SpecialNgaActivity;
import com.norledex.app.modules.movemoney.billpayments.fragments.AddPayeeFragment;
import com.norledex.ebanking.models.Merchant;
import com.norledex.ebanking.models.Payee;
import com.norledex.tools.models.StorageType;

public class AddPayeeActivity extends SpecialNgaActivity implements AddPayeeFragment.PayeeSaveListener {

    public AddPayeeFragment payeeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before any view set-up when the session check ends the screen, so the merchant
        // extra is never read in that case.
        if (isFinishingWithoutSession()) {
            return;
        }
        setContentView(R.layout.activity_billpayment_payee_add);
        //Read merchant info
        final Merchant merchant = (Merchant) getIntent().getSerializableExtra("merchant");
        // The intent must carry a Merchant under the "merchant" key; nothing here handles its
        // absence.
        Payee payee = new Payee();
        payee.setName(merchant.getName());
        payee.setMerchantId(merchant.getId());
        payee.setAccountFormat(merchant.getAccountFormat());
        payee.setBillImageUrl(merchant.getImgUri());
        //Set payee data to payee view
        payeeFragment = (AddPayeeFragment) getSupportFragmentManager().findFragmentById(R.id.add_payees_fragment);
        // Registering this activity lets the fragment's submit path reach onPayeeSaved.
        payeeFragment.listener = AddPayeeActivity.this;
        payeeFragment.bindPayee(payee);
        // Show the merchant's sample bill and download its image into the cache
        String imgUri = merchant.getImgUri();
        // A null or empty image URI skips both showing the sample button and the download.
        if (!TextUtils.isEmpty(imgUri)) {
            payeeFragment.sampleButton.setVisibility(View.VISIBLE);
            if (Utils.isNetworkConnectivityAvailable(payeeFragment.getContext())) {
                // The URI is appended to the service path, so "abc" gives the base URL followed by
                // "/ebm-mm/api/v1/json/merchants/samplebill/abc".
                String url = SERVICES.getEnvironment().getEBankingBaseUrl() + "/ebm-mm/api/v1/json/merchants/samplebill/" + imgUri;
                FileOptions storageFile = new FileOptions();
                storageFile.directory = "payee";
                // The cached file is named after the merchant id copied into the payee earlier, so
                // each merchant maps to one jpg in the "payee" cache directory.
                storageFile.fileName = payeeFragment.payee.getMerchantId();
                storageFile.fileType = "jpg";
                storageFile.storageType = StorageType.CACHE;
                FetchImageRequest requestInfo = new FetchImageRequest();
                requestInfo.setUrl(url);
                DownloadFileRequest downloadTask = new DownloadFileRequest(requestInfo, storageFile);
                downloadTask.setFlag(1, false);
                downloadTask.setFlag(911, false);
                new FileLoader().makeRequest(payeeFragment.getActivity(), downloadTask, 1000);
            }
        }
        findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Saving goes through the fragment; the result only comes back via onPayeeSaved.
        findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payeeFragment.submitPayee();
            }
        });
        // The loader is shown once set-up ends and is switched off in onPayeeSaved.
        getObserver().showLoader(true);
    }

    @Override
    public void dismissDialogs() {
        super.dismissDialogs();
        // After the base dismissal, also clears bill-payment dialogs held by this activity's
        // fragment manager.
        BillPaymentDialogs.dismissAll(getSupportFragmentManager());
    }

    @Override
    public boolean hasSessionCheck() {
        return true;
    }

    @Override
    public boolean hasActionBarBack() {
        return true;
    }

    @Override
    public boolean showParityDefaultActionBar() {
        return true;
    }

    public ScreenType getScreenType() {
        return ScreenTypes.STANDARD;
    }

    @Override
    public void onPayeeSaved(Payee payee1) {
        getObserver().showLoader(false);
        BurntToast.makeText(AddPayeeActivity.this, R.string.billpayment_addpayee_toast_added_successfully, Toast.LENGTH_LONG).show();
        final Intent payeeAddIntent = new Intent();
        payeeAddIntent.putExtra("BILL_PAYMENT_ADD_PAYEE", payee1);
        setResult(Activity.RESULT_OK, payeeAddIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        View v = getWindow().getDecorView();
        // The keyboard is hidden through the window's decor view before leaving, so it does not
        // stay open over the previous screen.
        Utils.hideKeyboard(v);
        super.onBackPressed();
        finish();
    }
}
