/*
 * Holds a parsed login reply and supports Java serialization together with its nested user record.
 * It carries two sets of status fields: the lowercase result and status, and the capitalised Code,
 * Records, Data, Others and Message envelope used by the other reply classes. Nothing here links
 * the two sets. DataBean holds account contact fields plus a numbered series of N fields, mostly
 * an int paired with a text _Name. Unset ints read 0 and unset objects read null.
 */
package com.callanex.palmsurvey.model.net;

import java.io.Serializable;

/**
 * There is no serialVersionUID, so the JVM derives one from the class shape. Adding, removing or
 * retyping a field makes instances serialized earlier fail to read back with
 * InvalidClassException. The whole object graph must also be serializable: Others is typed Object,
 * so when written it must hold null or a Serializable value, or writeObject throws
 * NotSerializableException.
 */
public class LoginResponse implements Serializable {


	/**
	 * result : 1
	 * status : success
	 */

	private String result;
	private String status;

	/**
	 * result is a String, so the sample's 1 must be compared as "1", not as a number.
	 */
	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * status is independent of Code; a reply can fill either set, so check the one the calling
	 * endpoint actually sends.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Code : 0000
	 * Records : 1
	 * Others : null
	 * Message : 操作成功！
	 */

	private String Code;
	private int Records;
	/**
	 * Data is written along with this object during serialization, which is why its type must stay
	 * Serializable.
	 */
	private DataBean Data;
	private Object Others;
	private String Message;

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

	public DataBean getData() {
		return Data;
	}

	public void setData(DataBean Data) {
		this.Data = Data;
	}

	/**
	 * Others is typed Object, so its runtime type is whatever the mapper produced, and it must be
	 * null or Serializable when this object is serialized.
	 */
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


	/**
	 * DataBean implements Serializable so that a LoginResponse holding it can be serialized;
	 * otherwise writeObject would throw NotSerializableException on the Data field. It also has no
	 * serialVersionUID, so the same shape rule applies here.
	 */
	public static class DataBean implements Serializable{

		/**
		 * AccountID is kept as a String, so identifiers with leading zeros or beyond the int range
		 * keep their exact text.
		 */
		private String AccountID;
		/**
		 * Phone is a String, so its formatting, including leading zeros or a plus sign, is kept as
		 * received.
		 */
		private String Phone;
		private String Email;
		private String AvatarURL;
		/**
		 * Most int fields here are paired with a same-numbered _Name string. N1, N4, N14, N17, N18
		 * and N19 are strings only.
		 */
		private String N1;
		/**
		 * Each int code and its _Name text are independent fields, and the accessors never derive
		 * one from the other. Updating N2 leaves N2_Name as it was, so change both together.
		 */
		private int N2;
		private String N2_Name;
		private String N3_1_Name;
		private int N3_2;
		private String N3_2_Name;
		private String N4;
		private int N5;
		private String N5_Name;
		private String N6_Name;
		private String N7_Name;
		private String N8_Name;
		private String N9_Name;
		private String N10_Name;
		private int N11;
		private String N11_Name;
		private int N12;
		private String N12_Name;
		private int N13_1;
		private String N13_1_Name;
		private int N13_2;
		private String N13_2_Name;
		private int N13_3;
		private String N13_3_Name;
		private String N14;
		private int N15_1;
		private String N15_1_Name;
		private int N15_2;
		private String N15_2_Name;
		private int N16;
		private String N16_Name;
		private String N17;
		private String N18;
		private String N19;
		private int N20;
		private String N20_Name;
		private int N21;
		private String N21_Name;
		private int N22_1;
		private String N22_1_Name;
		private int N22_2;
		private String N22_2_Name;
		/**
		 * N23 is typed Object and has no _Name partner. Its runtime type depends on the payload,
		 * and it must be null or Serializable for the enclosing object to serialize.
		 */
		private Object N23;
		private int N24;
		private String N24_Name;
		/**
		 * N25 is also typed Object but is paired with N25_Name, which is a plain String.
		 */
		private Object N25;
		private String N25_Name;
		/**
		 * N3_1 and N6 to N10 are declared here, apart from their _Name fields above. Declaration
		 * order makes no difference to the accessors or to binding by name.
		 */
		private int N3_1;
		private int N6;
		private int N7;
		private int N8;
		private int N9;
		private int N10;

		public String getAccountID() {
			return AccountID;
		}

		public void setAccountID(String AccountID) {
			this.AccountID = AccountID;
		}

		public String getPhone() {
			return Phone;
		}

		public void setPhone(String Phone) {
			this.Phone = Phone;
		}

		public String getEmail() {
			return Email;
		}

		public void setEmail(String Email) {
			this.Email = Email;
		}

		public String getAvatarURL() {
			return AvatarURL;
		}

		public void setAvatarURL(String AvatarURL) {
			this.AvatarURL = AvatarURL;
		}

		public String getN1() {
			return N1;
		}

		public void setN1(String N1) {
			this.N1 = N1;
		}

		public int getN2() {
			return N2;
		}

		public void setN2(int N2) {
			this.N2 = N2;
		}

		public String getN2_Name() {
			return N2_Name;
		}

		public void setN2_Name(String N2_Name) {
			this.N2_Name = N2_Name;
		}

		/**
		 * The getter and setter pairs follow JavaBean naming, so a mapper that goes through
		 * accessors sees the property as N3_1 with the same underscores.
		 */
		public int getN3_1() {
			return N3_1;
		}

		public void setN3_1(int N3_1) {
			this.N3_1 = N3_1;
		}

		public String getN3_1_Name() {
			return N3_1_Name;
		}

		public void setN3_1_Name(String N3_1_Name) {
			this.N3_1_Name = N3_1_Name;
		}

		public int getN3_2() {
			return N3_2;
		}

		public void setN3_2(int N3_2) {
			this.N3_2 = N3_2;
		}

		public String getN3_2_Name() {
			return N3_2_Name;
		}

		public void setN3_2_Name(String N3_2_Name) {
			this.N3_2_Name = N3_2_Name;
		}

		public String getN4() {
			return N4;
		}

		public void setN4(String N4) {
			this.N4 = N4;
		}

		public int getN5() {
			return N5;
		}

		public void setN5(int N5) {
			this.N5 = N5;
		}

		public String getN5_Name() {
			return N5_Name;
		}

		public void setN5_Name(String N5_Name) {
			this.N5_Name = N5_Name;
		}

		public int getN6() {
			return N6;
		}

		public void setN6(int N6) {
			this.N6 = N6;
		}

		public String getN6_Name() {
			return N6_Name;
		}

		public void setN6_Name(String N6_Name) {
			this.N6_Name = N6_Name;
		}

		public int getN7() {
			return N7;
		}

		public void setN7(int N7) {
			this.N7 = N7;
		}

		public String getN7_Name() {
			return N7_Name;
		}

		public void setN7_Name(String N7_Name) {
			this.N7_Name = N7_Name;
		}

		public int getN8() {
			return N8;
		}

		public void setN8(int N8) {
			this.N8 = N8;
		}

		public String getN8_Name() {
			return N8_Name;
		}

		public void setN8_Name(String N8_Name) {
			this.N8_Name = N8_Name;
		}

		public int getN9() {
			return N9;
		}

		public void setN9(int N9) {
			this.N9 = N9;
		}

		public String getN9_Name() {
			return N9_Name;
		}

		public void setN9_Name(String N9_Name) {
			this.N9_Name = N9_Name;
		}

		public int getN10() {
			return N10;
		}

		public void setN10(int N10) {
			this.N10 = N10;
		}

		public String getN10_Name() {
			return N10_Name;
		}

		public void setN10_Name(String N10_Name) {
			this.N10_Name = N10_Name;
		}

		public int getN11() {
			return N11;
		}

		public void setN11(int N11) {
			this.N11 = N11;
		}

		public String getN11_Name() {
			return N11_Name;
		}

		public void setN11_Name(String N11_Name) {
			this.N11_Name = N11_Name;
		}

		public int getN12() {
			return N12;
		}

		public void setN12(int N12) {
			this.N12 = N12;
		}

		public String getN12_Name() {
			return N12_Name;
		}

		public void setN12_Name(String N12_Name) {
			this.N12_Name = N12_Name;
		}

		public String getN13_2_Name() {
			return N13_2_Name;
		}

		public int getN13_1() {
			return N13_1;
		}

		public void setN13_1(int N13_1) {
			this.N13_1 = N13_1;
		}

		public String getN13_1_Name() {
			return N13_1_Name;
		}

		public void setN13_1_Name(String N13_1_Name) {
			this.N13_1_Name = N13_1_Name;
		}

		public int getN13_2() {
			return N13_2;
		}

		public void setN13_2(int N13_2) {
			this.N13_2 = N13_2;
		}

		public int getN13_3() {
			return N13_3;
		}

		public void setN13_3(int N13_3) {
			this.N13_3 = N13_3;
		}

		public String getN13_3_Name() {
			return N13_3_Name;
		}

		public void setN13_3_Name(String N13_3_Name) {
			this.N13_3_Name = N13_3_Name;
		}

		public String getN14() {
			return N14;
		}

		public void setN14(String N14) {
			this.N14 = N14;
		}

		public int getN15_1() {
			return N15_1;
		}

		public void setN15_1(int N15_1) {
			this.N15_1 = N15_1;
		}

		public String getN15_1_Name() {
			return N15_1_Name;
		}

		public void setN15_1_Name(String N15_1_Name) {
			this.N15_1_Name = N15_1_Name;
		}

		public int getN15_2() {
			return N15_2;
		}

		public void setN15_2(int N15_2) {
			this.N15_2 = N15_2;
		}

		public String getN15_2_Name() {
			return N15_2_Name;
		}

		public void setN15_2_Name(String N15_2_Name) {
			this.N15_2_Name = N15_2_Name;
		}

		public int getN16() {
			return N16;
		}

		public void setN16(int N16) {
			this.N16 = N16;
		}

		public String getN16_Name() {
			return N16_Name;
		}

		public void setN16_Name(String N16_Name) {
			this.N16_Name = N16_Name;
		}

		public String getN17() {
			return N17;
		}

		public void setN17(String N17) {
			this.N17 = N17;
		}

		public String getN18() {
			return N18;
		}

		public void setN18(String N18) {
			this.N18 = N18;
		}

		public String getN19() {
			return N19;
		}

		public void setN19(String N19) {
			this.N19 = N19;
		}

		public int getN20() {
			return N20;
		}

		public void setN20(int N20) {
			this.N20 = N20;
		}

		public String getN20_Name() {
			return N20_Name;
		}

		public void setN20_Name(String N20_Name) {
			this.N20_Name = N20_Name;
		}

		public int getN21() {
			return N21;
		}

		public void setN21(int N21) {
			this.N21 = N21;
		}

		public String getN21_Name() {
			return N21_Name;
		}

		public void setN21_Name(String N21_Name) {
			this.N21_Name = N21_Name;
		}

		public int getN22_1() {
			return N22_1;
		}

		public void setN22_1(int N22_1) {
			this.N22_1 = N22_1;
		}

		public String getN22_1_Name() {
			return N22_1_Name;
		}

		public void setN22_1_Name(String N22_1_Name) {
			this.N22_1_Name = N22_1_Name;
		}

		public int getN22_2() {
			return N22_2;
		}

		public void setN22_2(int N22_2) {
			this.N22_2 = N22_2;
		}

		public String getN22_2_Name() {
			return N22_2_Name;
		}

		public void setN22_2_Name(String N22_2_Name) {
			this.N22_2_Name = N22_2_Name;
		}

		/**
		 * Callers must check the runtime type with instanceof before casting, since an unexpected
		 * payload shape would make a blind cast throw ClassCastException.
		 */
		public Object getN23() {
			return N23;
		}

		public void setN23(Object N23) {
			this.N23 = N23;
		}

		public int getN24() {
			return N24;
		}

		public void setN24(int N24) {
			this.N24 = N24;
		}

		public String getN24_Name() {
			return N24_Name;
		}

		public void setN24_Name(String N24_Name) {
			this.N24_Name = N24_Name;
		}

		/**
		 * Like N23, this returns the stored Object unchanged, so the same instanceof check applies
		 * before any cast.
		 */
		public Object getN25() {
			return N25;
		}

		public void setN25(Object N25) {
			this.N25 = N25;
		}

		public String getN25_Name() {
			return N25_Name;
		}

		public void setN25_Name(String N25_Name) {
			this.N25_Name = N25_Name;
		}
	}
}
