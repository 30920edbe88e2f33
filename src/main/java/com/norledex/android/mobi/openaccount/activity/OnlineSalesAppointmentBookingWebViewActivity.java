/*
 * Shows a booking page in a WebView and turns the page's final redirect into a result for the
 * caller. onCreate decodes the incoming document URL only to read its success_url and failure_url
 * parameters, then loads the raw document URL under the online-banking base URL with the one-time
 * token filled in. BookingWebViewClient shows a progress dialog until the first page finishes. It
 * watches every navigation: a URL starting with the success prefix is parsed into a
 * CalendarEntryDTO returned with RESULT_OK, and one starting with the failure prefix returns
 * RESULT_CANCELED with a null result.
 */
package com.norledex.android.mobi.openaccount.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.norledex.ebanking.api.ApiProfile;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.selrora.dtos.CalendarEntryDTO;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class OnlineSalesAppointmentBookingWebViewActivity extends Activity {

	/**
	 * Prefixes read from the document URL's query; shouldOverrideUrlLoading compares every
	 * navigation against them.
	 */
	public String successUrl, failureUrl;
	public WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.osab);
		((ImageButton) findViewById(R.id.navigation_back)).setVisibility(View.GONE);
		webView = (WebView) findViewById(R.id.osab_wv);
		Intent i = getIntent();
		String documentURL = i.getStringExtra("document_url"), oneTimeToken = i.getStringExtra("one_time_token");
		String url = null;
		try {
			// The decoded form is used only to read the success and failure parameters; the loaded
			// URL below is built from the undecoded documentURL.
			url = URLDecoder.decode(documentURL, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			url = "";
		}

		UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
		sanitizer.registerParameter("success_url", UrlQuerySanitizer.getAllButNulLegal());
		sanitizer.registerParameter("failure_url", UrlQuerySanitizer.getAllButNulLegal());
		sanitizer.parseUrl(url);
		successUrl = sanitizer.getValue("success_url");
		failureUrl = sanitizer.getValue("failure_url");
		StringBuilder urlBuilder = new StringBuilder().append(ApiProfile.getInstance().getOnlineBankingBaseUrl()).append("/");
		if (oneTimeToken != null) {
			// The #TOKEN# placeholder becomes the one-time token, or is removed when none was
			// passed. Example: "book?t=#TOKEN#" with token "abc" loads base + "/book?t=abc".
			urlBuilder.append(documentURL.replace("#TOKEN#", oneTimeToken));
		} else {
			urlBuilder.append(documentURL.replace("#TOKEN#", ""));
		}
		url = urlBuilder.toString();

		// JavaScript is enabled for the booking page.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new BookingWebViewClient());
		webView.loadUrl(url);
	}

	public class BookingWebViewClient extends WebViewClient {

		public ProgressDialog progressDialog;

		/**
		 * The dialog is created with the client, so it covers the first load; a BadTokenException
		 * on the first show is swallowed, and it is shown again after its layout is set.
		 */
		public BookingWebViewClient() {
			progressDialog = new ProgressDialog(OnlineSalesAppointmentBookingWebViewActivity.this);
			try {
				progressDialog.show();
			}catch(WindowManager.BadTokenException e){
			}
			progressDialog.setCancelable(false);
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			progressDialog.setContentView(R.layout.oao_generic_progress_bar);
			progressDialog.show();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			String successParams = null;
			if (url.startsWith(successUrl)) {
				try {
					// The whole URL is decoded before its query is parsed, so encoded booking
					// fields arrive as plain text.
					successParams = URLDecoder.decode(url, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					successParams = "";
				}
				UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
				sanitizer.registerParameter("start_time", UrlQuerySanitizer.getAllButNulLegal());
				sanitizer.registerParameter("duration", UrlQuerySanitizer.getAllButNulLegal());
				sanitizer.registerParameter("subject", UrlQuerySanitizer.getAllButNulLegal());
				sanitizer.registerParameter("branch_transit", UrlQuerySanitizer.getAllButNulLegal());
				sanitizer.registerParameter("branch_name", UrlQuerySanitizer.getAllButNulLegal());
				sanitizer.registerParameter("branch_street", UrlQuerySanitizer.getAllButNulLegal());
				sanitizer.registerParameter("branch_city", UrlQuerySanitizer.getAllButNulLegal());
				sanitizer.registerParameter("branch_postal", UrlQuerySanitizer.getAllButNulLegal());
				sanitizer.registerParameter("branch_province", UrlQuerySanitizer.getAllButNulLegal());
				sanitizer.registerParameter("branch_phone", UrlQuerySanitizer.getAllButNulLegal());
				sanitizer.registerParameter("ref_id", UrlQuerySanitizer.getAllButNulLegal());
				sanitizer.parseUrl(successParams);

				CalendarEntryDTO calendarEntryDTO = new CalendarEntryDTO();
				// start_time is parsed as a long, so a value outside long range, or a missing
				// one, throws NumberFormatException.
				calendarEntryDTO.setStartTimeMillis(Long.parseLong(sanitizer.getValue("start_time")));
				// Duration is read as whole minutes with Integer.parseInt; a missing or
				// non-numeric value throws NumberFormatException.
				calendarEntryDTO.setDurationMins(Integer.parseInt(sanitizer.getValue("duration")));
				calendarEntryDTO.setSubject(sanitizer.getValue("subject"));
				calendarEntryDTO.setBranchTransit(sanitizer.getValue("branch_transit"));
				calendarEntryDTO.setBranchName(sanitizer.getValue("branch_name"));
				calendarEntryDTO.setBranchStreet(sanitizer.getValue("branch_street"));
				calendarEntryDTO.setBranchCity(sanitizer.getValue("branch_city"));
				calendarEntryDTO.setBranchPostal(sanitizer.getValue("branch_postal"));
				calendarEntryDTO.setBranchProvince(sanitizer.getValue("branch_province"));
				calendarEntryDTO.setBranchPhone(sanitizer.getValue("branch_phone"));
				calendarEntryDTO.setRefId(sanitizer.getValue("ref_id"));
				Intent resultIntent = new Intent();
				resultIntent.putExtra("result", calendarEntryDTO);
				setResult(RESULT_OK, resultIntent);
				OnlineSalesAppointmentBookingWebViewActivity.this.finish();
			} else if (url.startsWith(failureUrl)) {
				// return cancel
				Intent resultIntent = new Intent();
				// Cancellation still sends a "result" extra, explicitly null, so callers read the
				// same key in both cases.
				resultIntent.putExtra("result", (Serializable) null);
				setResult(RESULT_CANCELED, resultIntent);
				OnlineSalesAppointmentBookingWebViewActivity.this.finish();
			}

			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Dismisses the dialog after each page finishes loading.
			progressDialog.dismiss();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}
	}
}
