/*
 * Screen that lists the certificates on the token behind one PIN connection and reports the user's
 * pick. onCreate resolves the connection and its PinRequest from the intent's connection id, reads
 * the issuer and key-usage filters, wires the RecyclerView and loads certificates; a later NFC
 * intent the card channel accepts triggers a reload. Tapping an item selects that certificate by
 * serial number on the session's crypto and dispatches a result through PinState. Leaving any
 * other way dispatches a cancelled command from onDestroy. EXTRA_SELECT_TYPE picks the Windows or
 * Token variant of both the result and the command.
 */
package ir.co.quaberex.dastinemodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obviza.util.SCActivity;

import ir.co.quaberex.dastinelib.DastineActivity;
import ir.co.quaberex.dastinemodule.views.CertItem;

import java.util.ArrayList;
import java.util.List;

import app.security.ListUtils;
import app.security.CertListAdapter;
import app.security.PinSession;
import app.security.ScreenUtils;
import app.security.AppConfig;
import app.security.PinRequest;
import app.security.CertificateChooseWindowsResult;
import app.security.CertificateChooseTokenResult;
import app.security.DastineCommand;
import app.security.ViewIds;
import app.security.LayoutIds2;
import app.security.PinState;

import prirobex.X509Certificate2;

public class CertificateChooseActivity extends DastineActivity {

    RecyclerView      certList;
    TextView          emptyView;
    PinSession connectionKey;
    PinRequest session;
    ImageView         cardImage;
    String            issuer;
    String keyUsages;
    CertListAdapter   adapter = new CertListAdapter();
    int               connectionId;
    /**
     * 0 picks the Windows variant of result and cancel command; any other value picks the Token
     * variant.
     */
    int                 selectType   = 0;
    /**
     * Cleared only after a selection, which keeps onDestroy from reporting a cancel.
     */
    boolean             notifyCancel = true;

    private void loadCertificates(String issuer, String keyUsages) {
        try {
            // Any exception during the load is printed and the adapter keeps its previous items.
            List<X509Certificate2> certificate2List = session.crypto.getAllCertificatesFromToken(issuer,keyUsages);

            ArrayList<X509Certificate2> filteredCertList = new ArrayList<>();
            for (X509Certificate2 certificate2 : certificate2List) {
                // Null entries and certificates without a subject DN are dropped and never shown.
                if (certificate2 == null || certificate2.getCertificate().getSubjectDN() == null)
                    continue;

                filteredCertList.add(certificate2);
            }

            // An empty filtered list shows the empty text in place of the list, and the other way
            // round.
            if (filteredCertList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                certList.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                certList.setVisibility(View.VISIBLE);
            }
            adapter.setItems(ListUtils.copyOf(filteredCertList));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private CertItem createCertItem(Context context) {
        return new CertItem(context, certItem -> {
            onCertificateSelected(certItem);
        });
    }

    /**
     * The result is dispatched even when the selection call throws, since that exception is only
     * printed.
     */
    private void onCertificateSelected(X509Certificate2 _certificate2) {
        try {
            session.crypto.selectCertificateFromTokenBySerialNumber(_certificate2.getCertificate().getSerialNumber());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (selectType == 0) {
            PinState.dispatch(new CertificateChooseWindowsResult(connectionKey, session));
        } else {
            PinState.dispatch(new CertificateChooseTokenResult(connectionKey, session));
        }

        // Must be set before finish so that onDestroy does not also send a cancelled command.
        notifyCancel = false;
        finish();
    }

    protected CertificateSCThread newCommandThread() {
        return new CertificateSCThread();
    }

    @Override
    public SCActivity.SCThread createSCThread() {
        return newCommandThread();
    }

    @Override
    public void handleSCMessage(Message msg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds2.activityCertificateChoose);

        Intent bundle = getIntent();
        issuer = bundle.getStringExtra("EXTRA_ISSUER");
        keyUsages = bundle.getStringExtra("EXTRA_KEY_USAGES");
        selectType = bundle.getIntExtra("EXTRA_SELECT_TYPE", selectType);

        // Without the extra, this falls back to the id the next addConnection would assign.
        connectionId = bundle.getIntExtra("ExtraConnectionId", App.getNextConnectionId());
        connectionKey = App.getConnection(connectionId);
        session    = App.getSession(connectionKey);
        // Null filters become empty strings before loadCertificates runs.
        if (issuer == null) {
            issuer = "";
        }
        if (keyUsages == null) {
            keyUsages = "";
        }

        emptyView = findViewById(ViewIds.emptyText);
        cardImage = findViewById(ViewIds.cardImage);
        certList  = findViewById(ViewIds.certList);
        certList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter.setItemFactory(context -> createCertItem(context));
        certList.setAdapter(adapter);
        // Runs after the views are looked up, because loading toggles emptyView and certList.
        loadCertificates(issuer, keyUsages);
        if (session != null) {
            AppConfig config = session.config;
            // The card image is widened to screen width only when the dedicated config carries a
            // logo bitmap.
            if (config != null && config.getDedicatedConfig() != null && session.config.getDedicatedConfig().getLogoBitmap() != null) {
                cardImage.setMinimumWidth(ScreenUtils.getScreenWidth());
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (notifyCancel) {
            String command;
            if (selectType == 0) {
                command = "SelectCertificateFromWindowsByUI";
            } else {
                command = "SelectCertificateFromTokenByUI";
            }

            // The command name follows selectType, matching the result type chosen in
            // onCertificateSelected.
            DastineCommand cancelledCommand = DastineCommand.forCancelled(command);
            cancelledCommand.setRequest(session);
            cancelledCommand.setSession(connectionKey);
            PinState.dispatch(cancelledCommand);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Certificates are reloaded only when the card channel accepts the intent.
        if (resolveNFCIntent(intent))
            loadCertificates(issuer, keyUsages);
    }

    @Override
    public void onResume() {
        super.onResume();
        // NFC listening is set up again on every resume.
        listenNFC();
    }

    @Override
    public boolean resolveNFCIntent(Intent i) {
        setIntent(i);
        if (session != null) {
           // With no session, NFC intents are ignored and false is returned.
           return session.crypto.getCardChannel().resolveNFCIntent(i);
        }
        return false;
    }

    class CertificateSCThread extends SCActivity.SCThread {
        @Override
        public void RunCommands() {
        }
    }
}
