/*
 * Base activity that fetches the default Bluetooth adapter in onCreate and passes every message
 * its handler receives to onBluetoothMessage, which each concrete subclass implements.
 */
package com.obviza.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Base activity that holds the default Bluetooth adapter.
 */
public abstract class BTActivity extends Activity {

	private boolean running = true;
	private boolean pendingStart = false;

	private BluetoothAdapter bluetoothAdapter;

	/**
	 * Called for each message the handler receives.
	 */
	protected abstract void onBluetoothMessage(Message message);

	/**
	 * Built with the no-argument Handler constructor, it binds to the looper of the thread that
	 * creates the activity. handleMessage is final, so subclasses receive messages only through
	 * onBluetoothMessage.
	 */
	private Handler messageHandler = new Handler() {
		@Override
		public final void handleMessage(Message message) {
			onBluetoothMessage(message);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
	}

	@Override
	protected void onStop() {
		super.onStop();

		if (!running)
			throw null;
	}
}
