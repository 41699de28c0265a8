package com.google.android.gms.common.api.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.common.util.PlatformVersion;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks foreground and background status of an app by installing the
 * {@link android.app.Application.ActivityLifecycleCallbacks}.
 */
public final class ForegroundTracker 
implements 
    Application.ActivityLifecycleCallbacks, 
    ComponentCallbacks2 {
    
    /**
     * The single instance also serves as the lock for listeners and for the registered flag.
     */
    private final static ForegroundTracker instance = new ForegroundTracker();
    
    /** Callback interface for state changes. */
    public interface Listener {
        /**
         * Called when the app transitions between foreground or background state.
         * @param inBackground True if the application transitioned to background, or 
         *     false if it is no longer in background.
         */
        void onBackgroundStateChanged(boolean inBackground);
    }
    
    /** Returns the singleton instance. */
    public static ForegroundTracker getInstance() {
        return instance;
    }
    
    private final AtomicBoolean inBackground = new AtomicBoolean();
    private final AtomicBoolean activityVisible = new AtomicBoolean();
    private final ArrayList<Listener> listeners = new ArrayList<Listener>();
    
    /**
     * Guarded by the instance lock, so repeated register calls install the callbacks only once.
     */
    private boolean registered = false;

    private ForegroundTracker() {}
    
    private final void notifyListeners(boolean isInBackground) {
        synchronized (instance) {
            // size is read once, so a listener added from inside a callback, on the same thread,
            // is not notified in this pass.
            for (int i = 0, size = listeners.size(); i < size; i++) {
                listeners.get(i).onBackgroundStateChanged(isInBackground);
            }
        }
    }
    
    /**
     * Registers the tracker's activity and component callbacks with the application,
     * unless this was already done.
     */
    public static void register(Application application) {
        synchronized (instance) {
            if (!instance.registered) {
                application.registerActivityLifecycleCallbacks(instance);
                application.registerComponentCallbacks(instance);
                instance.registered = true;
            }
        }
    }
    
    /**
     * Checks if the app is in background.
     * When no activity callback has been seen yet, this method explicitly checks using the
     * {@link ActivityManager#getMyMemoryState(ActivityManager.RunningAppProcessInfo)} method
     * and returns the determination.
     * 
     * @param defaultValue determines the return value if the state cannot be determined.
     * @return true if the application is in background, false if the state is not in background.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final boolean isInBackgroundChecked(boolean defaultValue) {
        // Only when no activity callback or trim signal has been seen yet does this fall back to
        // querying the process state.
        if (!activityVisible.get()) {
            // getMyMemoryState needs Jelly Bean, so older platforms get the caller's default.
            if (!PlatformVersion.isAtLeastJellyBean()) {
                return defaultValue;
            }
            
            ActivityManager.RunningAppProcessInfo localAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(localAppProcessInfo);

            // getAndSet lets only the first caller run the inference; later calls just read
            // inBackground.
            boolean isActivityVisible = activityVisible.getAndSet(true);
            
            // True if UI is not visible, and now we inferred that UI is visible.
            if (!isActivityVisible && localAppProcessInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // Listeners are not notified of this inferred state.
                inBackground.set(true);
            }
        }
        
        return isInBackground();
    }
    
    public final void addListener(Listener listener) {
        synchronized (instance) {
            listeners.add(listener);
        }
    }
    
    /**
     * Checks if the app is in background.
     * @return true if the application is in background, false if the state is not in background.
     */
    public final boolean isInBackground() {
        return inBackground.get();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // compareAndSet ensures only one caller reports the move to foreground.
        boolean stateJustChanged = inBackground.compareAndSet(true, false);
        activityVisible.set(true);
        if (stateJustChanged) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {
        // True if state is changed.
        boolean stateJustChanged = inBackground.compareAndSet(true, false);
        activityVisible.set(true);
        if (stateJustChanged) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityStarted(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {}

    @Override
    public final void onLowMemory() {}

    @Override
    public final void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN indicates that the application's UI went to the background.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // True if the state just changed.
            if (inBackground.compareAndSet(false, true)) {
                // Marks the state as known, so isInBackgroundChecked no longer queries the process
                // state.
                activityVisible.set(true);
                notifyListeners(true);
            }
        }
    }

}
