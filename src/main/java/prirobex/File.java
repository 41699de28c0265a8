package prirobex;

import java.io.Serializable;

/**
 * A file of the card's file system: its id, its file control parameters and its list of variables.
 */
public abstract class File implements Serializable {

    private static final long serialVersionUID = 7953912279297289766L;

    private final short fileID;

    protected byte[] fcp;

    public File(short fileID, byte[] fcp) {
        this.fileID = fileID;
        this.fcp = fcp;
    }

    public short getFileID() {
        return fileID;
    }

    abstract void clearContents();

    public abstract String getFutureVariables();

    public abstract void setFutureVariables(String variables);

    public abstract FutureVariable getVariable(String varName);

    public abstract void setVariables(String varName, String varType, String varValue);
}
