/*
 * Lazily created singleton that owns one background HandlerThread and posts Runnables to it, so
 * all posted work runs one item at a time, in order, on that thread. The thread starts in the
 * constructor and is never quit here.
 */
package com.brivatia.sunlogin.util;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 特定线程的Handler
 *
 */
public class AsyncHandler {
    private final Handler mHandler;
    private static volatile AsyncHandler mInstance = null;

    private AsyncHandler() {
        HandlerThread handlerThread = new HandlerThread("AsyncHandler");
        handlerThread.start();
        // getLooper blocks until the started thread has prepared its looper, so the handler is
        // ready when the constructor returns.
        mHandler = new Handler(handlerThread.getLooper());
    }

    public static AsyncHandler getInstance() {
        if (mInstance == null) {
            synchronized (AsyncHandler.class) {
                if (mInstance == null) {
                    mInstance = new AsyncHandler();
                }
            }
        }

        return mInstance;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    /**
     * The delay is in milliseconds from this call; removeCallbacks cancels any still-pending
     * instance of the same Runnable.
     */
    public void postDelayed(Runnable runnable, int delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        mHandler.removeCallbacks(runnable);
    }
}
