package com.component.base.base;

/**
 * 该类充当Biz层和p层之间回调的桥梁
 *
 */
public interface IBaseView {
    /**
     * 数据返回失败
     *
     * @param setCodeFlag 标记
     * @param codeMessage 错误消息
     */
    void showMessage(int setCodeFlag, String codeMessage);
}
