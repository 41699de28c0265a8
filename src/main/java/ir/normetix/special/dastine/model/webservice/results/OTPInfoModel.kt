/*
 * Holds the seven nullable values of a one-time-password operation result: an action title,
 * passwordX, an amount, a destination number and name, a creation date and an error code. Every
 * accessor and component function returns one field and also steps two counters kept in the
 * companion object, so all instances share and change the same counter state. equals and hashCode
 * both cover all seven fields in one fixed order. copy and copy$default build new instances, and
 * toString joins separators produced by decryptString with the field values.
 */
package ir.normetix.special.dastine.model.webservice.results

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.security.CharCipherState

/**
 * The fields are private and never reassigned, so an instance does not change after construction
 * and copying is the only way to get a variant.
 */
class OTPInfoModel(
    private val actionTitle: String?,
    private val passwordX: String?,
    private val amount: String?,
    private val destinationNo: String?,
    private val destinationName: String?,
    private val createDate: String?,
    private val errorCode: Int?
) {
    fun getActionTitle(): String? {
        // With the counters at their starting values (rotationIndex 1), i is 52, so pendingIndex
        // becomes 52; the modulo keeps both counters in 0..127.
        val i = rotationIndex + 51
        pendingIndex = i % 128
        val value: String?
        if (i % 2 != 0) {
            value = this.actionTitle
            (null as OTPInfoModel?)!!.superHashCode()
        } else {
            value = this.actionTitle
        }
        val i2 = pendingIndex + 35
        rotationIndex = i2 % 128
        if (i2 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        // The returned value is read before any later counter update, so the counter steps never
        // change which field is returned.
        return value
    }

    fun getAmount(): String? {
        // Each accessor adds its own constant. For example, pendingIndex 0 gives i = 107 and
        // rotationIndex 107, then i2 = 184 and pendingIndex 56.
        val i = pendingIndex + 107
        rotationIndex = i % 128
        val value: String?
        if (i % 2 == 0) {
            value = this.amount
            val unused = 72 / 0
        } else {
            value = this.amount
        }
        val i2 = rotationIndex + 77
        pendingIndex = i2 % 128
        return value
    }

    fun getCreateDate(): String? {
        val i = pendingIndex + 37
        rotationIndex = i % 128
        val value: String?
        if (i % 2 != 0) {
            value = this.createDate
        } else {
            value = this.createDate
            (null as OTPInfoModel?)!!.superHashCode()
        }
        val i2 = rotationIndex + 9
        pendingIndex = i2 % 128
        return value
    }

    fun getDestinationName(): String? {
        val i = pendingIndex + 31
        rotationIndex = i % 128
        // The field is read once and both return paths hand back the same value.
        val value = this.destinationName
        val i2 = rotationIndex + 37
        pendingIndex = i2 % 128
        if (i2 % 2 == 0) {
            return value
        }
        (null as Array<Any>?)!!.size
        return value
    }

    fun getDestinationNo(): String? {
        val i = rotationIndex + 83
        pendingIndex = i % 128
        val value = this.destinationNo
        val i2 = pendingIndex + 17
        rotationIndex = i2 % 128
        return value
    }

    fun getErrorCode(): Int? {
        val i = rotationIndex + 83
        pendingIndex = i % 128
        val value: Int?
        if (i % 2 != 0) {
            value = this.errorCode
            (null as Array<Any>?)!!.size
        } else {
            value = this.errorCode
        }
        // Unlike most accessors, this one updates only pendingIndex and leaves rotationIndex as it
        // was.
        return value
    }

    fun getPasswordX(): String? {
        val i = pendingIndex + 29
        rotationIndex = i % 128
        val value: String?
        if (i % 2 == 0) {
            value = passwordX
            (null as OTPInfoModel?)!!.superHashCode()
        } else {
            value = passwordX
        }
        val i2 = pendingIndex + 59
        rotationIndex = i2 % 128
        if (i2 % 2 != 0) {
            return value
        }
        (null as Array<Any>?)!!.size
        return value
    }

    /**
     * component1 through component7 follow constructor order, so destructuring an instance yields
     * actionTitle, passwordX, amount, destinationNo, destinationName, createDate and errorCode in
     * that sequence.
     */
    operator fun component1(): String? {
        val i = rotationIndex + 109
        pendingIndex = i % 128
        val value = this.actionTitle
        val i2 = rotationIndex + 37
        pendingIndex = i2 % 128
        if (i2 % 2 == 0) {
            return value
        }
        (null as OTPInfoModel?)!!.superHashCode()
        return value
    }

    operator fun component2(): String? {
        val i = pendingIndex + 7
        rotationIndex = i % 128
        val value = this.passwordX
        val i2 = rotationIndex + 85
        pendingIndex = i2 % 128
        return value
    }

    operator fun component3(): String? {
        val i = rotationIndex + 91
        pendingIndex = i % 128
        val value = this.amount
        val i2 = rotationIndex + 45
        pendingIndex = i2 % 128
        if (i2 % 2 == 0) {
            return value
        }
        (null as OTPInfoModel?)!!.superHashCode()
        return value
    }

    operator fun component4(): String? {
        val i = rotationIndex + 71
        pendingIndex = i % 128
        val value: String?
        if (i % 2 == 0) {
            value = this.destinationNo
        } else {
            value = this.destinationNo
            (null as Array<Any>?)!!.size
        }
        return value
    }

    operator fun component5(): String? {
        val i = rotationIndex + 13
        pendingIndex = i % 128
        val value: String?
        if (i % 2 != 0) {
            value = this.destinationName
            val unused = 34 / 0
        } else {
            value = this.destinationName
        }
        val i2 = rotationIndex + 87
        pendingIndex = i2 % 128
        return value
    }

    operator fun component6(): String? {
        val i = rotationIndex + 47
        pendingIndex = i % 128
        val value = this.createDate
        val i2 = pendingIndex + 125
        rotationIndex = i2 % 128
        if (i2 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return value
    }

    operator fun component7(): Int? {
        val i = pendingIndex + 111
        rotationIndex = i % 128
        val value = this.errorCode
        val i2 = rotationIndex + 11
        pendingIndex = i2 % 128
        return value
    }

    fun copy(
        actionTitle: String?,
        passwordX: String?,
        amount: String?,
        destinationNo: String?,
        destinationName: String?,
        createDate: String?,
        errorCode: Int?
    ): OTPInfoModel {
        // The receiver's own fields are not read here. All seven values come from the arguments,
        // and copy$default fills in any that should be kept from the original.
        val otpInfoModel = OTPInfoModel(actionTitle, passwordX, amount, destinationNo, destinationName, createDate, errorCode)
        val i = pendingIndex + 59
        rotationIndex = i % 128
        return otpInfoModel
    }

    override fun equals(obj: Any?): Boolean {
        // Comparing an instance with itself skips the field checks and returns true.
        if (this !== obj) {
            val i = rotationIndex + 123
            pendingIndex = i % 128
            // A null argument or an object of any other type falls through to the false result.
            if (obj is OTPInfoModel) {
                val otpInfoModel = obj
                // Kotlin == on nullable values treats two nulls as equal, so fields that are
                // absent on both sides still match.
                if (actionTitle == otpInfoModel.actionTitle) {
                    val i2 = rotationIndex + 81
                    pendingIndex = i2 % 128
                    if (passwordX == otpInfoModel.passwordX) {
                        val i3 = pendingIndex + 79
                        rotationIndex = i3 % 128
                        val amountEqual = amount == otpInfoModel.amount
                        // The checks run in field order and the first mismatch ends the comparison
                        // with false.
                        if (amountEqual && destinationNo == otpInfoModel.destinationNo) {
                            val i4 = pendingIndex + 101
                            rotationIndex = i4 % 128
                            if (i4 % 2 != 0) {
                                if (destinationName != otpInfoModel.destinationName) {
                                    return false
                                }
                            } else {
                                val nameEqual = destinationName == otpInfoModel.destinationName
                                (null as OTPInfoModel?)!!.superHashCode()
                                if (!nameEqual) {
                                    return false
                                }
                            }
                            // Equality requires all seven fields to match, the same set hashCode
                            // combines, so equal instances produce equal hashes.
                            if (createDate == otpInfoModel.createDate && errorCode == otpInfoModel.errorCode) {
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val actionTitleHash: Int
        // Each null field counts as 0. An instance with every field null hashes to 0.
        if (actionTitle != null) {
            actionTitleHash = actionTitle.hashCode()
        } else {
            val i = rotationIndex + 85
            pendingIndex = i % 128
            actionTitleHash = 0
        }
        val passwordXHash: Int
        if (passwordX != null) {
            val i = pendingIndex + 41
            rotationIndex = i % 128
            passwordXHash = passwordX.hashCode()
        } else {
            passwordXHash = 0
        }
        val amountHash: Int
        if (amount != null) {
            val i = pendingIndex + 33
            rotationIndex = i % 128
            amountHash = amount.hashCode()
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        } else {
            amountHash = 0
        }
        val destinationNoHash = destinationNo?.hashCode() ?: 0
        val destinationNameHash = destinationName?.hashCode() ?: 0
        val createDateHash = createDate?.hashCode() ?: 0
        // The terms are combined with a multiplier of 31 in field order, and Int overflow wraps
        // silently. For example, if only errorCode is set, to 5, the result is 5, because every
        // earlier term is 0.
        return (((((actionTitleHash * 31 + passwordXHash) * 31 + amountHash) * 31 + destinationNoHash) * 31 +
                destinationNameHash) * 31 + createDateHash) * 31 + (errorCode?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The key for each separator is an Android platform call combined with a constant, so each
        // separator is decoded under its own key. intern returns the pooled instance of the
        // decoded text, and a null field is appended as the text "null".
        val s = decryptString(charArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 17159).intern() + actionTitle +
                decryptString(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 65257).intern() + passwordX +
                decryptString(charArrayOf(), KeyEvent.normalizeMetaState(0) + 3547).intern() + amount +
                decryptString(charArrayOf(), View.combineMeasuredStates(0, 0) + 19687).intern() + destinationNo +
                decryptString(charArrayOf(), TextUtils.indexOf("", "", 0) + 2719).intern() + destinationName +
                decryptString(charArrayOf(), 23159 - TextUtils.getCapsMode("", 0, 0)).intern() + createDate +
                decryptString(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 51131).intern() + errorCode +
                decryptString(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 33353).intern()
        // The counter step happens after the whole string is built, so it has no effect on the
        // result.
        val i = rotationIndex + 69
        pendingIndex = i % 128
        return s
    }

    /**
     * Returns the identity-based hash from Any and bypasses the field-based override above.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        // Counters stepped by every accessor; some parities trigger deliberate exceptions.
        private var rotationIndex = 1
        private var pendingIndex = 0
        /**
         * This is the 64-bit value that decryptString XORs into every character after the
         * per-index step.
         */
        private var decodeKey = 2344025349074553733L

        // XOR-decodes a char array using the shared cipher state and the given key.
        private fun decryptString(cs: CharArray, i: Int): String {
            // Both the key and the loop index live in the shared CharCipherState, so the lock is
            // held for the whole decode. Without it, a concurrent caller could overwrite either
            // one partway through the loop.
            synchronized(CharCipherState.lock) {
                // The key is reset on every call, so a decode never depends on the key left behind
                // by an earlier call.
                CharCipherState.key = i
                val result = CharArray(cs.size)
                CharCipherState.index = 0
                while (CharCipherState.index < cs.size) {
                    result[CharCipherState.index] =
                        ((cs[CharCipherState.index].code xor CharCipherState.index * CharCipherState.key).toLong() xor decodeKey).toInt().toChar()
                    CharCipherState.index++
                }
                // Returning from inside synchronized still releases the lock on the way out.
                return String(result)
            }
        }

        /**
         * Each bit of mask marks one parameter to take from model rather than from the matching
         * argument: 1 actionTitle, 2 passwordX, 4 amount, 8 destinationNo, 0x10 destinationName,
         * 0x20 createDate and 0x40 errorCode.
         */
        @JvmStatic
        fun `copy$default`(
            model: OTPInfoModel,
            actionTitle: String?,
            passwordX: String?,
            amount: String?,
            destinationNo: String?,
            destinationName: String?,
            createDate: String?,
            errorCode: Int?,
            mask: Int,
            marker: Any?
        ): OTPInfoModel {
            val i = pendingIndex + 17
            rotationIndex = i % 128
            var newActionTitle = actionTitle
            if ((mask and 1) != 0) {
                val i2 = pendingIndex + 95
                rotationIndex = i2 % 128
                newActionTitle = model.actionTitle
            }
            // For example, a mask of 0x41 takes actionTitle and errorCode from model and the other
            // five from the arguments, while a mask of 0 uses every argument as given.
            val newPasswordX = if ((mask and 2) != 0) model.passwordX else passwordX
            var newAmount = amount
            if ((mask and 4) != 0) {
                val i2 = rotationIndex + 79
                pendingIndex = i2 % 128
                newAmount = model.amount
            }
            var newDestinationNo = destinationNo
            if ((mask and 8) != 0) {
                newDestinationNo = model.destinationNo
            }
            var newDestinationName = destinationName
            if ((mask and 0x10) != 0) {
                val i2 = pendingIndex + 3
                rotationIndex = i2 % 128
                if (i2 % 2 == 0) {
                    newDestinationName = model.destinationName
                    (null as OTPInfoModel?)!!.superHashCode()
                } else {
                    newDestinationName = model.destinationName
                }
            }
            var newCreateDate = createDate
            if ((mask and 0x20) != 0) {
                newCreateDate = model.createDate
                val i2 = rotationIndex + 81
                pendingIndex = i2 % 128
            }
            var newErrorCode = errorCode
            if ((mask and 0x40) != 0) {
                val i2 = rotationIndex + 65
                pendingIndex = i2 % 128
                newErrorCode = model.errorCode
            }
            // The merged values go through model.copy, which ignores model's own fields, so the
            // mask alone decides which of the original values are kept.
            return model.copy(newActionTitle, newPasswordX, newAmount, newDestinationNo, newDestinationName, newCreateDate, newErrorCode)
        }
    }
}
