/*
 * Keeps five strings in a lazily created single instance backed by the SPUtil store named
 * duihuan_info. Reads go to the store each time, while writes update both a field and the store.
 */
package com.callanex.palmsurvey.model.net;

import com.callanex.palmsurvey.utils.SPUtil;

/**
 * The getters read the store named by DUIHUAN directly; the setters write it and keep the value
 * in its field, which starts as the stored one, for saveMineInfoCache.
 */
public class DuiHuan_SPInfo {
    public final static String DUIHUAN = "duihuan_info";
    /**
     * Each field is initialised by calling its getter during construction, which works because
     * DUIHUAN is a compile-time constant; the fields therefore hold the stored values as of the
     * moment the instance is made.
     */
    private String name=getName(),city=getCity(),phone=getPhone(),zhifubao=getZhifubao(),shengfenzhen=getShengfenzhen();
    private static DuiHuan_SPInfo instance;

    public static DuiHuan_SPInfo getInstance(){
        if (instance == null){
            instance = new DuiHuan_SPInfo();
        }
        return instance;
    }

    public String getName() {
        // The cast assumes SPUtil.get yields a String for this key; any other non-null type throws
        // ClassCastException.
        return (String) SPUtil.get(DUIHUAN,"name","");
    }


    public void setName(String name) {
        this.name = name;
        SPUtil.put(DUIHUAN,"name",name);
    }

    public String getCity() {
        return (String) SPUtil.get(DUIHUAN,"city","");
    }

    public void setCity(String city) {
        this.city = city;
        SPUtil.put(DUIHUAN,"city",city);
    }

    public String getPhone() {
        return (String) SPUtil.get(DUIHUAN,"phone","");
    }

    public void setPhone(String phone) {
        this.phone = phone;
        SPUtil.put(DUIHUAN,"phone",phone);
    }

    public String getZhifubao() {
        return (String) SPUtil.get(DUIHUAN,"zhifubao","");
    }

    public void setZhifubao(String zhifubao) {
        this.zhifubao = zhifubao;
        SPUtil.put(DUIHUAN,"zhifubao",zhifubao);
    }

    public String getShengfenzhen() {
        return (String) SPUtil.get(DUIHUAN,"shengfenzhen","");
    }

    public void setShengfenzhen(String shengfenzhen) {
        this.shengfenzhen = shengfenzhen;
        SPUtil.put(DUIHUAN,"shengfenzhen",shengfenzhen);
    }

    /**
     * Re-writes every field through its setter, so a value put into the store under these keys by
     * other code after the instance was made is overwritten by the field's copy.
     */
    public void saveMineInfoCache(){
        setName(name);
        setCity(city);
        setPhone(phone);
        setZhifubao(zhifubao);
        setShengfenzhen(shengfenzhen);
    }
}
