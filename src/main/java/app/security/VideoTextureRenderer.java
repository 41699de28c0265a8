/*
 * Renders frames from a video SurfaceTexture into a GLSurfaceView that redraws only on request.
 * onSurfaceCreated creates the texture, the frame drawer and an offscreen Framebuffer, then hands
 * the SurfaceTexture to the TextureListener through mainHandler so a producer can start writing
 * frames. Each onFrameAvailable counts a frame and requests a render. onDrawFrame latches pending
 * frames, composes projection × view × model into mvpMatrix and draws the video, optionally
 * through an OverlayFilter, then reports to the FrameListener. Overlay and frame-listener changes
 * are queued onto the GL thread with queueEvent.
 */
package app.security;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;

import javax.microedition.khronos.egl.EGLConfig;

import static android.opengl.GLES20.GL_COLOR_BUFFER_BIT;
import static android.opengl.GLES20.GL_LINEAR;
import static android.opengl.GLES20.GL_MAX_TEXTURE_SIZE;
import static android.opengl.GLES20.GL_NEAREST;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glClear;
import static android.opengl.GLES20.glClearColor;
import static android.opengl.GLES20.glGenTextures;
import static android.opengl.GLES20.glGetIntegerv;

public class VideoTextureRenderer extends FramebufferRenderer
    implements SurfaceTexture.OnFrameAvailableListener{


  private final GLSurfaceView glView;
  private VideoSurfaceTexture surfaceTexture;
  private VideoFrameDrawer frameDrawer;
  /**
   * The no-argument Handler constructor binds to the Looper of the thread that constructs the
   * renderer, so that thread must have one.
   */
  private final Handler mainHandler = new Handler();

  /**
   * Combined model-view-projection matrix passed to the frame drawer.
   */
  private float[] mvpMatrix = new float[16];
  /**
   * Perspective projection matrix set up when the surface changes.
   */
  private float[] projectionMatrix = new float[16];

  /**
   * Model matrix holding the rotation and scale of the video.
   */
  private float[] modelMatrix = new float[16];
  /**
   * Camera view matrix.
   */
  private float[] viewMatrix = new float[16];

  /**
   * Texture-coordinate transform from the SurfaceTexture, refreshed with each latched frame. It
   * starts as identity, so a draw before the first frame uses untransformed coordinates.
   */
  private float[] transformMatrix = new float[16];
  private int textureId;
  private int rotation = 0;
  /**
   * Width-to-height ratio of the video as displayed, set by setRotation and passed to the drawer
   * and the FrameListener.
   */
  private float videoScale = 1;
  private FrameListener frameListener;
  private TextureListener textureListener;

  private float surfaceAspect = 1;
  /**
   * Compared in onDrawFrame; when they differ, the model scale is switched from scaleX to scaleY
   * and scaleX is then set equal to scaleY.
   */
  private float scaleX = 1, scaleY = 1;

  private VideoSize videoSize;
  /**
   * frameCount counts frames announced by onFrameAvailable, and framesConsumed counts frames
   * latched in onDrawFrame. Their difference is the number of pending updateTexImage calls.
   */
  private int frameCount = 0;
  private int framesConsumed = 0;

  private OverlayFilter overlay;
  /**
   * Set when an overlay still needs its GL setup, either because it was just set or because the
   * surface was recreated; onDrawFrame runs the setup and clears the flag.
   */
  private boolean overlayDirty;

  /**
   * Offscreen target the video is drawn into when an overlay is present; its texture then becomes
   * the overlay's input.
   */
  private Framebuffer viewport;

  public VideoTextureRenderer(GLSurfaceView glView) {
    this.glView = glView;
    // GLSurfaceView accepts the config chooser and context factory only before setRenderer, and
    // setRenderMode only after it, so this order is required.
    glView.setEGLConfigChooser(new EglConfigChooser(false));
    glView.setEGLContextFactory(new EglContextFactory());
    glView.setRenderer(this);
    glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    Matrix.setIdentityM(transformMatrix, 0);

  }

  public OverlayFilter getOverlay() {
    return overlay;
  }

  @Override
  public void onSurfaceCreated(EGLConfig eglConfig) {
    glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    // The one-element array is reused further down by glGetIntegerv; textureId is copied out of it
    // before then.
    int[] textures = new int[1];
    glGenTextures(1, textures, 0);
    textureId = textures[0];
    surfaceTexture = new VideoSurfaceTexture(textureId);
    surfaceTexture.setOnFrameAvailableListener(this);
    // Sampler filtering is set while the texture is bound to the SurfaceTexture's own target.
    glBindTexture(surfaceTexture.getTextureTarget(), textureId);
    GlUtils.setupSampler(surfaceTexture.getTextureTarget(), GL_LINEAR, GL_NEAREST);
    glBindTexture(GL_TEXTURE_2D, 0);
    viewport = new Framebuffer();
    frameDrawer = new VideoFrameDrawer(surfaceTexture.getTextureTarget());
    frameDrawer.setup();

    // The camera sits at z = 5 looking at the origin, with +y up. With the frustum's near plane at
    // 5 set in onSurfaceChanged, the z = 0 plane maps onto the near plane, spanning
    // -aspect..aspect by -1..1.
    Matrix.setLookAtM(viewMatrix, 0, 0, 0, 5f, 0, 0, 0, 0, 1, 0);
    // A recreated surface comes with a new GL context, so an existing overlay has to be set up
    // again on the next draw.
    if (overlay != null) {
      overlayDirty = true;
    }

    glGetIntegerv(GL_MAX_TEXTURE_SIZE, textures, 0);
    // The listener receives the underlying SurfaceTexture on mainHandler's thread, not on the GL
    // thread.
    mainHandler.post(new Runnable() {
      @Override public void run() {
        if (textureListener != null) {
          textureListener.onTextureReady(surfaceTexture.getSurfaceTexture());
        }
      }
    });
  }

  public void setVideoSize(VideoSize videoSize) {
    this.videoSize = videoSize;
  }

  /**
   * Releases the current overlay's GL resources on the GL thread; the overlay field itself is left
   * set.
   */
  public void releaseOverlay() {
    glView.queueEvent(new Runnable() {
      @Override public void run() {
        if (overlay != null) {
          overlay.release();
        }
      }
    });
  }

  /**
   * Rebuilds modelMatrix from identity: a rotation by -rotation degrees about z, then one uniform
   * scale computed from the view's measured size, so the view must already be measured. With
   * zoomToFill on a square view, the scale is the larger of the two video ratios; 1920x1080 gives
   * about 1.78. On a non-square view it is the larger of viewHeight/videoWidth and
   * viewWidth/videoHeight.
   */
  public void updateAspectMatrix(
          float videoWidth,
          float videoHeight,
          boolean zoomToFill
  ) {
    Matrix.setIdentityM(modelMatrix, 0);

    Matrix.rotateM(modelMatrix, 0, -rotation, 0f, 0f, 1f);
    if (zoomToFill) {
      if (glView.getMeasuredWidth() == glView.getMeasuredHeight()) {
        float scale = Math.max(videoWidth / videoHeight, videoHeight / videoWidth);
        Matrix.scaleM(modelMatrix, 0, scale, scale, 1f);
      } else {
        float scale = Math.max(
                glView.getMeasuredHeight() / videoWidth,
                glView.getMeasuredWidth() / videoHeight
        );
        Matrix.scaleM(modelMatrix, 0, scale, scale, 1f);
      }
    } else {
      // Without zoomToFill, the scale stays 1 when the view's height/width ratio is at least the
      // video's width/height. Otherwise it grows by videoRatio/aspect; a 1000x500 view with
      // 1920x1080 video gives 1.78/0.5 ≈ 3.56.
      float aspect = (float) glView.getMeasuredHeight()
              / glView.getMeasuredWidth();
      float videoRatio = videoWidth / videoHeight;
      if (aspect >= videoRatio) {
        Matrix.scaleM(modelMatrix, 0, 1f, 1f, 1f);
      } else {
        float scale = videoRatio / aspect;
        Matrix.scaleM(modelMatrix, 0, scale, scale, 1f);
      }
    }
  }

  @Override
  public void onSurfaceChanged(int width, int height) {
    viewport.setup(width, height);
    frameDrawer.setFrameSize(width, height);
    if (overlay != null) {
      overlay.setFrameSize(width, height);
    }
    // The frustum spans -aspect..aspect by -1..1 at near plane 5, with the far plane at 7. A
    // 1080x1920 surface gives an aspect of 0.5625.
    float aspectRatio = (float) width / height;
    surfaceAspect = aspectRatio;
    Matrix.frustumM(projectionMatrix, 0, -aspectRatio, aspectRatio, -1, 1, 5, 7);
  }

  public VideoSurfaceTexture getSurfaceTexture() {
    return surfaceTexture;
  }

  /**
   * videoSize must be set first, or this throws NullPointerException. At 90 or 270 degrees
   * height/width is used, so 1920x1080 gives 0.5625; other angles give width/height, about 1.78.
   * The model rotation only changes when updateAspectMatrix runs again.
   */
  public void setRotation(int rotation) {
    this.rotation = rotation;
    if (rotation == 90 || rotation == 270) {
      videoScale = (float) videoSize.getHeight() / videoSize.getWidth();
    } else {
      videoScale = (float) videoSize.getWidth() / videoSize.getHeight();
    }
  }

  /**
   * Runs on the GL thread so that onGlContextReady can read the current EGL context. The listener
   * is installed under the renderer's lock, which onDrawFrame also holds while calling
   * onFrameDrawn. Passing null clears the listener without any callback.
   */
  public void setFrameListener(FrameListener frameListener) {
    final FrameListener listener = frameListener;
    glView.queueEvent(new Runnable() {
      @Override public void run() {
        synchronized (VideoTextureRenderer.this) {
          if (listener != null) {
            listener.onGlContextReady(EGL14.eglGetCurrentContext(), textureId);
          }
          VideoTextureRenderer.this.frameListener = listener;
        }
      }
    });
  }

  @Override
  public void onDrawFrame(Framebuffer viewport) {

    // Undoes the old factor and applies the new one: scaleX 2 and scaleY 1.5 multiply the model by
    // 0.5, then by 1.5, and leave scaleX at 1.5.
    if (scaleX != scaleY) {
      float scale = 1f / scaleX;
      Matrix.scaleM(modelMatrix, 0, scale, scale, 1f);
      scale = scaleX = scaleY;
      Matrix.scaleM(modelMatrix, 0, scale, scale, 1f);
    }

    // Latch every frame that arrived since the last draw.
    synchronized (this) {
      // Loops until framesConsumed catches up with frameCount. The transform is read after each
      // latch, so it matches the image left bound.
      while (framesConsumed != frameCount) {
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
        framesConsumed++;
      }
    }

    // The deferred overlay setup runs here because it needs the GL context. Its size comes from
    // the framebuffer passed in, not from this.viewport.
    if (overlayDirty) {
      if (overlay != null) {
        overlay.setup();
        overlay.setFrameSize(viewport.getWidth(), viewport.getHeight());
      }
      overlayDirty = false;
    }

    // With an overlay, the video is drawn into the offscreen this.viewport. The passed-in viewport
    // is then enabled, and the overlay draws this.viewport's texture into it.
    if (overlay != null) {
      this.viewport.enable();
    }
    glClear(GL_COLOR_BUFFER_BIT);
    // The multiplication order gives mvp = projection × view × model, so each vertex gets the
    // model transform first.
    Matrix.multiplyMM(mvpMatrix, 0, viewMatrix, 0, modelMatrix, 0);
    Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, mvpMatrix, 0);
    frameDrawer.draw(textureId, mvpMatrix, transformMatrix, videoScale);

    if (overlay != null) {
      viewport.enable();
      glClear(GL_COLOR_BUFFER_BIT);
      overlay.draw(this.viewport.getTexName(), viewport);
    }

    // Holds the same lock as setFrameListener, so the listener cannot be swapped in the middle of
    // this callback.
    synchronized (this) {
      if (frameListener != null) {
        frameListener.onFrameDrawn(textureId, transformMatrix, mvpMatrix, videoScale);
      }
    }
  }

  public void setTextureListener(TextureListener textureListener) {
    this.textureListener = textureListener;
  }

  /**
   * On the GL thread, releases the previous overlay, installs the new one, marks it dirty and
   * requests a render, so the next onDrawFrame sets it up and draws with it. Passing null leaves
   * the video drawn straight into the passed-in framebuffer.
   */
  public void setOverlay(final OverlayFilter overlay) {
    glView.queueEvent(new Runnable() {
      @Override public void run() {
        if (VideoTextureRenderer.this.overlay != null) {
          VideoTextureRenderer.this.overlay.release();
        }
        VideoTextureRenderer.this.overlay = overlay;
        overlayDirty = true;
        glView.requestRender();
      }
    });
  }

  @Override
  public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    // SurfaceTexture may call this off the GL thread; the count is consumed later inside
    // onDrawFrame on the GL thread.
    frameCount++;
    glView.requestRender();
  }

  public interface TextureListener {
    void onTextureReady(SurfaceTexture surfaceTexture);
  }
}
