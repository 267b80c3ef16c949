/*
 * One-method callback for a right-hand button click, taking nothing.
 */
package com.callanex.palmsurvey.ui.interfaces;

/**
 *   右侧按钮点击事件
 */
public interface RightButtonClickListen {
    void click();
}
