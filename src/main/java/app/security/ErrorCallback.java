/*
 * Handles a failed Volley request for a RequestFactory. It posts a message with what set to 5 and
 * an empty obj to that factory's handler. It also calls decodeChars, which builds a string from a
 * slice of charTable. The optional steps, in order, are bit-step expansion, left rotation,
 * reversal, and per-character subtraction. All of this runs under IntCipherState.lock because the
 * loop index is shared static state.
 */
package app.security;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.os.Message;

class ErrorCallback implements Response.ErrorListener {
    private static int counterA = 1;
    private static int counterB = 0;
    private static char[] charTable = {};
    final RequestFactory owner;

    ErrorCallback(RequestFactory requestFactory) {
        this.owner = requestFactory;
    }

    @Override
    public void onErrorResponse(VolleyError networkException) {
        // obtainMessage takes the Message from the handler's recycled pool; sendMessage queues it
        // for the handler's thread.
        Message obtainMessage = RequestFactory.getHandler(this.owner).obtainMessage();
        obtainMessage.what = 5;
        obtainMessage.obj = "";
        RequestFactory.getHandler(this.owner).sendMessage(obtainMessage);
        decodeChars(new int[]{}, true, null).intern();
        networkException.getMessage();
        int i = counterB + 101;
        counterA = i % 128;
        int i1 = i % 2;
    }

    /**
     * argsTable carries offset, length, subtraction amount and rotation count in slots 0 to 3;
     * offset + length must fit inside charTable.
     */
    private static String decodeChars(int[] argsTable, boolean shouldReverse, byte[] operationTable) {
        String s;
        synchronized (IntCipherState.lock) {
            // Extract parameters from the table
            int offset = argsTable[0];
            int length = argsTable[1];
            int offsetExtra = argsTable[2];
            int operationCode = argsTable[3];

            // Copy a slice of the character table
            char[] decryptedChars = new char[length];
            System.arraycopy(charTable, offset, decryptedChars, 0, length);

            // Apply operations based on operationTable
            if (operationTable != null) {
                char[] intermediate = new char[length];
                IntCipherState.index = 0;
                char lastValue = 0;
                while (IntCipherState.index < length) {
                    if (operationTable[IntCipherState.index] == 1) {
                        // Each output is twice the input, plus 1 where the flag is 1, minus the
                        // previous output; for example, input 5 with flag 1 after 3 gives 10 + 1 -
                        // 3 = 8.
                        intermediate[IntCipherState.index] = (char) ((decryptedChars[IntCipherState.index] << 1) + 1 - lastValue);
                    } else {
                        intermediate[IntCipherState.index] = (char) ((decryptedChars[IntCipherState.index] << 1) - lastValue);
                    }
                    lastValue = intermediate[IntCipherState.index];
                    IntCipherState.index++;
                }
                decryptedChars = intermediate;
            }

            // Apply rotation based on operationCode
            if (operationCode > 0) {
                char[] rotated = new char[length];
                System.arraycopy(decryptedChars, 0, rotated, 0, length);
                // Rotates left by operationCode: with length 5 and operationCode 2, abcde becomes
                // cdeab. operationCode above length would make arraycopy throw.
                System.arraycopy(rotated, 0, decryptedChars, length - operationCode, operationCode);
                System.arraycopy(rotated, operationCode, decryptedChars, 0, length - operationCode);
            }

            // Reverse the string if needed
            if (shouldReverse) {
                char[] reversed = new char[length];
                IntCipherState.index = 0;
                while (IntCipherState.index < length) {
                    // Mirrors the array: with length 4, index 0 takes element 3 and index 3 takes
                    // element 0.
                    reversed[IntCipherState.index] = decryptedChars[length - IntCipherState.index - 1];
                    IntCipherState.index++;
                }
                decryptedChars = reversed;
            }

            // Apply offset to each character
            if (offsetExtra > 0) {
                IntCipherState.index = 0;
                while (IntCipherState.index < length) {
                    // The subtraction wraps inside the 16-bit char range, so a char 0 minus 1
                    // becomes 0xFFFF.
                    decryptedChars[IntCipherState.index] = (char) (decryptedChars[IntCipherState.index] - argsTable[2]);
                    IntCipherState.index++;
                }
            }

            // Convert to String
            s = new String(decryptedChars);
        }
        return s;
    }
}
