/*
 * Hosts an offer web page and reports the outcome to the activity that started it for a result.
 * The static start methods put either an entry point string or a serialized Offer into the intent.
 * onCreate turns that into an Offer, looking entry points up in ProductsOffersModule, and gives it
 * to OfferView, which calls back through the OfferViewListener methods. navigateTo leaves through
 * a deep link. viewBase64Data saves page data to a cache file, and the save comes back through
 * onCompleteServiceRequest. finish turns the offer's status into the activity result.
 */
package com.norledex.android.mobi.banking.modules.mto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;

import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTask;
import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.modules.mto.views.OfferView;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Offer;
import com.norledex.ebanking.models.OfferStatus;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.SaveFileRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.regex.Pattern;

public class OfferActivity extends AppBoyActivity implements OfferView.OfferViewListener {

    /**
     * Intent extra carrying the teaser location string that onCreate looks up in
     * ProductsOffersModule; it takes precedence over KEY_EXCLUSIVE_OFFER when both are present.
     */
    public static final String EXTRA_ENTRY_POINT = "offer_entry_point";
    public static final String KEY_EXCLUSIVE_OFFER = "exclusive_offer";
    /**
     * Boolean extra read only when no exclusive offer is passed; when true, onCreate shows an
     * action bar with close navigation, and when false or absent it hides the action bar.
     */
    public static final String HAS_ACTIONBAR = "has_actionbar";
    public OfferView offerView;
    public static final int REQUEST_CODE_EXCLUSIVE_OFFERS = 2;

    public static void start(Activity activity, String entryPoint) {
        // Uses a fixed request code, so callers that do not pick one all receive the result under
        // the same code.
        start(activity, entryPoint, 10006);
    }

    public static void start(Activity activity, String entryPoint, int requestCode) {
        Intent i = new Intent(activity, OfferActivity.class);
        i.putExtra(EXTRA_ENTRY_POINT, entryPoint);
        activity.startActivityForResult(i, requestCode);
    }

    public static void start(Activity activity, Offer exclusiveOffer) {
        Intent intent = new Intent(activity, OfferActivity.class);
        Bundle extras = new Bundle();
        // The Offer travels as a Serializable extra, so onCreate receives its own deserialized
        // instance rather than the one held by ProductsOffersModule.
        extras.putSerializable(KEY_EXCLUSIVE_OFFER, exclusiveOffer);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, REQUEST_CODE_EXCLUSIVE_OFFERS);
    }

    @Override
    public ActionbarController createActionbarController() {
        return null;
    }

    @Override
    public void finish() {
        // A killed offer status yields RESULT_OK; any other status marks the offer as already
        // pushed and yields RESULT_CANCELED, so the caller can tell the two apart in
        // onActivityResult.
        if (offerView != null) {
            Offer offer = offerView.getOffer();
            if (offer.getStatus() == OfferStatus.killed) {
                setResult(RESULT_OK);
            } else {
                offer.setAlreadyPushed(true);
                setResult(RESULT_CANCELED);
            }
            // Loading a blank page stops the offer content before the activity goes away.
            offerView.loadUrl("about:blank");
        }
        super.finish();
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.PRODUCT_OFFERS;
    }

    @Override
    public void handleDefaultError(Request request) {
    }

    @Override
    public boolean hasDrawer() {
        return false;
    }

    @Override
    public void navigateTo(String target) {
        // Clears the accounts manager before leaving, so the deep-linked screen does not start
        // from the account data held before the offer.
        AccountsManager.getInstance().reset();
        Uri targetUri = Uri.parse(target);

        // no authority: prefix the target with the app's deep link scheme
        if (targetUri.getAuthority() == null) {
            // For example, a bare target "transfers" has no authority, so it becomes the
            // configured deep link base followed by "://transfers", and "transfers" is then parsed
            // as the authority.
            targetUri = Uri.parse(BANKING.getApplicationContext().getString(R.string.deeplink_url_base) + "://" + target);
        }

        Intent i = new DeepLinkHelper().prepare(targetUri);
        getSidePanelDrawerController().resolveLauncher(this, i);
        startActivity(i);
    }

    @Override
    public void offerFinished(final Problems problems) {

        runOnUiThread(new AccountDetailsMortgageTask(this, 20));
    }

    @Override
    public void offerLoaded(Problems problems) {
        System.gc();
        offerView.invalidate();
    }

    @Override
    public void onCompleteServiceRequest(int bizResponse, int bizOperation, Request request, Response resp) {
        super.onCompleteServiceRequest(bizResponse, bizOperation, request, resp);

        // Operation 197 is the code viewBase64Data passes to the FileLoader, and 200 marks
        // success, so only a finished cache save reaches the document handler.
        if (bizOperation == 197 && bizResponse == 200) {
            if (resp != null) {
                handleDownloadProductDocumentSuccess((File) resp.getResult());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        offerView = findViewById(R.id.offer_view);
        offerView.setOfferViewListener(this);
        if (getIntent().hasExtra(EXTRA_ENTRY_POINT)) {
            String entryPoint = getIntent().getStringExtra(EXTRA_ENTRY_POINT);
            Offer offer = ProductsOffersModule.Instance.getOffer(entryPoint);

            // getOffer returns null for an unknown entry point, and that null is passed on to the
            // view as it is.
            offerView.loadOffer(offer);
        } else if (getIntent().hasExtra(KEY_EXCLUSIVE_OFFER)) {
            Offer offer = (Offer) getIntent().getSerializableExtra(KEY_EXCLUSIVE_OFFER);
            offerView.loadOffer(offer);
        }

        // An alpha of 1 out of 255 makes the view black but almost fully transparent.
        offerView.setBackgroundColor(Color.argb(1, 0, 0, 0));

        if(getIntent().hasExtra(KEY_EXCLUSIVE_OFFER)) {
            findViewById(R.id.toolbarLayout).setBackgroundColor(Color.WHITE);
            ActivityExtensionsKt.setupOffersSupportActionbar(this, getString(R.string.offer_details), null);
        } else if (getIntent().getBooleanExtra(HAS_ACTIONBAR, false)) {
            ActivityExtensionsKt.setupSupportActionbar(this, null, MastheadNavigationType.CLOSE);
        } else {
            findViewById(R.id.actionbar).setVisibility(View.GONE);
        }

        logCustomAppBoyEvent("ExclusiveOffersLandingPageCampaign");
    }

    @Override
    public void onBackPressed() {
        // Routing back through finish makes a back press set the same result code as any other
        // exit.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looks the view up again on every resume.
        offerView = findViewById(R.id.offer_view);
    }

    @Override
    public void pageLoaded() {

    }

    @Override
    public void viewBase64Data(@Nullable String base64Data, @Nullable String mimeType, @Nullable String encodingType) {
        super.viewBase64Data(base64Data,mimeType,encodingType);
        if (base64Data != null && mimeType != null && encodingType != null) {
            // For a mime type such as "image/png" this yields "png", which is used as the saved
            // file's type.
            String tempImageType = mimeType.split("/")[1];
            // For "image/png" with "base64" the prefix is "data:image/png;base64,"; Pattern.quote
            // makes split treat it as literal text, so element 1 is the payload after the prefix.
            String prefixToReplace = "data:" + mimeType + ";" + encodingType + ",";
            if (encodingType.equals("base64")) {
                try {
                    // If the payload lacks the prefix, index 1 is out of bounds and the catch
                    // block below only prints the stack trace.
                    byte[] decoded = Base64.decode(base64Data.split(Pattern.quote(prefixToReplace))[1], Base64.DEFAULT);
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(decoded);
                    FileOptions options = new FileOptions();
                    options.stream = inputStream;
                    options.directory = "temp";
                    options.fileName = "tempFile";
                    options.fileType = tempImageType;
                    options.storageType = StorageType.CACHE;
                    // A fixed directory and file name with replaceExisting means each save
                    // overwrites the previous temporary file.
                    options.replaceExisting = true;
                    SaveFileRequest request = new SaveFileRequest(options);
                    FileLoader loader = new FileLoader();
                    loader.makeRequest(this, request, 197);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
