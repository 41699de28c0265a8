package prirobex;

import java.util.List;

import app.security.BerTlvUtil;
import app.security.InvalidDataException;
import app.security.JsonMapper;
import app.security.TagNotFoundException;
import app.security.TypeReference;

/**
 * Holds up to 30 TLV records keyed by tag, in no fixed order.
 */
public class BerTlvFile extends ElementaryFile {
    private static final long serialVersionUID = 7953912279297289766L;

    /**
     * Capacity grows 10 to 20 to 30 and never beyond that.
     */
    private static final short ELEMENT_COUNT_START = 10;
    private static final short ELEMENT_COUNT_MAX = 30;
    private String futureVariables;
    private byte currentNumChildren;
    private Record[] children;

    public BerTlvFile(short tag, byte[] sfi) {
        super(tag, sfi);
        children = new Record[ELEMENT_COUNT_START];
        currentNumChildren = 0;
    }

    private static void copyFileArrayRefs(Record[] from, Record[] to) {
        short size = (short) (from.length > to.length ? to.length : from.length);
        for (short i = 0; i < size; i++) {
            to[i] = from[i];
        }
    }

    public Record addChildren(byte[] buffer, short tStart, short tLen, short vLen) throws InvalidDataException {
        // Copies at most tLen bytes, the size of the new record buffer.
        short vl = vLen > tLen ? tLen : vLen;

        for (short i = 0; i < currentNumChildren; i++) {
            byte[] child = this.children[i].GetData();
            if (BerTlvUtil.matchesTag(buffer, tStart, (short) (tStart + vLen), child)) {
                // we have a child with the same tag. If the length is different
                short chLen = BerTlvUtil.peekValueLength(child, (short) 0, (short) child.length);
                short thisLen = BerTlvUtil.peekValueLength(buffer, tStart, (short) (tStart + vLen));
                // Same tag and both value lengths zero: a zero-length write removes the stored
                // record and returns null.
                if (chLen == 0 && thisLen == 0) {
                    deleteChildren(i);
                    return null;
                } else if (chLen == thisLen) {
                    // just update it
                    System.arraycopy(buffer, tStart, child, 0, vl);
                    return children[i];
                } else {
                    // remove and recreate
                    byte[] newChild = new byte[tLen];
                    Record theNew = new Record(newChild);
                    System.arraycopy(buffer, tStart, newChild, 0, vl);
                    // Deleting first frees a slot, so appending the replacement never needs the
                    // array to grow. The record's position changes.
                    deleteChildren(i);
                    children[currentNumChildren++] = theNew;
                    return theNew;
                }

            }
        }

        // Is the array full? If so, then increase size first, but in a rational way.
        if (currentNumChildren >= children.length) {
            Record[] temp = null;
            // Example: 10 doubles to 20. Then 40 would pass the cap of 30, so the next step is 30.
            // Once 30 records exist, a new tag throws.
            if ((short) (children.length * 2) <= ELEMENT_COUNT_MAX) {
                temp = new Record[(short) (children.length * 2)];
                copyFileArrayRefs(children, temp);
            } else if (currentNumChildren < ELEMENT_COUNT_MAX) {
                temp = new Record[ELEMENT_COUNT_MAX];
                copyFileArrayRefs(children, temp);
            } else {
                throw InvalidDataException.getInstance();
            }
            children = temp;
        }

        byte[] newChild = new byte[tLen];

        System.arraycopy(buffer, tStart, newChild, 0, vl);
        children[currentNumChildren++] = new Record(newChild);

        return children[(short) (currentNumChildren - 1)];
    }

    @Override
    void clearContents() {
        for (short i = 0; i < currentNumChildren; i++) {
            children[i].clearContents();
            children[i] = null;
        }
        currentNumChildren = 0;
    }

    /**
     * Swap-remove: the last record moves into the freed slot, so record order is not kept.
     */
    protected void deleteChildren(short iChild) {
        children[iChild].clearContents();
        children[iChild] = null;
        currentNumChildren--;
        if (iChild < currentNumChildren) {
            // we're going to have an internal hole, fill it up (move last element's ref)
            children[iChild] = children[currentNumChildren];
        }

    }

    /**
     * Returns the backing array itself, not a copy. Its length is the capacity, so entries at or
     * past the child count are not live records.
     */
    public Record[] getAllData() {
        return children;
    }

    public Record getData(byte[] buffer, short tStart, short tLen) throws TagNotFoundException {
        for (short i = 0; i < currentNumChildren; i++) {
            byte[] data = children[i].GetData();
            if (BerTlvUtil.matchesTag(buffer, tStart, (short) (tStart + tLen), data)) {
                return children[i];
            }
        }
        // Thrown when no stored record matches the tag.
        throw TagNotFoundException.getInstance();
    }

    @Override
    public FutureVariable getVariable(String name) {
        // Returns null when no entry has the name or when parsing fails. The first match wins,
        // which is the newest entry for that name because setVariables prepends.
        FutureVariable object = null;
        try {
            JsonMapper objectMapper = new JsonMapper();
            List<FutureVariable> variableList = objectMapper.fromJson(futureVariables, new TypeReference<List<FutureVariable>>() {
            }.getType());
            for (FutureVariable fv : variableList) {
                if (fv.name.equals(name))
                    return fv;
            }
        } catch (Exception e) {

        }
        return object;
    }

    @Override
    public void setVariables(String name, String type, String value) {
        String temp = "{ 'name' : '" + escapeJson(name) + "'," +
                "'type': '" + escapeJson(type) + "'," +
                "'value' : '" + escapeJson(value) + "'}";
        if (futureVariables == null) {
            futureVariables = "[]";
        }
        // Splits right after "[" so the new object goes to the front. Example: "[]" becomes
        // "[{...}]", and a second call gives "[{new}, {old}]".
        String b = futureVariables.substring(0, 1);
        String e = futureVariables.substring(1, futureVariables.length());
        // Any list holding an entry is longer than 4 characters, so this decides whether a
        // separating comma is needed.
        if (futureVariables.length() > 4)
            futureVariables = b + temp + ", " + e;
        else
            futureVariables = b + temp + e;
    }
}
