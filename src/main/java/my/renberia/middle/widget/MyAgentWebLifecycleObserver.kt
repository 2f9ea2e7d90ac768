/*
 * Forwards the owner's destroy, pause and resume events to whichever AgentWeb is held in web.
 */
package my.renberia.middle.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.just.agentweb.AgentWeb

class MyAgentWebLifecycleObserver : LifecycleObserver {
    /**
     * Assign before the owner pauses; while it is null, each event is ignored.
     */
    var web: AgentWeb? = null


    /*生命周期控制*/
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        web?.webLifeCycle?.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        web?.webLifeCycle?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        web?.webLifeCycle?.onResume()
    }

}
