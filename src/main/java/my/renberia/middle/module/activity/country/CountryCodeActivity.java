/*
 * Routed screen for choosing a country code; its only code hands the country-code layout id to the
 * base activity through getLayoutId.
 */
package my.renberia.middle.module.activity.country;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.base.base.BaseActivity;

import my.renberia.middle.R;

/**
 * 国家码选择
 */
@Route(path = "/common/activity/country_code", extras = 1)
public final class CountryCodeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.middle_activity_country_code;
    }
}
