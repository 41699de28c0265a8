package app.security;

/**
 * State shared by the pair-table string decoders: the lock and the pair, rows and columns they step through.
 */
public final class CipherLock {
    public static final Object lock = new Object();
    public static int index;
    public static int pairIndex;
    public static char charA;
    public static char charB;
    public static char first;
    public static char second;
    public static char firstChar;
    public static char secondChar;
    public static char current;
    public static char next;
    public static int rowA;
    public static int rowB;
    public static int colA;
    public static int colB;
    public static int row1;
    public static int row2;
    public static int col1;
    public static int col2;
    public static int firstRow;
    public static int secondRow;
    public static int firstCol;
    public static int secondCol;
    public static int firstColumn;
    public static int secondColumn;

    private CipherLock() {
    }
}
