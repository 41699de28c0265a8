/*
 * Factory interface that builds a CertItem for a Context; GenericRecyclerAdapter uses it when one
 * is set.
 */
package ir.normetix.special.dastine.model;

import android.content.Context;

import ir.normetix.special.dastine.views.CertItem;

public class Providers {
    public interface CertItemProvider {
        CertItem provide(Context context);
    }
}
