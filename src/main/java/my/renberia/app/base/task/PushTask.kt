/*
 * Start-up task whose f() step asks a new PushHelper to request a push token for the given
 * application; the other overrides return fixed values, and g() hands back an executor taken from
 * TaskExceutorManager.
 */
package my.renberia.app.base.task

import android.app.Application

import com.ixrotra.appstartfaster.executor.TaskExceutorManager
import com.ixrotra.appstartfaster.task.AppStartTask

import java.util.concurrent.Executor

import my.renberia.middle.utils.push.PushHelper

class PushTask(private val application: Application): AppStartTask() {
    override fun c(): Boolean {
        return false
    }

    override fun e(): Int {
        return 19
    }

    override fun b(): MutableList<Class<out AppStartTask>>? {
        return null
    }

    override fun f() {
        initPush()
    }

    override fun g(): Executor {
        return TaskExceutorManager.c().a()
    }

    private fun initPush() {
        PushHelper().requestPushToken(application)
    }
}
