package app.security;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

/**
 * Scales the preview to fit inside the target, keeping its aspect ratio, and centres it.
 */
public class DefaultSizeSelector extends PreviewSizeSelector {

    @Override
    protected float computeScore(Size size, Size target) {
        if (size.width <= 0 || size.height <= 0) {
            return 0f;
        }
        Size scaled = size.scaleFit(target);
        float scaleRatio = scaled.width * 1.0f / size.width;
        float scaleScore = scaleRatio > 1.0f ? (float) Math.pow(1.0f / scaleRatio, 1.1) : scaleRatio;
        float cropRatio = (target.width * 1.0f / scaled.width) * (target.height * 1.0f / scaled.height);
        float cropScore = 1.0f / cropRatio / cropRatio / cropRatio;
        return scaleScore * cropScore;
    }

    @Override
    public Rect getFrameRect(Size previewSize, Size targetSize) {
        Size scaled = previewSize.scaleFit(targetSize);
        int dx = (scaled.width - targetSize.width) / 2;
        int dy = (scaled.height - targetSize.height) / 2;
        return new Rect(-dx, -dy, scaled.width - dx, scaled.height - dy);
    }
}
