/*
 * Records a one-second muted clip from the front or back camera, extracts the frame at the clip's
 * midpoint and uploads it as a multipart probe image. onResume builds the preview inside
 * wrap_view. startCapturing records to pic.mp4 in the cache directory, and stop then tears the
 * preview down and polls that file for up to six seconds. Once a frame is found, sendToServer
 * posts it. On success, the flow either hands off to VideoCaptureActivity or calls VerifyToken and
 * then signResultTosend, which has the server sign a JWT and launches the caller named in the
 * CallbackURL extra. cameraRecorder, sampleGLView, camerastarted, dialog and timer are shared by
 * all these steps; error paths dismiss the dialog, show an alert and usually rebuild the preview.
 */
package net.obrevan.ekyc;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.internal.LinkedTreeMap;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.crypto.SecretKey;

import net.obrevan.ekyc.myclasses.Result;

import com.daasuu.camerarecorder.CameraRecorder;
import com.daasuu.camerarecorder.CameraRecorderBuilder;
import com.daasuu.camerarecorder.LensFacing;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class LiveNessEhrazActivity extends AppCompatActivity {

    /**
     * Launching intent, read for the "lenz" and "VideoPermission" extras; sendToServer and the
     * result methods also copy or read its extras.
     */
    Intent recivedIntent = null;
    /**
     * Compact JWT built in signResultTosend, kept in a field so the response callback can send it
     * along with the server's signature.
     */
    String tempToken;
    ImageView captureControl,
            changeCameraButton, oval;
    FrameLayout frameLayout;
    VideoView videoView;
    GLSurfaceView sampleGLView;
    CameraRecorder cameraRecorder;
    Button firstButton;
    /**
     * Middle frame taken in stop; okey returns its bytes as SCAN_RESULT.
     */
    Bitmap capturedImage;
    /**
     * Progress dialog for capture and upload. startCapturing replaces it and onStop sets it to
     * null, so every later use checks for null first.
     */
    ProgressDialog dialog;
    /**
     * Polling timer created in stop, held here so finishPage can cancel it; the one-second
     * recording timer in startCapturing is a local and is not stored.
     */
    CountDownTimer timer;
    DbHelper dbHelper;
    /**
     * Loaded in onCreate from the "shared" preferences, with 5 as the default.
     */
    int trylimit = 5;
    TextView title, tryCount;
    public SharedPreferences share;
    boolean iscameraset = false;

    /**
     * Retry counters: each is incremented on entry and set back to 0 only on success, and the
     * catch blocks retry by recursion while the counter is below its limit. In startCamera,
     * attempts run with counts 1 to 5, so there are five tries in all. After a run that fails
     * every time, the counter is left at its limit, so the next call makes a single attempt.
     */
    int tryStartCapturing = 0;
    int tryChangeCamera = 0;
    int tryStartCamera = 0;

    /**
     * Raw facing value; the builders treat any value other than BACK's as FRONT.
     */
    int lensFacing = LensFacing.FRONT.getFacing();
    private final int RecordVideoRequestCode = 123;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen with the action bar hidden, so the preview fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_live_ness_ehraz);

        dialog = new ProgressDialog(this);

        recivedIntent = getIntent();
        // The caller can choose the lens; without the extra the front camera is kept.
        lensFacing = recivedIntent.getIntExtra("lenz", lensFacing);
        captureControl = findViewById(R.id.captureControl);
        firstButton = findViewById(R.id.firstButton);
        oval = findViewById(R.id.oval);
        frameLayout = findViewById(R.id.wrap_view);
        videoView = findViewById(R.id.video_view);
        changeCameraButton = findViewById(R.id.changeCameraButton);

        share = getSharedPreferences("shared", MODE_PRIVATE);
        trylimit = share.getInt("trylimit", 5);

    }

    /**
     * Releases the recorder and detaches its surface so the camera is free while the activity is
     * in the background; onResume builds a new pair.
     */
    @Override
    public void onPause() {
        if (cameraRecorder != null) {
            cameraRecorder.release();
        }
        cameraRecorder = null;
        FrameLayout framelayout = findViewById(R.id.wrap_view);
        framelayout.removeView(sampleGLView);
        sampleGLView = null;
        super.onPause();

    }

    @Override
    public void onResume() {
        // Rebuilds the preview every time the activity comes to the foreground, matching the
        // teardown in onPause.
        openInformationDialog();
        startCamera();
        super.onResume();

    }

    /**
     * Drops the dialog so it does not outlive the window; the null checks elsewhere depend on
     * this.
     */
    @Override
    public void onStop() {
        if (dialog != null) {
            dialog.cancel();
            dialog.dismiss();
            dialog = null;
        }
        super.onStop();
    }


    /**
     * Adds a fresh GLSurfaceView to wrap_view and binds a recorder to it: 600x800 camera and
     * video, mirrored, no audio. It is also called after every failed capture or upload, to give
     * the user a new preview.
     */
    public void startCamera() {
        tryStartCamera++;
        try {
            sampleGLView = new GLSurfaceView(getApplicationContext());
            frameLayout = findViewById(R.id.wrap_view);
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout.addView(sampleGLView);
            cameraRecorder = new CameraRecorderBuilder(this, sampleGLView)
                    .lensFacing(lensFacing == LensFacing.BACK.getFacing() ? LensFacing.BACK : LensFacing.FRONT)
                    .cameraSize(600, 800)
                    .flipHorizontal(true).mute(true).videoSize(600, 800)
                    .build();
            // startCapturing reads this to decide whether a recorder exists; stop clears it.
            camerastarted = true;
            tryStartCamera = 0;
        } catch (Exception e) {
            if (tryStartCamera < 5) {
                startCamera();
            }
        }
    }

    private boolean camerastarted = false;

    /**
     * Takes a View so it can serve as a click handler; the recursive retry passes null.
     */
    public void startCapturing(View v) {

        tryStartCapturing++;
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // A new non-cancelable dialog blocks input while recording and uploading; the frame
            // poll in stop or an error path dismisses it.
            dialog = new ProgressDialog(this);
            dialog.setMessage(getResources().getString(R.string.pleaseWait));
            dialog.setCancelable(false);
            dialog.show();

            if (!camerastarted) {
                startCamera();
            }
            // Every capture overwrites the same cache file, and stop reads that path back.
            cameraRecorder.start(getCacheDir() + "/pic.mp4");

            // record for one second, then stop and extract a frame
            CountDownTimer
                    timer = new CountDownTimer(1000, 1000) {

                public void onTick(long millisUntilFinished) {


                }

                public void onFinish() {
                    stop();
                }
            };

            timer.start();

            // Reset right after the timer is scheduled, before recording has finished.
            tryStartCapturing = 0;
        } catch (Exception e) {
            if (tryStartCapturing < 5) {
                startCapturing(null);
            }
        }

    }

    /**
     * Stops recording and frees the camera and its surface before reading the file, then hides the
     * preview area while the frame is extracted.
     */
    public void stop() {
        try {
            cameraRecorder.stop();

            cameraRecorder.release();
            cameraRecorder = null;
            FrameLayout framelayout = findViewById(R.id.wrap_view);
            framelayout.removeView(sampleGLView);
            sampleGLView = null;
            frameLayout.setVisibility(View.GONE);
            camerastarted = false;

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            // poll the recorded file each second until a middle frame can be extracted
            final boolean[] imageTakeDone = {false};
            // Ticks about once a second for up to six seconds; each tick retries reading the file,
            // because it may not be readable right after stop.
            timer = new CountDownTimer(6000, 1000) {

                public void onTick(long millisUntilFinished) {

                    if (!imageTakeDone[0])
                        try {
                            retriever.setDataSource(getCacheDir() + "/pic.mp4");
                            // Duration metadata is in milliseconds and getFrameAtTime takes
                            // microseconds, so it is multiplied by 1000 and halved: a 1000 ms clip
                            // gives 500,000 µs, the half-second frame.
                            Bitmap bmFrame = retriever.getFrameAtTime(((Long.parseLong(retriever
                                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000) / 2)); //unit in microsecond

                            // A null frame counts as not ready, so polling continues.
                            if (bmFrame != null) {
                                imageTakeDone[0] = true;
                                capturedImage = bmFrame;
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                sendToServer(bmFrame);
                                // Cancelling this timer also suppresses its onFinish, so the
                                // give-up branch runs only when no frame was taken.
                                timer.cancel();
                                retriever.release();
                            }

                        } catch (Exception e) {
                            // file not ready yet; retry on the next tick
                        }
                }

                // Reached only if no frame arrived within about six seconds; it releases the
                // retriever and, if the dialog is still up, rebuilds the preview so the user can
                // try again.
                public void onFinish() {
                    if (!imageTakeDone[0]) {
                        try {
                            retriever.release();
                        } catch (Exception e) {
                            // release failures are ignored
                        }
                    }
                    if (dialog != null && dialog.isShowing() && ! imageTakeDone[0]) {
                        dialog.dismiss();
                        startCamera();
                    }
                }
            };

            timer.start();


        } catch (Exception e) {
            // If teardown or timer setup throws, the preview is rebuilt only while the dialog is
            // still showing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                startCamera();
            }
            String data = "stop/";
            data += "Throwable = " + e.getMessage() + "\n\n";
            data += "Throwable.getStackTrace = " + e.getStackTrace().toString() + "\n\n";
            data += "Throwable.getLocalizedMessage = " + e.getLocalizedMessage() + "\n\n";

        }

    }

    /**
     * stop schedules the polling timer, and finishPage then cancels it, so no frame is uploaded
     * when the user cancels.
     */
    public void cancel(View v) {
        stop();
        finishPage();
    }

    /**
     * Toggles the lens and rebuilds the recorder with the same settings as startCamera.
     * removeAllViews clears every child of wrap_view, not just the current surface. Up to six
     * attempts are made, counting the first.
     */
    public void changecamera(View v) {
        tryChangeCamera++;
        try {
            if (cameraRecorder != null) {
                cameraRecorder.release();
                cameraRecorder = null;
            }
            frameLayout.removeAllViews();
            sampleGLView = null;
            if (lensFacing == LensFacing.BACK.getFacing()) {
                lensFacing = LensFacing.FRONT.getFacing();
            } else {
                lensFacing = LensFacing.BACK.getFacing();
            }
            sampleGLView = new GLSurfaceView(getApplicationContext());
            frameLayout.addView(sampleGLView);
            cameraRecorder = new CameraRecorderBuilder(this, sampleGLView)
                    .lensFacing(lensFacing == LensFacing.BACK.getFacing() ? LensFacing.BACK : LensFacing.FRONT)
                    .cameraSize(600, 800)
                    .flipHorizontal(true).mute(true).videoSize(600, 800)
                    .build();
            tryChangeCamera = 0;
        } catch (Exception e) {
            if (tryChangeCamera < 6) {
                changecamera(null);
            }
        }
    }

    /**
     * Encodes the bitmap as lossless PNG into Base64 text, using DEFAULT flags, which insert line
     * breaks. Closing the Base64 stream writes the final padding bytes, and the returned
     * ByteArrayOutputStream can still be read after close.
     */
    public ByteArrayOutputStream bitmapToBase64(Bitmap myBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Base64OutputStream output = new Base64OutputStream(baos, Base64.DEFAULT);
        myBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

        try {
            output.flush();
            baos.flush();
            output.close();
            baos.close();
        } catch (IOException e) {
            // close failures are ignored
        }
        return baos;

    }

    /**
     * Despite its name, it shows a modal AlertDialog with a warning icon; the positive button has
     * no listener, so it only dismisses the dialog.
     */
    private void showToast(String text) {
        new AlertDialog.Builder(this).setMessage(text)
                .setIcon(R.drawable.warning)
                .setTitle("خطا")
                .setPositiveButton("تلاش مجدد", null)
                .show();
    }

    /**
     * Uploads the frame as the multipart field "ProbImage" to the token-based inquiry endpoint.
     * The server address and token come from static fields of firstStarterActivity, and
     * FaceThreshold is always sent as -1. Retrofit runs the callbacks on the main thread, so they
     * may touch views directly.
     */
    private void sendToServer(Bitmap bitmap) {
        App.TokenBase tokenBase = App.getRetrofitInstance(getApplicationContext())
                .create(App.TokenBase.class);
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("ProbImage", "ProbImage", RequestBody.create(
                        MediaType.parse("media/*"),
                        MyUtils.bitmapToByte(bitmap)));
        Call<ResponseBody>
                call = tokenBase.SendProbImageByToken(firstStarterActivity.serverAddress + "/api/Inquiry/SendProbImageByToken?tokenValue="
                + firstStarterActivity.tokenValue + "&FaceThreshold=" + "-1", part);
        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String data = response.body().string();
                    Result result = new Gson().fromJson(data, Result.class);
                    // Response codes: 0 continues the flow, 1 shows ErrorMessage from the
                    // exception object, and 2 shows the response message. Any other code leaves
                    // the screen as it is, without an alert or a new preview.
                    if (result.getRespnseCode() == 0) {
                        try {
                            // With video permission, every extra is forwarded to
                            // VideoCaptureActivity and this screen finishes first; otherwise the
                            // token is verified and the result signed.
                            if (recivedIntent.getBooleanExtra("VideoPermission", false)) {
                                Intent i = new Intent(LiveNessEhrazActivity.this, VideoCaptureActivity.class);
                                i.putExtras(getIntent());
                                finishPage();
                                startActivity(i);
                            } else {
                                createResultAndsend();
                            }
                        } catch (Exception e) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            showToast(e.getMessage());
                            startCamera();
                        }
                    } else if (result.getRespnseCode() == 1) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Gson turns an untyped JSON object into a LinkedTreeMap, so the exception
                        // payload is read by key.
                        showToast(((LinkedTreeMap) result.getException()).get("ErrorMessage").toString());
                        startCamera();
                    } else if (result.getRespnseCode() == 2) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        showToast(result.getRespnseMessage());
                        startCamera();
                    }

                } catch (Exception e) {
                    // Catches a null body, unparsable JSON or a missing ErrorMessage key; a
                    // generic alert is shown and the preview rebuilt.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                    String data = "ehraz/sendToServer/";
                    data += "call.toString = " + call.toString() + "\n\n";
                    data += "Throwable = " + e.getMessage() + "\n\n";
                    data += "Throwable.getStackTrace = " + e.getStackTrace().toString() + "\n\n";
                    data += "Throwable.getLocalizedMessage = " + e.getLocalizedMessage() + "\n\n";
                    showToast("خطا در دریافت اطلاعات درخواست");
                    startCamera();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {


                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                String data = "ehraz/sendToServer//";
                data += "call.toString = " + call.toString() + "\n\n";
                data += "Throwable = " + t.getMessage() + "\n\n";
                data += "Throwable.getStackTrace = " + t.getStackTrace().toString() + "\n\n";
                data += "Throwable.getLocalizedMessage = " + t.getLocalizedMessage() + "\n\n";
                showToast("خطا شبکه در دریافت اطلاعات درخواست");
                startCamera();
            }
        });
    }

    /**
     * Returns the extracted frame together with the original extras to the caller; it expects stop
     * to have filled capturedImage already.
     */
    public void okey(View v) {
        Intent result = new Intent();
        result.putExtras(getIntent());
        result.putExtra("SCAN_RESULT", MyUtils.bitmapToByte(capturedImage));
        setResult(RESULT_OK, result);
        finishPage();
    }

    /**
     * Cancelling the polling timer first keeps a pending tick from uploading after the activity
     * has finished.
     */
    private void finishPage() {
        try {
            if(timer != null) { timer.cancel();}
        }
        catch (Exception e){

        }
        finish();
    }

    private void openInformationDialog() {
    }

    /**
     * Calls VerifyToken and passes its code and message to signResultTosend whatever the code is.
     * Failures here show an alert but do not rebuild the preview.
     */
    private void createResultAndsend() {
        App.TokenBase tokenBase = App.getRetrofitInstance(getApplicationContext())
                .create(App.TokenBase.class);

        Call<ResponseBody> call = tokenBase.VerifyToken(firstStarterActivity.serverAddress + "/api/Inquiry/VerifyToken?tokenValue=" + firstStarterActivity.tokenValue);
        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String data = response.body().string();
                    Result result = new Gson().fromJson(data, Result.class);
                    signResultTosend(result.getRespnseCode(), result.getRespnseMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    String data = "createResultAndsend/";
                    data += "call.toString = " + call.toString() + "\n\n";
                    data += "Throwable = " + e.getMessage() + "\n\n";
                    data += "Throwable.getStackTrace = " + e.getStackTrace().toString() + "\n\n";
                    data += "Throwable.getLocalizedMessage = " + e.getLocalizedMessage() + "\n\n";
                    showToast("خطا در دریافت اطلاعات درخواست");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String data = "createResultAndsend//";
                data += "call.toString = " + call.toString() + "\n\n";
                data += "Throwable = " + t.getMessage() + "\n\n";
                data += "Throwable.getStackTrace = " + t.getStackTrace().toString() + "\n\n";
                data += "Throwable.getLocalizedMessage = " + t.getLocalizedMessage() + "\n\n";
                showToast("خطا شبکه در دریافت اطلاعات درخواست");
            }
        });
    }

    /**
     * Builds the JSON payload by hand, escaping the "token" extra and the message. For example,
     * token "abc", code 0 and message "ok" give {"token":"abc","resultCode":
     * 0,"resultMessage":"ok"}. The payload is signed with a new random HS256 key that is not kept,
     * and the compact JWT is sent in the query to SignData.
     */
    private void signResultTosend(int i, String message) {
        SecretKey key = Keys.secretKeyFor(SignatureAlgorithm.HS256);
        String data = "{\"token\":" + "\"" + MyUtils.escapeJson(getIntent().getStringExtra("token")) + "\"" + "," + "\"resultCode\": " + i + "," + "\"resultMessage\":" + "\"" + MyUtils.escapeJson(message) + "\"" + "}";
        tempToken = Jwts.builder().setPayload(data).signWith(key).compact();

        App.TokenBase tokenBase = App.getRetrofitInstance(getApplicationContext())
                .create(App.TokenBase.class);


        Call<ResponseBody> call = tokenBase.GenerateTempToken(
                firstStarterActivity.serverAddress + "/api/home/SignData?dataToSign=" + tempToken
        );
        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String data = response.body().string();
                    Result result = new Gson().fromJson(data, Result.class);
                    if (result.getRespnseCode() == 0) {
                        try {
                            // The action is the text between ";action=" and ";category=": for
                            // example, "...;action=x.y.Done;category=..." gives "x.y.Done". If
                            // ";action=" is missing, indexing [1] throws, and the generic catch
                            // shows the message.
                            String callback_url = getIntent().getStringExtra("CallbackURL");
                            String action = callback_url.split(";action=")[1].split(";category=")[0];
                            // When the action names a loadable class, an explicit intent is built;
                            // otherwise ClassNotFoundException falls through to treating it as an
                            // intent action string.
                            Intent i = new Intent(LiveNessEhrazActivity.this, Class.forName(action));
                            i.addCategory(Intent.CATEGORY_DEFAULT);
                            i.addCategory(Intent.CATEGORY_BROWSABLE);
                            i.putExtra("token", tempToken);
                            // The server's signature arrives in the result field and is passed
                            // next to the JWT, so the receiver gets both.
                            i.putExtra("tokenSignature", (String) result.getResult());
                            // This screen finishes before the target is started, so back
                            // navigation does not return here.
                            finish();
                            startActivity(i);

                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            // not a class name: use it as an intent action instead
                            String callback_url = getIntent().getStringExtra("CallbackURL");
                            String action = callback_url.split(";action=")[1].split(";category=")[0];
                            Intent i = new Intent(action);

                            i.addCategory(Intent.CATEGORY_DEFAULT);
                            i.addCategory(Intent.CATEGORY_BROWSABLE);
                            i.putExtra("token", tempToken);
                            i.putExtra("tokenSignature", (String) result.getResult());
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            finish();
                            startActivity(i);

                        } catch (Exception e) {
                            showToast(e.getMessage());
                        }

                    } else {
                        // A non-zero signing code shows the exception's string form; the activity
                        // stays open.
                        showToast(result.getException().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String data = "signResultTosend/";
                    data += "call.toString = " + call.toString() + "\n\n";
                    data += "Throwable = " + e.getMessage() + "\n\n";
                    data += "Throwable.getStackTrace = " + e.getStackTrace().toString() + "\n\n";
                    data += "Throwable.getLocalizedMessage = " + e.getLocalizedMessage() + "\n\n";
                    showToast("خطا در دریافت اطلاعات درخواست");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String data = "signResultTosend//";
                data += "call.toString = " + call.toString() + "\n\n";
                data += "Throwable = " + t.getMessage() + "\n\n";
                data += "Throwable.getStackTrace = " + t.getStackTrace().toString() + "\n\n";
                data += "Throwable.getLocalizedMessage = " + t.getLocalizedMessage() + "\n\n";
                showToast("خطا شبکه در دریافت اطلاعات درخواست");
            }
        });
    }
}
