/*
 * Looks up string resources by name inside the resource package that owns
 * common_google_play_services_unknown_issue, rather than the calling context's own package.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;

public class ResourceStringLookup
{
    private final Resources resources;
    private final String packageName;

    public ResourceStringLookup(final Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        this.packageName = this.resources.getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
    }

    public String getStringByName(final String name) {
        final int identifier = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier yields 0 for an unknown name, so that case returns null instead of
        // reaching getString.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
