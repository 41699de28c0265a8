/*
 * Scores candidate sizes by closeness to the target in width, height and aspect ratio, the last
 * weighted most, for PreviewSizeSelector's sort; also supplies a frame rect equal to the target
 * size.
 */
package app.security;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

/**
 * Use score to choose best preview.
 */
public class ScoreBasedSizeSelector extends PreviewSizeSelector {
    /**
     * Folds a ratio into a distance of at least 1 that treats too small and too large alike, e.g.
     * 0.5 and 2 both become 2.
     */
    private static float reciprocalIfBelowOne(float value) {
        if (value < 1) {
            return 1 / value;
        } else {
            return value;
        }
    }

    @Override
    public Rect getFrameRect(Size previewSize, Size targetSize) {
        // Uses only the target, placed at the origin; previewSize is ignored and a null target
        // throws NullPointerException.
        return new Rect(0, 0, targetSize.width, targetSize.height);
    }

    @Override
    protected float computeScore(Size size, Size target) {
        if (size.width <= 0 || size.height <= 0) {
            return 0;
        }

        float widthPenalty = reciprocalIfBelowOne(size.width * 1f / target.width);
        float heightPenalty = reciprocalIfBelowOne(size.height * 1f / target.height);

        float heightAspectRatio = (size.width * 1f / size.height) / (target.width * 1f / target.height);
        float aspectPenalty = reciprocalIfBelowOne(heightAspectRatio);
        // An exact match scores 1; e.g. 640x480 against 1280x960 has width and height penalties of
        // 2 and aspect penalty 1, giving 1/2/2 = 0.25, while an aspect ratio off by a factor of 2
        // alone divides the score by 8. Non-positive sizes return 0 above and sort last.
        return (1f / widthPenalty / heightPenalty) * (1f / aspectPenalty / aspectPenalty / aspectPenalty);
    }
}
