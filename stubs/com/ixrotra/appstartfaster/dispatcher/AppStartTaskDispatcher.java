// Stand-in for appstartfaster's AppStartTaskDispatcher (library not served): runs the start-up
// tasks, each once its dependencies are done, on its executor or on the main thread.
package com.ixrotra.appstartfaster.dispatcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixrotra.appstartfaster.executor.TaskExceutorManager;
import com.ixrotra.appstartfaster.task.AppStartTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class AppStartTaskDispatcher {
    /** The longest await() blocks, in milliseconds. */
    public static final long AWAIT_TIMEOUT_MS = 10_000;
    private static final String TAG = "AppStartTaskDispatcher";

    private Context context;
    private final List<AppStartTask> tasks = new ArrayList<>();
    private final Map<Class<?>, AppStartTask> byClass = new HashMap<>();
    private final Map<AppStartTask, List<AppStartTask>> dependents = new HashMap<>();
    private final Map<AppStartTask, Integer> pending = new HashMap<>();
    private CountDownLatch waitLatch = new CountDownLatch(0);

    private AppStartTaskDispatcher() {
    }

    public static AppStartTaskDispatcher create() {
        return new AppStartTaskDispatcher();
    }

    public AppStartTaskDispatcher setContext(Context context) {
        this.context = context;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public AppStartTaskDispatcher addAppStartTask(AppStartTask task) {
        if (task == null) {
            throw new IllegalArgumentException("task is null");
        }
        tasks.add(task);
        byClass.put(task.getClass(), task);
        return this;
    }

    /** Starts every task whose dependencies are met; the others start as their dependencies end. */
    public AppStartTaskDispatcher start() {
        int wait = 0;
        for (AppStartTask t : tasks) {
            List<Class<? extends AppStartTask>> deps = t.b();
            int n = 0;
            if (deps != null) {
                for (Class<? extends AppStartTask> c : deps) {
                    AppStartTask dep = byClass.get(c);
                    if (dep == null) {
                        throw new IllegalStateException(t.getClass().getName() + " depends on " + c.getName() + ", which was not added");
                    }
                    dependents.computeIfAbsent(dep, k -> new ArrayList<>()).add(t);
                    n++;
                }
            }
            pending.put(t, n);
            if (t.d()) {
                wait++;
            }
        }
        checkNoCycle();
        waitLatch = new CountDownLatch(wait);
        List<AppStartTask> ready = new ArrayList<>();
        for (AppStartTask t : tasks) {
            if (pending.get(t) == 0) {
                ready.add(t);
            }
        }
        for (AppStartTask t : ready) {
            if (!t.c()) {
                dispatch(t);
            }
        }
        for (AppStartTask t : ready) {
            if (t.c()) {
                run(t);
            }
        }
        return this;
    }

    /**
     * Waits (at most AWAIT_TIMEOUT_MS) for the tasks whose d() is true. A main-thread task that
     * waits on an executor task is posted to the main looper, so awaiting it there times out.
     */
    public void await() {
        try {
            if (!waitLatch.await(AWAIT_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                Log.w(TAG, "await timed out");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void dispatch(AppStartTask t) {
        if (t.c()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                run(t);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> run(t));
            }
        } else {
            Executor executor = t.g();
            (executor != null ? executor : TaskExceutorManager.c().a()).execute(() -> {
                try {
                    android.os.Process.setThreadPriority(t.e());
                } catch (RuntimeException | LinkageError e) {
                    Log.w(TAG, "thread priority not set", e);
                }
                run(t);
            });
        }
    }

    private void run(AppStartTask t) {
        try {
            t.f();
        } catch (RuntimeException e) {
            Log.e(TAG, t.getClass().getName() + " failed", e);
        } finally {
            done(t);
        }
    }

    /** Counts the task off for await() and starts the dependents it was the last wait of. */
    private void done(AppStartTask t) {
        if (t.d()) {
            waitLatch.countDown();
        }
        List<AppStartTask> ready = new ArrayList<>();
        synchronized (this) {
            List<AppStartTask> next = dependents.get(t);
            if (next != null) {
                for (AppStartTask n : next) {
                    int left = pending.get(n) - 1;
                    pending.put(n, left);
                    if (left == 0) {
                        ready.add(n);
                    }
                }
            }
        }
        for (AppStartTask n : ready) {
            dispatch(n);
        }
    }

    /** Kahn's walk over the dependency graph; a task left unvisited sits on a cycle. */
    private void checkNoCycle() {
        Map<AppStartTask, Integer> left = new HashMap<>(pending);
        List<AppStartTask> queue = new ArrayList<>();
        for (AppStartTask t : tasks) {
            if (left.get(t) == 0) {
                queue.add(t);
            }
        }
        for (int i = 0; i < queue.size(); i++) {
            List<AppStartTask> next = dependents.get(queue.get(i));
            if (next != null) {
                for (AppStartTask n : next) {
                    if (left.merge(n, -1, Integer::sum) == 0) {
                        queue.add(n);
                    }
                }
            }
        }
        if (queue.size() != tasks.size()) {
            throw new IllegalStateException("start-up tasks depend on each other in a cycle");
        }
    }
}
