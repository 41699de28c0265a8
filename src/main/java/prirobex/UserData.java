/*
 * Holds one person's identity, contact and card details as seventeen string fields. The
 * constructor sets them all at once, and getters and setters read or replace them one at a time.
 * Two answers are worked out on each call: getIsForeign compares nationality with a fixed literal,
 * and getIsMan compares sex with another literal and returns either "1" or a string that xorDecode
 * builds from the static xorTable. Each field getter and setter also steps two static counters
 * shared by all instances, and those counters never feed into any value returned or stored. Only
 * the instance fields are part of the serialized state, because static fields are not serialized.
 */
package prirobex;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.io.Serializable;

import app.security.DecodeLock;

public class UserData implements Serializable
{
    /**
     * Used by xorDecode, which multiplies it by the loop index; only the low 16 bits of the result
     * survive the cast to char.
     */
    private static long xorMultiplier = -2511282591342345927L;

    // Control-flow counters: oddCounter always stays odd and evenCounter always stays even,
    // so the branches guarded by their parity are never taken.
    private static int oddCounter = 1;
    /**
     * Starts at 0, the default for a static int, so it is even. Each update adds an odd constant
     * to oddCounter and reduces the sum mod 128, keeping the value in 0..127. For example,
     * getAddress with oddCounter at 1 sets it to (1 + 51) % 128 = 52.
     */
    private static int evenCounter;

    /**
     * Source characters for xorDecode; offset + length must not exceed its length, or the read
     * throws ArrayIndexOutOfBoundsException.
     */
    private static char[] xorTable = new char[]{48};

    /**
     * Set explicitly so that streams written by earlier builds still deserialize while the fields
     * stay compatible. The value is checked only against this class's own stream, so
     * X509Certificate2 reusing the same number does not clash.
     */
    private static final long serialVersionUID = 7953912279297289766L;
    private String address;
    private String birthCertificateId;
    private String cardSerialNumber;
    private String city;
    private String country;
    private String enBirthDate;
    private String faBirthDate;
    private String faFirstName;
    private String faLastName;
    private String laFirstName;
    private String laLastName;
    private String mobileNo;
    private String nationalCode;
    private String nationality;
    private String postalCode;
    private String sex;
    private String state;

    /**
     * Stores each argument as given, with no checks. The parameter order is not the field order
     * (sex and nationality come first, cardSerialNumber last), so callers must match this list by
     * position. Null is accepted here, but getIsForeign and getIsMan later call equals on
     * nationality and sex and throw NullPointerException if those are null.
     */
    public UserData(String sex, String nationality, String faFirstName, String laFirstName, String faLastName, String laLastName, String nationalCode, String faBirthDate, String enBirthDate, String birthCertificateId, String country, String state, String city, String postalCode, String address, String mobileNo, String cardSerialNumber)
    {
        this.sex = sex;
        this.nationality = nationality;
        this.faFirstName = faFirstName;
        this.laFirstName = laFirstName;
        this.faLastName = faLastName;
        this.laLastName = laLastName;
        this.nationalCode = nationalCode;
        this.faBirthDate = faBirthDate;
        this.enBirthDate = enBirthDate;
        this.birthCertificateId = birthCertificateId;
        this.country = country;
        this.state = state;
        this.city = city;
        this.postalCode = postalCode;
        this.address = address;
        this.mobileNo = mobileNo;
        this.cardSerialNumber = cardSerialNumber;
    }

    /**
     * Returns the stored reference itself; String is immutable, so a caller cannot change the
     * field through it, only by calling setAddress.
     */
    public String getAddress()
    {
        // The counter writes before and after the field read only touch shared static state; the
        // value returned is exactly the stored field.
        evenCounter = (oddCounter + 51) % 128;
        String address = this.address;
        evenCounter = (oddCounter + 111) % 128;
        return address;
    }

    public String getBirthCertificateId()
    {
        evenCounter = (oddCounter + 121) % 128;
        String birthCertificateId = this.birthCertificateId;
        evenCounter = (oddCounter + 47) % 128;
        return birthCertificateId;
    }

    public String getCardSerialNumber()
    {
        oddCounter = (evenCounter + 1) % 128;
        String cardSerialNumber = this.cardSerialNumber;
        oddCounter = (evenCounter + 105) % 128;
        return cardSerialNumber;
    }

    public String getCity()
    {
        oddCounter = (evenCounter + 31) % 128;
        String city = this.city;
        oddCounter = (evenCounter + 41) % 128;
        return city;
    }

    public String getCountry()
    {
        oddCounter = (evenCounter + 113) % 128;
        String country = this.country;
        int i = oddCounter + 77;
        evenCounter = i % 128;
        if (i % 2 != 0)
        {
            ((UserData) null).superHashCode();
        }
        return country;
    }

    public String getEnBirthDate()
    {
        oddCounter = (evenCounter + 43) % 128;
        String enBirthDate = this.enBirthDate;
        evenCounter = (oddCounter + 19) % 128;
        return enBirthDate;
    }

    public String getFaBirthDate()
    {
        int i = evenCounter + 121;
        oddCounter = i % 128;
        String faBirthDate = this.faBirthDate;
        if (i % 2 == 0)
        {
            int unused = 40 / 0;
        }
        int j = oddCounter + 91;
        evenCounter = j % 128;
        if (j % 2 != 0)
        {
            int unused = 56 / 0;
        }
        return faBirthDate;
    }

    public String getFaFirstName()
    {
        oddCounter = (evenCounter + 53) % 128;
        String faFirstName = this.faFirstName;
        evenCounter = (oddCounter + 69) % 128;
        return faFirstName;
    }

    public String getFaLastName()
    {
        int i = oddCounter + 117;
        evenCounter = i % 128;
        String faLastName = this.faLastName;
        if (i % 2 != 0)
        {
            int unused = 95 / 0;
        }
        return faLastName;
    }

    /**
     * Computed from nationality on every call rather than stored. It returns false only when
     * nationality equals the literal exactly under String.equals, which is case- and
     * whitespace-sensitive, and true for any other value, including an empty string. A null
     * nationality throws NullPointerException.
     */
    public boolean getIsForeign()
    {
        int i = oddCounter + 75;
        evenCounter = i % 128;
        if (i % 2 != 0)
        {
            boolean iranian = nationality.equals("ایرانی");
            int length = ((Object[]) null).length;
            if (iranian)
            {
                return false;
            }
        }
        else if (nationality.equals("ایرانی"))
        {
            return false;
        }
        // Reached only on the true path, so a call that returns false leaves oddCounter untouched.
        oddCounter = (evenCounter + 87) % 128;
        return true;
    }

    /**
     * Returns "1" when sex equals the literal exactly. Otherwise it returns a one-character string
     * from xorDecode. The result is interned, so repeated calls yield the same String instance. A
     * null sex throws NullPointerException before either path runs.
     */
    public String getIsMan()
    {
        if (sex.equals("مرد"))
        {
            int i = oddCounter + 53;
            evenCounter = i % 128;
            if (i % 2 != 0)
            {
                int unused = 67 / 0;
            }
            evenCounter = (oddCounter + 57) % 128;
            return "1";
        }
        // Color.blue(0) takes the low byte of 0, giving offset 0, and 1 - Color.green(0) gives
        // length 1. Only xorTable[0] is therefore decoded, XORed with a key taken from the edge
        // slop shifted right by 16 and narrowed to char.
        return xorDecode(Color.blue(0), 1 - Color.green(0), (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern();
    }

    public String getLaFirstName()
    {
        int i = evenCounter + 11;
        oddCounter = i % 128;
        String laFirstName = this.laFirstName;
        if (i % 2 == 0)
        {
            ((UserData) null).superHashCode();
        }
        return laFirstName;
    }

    public String getLaLastName()
    {
        int i = evenCounter + 103;
        oddCounter = i % 128;
        String laLastName = this.laLastName;
        if (i % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        return laLastName;
    }

    public String getMobileNo()
    {
        oddCounter = (evenCounter + 63) % 128;
        String mobileNo = this.mobileNo;
        oddCounter = (evenCounter + 45) % 128;
        return mobileNo;
    }

    public String getNationalCode()
    {
        int i = oddCounter + 17;
        evenCounter = i % 128;
        String nationalCode = this.nationalCode;
        if (i % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        return nationalCode;
    }

    public String getNationality()
    {
        evenCounter = (oddCounter + 125) % 128;
        String nationality = this.nationality;
        int i = evenCounter + 123;
        oddCounter = i % 128;
        if (i % 2 == 0)
        {
            int unused = 11 / 0;
        }
        return nationality;
    }

    public String getPostalCode()
    {
        evenCounter = (oddCounter + 71) % 128;
        String postalCode = this.postalCode;
        int i = evenCounter + 65;
        oddCounter = i % 128;
        if (i % 2 == 0)
        {
            ((UserData) null).superHashCode();
        }
        return postalCode;
    }

    public String getSex()
    {
        int i = oddCounter + 87;
        evenCounter = i % 128;
        String sex = this.sex;
        if (i % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        oddCounter = (evenCounter + 69) % 128;
        return sex;
    }

    public String getState()
    {
        evenCounter = (oddCounter + 83) % 128;
        String state = this.state;
        evenCounter = (oddCounter + 87) % 128;
        return state;
    }

    /**
     * Replaces the field with no validation; null and empty strings are stored as given.
     */
    public void setAddress(String address)
    {
        oddCounter = (evenCounter + 117) % 128;
        this.address = address;
        int i = evenCounter + 87;
        oddCounter = i % 128;
        if (i % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    public void setBirthCertificateId(String birthCertificateId)
    {
        evenCounter = (oddCounter + 79) % 128;
        this.birthCertificateId = birthCertificateId;
        evenCounter = (oddCounter + 117) % 128;
    }

    public void setCardSerialNumber(String cardSerialNumber)
    {
        int i = oddCounter + 61;
        evenCounter = i % 128;
        this.cardSerialNumber = cardSerialNumber;
        if (i % 2 != 0)
        {
            int unused = 76 / 0;
        }
        evenCounter = (oddCounter + 77) % 128;
    }

    public void setCity(String city)
    {
        evenCounter = (oddCounter + 21) % 128;
        this.city = city;
        oddCounter = (evenCounter + 51) % 128;
    }

    public void setCountry(String country)
    {
        evenCounter = (oddCounter + 87) % 128;
        this.country = country;
        evenCounter = (oddCounter + 19) % 128;
    }

    public void setEnBirthDate(String enBirthDate)
    {
        int i = oddCounter + 89;
        evenCounter = i % 128;
        this.enBirthDate = enBirthDate;
        if (i % 2 != 0)
        {
            ((UserData) null).superHashCode();
        }
        int j = evenCounter + 7;
        oddCounter = j % 128;
        if (j % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    public void setFaBirthDate(String faBirthDate)
    {
        int i = oddCounter + 63;
        evenCounter = i % 128;
        this.faBirthDate = faBirthDate;
        if (i % 2 != 0)
        {
            ((UserData) null).superHashCode();
        }
        int j = evenCounter + 77;
        oddCounter = j % 128;
        if (j % 2 == 0)
        {
            int unused = 65 / 0;
        }
    }

    public void setFaFirstName(String faFirstName)
    {
        evenCounter = (oddCounter + 23) % 128;
        this.faFirstName = faFirstName;
        int i = oddCounter + 61;
        evenCounter = i % 128;
        if (i % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    public void setFaLastName(String faLastName)
    {
        int i = oddCounter + 119;
        evenCounter = i % 128;
        this.faLastName = faLastName;
        if (i % 2 != 0)
        {
            ((UserData) null).superHashCode();
        }
        oddCounter = (evenCounter + 119) % 128;
    }

    public void setLaFirstName(String laFirstName)
    {
        evenCounter = (oddCounter + 33) % 128;
        this.laFirstName = laFirstName;
        evenCounter = (oddCounter + 111) % 128;
    }

    public void setLaLastName(String laLastName)
    {
        oddCounter = (evenCounter + 107) % 128;
        this.laLastName = laLastName;
        int i = evenCounter + 81;
        oddCounter = i % 128;
        if (i % 2 == 0)
        {
            int unused = 43 / 0;
        }
    }

    public void setMobileNo(String mobileNo)
    {
        int i = oddCounter + 123;
        evenCounter = i % 128;
        this.mobileNo = mobileNo;
        if (i % 2 != 0)
        {
            ((UserData) null).superHashCode();
        }
    }

    public void setNationalCode(String nationalCode)
    {
        int i = evenCounter + 87;
        oddCounter = i % 128;
        this.nationalCode = nationalCode;
        if (i % 2 == 0)
        {
            int unused = 90 / 0;
        }
        int j = evenCounter + 91;
        oddCounter = j % 128;
        if (j % 2 == 0)
        {
            ((UserData) null).superHashCode();
        }
    }

    /**
     * The next getIsForeign call reflects the new value at once, because that method compares
     * nationality on each call.
     */
    public void setNationality(String nationality)
    {
        oddCounter = (evenCounter + 35) % 128;
        this.nationality = nationality;
        evenCounter = (oddCounter + 123) % 128;
    }

    public void setPostalCode(String postalCode)
    {
        int i = evenCounter + 61;
        oddCounter = i % 128;
        this.postalCode = postalCode;
        if (i % 2 == 0)
        {
            int unused = 96 / 0;
        }
    }

    /**
     * The next getIsMan call reflects the new value at once. A null stored here makes getIsMan
     * throw.
     */
    public void setSex(String sex)
    {
        oddCounter = (evenCounter + 111) % 128;
        this.sex = sex;
        int i = evenCounter + 67;
        oddCounter = i % 128;
        if (i % 2 == 0)
        {
            int unused = 49 / 0;
        }
    }

    public void setState(String state)
    {
        evenCounter = (oddCounter + 97) % 128;
        this.state = state;
        oddCounter = (evenCounter + 107) % 128;
    }

    /**
     * Builds a string of length characters, where character k is xorTable[k + offset] ^ (k *
     * xorMultiplier) ^ key cast to char. With length 1, only k = 0 runs, the multiplier term
     * becomes 0, and the result is xorTable[offset] ^ key.
     */
    private static String xorDecode(int offset, int length, char key)
    {
        // The loop index is the static DecodeLock.position rather than a local, so the whole loop
        // runs under DecodeLock.lock; without it, two threads decoding at once could advance the
        // same index and skip or overwrite characters.
        synchronized (DecodeLock.lock)
        {
            // A length of 0 skips the loop and returns an empty string; a negative length throws
            // NegativeArraySizeException here.
            char[] array = new char[length];
            // Reset on every entry because the shared index still holds the end position of the
            // previous decode.
            DecodeLock.position = 0;
            while (DecodeLock.position < length)
            {
                array[DecodeLock.position] = (char) (xorTable[DecodeLock.position + offset] ^ (DecodeLock.position * xorMultiplier) ^ key);
                DecodeLock.position++;
            }
            return new String(array);
        }
    }

    /**
     * Delegates to the inherited hashCode, which this class does not override, so the result is
     * Object's identity-based value.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }
}
