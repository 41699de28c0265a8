/*
 * Requests an OTP after the PIN wait. Error codes, negative numbers and values shorter than three
 * characters are passed to checkPinResult. Any other value is shown in ShowPinOTP, and
 * construction then aborts with NavigationAbortException. The first constructor fills session,
 * request and the SendOTP command directly from a given string.
 */
package app.security;

import android.content.Intent;

import ir.co.quaberex.dastinelib.DastineErrorCode;
import ir.co.quaberex.dastinemodule.App;
import ir.co.quaberex.dastinemodule.ShowPinOTP;

public class SendOtpResult extends DastineCommand {
    public SendOtpResult(PinSession connection, PinRequest parameters, String cert) {
        session = connection;
        request = parameters;
        command = "SendOTP";
        checkPinResult(cert);
    }

    public SendOtpResult(SendOtpRequest request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);

        String otp = request.request.crypto.sendOTP(request.data, request.request.status);

        // The error-code comparison comes first, so parseInt never sees that string; any other
        // non-numeric string makes parseInt throw out of the constructor. Example: "-5" and "42"
        // are answered directly, while "123456" opens the screen.
        if (otp.equals(DastineErrorCode.E_SEND_OTP_ERROR.toString()) ||
                Integer.parseInt(otp) < 0 || otp.length() < 3) {
            checkPinResult(otp);
        } else {

            Intent intent = new Intent(App.instance, ShowPinOTP.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("OTP", otp);
            // The connection id extra is added only when a PinRequest is attached.
            if (request.request != null) {
                intent.putExtra("ExtraConnectionId", request.request.connectionId);
            }
            App.instance.startActivity(intent);

            throw new NavigationAbortException();
        }
    }
}
