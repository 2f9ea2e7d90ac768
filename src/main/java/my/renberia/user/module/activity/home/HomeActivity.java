/*
 * Shows a screen with login and register text views whose clicks go through CustomClickListener
 * into onSingleClick, which picks a LoginJumpUtil navigation call by the clicked view's id. View
 * lookups go through a lazily created id-to-view cache held by the activity.
 */
package my.renberia.user.module.activity.home;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.base.base.BaseActivity;
import com.component.base.util.click.CustomClickListener;

import java.util.HashMap;

import my.renberia.middle.utils.jump.LoginJumpUtil;
import my.renberia.user.R;

@Route(path = "/user/activity/home", extras = 1)
public final class HomeActivity extends BaseActivity implements CustomClickListener.OnClick {
	@Override
	public int getLayoutId() {
		return R.layout.user_activity_home;
	}

	@Override
	protected void initEvents() {
		super.initEvents();
		AppCompatTextView tv_login = (AppCompatTextView) findCachedView(R.id.tv_login);
		tv_login.setOnClickListener(new CustomClickListener(this, false));
		AppCompatTextView tv_register = (AppCompatTextView) findCachedView(R.id.tv_register);
		tv_register.setOnClickListener(new CustomClickListener(this, false));
	}

	@Override
	public void onSingleClick(@Nullable View v) {
		// A null view leaves id null, so neither branch matches and the click does nothing.
		Integer id = v != null ? v.getId() : null;
		final int login = R.id.tv_login;
		if (id != null && id == login) {
			LoginJumpUtil.toLogin();
		} else {
			final int register = R.id.tv_register;
			if (id != null && id == register) {
				LoginJumpUtil.INSTANCE.toRegister();
			}
		}
	}

	@Override
	public void onFastClick(@Nullable View v) {

	}


	private HashMap viewCache;

	/**
	 * Creates the map on first use, then returns the stored view for the id or calls findViewById
	 * and stores that result; a null result is stored too, so a missing id is searched again on
	 * every call.
	 */
	public View findCachedView(int id) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		View res = (View)this.viewCache.get(id);
		if (res == null) {
			res = this.findViewById(id);
			viewCache.put(id,res);
		}
		return res;
	}

}
