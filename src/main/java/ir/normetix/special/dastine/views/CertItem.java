package ir.normetix.special.dastine.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.normetix.special.dastine.R;

import app.security.SecurityHelper;

import prirobex.X509Certificate2;

public class CertItem extends LinearLayout {

    Context context;
    X509Certificate2 certEntry;
    TextView subjectView;
    Button saveButton;
    Button showButton;

    public CertItem(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.cert_item_actions, this, true);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        subjectView = findViewById(R.id.cert_subject);
        saveButton = findViewById(R.id.cert_save);
        showButton = findViewById(R.id.cert_show);
        saveButton.setOnClickListener(new SaveCertClickListener(this));
        showButton.setOnClickListener(new ShowCertClickListener(this));
    }

    public void bind(X509Certificate2 certificate, int position, Object extraObject) {
        this.certEntry = certificate;
        subjectView.setText(certificate.getCertificate().getSubjectDN().getName());
    }

    public static void onButtonPressed(View view) {
        SecurityHelper.disableViewBriefly(view);
    }
}
