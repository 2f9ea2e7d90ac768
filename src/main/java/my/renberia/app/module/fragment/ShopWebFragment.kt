/*
 * Shows a shop page as embedded web content. When listeners are set up, the fragment pads its top
 * bar for the status bar and asks its presenter for shop info. The presenter then calls
 * showShopInfo, which loads the returned link into the container through MyAgentWeb, passing the
 * fragment's lifecycle.
 */
package my.renberia.app.module.fragment

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseFragment
import com.component.base.base.BasePresenter
import my.renberia.app.R
import my.renberia.middle.model.bean.user.ShopInfoBean
import my.renberia.middle.widget.MyAgentWeb

@Route(path = "/homemain/fragment/main/shop", extras = 1)
class ShopWebFragment : BaseFragment(), ShopWebContract.View {

    /**
     * Assigned by setPresenter, which ShowWebPresenter's init block calls while createPresenter
     * runs; while it is null, loadShopInfo is never requested.
     */
    private var presenter: ShopWebContract.Presenter? = null

    override fun createPresenter(): BasePresenter {
        return ShowWebPresenter(this, requireContext())
    }

    override fun setPresenter(presenter: ShopWebContract.Presenter) {
        this.presenter = presenter
    }

    override fun getLayoutId(): Int {
        return 2131492914
    }

    override fun initListeners() {
        super.initListeners()
        setStatusBarHeight(requireView().findViewById(R.id.v_top_top), ConstraintLayout::class.java)
        presenter?.loadShopInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showShopInfo(data: ShopInfoBean) {
        // A null or empty link leaves the container blank, because no page is loaded.
        if (data.link?.isNotEmpty() == true) {
            loadWebPage(data.link!!)
        }
    }

    private fun loadWebPage(url: String) {
        // The web content is placed inside view_container, and the fragment's lifecycle is handed
        // over so the web component can observe it.
        MyAgentWeb.createAgentWeb2(
            this,
            url,
            requireView().findViewById<FrameLayout>(R.id.view_container),
            lifecycle
        )
    }

}
