/*
 * Shows a live camera preview inside a frame layout, records a short muted clip when the user
 * captures, pulls one still frame from that clip and returns it to the caller as a byte array in
 * the SCAN_RESULT extra. onResume builds the preview through startCamera and onPause tears it
 * down, while changecamera rebuilds it with the other lens. startCapturing records for 800 ms,
 * then stop releases the recorder, hides the preview and polls the clip file every 500 ms for up
 * to six seconds. The camerastarted flag and the cameraRecorder and sampleGLView fields are shared
 * by all these paths, and each path that releases the recorder also sets it to null.
 */
package net.obrevan.ekyc;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daasuu.camerarecorder.CameraRecorder;
import com.daasuu.camerarecorder.CameraRecorderBuilder;
import com.daasuu.camerarecorder.LensFacing;


public class LiveNessScanImageActivity extends AppCompatActivity  {


    CameraRecorder cameraRecorder;
    TextView title;
    DbHelper dbHelper;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int RecordVideoRequestCode = 123;
    ImageView captureControl;
    ImageView changeCameraButton;

    ImageView oval;
    GLSurfaceView sampleGLView;
    FrameLayout frameLayout;

    Button okeyButton;

    Bitmap capturedImage;

    /**
     * Facing value of the lens in use; onCreate overwrites it from the lenz extra and changecamera
     * toggles it between BACK and FRONT.
     */
    int lensFacing = LensFacing.BACK.getFacing();
    VideoView videoView;

    /**
     * True from the moment startCamera builds a recorder until the next teardown in onPause or
     * stop; startCapturing and the retry path in stop check it so a second preview is not stacked
     * on the first.
     */
    private boolean camerastarted = false;

    /**
     * Requests only the microphone permission, and only on API 23 and above, where runtime
     * permissions exist; the recorder is built muted either way.
     */
    private void checkPermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String[] PERMISSIONS = {
                    Manifest.permission.RECORD_AUDIO
            };

            ActivityCompat.requestPermissions(this, PERMISSIONS, RecordVideoRequestCode);
        }
    }


    /**
     * Goes through stop first so a running recorder is stopped and released before the activity
     * finishes.
     */
    public void cancel(View view) {
        stop();
        this.finish();
    }

    /**
     * The old recorder is released and its surface view removed before a new view is added, so the
     * layout never holds two previews; the lens is then flipped, so BACK becomes FRONT and any
     * other value becomes BACK.
     */
    public void changecamera(View view) {
        if (cameraRecorder != null) {
            cameraRecorder.release();
            cameraRecorder = null;
        }

        ((FrameLayout) findViewById(R.id.wrap_view)).removeView(sampleGLView);
        sampleGLView = null;

        if (lensFacing == LensFacing.BACK.getFacing()) lensFacing = LensFacing.FRONT.getFacing();
        else lensFacing = LensFacing.BACK.getFacing();

        sampleGLView = new GLSurfaceView(getApplicationContext());
        frameLayout.addView(sampleGLView);

        // Any facing value other than BACK maps to FRONT; preview and video are both 300 by 400,
        // mirrored horizontally and recorded without sound.
        cameraRecorder = new CameraRecorderBuilder(this, sampleGLView)
                .lensFacing(lensFacing != LensFacing.BACK.getFacing() ? LensFacing.FRONT : LensFacing.BACK)
                .cameraSize(300, 400)
                .flipHorizontal(true)
                .mute(true)
                .videoSize(300, 400)
                .build();
    }

    /**
     * Copies every extra this activity was started with into the result, adds the captured frame
     * as bytes from MyUtils.bitmapToByte, and finishes with RESULT_OK; stop calls this directly
     * with a null view once a frame has been extracted.
     */
    public void okey(View view) {

        Intent intent = new Intent();
        intent.putExtras(getIntent());
        intent.putExtra("SCAN_RESULT", MyUtils.bitmapToByte(capturedImage));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_live_ness_scan_image);

        Intent intent = getIntent();
        // Falls back to the back lens when the caller passes no lenz extra.
        lensFacing = intent.getIntExtra("lenz", LensFacing.BACK.getFacing());

        // Only asks when the permission is not yet held; the camera is still started in onResume
        // whatever the answer is.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            checkPermission();
        }

        captureControl = findViewById(R.id.captureControl);

        oval = findViewById(R.id.oval);
        frameLayout = findViewById(R.id.wrap_view);
        okeyButton = findViewById(R.id.okey);
        videoView = findViewById(R.id.video_view);
        changeCameraButton = findViewById(R.id.changeCameraButton);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Asks again only when the first result is a denial and the system still allows a
        // rationale, so a permanent denial does not trigger repeated requests.
        if (requestCode == RecordVideoRequestCode) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                checkPermission();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here and clearing camerastarted lets onResume build a fresh recorder and
        // surface view without stacking a second one in the layout.
        if (cameraRecorder != null) {
            cameraRecorder.release();
            cameraRecorder = null;
        }
        if (sampleGLView != null) {
            frameLayout.removeView(sampleGLView);
            sampleGLView = null;
        }
        camerastarted = false;
    }

    public void startCamera() {
        sampleGLView = new GLSurfaceView(getApplicationContext());
        frameLayout = findViewById(R.id.wrap_view);
        frameLayout.addView(sampleGLView);
        cameraRecorder = new CameraRecorderBuilder(this, sampleGLView)
                .lensFacing(lensFacing != LensFacing.BACK.getFacing() ? LensFacing.FRONT : LensFacing.BACK)
                .cameraSize(300, 400)
                .flipHorizontal(true)
                .mute(true)
                .videoSize(300, 400)
                .build();
        camerastarted = true;
    }

    /**
     * Hides the tapped control so it cannot start a second capture, records to vid.mp4 in the
     * cache directory, and after one 800 ms countdown, whose ticks do nothing, calls stop.
     */
    public void startCapturing(View view) {
        view.setVisibility(View.GONE);
        if (!camerastarted)
            startCamera();
        cameraRecorder.start(getCacheDir() + "/vid.mp4");
        new CountDownTimer(800, 800) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                stop();
            }
        }.start();
    }

    public void stop() {
        try {
            cameraRecorder.stop();
            cameraRecorder.release();
            cameraRecorder = null;
            ((FrameLayout) findViewById(R.id.wrap_view)).removeView(sampleGLView);
            sampleGLView = null;
            frameLayout.setVisibility(View.GONE);
            camerastarted = false;


            // One retriever is shared by every tick and released only when the timer finishes.
            MediaMetadataRetriever media = new MediaMetadataRetriever();


            // One-element array so the anonymous timer can change the flag; once set, later ticks
            // skip the file and the finish step skips the retry.
            final boolean[] ImageTakeDone = {false};
            // Ticks every 500 ms over 6000 ms; each tick tries to open the clip and read a frame,
            // so a file that cannot be read yet throws, is ignored and is tried again on the next
            // tick.
            new CountDownTimer(3000 * 2, 500) { // poll the recorded video for a frame for up to 6 seconds
                public void onTick(long millisUntilFinished) {
                    if (!ImageTakeDone[0]) {
                        try {

                            media.setDataSource(getCacheDir() + "/vid.mp4");

                            // Takes the frame a quarter of the way in: the duration is in
                            // milliseconds and getFrameAtTime takes microseconds, so an 800 ms
                            // clip gives 800 * 1000 / 4 = 200000 us, which is 200 ms.
                            Bitmap bm = media.getFrameAtTime(Long.parseLong(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000 / 4);

                            // On the first frame obtained it is kept, shown in the oval view, lens
                            // switching is hidden and the result is returned at once through okey.
                            if (bm != null) {
                                ImageTakeDone[0] = true;
                                capturedImage = bm;
                                oval.setImageBitmap(bm);
                                oval.setVisibility(View.VISIBLE);
                                changeCameraButton.setVisibility(View.GONE);
                                okey(null);
                            }
                        } catch (Exception ex) {
                        }
                    }

                }

                public void onFinish() {
                    try {
                        media.release();
                    } catch (Exception ex) {
                    }
                    // When no frame came out within the six seconds, the preview and capture
                    // control are shown again and the camera rebuilt so the user can try again.
                    if (!ImageTakeDone[0]) {
                        frameLayout.setVisibility(View.VISIBLE);
                        captureControl.setVisibility(View.VISIBLE);
                        if (!camerastarted)
                            startCamera();
                    }
                }
            }.start();

        } catch (java.lang.Exception ex) {
            ex.toString();
        }
    }
}
