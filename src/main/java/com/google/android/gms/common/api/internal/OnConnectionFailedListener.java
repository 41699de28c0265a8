package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
	/**
	 * Called when a connection attempt failed.
	 * @param connectionResult an object that holds the connection result.
	 */
	void onConnectionFailed(ConnectionResult connectionResult);
}
