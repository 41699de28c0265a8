/*
 * Holds one provider's settings as a plain mutable bean: identity and contact strings, usage
 * limits and price, a set of boolean feature permissions, and enum-typed operation, token, inquiry
 * and signature options. Every getter and setter only copies a value in or out, with no checks, so
 * an empty caller code, a negative limit or a null enum is stored as given. No constructor is
 * declared, so the implicit no-arg one leaves ints at 0, the float at 0.0, booleans false and
 * references null until setters run.
 */
package net.obrevan.ekyc.ResponseUtils;

import java.util.Date;

public class InnerResultOfProvider
{
    /**
     * Id, like every field here, has no access modifier, so code in the same package can read or
     * write it directly and bypass the setters.
     */
    int Id;
    String CallerCode;
    String ProviderName;
    String ProviderAddress;
    String ProviderWebsite;
    String PhoneNumber;

    /**
     * MaxTransactionCount is an int, so it stays 0 until set and accepts any value up to
     * 2147483647, negatives included; nothing here compares it with a transaction count.
     */
    int MaxTransactionCount;
    /**
     * ExpireDate is a mutable java.util.Date; the getter and setter pass the same reference, so
     * changing the returned Date changes the value held by this object.
     */
    Date ExpireDate;
    /**
     * PayPerTransaction is a float with about seven significant digits: 1234567.89f is stored as
     * 1234567.875, so exact money sums need care.
     */
    float PayPerTransaction;
    boolean SelfiePermission, SelfieLivenessPermission;
    boolean VideoPermission, VideoLivenessPermission;
    boolean SignaturePermission, SpeechPermission;
    boolean PaymentPermission, AdmittancePermission;
    boolean GalleryInquiryPermission;
    boolean GesturePermission;
    boolean OTPServerPermission; //One Time Password
    /**
     * PersonDocumentTypePermission is a String rather than a boolean like the other permissions;
     * its format is not checked here.
     */
    String PersonDocumentTypePermission;
    boolean IsBlock;
    ProviderOperationType OperationType;
    /**
     * The JWT algorithm and JwtSignatureProperties are stored side by side but never checked
     * against each other, so choosing None does not clear the properties string.
     */
    JWTSignatureAlg JwtAlgorithm;
    String JwtSignatureProperties;
    InquiryCustomer InquiryCustomerType;
    PhoneNumberInquiryCustomer PhoneOwnershipInquiryType;

    String PrivateKeyPass;
    String TokenAuthorizationAddrerss;

    /**
     * eSignatureNeeded, eSignatureAlg and eSignatureProperties are set independently, so a true
     * flag can sit beside a null algorithm unless callers set all three together.
     */
    boolean eSignatureNeeded;
    E_SignatureAlg eSignatureAlg;
    String eSignatureProperties;

    public String getCallerCode() {
        return CallerCode;
    }

    public Date getExpireDate() {
        return ExpireDate;
    }

    public int getId() {
        return Id;
    }

    public InquiryCustomer getInquiryCustomerType() {
        return InquiryCustomerType;
    }

    public JWTSignatureAlg getJwtAlgorithm() {
        return JwtAlgorithm;
    }

    public String getJwtSignatureProperties() {
        return JwtSignatureProperties;
    }

    public int getMaxTransactionCount() {
        return MaxTransactionCount;
    }

    public ProviderOperationType getOperationType() {
        return OperationType;
    }

    public float getPayPerTransaction() {
        return PayPerTransaction;
    }

    public String getPersonDocumentTypePermission() {
        return PersonDocumentTypePermission;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public PhoneNumberInquiryCustomer getPhoneOwnershipInquiryType() {
        return PhoneOwnershipInquiryType;
    }

    public String getPrivateKeyPass() {
        return PrivateKeyPass;
    }

    public String getProviderAddress() {
        return ProviderAddress;
    }

    public String getProviderName() {
        return ProviderName;
    }

    public String getProviderWebsite() {
        return ProviderWebsite;
    }

    public String getTokenAuthorizationAddrerss() {
        return TokenAuthorizationAddrerss;
    }

    /**
     * The e-signature accessors keep the lowercase e after get, is and set, so under JavaBeans
     * naming their property names start with eSignature.
     */
    public E_SignatureAlg geteSignatureAlg() {
        return eSignatureAlg;
    }

    public String geteSignatureProperties() {
        return eSignatureProperties;
    }

    public boolean isAdmittancePermission() {
        return AdmittancePermission;
    }

    /**
     * Under JavaBeans naming, isBlock and setBlock describe a property called block, so tools that
     * map beans by accessor name see block rather than IsBlock.
     */
    public boolean isBlock() {
        return IsBlock;
    }

    public boolean isGalleryInquiryPermission() {
        return GalleryInquiryPermission;
    }

    public boolean isGesturePermission() {
        return GesturePermission;
    }

    public boolean isOTPServerPermission() {
        return OTPServerPermission;
    }

    public boolean isPaymentPermission() {
        return PaymentPermission;
    }

    public boolean isSelfieLivenessPermission() {
        return SelfieLivenessPermission;
    }

    public boolean isSelfiePermission() {
        return SelfiePermission;
    }

    public boolean isSignaturePermission() {
        return SignaturePermission;
    }

    public boolean isSpeechPermission() {
        return SpeechPermission;
    }

    public boolean isVideoLivenessPermission() {
        return VideoLivenessPermission;
    }

    public boolean isVideoPermission() {
        return VideoPermission;
    }

    public boolean iseSignatureNeeded() {
        return eSignatureNeeded;
    }

    public void setAdmittancePermission(boolean admittancePermission) {
        AdmittancePermission = admittancePermission;
    }

    public void setBlock(boolean block) {
        IsBlock = block;
    }

    public void setCallerCode(String callerCode) {
        CallerCode = callerCode;
    }

    public void setExpireDate(Date expireDate) {
        ExpireDate = expireDate;
    }

    public void setGalleryInquiryPermission(boolean galleryInquiryPermission) {
        GalleryInquiryPermission = galleryInquiryPermission;
    }

    public void setGesturePermission(boolean gesturePermission) {
        GesturePermission = gesturePermission;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setInquiryCustomerType(InquiryCustomer inquiryCustomerType) {
        InquiryCustomerType = inquiryCustomerType;
    }

    public void setJwtAlgorithm(JWTSignatureAlg jwtAlgorithm) {
        JwtAlgorithm = jwtAlgorithm;
    }

    public void setJwtSignatureProperties(String jwtSignatureProperties) {
        JwtSignatureProperties = jwtSignatureProperties;
    }

    public void setMaxTransactionCount(int maxTransactionCount) {
        MaxTransactionCount = maxTransactionCount;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the assignment
     * would only change the parameter and the field would stay false.
     */
    public void setOTPServerPermission(boolean OTPServerPermission) {
        this.OTPServerPermission = OTPServerPermission;
    }

    public void setOperationType(ProviderOperationType operationType) {
        OperationType = operationType;
    }

    public void setPayPerTransaction(float payPerTransaction) {
        PayPerTransaction = payPerTransaction;
    }

    public void setPaymentPermission(boolean paymentPermission) {
        PaymentPermission = paymentPermission;
    }

    public void setPersonDocumentTypePermission(String personDocumentTypePermission) {
        PersonDocumentTypePermission = personDocumentTypePermission;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setPhoneOwnershipInquiryType(PhoneNumberInquiryCustomer phoneOwnershipInquiryType) {
        PhoneOwnershipInquiryType = phoneOwnershipInquiryType;
    }

    public void setPrivateKeyPass(String privateKeyPass) {
        PrivateKeyPass = privateKeyPass;
    }

    public void setProviderAddress(String providerAddress) {
        ProviderAddress = providerAddress;
    }

    public void setProviderName(String providerName) {
        ProviderName = providerName;
    }

    public void setProviderWebsite(String providerWebsite) {
        ProviderWebsite = providerWebsite;
    }

    public void setSelfieLivenessPermission(boolean selfieLivenessPermission) {
        SelfieLivenessPermission = selfieLivenessPermission;
    }

    public void setSelfiePermission(boolean selfiePermission) {
        SelfiePermission = selfiePermission;
    }

    public void setSignaturePermission(boolean signaturePermission) {
        SignaturePermission = signaturePermission;
    }

    public void setSpeechPermission(boolean speechPermission) {
        SpeechPermission = speechPermission;
    }

    public void setTokenAuthorizationAddrerss(String tokenAuthorizationAddrerss) {
        TokenAuthorizationAddrerss = tokenAuthorizationAddrerss;
    }

    public void setVideoLivenessPermission(boolean videoLivenessPermission) {
        VideoLivenessPermission = videoLivenessPermission;
    }

    public void setVideoPermission(boolean videoPermission) {
        VideoPermission = videoPermission;
    }

    /**
     * this. is required here too because the parameter shadows the field of the same name.
     */
    public void seteSignatureAlg(E_SignatureAlg eSignatureAlg) {
        this.eSignatureAlg = eSignatureAlg;
    }

    public void seteSignatureNeeded(boolean eSignatureNeeded) {
        this.eSignatureNeeded = eSignatureNeeded;
    }

    public void seteSignatureProperties(String eSignatureProperties) {
        this.eSignatureProperties = eSignatureProperties;
    }


}
