/*
 * Records a short video with a random prompt on screen and uploads it, then hands a signed result
 * to the caller. A tap on the record button fetches a prompt from the server, counts down three
 * seconds, and records up to 20 seconds from the front or back camera into the cache file vid.mp4.
 * Stopping replays that file, and the confirm button uploads it with the prompt. On a success
 * code, the token is verified, wrapped with the result in a JWT and signed by the server, and the
 * activity named in the CallbackURL extra is launched. The recorder, preview view, timers and wait
 * dialog are rebuilt or torn down across startCamera, stop and the lifecycle callbacks.
 */
package net.obrevan.ekyc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daasuu.camerarecorder.CameraRecorder;
import com.daasuu.camerarecorder.CameraRecorderBuilder;
import com.daasuu.camerarecorder.LensFacing;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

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

public class VideoCaptureActivity extends AppCompatActivity {

    private static final int UPDATE_TIMER_COUNTER = 1;
    /**
     * Static, so it reflects whichever instance last passed onStart or onStop; while it is false,
     * startCapturing refuses to record and stop() does not show its dialog.
     */
    static boolean ActivityIsActive = false;
    SharedPreferences share;

    GLSurfaceView sampleGLView;
    FrameLayout frameLayout;
    ImageView recording, captureControl, oval;
    TextView counterShow;
    /**
     * Holds either the three-second pre-record countdown or the one-second delay that stop()
     * schedules before playback; onStop cancels whichever is current.
     */
    CountDownTimer counter;
    TextView timer, forSay;
    /**
     * Drives the 20-second recording limit; it is kept in a field so that stop() and onStop can
     * cancel it early.
     */
    CountDownTimer cunter30;
    /**
     * Prompt shown during recording and sent with the upload; if the fetched list is empty or
     * unreadable, it keeps its previous value.
     */
    String textForSay = "...";
    VideoView videoView;
    MediaController mediaController;
    /**
     * Shared by stop(), okey and all the network callbacks; onStop dismisses it and sets it to
     * null, so okey recreates it when it is null and every callback checks for null before
     * dismissing.
     */
    ProgressDialog dialog;
    Button okeyButton;
    boolean okeyToSend = false;

    private final int RecordVideoRequestCode = 123;

    private static final int CAPTURE_MEDIA = 368;
    CameraRecorder cameraRecorder;
    /**
     * Starts as the front lens; changecamera toggles it, and both recorder builders map it back to
     * a LensFacing value.
     */
    int lensFacing = LensFacing.FRONT.getFacing();
    private ArrayList<String> listText;
    /**
     * Set by signResultTosend before its request and read again in that request's callback, so the
     * JWT passed to the callback is the one the server signed.
     */
    String tempToken;

    /**
     * Asks only for the microphone, and only on API 23 and later, where runtime permissions exist;
     * the answer returns through onRequestPermissionsResult with RecordVideoRequestCode.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RecordVideoRequestCode);
        }
    }

    /**
     * Second network step after a successful upload: asks the server to verify the session token
     * and passes whatever code and message come back to signResultTosend, so a non-zero
     * verification code is still signed and forwarded.
     */
    private void createResultAndsend() {
        App.TokenBase tokenBase = App.getRetrofitInstance(getApplicationContext()).create(App.TokenBase.class);
        String url = firstStarterActivity.serverAddress + "/api/Inquiry/VerifyToken?tokenValue=" + firstStarterActivity.tokenValue;
        Call<ResponseBody> call = tokenBase.VerifyToken(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx reply leaves body() null, so this line throws and the catch below
                    // shows the error dialog instead of continuing.
                    String bodyString = response.body().string();
                    Result resp = new Gson().fromJson(bodyString, Result.class);
                    signResultTosend(resp.getRespnseCode(), resp.getRespnseMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    String result = "video/createResultAndsend" + "" + "call.toString = " + call.toString() + "\n\n";
                    result += ("Throwable = " + ex.getMessage() + "\n\n");
                    result += ("Throwable.getStackTrace = " + ex.getStackTrace().toString() + "\n\n");

                    ex.getLocalizedMessage();

                    showToast("خطا در دریافت اطلاعات درخواست");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                String result = "video/createResultAndsend" + "" + "//call.toString = " + call.toString() + "\n\n";
                result += ("Throwable = " + t.getMessage() + "\n\n");
                result += ("Throwable.getStackTrace = " + t.getStackTrace().toString() + "\n\n");

                t.getLocalizedMessage();
                showToast("خطا شبکه در دریافت اطلاعات درخواست");
            }
        });
    }

    /**
     * Returns the screen to its idle state: preview and oval visible, playback hidden, timer at
     * zero and the capture button tagged "start", which is the tag cap() reads to decide whether a
     * tap starts or stops a take.
     */
    private void refreshUi() {
        counterShow.setText("");
        recording.setVisibility(View.INVISIBLE);
        forSay.setText("...");
        timer.setText("00:00/00:20");
        captureControl.setImageResource(R.drawable.record);
        captureControl.setTag("start");
        frameLayout.setVisibility(View.VISIBLE);
        oval.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
    }

    /**
     * Despite its name, shows a modal AlertDialog with a warning icon; the positive button has no
     * listener, so it only closes the dialog.
     */
    private void showToast(String _message) {
        new AlertDialog.Builder(this)
                .setMessage(_message)
                .setIcon(R.drawable.warning)
                .setTitle("خطا")
                .setPositiveButton("تلاش مجدد", null)
                .show();
    }

    /**
     * Builds a JSON payload from the launching intent's token extra and the verification result,
     * compacts it into an HS256 JWT, and sends that JWT to the server's SignData endpoint.
     */
    private void signResultTosend(int respnseCode, String respnseMessage) {
        // jjwt generates a fresh random key on each call; it is not stored and serves only this
        // one token.
        SecretKey key = Keys.secretKeyFor(SignatureAlgorithm.HS256);

        // Assembled by hand, so text values pass through MyUtils.escapeJson. For token abc, code 0
        // and message OK, the result is {"token":"abc","resultCode": 0,"resultMessage":"OK"}, with
        // the code left unquoted as a JSON number.
        String payload = "{\"" +
                "token\":\"" + MyUtils.escapeJson(getIntent().getStringExtra("token")) + "\"," +
                "\"resultCode\": " + respnseCode + "," +
                "\"resultMessage\":\"" + MyUtils.escapeJson(respnseMessage) + "\"" +
                "}";

        tempToken = Jwts.builder().setPayload(payload).signWith(key).compact();
        App.TokenBase tokenBase = App.getRetrofitInstance(getApplicationContext()).create(App.TokenBase.class);
        String url = firstStarterActivity.serverAddress + "/api/home/SignData?dataToSign=" + tempToken;
        Call<ResponseBody> call = tokenBase.GenerateTempToken(url);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String bodyString = response.body().string();
                    Result resp = new Gson().fromJson(bodyString, Result.class);
                    // Only code 0 continues to the callback; any other code shows the response's
                    // exception text.
                    if (resp.getRespnseCode() == 0) {
                        try {
                            // Takes the text between ";action=" and the next ";category="; for
                            // "x;action=a.b.Done;category=c" that is "a.b.Done". It is first tried
                            // as a class name for an explicit intent.
                            final String type = getIntent().getStringExtra("CallbackURL").split(";action=")[1].split(";category=")[0];

                            Intent intent = new Intent(VideoCaptureActivity.this, Class.forName(type));
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.putExtra("token", tempToken);
                            // The server's signature over the JWT goes to the callback alongside
                            // the JWT itself.
                            intent.putExtra("tokenSignature", (String) resp.getResult());

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // Finishing before starting the callback removes this screen from the
                            // back stack, so returning from the target does not land on the
                            // recorder again.
                            finish();
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();

                            // When no class of that name can be loaded, the same string is used as
                            // an implicit intent action instead.
                            final String action = getIntent().getStringExtra("CallbackURL").split(";action=")[1].split(";category=")[0];

                            Intent intent = new Intent(action);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.putExtra("token", tempToken);
                            intent.putExtra("tokenSignature", (String) resp.getResult());

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            finish();
                            startActivity(intent);
                        } catch (Exception e) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            showToast(e.getMessage());
                        }
                    } else {

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        showToast(resp.getException().toString());
                    }
                } catch (Exception e) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    e.printStackTrace();

                    String result = "video/signResultTosend" + "" + "/call.toString = " + call.toString() + "\n\n";
                    result += ("Throwable = " + e.getMessage() + "\n\n");
                    result += ("Throwable.getStackTrace = " + e.getStackTrace().toString() + "\n\n");

                    e.getLocalizedMessage();
                    showToast("خطا در دریافت اطلاعات درخواست");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                String result = "video/signResultTosend" + "" + "//call.toString = " + call.toString() + "\n\n";
                result += ("Throwable = " + t.getMessage() + "\n\n");
                result += ("Throwable.getStackTrace = " + t.getStackTrace().toString() + "\n\n");

                t.getLocalizedMessage();
                showToast("خطا شبکه در دریافت اطلاعات درخواست");
            }
        });
    }


    /**
     * Ends any take through stop(), which frees the recorder, and closes the screen.
     */
    public void cancel(View view) {
        stop();
        finish();
    }

    /**
     * Branches on the view's tag: "start" fetches a prompt, and the countdown and recording follow
     * from its callback; any other tag ends the take through stop().
     */
    public void cap(View view) {
        if (view.getTag().equals("start")) {
            refreshUi();
            // After a finished take, stop() has released the recorder and removed the preview, so
            // a new take rebuilds both here.
            if (cameraRecorder == null) {
                startCamera();
            }

            // The button stays hidden during the fetch and countdown, so it cannot be tapped then;
            // the "stop" tag set below makes its next tap end the recording.
            captureControl.setVisibility(View.INVISIBLE);
            okeyButton.setVisibility(View.GONE);
            view.setTag("stop");

            App.TokenBase tokenBase = App.getRetrofitInstance(getApplicationContext()).create(App.TokenBase.class);
            // The current time in milliseconds goes in as id, so each request URL differs; type=1
            // and count=1 are passed as they are.
            String url = firstStarterActivity.serverAddress + "/api/media/GetRandomText?type=1&count=1&id=" + new Date().getTime();

            Call<ResponseBody> call = tokenBase.getText(url);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String bodyString = response.body().string();

                        Result result = new Gson().fromJson(bodyString, Result.class);

                        // Unchecked cast: a result that is not a list throws into the outer catch,
                        // which resets the screen and shows the record button again.
                        listText = (ArrayList<String>) result.getResult();

                        counterShow.setText("");
                        recording.setVisibility(View.VISIBLE);

                        try {
                            // An empty list only leaves textForSay at its previous value; the
                            // countdown and recording still go ahead.
                            textForSay = listText.get(0).toString();
                            forSay.setText(textForSay);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        counterShow.setVisibility(View.VISIBLE);
                        // 3000 ms with a 990 ms interval: ticks at about 0, 990 and 1980 ms show
                        // 3, 2 and 1 before onFinish starts recording.
                        counter = new CunterTimer(3000, 990);
                        counter.start();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        refreshUi();
                        captureControl.setVisibility(View.VISIBLE);
                        showToast("خطا در دریافت اطلاعات درخواست");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Restores the idle screen and shows the record button again, since cap hid it
                    // before the request.
                    refreshUi();
                    captureControl.setVisibility(View.VISIBLE);
                    showToast("خطا شبکه در دریافت اطلاعات درخواست");
                }
            });
        } else {
            stop();
        }
    }

    /**
     * Switches lens by discarding the GL preview and recorder and building both again with the
     * other facing; the timers are left as they are.
     */
    public void changecamera(View view) {
        ((FrameLayout) findViewById(R.id.wrap_view)).removeView(sampleGLView);
        sampleGLView = null;
        if (lensFacing == LensFacing.BACK.getFacing())
            lensFacing = LensFacing.FRONT.getFacing();
        else lensFacing = LensFacing.BACK.getFacing();
        sampleGLView = new GLSurfaceView(getApplicationContext());
        frameLayout.addView(sampleGLView);
        if (cameraRecorder != null) {
            // The old recorder is released before the new one is built, so the camera is free for
            // it.
            cameraRecorder.release();
        }
        cameraRecorder = new CameraRecorderBuilder(this, sampleGLView)
                .lensFacing(lensFacing == LensFacing.BACK.getFacing() ? LensFacing.BACK : LensFacing.FRONT)
                .cameraSize(600, 800)
                .flipHorizontal(true)
                .videoSize(600, 800)
                .build();

    }

    // Three-second countdown shown before recording starts
    private class CunterTimer extends CountDownTimer {
        /**
         * Decremented after each display, so successive ticks show 3, 2 and 1; each take builds a
         * new timer, so the count restarts at 3.
         */
        int showThis = 3;

        CunterTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {

            counterShow.setVisibility(View.INVISIBLE);
            captureControl.setImageResource(R.drawable.stop);
            captureControl.setVisibility(View.VISIBLE);
            // Hands off to the 20-second recording; startCapturing returns early if the activity
            // stopped in the meantime.
            startCapturing();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            counterShow.setText(" " + String.valueOf(showThis--) + " ");
        }
    }

    /**
     * Uploads the cached recording as the multipart part ProbVideo along with the prompt text. The
     * wait dialog stays up until a callback dismisses it, and on code 0 the flow moves on to token
     * verification.
     */
    public void okey(View view) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage(getResources().getString(R.string.pleaseWait));
        dialog.setCancelable(false);

        dialog.show();

        // The same cache path that startCapturing records to and that stop's playback reads.
        @SuppressLint("SdCardPath") File file = new File(getCacheDir(), "vid.mp4");

        App.TokenBase tokenBase = App.getRetrofitInstance(getApplicationContext()).create(App.TokenBase.class);
        MultipartBody.Part body = MultipartBody.Part.createFormData("ProbVideo", "ProbVideo", RequestBody.create(MediaType.parse("media/*"), file));

        // The prompt shown during the take goes along as randomText; both thresholds are sent as
        // -1.
        String url = firstStarterActivity.serverAddress + "/api/Inquiry/SendProbVideoByToken?tokenValue=" + firstStarterActivity.tokenValue + "&randomText=" + textForSay + "&FaceThreshold=" + -1 + "&VoiceThreshold=" + -1;
        Call<ResponseBody> call = tokenBase.SendProbVideoByToken(url, body);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String bodyString = response.body().string();

                    Result result = new Gson().fromJson(bodyString, Result.class);

                    if (result.getRespnseCode() == 0) {
                        try {
                            // createResultAndsend only queues a request, so the dialog stays up
                            // through the rest of the chain; this catch sees only failures raised
                            // while queuing.
                            createResultAndsend();
                        } catch (Exception ex) {

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            showToast(ex.getMessage());
                        }
                    } else {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        showToast(result.getRespnseMessage());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    String result = "video/okey" + "" + "/call.toString = " + call.toString() + "\n\n";
                    result += ("Throwable = " + ex.getMessage() + "\n\n");
                    result += ("Throwable.getStackTrace = " + ex.getStackTrace().toString() + "\n\n");

                    ex.getLocalizedMessage();

                    showToast("خطا در دریافت اطلاعات درخواست");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                String result = "video/okey" + "" + "//call.toString = " + call.toString() + "\n\n";
                result += ("Throwable = " + t.getMessage() + "\n\n");
                result += ("Throwable.getStackTrace = " + t.getStackTrace().toString() + "\n\n");

                t.getLocalizedMessage();

                showToast("فیلم ارسالی نامعتبر است.");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes the screen full screen and hides the action bar, then binds the views and asks for
        // the microphone if needed. It opens the preview, which onResume then builds once more.
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_video_capture);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            checkPermission();
        }

        dialog = new ProgressDialog(this);
        counterShow = findViewById(R.id.counter);
        recording = findViewById(R.id.recording);
        forSay = findViewById(R.id.forSay);
        timer = findViewById(R.id.timer);
        captureControl = findViewById(R.id.captureControl);
        oval = findViewById(R.id.oval);
        okeyButton = findViewById(R.id.okey);
        okeyButton.setBackgroundColor(getColor(R.color.mellatSuccessButton));
        frameLayout = findViewById(R.id.wrap_view);
        videoView = findViewById(R.id.video_view);
        share = this.getSharedPreferences("shared", Context.MODE_PRIVATE);
        mediaController = new MediaController(this);

        refreshUi();
        startCamera();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen ends any take and frees the camera; onResume rebuilds it.
        stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RecordVideoRequestCode) {
            // Asks again only after a denial for which the system still wants a rationale shown;
            // once that check returns false, no further request is made.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO))
                checkPermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the preview and recorder, since onPause's stop() released them, then resets the
        // screen.
        startCamera();
        refreshUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityIsActive = true;
    }

    @Override
    public void onStop() {
        // Cancels both timers so that none fires while the screen is hidden, and drops the dialog
        // so that okey and stop build a new one later.
        ActivityIsActive = false;
        if (cunter30 != null) {
            cunter30.cancel();
        }
        if (counter != null) {
            counter.cancel();
        }
        if (dialog != null) {
            dialog.cancel();
            dialog.dismiss();
            dialog = null;
        }
        super.onStop();
    }

    /**
     * Replaces the preview with a fresh GLSurfaceView and builds a new 600x800 recorder, flipped
     * horizontally, for the current lens.
     */
    public void startCamera() {
        frameLayout.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        oval.setVisibility(View.VISIBLE);

        {
            sampleGLView = null;
            sampleGLView = new GLSurfaceView(getApplicationContext());
            // Clears any preview left by an earlier call, so only one GL view sits in the frame.
            frameLayout.removeAllViews();

            ((FrameLayout) findViewById(R.id.wrap_view)).addView(sampleGLView);
            {
                try {
                    // On the first call the recorder is null and the exception is ignored; later
                    // calls release the previous recorder so that only one holds the camera.
                    cameraRecorder.release();
                    cameraRecorder = null;
                } catch (Exception ignored) {
                }

                cameraRecorder = new CameraRecorderBuilder(this, sampleGLView)
                        .lensFacing(lensFacing == LensFacing.BACK.getFacing() ? LensFacing.BACK : LensFacing.FRONT)
                        .cameraSize(600, 800)
                        .flipHorizontal(true)
                        .videoSize(600, 800)
                        .build();
            }

        }
    }

    @SuppressLint("SetTextI18n")
    public void startCapturing() {

        // Covers a countdown that finishes after onStop.
        if (!ActivityIsActive) {
            return;
        }
        // Writes to the same vid.mp4 that stop() plays back and okey uploads.
        cameraRecorder.start(getCacheDir() + "/vid.mp4");

        // 20-second limit with one-second ticks; onFinish ends the take through stop(), just as a
        // tap on the stop button does.
        cunter30 = new CountDownTimer(20000, 1000) {
            public void onFinish() {
                // When timer is finished
                try {
                    refreshUi();
                    stop();
                } catch (Exception ignored) {
                }
            }

            public void onTick(long millisUntilFinished) {
                // Elapsed seconds are 20 minus the whole seconds left: with 14500 ms left,
                // 14500/1000 is 14 and the label reads "00:6/00:20", without zero padding.
                timer.setText("00:" + (20 - (millisUntilFinished / 1000)) + "/00:20");
            }
        };
        cunter30.start();
    }

    /**
     * Ends a take: resets the screen, shows a fresh wait dialog, stops and frees the recorder and
     * preview, and cancels the 20-second timer. After one second it plays the recording and shows
     * the confirm button.
     */
    public void stop() {
        try {
            refreshUi();

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Any earlier dialog is dismissed and replaced, so the delay below dismisses this new
            // one.
            dialog = new ProgressDialog(this);
            dialog.setMessage(getResources().getString(R.string.pleaseWait));
            dialog.setCancelable(false);

            if (ActivityIsActive)
                dialog.show();

            // With no recorder, as after an earlier stop, this throws and the outer catch ends
            // stop() here, so the playback delay below is not scheduled.
            cameraRecorder.stop();
            cameraRecorder.release();
            cameraRecorder = null;
            ((FrameLayout) findViewById(R.id.wrap_view)).removeView(sampleGLView);
            sampleGLView = null;
            oval.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);

            if (cunter30 != null) {
                cunter30.cancel();
            }

            // One-second delay before playback, stored in counter so that onStop can cancel it.
            counter = new CountDownTimer(1000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    try {
                        videoView = findViewById(R.id.video_view);
                        videoView.setVisibility(View.VISIBLE);

                        // Anchors the playback controls to the video view before the file is
                        // loaded and played.
                        mediaController.setAnchorView(videoView);
                        videoView.setVideoPath(getCacheDir() + "/vid.mp4");
                        videoView.setMediaController(mediaController);
                        videoView.bringToFront();
                        videoView.start();

                        okeyToSend = true;
                        // The confirm button appears here, once playback has started; cap hides it
                        // again when a new take begins.
                        okeyButton.setVisibility(View.VISIBLE);
                        okeyButton.setBackgroundColor(getColor(R.color.mellatSuccessButton));
                        captureControl.setImageResource(R.drawable.record);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.getMessage();

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                }
            }.start();
        } catch (Exception ignored) {

        }
    }
}
