/*
 * Shows one certificate as a list row: subject, issuer and expiry texts, plus a status circle
 * chosen by CertificateUtils.isValid. The constructor inflates item_cert into the view itself and
 * sizes it for a RecyclerView. bind then stores a certificate and fills the texts, and a click
 * hands the stored certificate to the optional callback.
 */
package ir.co.quaberex.dastinemodule.views;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.co.quaberex.dastinemodule.R;

import app.security.CertificateUtils;
import app.security.ResultCallback;

import prirobex.X509Certificate2;

public class CertItem extends RelativeLayout {

    Context context;
    ResultCallback<X509Certificate2> clickCallback;
    X509Certificate2 certificate;

    TextView subjectView;
    TextView issuerView;
    TextView expiryView;
    LinearLayout statusLayout;

    public CertItem(Context context) {
        this(context, null);
    }

    public CertItem(Context context, ResultCallback<X509Certificate2> clickCallback) {
        super(context);
        // context must be set before initViews, which reads it to reach the window manager.
        this.context = context;

        // Inflate
        initViews();

        // With a null callback no listener is attached, so onItemClick never runs without a
        // callback. clickListener is already non-null here because field initializers run right
        // after super(context).
        if (clickCallback != null) {
            this.clickCallback = clickCallback;
            this.setOnClickListener(clickListener);
        }
    }

    private void initViews() {

        // Inflate layout
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_cert, this, true);

        // Views:
        subjectView = (TextView) findViewById(R.id.subjectView);
        issuerView = (TextView) findViewById(R.id.issuerView);
        expiryView = (TextView) findViewById(R.id.expiryView);
        statusLayout = (LinearLayout) findViewById(R.id.statusLayout);

        // Size of the View
        final float scale = getResources().getDisplayMetrics().density;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();

        // Rounds density to a whole factor. Density 2.0 gives 2, so on a 1080 px wide display the
        // row is 1080 - 2*45 = 990 px wide; density 1.5 also rounds to 2.
        int px = Math.round(scale);

        RecyclerView.LayoutParams vlp = new RecyclerView.LayoutParams(width - px * 45, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With attachToRoot true, inflate returns this CertItem, so these params size the row
        // itself.
        view.setLayoutParams(vlp);
    }

    View.OnClickListener clickListener = this::onItemClick;

    private void onItemClick(View v) {
        clickCallback.onResult(certificate);
    }


    public void bind(X509Certificate2 certificate, int pos, Object obj) {
        // A null certificate leaves the row's previous texts and stored certificate in place.
        if (certificate == null)
            return;

        this.certificate = certificate;

        // Each text is set only when its source value is non-null, so a reused row keeps the old
        // text for any field the new certificate lacks.
        if (certificate.getCertificate().getSubjectDN() != null) {
            subjectView.setText(CertificateUtils.subjectText(certificate.getCertificate()));
        }
        if (certificate.getCertificate().getIssuerDN() != null) {
            issuerView.setText(CertificateUtils.issuerText(certificate.getCertificate()));
        }
        if (certificate.getCertificate().getNotAfter() != null) {
            expiryView.setText(CertificateUtils.expiryText(certificate.getCertificate()));
        }

        statusLayout.setBackgroundResource(CertificateUtils.isValid(certificate.getCertificate())
                ? R.drawable.circle_valid
                : R.drawable.circle_invalid);

    }

}
