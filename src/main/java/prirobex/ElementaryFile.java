package prirobex;

import java.io.Serializable;
import java.util.List;

import app.security.JsonConverter;
import app.security.TypeReference;

/**
 * Leaf file with a short file id and its own JSON list of variables.
 */
public abstract class ElementaryFile
        extends File
        implements Serializable {

    private static final long serialVersionUID = 7953912279297289766L;

    private byte shortFileID;

    private String futureVariables;

    public ElementaryFile(short fileID,
            byte fcp[]) {

        super(fileID, fcp);
        // The short id is the low 5 bits of fileID, so it is always 0 to 31. For example, 0x0123
        // gives 0x03.
        this.shortFileID = (byte) (fileID & 0x001F);
    }

    @Override
    public String getFutureVariables() {
        return this.futureVariables;
    }

    public byte getShortFileID() {
        return this.shortFileID;
    }
    
    @Override
    public FutureVariable getVariable(String varName) {
        try {
            FutureVariable returner = null;

            JsonConverter converter = new JsonConverter();
            List<FutureVariable> futures = (List<FutureVariable>) converter.fromJson(this.futureVariables,
                    new TypeReference<List<FutureVariable>>() {
                    }.getType());
            for (FutureVariable f : futures) {
                if (f.name.equals(varName)) {
                    returner = f;
                    break;
                }
            }

            return returner;
        } catch (Exception e) {

        }

        return null;
    }

    @Override
    public void setFutureVariables(String variables) {
        this.futureVariables = variables;
    }

    @Override
    public void setVariables(String varName, String varType, String varValue) {
        String str = "{ 'name' : '" + escapeJson(varName) + "','type': '" + escapeJson(varType) + "','value' : '"
                + escapeJson(varValue) + "'}";

        if (this.futureVariables == null) {
            this.futureVariables = "[]";
        }

        String placeholder_before = this.futureVariables.substring(0, 1);
        String placeholder_after = this.futureVariables.substring(1, this.futureVariables.length());

        if (this.futureVariables.length() > 4) {
            this.futureVariables = placeholder_before + str + ", " + placeholder_after;
        } else {
            this.futureVariables = placeholder_before + str + placeholder_after;
        }
    }

    // escapes backslashes and apostrophes so the text stays inside its single-quoted JSON string
    static String escapeJson(String s) {
        return s == null ? null : s.replace("\\", "\\\\").replace("'", "\\u0027");
    }

}
