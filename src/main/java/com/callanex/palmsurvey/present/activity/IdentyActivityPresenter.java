/*
 * Sends the identity screen's profile saves, profile reads, lookup-list, single-field update and
 * login requests to the server. Every method follows one pattern: it builds a TreeMap of named
 * parameters, gets a Retrofit call from the inherited responseInfoAPI, enqueues the call with a
 * new Callbackimp so the reply arrives asynchronously instead of as a return value, and in most
 * methods then calls showDialog. The bulk save methods and login send only the fields the caller
 * filled in: an int of -1, or a String that is null or empty, is left out of the map. The class
 * keeps no fields of its own, so its methods hold no state between calls.
 */
package com.callanex.palmsurvey.present.activity;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * @desc 身份认证
 */
public class IdentyActivityPresenter extends BasePresenter {

    public IdentyActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * 设置车主信息编辑
     * @param ID
     * @param CarCategoryID
     * @param CarBrandID
     * @param CarModelID
     * @param DrvingLicenseURL
     */
    public void setcarownerfull(String ID, int CarCategoryID,int CarBrandID,int CarModelID,String DrvingLicenseURL) {
        // Only supplied fields are sent. -1 marks an unset int, and TextUtils.isEmpty treats both
        // null and zero-length strings as unset. For example, the arguments (null, 3, -1, -1,
        // null) produce a map holding just CarCategoryID=3, while a CarBrandID of 0 would still be
        // sent, because only -1 is skipped.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // An absent ID is left out entirely rather than being put as a null value.
        if(!TextUtils.isEmpty(ID)) {
            treeMap.put("ID", ID);
        }
        if(CarCategoryID!=-1) {
            treeMap.put("CarCategoryID", CarCategoryID);
        }
        if(CarBrandID!=-1) {
            treeMap.put("CarBrandID", CarBrandID);
        }
        if(CarModelID!=-1) {
            treeMap.put("CarModelID", CarModelID);
        }
        if(!TextUtils.isEmpty(DrvingLicenseURL)) {
            treeMap.put("DrvingLicenseURL", DrvingLicenseURL);
        }
        // The call goes out even when every argument was unset, in which case it carries an empty
        // map.
        Call<ResponseInfo> call = responseInfoAPI.setcarownerfull(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 医务人员资料保存
     * @param ID
     * @param HospitalID
     * @param SectionOfficeID1 科室id 1
     * @param SectionOfficeID2 科室id 2
     * @param JobTitleID
     * @param WorkYear
     * @param CertificateURL
     * @param OfficeTel
     * @param HospitalName
     */
    public void setdoctorfull(String ID, int HospitalID, int SectionOfficeID1, int SectionOfficeID2, int JobTitleID, String WorkYear, String CertificateURL, String OfficeTel, String HospitalName) {
        // This method follows the same omission rules as setcarownerfull: the four int IDs are
        // skipped at -1 and the five strings are skipped when null or empty. The two
        // section-office IDs are checked independently, so SectionOfficeID2 can be sent without
        // SectionOfficeID1.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        if(!TextUtils.isEmpty(ID)) {
            treeMap.put("ID", ID);
        }
        if(HospitalID!=-1) {
            treeMap.put("HospitalID", HospitalID);
        }
        if(SectionOfficeID1!=-1) {
            treeMap.put("SectionOfficeID1", SectionOfficeID1);
        }
        if(SectionOfficeID2!=-1) {
            treeMap.put("SectionOfficeID2", SectionOfficeID2);
        }
        if(JobTitleID!=-1) {
            treeMap.put("JobTitleID", JobTitleID);
        }
        // WorkYear is a String here, so it is filtered by emptiness rather than by the -1
        // sentinel.
        if(!TextUtils.isEmpty(WorkYear)) {
            treeMap.put("WorkYear", WorkYear);
        }
        if(!TextUtils.isEmpty(CertificateURL)) {
            treeMap.put("CertificateURL", CertificateURL);
        }
        if(!TextUtils.isEmpty(OfficeTel)) {
            treeMap.put("OfficeTel", OfficeTel);
        }
        if(!TextUtils.isEmpty(HospitalName)) {
            treeMap.put("HospitalName", HospitalName);
        }
        // The map is sent with whatever subset survived the checks, and may be empty.
        Call<ResponseInfo> call = responseInfoAPI.setdoctorfull(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 获取当前用户医务人员信息
     * @param ID
     */
    public void getdoctorfull(String ID) {
        // Unlike the save methods, this method puts the ID unconditionally, so a null ID is put
        // into the map as a null value under the ID key.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        Call<ResponseInfo> call = responseInfoAPI.getdoctorfull(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();

    }

    /**
     * 获取当前用户车主信息
     * @param ID
     */
    public void getcarownerfull(String ID) {
        // This mirrors getdoctorfull: it sends a single unfiltered ID entry to the car-owner read
        // endpoint.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        Call<ResponseInfo> call = responseInfoAPI.getcarownerfull(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 全部资料保存
     * @param ID
     * @param RealName
     * @param Sex
     * @param BirthDay
     * @param ProvinceID
     * @param CityID
     * @param HaveChildren
     * @param StatusID
     * @param EducationID
     * @param IncomeID
     * @param FamilyIncomeID
     * @param IndustryID
     * @param PositionID
     * @param JobID
     * @param HospitalProvinceID
     * @param HospitalCityID
     * @param HospitalID
     * @param HospitalName
     * @param SectionOfficeID1
     * @param SectionOfficeID2
     * @param JobTitleID
     * @param OfficeTel
     * @param WorkYear
     * @param CertificateURLHaveCar
     * @param HaveCar
     * @param CarCategoryID
     * @param CarBrandID
     * @param CarModelID
     * @param DrvingLicenseURL
     * @param PhysicalStatusID
     * @param DiseaseID
     */
    public void setfull(String ID,String RealName,int Sex,String BirthDay,int ProvinceID,int CityID,int HaveChildren,int StatusID,int EducationID,int IncomeID,int FamilyIncomeID,int IndustryID,int PositionID,int JobID,int HospitalProvinceID,int HospitalCityID,int HospitalID,String HospitalName,int SectionOfficeID1,int SectionOfficeID2,int JobTitleID,String OfficeTel,String WorkYear,String CertificateURLHaveCar,int HaveCar,int CarCategoryID,int CarBrandID,int CarModelID,String DrvingLicenseURL,int PhysicalStatusID,String DiseaseID) {
        // This builds the full profile from 31 arguments: the 22 int arguments are filtered by the
        // -1 sentinel and the 9 String arguments by TextUtils.isEmpty. The order of the puts below
        // does not affect the map, because a TreeMap sorts its keys. For example, BirthDay is
        // added last but still sits before CarBrandID.
        TreeMap<String, Object> treeMap = new TreeMap<>();

        // Sex is an int code, so 0 is a real value and is sent; only -1 leaves it out.
        if(Sex!=-1) {
            treeMap.put("Sex", Sex);
        }

        if(ProvinceID!=-1) {
            treeMap.put("ProvinceID", ProvinceID);
        }
        if(CityID!=-1) {
            treeMap.put("CityID", CityID);
        }
        // HaveChildren and HaveCar are ints rather than booleans. -1 drops them, and any other
        // value, including 0, is sent.
        if(HaveChildren!=-1) {
            treeMap.put("HaveChildren", HaveChildren);
        }
        if(StatusID!=-1) {
            treeMap.put("StatusID", StatusID);
        }
        if(EducationID!=-1) {
            treeMap.put("EducationID", EducationID);
        }
        if(IncomeID!=-1) {
            treeMap.put("IncomeID", IncomeID);
        }
        if(FamilyIncomeID!=-1) {
            treeMap.put("FamilyIncomeID", FamilyIncomeID);
        }
        if(IndustryID!=-1) {
            treeMap.put("IndustryID", IndustryID);
        }
        if(PositionID!=-1) {
            treeMap.put("PositionID", PositionID);
        }
        if(JobID!=-1) {
            treeMap.put("JobID", JobID);
        }
        // The hospital's province and city are separate keys from ProvinceID and CityID, so both
        // pairs can be sent in one request.
        if(HospitalProvinceID!=-1) {
            treeMap.put("HospitalProvinceID", HospitalProvinceID);
        }
        if(HospitalCityID!=-1) {
            treeMap.put("HospitalCityID", HospitalCityID);
        }

        if(HospitalID!=-1) {
            treeMap.put("HospitalID", HospitalID);
        }
        if(SectionOfficeID1!=-1) {
            treeMap.put("SectionOfficeID1", SectionOfficeID1);
        }
        if(SectionOfficeID2!=-1) {
            treeMap.put("SectionOfficeID2", SectionOfficeID2);
        }
        if(JobTitleID!=-1) {
            treeMap.put("JobTitleID", JobTitleID);
        }

        // OfficeTel is a String, so an empty or null number is skipped instead of being sent
        // blank.
        if(!TextUtils.isEmpty(OfficeTel)) {
            treeMap.put("OfficeTel", OfficeTel);
        }
        if(HaveCar!=-1) {
            treeMap.put("HaveCar", HaveCar);
        }
        // The car IDs are checked one by one, so a model can be sent without its brand or category
        // if the caller sets only that one.
        if(CarModelID!=-1) {
            treeMap.put("CarModelID", CarModelID);
        }
        if(CarBrandID!=-1) {
            treeMap.put("CarBrandID", CarBrandID);
        }
        if(CarCategoryID!=-1) {
            treeMap.put("CarCategoryID", CarCategoryID);
        }



        if(PhysicalStatusID!=-1) {
            treeMap.put("PhysicalStatusID", PhysicalStatusID);
        }
        if(!TextUtils.isEmpty(DrvingLicenseURL)) {
            treeMap.put("DrvingLicenseURL", DrvingLicenseURL);
        }

        // DiseaseID is a String rather than an int, so it is filtered by emptiness and not by -1.
        if(!TextUtils.isEmpty(DiseaseID)) {
            treeMap.put("DiseaseID", DiseaseID);
        }

        if(!TextUtils.isEmpty(WorkYear)) {
            treeMap.put("WorkYear", WorkYear);
        }
        // This value goes out under the key CertificateURLHaveCar, whereas setdoctorfull sends its
        // certificate under CertificateURL.
        if(!TextUtils.isEmpty(CertificateURLHaveCar)) {
            treeMap.put("CertificateURLHaveCar", CertificateURLHaveCar);
        }
        if(!TextUtils.isEmpty(HospitalName)) {
            treeMap.put("HospitalName", HospitalName);
        }
        // The ID is optional here as well; when it is null or empty, the map has no ID entry at
        // all.
        if(!TextUtils.isEmpty(ID)) {
            treeMap.put("ID", ID);
        }
        if(!TextUtils.isEmpty(RealName)) {
            treeMap.put("RealName", RealName);
        }
        if(!TextUtils.isEmpty(BirthDay)) {
            treeMap.put("BirthDay", BirthDay);
        }
        // The filtered map is sent in one request, so fields the caller left unset are absent from
        // the map rather than sent as -1 or blank.
        Call<ResponseInfo> call = responseInfoAPI.setfull(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 获取疾病列表
     */
    public void getdiseaselist() {
        // This lookup takes no parameters. Its result, like every other request here, reaches the
        // caller only through the fresh Callbackimp.
        Call<ResponseInfo> call = responseInfoAPI.getdiseaselist();
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 获取省分列表
     */
    public void getProvinceList() {
        // A parameterless lookup. The province IDs it returns are the kind of value that
        // gethospitallist and setfull take as ProvinceID.
        Call<ResponseInfo> call = responseInfoAPI.getProvinceList();
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 获取行业列表
     */
    public void getindustrylist() {
        // A parameterless lookup whose reply is handled by Callbackimp. setfull takes an
        // IndustryID, but nothing here links the two.
        Call<ResponseInfo> call = responseInfoAPI.getindustrylist();
        call.enqueue(new Callbackimp());
        showDialog();

    }
    /**
     * 获取当前车的品牌列表
     */
    public void getcarbrandlist() {
        // A parameterless lookup of car brands. setcarbrand and setcarownerfull take a CarBrandID.
        Call<ResponseInfo> call = responseInfoAPI.getcarbrandlist();
        call.enqueue(new Callbackimp());
        showDialog();

    }

    /**
     * 获取省份下的医院
     * @param ProvinceID
     * @param CityID
     */
    public void gethospitallist(int ProvinceID,int CityID) {
        // Both IDs are put unconditionally, so a -1 here is sent as -1 instead of being dropped as
        // it is in setfull.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ProvinceID", ProvinceID);
        treeMap.put("CityID", CityID);
        Call<ResponseInfo> call = responseInfoAPI.gethospitallist(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();

    }

    /**
     * 获取总站列表
     */
    public void getstationlist() {
        // A parameterless lookup that is enqueued and followed by showDialog like the others.
        Call<ResponseInfo> call = responseInfoAPI.getstationlist();
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 获取科室列表
     */
    public void getsectionofficelist() {
        // A parameterless lookup of section offices. setsectionoffice and setdoctorfull take
        // SectionOfficeID1 and SectionOfficeID2.
        Call<ResponseInfo> call = responseInfoAPI.getsectionofficelist();
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 设置头像
     * @param ID
     * @param AvatarURL
     */
    public void setavatarurl(String ID,String AvatarURL){
        // This and the single-field setters below put ID and the new value without any empty or -1
        // checks.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        treeMap.put("AvatarURL", AvatarURL);
        Call<ResponseInfo> call = responseInfoAPI.setavatarurl(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
    /**
     * 设置证件
     * @param ID
     * @param CertificateURL
     */
    public void setcertificateurl(String ID,String CertificateURL){
        // Builds the same two-entry shape as setavatarurl, keyed ID and CertificateURL.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        treeMap.put("CertificateURL", CertificateURL);
        Call<ResponseInfo> call = responseInfoAPI.setcertificateurl(treeMap);
        // This method ends right after enqueue, with no showDialog call, unlike setavatarurl.
        call.enqueue(new Callbackimp());
    }

    /**
     * 设置行驶证
     * @param ID
     * @param DrvingLicenseURL
     */
    public void setdrvinglicenseurl(String ID,String DrvingLicenseURL){
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        // The driving-license URL is sent under the same key, DrvingLicenseURL, that
        // setcarownerfull and setfull use.
        treeMap.put("DrvingLicenseURL", DrvingLicenseURL);
        Call<ResponseInfo> call = responseInfoAPI.setdrvinglicenseurl(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 设置车的品牌车型
     * @param ID
     * @param CarBrandID
     * @param CarModelID
     */
    public void setcarbrand(String ID,int CarBrandID,int CarModelID){
        // Brand and model are always sent together, even if one of them is -1, because this method
        // has no sentinel check.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        treeMap.put("CarBrandID", CarBrandID);
        treeMap.put("CarModelID", CarModelID);
        Call<ResponseInfo> call = responseInfoAPI.setcarbrand(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
    /**
     * 设置科室
     * @param ID
     * @param SectionOfficeID1
     * @param SectionOfficeID2
     */
    public void setsectionoffice(String ID,int SectionOfficeID1, int  SectionOfficeID2){
        // Both section-office IDs are always sent, so clearing just one of them means passing a
        // value for the other as well.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        treeMap.put("SectionOfficeID1", SectionOfficeID1);
        treeMap.put("SectionOfficeID2", SectionOfficeID2);
        Call<ResponseInfo> call = responseInfoAPI.setsectionoffice(treeMap);
        // As in setcertificateurl, no showDialog call follows the enqueue.
        call.enqueue(new Callbackimp());
    }
    /**
     * 设置医院
     */
    public void sethospital(String ID,int HospitalID,String HospitalName){
        // HospitalID and HospitalName are always sent together; nothing here chooses one over the
        // other.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        treeMap.put("HospitalID", HospitalID);
        treeMap.put("HospitalName", HospitalName);
        Call<ResponseInfo> call = responseInfoAPI.sethospital(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 设置电话
     * @param ID
     * @param OfficeTel
     */
    public void setofficetel(String ID,String OfficeTel){
        // The phone number is sent as a String without any format check.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        treeMap.put("OfficeTel", OfficeTel);
        Call<ResponseInfo> call = responseInfoAPI.setofficetel(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 设置工作年限
     * @param ID
     * @param WorkYear
     */
    public void setworkyear(String ID,String WorkYear){
        // WorkYear travels as a String here, just as it does in setdoctorfull and setfull.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        treeMap.put("WorkYear", WorkYear);
        Call<ResponseInfo> call = responseInfoAPI.setworkyear(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
    /**
     * 设置职称
     * @param ID
     * @param JobTitleID
     */
    public void settitle(String ID,int JobTitleID){
        // The job-title ID is sent as given, including -1.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", ID);
        treeMap.put("JobTitleID", JobTitleID);
        Call<ResponseInfo> call = responseInfoAPI.settitle(treeMap);
        // No showDialog call follows this request.
        call.enqueue(new Callbackimp());
    }

    /**
     * 登陆
     * @param mobile
     * @param password
     * @param OpenID
     * @param TypeID
     */
    public void login(String mobile, final String password,String OpenID,int TypeID) {
        // Phone is always present in the map, even when it is null, while Password, OpenID and
        // TypeID are optional. For example, login(phone, null, openId, 2) sends Phone, OpenID and
        // TypeID=2 but no Password.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("Phone", mobile);
        if(!TextUtils.isEmpty(password)) {
            treeMap.put("Password", password);
        }
        if(!TextUtils.isEmpty(OpenID)) {
            treeMap.put("OpenID", OpenID);
        }
        if(TypeID!=-1) {
            treeMap.put("TypeID", TypeID);
        }
        Call<ResponseInfo> call = responseInfoAPI.login(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * 微信，qq登陆接口
     * @param ThirdID
     * @param TypeID
     */
    public void thirdLogin(String ThirdID,  String TypeID) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // A null or empty ThirdID is left out rather than sent.
        if(!TextUtils.isEmpty(ThirdID)) {
            treeMap.put("ThirdID", ThirdID);
        }
        // TypeID must be a decimal integer string. Integer.valueOf throws NumberFormatException on
        // null or non-numeric text, before any request is made. The map stores the original
        // String, so an argument of "2" goes out as the text 2, not as an int.
        if(Integer.valueOf(TypeID)!=-1) {
            treeMap.put("TypeID", TypeID);
        }
        // The JPush registration ID is fetched twice, once to test it and once to store it, with
        // baseActivity as the Context. AuroraID is always put, and is blank when the lookup yields
        // nothing.
        if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(baseActivity))) {
            treeMap.put("AuroraID", JPushInterface.getRegistrationID(baseActivity));
        } else {
            treeMap.put("AuroraID", "");
        }
        Call<ResponseInfo> call = responseInfoAPI.thirdLogin(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
