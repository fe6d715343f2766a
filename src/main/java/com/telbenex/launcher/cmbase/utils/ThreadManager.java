package com.telbenex.launcher.cmbase.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Posts work by thread number: 0 is the main thread, any other number a background thread of its
 * own, started on its first post and kept.
 */
public class ThreadManager {
    public static final int THREAD_UI = 0;
    private static SparseArray<Handler> handlers;

    /**
     * Prepares the table of background threads; later calls keep it.
     */
    static synchronized void init() {
        if (handlers == null) {
            handlers = new SparseArray<Handler>();
        }
    }

    public static void post(int thread, Runnable task) {
        getHandler(thread).post(task);
    }

    private static synchronized Handler getHandler(int thread) {
        if (thread == THREAD_UI) {
            return new Handler(Looper.getMainLooper());
        }
        Handler handler = handlers.get(thread);
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("ThreadManager-" + thread);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            handlers.put(thread, handler);
        }
        return handler;
    }
}
