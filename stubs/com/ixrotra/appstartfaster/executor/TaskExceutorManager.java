// Stand-in for appstartfaster's TaskExceutorManager (library not served): hands out the thread
// pool that start-up tasks run on. Members carry the short names the app calls.
package com.ixrotra.appstartfaster.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskExceutorManager {
    private static final TaskExceutorManager INSTANCE = new TaskExceutorManager();
    private final ExecutorService cpu;

    private TaskExceutorManager() {
        int n = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        AtomicInteger count = new AtomicInteger();
        cpu = Executors.newFixedThreadPool(n, r -> {
            Thread t = new Thread(r, "app-start-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
    }

    /** The single instance (getInstance). */
    public static TaskExceutorManager c() {
        return INSTANCE;
    }

    /** The CPU thread pool (daemon threads). */
    public Executor a() {
        return cpu;
    }
}
