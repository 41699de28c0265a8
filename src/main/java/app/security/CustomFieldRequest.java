package app.security;

public class CustomFieldRequest extends DastineCommand {
    /**
     * Names the custom field to read; an empty value yields E_READCUSTOMFIELD_FILE_NOT_FOUND.
     */
    @FieldName("index")
    String index;
}
