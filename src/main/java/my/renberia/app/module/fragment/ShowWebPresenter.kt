/*
 * Fetches shop info for the shop web view. Construction creates the repository and registers this
 * presenter with the view. loadShopInfo shows loading and subscribes to the repository request,
 * and a successful response goes to showShopInfo.
 */
package my.renberia.app.module.fragment

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import my.renberia.middle.model.bean.user.ShopInfoBean
import my.renberia.middle.model.repository.CommonRepository

class ShowWebPresenter(view: ShopWebContract.View, context: Context) : BasePresenter(),
    ShopWebContract.Presenter {

    private var view: ShopWebContract.View? = view
    private var repository: CommonRepository? = null

    init {
        repository = CommonRepository(context)
        view.setPresenter(this)
    }

    override fun onDetach() {
        // Once the view is cleared, responses that arrive later skip the view callbacks instead of
        // reaching a detached view.
        view = null
    }

    override fun loadShopInfo() {
        view?.showLoading()
        subscribe(object : ResponseDisposableObserver<ShopInfoBean>() {

            override fun onSuccess(bean: ShopInfoBean?, message: String?) {
                view?.showShopInfo(bean!!)
            }
        }, repository?.loadShopInfo())
    }

}
