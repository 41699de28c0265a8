package app.security;

import android.graphics.Rect;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Chooses best viewfinder preview dimensions.
 */

public abstract class PreviewSizeSelector {
    protected abstract float computeScore(Size2 size, Size2 target);

    /**
     * Get view finder frame rect.
     */
    abstract public Rect getFrameRect(Size2 previewSize, Size2 targetSize);

    public List<Size2> sortBySize(List<Size2> supportedSizes, final Size2 targetSize) {
        if (targetSize == null) {
            return supportedSizes;
        }
        Collections.sort(supportedSizes, new Comparator<Size2>() {
            @Override
            public int compare(Size2 a, Size2 b) {
                final float aScore = computeScore(a, targetSize);
                final float bScore = computeScore(b, targetSize);
                // Higher score means more preferred
                // Want sort high->low so reversed
                return Float.compare(bScore, aScore);
            }
        });
        return supportedSizes;
    }

    public Size2 chooseBestSize(List<Size2> supportedPreviewSize, Size2 targetSize) {
        final List<Size2> sortedSizes = sortBySize(supportedPreviewSize, targetSize);
        String msg = "Viewfinder size: " + targetSize;
        msg = "Preview in order of preference: " + sortedSizes;
        return sortedSizes.get(0);
    }
}
