/*
 * Runs a landscape signature-capture screen for the open-account flow. The launching Intent
 * supplies the title, instruction, header, sign text, tooltip pages, an optional earlier signature
 * bitmap and two flags. The user draws on a SignatureView; the first touch enables Done and Undo,
 * and Undo clears the drawing and disables them again. Done renders the view to a PNG and saves it
 * to cache storage through a FileLoader request with id 194. onCompleteServiceRequest matches that
 * id and returns the saved path to the caller, or shows an error alert on 403; Cancel, or the
 * alert's positive button, finishes with RESULT_CANCELED.
 */
package com.norledex.android.mobi.openaccount.activity.fulfillment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import mobile.core.cart.android.ui.fragments.help.ESignatureHelpFragment;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.android.mobi.selrora.views.SignatureView;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.SaveFileRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.regex.Pattern;

public class ESPlotActivityConfigurableStrings extends BankingActivity {

    public static final String TITLE_KEY = "TITLE_KEY";

    public static final String INSTRUCTION_KEY = "INSTRUCTION_KEY";

    public static final String HEADER_KEY = "HEADER_KEY";

    public static final String SIGN_STRING = "SIGN_STRING";

    public static final String ALT_TEXT = "ALT_TEXT";

    public static final String TOOLTIP_CAROUSEL_PAGE_DATA_KEY = "TOOLTIP_CAROUSEL_PAGE_DATA_KEY";

    /**
     * Holds the view's drawing cache captured by Done; the saved PNG is drawn from a copy of it.
     */
    public Bitmap signatureBitmap;
    public boolean fromComplete;
    public boolean primaryApplicant;
    public TextView signatureHeaderView;
    public TextView signatureDescriptionView;
    public SignatureView signatureView;
    /**
     * Set by the first touch so the buttons are enabled once per stroke session; Undo resets it so
     * the next touch enables them again.
     */
    public boolean signatureTouched;
    /**
     * Shown as the screen title, handed to the help dialog, and reduced to letters and spaces to
     * form the saved file's name.
     */
    public String title;

    public String instruction;

    public String header;

    public String signText;

    public List<ToolTipCarouselPageData> tooltipPages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Activity host = this;
        Bundle b = getIntent().getExtras();
        title = b.getString(TITLE_KEY);
        instruction = b.getString(INSTRUCTION_KEY);
        header = b.getString(HEADER_KEY);
        signText = b.getString(SIGN_STRING);
        b.getString(ALT_TEXT);
        // The pages arrive as a Serializable extra, which is why ToolTipCarouselPageData
        // implements Serializable.
        tooltipPages = (List<ToolTipCarouselPageData>) b.getSerializable(TOOLTIP_CAROUSEL_PAGE_DATA_KEY);

        setContentView(R.layout.activity_esplot);
        // Fixed landscape gives the signature pad the full screen width.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Only used when from_complete is true, as the pad's background so the earlier signature
        // shows again.
        Bitmap bitmap = (Bitmap) getIntent().getParcelableExtra("SIGNATURE_BITMAP");
        fromComplete = getIntent().getBooleanExtra("from_complete", false);
        primaryApplicant = getIntent().getBooleanExtra("primary_applicant", false);
        signatureTouched = false;
        final TextView titleTextView = (TextView)findViewById(R.id.title);
        final ImageView infoButtonImageView = (ImageView) findViewById(R.id.dc_ic_info);

        titleTextView.setText(title);

        infoButtonImageView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Show Help
                ESignatureHelpFragment helpFragment = new ESignatureHelpFragment();
                helpFragment.toolTipPages = tooltipPages;
                helpFragment.title = title;
                helpFragment.signText = signText;
                // The host cast is needed because the help fragment is shown through a support
                // FragmentManager.
                helpFragment.showDialog(((FragmentActivity) host).getSupportFragmentManager(), "Help");
            }
            
        });

        signatureDescriptionView = (TextView)findViewById(R.id.signatureDescriptionTextView);
        signatureDescriptionView.setText(instruction);

        signatureHeaderView = (TextView)findViewById(R.id.signatureHeaderTextView);
        signatureHeaderView.setText(header);
        // Appends a fixed resource string to the header so screen readers announce more than the
        // configurable header text.
        signatureHeaderView.setContentDescription(header + " "+ getResources().getString(R.string.openaccount_esignature_header));

        final ImageButton cancelSignatureButton = (ImageButton)findViewById(R.id.btn_cancel);
        final ImageButton undoSignatureButton = (ImageButton)findViewById(R.id.btn_undo);
        final ImageButton doneSignatureButton = (ImageButton)findViewById(R.id.btn_done);
        // Both start disabled so an empty pad cannot be submitted or cleared; the touch listener
        // turns them on.
        undoSignatureButton.setEnabled(false);
        doneSignatureButton.setEnabled(false);


        signatureView = (SignatureView) findViewById(R.id.signatureView);
        signatureView.setContentDescription(getResources().getString(R.string.openaccount_esignature_instructions));
        // enable the Done and Undo buttons once the signature panel has been touched.
        signatureView.setOnTouchListener(new View.OnTouchListener() {
            
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first touch flips the buttons; later touches skip straight to
                // forwarding the event.
                if(!signatureTouched){
                    doneSignatureButton.setEnabled(true);
                    undoSignatureButton.setEnabled(true);
                    signatureTouched = true;
                }

                // Forwards the event to the view's own handler so drawing still happens, then
                // returns true to consume it.
                v.onTouchEvent(event);
                return true;
            }
        });

        // Returning from a completed signature shows the old one as the background and enables
        // Undo and Cancel, but Done stays disabled until the pad is touched; a first visit opens
        // the help dialog instead.
        if(fromComplete){
            signatureView.setBackground(new BitmapDrawable(signatureView.getResources(), bitmap));
            cancelSignatureButton.setVisibility(View.VISIBLE);
            undoSignatureButton.setEnabled(true);
        }else{
            //Open the help menu
            ESignatureHelpFragment helpFragment = new ESignatureHelpFragment();
            helpFragment.toolTipPages = tooltipPages;
            helpFragment.title = title;
            helpFragment.signText = signText;
            helpFragment.showDialog(getSupportFragmentManager(), "Help");
        }
        
        cancelSignatureButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        });
        
        undoSignatureButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                
                // Resetting the path and removing the background bitmap together wipe both new
                // strokes and any earlier signature.
                signatureView.cleared = true;
                signatureView.path.reset();
                signatureView.invalidate();
                signatureView.setBackgroundColor(Color.TRANSPARENT);
                // Clearing the flag, together with disabling both buttons, returns the screen to
                // its untouched state.
                signatureTouched = false;
                
                doneSignatureButton.setEnabled(false);
                undoSignatureButton.setEnabled(false);
                
                // voice over notification of signature panel cleared
                signatureView.announceForAccessibility(
                    getString(R.string.openaccount_esignature_announcement_cleared));
                
            }
        });

        doneSignatureButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //Copy the signature onto a new bitmap
                signatureView.setDrawingCacheEnabled(true);
                signatureView.buildDrawingCache();
                signatureBitmap = signatureView.getDrawingCache();
                // Copies the cached rendering onto a fresh bitmap of the same width, height and
                // config, drawn at origin 0,0 over a transparent fill.
                Bitmap resizedBitmap = Bitmap.createBitmap(signatureBitmap.getWidth(), signatureBitmap.getHeight(), signatureBitmap.getConfig());
                Canvas canvas = new Canvas(resizedBitmap);
                canvas.drawColor(Color.TRANSPARENT);
                canvas.drawBitmap(signatureBitmap, 0, 0, null);

                //Get the bitmap as an InputStream for the storage request
                ByteArrayOutputStream resized = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 0 does not change the output.
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 0, resized);
                ByteArrayInputStream fis = new ByteArrayInputStream(resized.toByteArray());

                // Store the signature image
                FileOptions esPlotOptions = new FileOptions();
                esPlotOptions.stream = fis;
                esPlotOptions.directory = "open_account";
                // Keeps only ASCII letters and spaces, for example a title of "Joint Owner #2"
                // becomes "Joint Owner " as the file name.
                esPlotOptions.fileName = Pattern.compile("[^a-z A-Z]").matcher(title).replaceAll("");
                esPlotOptions.fileType = "png";
                esPlotOptions.storageType = StorageType.CACHE;

                SaveFileRequest esplotRequest = new SaveFileRequest(esPlotOptions);
                // The id 194 is what onCompleteServiceRequest checks to recognise this save's
                // result.
                new FileLoader().makeRequest(ESPlotActivityConfigurableStrings.this,esplotRequest, 194);

            }

        });
    }

    /**
     * These overrides are empty hooks or fixed return values; progress, errors and titles are not
     * handled through them.
     */
    public void onServiceRequestStarted(Request request) {
    }

    public void onServiceRequestFinished(Request request) {
    }

    @Override
    public void handleDefaultError(Request request) {
    }

    public boolean isSessionRequired() {
        return false;
    }

    public int getScreenTitleId() {
        return 0;
    }

    public void showProgressDialog() {
    }

    public void hideProgressDialog() {
    }

    public Object getScreenConfiguration() {
        return null;
    }

    @Override
    public void onCompleteServiceRequest(int resultCode,
                                         int requestId,
                                         Request serviceRequest,
                                         Response response) {
        // Only results for the save request with id 194 are handled; any other id, and any result
        // code other than 200 or 403, leaves the screen open unchanged.
        if(requestId == 194){
            if(resultCode == HttpURLConnection.HTTP_OK){
                // The result is the saved File; its string form is the path handed back under
                // EXTRA_ESIGN_PATH.
                File downloadFile = response.getResult(File.class);
                final String esignatureFileLocation = downloadFile.toString();

                // Send file location to caller activity
                Intent intent = new Intent();
                // Echoes the flag received at launch so the caller knows which applicant this
                // signature belongs to.
                intent.putExtra("primary_applicant", primaryApplicant);
                intent.putExtra("EXTRA_ESIGN_PATH", esignatureFileLocation);
                setResult(Activity.RESULT_OK, intent);
                finish();
                
            }else if(resultCode == HttpURLConnection.HTTP_FORBIDDEN){

                // Generic error handling
                SimpleAlertFragment errorDialog = AlertFragmentFactory.displayAlert(this, "dialog_error", ErrorManager.Companion.getInstance().getFormattedApiError(response.getProblems().getCode()));
                errorDialog.setClickListener(R.id.positive, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Accepting the error closes the screen as cancelled, the same result as
                        // the Cancel button.
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_CANCELED, intent);
                        finish();
                    }

                });
                
            }
        }
    }

    /**
     * This static data is used to show a series of ToolTip pages in a Fragment Tool Tip Carousel
     * in the Tool Tip view.
     */
    public static class ToolTipCarouselPageData implements Serializable {

        public String title;

        public String description;

        public String imagePath;

        /**
         * Stores the three values exactly as given, without checks.
         */
        public ToolTipCarouselPageData(String title, String description, String imagePath) {
            this.title = title;
            this.description = description;
            this.imagePath = imagePath;
        }

    }
}
