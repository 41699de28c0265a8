package app.security;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

import java.util.List;

/**
 * Configuration for choosing preview size.
 */

public class PreviewConfig {
    private PreviewSizeSelector sizeSelector = new DefaultSizeSelector();
    private boolean rotated = false;
    private int displayOrientation;
    private Size targetSize;

    public PreviewConfig(int displayOrientation, Size targetSize) {
        this.displayOrientation = displayOrientation;
        this.targetSize = targetSize;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public Size chooseSize(List<Size> supportedPreviewSizes, boolean rotated) {
        Size targetSize = getTargetSize(rotated);
        return sizeSelector.chooseBestSize(supportedPreviewSizes, targetSize);
    }

    public void setSizeSelector(PreviewSizeSelector selector) {
        this.sizeSelector = selector;
    }

    public Size getTargetSize(boolean rotated) {
        if (targetSize == null) {
            return null;
        }

        // Swap width and height if rotated
        if (rotated) {
            return targetSize.rotate();
        }
        return targetSize;
    }

    /**
     * Get view finder frame rect.
     * @param previewSize the size preview is shown in
     * @return the frame rectangle
     */
    public Rect computeFrameRect(Size previewSize) {
        return sizeSelector.getFrameRect(previewSize, targetSize);
    }
}
