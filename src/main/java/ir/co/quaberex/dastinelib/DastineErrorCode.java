package ir.co.quaberex.dastinelib;

/**
 * Each constant carries a fixed numeric code. Codes are not contiguous (12, 13 and 28 are unused),
 * so never derive them from ordinal().
 */
public enum DastineErrorCode {

    /**
     * Zero means success; every error code is nonzero.
     */
    SUCCESSFUL(0),

    /** E_UNKNOWN causes by Exception which shoud be debugged
     */
    E_UNKNOWN(10),

    /**
     * No certificate is selected
     */
    E_CERTIFICATE_NOT_SELECTED(11),

    /**
     * Wrong PIN
     */

    E_WRONG_PIN(14),

    /***
     * OUT_OF_MEMORY : Out of memory
     */

    E_ALLOCATE_MEMORY_ERROR(15),

    /***
     * KEYLENGTH_NOT_SUPPORTED :
     */

    E_KEYLENGTH_NOT_SUPPORTED(16),

    /***
     *
     * Event already is binded/ is set
     */
    E_EVENT_ALREADY_SET(17),

    /***
     *
     * Cancled by user
     */
    E_CANCLED_BY_USER(18),

    /***
     *
     * Not supported
     */

    E_NOT_SUPPORTED(19),

    /***
     *
     * Permission denied
     */

    E_PERMISSION_DENIED(20),

    /***
     *
     * WRONG_PUK : EPKCS11 error
     */
    E_WRONG_PUK(21),


    /*** WRONG SUBJECTDN:  if subject name is not standard
     */

    E_WRONG_SUBJECTDN(22),

    /*** when the certificate to select is not found
     */
    E_SELECTCERTIFICATE_NOT_FOUND(23),

    /*** when error happen during possibly checking hardware data from smart card
     * this error raise
     */
    E_SELECTCERTIFICATE_HARDWAREINFO_CHECK_ERROR(24),

    /*** when there is no certificate in smart card
     */
    E_SELECTCERTIFICATE_NO_CERTIFICATE_ON_TOKEN(25),

    /*** when the password is wrong
     */
    E_SELECTCERTIFICATE_WRONG_PASSWORD(26),

    /*** when the file got damaged
     */
    E_SELECTCERTIFICATE_FILE_CURRUPT(27),

    /*** when pin is blocked
     */
    E_PIN_BLOCKED(29),

    /*** when there is no private key
     */
    E_NO_PRIVATEKEY(30),

    /*** when creating hashing object
     */
    E_SIGN_GENERATE_HASH_ERROR(31),

    /*** when signing Signature has encounterd an error
     */
    E_SIGN_GENERATE_SIGNATURE_ERROR(32),

    /*** when Relasing context of worker
     */
    E_SIGN_RELEASE_CONTEXT_ERROR(33),

    /*** when data is not a valid BASE64 data
     */
    E_INPUT_DATA_NOT_B64(34),

    /*** Error in enuming CSPs and Key Providers
     */
    E_LISTTOKENS_ENUM_CSPS_ERROR(36),


    /*** Error in aquaring worker/context
     */
    E_GENERATECSR_AQUIRECONTEXT_ERROR(41),

    /*** Error in generating keypair
     */
    E_GENERATECSR_GENERATE_KEYPAIR_ERROR(42),

    /*** Wrong public key
     */
    E_GENERATECSR_WRONG_PUBLICKEY(43),

    /*** Error in Signing CSR
     */
    E_GENERATECSR_SIGN_CSR_ERROR(44),

    /*** Error in performing AdminKey functions while generating CSR
     */
    E_GENERATECSR_ADMINKEY_ERROR(45),

    /*** Signed certificate is not BASE64
     */

    E_IMPORTCERTIFICATE_CERTIFICATE_NOT_B64(48),

    /*** Handle does not point to a valid container/certificate
     */
    E_IMPORTCERTIFICATE_HANDLE_NOT_VALID(49),

    /*** Error in Writting certificate in smart card
     */
    E_IMPORTCERTIFICATE_WRITE_CERTIFICATE_ERROR(50),

    /*** Error in signing smime data
     */
    E_CMSSIGN_SIGN_ERROR(56),

    /*** Error when wrong and invalid attribute provided
     * */
    E_CMSSIGN_INVALID_ATTRIBUTE(57),

    /*** CMS decrypt error
     */
    E_CMSDECRYPT_DECRYPT_ERROR(60),

    /*** Error when there is no provider for removing certificate
     */
    E_REMOVECERTIFICATE_NO_PROVIDER(63),

    /*** Error in removing certificate from smart c ard
     */
    E_REMOVECERTIFICATE_ERROR(64),

    /*** Error in AdminKey handling while removing certificate
     */
    E_REMOVECERTIFICATE_ADMINKEY_ERROR(65),


    /*** Error when there is no provider for removing generated key pair
     */
    E_REMOVEGENERATEDKEYPAIR_NO_PROVIDER(66),

    /*** Error in removing generated key pair
     */
    E_REMOVEGENERATEDKEYPAIR_ERROR(67),

    /*** Error when wrong and invalid Policy provided
     */
    E_SETPINPOLICY_WRONG_POLICY(69),


    /*** Error when new pins are not matching
     */
    E_CHANGEPIN_NEW_PINS_MISMATCH(72),


    /*** Error when new pin has not required length
     */
    E_CHANGEPIN_NEW_PIN_WRONG_LENGTH(73),
    /*** Error when new pin has not required pattern
     */
    E_CHANGEPIN_NEW_PIN_NOT_SAFE(74),

    /*** Error in changing pin in smart card
     */
    E_CHANGEPIN_ERROR(75),

    /*** when there is no token connected
     */
    E_SETADMINKEY_NO_TOKEN_CONNECTED(77),

    /*** when function is not found
     */
    E_FUNCTION_NOT_FOUND(78),

    /***
     * When Input config is wrong or damaged
     */
    E_INVALID_CONFIG(80),

    /***
     * When coac image has not any signature image path
     */
    E_READSIGNATUREIMAGE_FILE_NOT_FOUND(81),


    /***
     * When coac image has not any finger print image path
     */
    E_READFINGERPRINTIMAGE_FILE_NOT_FOUND(82),

    /***
     * when coac has not any cusotm field
     */
    E_READCUSTOMFIELD_FILE_NOT_FOUND(83),


    /*** Set Config Bad parameter error when we have some bad param input
    */
    E_SETCONFIG_BAD_PARAM(84),


    /*** Set Config can not Parse  the xml file
     */
    E_SETCONFIG_PARSE_ERROR(85),

    /*** Signature of the XML file is not valid
     */
    E_SETCONFIG_INVALID_SIGNATURE(86),

    /*** THERE IS NO VALID IMAGE FILE CONTECTED TO COAC
     */
    E_READFACEIMAGE_FILE_NOT_FOUND(87),

    /**
     * Re-Insert card error
     */
    E_TOKEN_NOT_AVAILABLE(89),


    /*** when card is blocked
     */
    E_CARD_BLOCKED(90),


    /**
     * The code is 90 plus the number in the name, 91 to 99; keep that arithmetic when changing
     * entries.
     */
    E_NOT_AUTHENTICATED_RETRY_1(91),
    E_NOT_AUTHENTICATED_RETRY_2(92),
    E_NOT_AUTHENTICATED_RETRY_3(93),
    E_NOT_AUTHENTICATED_RETRY_4(94),
    E_NOT_AUTHENTICATED_RETRY_5(95),
    E_NOT_AUTHENTICATED_RETRY_6(96),
    E_NOT_AUTHENTICATED_RETRY_7(97),
    E_NOT_AUTHENTICATED_RETRY_8(98),
    E_NOT_AUTHENTICATED_RETRY_9(99),

    /*** In case that your device does not support finger print scanner
     */
    E_FINGERPRINT_DEVICE_SUPPORT(101),

    /*** in case there is problem in loading the fingerprint library
     */
    E_FINGERPRINT_LOAD_DLL(102),

    /*** Device is not open
     */
    E_FINGERPRINT_DEVICE_NOT_OPEN(103),

    /*** Device is not found
     */
    E_FINGERPRINT_DEVICE_NOT_FOUND(104),

    /*** Dastine is up to date
     */
    E_DASTINE_IS_UP_TO_DATE(110),

    /*** Dastine is out of date
     */
    E_DASTINE_IS_OUT_OF_DATE(111),

    /*** Update,OOM error
     */
    E_UPDATE_OUT_OF_MEMORY(112),

    /*** Update,Faile to download error
     */
    E_UPDATE_DOWNLOAD_FAILURE(113),

    /*** Update,Unkown error
     */
    E_UPDATE_UNKNOWN_ERROR(114),

    /*** An update is already downloading, you can not start another one
     */
    E_UPDATE_IS_DOWNLOADING(115),

    /*** update files are dpwnloaded completely and you shoud run istaller now
     */
    E_UPDATE_DOWNLOAD_COMPLETE(116),

    /*** update installer has been run
     */
    E_UPDATE_INSTALL_RUNED(117),

    /*** there is not filr downloaded to run install file process
    */
    E_UPDATE_FILE_NOT_EXIST(118),

    /*** call update but another thread is updating
     */
    E_UPDATE_IS_CHECKING_VERSION(119),

    /*** Error in smemVerify
     */
    E_CMSVERIFY_ERROR(120),

    /**
     * Same scheme as the PIN series shifted by 100: 190 plus the number in the name.
     */
    E_PUK_NOT_AUTHENTICATED_RETRY_1(191),
    E_PUK_NOT_AUTHENTICATED_RETRY_2(192),
    E_PUK_NOT_AUTHENTICATED_RETRY_3(193),
    E_PUK_NOT_AUTHENTICATED_RETRY_4(194),
    E_PUK_NOT_AUTHENTICATED_RETRY_5(195),
    E_PUK_NOT_AUTHENTICATED_RETRY_6(196),
    E_PUK_NOT_AUTHENTICATED_RETRY_7(197),
    E_PUK_NOT_AUTHENTICATED_RETRY_8(198),
    E_PUK_NOT_AUTHENTICATED_RETRY_9(199),

    /**
     * Error while sending OTP request via Dastine APP
     */
    E_SEND_OTP_ERROR(500);


    private int value;

    /**
     * Every value here is distinct; keep it so, since the number alone identifies the error.
     */
    DastineErrorCode(int i) {
        value = i;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the number, so E_WRONG_PIN prints as "14"; use name() for the constant name, and
     * valueOf(toString()) does not round-trip.
     */
    public String toString() {
        return Integer.toString(value);
    }

}
