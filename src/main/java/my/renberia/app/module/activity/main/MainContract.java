package my.renberia.app.module.activity.main;

import com.component.base.base.IPresenter;

import my.renberia.middle.model.bean.message.SystemMsgBean;

public interface MainContract {
    interface View {
        void setPresenter(Presenter presenter);

        /**
         * The device the edit bar acts on (not Context.getDeviceId).
         */
        String getEditDeviceId();

        void openH5Page(int type, String url);

        void systemMsgAlert(SystemMsgBean msgBean);

        void onEmptyState();

        void showLoadingDialog(String showStr);

        void dismissLoadingDialog();

        void showToast(String message);

        /**
         * After a device was renamed, moved or deleted; the device list itself reloads on ChangeEquipmentEvent.
         */
        default void refreshDevice() {
        }
    }

    interface Presenter extends IPresenter {
        void refreshUserSig();

        void refreshPushToken(String token);

        void loadSystemMsg();

        void loadServiceInfo();

        void renameDevice(String value);

        void setDeviceLocation(String value);

        void deleteDevice();
    }
}
