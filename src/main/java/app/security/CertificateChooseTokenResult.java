/*
 * Answers a token certificate-selection command by opening CertificateChooseActivity with the
 * request's issuer and key-usage filters and select type 1. It then aborts with
 * NavigationAbortException. A second constructor builds a reply from a session and parameters,
 * with a fixed command name and result 0.
 */
package app.security;

import android.content.Intent;

import ir.co.quaberex.dastinemodule.App;
import ir.co.quaberex.dastinemodule.CertificateChooseActivity;

public class CertificateChooseTokenResult extends DastineCommand {
    public CertificateChooseTokenResult(PinSession connection, PinRequest parameters) {
        this.session = connection;
        this.request = parameters;
        command = "SelectCertificateFromTokenByUI";
        setResult(0);
    }

    /**
     * This constructor never returns an object. The activity is started first and
     * NavigationAbortException is thrown afterwards, so callers must catch it.
     */
    public CertificateChooseTokenResult(CertificateChooseTokenRequest request) {
        this.copyFrom(request);
        Intent intent = new Intent(App.instance, CertificateChooseActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_ISSUER", request.issuer);
        intent.putExtra("EXTRA_KEY_USAGES", request.keyUsages);
        intent.putExtra("EXTRA_SELECT_TYPE", 1);
        // The connection id extra is added only when a PinRequest is attached.
        if (request.request != null) {
            intent.putExtra("ExtraConnectionId", request.request.connectionId);
        }
        App.instance.startActivity(intent);

        throw new NavigationAbortException();
    }
}
