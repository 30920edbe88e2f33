/*
 * Shows a wait screen as one full-height row of a form list, tinted with the model's RGBA color.
 * setupView looks up the child views and sizes the root layout. onBind then fills the texts and
 * chooses one of two paths: a frame animation built from the model's wait images, or a single logo
 * image loaded from the mobile web base URL. In the animation path this holder registers itself as
 * the finish listener, so onWaitFinish reveals the spinner when the frame reports it is done.
 * onDetach stops the frame, so setupView must have assigned waitAnimationFrame before any detach.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormWaitScreenModel;
import com.norledex.android.mobi.selrora.utils.DeviceUtils;
import com.norledex.android.mobi.selrora.utils.SelroRaStringUtils;
import com.norledex.android.mobi.selrora.views.CustomWaitAnimationFrame;
import com.norledex.android.mobi.selrora.views.OnFinishListener;

import java.util.ArrayList;

import ui.accessibility.TouchModeListener;

/**
 * A wait screen view holder
 */
public class WaitScreenViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormWaitScreenModel>
        implements OnFinishListener
{
    public LinearLayout titleLayout, waitImageLayout;

    public RelativeLayout parentLayout;

    public ProgressBar mSpinner;

    public TextView titleView, descriptionView, subTitleView;

    public WebView animationWebView                = null;

    public ImageView waitImageView                 = null;

    public CustomWaitAnimationFrame waitAnimationFrame = null;

    /**
     * @param parent the parent view group that this view holder resides
     */
    public WaitScreenViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_wait_screen);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Throws a NullPointerException if setupView has not yet assigned the frame.
        waitAnimationFrame.stop();
    }
    /**
     * Initializes the view holder
     *
     * @param itemView the view of this view holder
     */
    @Override
    public void setupView(View itemView) {
        parentLayout = itemView.findViewById(R.id.parent_rl);
        ViewGroup.LayoutParams parent = parentLayout.getLayoutParams();
        // The root is sized to the screen height minus the status bar and the side padding on both
        // edges. For example, 2000 px - 80 px - 2 * 24 px gives 1872. The dimension is a float, so
        // the cast truncates only the final result.
        parent.height = (int)(DeviceUtils.getInstance().getScreenHeightPixels()
                - DeviceUtils.getInstance().getStatusBarHeight()
                - 2*getResources().getDimension(R.dimen.open_account_side_padding));
        titleView = itemView.findViewById(R.id.title);
        subTitleView = itemView.findViewById(R.id.subtitle);
                 animationWebView = itemView.findViewById(R.id.wait_anim_wv);
        waitImageView = itemView.findViewById(R.id.ivWait);
        waitAnimationFrame = itemView.findViewById(R.id.ivWaitAnimation);
        descriptionView = itemView.findViewById(R.id.description);
        titleLayout = itemView.findViewById(R.id.layoutTitle);
        waitImageLayout = itemView.findViewById(R.id.layoutWaitImage);
        mSpinner = itemView.findViewById(R.id.spinnerPB);
                 }

    /**
     * Binds the form model
     *
     * @param formModel the form model that this view holder represents
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBind(FormWaitScreenModel formModel) {
        // Alpha is scaled to 0-255 before the cast: 0.5 gives 127 and 1.0
        // gives 255.
        int bgColor = (int)(formModel.getAlpha() * 255);
        Activity activity = (Activity) getContext();
        activity.findViewById(android.R.id.content).setBackgroundColor(Color.argb(bgColor, formModel.getRed(), formModel.getGreen(), formModel.getBlue()));
        parentLayout.setBackgroundColor(Color.argb(bgColor, formModel.getRed(), formModel.getGreen(), formModel.getBlue()));

        // Only null falls back to the string resources; an empty title or subtitle is shown as
        // empty.
        titleView.setText(formModel.getTitle() == null ? getResources().getString(R.string.wait_title_label) : formModel.getTitle());
        subTitleView.setText(formModel.getSubTitle() == null ? getResources().getString(R.string.wait_subtitle_label) : formModel.getSubTitle());

        // With a null description the view is not cleared, so it keeps any text set on it earlier.
        if (formModel.getDescription() != null){

            descriptionView.setText(SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(Html.fromHtml(formModel.getDescription())));
        }
        WebSettings webSettings = animationWebView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // The web view stays hidden until onPageFinished makes it visible, so a half-loaded page
        // is never shown.
        animationWebView.setVisibility(View.GONE);
        animationWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.setVisibility(View.VISIBLE);
            }
        });
        animationWebView.setBackgroundColor(Color.argb(bgColor, formModel.getRed(), formModel.getGreen(), formModel.getBlue()));
        animationWebView.setOnTouchListener(new TouchModeListener(2));


        String baseUrl = SelroRaDelegates.getRequestor().getMobileWebBaseUrl();
        Log.d(WaitScreenViewHolderSelroRa.class.getSimpleName(), "base url:" + baseUrl);
        if (formModel.getUseAnimation()){
            ArrayList<String> waitImageUrls = new ArrayList<>();
            ArrayList<String> waitTexts = new ArrayList<>();
            ArrayList<String> waitSubTexts = new ArrayList<>();
            ArrayList<String> accessibilityTexts = new ArrayList<>();
            // Fills four parallel lists with one entry per wait image at the same index. A null or
            // empty mobile URL becomes an empty string so that later indices stay aligned. Any
            // other URL is joined as base URL, "/", the image path resource, "/main/" and the
            // relative URL.
            for (int i = 0; i < formModel.getWaitImages().size(); i++){
                String url = formModel.getWaitImages().get(i).getUrlMobile();
                if (url == null || url.equals("")){
                    waitImageUrls.add("");
                } else {
                    url = SelroRaDelegates.getRequestor().getMobileWebBaseUrl() + "/" + getResources().getString(R.string.image_url_path) + "/main/" + url;
                    waitImageUrls.add(url);
                }

                waitTexts.add(formModel.getWaitImages().get(i).getHeader());
                waitSubTexts.add(formModel.getWaitImages().get(i).getSubheader());
                accessibilityTexts.add(formModel.getWaitImages().get(i).getAltText());
            }

            // Pads every list to at least four entries and keeps longer lists unchanged. With two
            // wait images, indices 2 and 3 get a null URL, the waitscreen_3 and waitscreen_4
            // texts, the default subtitle, and alt text built from those.
            for (int i = 0; i < 4; i++) {

                if (waitImageUrls.size() <= i) {
                    // Padded slots get null, while blank model URLs got an empty string, so the
                    // frame receives two different kinds of missing URL.
                    waitImageUrls.add(null);
                }
                switch (i) {
                    case 0:
                        if (waitTexts.size() <= i) {
                            waitTexts.add(getResources().getString(R.string.waitscreen_1));
                        }
                        break;
                    case 1:
                        if (waitTexts.size() <= i) {
                            waitTexts.add(getResources().getString(R.string.waitscreen_2));
                        }
                        break;
                    case 2:
                        if (waitTexts.size() <= i) {
                            waitTexts.add(getResources().getString(R.string.waitscreen_3));
                        }
                        break;
                    case 3:
                        if (waitTexts.size() <= i) {
                            waitTexts.add(getResources().getString(R.string.waitscreen_4));
                        }
                        break;
                }
                if (waitSubTexts.size() <= i) {
                    waitSubTexts.add(getResources().getString(R.string.wait_subtitle_label));
                }
                if (accessibilityTexts.size() <= i) {
                    // Fallback alt text joins the header and subheader with no separator between
                    // them.
                    accessibilityTexts.add(waitTexts.get(i)+ waitSubTexts.get(i) );
                }
            }

            waitAnimationFrame.setWaitImageUrls(waitImageUrls);
            waitAnimationFrame.setWaitTexts(waitTexts);
            waitAnimationFrame.setWaitSubTexts(waitSubTexts);
            waitAnimationFrame.setWaitAccessibilityTexts(accessibilityTexts);
            // Only the animation frame is left visible; the spinner stays hidden until
            // onWaitFinish shows it.
            waitImageView.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
            waitImageLayout.setVisibility(View.GONE);
            descriptionView.setVisibility(View.GONE);
            mSpinner.setVisibility(View.GONE);
            waitAnimationFrame.setVisibility(View.VISIBLE);

            // Timing and loop settings are applied after the lists are set and before start, so
            // the run uses them.
            waitAnimationFrame.setImagesTransitionInMillis(formModel.getImagesTransitionInMillis());
            waitAnimationFrame.setAnimationLoop(formModel.getAnimationLoop());
            waitAnimationFrame.start();

            // Registering this holder sends the frame's finish event to onWaitFinish.
            waitAnimationFrame.setOnFinishListener(this);

        } else {
            waitImageView.setVisibility(View.VISIBLE);
            waitAnimationFrame.setVisibility(View.GONE);
            // Uses the base URL read once above with the same "/main/" path layout as the
            // animation images, and shows the static logo in place of the frame.
            String imagePath = baseUrl + "/" + getResources().getString(R.string.image_url_path) + "/main/"+ formModel.getLogoPath();
            // The download listener receives this holder, so it can reach the holder's views once
            // the image request completes.
            SelroRaDelegates.getRequestor().displayImage(waitImageView,  imagePath, new WaitScreenImageDownloadListener(this));
        }
    }

    @Override
    public void onWaitFinish() {
        // Called through OnFinishListener when the animation frame finishes. It reveals the
        // spinner that onBind hid in the animation path.
        mSpinner.setVisibility(View.VISIBLE);
    }
}
