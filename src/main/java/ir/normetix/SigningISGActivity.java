/*
 * Shows a signing page in an in-app WebView, whose URL is built from a token passed to the
 * activity. onCreate installs the font config, inflates the layout, builds targetUrl and only then
 * calls setupWebView, which loads that URL; openInBrowser reuses the same URL. Any link followed
 * inside the page is handed to an external ACTION_VIEW activity instead of loading in the WebView,
 * and pressing back replaces this screen with mkeyoneActivity.
 */
package ir.normetix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import ir.normetix.special.dastine.mkeyoneActivity;

import net.obrevan.ekyc.R;

import app.security.ConfigHolder;

public class SigningISGActivity extends AppCompatActivity {

    WebView webView;
    String targetUrl;

    public void setupWebView() {


        webView = (WebView) findViewById(R.id.webview);
        webView.requestFocus();
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new BankWebViewClient());
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        // targetUrl must already be set here; onCreate assigns it before calling this method.
        webView.loadUrl(targetUrl);

    }
    public final class BankWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            startActivity(intent);
            // Returning true tells the WebView the navigation was handled, so the page stays on
            // its current URL while the link opens elsewhere.
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(),mkeyoneActivity.class);
        // Finishing before starting the next screen takes this activity off the back stack, so
        // back from mkeyoneActivity never returns here.
        finish();
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigHolder.setConfig(ConfigHolder.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/desired_font.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        setContentView(R.layout.activity_isgwebview);
        // The launching intent must carry a "signingToken" string extra; it is appended as is as
        // the signingResult query value.
        String token = getIntent().getExtras().getString("signingToken");
        targetUrl = "https://portal.example?signingResult=" + token;
        setupWebView();
    }

    public void openInBrowser(View view){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
        startActivity(browserIntent);
        // After handing the URL to an external viewer this screen closes instead of staying
        // beneath it.
        finish();
    }
}
