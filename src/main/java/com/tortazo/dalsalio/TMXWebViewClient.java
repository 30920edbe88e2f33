package com.tortazo.dalsalio;

import com.landalio.android.WebSupportWebViewClient;

public class TMXWebViewClient extends WebSupportWebViewClient {
}
