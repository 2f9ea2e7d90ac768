/*
 * Keeps client-wide settings in their own MMKV store: the chosen city name and id, an int config
 * value, a first-open flag, push token, version name and app language. Like the other stores it is
 * a singleton that must be created with initializeInstance before getInstance is called, or
 * getInstance throws. Getters supply per-key defaults, so an unset key still returns a usable
 * value. getPureName builds on getCityName to strip administrative suffixes from the stored city.
 */
package com.component.base.sp;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * 存放与客户端相关的一些信息
 */

public class SystemSp {
    public final static int HAS_LAUNCHER = 1;

    private MMKV kv;
    private final static String PREF_NAME = "my.renberia.system";

    private final static String PREF_CITY_NAME = "city_name";
    private final static String PREF_CITY_ID = "city_id";
    private final static String PREF_SYSTEM_CONFIG = "system_config";
    //是否首次打开app
    private final static String PREF_FIRST_OPEN = "first_open";
    private final static String PREF_LANGUAGE = "app_language";
    private final static String PREF_VERSION_NAME = "version_name";
    private final static String PREF_PUSH_TOKEN = "push_token";

    private static SystemSp configSp;

    private SystemSp(Context context) {
        kv = MMKV.mmkvWithID(PREF_NAME);
    }

    /**
     * Only the first call creates the instance; the null check runs under the class lock so two
     * threads cannot both construct it.
     */
    public static synchronized void initializeInstance(Context context) {
        if (configSp == null) {
            configSp = new SystemSp(context);
        }
    }

    public static SystemSp getInstance() {
        if (configSp == null) {
            throw new IllegalStateException(UserSharePreference.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }
        return configSp;
    }

    /**
     * The caller chooses the default, which lets each key fall back to its own value when it has
     * never been written.
     */
    private String getString(String key, String defValue) {
        return kv.decodeString(key, defValue);
    }

    private void put(String key, String value) {
        kv.encode(key, value);
    }

    private boolean getBoolean(String key) {
        return kv.decodeBool(key, false);
    }

    private boolean getBoolean(String key, boolean defaultVal) {
        return kv.decodeBool(key, defaultVal);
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
        return kv.decodeInt(key, -1);
    }

    private void put(String key, int value) {
        kv.encode(key, value);
    }


    //城市名称
    public void setCityName(String value) {
        put(PREF_CITY_NAME, value);
    }

    public String getCityName() {
        // Until setCityName is called, this returns a fixed default city rather than "", so
        // callers always get a city name.
        return getString(PREF_CITY_NAME, "南宁市");
    }

    /**
     * 获取纯粹的cityname，去除"市","地区","自治州","特别行政区","县","自治县"
     *
     * @return
     */
    public static String getPureName() {
        // Static, and goes through getInstance, so it throws if the store is not initialized. For
        // the default "南宁市", the "市" step leaves "南宁"; "香港特别行政区" becomes "香港".
        String cityname = getInstance().getCityName();
        if (cityname.contains("市")) {
            // replace removes every occurrence, not just a trailing one, so the character is also
            // dropped if it appears mid-name.
            cityname = cityname.replace("市", "");
        }
        if (cityname.contains("地区")) {
            cityname = cityname.replace("地区", "");
        }

        if (cityname.contains("自治州")) {
            cityname = cityname.replace("自治州", "");
        }

        if (cityname.contains("特别行政区")) {
            cityname = cityname.replace("特别行政区", "");
        }

        // "自治县" must be removed before the lone "县" step; the other way round, "县" would go first
        // and leave a stray "自治".
        if (cityname.contains("自治县")) {
            cityname = cityname.replace("自治县", "");
        }

        if (cityname.contains("县")) {
            cityname = cityname.replace("县", "");
        }
        return cityname;
    }

    // cityid
    public void setCityId(String value) {
        put(PREF_CITY_ID, value);
    }

    public String getCityId() {
        // Falls back to a fixed id when none is stored, matching the default city name.
        return getString(PREF_CITY_ID, "218");
    }

    public void setConfig(int value) {
        put(PREF_SYSTEM_CONFIG, value);
    }

    public int getConfig() {
        // Returns -1 when no config value has ever been stored.
        return getInt(PREF_SYSTEM_CONFIG);
    }

    public void setFirstOpen(boolean value) {
        put(PREF_FIRST_OPEN, value);
    }

    public boolean getFirstOpen() {
        // Defaults to true, so a fresh install reports a first open until setFirstOpen(false) is
        // written.
        return getBoolean(PREF_FIRST_OPEN, true);
    }


    public void setPushToken(String value) {
        put(PREF_PUSH_TOKEN, value);
    }

    public String getPushToken() {
        return getString(PREF_PUSH_TOKEN, "");
    }

    public void setVersionName(String value) {
        put(PREF_VERSION_NAME, value);
    }

    public String getVersionName() {
        return getString(PREF_VERSION_NAME, "");
    }

    public void setAppLanguage(String value) {
        put(PREF_LANGUAGE, value);
    }

    public String getAppLanguage() {
        // Defaults to "en" when no language has been chosen.
        return getString(PREF_LANGUAGE, "en");
    }
}
