/*
 * Stores location data as strings in a dedicated MMKV store: a province list, plus the currently
 * selected province's name and id. A single shared instance is built by initializeInstance and
 * handed out by getInstance, so initializeInstance must run first; getInstance throws
 * IllegalStateException until then. Each public pair writes and reads one fixed key through the
 * private typed helpers.
 */
package com.component.base.sp;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * 存放关于定位相关的数据
 */

public class LocationSp {
    public final static int HAS_LAUNCHER = 1;

    private MMKV kv;
    private final static String PREF_NAME = "my.renberia.locaiton";

    private final static String PREF_PROVINCE_LIST = "province_list";
    private final static String PREF_SELECT_PROVINCE = "select_province";
    private final static String PREF_SELECT_PROVINCE_ID = "select_province_id";


    // 定义一把锁
    private static final byte[] lock = new byte[0];
    private static LocationSp configSp;

    private LocationSp(Context context) {
        // mmkvWithID opens the named store, creating it if needed; MMKV itself must already be
        // initialized by the app before this constructor runs.
        kv = MMKV.mmkvWithID(PREF_NAME);
    }

    /**
     * Synchronized together with the null check, so concurrent first calls build only one
     * instance; later calls keep that instance and ignore their Context.
     */
    public static synchronized void initializeInstance(Context context) {
        if (configSp == null) {
            configSp = new LocationSp(context);
        }
    }

    public static LocationSp getInstance() {
        if (configSp == null) {
            throw new IllegalStateException(UserSharePreference.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }
        return configSp;
    }

    private String getString(String key) {
        // A missing key yields "" rather than null, so callers can test emptiness without a null
        // check.
        return kv.decodeString(key, "");
    }

    private void put(String key, String value) {
        kv.encode(key, value);
    }

    private boolean getBoolean(String key) {
        return kv.decodeBool(key, false);
    }

    private void put(String key, boolean value) {
        kv.encode(key, value);
    }

    private float getFloat(String key) {
        return kv.decodeFloat(key, 0f);
    }

    private void put(String key, float value) {
        kv.encode(key, value);
    }


    private int getInt(String key) {
        // A missing key yields -1, which callers cannot tell apart from a stored -1.
        return kv.decodeInt(key, -1);
    }

    private void put(String key, int value) {
        kv.encode(key, value);
    }


    /**
     * 存放省份列表
     *
     * @param value
     */
    public void putProvinceValue(String value) {
        // The list is kept as one opaque string; encoding and decoding its structure is up to the
        // caller.
        put(PREF_PROVINCE_LIST, value);
    }

    public String getProvinceValue() {
        return getString(PREF_PROVINCE_LIST);
    }

    /**
     * 存放当前选择的省份
     *
     * @param value
     */
    public void putSelectProvince(String value) {
        put(PREF_SELECT_PROVINCE, value);
    }

    public String getSelectProvince() {
        return getString(PREF_SELECT_PROVINCE);
    }

    /**
     * 存放当前选择的省份的id
     *
     * @param value
     */
    public void putSelectProvinceId(String value) {
        put(PREF_SELECT_PROVINCE_ID, value);
    }

    public String getSelectProvinceId() {
        return getString(PREF_SELECT_PROVINCE_ID);
    }
}
