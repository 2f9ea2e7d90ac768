package my.renberia.user.module.activity.account.distributor

import android.content.Context
import android.text.TextUtils
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import my.renberia.middle.model.bean.address.DistrictBean
import my.renberia.middle.model.bean.address.StateBean
import my.renberia.middle.model.bean.banner.BannerBean
import my.renberia.middle.model.repository.CommonRepository
import my.renberia.middle.utils.common.StateUtil
import my.renberia.user.R
import my.renberia.user.model.bean.distributor.DistributorListBean
import my.renberia.user.model.repository.UserRepository

/**
 * Presenter for a paged distributor list filtered by the view's name, state and city, plus a
 * banner and state and district pickers. It registers itself with the view when constructed.
 */
class DistributorPresenter(
    view: DistributorContract.View,
    context: Context
) : BasePresenter(),
    DistributorContract.Presenter {

    /**
     * Nullable so onDetach can drop the view. Every callback reaches it through ?., so results
     * that arrive after detach are ignored.
     */
    var view: DistributorContract.View? = view

    /**
     * Next page to request, starting at 1. Refresh resets it and each non-empty success advances
     * it, so page 1 decides between replacing the list or showing the error screen, and appending
     * or showing a toast.
     */
    var page = 1
    var pageSize: Int = 20

    private val userRepository = UserRepository(context)

    private val commonRepository = CommonRepository(context)

    /**
     * Coroutines launched here resume on the main thread, so the view calls after each await run
     * on the UI thread while the lookups themselves run on the IO dispatcher below.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val dispatcher = Dispatchers.IO

    init {
        view.setPresenter(this)
    }

    /**
     * Filled by the first successful getStateList. findDistricts reads only this cache, so
     * district lookups return null until the states have been loaded.
     */
    private var states: List<StateBean>? = null

    /**
     * Returns the city list of the first state whose states field equals the given name, or null
     * if the cache is empty or nothing matches.
     */
    private fun findDistricts(state: String): List<DistrictBean>? {
        return states?.firstOrNull {
            it.states == state
        }?.city
    }

    /**
     * Reads the filters from the view at call time and requests the current page. Example with
     * pageSize 20: page 2 returns 20 rows, which are appended, page becomes 3 and refresh stays
     * enabled; if it returns 7 rows instead, page still becomes 3 but refresh is disabled.
     */
    private fun loadDistributors2() {
        subscribe(
            object : ResponseDisposableObserver<DistributorListBean>() {
                override fun onFailed(code: Int, errMsg: String) {
                    super.onFailed(code, errMsg)
                    if (page == 1) {
                        view?.showError3()
                    } else {
                        view?.showToast(errMsg)
                    }
                }

                override fun onSuccess(bean: DistributorListBean?, msg: String?) {

                    // A null or empty result leaves page unchanged. On the first page it shows the
                    // empty state; on later pages it just stops.
                    if (bean?.data == null || bean.data.isEmpty()) {

                        if (page == 1) {
                            view?.showEmpty2()
                        }

                        return
                    }

                    view?.showContent()

                    if (page == 1) {
                        view?.showDistributors(bean.data)
                    } else {
                        view?.appendDistributors(bean.data)
                    }

                    page++
                    // A full page means more may follow
                    view?.setRefreshEnabled(bean.data.size >= pageSize)
                }

                override fun onComplete() {
                    super.onComplete()
                    view?.onComplete()
                }

                // Transport errors show the error screen only on the first page, and the view's
                // onComplete is called here too, so loading indicators stop.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (page == 1) {
                        view?.showError3()
                    }
                    view?.onComplete()
                }
            },
            userRepository.getDistributorList(
                view?.getName(), view?.getState(), view?.getCity(), page.toString(),
                pageSize.toString()
            )
        )
    }

    override fun onDetach() {
        view = null
    }

    override fun loadBanner() {
        subscribe(
            object : ResponseDisposableObserver<BannerBean>() {
                override fun onFailed(code: Int, errMsg: String) {
                    super.onFailed(code, errMsg)
                    view?.hideBanner()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.hideBanner()
                }

                override fun onSuccess(bean: BannerBean?, msg: String) {
                    // A null bean or an empty banner list hides the banner, so bean!! is only
                    // reached when bean is non-null.
                    if (bean?.banner.isNullOrEmpty()) {
                        view?.hideBanner()
                    } else {
                        view?.showEmpty()
                        view?.showBanner(bean!!)
                    }

                }

            },
            commonRepository.loadHomeAd()
        )
    }

    override fun refresh() {
        // Resetting page before the request makes the response replace the list rather than append
        // to it.
        page = 1
        loadDistributors2()
    }

    override fun loadDistributors() {
        loadDistributors2()
    }

    override fun cancelRequests() {
        clearDisposables()
    }

    override fun getStateList() {

        // Cached states are shown at once, with no loading dialog; only a missing or empty cache
        // triggers a reload.
        if (!states.isNullOrEmpty()) {
            view?.showStates(states!!)
            return
        }

        scope.launch {
            view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))
            // async followed straight away by await runs the load on IO and suspends this
            // main-thread coroutine until the list is ready.
            val r1 = async(context = dispatcher) {
                StateUtil.getStateList(true)
            }.await()
            states = r1
            view?.dismissLoadingDialog()

            view?.showStates(r1)
        }

    }

    override fun getDistrictList(state: String) {
        // A blank selection or the "all states" entry has no districts, so the user is asked to
        // pick a state instead.
        if (TextUtils.isEmpty(state) ||
            AppConstManager.getInstance().context.resources.getString(R.string.user_all_state) == state
        ) {
            view?.showToast(AppConstManager.getInstance().context.getString(R.string.user_please_select_state))
            return
        }

        scope.launch {
            view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))
            val r1 = async(context = dispatcher) {
                findDistricts(state)
            }.await()
            view?.dismissLoadingDialog()


            // Null covers both an unloaded cache and a state that isn't found; both cases show the
            // data-failure toast.
            if (r1.isNullOrEmpty()) {
                view?.showToast(AppConstManager.getInstance().context.resources.getString(R.string.middle_handle_data_fail))
            } else {
                view?.showDistricts(r1)
            }
        }

    }
}
