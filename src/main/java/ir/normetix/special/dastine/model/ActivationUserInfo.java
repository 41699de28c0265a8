/*
 * Mutable holder for a user's national id, mobile number, customer code and system info that can
 * turn itself into bytes with standard Java object serialization. Fields are set through the
 * constructor or setters and read with getters, and serialize captures their values at the moment
 * it is called.
 */
package ir.normetix.special.dastine.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ActivationUserInfo implements Serializable {
    private String nationalId;
    private String mobileNumber;
    private String customerCode;
    private String systemInfo;

    public ActivationUserInfo(String nationalId, String mobileNumber, String customerCode, String systemInfo) {
        this.nationalId = nationalId;
        this.mobileNumber = mobileNumber;
        this.customerCode = customerCode;
        this.systemInfo = systemInfo;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNationalId() {
        return nationalId;
    }

    public String getSystemInfo() {
        return systemInfo;
    }


    /**
     * Returns the Java-serialized form of this object, which ObjectInputStream.readObject can turn
     * back into an ActivationUserInfo. On IOException it prints the stack trace and returns null,
     * so callers must check for null.
     */
    public byte[] serialize(){
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(this);
            // flush pushes the stream's buffered data into bos, so toByteArray returns the
            // complete serialized form.
            out.flush();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                bos.close();
            } catch (IOException ex) {
                // ignore close exception
            }
        }
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public void setSystemInfo(String systemInfo) {
        this.systemInfo = systemInfo;
    }
}
