/*
 * Holds a reply envelope whose Data is a list of DataBean gift records. The records use the same
 * field names as CurrentDuiHuanListResponse.DataBean, but the kind, description, code and URL
 * fields are typed as String. Both the envelope and DataBean implement Serializable, so an
 * instance can be written with Java serialization as long as every value it holds is serializable
 * too.
 */
package com.callanex.palmsurvey.model.net;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and previously serialized copies then fail to
 * deserialize with InvalidClassException.
 */
public class DuiHuanProductDetailResposne implements Serializable{

    private String Code;
    private int Records;
    /**
     * Others is an Object, and serializing this envelope throws NotSerializableException if the
     * value stored here at that time does not implement Serializable.
     */
    private Object Others;
    private String Message;
    /**
     * The List implementation stored in Data must itself be serializable for the envelope to
     * serialize, and the getter returns that same list, not a copy.
     */
    private List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getRecords() {
        return Records;
    }

    public void setRecords(int Records) {
        this.Records = Records;
    }

    public Object getOthers() {
        return Others;
    }

    public void setOthers(Object Others) {
        this.Others = Others;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * DataBean implements Serializable on its own. As a static nested class, it carries no hidden
     * reference to an outer envelope, so entries can be serialized separately. It too declares no
     * serialVersionUID.
     */
    public static class DataBean implements Serializable {

        /**
         * The int fields default to 0 when never set.
         */
        private int Id;
        private String GiftName;
        private int GiftPrize;
        private int GiftStaus;
        /**
         * Unlike the list variant, these fields are String, so they can be read as text without an
         * instanceof check, but they are null when never set.
         */
        private String GiftStairKind;
        private String GiftSecondKind;
        private String GiftDiscribe;
        private int ConvertCount;
        private int ConvertModel;
        private String GiftsIDCode;
        private int SupplierID;
        private String GiftUrl;
        private int GiftsType;
        private String GroundingTime;
        private String GiftPicUrl;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getGiftName() {
            return GiftName;
        }

        public void setGiftName(String GiftName) {
            this.GiftName = GiftName;
        }

        public int getGiftPrize() {
            return GiftPrize;
        }

        public void setGiftPrize(int GiftPrize) {
            this.GiftPrize = GiftPrize;
        }

        public int getGiftStaus() {
            return GiftStaus;
        }

        public void setGiftStaus(int GiftStaus) {
            this.GiftStaus = GiftStaus;
        }

        public String getGiftStairKind() {
            return GiftStairKind;
        }

        public void setGiftStairKind(String GiftStairKind) {
            this.GiftStairKind = GiftStairKind;
        }

        public String getGiftSecondKind() {
            return GiftSecondKind;
        }

        public void setGiftSecondKind(String GiftSecondKind) {
            this.GiftSecondKind = GiftSecondKind;
        }

        public String getGiftDiscribe() {
            return GiftDiscribe;
        }

        public void setGiftDiscribe(String GiftDiscribe) {
            this.GiftDiscribe = GiftDiscribe;
        }

        public int getConvertCount() {
            return ConvertCount;
        }

        public void setConvertCount(int ConvertCount) {
            this.ConvertCount = ConvertCount;
        }

        public int getConvertModel() {
            return ConvertModel;
        }

        public void setConvertModel(int ConvertModel) {
            this.ConvertModel = ConvertModel;
        }

        public String getGiftsIDCode() {
            return GiftsIDCode;
        }

        public void setGiftsIDCode(String GiftsIDCode) {
            this.GiftsIDCode = GiftsIDCode;
        }

        public int getSupplierID() {
            return SupplierID;
        }

        public void setSupplierID(int SupplierID) {
            this.SupplierID = SupplierID;
        }

        public String getGiftUrl() {
            return GiftUrl;
        }

        public void setGiftUrl(String GiftUrl) {
            this.GiftUrl = GiftUrl;
        }

        public int getGiftsType() {
            return GiftsType;
        }

        public void setGiftsType(int GiftsType) {
            this.GiftsType = GiftsType;
        }

        public String getGroundingTime() {
            return GroundingTime;
        }

        public void setGroundingTime(String GroundingTime) {
            this.GroundingTime = GroundingTime;
        }

        public String getGiftPicUrl() {
            return GiftPicUrl;
        }

        public void setGiftPicUrl(String GiftPicUrl) {
            this.GiftPicUrl = GiftPicUrl;
        }
    }
}
