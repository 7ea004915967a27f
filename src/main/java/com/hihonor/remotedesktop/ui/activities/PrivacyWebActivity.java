/*
 * Hosts a WebView built in code that shows one page, chosen by the "web_view_content_type" extra.
 * The privacy statement and user agreement come from HtmlUtils.getTermsUrl, the open source notice
 * comes from a bundled asset, and two information pages use a base URL from
 * CommonUtils.getUrlByName plus query parameters. initViews creates and attaches the WebView, and
 * configureWebSettings installs the link handling client and calls loadContent. Then
 * updateNetworkState decides between the page and a no-network view. Taps on links are
 * intercepted, and each time the screen resumes, onResume matches the page's darkening to the
 * system night mode.
 */
package com.hihonor.remotedesktop.ui.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.phone.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;

import unnamed.CommonUtils;
import unnamed.HtmlUtils;
import unnamed.Logger2;
import unnamed.NetworkUtil;

public class PrivacyWebActivity extends BaseActivity {
    private String url = "";
    private String sharingPageFile = "personalInformationSharingUrl.html";
    /**
     * This suffix is appended to remote URLs only when CommonUtils.isDarkMode() is true. It starts
     * with "&", so it extends the query string built from HtmlUtils.buildQueryParams.
     */
    private String darkThemeSuffix = "&themeName=dark";
    private FrameLayout webContainer;
    private RelativeLayout noNetworkView;
    private HwButton retryButton;
    /**
     * It is created in initViews and cleared in onDestroy, which is why onResume and onDestroy
     * check it for null.
     */
    private WebView webView;

    private void openNetworkSettings(View v) {
        NetworkUtil.openNetworkSettings(this);
    }

    private void loadContent() {
        // A missing extra is logged and nothing is loaded, so the page stays blank.
        String contentType = CommonUtils.getStringExtraOptional(getIntent(), "web_view_content_type")
                .orElse(null);
        if (contentType == null) {
            Logger2.w("PrivacyWebActivity", "web type is null");
            return;
        }

        String content = null;
        // The two terms cases break so that they share the loadUrl call below, and they return
        // early when getTermsUrl yields null or empty. The other cases load and return by
        // themselves, and unknown types load nothing.
        switch (contentType) {
            case "about_privacy_statement":
                content = HtmlUtils.getTermsUrl(this,
                        "remote_privacy.html", true);
                if (TextUtils.isEmpty(content)) return;
                break;
            case "about_agreement":
                content = HtmlUtils.getTermsUrl(this,
                        "remote_user_protocol.html", true);
                if (TextUtils.isEmpty(content)) return;
                break;
            case "about_open_source":
                // The page is loaded from the app's bundled assets, so it needs no network.
                webView.loadUrl("file:///android_asset/remote_open_source_software_notice.html");
                return;
            case "personal_information_collection":
                loadRemoteUrl("personalInformationCollectionUrl");
                return;
            case "personal_information_sharing":
                loadRemoteUrl("personalInformationSharingUrl");
                return;
            default:
                return;
        }
        webView.loadUrl(content);
    }

    private String loadRemoteUrl(String urlName) {
        // An unknown name falls back to an empty base. The buffer then gets the query parameters
        // and, in dark mode, the theme suffix. For example, base B and parameters P give B+P, or
        // B+P+"&themeName=dark" in dark mode.
        String baseUrl = CommonUtils.getUrlByName(urlName).orElse("");
        StringBuffer urlBuffer = new StringBuffer(baseUrl);
        urlBuffer.append(HtmlUtils.buildQueryParams());

        if (CommonUtils.isDarkMode()) {
            urlBuffer.append(darkThemeSuffix);
        }

        String fullUrl = urlBuffer.toString();
        if (!TextUtils.isEmpty(fullUrl)) {
            webView.loadUrl(fullUrl);
        }
        return fullUrl;
    }

    private void openPageWithType(String type) {
        // Opens a new instance on top of this one, so Back from the sharing page returns to the
        // current page.
        Intent intent = new Intent(this, PrivacyWebActivity.class);
        intent.putExtra("web_view_content_type", type);
        startActivity(intent);
    }

    private void sendEmail(String email) {
        // ACTION_SENDTO with the full mailto URI lets the user pick a mail app from a chooser that
        // has an empty title.
        Uri uri = Uri.parse(email);
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, uri), ""));
    }

    private void updateNetworkState() {
        // When online, the container is shown and the current page reloaded. When offline, only
        // the types that isOnlineOnly reports switch to the no-network view, and the other pages
        // stay as they are.
        if (NetworkUtil.isNetworkAvailable()) {
            webContainer.setVisibility(View.VISIBLE);
            noNetworkView.setVisibility(View.GONE);
            webView.reload();
        } else if (isOnlineOnly()) {
            webContainer.setVisibility(View.GONE);
            noNetworkView.setVisibility(View.VISIBLE);
        }
    }

    private void setupBackButton() {
        ImageView backButton = findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        // The visible back button walks the WebView history before it closes the screen.
        backButton.setOnClickListener(this::onBackClick);
    }

    private void configureWebSettings(WebSettings settings) {
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setGeolocationEnabled(false);
        settings.setAllowContentAccess(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request != null) {
                    String urlStr = request.getUrl().getScheme() + "://" +
                            request.getUrl().getHost() + request.getUrl().getPath();
                    if (!TextUtils.isEmpty(urlStr)) {
                        // Terms pages are resolved again through getTermsUrl and loaded in place.
                        // Returning true stops the WebView from loading the tapped URL itself,
                        // even when no terms URL is found.
                        if (urlStr.contains("remote_privacy.html")) {
                            String content = HtmlUtils.getTermsUrl(DesktopApp.getAppContext(),
                                    "remote_privacy.html", true);
                            if (!TextUtils.isEmpty(content)) {
                                webView.loadUrl(content);
                            }
                            return true;
                        } else if (urlStr.contains("remote_third_sdk_privacy.html")) {
                            String content = HtmlUtils.getTermsUrl(DesktopApp.getAppContext(),
                                    "remote_third_sdk_privacy.html", true);
                            if (!TextUtils.isEmpty(content)) {
                                webView.loadUrl(content);
                            }
                            return true;
                        } else if (urlStr.startsWith("mailto:")) {
                            sendEmail(request.getUrl().toString());
                            return true;
                        } else if (urlStr.contains("personal_information_sharing")) {
                            // The sharing page opens in its own new screen rather than in this
                            // WebView.
                            openPageWithType("personal_information_sharing");
                            return true;
                        }
                        // Any other link leaves the app through ACTION_VIEW with the shortened
                        // URL, and the WebView keeps its current page.
                        view.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr))
                        );
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                }
                // A null request returns false, which lets the WebView load normally.
                return false;
            }
        });
        // Content is loaded only after the client above is installed, so links in the first page
        // are already intercepted.
        loadContent();
    }

    private boolean isOnlineOnly() {
        // A missing type counts as online-only. Only the privacy statement, agreement and open
        // source types stay visible when offline.
        String contentType = CommonUtils.getStringExtraOptional(getIntent(), "web_view_content_type")
                .orElse(null);
        return contentType == null || (
                !contentType.equals("about_privacy_statement") &&
                        !contentType.equals("about_agreement") &&
                        !contentType.equals("about_open_source")
        );
    }

    private void onBackClick(View v) {
        // Moves back through the WebView history first and finishes only when there is nothing
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private void onRetryClick(View v) {
        updateNetworkState();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacy_web;
    }

    @Override
    protected void initViews() {
        webContainer = findViewById(R.id.web_view_container);
        noNetworkView = findViewById(R.id.no_network);
        // The retry button is looked up inside the no-network view.
        retryButton = noNetworkView.findViewById(R.id.net_work);

        // The WebView is built here with the activity as its context, rather than from the layout,
        // so onDestroy can detach and destroy it.
        webView = new WebView(this);
        webView.setVerticalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        webView.setFadingEdgeLength(0);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        webView.setLayoutParams(params);
        webView.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        webContainer.addView(webView);

        WebSettings settings = webView.getSettings();
        // Order matters: configureWebSettings needs webView set and starts the load, then
        // updateNetworkState may hide the page or reload it.
        setupBackButton();
        configureWebSettings(settings);
        updateNetworkState();

        // A tap on the no-network area retries the network check, and the button inside it opens
        // the system network settings.
        noNetworkView.setOnClickListener(this::onRetryClick);
        retryButton.setOnClickListener(this::openNetworkSettings);
    }

    @Override
    protected void onDestroy() {
        // The view is detached from its container before its history is cleared and it is
        // destroyed.
        webContainer.removeAllViews();
        if (webView != null) {
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike onBackClick, this leaves closing the screen to the superclass when there is no
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            // Masking uiMode keeps only the night bits. Example: a night-mode configuration gives
            // UI_MODE_NIGHT_YES, and a day configuration gives UI_MODE_NIGHT_NO.
            int nightMode = getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK;
            if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                // API 33 and above use algorithmic darkening, and API 29 to 32 use force dark.
                // Below 29 nothing is changed, so a theme switch made while the screen was away
                // still applies when it resumes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    webView.getSettings().setAlgorithmicDarkeningAllowed(true);
                    Logger2.i("PrivacyWebActivity", "Algorithmic Darkening Allowed is true");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
                    Logger2.i("PrivacyWebActivity", "Force Dark is ：" + WebSettings.FORCE_DARK_ON);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    webView.getSettings().setAlgorithmicDarkeningAllowed(false);
                    Logger2.i("PrivacyWebActivity", "Algorithmic Darkening Allowed is false");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
                    Logger2.i("PrivacyWebActivity", "Force Dark is ：" + WebSettings.FORCE_DARK_OFF);
                }
            }
        }
    }
}
