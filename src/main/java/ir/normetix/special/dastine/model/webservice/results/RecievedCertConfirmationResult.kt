/*
 * Holds the outcome of a certificate confirmation web service call: a result flag, description,
 * message, error code and error message. Its toString puts a label from the companion's
 * decodeString before each field. decodeString reads an input array back to front, offsets each
 * element by reverseKey, looks it up in a shared char table and subtracts a key. It runs under the
 * ByteDecodeState lock because its loop counter and length are shared fields on that object.
 */
package ir.normetix.special.dastine.model.webservice.results

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.view.View
import android.view.ViewConfiguration
import app.security.ByteDecodeState

data class RecievedCertConfirmationResult(
    val ResultCode: Boolean,
    val Description: String?,
    val Message: String?,
    val ErrorCode: String?,
    val ErrorMessage: String?
) {
    /**
     * Every decodeString call here passes an empty byte array and a reverseKey computed at call
     * time from an Android framework call, then interns the result.
     */
    override fun toString(): String {
        return "${decodeString(
                null,
                null,
                byteArrayOf(),
                127 - View.combineMeasuredStates(0, 0)
            ).intern()}$ResultCode${decodeString(
                null,
                null,
                byteArrayOf(),
                ImageFormat.getBitsPerPixel(0) + 128
            ).intern()}$Description${decodeString(
                null,
                null,
                byteArrayOf(),
                127 - Color.blue(0)
            ).intern()}$Message${decodeString(
                null,
                null,
                byteArrayOf(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 127
            ).intern()}$ErrorCode${decodeString(
                null,
                null,
                byteArrayOf(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127
            ).intern()}$ErrorMessage${decodeString(
                null,
                null,
                byteArrayOf(),
                AndroidCharacter.getMirror('0').code + 79
            ).intern()}"
    }

    companion object{
        // Rebuilds a string by reading the given indices back to front, shifting each by
        // reverseKey, looking it up in array and subtracting byteArrayKey.
        private fun decodeString(intArray : IntArray?,charArray: CharArray?, byteArray: ByteArray,reverseKey: Int): String{
            // charArrayLength and decodeIndex live in the shared ByteDecodeState object, so
            // without this lock two concurrent decodes would overwrite each other's loop state.
            synchronized(ByteDecodeState.lock) {
                val table = array
                val key = byteArrayKey

                // The byte path is checked first. With both flags true, as they start, it is the
                // only path that runs, and the null char and int arrays are never touched.
                if (isUseByteBuffer) {
                    ByteDecodeState.charArrayLength = byteArray.size

                    val decodedCharArray =
                        CharArray(ByteDecodeState.charArrayLength)

                    ByteDecodeState.decodeIndex = 0

                    while (ByteDecodeState.decodeIndex < ByteDecodeState.charArrayLength) {
                        // The signed byte plus reverseKey is the table index, and an index outside
                        // the table throws. With a length of 3, index 0 reads byteArray[2] and
                        // index 2 reads byteArray[0].
                        decodedCharArray[ByteDecodeState.decodeIndex] =
                            (table[byteArray[ByteDecodeState.charArrayLength - 1 - ByteDecodeState.decodeIndex] + reverseKey].code - key).toChar()
                        ByteDecodeState.decodeIndex += 1
                    }

                    return String(
                        decodedCharArray
                    )
                }

                if (isUseCharBuffer) {
                    // The char path needs a non-null charArray and throws a NullPointerException
                    // otherwise.
                    ByteDecodeState.charArrayLength = charArray!!.size

                    val decodedCharArray =
                        CharArray(ByteDecodeState.charArrayLength)

                    ByteDecodeState.decodeIndex = 0

                    while (ByteDecodeState.decodeIndex < ByteDecodeState.charArrayLength) {
                        decodedCharArray[ByteDecodeState.decodeIndex] =
                            (table[charArray[ByteDecodeState.charArrayLength - 1 - ByteDecodeState.decodeIndex].code - reverseKey].code - key).toChar()
                        ByteDecodeState.decodeIndex += 1
                    }

                    return String(
                        decodedCharArray
                    )
                }

                // The int path is the fallback when both flags are false, and it requires a
                // non-null intArray.
                ByteDecodeState.charArrayLength = intArray!!.size

                val decodedCharArray =
                    CharArray(ByteDecodeState.charArrayLength)

                ByteDecodeState.decodeIndex = 0

                while (ByteDecodeState.decodeIndex < ByteDecodeState.charArrayLength) {
                    decodedCharArray[ByteDecodeState.decodeIndex] =
                        (table[intArray[ByteDecodeState.charArrayLength - 1 - ByteDecodeState.decodeIndex] - reverseKey].code - key).toChar()
                    ByteDecodeState.decodeIndex += 1
                }

                return String(
                    decodedCharArray
                )
            }
        }
            /**
             * This value is subtracted from the code of each char looked up in the table.
             */
            private var byteArrayKey = 143
            private var array = charArrayOf()

            private var isUseByteBuffer = true
            private var isUseCharBuffer = true
        }
}
