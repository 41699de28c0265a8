/*
 * Turns the asynchronous service-binding callback into a blocking call: onServiceConnected queues
 * the binder, and getServiceWithTimeout waits on that queue from a non-main thread.
 */
package com.google.android.gms.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BlockingServiceConnection
  implements ServiceConnection
{
  private final BlockingQueue<IBinder> O00000oO = new LinkedBlockingQueue<>();
  private boolean O00000o = false;
  
  public IBinder getServiceWithTimeout(long timeout, TimeUnit unit)
    throws InterruptedException, TimeoutException
  {
    com.google.android.gms.common.internal.Preconditions.checkNotMainThread("BlockingServiceConnection.getServiceWithTimeout() called on main thread");
    // The flag is set before polling, so even a call that times out uses up the one allowed get.
    if (O00000o) {
      throw new IllegalStateException("Cannot call get on this connection more than once");
    }
    O00000o = true;
    IBinder service = O00000oO.poll(timeout, unit);
    if (service != null) {
      return service;
    }
    throw new TimeoutException("Timed out waiting for the service connection");
  }
  
  @Override
  public void onServiceConnected(ComponentName className, IBinder binder)
  {
    O00000oO.add(binder);
  }
  
  @Override
  public void onServiceDisconnected(ComponentName className) {}
}
