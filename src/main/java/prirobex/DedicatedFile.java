/*
 * Models a directory node in a file tree that keeps its child files in a growable array and
 * searches them recursively, either by file id or by the name stored in each directory's FCP
 * bytes. Children stay packed below currentNumChildren. addChildren grows the array from 10 to 20
 * and then to a cap of 30, and deleteChildren fills the gap with the last child, so child order is
 * not preserved. Lookups signal a miss by throwing TagNotFoundException, which findChildrenRec
 * raises undeclared through rethrow. The node also keeps a JSON-array string of variables that
 * setVariables prepends to and getVariable parses.
 */
package prirobex;

import java.io.Serializable;
import java.util.List;

import app.security.Base64Codec;
import app.security.BerTlvUtil;
import app.security.InvalidDataException;
import app.security.InvalidLengthException;
import app.security.JsonConverter;
import app.security.TagNotFoundException;
import app.security.TypeReference;

public class DedicatedFile
        extends File
        implements Serializable {

    private static final long serialVersionUID = 1234567L;

    public final static byte SPECIFY_EF = 1;
    public final static byte SPECIFY_DF = 2;
    public final static byte SPECIFY_ANY = 3;

    /**
     * Capacity starts at 10, doubles to 20, and the next doubling (40) is clamped to
     * CHILDREN_COUNT_MAX, so at most 30 children fit.
     */
    private static final short CHILDREN_COUNT_START = 10;
    private static final short CHILDREN_COUNT_MAX = 30;

    /**
     * Number of used slots in children; slots at or above this index are never read by the
     * lookups.
     */
    private byte currentNumChildren = 0;

    /**
     * Array pointers to the children
     */
    private File children[];

    private String futureVariables;

    public DedicatedFile(short fileID,
            byte[] fcp) {

        super(fileID, fcp);

        this.children = new File[CHILDREN_COUNT_START];
    }

    /**
     * Copies only as many references as the shorter array holds; every caller here passes a larger
     * dest, so all of src is copied.
     */
    private static void copyFileArrayRefs(File[] src,
            File[] dest) {
        short max =
                (short) ((src.length > dest.length)
                        ? dest.length
                        : src.length);
        for (short i = 0; i < max; i++) {
            dest[i] = src[i];
        }
    }

    public void addChildren(File child) throws InvalidDataException {
        // Growth trace: full at 10 gives 20; full at 20 gives 40, which exceeds 30, so the array
        // becomes 30; full at 30 gives 60, and with 30 children already stored it throws
        // InvalidDataException.
        if (this.currentNumChildren >= this.children.length) {
            File[] tempChildren = null;

            short expandedSize =
                    (short) (this.children.length * 2);
            if (expandedSize <= CHILDREN_COUNT_MAX) {
                tempChildren = new File[expandedSize];
                copyFileArrayRefs(this.children,
                        tempChildren);
            } else {
                if (this.currentNumChildren >= CHILDREN_COUNT_MAX) {
                    throw InvalidDataException.getInstance();
                } else {
                    tempChildren = new File[CHILDREN_COUNT_MAX];
                    copyFileArrayRefs(this.children,
                            tempChildren);
                }
            }
            this.children = tempChildren;
        }

        // Post-increment stores the child in the first free slot and then counts it.
        this.children[this.currentNumChildren++] = child;
    }

    @Override
    void clearContents() {
        for (short i = 0;
                i < this.currentNumChildren;
                i++) {
            // Clears each child's contents, recursing into subdirectories, before dropping the
            // reference.
            this.children[i].clearContents();
            this.children[i] = null;
        }
    }

    public void deleteChildren(short fileID) throws TagNotFoundException {
        short occur = -1;
        // Linear scan that stops at the first child with a matching id; a missing id throws
        // TagNotFoundException.
        for (short i = 0;
                i < this.currentNumChildren;
                i++) {
            if (fileID
                    == this.children[i].getFileID()) {
                occur = i;
                break;
            }
        }

        if (occur == -1) {
            throw TagNotFoundException.getInstance();
        }

        // After the count drops, the last child moves into the hole to keep the array packed; for
        // example, removing A from [A,B,C] leaves [C,B] as the used slots.
        this.children[occur] = null;
        this.currentNumChildren--;

        // When the removed child was the last one there is nothing to move.
        if (occur < this.currentNumChildren) {
            this.children[occur] =
                    this.children[this.currentNumChildren];
        }
    }

    /**
     * Recursively find the children file with the specified fileID within the
     * current directory
     */
    public File findChildrenRec(short fileID,
            byte fileType) {
        File file = null;

        // Searches depth-first in child order and returns the first match, descending into a
        // subdirectory only when that subdirectory's own id does not match.
        for (short i = 0;
                i < this.currentNumChildren;
                i++) {
            if (this.children[i].getFileID() == fileID) {
                // SPECIFY_ANY accepts any child type, and SPECIFY_EF and SPECIFY_DF each accept
                // only their own kind.
                if ((fileType == SPECIFY_EF)
                        && (this.children[i]
                        instanceof
                        ElementaryFile)) {
                    file = this.children[i];
                    break;
                } else if ((fileType == SPECIFY_DF)
                        && (this.children[i]
                        instanceof
                        DedicatedFile)) {
                    file = this.children[i];
                    break;
                } else if ((fileType == SPECIFY_ANY)) {
                    file = this.children[i];
                    break;
                } else {
                    // A matching id with the wrong type, or an unknown fileType value, throws at
                    // once without searching the remaining children.
                    throw rethrow(TagNotFoundException.getInstance());
                }
            } else if (this.children[i] instanceof DedicatedFile) {
                // A miss in one subtree surfaces as TagNotFoundException and moves the scan to the
                // next child; any other throwable propagates.
                try {
                    file = ((DedicatedFile) this.children[i]).findChildrenRec(
                            fileID, fileType);
                    break;
                } catch (Throwable t) {
                    // the recursive call throws TagNotFoundException undeclared; only that one moves on
                    if (!(t instanceof TagNotFoundException)) {
                        throw rethrow(t);
                    }
                }
            }
        }

        // Reached with null only when no child or subtree matched.
        if (file
                == null)
            throw rethrow(TagNotFoundException.getInstance());
        return file;
    }

    /**
     * Recursively find the dedicated file with the given name (AID)
     *
     * @param appAID contains the name (AID) to check for
     * @param AIDOff is the offset in appAID from which the name is
     * stored
     * @param AIDLen is the length of this name.
     */
    public DedicatedFile findDedicatedFileByNameRec(byte[] appAID,
            short AIDOff,
            short AIDLen)
            throws TagNotFoundException {
        DedicatedFile result = null;

        checkApplication:
        for (short i = 0;
                i < this.currentNumChildren;
                i++) {
            // Only directory children are considered; each child's own name is tested before its
            // subtree, and the first match in depth-first order wins.
            if (this.children[i] instanceof DedicatedFile) {
                if (((DedicatedFile) this.children[i]).isName(appAID,
                        AIDOff,
                        AIDLen)) {
                    result = ((DedicatedFile) this.children[i]);
                    break checkApplication;
                } else {
                    try {
                        result = ((DedicatedFile) this.children[i]).findDedicatedFileByNameRec(
                                appAID, AIDOff, AIDLen);
                        break checkApplication;
                    } catch (TagNotFoundException t) {
                        ;
                    }
                }
            }
        }

        if (result
                == null)
            throw TagNotFoundException.getInstance();
        return result;
    }

    public File[] getAllFiles() {
        // Returns the backing array itself, whose length is the capacity, so slots beyond the
        // child count can be null.
        return this.children;
    }

    @Override
    public String getFutureVariables() {
        return this.futureVariables;
    }

    @Override
    public FutureVariable getVariable(String varName) {
        // Parses the stored string as a list and returns the first entry whose name matches; any
        // exception, including one from parsing, is swallowed, so a failure and an absent name
        // both return null.
        try {
            JsonConverter converter = new JsonConverter();
            List<FutureVariable> futures = (List<FutureVariable>) converter.fromJson(this.futureVariables,
                    new TypeReference<List<FutureVariable>>() {
                    }.getType());
            for (FutureVariable f : futures) {
                if (f.name.equals(varName)) {
                    return f;
                }
            }
        } catch (Exception e) {

        }

        return null;
    }

    public boolean isName(byte[] appAID, short AIDOff, short AIDLen) {
        boolean isName = false;
        try {
            // 0x84: tag of the DF name (AID) inside the FCP
            short nameTagIndex = BerTlvUtil.findTag(
                    this.fcp, (short) 2, (short) this.fcp[1],
                    (byte) 0x84);

            // The length byte or bytes follow the 0x84 tag directly.
            short appNameLen = BerTlvUtil.decodeLength(
                    this.fcp, (short) (nameTagIndex + 1));
            if (AIDLen != appNameLen) {
                return false;
            }
            // The name value starts after the tag byte and the length field; with a one-byte
            // length field and the tag at index 4, for example, it starts at 6.
            short appNameIndex = (short) (nameTagIndex
                    + BerTlvUtil.getLengthEncodedSize(AIDLen)
                    + 1);
            if (Base64Codec.arrayCompare(appAID, AIDOff,
                    this.fcp, appNameIndex,
                    AIDLen) == 0) {
                isName = true;
            }
        } catch (InvalidLengthException i) {
        } catch (Throwable t) {
            // findTag throws TagNotFoundException undeclared
            if (!(t instanceof TagNotFoundException)) {
                throw rethrow(t);
            }
        }
        return isName;
    }

    @Override
    public void setFutureVariables(String variables) {
        this.futureVariables = variables;
    }

    @Override
    public void setVariables(String varName, String varType, String varValue) {
        // Builds one object with single-quoted strings, escaping its values through
        // ElementaryFile.escapeJson.
        String str = "{ 'name' : '" + ElementaryFile.escapeJson(varName) + "','type': '" + ElementaryFile.escapeJson(varType)
                + "','value' : '" + ElementaryFile.escapeJson(varValue) + "'}";

        if (this.futureVariables == null) {
            this.futureVariables = "[]";
        }

        // The new entry goes right after the first character, so the newest variable comes first.
        String placeholder_before = this.futureVariables.substring(0, 1);
        String placeholder_after = this.futureVariables.substring(1, this.futureVariables.length());

        // Trace: null becomes "[]", length 2, so the result is "[{...}]" with no comma; the next
        // call sees a longer string and yields "[{new}, {old}]".
        if (this.futureVariables.length() > 4) {
            this.futureVariables = placeholder_before + str + ", " + placeholder_after;
        } else {
            this.futureVariables = placeholder_before + str + placeholder_after;
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception reach the caller unchanged, and the
        // RuntimeException return type lets call sites write throw rethrow(...).
        throw (T) thrown;
    }
}
