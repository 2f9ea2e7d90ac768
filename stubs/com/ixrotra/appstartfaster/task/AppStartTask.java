// Stand-in for appstartfaster's AppStartTask (library not served): a start-up task run by
// AppStartTaskDispatcher. The members carry the short names the app overrides.
package com.ixrotra.appstartfaster.task;

import com.ixrotra.appstartfaster.executor.TaskExceutorManager;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class AppStartTask {
    /** Tasks (by class) that must finish before this one starts; null or empty for none. */
    public List<Class<? extends AppStartTask>> b() {
        return null;
    }

    /** Whether the task runs on the main thread (true) or on its executor g() (false). */
    public boolean c() {
        return false;
    }

    /** Whether AppStartTaskDispatcher.await() waits for this task. */
    public boolean d() {
        return false;
    }

    /** Thread priority (android.os.Process.THREAD_PRIORITY_*) for a task run on an executor. */
    public int e() {
        return android.os.Process.THREAD_PRIORITY_BACKGROUND;
    }

    /** The work itself. */
    public abstract void f();

    /** The executor a task off the main thread runs on. */
    public Executor g() {
        return TaskExceutorManager.c().a();
    }
}
