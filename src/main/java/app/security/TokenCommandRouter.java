/*
 * Routes JSON command strings to handler objects and runs them through one shared backend, either
 * through the private dispatch or wrapped in an RxJava Single by executeAsync. A caller first
 * obtains the single router through getOrCreate, which fixes the backend for as long as the static
 * field holds the instance; getInstance then returns that same object, or null if none was created
 * yet. Each call parses the raw JSON and reads its "command" member. Unless the supplied
 * PinRequest carries a config that reports itself invalid, dispatch picks a request type and a
 * handler type by exact name match. The backend builds the request from the full raw string, the
 * session and PinRequest are attached to both the request and the handler, and the string returned
 * by the backend's execute becomes the result. Unknown names and invalid configs also end in
 * backend.execute, through factory commands from DastineCommand.
 */
package app.security;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Final, with a private constructor, so instances come only from getOrCreate. Its only instance
 * field is final and set in the constructor, so dispatch reads no mutable router state between
 * calls.
 */
public final class TokenCommandRouter {
    /**
     * Receives every built request through createCommand and every handler through execute. It is
     * the backend given to the first getOrCreate call; backends passed to later calls are never
     * stored.
     */
    private final TokenBackend backend;
    /**
     * Shared singleton slot, read and written only inside blocks synchronized on
     * TokenCommandRouter.class, which lets getInstance see the assignment made in getOrCreate. It
     * stays null until getOrCreate runs.
     */
    private static TokenCommandRouter instance;

    /**
     * Private so that getOrCreate is the one way to build a router. No null check is made on
     * backend here, so a null backend would only fail later, when dispatch first calls
     * createCommand or execute on it.
     */
    private TokenCommandRouter(TokenBackend backend) {
        this.backend = backend;
    }

    /**
     * Turns one raw JSON command into a backend result in three stages: reject empty input, parse
     * and read the name, then either short-circuit on an invalid config or select a handler by
     * name. Parsing exceptions are not caught here, so they pass through executeCommand and, under
     * executeAsync, end up on the Single's error path.
     */
    private String dispatch(String rawCommand, 
                      PinSession session, 
                      PinRequest pinRequest) {

        // Null and zero-length input return null without touching the backend. A string of only
        // spaces has a nonzero length, so it passes this check and still reaches the parser.
        if (rawCommand == null || rawCommand.length() == 0) {
            // Under executeAsync this null does not reach subscribers as a value: RxJava 2's
            // Single.fromCallable signals a NullPointerException when the callable returns null,
            // so empty input arrives as an error.
            return null;
        }

        // Gson throws JsonSyntaxException for malformed text. getAsJsonObject throws
        // IllegalStateException when the top-level value is not an object; for example, the input
        // [1,2] parses but fails at this point.
        JsonObject parsed = JsonParser.parseString(rawCommand).getAsJsonObject();
        // The name must be a top-level "command" member. If that member is absent, get returns
        // null and the getAsString call throws NullPointerException. A numeric value such as
        // {"command":5} is read as the string "5", matches no case, and goes to default.
        String commandName = parsed.get("command").getAsString();

        // Validacion de seguridad
        if (pinRequest != null && pinRequest.config != null && !pinRequest.config.isValid()) {
            // The check runs after the name is read, so the invalid-signature command can carry
            // that name. It also runs before the switch, so every name, known or not, gets this
            // same result while the config is invalid. A null pinRequest or a null config skips
            // the check, and routing proceeds normally.
            return backend.execute(DastineCommand.forInvalidSignature(commandName));
        }

        // A string switch compares labels with equals, so matching is exact and case-sensitive.
        // For example, "getversion", or "GetVersion" with a trailing space, lands in default.
        switch (commandName) {
            // Every case follows the same steps, shown here. It builds a typed request from the
            // full raw JSON and attaches the session and PinRequest to it. It then wraps the
            // request in a handler, stamps the handler with the case's own label and the same
            // session and PinRequest, and returns the backend's execute result.
            case "GetVersion":
                VersionRequest versionReq = 
                    backend.createCommand(rawCommand, VersionRequest.class);
                // The session and PinRequest are attached before the request goes to the handler's
                // constructor, so the request already carries both when the handler is created.
                versionReq.setSession(session);
                versionReq.setRequest(pinRequest);
                // The handler's declared type is DastineCommand, so the calls below and
                // backend.execute see only that common type, whatever concrete handler the case
                // creates.
                DastineCommand versionHandler = new VersionResult(versionReq);
                // The literal passed to setCommand matches the case label, so the handler carries
                // the name it was routed by. Renaming a case means changing both strings together.
                versionHandler.setCommand("GetVersion");
                // The handler gets its own reference to the same session and PinRequest objects
                // already set on the request, so both sides of the pair point at one session and
                // one PinRequest.
                versionHandler.setSession(session);
                versionHandler.setRequest(pinRequest);
                // Each case returns directly, so none falls through into the next. A new case
                // needs its own return to keep that true.
                return backend.execute(versionHandler);

            case "SetConfig":
                UpdateConfigRequest configReq = 
                    backend.createCommand(rawCommand, UpdateConfigRequest.class);
                configReq.setSession(session);
                configReq.setRequest(pinRequest);
                DastineCommand configHandler = new UpdateMessageDialog(configReq);
                configHandler.setCommand("SetConfig");
                configHandler.setSession(session);
                configHandler.setRequest(pinRequest);
                return backend.execute(configHandler);

            case "DastineIsAlive":
                ThrowingRequest aliveReq = 
                    backend.createCommand(rawCommand, ThrowingRequest.class);
                aliveReq.setSession(session);
                aliveReq.setRequest(pinRequest);
                DastineCommand aliveHandler = new ThrowingResult(aliveReq);
                aliveHandler.setCommand("DastineIsAlive");
                aliveHandler.setSession(session);
                aliveHandler.setRequest(pinRequest);
                return backend.execute(aliveHandler);

            // PIN-related names such as this one and UnblockPIN go through the same invalid-config
            // check above, so no handler here is built while that check fails.
            case "ChangePIN":
                PinChangeRequestError changePinReq = 
                    backend.createCommand(rawCommand, PinChangeRequestError.class);
                changePinReq.setSession(session);
                changePinReq.setRequest(pinRequest);
                DastineCommand changePinHandler = new PinChangeError(changePinReq);
                changePinHandler.setCommand("ChangePIN");
                changePinHandler.setSession(session);
                changePinHandler.setRequest(pinRequest);
                return backend.execute(changePinHandler);

            case "SendOTP":
                SendOtpRequest otpReq = 
                    backend.createCommand(rawCommand, SendOtpRequest.class);
                otpReq.setSession(session);
                otpReq.setRequest(pinRequest);
                DastineCommand otpHandler = new SendOtpResult(otpReq);
                otpHandler.setCommand("SendOTP");
                otpHandler.setSession(session);
                otpHandler.setRequest(pinRequest);
                return backend.execute(otpHandler);

            case "FindCertificateFromToken":
                CertificateRequest certReq = 
                    backend.createCommand(rawCommand, CertificateRequest.class);
                certReq.setSession(session);
                certReq.setRequest(pinRequest);
                DastineCommand certHandler = new FindCertificateResult(certReq);
                certHandler.setCommand("FindCertificateFromToken");
                certHandler.setSession(session);
                certHandler.setRequest(pinRequest);
                return backend.execute(certHandler);

            case "GetSelectedCertificate":
                DeviceInfoRequest selectedCertReq = 
                    backend.createCommand(rawCommand, DeviceInfoRequest.class);
                selectedCertReq.setSession(session);
                selectedCertReq.setRequest(pinRequest);
                DastineCommand selectedCertHandler = new CertificateCommand(selectedCertReq);
                selectedCertHandler.setCommand("GetSelectedCertificate");
                selectedCertHandler.setSession(session);
                selectedCertHandler.setRequest(pinRequest);
                return backend.execute(selectedCertHandler);

            case "SelectCertificateFromTokenBySubject":
                CertificateBySubjectRequest bySubjectReq = 
                    backend.createCommand(rawCommand, CertificateBySubjectRequest.class);
                bySubjectReq.setSession(session);
                bySubjectReq.setRequest(pinRequest);
                DastineCommand bySubjectHandler = new CertificateBySubjectResult(bySubjectReq);
                bySubjectHandler.setCommand("SelectCertificateFromTokenBySubject");
                bySubjectHandler.setSession(session);
                bySubjectHandler.setRequest(pinRequest);
                return backend.execute(bySubjectHandler);

            case "SelectCertificateFromFileBySubject":
                UnsupportedOpRequest unsupportedFileReq = 
                    backend.createCommand(rawCommand, UnsupportedOpRequest.class);
                unsupportedFileReq.setSession(session);
                unsupportedFileReq.setRequest(pinRequest);
                DastineCommand unsupportedFileHandler = new UnsupportedOpResult(unsupportedFileReq);
                unsupportedFileHandler.setCommand("SelectCertificateFromFileBySubject");
                unsupportedFileHandler.setSession(session);
                unsupportedFileHandler.setRequest(pinRequest);
                return backend.execute(unsupportedFileHandler);

            case "SelectCertificateFromWindowsBySubject":
                UnsupportedSignRequest unsupportedWinReq = 
                    backend.createCommand(rawCommand, UnsupportedSignRequest.class);
                unsupportedWinReq.setSession(session);
                unsupportedWinReq.setRequest(pinRequest);
                DastineCommand unsupportedWinHandler = new UnsupportedSignResult(unsupportedWinReq);
                unsupportedWinHandler.setCommand("SelectCertificateFromWindowsBySubject");
                unsupportedWinHandler.setSession(session);
                unsupportedWinHandler.setRequest(pinRequest);
                return backend.execute(unsupportedWinHandler);

            // Sign and CmsSign are separate labels with separate request and handler types, so a
            // client that sends one name never reaches the other's handler.
            case "Sign":
                SignRequest signReq = 
                    backend.createCommand(rawCommand, SignRequest.class);
                signReq.setSession(session);
                signReq.setRequest(pinRequest);
                DastineCommand signHandler = new SignResult(signReq);
                signHandler.setCommand("Sign");
                signHandler.setSession(session);
                signHandler.setRequest(pinRequest);
                return backend.execute(signHandler);

            case "CmsSign":
                CmsSignRequest cmsSignReq = 
                    backend.createCommand(rawCommand, CmsSignRequest.class);
                cmsSignReq.setSession(session);
                cmsSignReq.setRequest(pinRequest);
                DastineCommand cmsSignHandler = new CmsSignResult(cmsSignReq);
                cmsSignHandler.setCommand("CmsSign");
                cmsSignHandler.setSession(session);
                cmsSignHandler.setRequest(pinRequest);
                return backend.execute(cmsSignHandler);

            case "CmsDecrypt":
                CipherError cipherReq = 
                    backend.createCommand(rawCommand, CipherError.class);
                cipherReq.setSession(session);
                cipherReq.setRequest(pinRequest);
                DastineCommand cipherHandler = new DecryptResult(cipherReq);
                cipherHandler.setCommand("CmsDecrypt");
                cipherHandler.setSession(session);
                cipherHandler.setRequest(pinRequest);
                return backend.execute(cipherHandler);

            // This long label is matched in full, character for character, like the others. The
            // same string appears again in setCommand, and the two must stay identical.
            case "GenerateKeyPairAndCertificateRequestOnSelectedCertificate":
                UnsupportedCertRequest certGenReq = 
                    backend.createCommand(rawCommand, UnsupportedCertRequest.class);
                certGenReq.setSession(session);
                certGenReq.setRequest(pinRequest);
                DastineCommand certGenHandler = new UnsupportedCertResult(certGenReq);
                certGenHandler.setCommand("GenerateKeyPairAndCertificateRequestOnSelectedCertificate");
                certGenHandler.setSession(session);
                certGenHandler.setRequest(pinRequest);
                return backend.execute(certGenHandler);

            case "ImportCertificateFromFileToToken":
                DataReadRequest importCertReq = 
                    backend.createCommand(rawCommand, DataReadRequest.class);
                importCertReq.setSession(session);
                importCertReq.setRequest(pinRequest);
                DastineCommand importCertHandler = new DataReadUnsupported(importCertReq);
                importCertHandler.setCommand("ImportCertificateFromFileToToken");
                importCertHandler.setSession(session);
                importCertHandler.setRequest(pinRequest);
                return backend.execute(importCertHandler);

            case "ImportIssuedCertificate":
                DocumentSignatureRequest importIssReq = 
                    backend.createCommand(rawCommand, DocumentSignatureRequest.class);
                importIssReq.setSession(session);
                importIssReq.setRequest(pinRequest);
                DastineCommand importIssHandler = new SignatureUnsupportedResult(importIssReq);
                importIssHandler.setCommand("ImportIssuedCertificate");
                importIssHandler.setSession(session);
                importIssHandler.setRequest(pinRequest);
                return backend.execute(importIssHandler);

            case "ImportIssuedCertificateOnSelectedCertificate":
                ImageUnsupportedRequest importIssOnSelReq = 
                    backend.createCommand(rawCommand, ImageUnsupportedRequest.class);
                importIssOnSelReq.setSession(session);
                importIssOnSelReq.setRequest(pinRequest);
                DastineCommand importIssOnSelHandler = new ImageUnsupportedResult(importIssOnSelReq);
                importIssOnSelHandler.setCommand("ImportIssuedCertificateOnSelectedCertificate");
                importIssOnSelHandler.setSession(session);
                importIssOnSelHandler.setRequest(pinRequest);
                return backend.execute(importIssOnSelHandler);

            case "SetIDinCardIndexForIssuance":
                PinChangeRequest setIndexReq = 
                    backend.createCommand(rawCommand, PinChangeRequest.class);
                setIndexReq.setSession(session);
                setIndexReq.setRequest(pinRequest);
                DastineCommand setIndexHandler = new UnsupportedCommand(setIndexReq);
                setIndexHandler.setCommand("SetIDinCardIndexForIssuance");
                setIndexHandler.setSession(session);
                setIndexHandler.setRequest(pinRequest);
                return backend.execute(setIndexHandler);

            case "Reset":
                ResetRequest resetReq = 
                    backend.createCommand(rawCommand, ResetRequest.class);
                resetReq.setSession(session);
                resetReq.setRequest(pinRequest);
                DastineCommand resetHandler = new ResetResult(resetReq);
                resetHandler.setCommand("Reset");
                resetHandler.setSession(session);
                resetHandler.setRequest(pinRequest);
                return backend.execute(resetHandler);

            case "SetIDinCard":
                UnsupportedPinRequest setIdReq = 
                    backend.createCommand(rawCommand, UnsupportedPinRequest.class);
                setIdReq.setSession(session);
                setIdReq.setRequest(pinRequest);
                DastineCommand setIdHandler = new UnsupportedPinResult(setIdReq);
                setIdHandler.setCommand("SetIDinCard");
                setIdHandler.setSession(session);
                setIdHandler.setRequest(pinRequest);
                return backend.execute(setIdHandler);

            case "ReadPrintedData":
                PrintedInfoRequest printedReq = 
                    backend.createCommand(rawCommand, PrintedInfoRequest.class);
                printedReq.setSession(session);
                printedReq.setRequest(pinRequest);
                DastineCommand printedHandler = new PrintedInfoResult(printedReq);
                printedHandler.setCommand("ReadPrintedData");
                printedHandler.setSession(session);
                printedHandler.setRequest(pinRequest);
                return backend.execute(printedHandler);

            case "ReadExtendedPrintedData":
                ExtendedPrintedDataRequest extPrintedReq = 
                    backend.createCommand(rawCommand, ExtendedPrintedDataRequest.class);
                extPrintedReq.setSession(session);
                extPrintedReq.setRequest(pinRequest);
                DastineCommand extPrintedHandler = new ExtendedPrintedDataResult(extPrintedReq);
                extPrintedHandler.setCommand("ReadExtendedPrintedData");
                extPrintedHandler.setSession(session);
                extPrintedHandler.setRequest(pinRequest);
                return backend.execute(extPrintedHandler);

            case "ReadValidationData":
                ValidationDataRequest valDataReq = 
                    backend.createCommand(rawCommand, ValidationDataRequest.class);
                valDataReq.setSession(session);
                valDataReq.setRequest(pinRequest);
                DastineCommand valDataHandler = new ValidationDataResult(valDataReq);
                valDataHandler.setCommand("ReadValidationData");
                valDataHandler.setSession(session);
                valDataHandler.setRequest(pinRequest);
                return backend.execute(valDataHandler);

            case "ReadSerialNumber":
                CardSerialRequest serialReq = 
                    backend.createCommand(rawCommand, CardSerialRequest.class);
                serialReq.setSession(session);
                serialReq.setRequest(pinRequest);
                DastineCommand serialHandler = new CardSerialResult(serialReq);
                serialHandler.setCommand("ReadSerialNumber");
                serialHandler.setSession(session);
                serialHandler.setRequest(pinRequest);
                return backend.execute(serialHandler);

            case "ReadCustomField":
                CustomFieldRequest customFieldReq = 
                    backend.createCommand(rawCommand, CustomFieldRequest.class);
                customFieldReq.setSession(session);
                customFieldReq.setRequest(pinRequest);
                DastineCommand customFieldHandler = new CustomFieldReadResult(customFieldReq);
                customFieldHandler.setCommand("ReadCustomField");
                customFieldHandler.setSession(session);
                customFieldHandler.setRequest(pinRequest);
                return backend.execute(customFieldHandler);

            // The ByUI variants for token, file and Windows each have their own case, distinct
            // from the BySubject cases above; which handler runs depends only on the exact name
            // sent.
            case "SelectCertificateFromTokenByUI":
                CertificateChooseTokenRequest chooseTokenReq = 
                    backend.createCommand(rawCommand, CertificateChooseTokenRequest.class);
                chooseTokenReq.setSession(session);
                chooseTokenReq.setRequest(pinRequest);
                DastineCommand chooseTokenHandler = new CertificateChooseTokenResult(chooseTokenReq);
                chooseTokenHandler.setCommand("SelectCertificateFromTokenByUI");
                chooseTokenHandler.setSession(session);
                chooseTokenHandler.setRequest(pinRequest);
                return backend.execute(chooseTokenHandler);

            case "SelectCertificateFromFileByUI":
                GenericError genericReq = 
                    backend.createCommand(rawCommand, GenericError.class);
                genericReq.setSession(session);
                genericReq.setRequest(pinRequest);
                DastineCommand genericHandler = new UnsupportedKeyOpResult(genericReq);
                genericHandler.setCommand("SelectCertificateFromFileByUI");
                genericHandler.setSession(session);
                genericHandler.setRequest(pinRequest);
                return backend.execute(genericHandler);

            case "SelectCertificateFromWindowsByUI":
                CertificateChooseWindowsRequest chooseWinReq = 
                    backend.createCommand(rawCommand, CertificateChooseWindowsRequest.class);
                chooseWinReq.setSession(session);
                chooseWinReq.setRequest(pinRequest);
                DastineCommand chooseWinHandler = new CertificateChooseWindowsResult(chooseWinReq);
                chooseWinHandler.setCommand("SelectCertificateFromWindowsByUI");
                chooseWinHandler.setSession(session);
                chooseWinHandler.setRequest(pinRequest);
                return backend.execute(chooseWinHandler);

            case "ReadSignatureImage":
                SignatureImageRequest sigImageReq = 
                    backend.createCommand(rawCommand, SignatureImageRequest.class);
                sigImageReq.setSession(session);
                sigImageReq.setRequest(pinRequest);
                DastineCommand sigImageHandler = new SignatureImageResult(sigImageReq);
                sigImageHandler.setCommand("ReadSignatureImage");
                sigImageHandler.setSession(session);
                sigImageHandler.setRequest(pinRequest);
                return backend.execute(sigImageHandler);

            case "ReadFaceImage":
                FaceImageRequest faceImgReq = 
                    backend.createCommand(rawCommand, FaceImageRequest.class);
                faceImgReq.setSession(session);
                faceImgReq.setRequest(pinRequest);
                DastineCommand faceImgHandler = new FaceImageResult(faceImgReq);
                faceImgHandler.setCommand("ReadFaceImage");
                faceImgHandler.setSession(session);
                faceImgHandler.setRequest(pinRequest);
                return backend.execute(faceImgHandler);

            case "ReadFingerprintImage":
                FingerprintImageRequest fpImgReq = 
                    backend.createCommand(rawCommand, FingerprintImageRequest.class);
                fpImgReq.setSession(session);
                fpImgReq.setRequest(pinRequest);
                DastineCommand fpImgHandler = new FingerprintImageResult(fpImgReq);
                fpImgHandler.setCommand("ReadFingerprintImage");
                fpImgHandler.setSession(session);
                fpImgHandler.setRequest(pinRequest);
                return backend.execute(fpImgHandler);

            case "SetTokenInsertEvent":
                PermissionEventRequest setInsertReq = 
                    backend.createCommand(rawCommand, PermissionEventRequest.class);
                setInsertReq.setSession(session);
                setInsertReq.setRequest(pinRequest);
                DastineCommand setInsertHandler = new PermissionEventResult(setInsertReq);
                setInsertHandler.setCommand("SetTokenInsertEvent");
                setInsertHandler.setSession(session);
                setInsertHandler.setRequest(pinRequest);
                return backend.execute(setInsertHandler);

            // Insert and remove events are separate names with their own request and handler
            // types. Each call routes and executes exactly one of them.
            case "SetTokenRemoveEvent":
                DastineSlotCommand setRemoveReq = 
                    backend.createCommand(rawCommand, DastineSlotCommand.class);
                setRemoveReq.setSession(session);
                setRemoveReq.setRequest(pinRequest);
                DastineCommand setRemoveHandler = new RemoveEventResult(setRemoveReq);
                setRemoveHandler.setCommand("SetTokenRemoveEvent");
                setRemoveHandler.setSession(session);
                setRemoveHandler.setRequest(pinRequest);
                return backend.execute(setRemoveHandler);

            case "CheckToken":
                UnsupportedError checkTokenReq = 
                    backend.createCommand(rawCommand, UnsupportedError.class);
                checkTokenReq.setSession(session);
                checkTokenReq.setRequest(pinRequest);
                DastineCommand checkTokenHandler = new UnsupportedOperationError(checkTokenReq);
                checkTokenHandler.setCommand("CheckToken");
                checkTokenHandler.setSession(session);
                checkTokenHandler.setRequest(pinRequest);
                return backend.execute(checkTokenHandler);

            case "ReadIDinCardsSerialNumber":
                ReservedRequestM idCardSerialReq = 
                    backend.createCommand(rawCommand, ReservedRequestM.class);
                idCardSerialReq.setSession(session);
                idCardSerialReq.setRequest(pinRequest);
                DastineCommand idCardSerialHandler = new NotSupportedResultError(idCardSerialReq);
                idCardSerialHandler.setCommand("ReadIDinCardsSerialNumber");
                idCardSerialHandler.setSession(session);
                idCardSerialHandler.setRequest(pinRequest);
                return backend.execute(idCardSerialHandler);

            case "CheckResult":
                TimeoutError checkResultReq = 
                    backend.createCommand(rawCommand, TimeoutError.class);
                checkResultReq.setSession(session);
                checkResultReq.setRequest(pinRequest);
                DastineCommand checkResultHandler = new TimeoutErrorWrapper(checkResultReq);
                checkResultHandler.setCommand("CheckResult");
                checkResultHandler.setSession(session);
                checkResultHandler.setRequest(pinRequest);
                return backend.execute(checkResultHandler);

            // Base64ToUnicode and UnicodeToBase64 are routed like every other command. They depend
            // on the same backend and the same invalid-config check, even though neither name
            // refers to the token.
            case "Base64ToUnicode":
                DeviceError base64Req = 
                    backend.createCommand(rawCommand, DeviceError.class);
                base64Req.setSession(session);
                base64Req.setRequest(pinRequest);
                DastineCommand base64Handler = new DeviceErrorWrapper(base64Req);
                base64Handler.setCommand("Base64ToUnicode");
                base64Handler.setSession(session);
                base64Handler.setRequest(pinRequest);
                return backend.execute(base64Handler);

            case "UnicodeToBase64":
                DastineTokenCommand unicodeReq = 
                    backend.createCommand(rawCommand, DastineTokenCommand.class);
                unicodeReq.setSession(session);
                unicodeReq.setRequest(pinRequest);
                DastineCommand unicodeHandler = new NoOpResult(unicodeReq);
                unicodeHandler.setCommand("UnicodeToBase64");
                unicodeHandler.setSession(session);
                unicodeHandler.setRequest(pinRequest);
                return backend.execute(unicodeHandler);

            // Last named case. A new command is added as another case above default, with its
            // label repeated in setCommand.
            case "UnblockPIN":
                UnblockPinRequest unblockReq = 
                    backend.createCommand(rawCommand, UnblockPinRequest.class);
                unblockReq.setSession(session);
                unblockReq.setRequest(pinRequest);
                DastineCommand unblockHandler = new UnblockPinActivityResult(unblockReq);
                unblockHandler.setCommand("UnblockPIN");
                unblockHandler.setSession(session);
                unblockHandler.setRequest(pinRequest);
                return backend.execute(unblockHandler);

            // Any name without a case, including a number read as text, is still sent to the
            // backend as a not-supported command built from that name. Nothing is thrown here, so
            // the caller gets whatever execute returns for it.
            default:
                return backend.execute(DastineCommand.forNotSupported(commandName));
        }
    }

    /**
     * Returns null until getOrCreate has run at least once, so code that may run first should call
     * getOrCreate instead. It takes the same lock as getOrCreate, so a reader sees either null or
     * the fully assigned instance.
     */
    public static TokenCommandRouter getInstance() {
        synchronized (TokenCommandRouter.class) {
            return instance;
        }
    }

    /**
     * Indirection that executeAsync's callable calls. It adds no handling of its own, so whatever
     * dispatch returns or throws passes straight through.
     */
    private String executeCommand(String rawCommand,
                                  PinSession session,
                                  PinRequest pinRequest) {
        return dispatch(rawCommand, session, pinRequest);
    }

    /**
     * Creates the router on the first call only. For example, getOrCreate(a) followed by
     * getOrCreate(b) returns the same router both times, still holding a, and b is discarded.
     */
    public static TokenCommandRouter getOrCreate(TokenBackend backend) {
        // Holding the class lock across both the null check and the assignment keeps two racing
        // first calls from each building a router.
        synchronized (TokenCommandRouter.class) {
            if (instance == null) {
                instance = new TokenCommandRouter(backend);
            }
            // Returned inside the lock, so every caller gets the instance stored by whichever call
            // won the race to create it.
            return instance;
        }
    }

    /**
     * Wraps the whole dispatch, including parsing and the validity check, in a Single. The
     * arguments are captured by the lambda, so the objects passed here are the ones the handler
     * sees when the callable runs.
     */
    public Single<String> executeAsync(String rawCommand,
                                         PinSession session,
                                         PinRequest pinRequest) {
        // Work is subscribed on the scheduler from Schedulers.io(), and the result is observed
        // on AndroidSchedulers.mainThread(). The subscribeOn and observeOn order decides where each
        // side runs. Parsing errors and backend errors surface through the Single, not to the
        // caller of executeAsync.
        return Single.fromCallable(() -> executeCommand(rawCommand, session, pinRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
