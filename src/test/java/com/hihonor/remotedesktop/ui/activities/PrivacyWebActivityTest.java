package com.hihonor.remotedesktop.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.hihonor.remotedesktop.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/**
 * A consent link opens its page from assets; a mail link goes to a mail app with its address; a
 * remote page without network shows the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyWebActivityTest {
    private static String loadedUrl(PrivacyWebActivity activity) {
        ViewGroup container = activity.findViewById(R.id.web_view_container);
        return shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void agreementLinkOpensLocalPage() {
        RegionSelectActivity consent = Robolectric.buildActivity(RegionSelectActivity.class).setup().get();
        TextView notes = consent.findViewById(R.id.privacy_agreement_notes);
        Spanned text = (Spanned) notes.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        links[0].onClick(notes);
        Intent intent = shadowOf(consent).getNextStartedActivity();
        assertEquals("about_agreement", intent.getStringExtra("web_view_content_type"));

        PrivacyWebActivity page = Robolectric.buildActivity(PrivacyWebActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/terms/en/remote_user_protocol.html", loadedUrl(page));
    }

    @Test
    public void mailLinkKeepsItsAddress() {
        Intent intent = new Intent().putExtra("web_view_content_type", "about_privacy_statement");
        PrivacyWebActivity page = Robolectric.buildActivity(PrivacyWebActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(R.id.web_view_container)).getChildAt(0);
        Uri mail = Uri.parse("mailto:privacy@example.com");
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return mail;
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        });
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals(mail, send.getData());
    }

    @Test
    public void remotePageWithoutNetworkShowsPanel() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent intent = new Intent().putExtra("web_view_content_type", "personal_information_collection");
        PrivacyWebActivity page = Robolectric.buildActivity(PrivacyWebActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_network).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.web_view_container).getVisibility());
        assertEquals("http://127.0.0.1:18080/personal-information-collection?language=en-us", loadedUrl(page));
    }
}
