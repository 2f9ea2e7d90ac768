package my.renberia.middle.utils.swipe;

/**
 * 恢复回调
 */
public interface RecoverCallback {

    /**
     * 恢复侧滑后
     */
    void onRecover();

}
