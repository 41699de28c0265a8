/*
 * Generic response envelope holding a payload, an exception value, a numeric code and a message.
 * The payload and the exception are typed Object, so readers must cast them; until set, the code
 * is 0 and the others are null.
 */
package net.obrevan.ekyc.myclasses;

public class Result
{
    public Result()
    {}

    Object Result;
    Object Exception;



    int RespnseCode;
    String RespnseMessage;

    public Object getException() {
        return Exception;
    }

    public int getRespnseCode() {
        return RespnseCode;
    }

    public String getRespnseMessage() {
        return RespnseMessage;
    }

    public Object getResult() {
        return Result;
    }

    public void setException(Object exception) {
        Exception = exception;
    }

    public void setRespnseCode(int respnseCode) {
        RespnseCode = respnseCode;
    }

    public void setRespnseMessage(String respnseMessage) {
        RespnseMessage = respnseMessage;
    }

    public void setResult(Object result) {
        Result = result;
    }




}
