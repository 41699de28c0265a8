package ir.normetix.special.dastine;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.cert.CertificateEncodingException;

import ir.co.quaberex.dastinemodule.App;
import ir.normetix.special.dastine.model.GenericRecyclerAdapter;
import ir.normetix.special.dastine.model.Section;

import app.security.ButtonDialog;
import app.security.SecurityHelper;

import prirobex.X509Certificate2;

/**
 * The certificates of the KeyOne token, each with save and show.
 */
public class CertificateActivity extends AppCompatActivity {

    GenericRecyclerAdapter adapter;

    public static void preventTwoClick(View view) {
        SecurityHelper.disableViewBriefly(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate);
        RecyclerView list = findViewById(R.id.certList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GenericRecyclerAdapter(Section.CertItem(App.crypto.getAllCertificatesFromToken("", "")));
        list.setAdapter(adapter);
    }

    public void retry(int requestCode) {
        KeyguardManager keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager.isKeyguardSecure()) {
            startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.dastine_auth), getString(R.string.dastine_auth_subtext)), requestCode);
        }
    }

    public void saveCertificate(X509Certificate2 certificate) {
        File file = new File(getExternalFilesDir(null), certificate.getCertificate().getSerialNumber().toString(16) + ".cer");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(certificate.getCertificate().getEncoded());
            Toast.makeText(this, getString(R.string.cert_saved) + file.getName(), Toast.LENGTH_LONG).show();
        } catch (IOException | CertificateEncodingException e) {
            e.printStackTrace();
            file.delete();
            Toast.makeText(this, String.valueOf(e.getLocalizedMessage()), Toast.LENGTH_LONG).show();
        }
    }

    public void showCertificate(X509Certificate2 certificate) throws CertificateEncodingException {
        String encoded = Base64.encodeToString(certificate.getCertificate().getEncoded(), Base64.NO_WRAP);
        ButtonDialog dialog = new ButtonDialog(this, certificate.getCertificate().getSubjectDN().getName(), encoded, getString(R.string.cert_ok));
        dialog.getConfirmButton().setOnClickListener(new DismissOkListener(this, dialog));
        dialog.show();
    }
}
