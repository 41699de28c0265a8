/*
 * Response envelope whose payload is an InnerResultOfProvider and whose exception is a String, so
 * readers need no casts. Only the setters fill it: the code starts at 0 and the other three fields
 * start at null.
 */
package net.obrevan.ekyc.myclasses;

public class ResultOfProvider
{
    InnerResultOfProvider Result;
    String Exception;
    int RespnseCode;
    String RespnseMessage;

    public String getException() {
        return Exception;
    }
    public int getRespnseCode() {
        return RespnseCode;
    }
    public String getRespnseMessage() {
        return RespnseMessage;
    }
    public InnerResultOfProvider getResult() {
        return Result;
    }
    public void setException(String exception) {
        Exception = exception;
    }
    public void setRespnseCode(int respnseCode) {
        RespnseCode = respnseCode;
    }
    public void setRespnseMessage(String respnseMessage) {
        RespnseMessage = respnseMessage;
    }
    public void setResult(InnerResultOfProvider result) {
        Result = result;
    }

}
