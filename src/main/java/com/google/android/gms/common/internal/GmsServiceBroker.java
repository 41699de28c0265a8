/*
 * Binder interface with one call taking callbacks and a GetServiceRequest.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface GmsServiceBroker extends IInterface {
    void getService(IGmsCallbacks callbacks, GetServiceRequest getServiceRequest);
}
