/*
 * Holds a reply envelope whose Data is a list of DataBean entries, each describing one gift by id,
 * name, prize value, status, kind fields, description, conversion count and mode, code, supplier,
 * URLs, type, GroundingTime and picture URL. Like the other envelopes, it only stores and returns
 * values. The getters hand back the stored List itself, so changes made through it are seen by
 * every holder of this object. Several gift fields are typed Object here, whereas
 * DuiHuanProductDetailResposne declares the same names as String, so values read from this list
 * may need a runtime type check.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

public class CurrentDuiHuanListResponse {

        private String Code;
        /**
         * Records is held separately from Data and is never compared with the list's size here, so
         * the two values may disagree.
         */
        private int Records;
        private Object Others;
        private String Message;
        /**
         * Data is null until set, and an empty list and a null list are different states, so
         * iteration needs a null check first.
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

        /**
         * Stores the caller's list reference without copying it, so later changes the caller makes
         * to that list show up through getData.
         */
        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * Static nested class whose int fields, such as Id, GiftPrize and GiftStaus, read 0 when
         * never set, and whose reference fields read null.
         */
        public static class DataBean {

            private int Id;
            private String GiftName;
            private int GiftPrize;
            private int GiftStaus;
            /**
             * GiftStairKind, GiftSecondKind, GiftDiscribe, GiftsIDCode and GiftUrl are typed
             * Object, so reading any of them as text needs an instanceof check or a cast that can
             * fail.
             */
            private Object GiftStairKind;
            private Object GiftSecondKind;
            private Object GiftDiscribe;
            private int ConvertCount;
            private int ConvertModel;
            private Object GiftsIDCode;
            private int SupplierID;
            private Object GiftUrl;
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

            /**
             * GroundingTime is kept as a raw String; no parsing or format check happens here.
             */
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

            public int getGiftStaus() {
                return GiftStaus;
            }

            public void setGiftStaus(int GiftStaus) {
                this.GiftStaus = GiftStaus;
            }

            public Object getGiftStairKind() {
                return GiftStairKind;
            }

            public void setGiftStairKind(Object GiftStairKind) {
                this.GiftStairKind = GiftStairKind;
            }

            public Object getGiftSecondKind() {
                return GiftSecondKind;
            }

            public void setGiftSecondKind(Object GiftSecondKind) {
                this.GiftSecondKind = GiftSecondKind;
            }

            public Object getGiftDiscribe() {
                return GiftDiscribe;
            }

            public void setGiftDiscribe(Object GiftDiscribe) {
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

            public Object getGiftsIDCode() {
                return GiftsIDCode;
            }

            public void setGiftsIDCode(Object GiftsIDCode) {
                this.GiftsIDCode = GiftsIDCode;
            }

            public int getSupplierID() {
                return SupplierID;
            }

            public void setSupplierID(int SupplierID) {
                this.SupplierID = SupplierID;
            }

            public Object getGiftUrl() {
                return GiftUrl;
            }

            public void setGiftUrl(Object GiftUrl) {
                this.GiftUrl = GiftUrl;
            }

            public int getGiftsType() {
                return GiftsType;
            }

            public void setGiftsType(int GiftsType) {
                this.GiftsType = GiftsType;
            }
        }
    }
