/*
 * Supplies a RecyclerView adapter for UserAddressBean items in which every row, whatever its view
 * type, uses the user_holder_address_item layout and a UserAddressItemHolder.
 */
package my.renberia.user.module.adapter.address;

import android.view.View;

import androidx.annotation.Nullable;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;

import my.renberia.user.R;
import my.renberia.user.model.bean.address.UserAddressBean;
import my.renberia.user.module.holder.address.UserAddressItemHolder;

public class UserAddressAdapter extends BaseAdapterRV<UserAddressBean> {
	/**
	 * The listener may be null and is passed unchanged to BaseAdapterRV.
	 */
	public UserAddressAdapter(@Nullable final OnItemClickListener listener) {
		super(listener);
	}

	@Override
	protected BaseHolderRV createHolder(@Nullable final View itemView, final int viewType) {
		return new UserAddressItemHolder(itemView);
	}

	@Override
	protected int getLayoutId(final int viewType) {
		return R.layout.user_holder_address_item;
	}
}
