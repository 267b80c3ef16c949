/*
 * Carries a login result between components as a serializable object: a LoginResponse plus two int
 * flags, all filled through setters after construction.
 */
package com.callanex.palmsurvey.eventbus.event;

import com.callanex.palmsurvey.model.net.LoginResponse;

import java.io.Serializable;

public class LoginEvent implements Serializable {

    /**
     * Both int flags stay 0 until their setters are called.
     */
    private int threeLogin;
    private LoginResponse loginResponse;
    private int isLogin;

    public int getThreeLogin() {
        return threeLogin;
    }

    public void setThreeLogin(int threeLogin) {
        this.threeLogin = threeLogin;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }
}
