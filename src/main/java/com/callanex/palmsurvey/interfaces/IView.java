/*
 * Callback interface a view implements to receive a result with its action, or a failure message.
 */
package com.callanex.palmsurvey.interfaces;

/**
 * @description：MVP中的V层基类
 */

public interface IView {
    void success(Object data,String action);
    void failed(String msg);
}
