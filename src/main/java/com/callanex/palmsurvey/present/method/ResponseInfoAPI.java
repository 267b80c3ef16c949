/*
 * Declares the server endpoints as a Retrofit interface; each method maps to one POST request and
 * returns an unstarted Call<ResponseInfo> that presenters enqueue, with the reply converted into
 * the shared ResponseInfo model. Parameters travel as form-encoded body fields taken from a
 * TreeMap, so fields are written in ascending key order, e.g. closetips sends ID before IsDisplay.
 * Field names and casing differ by endpoint, such as CurrentPageIndex and PageSize for history
 * lists but currentPage and pageSize for gifts, so each caller must match its endpoint's
 * documented keys.
 */
package com.callanex.palmsurvey.present.method;

import com.callanex.palmsurvey.model.ResponseInfo;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ResponseInfoAPI {
    /**
     * 登陆前查询公司状态
     */
    @FormUrlEncoded
    @POST("http://auth.company-auth.example/index/getCompanyState.do")
    Call<ResponseInfo> loginbefroe(@FieldMap TreeMap<String, Object> parms);


    /**
     * 登陆
     *
     * @param parms 参数如下
     *              var pager = {
     *              Phone:"",//用户手机号
     *              Password:"",//密码，可不传
     *              }
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/login")
    Call<ResponseInfo> login(@FieldMap TreeMap<String, Object> parms);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/register")
    Call<ResponseInfo> register(@FieldMap TreeMap<String, Object> parms);

    /**
     * 新闻列表
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/news/getnewslist")
    Call<ResponseInfo> getNewsList(@FieldMap TreeMap<String, Object> parms);

    /**
     * 新闻详情
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/news/getnewsbyid")
    Call<ResponseInfo> getNewsByid(@FieldMap TreeMap<String, Object> parms);

    /**
     * 首页
     *
     * @param parms var pager = {
     *              ID:605, //用户ID
     *              }
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/gethome")
    Call<ResponseInfo> getHome(@FieldMap TreeMap<String, Object> parms);

    /**
     * 首页 签到
     *
     * @param parms 参数如下
     *              var pager = {
     *              ID:605, //用户ID
     *              IP：1，//登录IP地址
     *              UserAgent:1//UserAgent
     *              }
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/sign")
    Call<ResponseInfo> sign(@FieldMap TreeMap<String, Object> parms);

    /**
     * 首页 关闭tips
     *
     * @param parms 参数如下
     *              var pager = {
     *              ID:605, //用户ID
     *              IsDisplay:0，//tips是否显示
     *              }
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/closetips")
    Call<ResponseInfo> closetips(@FieldMap TreeMap<String, Object> parms);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/code/send")
    Call<ResponseInfo> verificationCode(@FieldMap TreeMap<String, Object> parms);

    /**
     * 改密码
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/resetpwd")
    Call<ResponseInfo> getChangePsw(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置基本信息
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setfull")
    Call<ResponseInfo> setfull(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置真实姓名
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setrealname")
    Call<ResponseInfo> setrealname(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置性别
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setsex")
    Call<ResponseInfo> setsex(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置所在地区
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setlocation")
    Call<ResponseInfo> setlocation(@FieldMap TreeMap<String, Object> parms);

    /**
     * 获取汽车品牌列表
     */
    @POST("https://www.palmsurvey.example/api/v1/user/getcarbrandlist")
    Call<ResponseInfo> getcarbrandlist();

    /**
     * 设置车型
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setcarcategory")
    Call<ResponseInfo> setcarcategory(@FieldMap TreeMap<String, Object> parms);

    /**
     * 取得车主的详细资料
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/getcarownerfull")
    Call<ResponseInfo> getcarownerfull(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置车主的详细资料
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setcarownerfull")
    Call<ResponseInfo> setcarownerfull(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置行驶证照片
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setdrvinglicenseurl")
    Call<ResponseInfo> setdrvinglicenseurl(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置车牌号
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setcar")
    Call<ResponseInfo> setcar(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置品牌
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setcarbrand")
    Call<ResponseInfo> setcarbrand(@FieldMap TreeMap<String, Object> parms);

    /**
     * 取得医生的详细信息
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/getdoctorfull")
    Call<ResponseInfo> getdoctorfull(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置医生的详细信息
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setdoctorfull")
    Call<ResponseInfo> setdoctorfull(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置医院
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/sethospital")
    Call<ResponseInfo> sethospital(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置科室
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setsectionoffice")
    Call<ResponseInfo> setsectionoffice(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置职称
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/settitle")
    Call<ResponseInfo> settitle(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置证书
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setcertificateurl")
    Call<ResponseInfo> setcertificateurl(@FieldMap TreeMap<String, Object> parms);

    /**
     * 获取科室列表
     */
    @POST("https://www.palmsurvey.example/api/v1/user/getsectionofficelist")
    Call<ResponseInfo> getsectionofficelist();

    /**
     * 获取工位列表
     */
    @POST("https://www.palmsurvey.example/api/v1/user/getstationlist")
    Call<ResponseInfo> getstationlist();

    /**
     * 获取医院列表
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/gethospitallist")
    Call<ResponseInfo> gethospitallist(@FieldMap TreeMap<String, Object> parms);

    /**
     * 获取积分历史
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/historypointlist")
    Call<ResponseInfo> gethistorypointlist(@FieldMap TreeMap<String, Object> parms);

    /**
     * 获取行业
     */
    @POST("https://www.palmsurvey.example/api/v1/user/getindustrylist")
    Call<ResponseInfo> getindustrylist();

    /**
     * 设置工作年限
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setworkyear")
    Call<ResponseInfo> setworkyear(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置所属行业
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setindustry")
    Call<ResponseInfo> setindustry(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置用户学历
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/seteducation")
    Call<ResponseInfo> seteducation(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置用户职业
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setjob")
    Call<ResponseInfo> setjob(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置用户职务
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setposition")
    Call<ResponseInfo> setposition(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置办公电话
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setofficetel")
    Call<ResponseInfo> setofficetel(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置个人收入
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setincome")
    Call<ResponseInfo> setincome(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置家庭收入
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setfamilyincome")
    Call<ResponseInfo> setfamilyincome(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置用户孩子数量
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setchildren")
    Call<ResponseInfo> setchildren(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置用户婚姻状态
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setmaritalstatus")
    Call<ResponseInfo> setmaritalstatus(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置健康状况
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setphysicalstatus")
    Call<ResponseInfo> setphysicalstatus(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置用户生日
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setbirth")
    Call<ResponseInfo> setbirth(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置用户头像
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setavatarurl")
    Call<ResponseInfo> setavatarurl(@FieldMap TreeMap<String, Object> parms);

    /**
     * 设置用户邮箱地址
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/setemail")
    Call<ResponseInfo> setemail(@FieldMap TreeMap<String, Object> parms);

    /**
     * 获取疾病分类信息
     */
    @POST("https://www.palmsurvey.example/api/v1/user/getdiseaselist")
    Call<ResponseInfo> getdiseaselist();

    /**
     * 获取省份列表
     */
    @POST("https://www.palmsurvey.example/api/v1/user/getprovincelist")
    Call<ResponseInfo> getProvinceList();

    /**
     * 记录用户反馈信息
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/feedback/save")
    Call<ResponseInfo> save(@FieldMap TreeMap<String, Object> parms);

    /**
     * 获取问题列表
     */
    @POST("https://www.palmsurvey.example/api/v1/question/getquestionlist")
    Call<ResponseInfo> getQuestionList();

    /**
     * 礼品列表
     *
     * @param parms 参数如下
     *              var pager = {
     *              currentPage:1,//当前页数
     *              pageSize:5//页面大小
     *              }
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/gifts/giftslist")
    Call<ResponseInfo> giftsList(@FieldMap TreeMap<String, Object> parms);

    /**
     * 礼品详情
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/gifts/getgiftsbyid")
    Call<ResponseInfo> getGiftsById(@FieldMap TreeMap<String, Object> parms);

    /**
     * 兑换奖品
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/gifts/exchangeprizes")
    Call<ResponseInfo> exchangePrizes(@FieldMap TreeMap<String, Object> parms);

    /**
     * 保存用户的收货地址。
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/gifts/saveexchangeaddress")
    Call<ResponseInfo> saveExchangAaddress(@FieldMap TreeMap<String, Object> parms);

    /**
     * 取得用户的详细收货地址
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/gifts/getexchangeaddress")
    Call<ResponseInfo> getExchangeAddress(@FieldMap TreeMap<String, Object> parms);

    /**
     * 取得问卷列表
     *
     * @param parms 参数如下
     *              var pager = {ID:"1"//用户ID}
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/survey/surveylist")
    Call<ResponseInfo> surveyList(@FieldMap TreeMap<String, Object> parms);

    /**
     * 取得用户历史问卷列表
     *
     * @param parms 参数如下
     *              var pager = {
     *              ID:"1",//用户ID
     *              CurrentPageIndex:1,//当前页数
     *              PageSize:5//页面大小
     *              }
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/survey/historysurveylist")
    Call<ResponseInfo> historySurveyList(@FieldMap TreeMap<String, Object> parms);

    /**
     * 获取第三方登录Token或OpenId是否存在
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/user/thirdlogin")
    Call<ResponseInfo> thirdLogin(@FieldMap TreeMap<String, Object> parms);

    /**
     * 获取当前版本号
     */
    @POST("https://www.palmsurvey.example/api/v1/version/get")
    Call<ResponseInfo> getVersion();

    /**
     * 获取用户的兑换订单列表
     *
     * @param parms 参数如下
     *              var pager = {
     *              ID:"1",//用户ID
     *              CurrentPageIndex:1,//当前页数
     *              PageSize:5//页面大小
     *              }
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/gifts/getorderbyid")
    Call<ResponseInfo> getOrderbyId(@FieldMap TreeMap<String, Object> parms);

    /**
     * 获取我的邀请
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/invitation/getmyinvitation")
    Call<ResponseInfo> getMyInvitation(@FieldMap TreeMap<String, Object> parms);

    /**
     * 获取新闻数量
     */
    @POST("https://www.palmsurvey.example/api/v1/news/getnewscnt")
    Call<ResponseInfo> getNewscnt();

    /**
     * 获取订单列表
     */
    @POST("https://www.palmsurvey.example/api/v1/gifts/getorderlist")
    Call<ResponseInfo> getOrderlist();

    /**
     * 获取订单总数
     */
    @POST("https://www.palmsurvey.example/api/v1/gifts/getordertotal")
    Call<ResponseInfo> getOrdertotal();

    /**
     * 发送邮箱验证码
     */
    @FormUrlEncoded
    @POST("https://www.palmsurvey.example/api/v1/code/sendemail")
    Call<ResponseInfo> sendemail(@FieldMap TreeMap<String, Object> parms);

}
