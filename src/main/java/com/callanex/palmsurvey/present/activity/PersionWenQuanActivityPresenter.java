/*
 * Drives a detailed personal-profile questionnaire. One method submits the whole profile in one
 * request. The others fetch the option lists the form is filled from (diseases, provinces,
 * industries, car brands, stations, section offices, hospitals) or set a single image URL. Every
 * method enqueues its responseInfoAPI call with Callbackimp and then shows the dialog, so all
 * replies go through the same callback type.
 */
package com.callanex.palmsurvey.present.activity;

import android.text.TextUtils;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

public class PersionWenQuanActivityPresenter extends BasePresenter {
    public PersionWenQuanActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }


    /**
     * Only answered fields are sent: an int of -1, or a String that is null or empty, is left out
     * of the map, so the server gets a partial profile. For example, Sex = 1, CityID = -1 and
     * OfficeTel = "" give a map with Sex but with no CityID or OfficeTel key.
     */
    public void setfull(String ID, String RealName, int Sex, String BirthDay, int ProvinceID, int CityID, int HaveChildren, int StatusID, int EducationID, int IncomeID, int FamilyIncomeID, int IndustryID, int PositionID, int JobID, int HospitalProvinceID, int HospitalCityID, int HospitalID, String HospitalName, int SectionOfficeID1, int SectionOfficeID2, int JobTitleID, String OfficeTel, String WorkYear, String CertificateURL, int HaveCar, int CarCategoryID, int CarBrandID, int CarModelID, String DrvingLicenseURL, int PhysicalStatusID, String DiseaseID) {
        // A TreeMap keeps its keys in sorted string order, so the order of the put calls below has
        // no effect on the order of the entries.
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        if (Sex != -1) paramsMap.put("Sex", Sex);
        if (ProvinceID != -1) paramsMap.put("ProvinceID", ProvinceID);
        if (CityID != -1) paramsMap.put("CityID", CityID);
        if (HaveChildren != -1) paramsMap.put("HaveChildren", HaveChildren);
        if (StatusID != -1) paramsMap.put("StatusID", StatusID);
        if (EducationID != -1) paramsMap.put("EducationID", EducationID);
        if (IncomeID != -1) paramsMap.put("IncomeID", IncomeID);
        if (FamilyIncomeID != -1) paramsMap.put("FamilyIncomeID", FamilyIncomeID);
        if (IndustryID != -1) paramsMap.put("IndustryID", IndustryID);
        if (PositionID != -1) paramsMap.put("PositionID", PositionID);
        if (JobID != -1) paramsMap.put("JobID", JobID);
        if (HospitalProvinceID != -1) paramsMap.put("HospitalProvinceID", HospitalProvinceID);
        if (HospitalCityID != -1) paramsMap.put("HospitalCityID", HospitalCityID);
        if (HospitalID != -1) paramsMap.put("HospitalID", HospitalID);
        if (SectionOfficeID1 != -1) paramsMap.put("SectionOfficeID1", SectionOfficeID1);
        if (SectionOfficeID2 != -1) paramsMap.put("SectionOfficeID2", SectionOfficeID2);
        if (JobTitleID != -1) paramsMap.put("JobTitleID", JobTitleID);
        // String fields such as OfficeTel, WorkYear and the two image URLs are sent only when
        // non-empty; an empty form value is omitted rather than sent as an empty string.
        if (!TextUtils.isEmpty(OfficeTel)) paramsMap.put("OfficeTel", OfficeTel);
        if (HaveCar != -1) paramsMap.put("HaveCar", HaveCar);
        if (CarModelID != -1) paramsMap.put("CarModelID", CarModelID);
        if (CarBrandID != -1) paramsMap.put("CarBrandID", CarBrandID);
        if (PhysicalStatusID != -1) paramsMap.put("PhysicalStatusID", PhysicalStatusID);
        if (CarCategoryID != -1) paramsMap.put("CarCategoryID", CarCategoryID);
        if (CarCategoryID != -1) paramsMap.put("CarCategoryID", CarCategoryID);
        if (!TextUtils.isEmpty(DrvingLicenseURL))
            paramsMap.put("DrvingLicenseURL", DrvingLicenseURL);
        // DiseaseID is a String, unlike the other ID fields, so it is filtered by emptiness rather
        // than by -1.
        if (!TextUtils.isEmpty(DiseaseID)) paramsMap.put("DiseaseID", DiseaseID);
        if (!TextUtils.isEmpty(WorkYear)) paramsMap.put("WorkYear", WorkYear);
        if (!TextUtils.isEmpty(CertificateURL))
            paramsMap.put("CertificateURL", CertificateURL);
        if (HaveCar != -1) paramsMap.put("HaveCar", HaveCar);
        if (!TextUtils.isEmpty(HospitalName)) paramsMap.put("HospitalName", HospitalName);

        // ID gets the same filter, so a call with an empty ID still sends the request, just
        // without an ID key.
        if (!TextUtils.isEmpty(ID)) paramsMap.put("ID", ID);
        if (!TextUtils.isEmpty(RealName)) paramsMap.put("RealName", RealName);
        if (!TextUtils.isEmpty(BirthDay)) paramsMap.put("BirthDay", BirthDay);
        Call<ResponseInfo> call = responseInfoAPI.setfull(
                paramsMap);
        call.enqueue(new Callbackimp());

        showDialog();
    }

    /**
     * The list requests take no parameters; only gethospitallist narrows its result, by province
     * and city.
     */
    public void getdiseaselist() {

        Call<ResponseInfo> call = responseInfoAPI.getdiseaselist(
        );
        call.enqueue(new Callbackimp());

        showDialog();
    }


    public void getProvinceList() {
        Call<ResponseInfo> call = responseInfoAPI.getProvinceList();
        call.enqueue(new Callbackimp());

        showDialog();
    }

    public void getindustrylist() {
        Call<ResponseInfo> call = responseInfoAPI.getindustrylist();
        call.enqueue(new Callbackimp());

        showDialog();
    }

    public void getcarbrandlist() {
        Call<ResponseInfo> call = responseInfoAPI.getcarbrandlist();
        call.enqueue(new Callbackimp());

        showDialog();
    }

    /**
     * ProvinceID and CityID are always sent, even when they are -1. This differs from setfull,
     * which drops -1 values.
     */
    public void gethospitallist(int ProvinceID, int CityID) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("ProvinceID", ProvinceID);
        paramsMap.put("CityID", CityID);
        Call<ResponseInfo> call = responseInfoAPI.gethospitallist(paramsMap);
        call.enqueue(new Callbackimp());

        showDialog();
    }

    public void getstationlist() {
        Call<ResponseInfo> call = responseInfoAPI.getstationlist();
        call.enqueue(new Callbackimp());

        showDialog();
    }

    public void getsectionofficelist() {
        Call<ResponseInfo> call = responseInfoAPI.getsectionofficelist();
        call.enqueue(new Callbackimp());

        showDialog();
    }

    /**
     * Here both values are ints and are always sent. The LoginActivityPresenter version takes
     * Strings and skips empty ones.
     */
    public void setavatarurl(int ID, int AvatarURL) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("ID", ID);
        paramsMap.put("AvatarURL", AvatarURL);
        Call<ResponseInfo> call = responseInfoAPI.setavatarurl(paramsMap);
        call.enqueue(new Callbackimp());

        showDialog();
    }

    /**
     * Sends the ID and a single URL with no empty-value check, which updates one image field
     * without resubmitting the whole profile through setfull. setdrvinglicenseurl below works the
     * same way.
     */
    public void setcertificateurl(String ID, String CertificateURL) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("ID", ID);
        paramsMap.put("CertificateURL", CertificateURL);
        Call<ResponseInfo> call = responseInfoAPI.setcertificateurl(paramsMap);
        call.enqueue(new Callbackimp());

        showDialog();
    }

    public void setdrvinglicenseurl(String ID, String DrvingLicenseURL) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("ID", ID);
        paramsMap.put("DrvingLicenseURL", DrvingLicenseURL);
        Call<ResponseInfo> call = responseInfoAPI.setdrvinglicenseurl(paramsMap);
        call.enqueue(new Callbackimp());

        showDialog();
    }
}
