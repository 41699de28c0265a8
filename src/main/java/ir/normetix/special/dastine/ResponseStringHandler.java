package ir.normetix.special.dastine;

import com.android.volley.Response;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.security.CipherLock;

class ResponseStringHandler implements Response.Listener {
    private static char[] table = {};
    private static char gridSize = '\u0004';

    final mkeyoneActivity activity;

    ResponseStringHandler(mkeyoneActivity activityAccessLvl1) {
        activity = activityAccessLvl1;
    }

    public void handleText(String text) {
        decode(new char[]{},
                (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 95), KeyEvent.keyCodeFromString("") + 16)
                .intern();
    }

    @Override
    public void onResponse(Object response) {

        handleText((String) response);
    }

    // Decodes an obfuscated string constant using a pairwise grid substitution.
    private static String decode(char[] data, byte shift, int length) {
        String result;
        synchronized (CipherLock.lock) {
            char[] grid = table;
            char size = gridSize;
            char[] chars = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                chars[pairedLength] = (char) (data[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                CipherLock.index = 0;
                while (CipherLock.index < pairedLength) {
                    CipherLock.first = data[CipherLock.index];
                    CipherLock.second = data[CipherLock.index + 1];
                    if (CipherLock.first == CipherLock.second) {
                        chars[CipherLock.index] = (char) (CipherLock.first - shift);
                        chars[CipherLock.index + 1] = (char) (CipherLock.second - shift);
                    } else {
                        CipherLock.firstRow = CipherLock.first / size;
                        CipherLock.firstCol = CipherLock.first % size;
                        CipherLock.secondRow = CipherLock.second / size;
                        CipherLock.secondCol = CipherLock.second % size;
                        if (CipherLock.firstCol == CipherLock.secondCol) {
                            CipherLock.firstRow = (CipherLock.firstRow + size - 1) % size;
                            CipherLock.secondRow = (CipherLock.secondRow + size - 1) % size;
                            chars[CipherLock.index] = grid[CipherLock.firstRow * size + CipherLock.firstCol];
                            chars[CipherLock.index + 1] = grid[CipherLock.secondRow * size + CipherLock.secondCol];
                        } else if (CipherLock.firstRow == CipherLock.secondRow) {
                            CipherLock.firstCol = (CipherLock.firstCol + size - 1) % size;
                            CipherLock.secondCol = (CipherLock.secondCol + size - 1) % size;
                            chars[CipherLock.index] = grid[CipherLock.firstRow * size + CipherLock.firstCol];
                            chars[CipherLock.index + 1] = grid[CipherLock.secondRow * size + CipherLock.secondCol];
                        } else {
                            chars[CipherLock.index] = grid[CipherLock.firstRow * size + CipherLock.secondCol];
                            chars[CipherLock.index + 1] = grid[CipherLock.secondRow * size + CipherLock.firstCol];
                        }
                    }
                    CipherLock.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                chars[i] ^= 0x359a;
            }
            result = new String(chars);
        }
        return result;
    }

}
