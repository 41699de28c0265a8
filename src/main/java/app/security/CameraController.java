/*
 * Drives an Android camera through the camera2 API from one shared controller: initialize scans
 * the cameras, openCameraById sizes the streams and opens the chosen camera on backgroundHandler,
 * and the TextureView listener callbacks then build a preview session that feeds both the preview
 * surface and a JPEG ImageReader. A still capture walks a small state machine driven by capture
 * results: an autofocus trigger, an optional auto-exposure precapture, then a still request whose
 * image is saved from the reader before preview resumes. Video recording closes the preview
 * session and builds a new one that targets the preview and a MediaRecorder surface. Camera work
 * runs on backgroundHandler, and user callbacks are posted to mainHandler.
 */
package app.security;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class CameraController extends CameraBase implements
        ImageReader.OnImageAvailableListener,
        TextureView.SurfaceTextureListener {

    /**
     * The single object handed out by getInstance; the device callbacks and StartRecordingTask
     * write and read camera state through it, so it must exist before a camera is opened.
     */
    static CameraController instance;
    private CameraController(){}

    /**
     * Surface that wraps surfaceTexture for preview; StartRecordingTask reassigns it to the
     * MediaRecorder's input surface while it sets up recording.
     */
    Surface previewSurface;
    SurfaceTexture surfaceTexture;
    /**
     * Destination of the next picture or video; takePicture and startVideoRecording overwrite it,
     * and onImageAvailable reads it when a JPEG arrives.
     */
    private File outputFile;
    CameraDevice cameraDevice;
    CameraCaptureSession captureSession;
    /**
     * Builder for the preview request; flash, AF-trigger and precapture-trigger values pile up on
     * it, so a value set once stays in every later build until it is overwritten.
     */
    CaptureRequest.Builder requestBuilder;
    /**
     * Characteristics and stream maps per facing; initialize fills the characteristics, and
     * configureSizes fills each map the first time that camera is sized.
     */
    private CameraCharacteristics backCharacteristics;
    private StreamConfigurationMap backStreamMap;
    private CameraCharacteristics frontCharacteristics;
    private StreamConfigurationMap frontStreamMap;

    private PictureCallback pictureCallback;
    private VideoCallback videoCallback;
    /**
     * Receives the open result and camera errors; the device callbacks post to it on the main
     * thread.
     */
    private CameraOpenCallback<String, TextureView.SurfaceTextureListener> openCallback;
    /**
     * The repeating request most recently built by onSessionConfigured or applyFlashMode;
     * cancelAutoFocusTrigger resubmits it to restart preview after a still.
     */
    private CaptureRequest lastRequest;

    /**
     * Capture states: 0 is plain preview, 1 waits for autofocus after the trigger, 2 waits for AE
     * precapture to start, 3 waits for it to end, and 4 marks a still request already sent, so
     * later results in that sequence do nothing.
     */
    static final int STATE_PREVIEW = 0;
    static final int STATE_WAITING_FOR_FOCUS = 1;
    static final int STATE_WAITING_PRECAPTURE = 2;
    static final int STATE_WAITING_NON_PRECAPTURE = 3;
    static final int STATE_PICTURE_TAKEN = 4;
    private int captureState = STATE_PREVIEW;

    private CameraManager cameraManager;
    private ImageReader imageReader;

    /**
     * Feeds both partial and complete results into processCaptureResult, so a state can advance as
     * soon as the AF or AE key it needs shows up.
     */
    private CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            processCaptureResult(partialResult);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            processCaptureResult(result);
        }
    };

    /**
     * Maps mode to AE and flash settings: 1 keeps AE on with a single flash, 2 keeps AE on with
     * the flash off, and 3 or any other value uses auto-flash AE. It then rebuilds the request and
     * restarts the repeating preview so the change takes effect. If no builder or session exists
     * yet, the exception is absorbed and the mode is not applied.
     */
    private void applyFlashMode(final int mode) {
        try {
            switch (mode) {
                case 1:
                    requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                    requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
                    break;
                case 2:
                    requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                    requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                    break;
                case 3:
                    requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                    requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
                    break;
                default:
                    requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                    requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
                    break;
            }
            // Saved as lastRequest so that resuming preview after a still keeps the current flash
            // settings.
            lastRequest = requestBuilder.build();
            captureSession.setRepeatingRequest(lastRequest, captureCallback, backgroundHandler);
        } catch (Exception e) {
        }
    }

    /**
     * Advances captureState using one capture result; in STATE_PREVIEW and STATE_PICTURE_TAKEN no
     * case matches and nothing happens.
     */
    private void processCaptureResult(CaptureResult result) {
        switch (captureState) {
            case STATE_WAITING_FOR_FOCUS: {
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);

                // A result with no AF state is taken to mean there is no autofocus to wait for, so
                // the still is taken at once.
                if (afState == null) {
                    captureStillPicture();
                } else if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState ||
                        CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState ||
                        afState == CaptureResult.CONTROL_AF_STATE_INACTIVE ||
                        CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN == afState) {

                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // The state moves to PICTURE_TAKEN before the capture, so further results from
                    // the same sequence cannot trigger a second still.
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        captureState = STATE_PICTURE_TAKEN;
                        captureStillPicture();
                    } else {
                        // Exposure has not converged, so an AE precapture metering pass runs first
                        // and the state machine continues from STATE_WAITING_PRECAPTURE.
                        runPrecaptureSequence();
                    }
                }

                break;
            }
            case STATE_WAITING_PRECAPTURE: {
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                // Precapture counts as started once AE reports PRECAPTURE or FLASH_REQUIRED, or
                // reports no state at all.
                if (aeState == null ||
                        aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                        aeState == CaptureRequest.CONTROL_AE_STATE_FLASH_REQUIRED) {
                    captureState = STATE_WAITING_NON_PRECAPTURE;
                }
                break;
            }
            case STATE_WAITING_NON_PRECAPTURE: {
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                // Once AE leaves PRECAPTURE, metering is finished and the still is taken.
                if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    captureState = STATE_PICTURE_TAKEN;
                    captureStillPicture();
                }
                break;
            }
        }
    }

    /**
     * Tears down in order: the session first, then the preview texture, the device, the image
     * reader and the recorder. StopRecordingTask calls it on the background thread.
     */
    void releaseResources() {
        closeCaptureSession();
        releaseSurfaceTexture();
        closeCameraDevice();
        closeImageReader();
        releaseMediaRecorder();
    }

    /**
     * Creates the controller on the first call and returns that same object on every later call.
     */
    public static CameraController getInstance() {
        if (instance == null) {
            instance = new CameraController();
        }
        return instance;
    }

    private void closeCameraDevice() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    /**
     * Builds a still request that targets only the ImageReader surface, so the JPEG is delivered
     * through onImageAvailable. Returns without effect if the device has already been closed.
     */
    private void captureStillPicture() {
        try {
            if (null == cameraDevice) {
                return;
            }
            final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(imageReader.getSurface());

            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // The JPEG is rotated by the same sensor-plus-device mapping that computeOrientation
            // gives the video orientation hint.
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, getJpegOrientation(settings.getDeviceOrientation()));

            CameraCaptureSession.CaptureCallback CaptureCallback = new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                }
            };


            // The repeating preview stops before the single still is sent; it restarts only when
            // cancelAutoFocusTrigger runs after the image has been saved.
            captureSession.stopRepeating();
            captureSession.capture(captureBuilder.build(), CaptureCallback, null);
        } catch (CameraAccessException e) {
        }
    }

    /**
     * Puts an AF START trigger on the preview builder and sends it once. The state is set before
     * capture is called so that the results of this request, which arrive later on
     * backgroundHandler, are handled as waiting-for-focus.
     */
    private void triggerAutoFocus() {
        try {
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
            captureState = STATE_WAITING_FOR_FOCUS;
            captureSession.capture(requestBuilder.build(), captureCallback, backgroundHandler);
        } catch (Exception e) {
        }
    }

    private void closeImageReader() {
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    /**
     * Nulls the field after closing, so later calls do nothing; a failure from abortCaptures is
     * ignored, so the field is cleared anyway.
     */
    void closeCaptureSession() {
        if (captureSession != null) {
            captureSession.close();
            try {
                captureSession.abortCaptures();
            } catch (Exception e) {
            }
            captureSession = null;
        }
    }

    private void releaseSurfaceTexture() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    @Override
    public int getDisplayRotation() {
        return super.getDisplayRotation();
    }

    protected int getJpegOrientation(int deviceOrientation) {
        return computeOrientation(deviceOrientation);
    }

    /**
     * Requires cameraDevice, imageReader and previewSize, which are set when the camera is opened
     * and sized. Sizes the texture buffers to previewSize, builds a preview request that targets
     * the preview surface alone, and creates a session over both the preview and reader surfaces,
     * so stills need no new session. Setup continues in onSessionConfigured; if configuration
     * fails, captureSession is not set.
     */
    private void configurePreview(SurfaceTexture mSurfaceTexture) {
        if (mSurfaceTexture == null) return;
        try {
            surfaceTexture = mSurfaceTexture;
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            previewSurface = new Surface(mSurfaceTexture);
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            requestBuilder.addTarget(previewSurface);
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            onSessionConfigured(session);
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                        }
                    }, null);
        } catch (Exception e) {
        }
    }


    /**
     * Ignores a session that finishes configuring after the camera was closed. Otherwise it starts
     * the repeating preview with continuous-picture AF, and applyFlashMode then rebuilds and
     * restarts it with the flash mode from settings.
     */
    private void onSessionConfigured(CameraCaptureSession session) {
        if (null == cameraDevice) {
            return;
        }

        captureSession = session;
        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

        // Finally, we start displaying the camera preview.
        lastRequest = requestBuilder.build();
        try {
            captureSession.setRepeatingRequest(lastRequest, captureCallback, backgroundHandler);
        } catch (Exception e) {
        }
        applyFlashMode(settings.getFlashMode());
    }

    /**
     * onOpened stores the device on the shared instance and reports success on the main thread,
     * but only if a camera id is set and configureSizes produced a previewSize. The controller
     * itself is passed as the SurfaceTextureListener, so attaching it to a TextureView leads to
     * configurePreview. Disconnect and error close the device, clear the field and report an
     * error.
     */
    private CameraDevice.StateCallback deviceCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice device) {
            instance.cameraDevice = device;
            if (openCallback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty((CharSequence) cameraId) && previewSize != null && instance != null)
                            openCallback.onCameraOpened((String) cameraId, previewSize, instance);
                    }
                });
            }
        }

        @Override
        public void onDisconnected(CameraDevice device) {
            device.close();
            instance.cameraDevice = null;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    openCallback.onCameraError();
                }
            });
        }

        @Override
        public void onError(CameraDevice device, int reason) {
            device.close();
            instance.cameraDevice = null;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    openCallback.onCameraError();
                }
            });
        }
    };

    /**
     * Stores the id and callback, then sizes the streams and opens the camera on the background
     * thread. configureSizes must run before openCamera so that imageReader and previewSize exist
     * when the device callbacks and configurePreview use them. If initialize has not supplied
     * viewHost and settings, or if openCamera throws, cb receives onCameraError on the main
     * thread.
     */
    public void openCameraById(String cameraId, final CameraOpenCallback<String, TextureView.SurfaceTextureListener> cb) {
        this.cameraId = cameraId;
        openCallback = cb;
        backgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                if (viewHost != null && settings != null) {
                    configureSizes();
                    try {
                        cameraManager.openCamera((String) CameraController.this.cameraId, deviceCallback, backgroundHandler);
                    } catch (Exception e){
                        if (cb != null) {
                            mainHandler.post(new Runnable() {
                                public void run() {
                                    cb.onCameraError();
                                }
                            });
                        }
                    }
                } else {
                    if (cb != null) {
                        mainHandler.post(new Runnable() {
                            public void run() {
                                cb.onCameraError();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Sends an AF CANCEL trigger, returns the state to PREVIEW and restarts the repeating preview
     * from lastRequest. It runs after a still has been saved.
     */
    private void cancelAutoFocusTrigger() {
        try {
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
            captureSession.capture(requestBuilder.build(), captureCallback, backgroundHandler);
            captureState = STATE_PREVIEW;
            captureSession.setRepeatingRequest(lastRequest, captureCallback, backgroundHandler);
        } catch (Exception e) {
        }
    }

    /**
     * Turns device rotation into a correction: 0 gives 90, 90 gives 0, 180 gives 270, and any
     * other value, such as 270, gives 0. The back camera adds this to its sensor orientation and
     * the front camera subtracts it. Example: back sensor 90 at rotation 0 gives (90+90+360)%360 =
     * 180; front sensor 270 at rotation 180 gives (270+360-270)%360 = 0. The added 360 keeps the
     * front result from going negative before the modulo.
     */
    protected int computeOrientation(int rotation) {
        int degrees = 0;
        switch (rotation) {
            case 0:
                degrees = 90;
                break;
            case 90:
                degrees = 0;
                break;
            case 180:
                degrees = 270;
                break;
        }

        if (Objects.equals(cameraId, backCameraId))
            return (backSensorOrientation + degrees + 360) % 360;
        else
            return (frontSensorOrientation + 360 - degrees) % 360;
    }

    /**
     * Puts an AE precapture START trigger on the builder and sends it once. The state is set
     * before the request goes out, so its results are handled by the WAITING_PRECAPTURE and then
     * WAITING_NON_PRECAPTURE cases, which end in captureStillPicture.
     */
    private void runPrecaptureSequence() {
        try {
            requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                    CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
            captureState = STATE_WAITING_PRECAPTURE;
            captureSession.capture(requestBuilder.build(), captureCallback,
                    backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while recording or before a preview texture exists. The recording setup is
     * posted only when cb is non-null; a null cb updates outputFile but starts nothing.
     */
    @Override
    public void startVideoRecording(File file, VideoCallback cb) {
        if (isRecording || surfaceTexture == null) return;
        outputFile = file;
        videoCallback = cb;

        if (cb != null) {
            backgroundHandler.post(new StartRecordingTask(this, cb));
        }

    }

    /**
     * Gets the camera service, records the display size in pixels and sorts cameras by
     * LENS_FACING. Back-facing cameras fill the back fields and every other facing fills the front
     * fields, so if several cameras share a group, the last one listed wins. The sensor
     * orientations stored here feed computeOrientation. An exception stops the scan and leaves the
     * fields as far as it got.
     */
    @Override
    public void initialize(ViewHost host, Context context) {
        super.initialize(host, context);
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        final WindowManager manager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);

        final Display display = manager.getDefaultDisplay();
        final Point displaySize = new Point();
        display.getSize(displaySize);
        this.displaySize = new CameraSize(displaySize.x, displaySize.y);

        try {
            String[] cameras = cameraManager.getCameraIdList();
            cameraCount = cameras.length;
            for (String camera : cameras) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(camera);
                if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                    backCameraId = camera;
                    backSensorOrientation = characteristics.get(
                            CameraCharacteristics.SENSOR_ORIENTATION);
                    backCharacteristics = characteristics;
                } else {
                    frontCameraId = camera;
                    frontSensorOrientation = characteristics.get(
                            CameraCharacteristics.SENSOR_ORIENTATION);
                    frontCharacteristics = characteristics;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void openCamera(Object camera, CameraOpenCallback cb) {
        // The camera object must be a String id; any other type throws ClassCastException here.
        openCameraById((String)camera, cb);
    }

    /**
     * Chooses among the JPEG output sizes of the current camera's stream map, which configureSizes
     * must already have cached for that camera.
     */
    @Override
    public CameraSize getPreviewSize(int previewMode) {
        CameraSize[] sizes;
        StreamConfigurationMap map = ((String) cameraId).equals(frontCameraId) ? frontStreamMap : backStreamMap;
        sizes = CameraSize.fromSizes(map.getOutputSizes(ImageFormat.JPEG));
        CameraSize previewSize = SizeUtils.chooseSize(sizes, previewMode);
        return previewSize;
    }

    @Override
    public void setFlashMode(int mode) {
        applyFlashMode(mode);
    }

    /**
     * Stores the target and callback, then starts the focus sequence on the background thread; the
     * picture arrives later through onImageAvailable.
     */
    @Override
    public void takePicture(File file, PictureCallback cb) {
        outputFile = file;
        pictureCallback = cb;

        backgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                triggerAutoFocus();
            }
        });
    }

    /**
     * On the background thread this closes the recording session, stops and releases the recorder,
     * clears isRecording and reports outputFile on the main thread. A failure from stop is
     * ignored, so the release and the callback still happen. No preview session is rebuilt here.
     */
    @Override
    public void stopVideoRecording() {
        if (isRecording) {
            backgroundHandler.post(new Runnable() {
                @Override
                public void run() {
                    closeCaptureSession();
                    MediaRecorder recorder = mediaRecorder;
                    if (recorder != null) {
                        try {
                            recorder.stop();
                        } catch (Exception ex){
                        }
                    }
                    isRecording = false;
                    releaseMediaRecorder();

                    if (videoCallback != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                videoCallback.onVideoSaved(outputFile);
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void finishRecording(RecordingListener listener) {
        // StopRecordingTask releases all camera resources, not only the recorder, before it
        // notifies the listener.
        backgroundHandler.post(new StopRecordingTask(this, listener));
    }

    @Override
    protected void onPausePreview() {
        // Pausing or stopping the preview ends any recording; when nothing is recording,
        // stopVideoRecording does nothing.
        stopVideoRecording();
    }

    @Override
    public void onResumePreview() {
        super.onResumePreview();
    }

    @Override
    protected void onStopPreview() {
        stopVideoRecording();
    }

    /**
     * Works from the current camera id: any id other than frontCameraId uses the back
     * characteristics, and each facing's stream map is fetched once and cached. It chooses a
     * camcorder profile, then a video size, a picture size with a matching ImageReader, and a
     * preview size, in that order, because each later step reads the earlier results. An exception
     * anywhere leaves the remaining sizes as they were.
     */
    protected void configureSizes() {
        try {
            CameraCharacteristics characteristics = ((String) cameraId).equals(frontCameraId) ? frontCharacteristics : backCharacteristics;

            if (((String) cameraId).equals(backCameraId) && backStreamMap == null) {
                backStreamMap = characteristics
                        .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            } else if ((((String) cameraId).equals(frontCameraId)) && frontStreamMap == null) {
                frontStreamMap = characteristics
                        .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            }
            StreamConfigurationMap map = ((String) cameraId).equals(frontCameraId) ? frontStreamMap : backStreamMap;

            // A video quality of 10 picks the profile from the maximum file size and the fallback
            // quality; any other value is passed on as the quality for this camera.
            if (settings.getVideoQuality() == 10) {
                camcorderProfile = SizeUtils.selectCamcorderProfile((String) cameraId, settings.getMaxFileSize(), settings.getVideoQualityFallback());
            } else {
                camcorderProfile = SizeUtils.selectCamcorderProfileForCamera(settings.getVideoQuality(), (String) cameraId);
            }

            // Video size
            videoSize = SizeUtils.chooseVideoSize(
                    CameraSize.fromSizes(map.getOutputSizes(MediaRecorder.class)),
                    displaySize.getWidth(), displaySize.getHeight(),
                    new CameraSize(camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight));

            // If no video size was chosen, or it is larger than the profile frame in either
            // dimension, chooseFallbackSize picks again from the recorder sizes, using the profile
            // frame as the target. Example: a 1280x720 profile and a chosen 1920x1080 size trigger
            // the fallback.
            if (videoSize == null || videoSize.getWidth() > camcorderProfile.videoFrameWidth ||
                    videoSize.getHeight() > camcorderProfile.videoFrameHeight) {
                videoSize = SizeUtils.chooseFallbackSize(
                        CameraSize.fromSizes(map.getOutputSizes(MediaRecorder.class)),
                        camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight);
            } else if (videoSize == null || videoSize.getWidth() > camcorderProfile.videoFrameWidth ||
                    videoSize.getHeight() > camcorderProfile.videoFrameHeight) {
                videoSize = SizeUtils.chooseFallbackSize(
                        CameraSize.fromSizes(map.getOutputSizes(MediaRecorder.class)),
                        camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight);
            }

            // Picture size
            pictureSize = SizeUtils.chooseSize(CameraSize.fromSizes(map.getOutputSizes(ImageFormat.JPEG)),
                    settings.getVideoQuality() == 10 ? 14 : settings.getVideoQuality());
            // The reader holds at most two JPEG images at once; acquiring more before earlier ones
            // are closed makes acquireNextImage fail.
            imageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.JPEG, /*maxImages*/2);
            // Image callbacks run on backgroundHandler, so onImageAvailable and the ImageSaver it
            // posts share that thread.
            imageReader.setOnImageAvailableListener(this, backgroundHandler);


            // Preview modes 101 and 102 size the preview against the picture, and other modes
            // against the video. The smaller of the display area and the target area is handed to
            // chooseSurfaceSize. Example: a 1080x2340 display (2,527,200 px) against a 4000x3000
            // picture (12,000,000 px) uses the display size; against 1280x720 video (921,600 px)
            // it uses the video size.
            if (settings.getPreviewMode() == 101 || settings.getPreviewMode() == 102) {
                if ((displaySize.getHeight() * displaySize.getWidth()) > (pictureSize.getWidth() * pictureSize.getHeight())) {
                    previewSize = SizeUtils.chooseSurfaceSize(CameraSize.fromSizes(map.getOutputSizes(SurfaceTexture.class)),
                            pictureSize.getWidth(), pictureSize.getHeight());
                } else {
                    previewSize = SizeUtils.chooseSurfaceSize(CameraSize.fromSizes(map.getOutputSizes(SurfaceTexture.class)),
                            displaySize.getWidth(), displaySize.getHeight());
                }
                // If no surface size fits, chooseVideoSize picks one from the display size with
                // the picture size as the reference.
                if (previewSize == null) {
                    previewSize = SizeUtils.chooseVideoSize(CameraSize.fromSizes(map.getOutputSizes(SurfaceTexture.class)),
                            displaySize.getWidth(), displaySize.getHeight(), pictureSize);
                }
            } else {
                if ((displaySize.getHeight() * displaySize.getWidth()) > (videoSize.getWidth() * videoSize.getHeight())) {
                    previewSize = SizeUtils.chooseSurfaceSize(CameraSize.fromSizes(map.getOutputSizes(SurfaceTexture.class)),
                            videoSize.getWidth(), videoSize.getHeight());
                } else {
                    previewSize = SizeUtils.chooseSurfaceSize(CameraSize.fromSizes(map.getOutputSizes(SurfaceTexture.class)),
                            displaySize.getWidth(), displaySize.getHeight());
                }
                if (previewSize == null) {
                    previewSize = SizeUtils.chooseFallbackSize(CameraSize.fromSizes(map.getOutputSizes(SurfaceTexture.class)),
                            videoSize.getWidth(), videoSize.getHeight());
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Configures the recorder in the order MediaRecorder requires: sources, then output format,
     * then encoders and their parameters, then prepare. The values come from camcorderProfile and
     * videoSize, so configureSizes must have run. The SURFACE video source means frames arrive
     * through the recorder's own surface, which StartRecordingTask adds to the session. Any
     * failure releases the recorder and returns false.
     */
    protected boolean prepareMediaRecorder() {
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(camcorderProfile.fileFormat);
            mediaRecorder.setVideoFrameRate(camcorderProfile.videoFrameRate);
            mediaRecorder.setVideoSize(videoSize.getWidth(), videoSize.getHeight());
            mediaRecorder.setVideoEncodingBitRate(camcorderProfile.videoBitRate);
            mediaRecorder.setVideoEncoder(camcorderProfile.videoCodec);
            mediaRecorder.setAudioEncodingBitRate(camcorderProfile.audioBitRate);
            mediaRecorder.setAudioChannels(camcorderProfile.audioChannels);
            mediaRecorder.setAudioSamplingRate(camcorderProfile.audioSampleRate);
            mediaRecorder.setAudioEncoder(camcorderProfile.audioCodec);
            String out = outputFile.toString();
            mediaRecorder.setOutputFile(out);

            // Limits of zero or below are not applied; when a limit is set, this object is
            // registered so onInfo receives the recorder's limit events.
            if (settings.getMaxFileSize() > 0) {
                mediaRecorder.setMaxFileSize(settings.getMaxFileSize());
                mediaRecorder.setOnInfoListener(this);
            }

            if (settings.getMaxDurationMs() > 0) {
                mediaRecorder.setMaxDuration(settings.getMaxDurationMs());
                mediaRecorder.setOnInfoListener(this);
            }
            // Uses the same orientation mapping as still JPEGs, so stills and video come out
            // rotated the same way.
            mediaRecorder.setOrientationHint(computeOrientation(settings.getDeviceOrientation()));
            mediaRecorder.prepare();
            return true;
        } catch (final IllegalStateException e) {
            e.getMessage();
        } catch (final IOException e) {
            e.getMessage();
        } catch (final Throwable e) {
            e.getMessage();
        }
        releaseMediaRecorder();

        return false;
    }

    /**
     * Runs on backgroundHandler. It takes the image and the current outputFile and hands them to
     * ImageSaver on that same thread. When the save succeeds, the picture callback is posted and
     * preview is resumed through cancelAutoFocusTrigger; when it fails, onPictureError is posted.
     */
    @Override
    public void onImageAvailable(ImageReader reader) {
        final File mFile = outputFile;
        final Image mImage = reader.acquireNextImage();
        backgroundHandler.post(new ImageSaver(mImage, mFile, new ImageSaver.Callback() {
            @Override
            public void onSaveCompleted() {
                if (pictureCallback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            pictureCallback.onPictureSaved(outputFile);
                        }
                    });
                }
                cancelAutoFocusTrigger();
            }

            @Override
            public void onSaveFailed() {
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        pictureCallback.onPictureError();
                    }
                });
            }
        }));
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        super.onInfo(mr, what, extra);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (surface != null) {
            configurePreview(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (surface != null) {
            configurePreview(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself once it is
        // destroyed.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Runs on the background thread: it releases every camera resource, then, if a listener was
     * given, reports the camera id on the main thread through NotifyStoppedTask.
     */
    private class StopRecordingTask implements Runnable {
        final CameraController controller;
        final RecordingListener listener;

        StopRecordingTask(final CameraController controller, final RecordingListener listener) {
            this.controller = controller;
            this.listener = listener;
        }

        @Override
        public void run() {
            controller.releaseResources();
            if (listener != null) {
                controller.mainHandler.post(new NotifyStoppedTask(this));
            }
        }

        private class NotifyStoppedTask implements Runnable {
            final StopRecordingTask task;

            NotifyStoppedTask(StopRecordingTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                task.listener.onRecordingStopped(task.controller.cameraId);
            }
        }
    }

    /**
     * Closes the preview session and prepares the recorder. On success it resizes the texture
     * buffers to videoSize and builds a record request that targets both the preview surface and
     * the recorder surface, then opens a new session over the two.
     */
    private class StartRecordingTask implements Runnable {
        final CameraController controller;
        final VideoCallback callback;

        StartRecordingTask(final CameraController controller, final VideoCallback callback) {
            this.controller = controller;
            this.callback = callback;
        }

        @Override
        public void run() {
            controller.closeCaptureSession();

            if (controller.prepareMediaRecorder()) {
                // instance and controller are the same shared controller, so this resizes the
                // texture that backs the current preview surface.
                instance.surfaceTexture.setDefaultBufferSize(controller.videoSize.getWidth(), controller.videoSize.getHeight());
                try {
                    controller.requestBuilder = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                    List<Surface> surfaces = new ArrayList<>();
                    surfaces.add(controller.previewSurface);
                    controller.requestBuilder.addTarget(controller.previewSurface);
                    // The preview surface is added to the list before the field is reassigned, so
                    // the session gets two distinct surfaces; after this, previewSurface refers to
                    // the recorder's surface.
                    controller.previewSurface = controller.mediaRecorder.getSurface();
                    surfaces.add(controller.previewSurface);
                    controller.requestBuilder.addTarget(controller.previewSurface);
                    controller.cameraDevice.createCaptureSession(surfaces, new SessionStateCallback(this), controller.backgroundHandler);
                } catch (Exception e) {
                }
            }
        }

        /**
         * Installs the new session and repeats the record request with auto control mode and no
         * result callback, so the still-capture state machine gets no results while recording.
         * Then it starts the recorder. If start throws, it returns before setting isRecording or
         * notifying; otherwise SessionStartedTask reports videoSize on the main thread.
         */
        class SessionStateCallback extends CameraCaptureSession.StateCallback {
            final StartRecordingTask task;

            SessionStateCallback(final StartRecordingTask task) {
                this.task = task;
            }

            @Override
            public void onConfigured(CameraCaptureSession session) {
                task.controller.captureSession = session;
                task.controller.requestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                try {
                    task.controller.captureSession.setRepeatingRequest(task.controller.requestBuilder.build(), null,
                            task.controller.backgroundHandler);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    task.controller.mediaRecorder.start();
                } catch (Exception e) {
                    return;
                }
                task.controller.isRecording = true;
                task.controller.mainHandler.post(new SessionStartedTask(this));
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession session) {
            }

            class SessionStartedTask implements Runnable {
                final SessionStateCallback sessionCallback;

                SessionStartedTask(SessionStateCallback sessionCallback) {
                    this.sessionCallback = sessionCallback;
                }

                @Override
                public void run() {
                    sessionCallback.task.callback.onRecordingStarted(sessionCallback.task.controller.videoSize);
                }
            }
        }
    }
}
