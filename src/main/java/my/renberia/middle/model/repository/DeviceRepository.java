/*
 * Wraps DeviceService so each device call carries the token and user id from UserUtil. Deleting
 * passes only the machine id in the path. Rename and location wrap the caller's string in a
 * request bean sent as the JSON body. Results come back as raw Observables with no extra
 * processing.
 */
package my.renberia.middle.model.repository;

import android.content.Context;

import com.component.base.base.bean.BaseResponse;
import com.component.base.net.RetrofitHelper;

import io.reactivex.Observable;

import my.renberia.middle.model.bean.equipment.RequestLocationBean;
import my.renberia.middle.model.bean.equipment.RequestRenameBean;
import my.renberia.middle.model.http.DeviceService;
import my.renberia.middle.utils.common.UserUtil;

/**
 * 描述 设备请求的上层包装
 */

public class DeviceRepository {

    DeviceService deviceService;

    public DeviceRepository(Context context) {
        deviceService = RetrofitHelper.getInstance().createService(DeviceService.class);
    }

    //删除某一个设备.
    public Observable<BaseResponse<Object>> deleteDevice(String machineId) {
        return deviceService.delDevice(
                UserUtil.getTokenOrRedirect(false),
                UserUtil.getUserIdOrRedirect(false),
                machineId);
    }

    public Observable<BaseResponse<Object>> renameDevice(String machineId, String renameStr) {
        // The new name travels in a RequestRenameBean body; machineId fills the {id} path segment.
        RequestRenameBean renameBean = new RequestRenameBean(renameStr);
        return deviceService.renameDevice(
                UserUtil.getTokenOrRedirect(false),
                UserUtil.getUserIdOrRedirect(false),
                machineId, renameBean);
    }

    public Observable<BaseResponse<Object>> setDeviceLocation(String machineId, String location) {
        // The location string is wrapped in a RequestLocationBean and posted to the setlocation
        // path.
        RequestLocationBean renameBean = new RequestLocationBean(location);
        return deviceService.setDeviceLocation(
                UserUtil.getTokenOrRedirect(false),
                UserUtil.getUserIdOrRedirect(false),
                machineId, renameBean);
    }
}
