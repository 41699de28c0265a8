/*
 * Shows a one-time code passed in the OTP extra, with a countdown, and resolves the connection and
 * session from ExtraConnectionId. Done posts a SendOtpResult carrying the connection, session and
 * code, then closes. Copy puts the code on the clipboard and closes without posting anything. When
 * the countdown finishes, the layout is marked expired and both buttons are disabled.
 */
package ir.co.quaberex.dastinemodule;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.muddz.styleabletoast.StyleableToast;

import ir.samanjafari.easycountdowntimer.CountDownInterface;
import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

import app.security.DimenIds2;
import app.security.LayoutIds2;
import app.security.PinRequest;
import app.security.PinSession;
import app.security.PinState;
import app.security.SendOtpResult;
import app.security.StringIds;
import app.security.ViewIds;

public class ShowPinOTP extends AppCompatActivity {
    TextView otpView;
    LinearLayout pinLayout;
    Button copyButton;
    Button doneButton;
    PinSession connection;
    PinRequest session;
    int connectionId;
    String otp;
    boolean showing = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds2.showPinOtp);
        otpView = (TextView) findViewById(ViewIds.otpText);
        copyButton = (Button) findViewById(ViewIds.copyButton);
        doneButton = (Button) findViewById(ViewIds.doneButton);
        pinLayout = (LinearLayout) findViewById(ViewIds.otpLayout);
        // The listeners read connection, session and otp only when clicked, which is after
        // onCreate has assigned them further down.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinState.post(new SendOtpResult(connection, session, otp));
                // showing is cleared only by Done, not by Copy or by expiry.
                showing = false;
                finish();
                ShowPinOTP.this.finish();
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is otp, and the clip's text is only the code itself.
                ClipData clip = ClipData.newPlainText("otp", otp);
                clipboard.setPrimaryClip(clip);
                StyleableToast.makeText(ShowPinOTP.this, "رمز پویا در حافظه موقت کپی شد.", Toast.LENGTH_LONG, StringIds.titleId)
                        .show();
                finish();
                ShowPinOTP.this.finish();
            }
        });
        EasyCountDownTextview easyCountDownTextview = (EasyCountDownTextview) findViewById(ViewIds.countdown);
        easyCountDownTextview.setOnTick(new CountDownInterface() {
            @Override
            public void onTick(final long millisUntilFinished) {

            }

            // countdown finished: the otp has expired
            @Override
            public void onFinish() {
                // After expiry neither button responds, so this screen posts no result for an
                // expired code.
                pinLayout.setBackgroundResource(DimenIds2.expiredBackground);
                copyButton.setEnabled(false);
                doneButton.setEnabled(false);
            }
        });
        Intent intent = getIntent();
        // Without the extra, a fresh id from App.getNextConnectionId is used instead.
        connectionId = intent.getIntExtra("ExtraConnectionId", App.getNextConnectionId());
        otp = intent.getStringExtra("OTP");
        // A missing or empty code leaves the text view as the layout sets it.
        if(otp != null && !otp.isEmpty())
        otpView.setText((otp));
        connection = App.getConnection(connectionId);
        session = App.getSession(connection);

    }
}
