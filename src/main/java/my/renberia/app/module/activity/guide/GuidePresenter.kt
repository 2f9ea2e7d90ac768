/*
 * Registers itself with the view on creation, passes start() straight back to the view, and drops
 * the view in onDetach so later calls do nothing.
 */
package my.renberia.app.module.activity.guide

import android.content.Context

import com.component.base.base.BasePresenter

class GuidePresenter(view : GuideContract.View, context: Context?) :
    BasePresenter(),
    GuideContract.Presenter {

    private var view: GuideContract.View? = view

    init {
        view.setPresenter(this)
    }

    override fun onDetach() {
        view = null
    }

    override fun start() {
        view?.start()
    }

}
