/*
 * Runs the signature step: the user either draws a signature through LiveNessDoSignActivity or
 * photographs one through LiveNessScanImageActivity, and onActivityResult reads either result from
 * the SCAN_RESULT extra. next uploads those bytes as the multipart field Signature to
 * SaveSignature, then opens LiveNessEhrazActivity if the SelfiePermission extra is set, otherwise
 * VideoCaptureActivity if VideoPermission is set, otherwise ends the flow here. Ending the flow
 * calls VerifyToken, signs its code and message into an HS256 JWT, sends that to SignData, and
 * starts the target named in the CallbackURL extra with the token and the returned signature. Each
 * failure is reported in a dialog through showToast.
 */
package net.obrevan.ekyc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import javax.crypto.SecretKey;

import net.obrevan.ekyc.myclasses.Result;


import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class LiveNessSignActivity extends AppCompatActivity {
    ImageView imageView, process;
    byte [] signImage;
    boolean isSignOk = false;
    /**
     * Blocks a second upload while one is in flight; it is reset on the not-ready exit of next and
     * at the start of both upload callbacks.
     */
    boolean buttonIsClicked = false;
    /**
     * Keeps the compact JWS sent to SignData so the response callback can pass the same string on
     * as the token extra.
     */
    String tempToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_live_ness_sign);
        imageView = findViewById(R.id.sign);
        process = findViewById(R.id.process);
    }


    public void cancel(View view) {
        this.finish();
    }

    public void doSighn(View view) {
        Intent intent = new Intent(this, LiveNessDoSignActivity.class);
        intent.putExtras(getIntent());
        // Request codes 601 and 602 are not told apart later; onActivityResult treats any
        // RESULT_OK the same way.
        startActivityForResult(intent, 601);
    }

    public void takePhoto(View view) {
        Intent intent = new Intent(this, LiveNessScanImageActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("from", "sign");
        startActivityForResult(intent, 602);
    }

    public void next(View view) {
        if (buttonIsClicked)
            return;
        buttonIsClicked = true;
        if (!isSignOk) {
            showToast(getResources().getString(R.string.checkSignPhoto));
            buttonIsClicked = false;
            return;
        }

        App.TokenBase tokenBase = App.getRetrofitInstance(getApplicationContext()).create(App.TokenBase.class);

        RequestBody requestFile = RequestBody.create(MediaType.parse("media/*"), signImage);
        MultipartBody.Part file = MultipartBody.Part.createFormData("Signature", "signImage", requestFile);

        // Server address and token value are static fields of firstStarterActivity; the token goes
        // in the query string of the upload URL.
        Call<ResponseBody> call11 = tokenBase.SaveSignature(firstStarterActivity.serverAddress + "/api/Inquiry/SaveSignature?tokenValue=" + firstStarterActivity.tokenValue, file);

        call11.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                buttonIsClicked = false;
                try {
                    // A null body or JSON that Gson cannot map throws here and ends in the generic
                    // error dialog in the catch below, with the guard already reset.
                    String res = response.body().string();
                    Gson jsonParser = new Gson();
                    Result result = jsonParser.fromJson(res, Result.class);
                    // A nonzero response code stops the flow and shows the server's own message;
                    // only zero moves on to the next step.
                    if (result.getRespnseCode() != 0) {
                        showToast(result.getRespnseMessage());
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    StringBuilder message = new StringBuilder();
                    message.append("sign/next" + "/call.toString = " + call.toString() + "\n\n");
                    message.append("Throwable = " + ex.getMessage() + "\n\n");
                    message.append("Throwable.getStackTrace = " + ex.getStackTrace().toString() + "\n\n");
                    ex.getLocalizedMessage();

                    showToast("خطا در دریافت اطلاعات درخواست");
                    return;
                }

                try {
                    // Both flags come from the extras this activity was started with and default
                    // to false; selfie takes precedence over video, and with neither set the flow
                    // ends through createResultAndsend.
                    boolean SelfiePermission = getIntent().getBooleanExtra("SelfiePermission", false);
                    boolean VideoPermission = getIntent().getBooleanExtra("VideoPermission", false);

                    if (SelfiePermission) {
                        Intent intent = new Intent(LiveNessSignActivity.this, LiveNessEhrazActivity.class);
                        intent.putExtras(getIntent());
                        // Finishing before starting the next screen keeps this step off the back
                        // stack, so Back from there does not return here.
                        finish();
                        startActivity(intent);
                    } else if (VideoPermission) {
                        Intent intent = new Intent(LiveNessSignActivity.this, VideoCaptureActivity.class);
                        intent.putExtras(getIntent());
                        finish();
                        startActivity(intent);
                    } else {
                        createResultAndsend();
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                buttonIsClicked = false;
                StringBuilder message = new StringBuilder();
                message.append("sign/next" + "//call.toString = " + call.toString() + "\n\n");
                message.append("Throwable = " + t.getMessage() + "\n\n");
                message.append("Throwable.getStackTrace = " + t.getStackTrace().toString() + "\n\n");
                t.getLocalizedMessage();
                showToast("خطا شبکه در دریافت اطلاعات درخواست");
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Replaces any earlier image, so the last successful capture or drawing is the one
        // uploaded, and switches the progress image to mark the step done.
        if (resultCode == RESULT_OK) {
            signImage = data.getByteArrayExtra("SCAN_RESULT");
            Bitmap bitmap = BitmapFactory.decodeByteArray(signImage, 0, signImage.length);
            imageView.setImageBitmap(bitmap);
            process.setImageDrawable(getDrawable(R.drawable.n4of10));
            isSignOk = true;
        }
    }

    /**
     * Asks VerifyToken for the session result and passes its code and message to signResultTosend
     * whatever the code is, so a failing verification is still signed and forwarded.
     */
    private void createResultAndsend() {
        App.TokenBase tokenBase = App.getRetrofitInstance(getApplicationContext()).create(App.TokenBase.class);
        Call<ResponseBody> call22 = tokenBase.VerifyToken(firstStarterActivity.serverAddress + "/api/Inquiry/VerifyToken?tokenValue=" + firstStarterActivity.tokenValue);

        call22.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String res = response.body().string();
                    Gson jsonParser = new Gson();
                    Result result = jsonParser.fromJson(res, Result.class);

                    signResultTosend(result.getRespnseCode(), result.getRespnseMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    StringBuilder message = new StringBuilder();
                    message.append("createResultAndsend" + "/call.toString = " + call.toString() + "\n\n");
                    message.append("Throwable = " + e.getMessage() + "\n\n");
                    message.append("Throwable.getStackTrace = " + e.getStackTrace().toString() + "\n\n");
                    e.getLocalizedMessage();

                    showToast("خطا در دریافت اطلاعات درخواست");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                StringBuilder message = new StringBuilder();
                message.append("createResultAndsend" + "//call.toString = " + call.toString() + "\n\n");
                message.append("Throwable = " + t.getMessage() + "\n\n");
                message.append("Throwable.getStackTrace = " + t.getStackTrace().toString() + "\n\n");
                t.getLocalizedMessage();
                showToast("خطا شبکه در دریافت اطلاعات درخواست");
            }

        });
    }

    private void signResultTosend(int code, String message) {
        // Keys.secretKeyFor makes a new random key on each call; only the compact JWS built with
        // it leaves this method.
        SecretKey key = Keys.secretKeyFor(SignatureAlgorithm.HS256);
        String token = getIntent().getStringExtra("token");
        // Builds the payload JSON by hand, escaping token and message through MyUtils.escapeJson;
        // for token abc, code 0 and message ok it gives {"token":"abc","resultCode":
        // 0,"resultMessage":"ok"}.
        String dataToSign = "{\"token\":\"" + MyUtils.escapeJson(token) + "\",\"resultCode\": " + code + ",\"resultMessage\":\"" + MyUtils.escapeJson(message) + "\"}";

        String compactJws = Jwts.builder()
                .setPayload(dataToSign)
                .signWith(key)
                .compact();

        tempToken = compactJws;

        App.TokenBase tokenBase = App.getRetrofitInstance(getApplicationContext()).create(App.TokenBase.class);
        // The compact JWS goes straight into the dataToSign query parameter; it is three base64url
        // parts joined by dots, all characters that URLs allow unescaped.
        Call<ResponseBody> call11 = tokenBase.GenerateTempToken(firstStarterActivity.serverAddress + "/api/home/SignData?dataToSign=" + compactJws);

        call11.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String res = response.body().string();
                    Gson jsonParser = new Gson();
                    Result result = jsonParser.fromJson(res, Result.class);

                    // Only a zero code leads on to the callback target; any other code shows the
                    // server's exception field instead.
                    if (result.getRespnseCode()==0){
                        try {
                            String callbackurl = getIntent().getStringExtra("CallbackURL");
                            // Takes the text between ;action= and the next ;category= in
                            // CallbackURL as the target; for
                            // intent:#Intent;action=com.example.Done;category=x;end that is
                            // com.example.Done.
                            String classString = callbackurl.split(";action=")[1].split(";category=")[0];
                            // First treats that text as a class name and starts it explicitly.
                            Intent intent = new Intent(LiveNessSignActivity.this, Class.forName(classString));
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.putExtra("token", tempToken);
                            // The server's result is cast to String; any other type throws and
                            // falls to the last catch, which shows the exception message.
                            intent.putExtra("tokenSignature", (String) result.getResult());
                            finish();
                            startActivity(intent);

                        } catch (java.lang.ClassNotFoundException ex) {
                            ex.printStackTrace();
                            String callbackurl = getIntent().getStringExtra("CallbackURL");
                            String classString = callbackurl.split(";action=")[1].split(";category=")[0];
                            Intent intent = new Intent(classString);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.putExtra("token", tempToken);
                            intent.putExtra("tokenSignature", (String) result.getResult());
                            finish();
                            startActivity(intent);
                        } catch (java.lang.Exception ex) {
                            String either = ex.getMessage();
                            showToast(either);
                        }
                    }
                    else{
                        String either = result.getException().toString();
                        showToast(either);
                    }
                } catch (Exception ex) {
                    // Reached when the body is null, the JSON cannot be parsed, or the exception
                    // field is missing on a nonzero code, and ends in the generic error dialog.
                    ex.printStackTrace();
                    StringBuilder message = new StringBuilder();
                    message.append("sign/signResultTosend" + "/call.toString = " + call.toString() + "\n\n");
                    message.append("Throwable = " + ex.getMessage() + "\n\n");
                    message.append("Throwable.getStackTrace = " + ex.getStackTrace().toString() + "\n\n");
                    ex.getLocalizedMessage();

                    showToast("خطا در دریافت اطلاعات درخواست");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                StringBuilder message = new StringBuilder();
                message.append("sign/signResultTosend" + "//call.toString = " + call.toString() + "\n\n");
                message.append("Throwable = " + t.getMessage() + "\n\n");
                message.append("Throwable.getStackTrace = " + t.getStackTrace().toString() + "\n\n");
                t.getLocalizedMessage();
                showToast("خطا شبکه در دریافت اطلاعات درخواست");
            }
        });
    }

    /**
     * Shows a modal AlertDialog, not a toast, with a fixed title, a warning icon and one button
     * that only closes it.
     */
    private void showToast(String message) {
        new AlertDialog.Builder(this).setMessage(message)
                .setTitle("خطا").setIcon(R.drawable.warning)
                .setPositiveButton("تلاش مجدد", null).show();
    }
}
