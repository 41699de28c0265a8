package app.security;

public class CmsSignRequest extends DastineCommand {
    /**
     * CmsSignResult passes these fields to cmsSign together with the status.
     */
    @FieldName("data")
    String data;

    @FieldName("attach")
    boolean attach;

    @FieldName("hash")
    String hash;
}
