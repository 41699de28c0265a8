/*
 * Stores one provider's settings as a mutable bean: identity and contact strings, limit and price,
 * boolean feature permissions, and the operation, JWT, inquiry and e-signature choices typed by
 * this package's enums. Each getter and setter just returns or assigns its field without
 * validation, so null, empty or negative values pass through unchanged. Because those enums are
 * package-private, code outside this package can call the accessors that use them but cannot name
 * their types.
 */
package net.obrevan.ekyc.myclasses;

import java.util.Date;

public class InnerResultOfProvider
{



    /**
     * The explicit no-arg constructor sets nothing: numbers start at 0, booleans at false and
     * references at null.
     */
    public InnerResultOfProvider()
    {}

    /**
     * The fields carry no access modifier, so classes in this package may read and write them
     * without going through the setters.
     */
    int Id;
    String CallerCode;
    String ProviderName;
    String ProviderAddress;
    String ProviderWebsite;
    String PhoneNumber;

    /**
     * MaxTransactionCount accepts any int, including 0 and negatives; this class never compares it
     * with a usage count.
     */
    int MaxTransactionCount;
    /**
     * The Date is shared by reference: after d = getExpireDate(), calling d.setTime(0) changes the
     * expiry held here.
     */
    Date ExpireDate;
    /**
     * As a float, PayPerTransaction rounds beyond about seven digits: 0.1f is really
     * 0.100000001490116..., and 1234567.89f becomes 1234567.875.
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
     * Unlike the boolean permission flags, this one is a free-form String with no format checking
     * here.
     */
    String PersonDocumentTypePermission;
    boolean IsBlock;
    /**
     * Enum fields default to null, not to a first constant such as Stateless or None; a switch on
     * a null enum throws NullPointerException, so callers need a null check.
     */
    ProviderOperationType OperationType;
    /**
     * JwtAlgorithm and JwtSignatureProperties are independent fields; setting None does not clear
     * the properties string.
     */
    JWTSignatureAlg JwtAlgorithm;
    String JwtSignatureProperties;
    InquiryCustomer InquiryCustomerType;
    PhoneNumberInquiryCustomer PhoneOwnershipInquiryType;

    String PrivateKeyPass;
    String TokenAuthorizationAddrerss;

    /**
     * The three e-signature fields are set separately, so nothing forces eSignatureAlg to be
     * non-null when eSignatureNeeded is true.
     */
    boolean eSignatureNeeded;
    E_SignatureAlg eSignatureAlg;
    String eSignatureProperties;

    public String getProviderName() {
        return ProviderName;
    }

    public String getProviderAddress() {
        return ProviderAddress;
    }

    public String getProviderWebsite() {
        return ProviderWebsite;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public float getPayPerTransaction() {
        return PayPerTransaction;
    }

    public JWTSignatureAlg getJwtAlgorithm() {
        return JwtAlgorithm;
    }

    public String getJwtSignatureProperties() {
        return JwtSignatureProperties;
    }

    public String getTokenAuthorizationAddrerss() {
        return TokenAuthorizationAddrerss;
    }

    public String geteSignatureProperties() {
        return eSignatureProperties;
    }

    /**
     * Returns a package-private enum type, so outside this package the result cannot be stored in
     * a variable declared as E_SignatureAlg.
     */
    public E_SignatureAlg geteSignatureAlg() {
        return eSignatureAlg;
    }

    public boolean iseSignatureNeeded() {
        return eSignatureNeeded;
    }

    public boolean isSelfiePermission() {
        return SelfiePermission;
    }

    public boolean isSelfieLivenessPermission() {
        return SelfieLivenessPermission;
    }

    public boolean isVideoPermission() {
        return VideoPermission;
    }

    public boolean isVideoLivenessPermission() {
        return VideoLivenessPermission;
    }

    public boolean isSignaturePermission() {
        return SignaturePermission;
    }

    public boolean isSpeechPermission() {
        return SpeechPermission;
    }

    public boolean isPaymentPermission() {
        return PaymentPermission;
    }

    public boolean isAdmittancePermission() {
        return AdmittancePermission;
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

    public ProviderOperationType getOperationType() {
        return OperationType;
    }

    public String getPersonDocumentTypePermission() {
        return PersonDocumentTypePermission;
    }

    /**
     * Following JavaBeans naming, isBlock and setBlock expose a property named block, not IsBlock.
     */
    public boolean isBlock() {
        return IsBlock;
    }

    public InquiryCustomer getInquiryCustomerType() {
        return InquiryCustomerType;
    }

    public PhoneNumberInquiryCustomer getPhoneOwnershipInquiryType() {
        return PhoneOwnershipInquiryType;
    }

    public String getCallerCode() {
        return CallerCode;
    }

    public int getId() {
        return Id;
    }

    public Date getExpireDate() {
        return ExpireDate;
    }

    public int getMaxTransactionCount() {
        return MaxTransactionCount;
    }

    public String getPrivateKeyPass() {
        return PrivateKeyPass;
    }

    public void setProviderName(String providerName) {
        ProviderName = providerName;
    }

    public void setProviderAddress(String providerAddress) {
        ProviderAddress = providerAddress;
    }

    public void setProviderWebsite(String providerWebsite) {
        ProviderWebsite = providerWebsite;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setPayPerTransaction(float payPerTransaction) {
        PayPerTransaction = payPerTransaction;
    }

    public void setJwtAlgorithm(JWTSignatureAlg jwtAlgorithm) {
        JwtAlgorithm = jwtAlgorithm;
    }

    public void setJwtSignatureProperties(String jwtSignatureProperties) {
        JwtSignatureProperties = jwtSignatureProperties;
    }

    public void setTokenAuthorizationAddrerss(String tokenAuthorizationAddrerss) {
        TokenAuthorizationAddrerss = tokenAuthorizationAddrerss;
    }

    /**
     * These three setters use this. because each parameter shadows its field; dropping it would
     * leave the field unchanged.
     */
    public void seteSignatureProperties(String eSignatureProperties) {
        this.eSignatureProperties = eSignatureProperties;
    }

    public void seteSignatureAlg(E_SignatureAlg eSignatureAlg) {
        this.eSignatureAlg = eSignatureAlg;
    }

    public void seteSignatureNeeded(boolean eSignatureNeeded) {
        this.eSignatureNeeded = eSignatureNeeded;
    }

    public void setSelfiePermission(boolean selfiePermission) {
        SelfiePermission = selfiePermission;
    }

    public void setSelfieLivenessPermission(boolean selfieLivenessPermission) {
        SelfieLivenessPermission = selfieLivenessPermission;
    }

    public void setVideoPermission(boolean videoPermission) {
        VideoPermission = videoPermission;
    }

    public void setVideoLivenessPermission(boolean videoLivenessPermission) {
        VideoLivenessPermission = videoLivenessPermission;
    }

    public void setSignaturePermission(boolean signaturePermission) {
        SignaturePermission = signaturePermission;
    }

    public void setSpeechPermission(boolean speechPermission) {
        SpeechPermission = speechPermission;
    }

    public void setPaymentPermission(boolean paymentPermission) {
        PaymentPermission = paymentPermission;
    }

    public void setAdmittancePermission(boolean admittancePermission) {
        AdmittancePermission = admittancePermission;
    }

    public void setGalleryInquiryPermission(boolean galleryInquiryPermission) {
        GalleryInquiryPermission = galleryInquiryPermission;
    }

    public void setGesturePermission(boolean gesturePermission) {
        GesturePermission = gesturePermission;
    }

    /**
     * The parameter shadows the field here as well, so the this. prefix is what makes the
     * assignment reach the object.
     */
    public void setOTPServerPermission(boolean OTPServerPermission) {
        this.OTPServerPermission = OTPServerPermission;
    }

    public void setPersonDocumentTypePermission(String personDocumentTypePermission) {
        PersonDocumentTypePermission = personDocumentTypePermission;
    }

    public void setBlock(boolean block) {
        IsBlock = block;
    }

    public void setOperationType(ProviderOperationType operationType) {
        OperationType = operationType;
    }

    public void setInquiryCustomerType(InquiryCustomer inquiryCustomerType) {
        InquiryCustomerType = inquiryCustomerType;
    }

    public void setPhoneOwnershipInquiryType(PhoneNumberInquiryCustomer phoneOwnershipInquiryType) {
        PhoneOwnershipInquiryType = phoneOwnershipInquiryType;
    }

    public void setCallerCode(String callerCode) {
        CallerCode = callerCode;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setExpireDate(Date expireDate) {
        ExpireDate = expireDate;
    }

    public void setMaxTransactionCount(int maxTransactionCount) {
        MaxTransactionCount = maxTransactionCount;
    }

    /**
     * The pass string is stored and returned exactly as given, with no transformation.
     */
    public void setPrivateKeyPass(String privateKeyPass) {
        PrivateKeyPass = privateKeyPass;
    }



}
