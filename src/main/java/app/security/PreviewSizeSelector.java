/*
 * Ranks supported preview sizes against a target size using a score that subclasses define in
 * computeScore, then takes the top one. chooseBestSize calls sortBySize, which reorders the
 * caller's list in place from highest to lowest score, and returns its first element; getFrameRect
 * is left to subclasses.
 */
package app.security;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Chooses best viewfinder preview dimensions.
 */

public abstract class PreviewSizeSelector {
    protected abstract float computeScore(Size size, Size target);

    /**
     * Get view finder frame rect.
     */
    abstract public Rect getFrameRect(Size previewSize, Size targetSize);

    /**
     * A null target skips sorting and returns the list in its given order. computeScore runs on
     * both sides of every comparison without caching; equal scores keep their input order because
     * Collections.sort is stable.
     */
    public List<Size> sortBySize(List<Size> supportedSizes, final Size targetSize) {
        if (targetSize == null) {
            return supportedSizes;
        }
        Collections.sort(supportedSizes, new Comparator<Size>() {
            @Override
            public int compare(Size a, Size b) {
                final float aScore = computeScore(a, targetSize);
                final float bScore = computeScore(b, targetSize);
                // Higher score means more preferred
                // Want sort high->low so reversed
                return Float.compare(bScore, aScore);
            }
        });
        return supportedSizes;
    }

    public Size chooseBestSize(List<Size> supportedPreviewSize, Size targetSize) {
        final List<Size> sortedSizes = sortBySize(supportedPreviewSize, targetSize);
        String msg = "Viewfinder size: " + targetSize;
        msg = "Preview in order of preference: " + sortedSizes;
        // An empty list makes get(0) throw IndexOutOfBoundsException; with a null target the first
        // size as passed is returned.
        return sortedSizes.get(0);
    }
}
