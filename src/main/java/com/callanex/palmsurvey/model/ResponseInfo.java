/*
 * Holds a response as public fields: status text, a record count, untyped Data and Others, a code
 * and a message.
 */
package com.callanex.palmsurvey.model;

public class ResponseInfo {
    public String result;
    public String status;
    public int Records;
    public Object Data;
    public Object Others;
    public String Code;
    public String Message;
}
