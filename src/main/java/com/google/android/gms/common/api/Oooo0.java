/*
 * Unsupported-operation exception naming a missing Feature. Its message is "Missing " followed by
 * the feature's string form, or "Missing null" when none was given.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;

public final class Oooo0 extends UnsupportedOperationException {
    private final Feature O000000o;

    public Oooo0(Feature feature) {
        this.O000000o = feature;
    }

    @Override
    public final String getMessage() {
        String featureText = String.valueOf(this.O000000o);
        // The 8 extra characters are the length of "Missing ".
        StringBuilder sb = new StringBuilder(featureText.length() + 8);
        sb.append("Missing ");
        sb.append(featureText);
        return sb.toString();
    }
}
