/*
 * Persists a user's token strings, a CSR container, a certificate profile, inactive certificates
 * and user data in Android SharedPreferences opened in private mode. Every preference file name
 * and key is produced at call time by one of two private decoding helpers rather than written as a
 * literal. Objects go through Java serialization and are kept as Base64 text, or as hex text for
 * inactive certificates, and each loader reverses that exact chain. Object loaders turn any
 * failure into null, except the inactive-certificate loader, which falls back to an empty
 * instance. Both helpers keep a loop counter in a static field, so each runs under its own lock.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import prirobex.CertificateProfile;
import prirobex.CsrContainer;
import prirobex.InactiveCertificates;
import prirobex.UserData;

/**
 * Holds only static members, so every caller shares the same key fields and lock-guarded counters;
 * each public method takes a Context solely to reach SharedPreferences.
 */
public class CertificateStore {

    /* ===================  ПОЛЬЗОВАТЕЛЬ / ТОКЕН  =================== */

    public static void clearUserInfo(Context c) {
        // Writing null through putString removes the entry, and commit writes to storage
        // synchronously before returning; its boolean success result is ignored here and in every
        // other writer.
        SharedPreferences.Editor e =
                c.getSharedPreferences(decryptString(new char[]{}, 7), Context.MODE_PRIVATE).edit();
        e.putString(decryptString(new char[]{}, 7), null);
        e.commit();
    }

    public static void saveRawToken(String token, Context c) {
        // Stores the token exactly as given, with no encryption; loadRawToken reads the same file
        // and key back.
        SharedPreferences.Editor e =
                c.getSharedPreferences(decryptString(new char[]{}, 12), Context.MODE_PRIVATE).edit();
        e.putString(decryptString(new char[]{}, 12), token);
        e.commit();
    }

    public static String loadRawToken(Context c) {
        // Returns null when the key has never been written or has been removed.
        String result = c.getSharedPreferences(decryptString(new char[]{}, 12), Context.MODE_PRIVATE)
                .getString(decryptString(new char[]{}, 12), null);
        return result;
    }

    public static String loadToken(Context c) {
        // The stored string is passed with two further decoded arguments to CryptoUtil.decrypt,
        // and its return value is handed back unchanged; when the key is absent, null is what
        // reaches decrypt.
        String result = CryptoUtil.decrypt(
                c.getSharedPreferences(decodeStringTable(new int[]{}, false, new byte[]{}), Context.MODE_PRIVATE)
                        .getString(decodeStringTable(new int[]{}, false, new byte[]{}), null),
                decryptString(new char[]{}, 14),
                decodeStringTable(new int[]{}, false, new byte[]{}));
        return result;
    }

    /* ===================  КОНТЕЙНЕРЫ / ПРОФИЛИ / ДАННЫЕ  =================== */

    public static void storeContainer(CsrContainer container, Context ctx) {
        SharedPreferences.Editor ed =
                ctx.getSharedPreferences(decryptString(new char[]{}, 7), Context.MODE_PRIVATE).edit();
        // Serialization yields binary bytes, and Base64 turns them into text a string preference
        // can hold; loadContainer must undo these steps in reverse order.
        String base64 = Base64Codec.encodeBase64(serializeContainer(container));
        ed.putString(decryptString(new char[]{}, 7), base64);
        ed.commit();
    }

    private static byte[] serializeContainer(CsrContainer container) {
        // On IOException the trace is printed and null is returned; the finally block closes only
        // the byte buffer. The serializeCertificates and serializeUserData methods below follow
        // this same pattern.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(container);
            // ObjectOutputStream buffers block data internally, so without this flush toByteArray
            // could miss the tail of the object.
            out.flush();
            byte[] result = bos.toByteArray();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException ignored) {}
        }
        return null;
    }

    public static CsrContainer loadContainer(Context ctx) {
        CsrContainer result = null;
        try {
            SharedPreferences prefs =
                    ctx.getSharedPreferences(decryptString(new char[]{}, 7), Context.MODE_PRIVATE);
            prefs.edit();
            // A missing key or malformed text fails inside the decode, stream or cast steps, and
            // the catch below turns any such exception into a null result.
            String stored = prefs.getString(decryptString(new char[]{}, 7), null);
            byte[] raw = Base64Codec.decodeBase64(stored);
            ByteArrayInputStream bis = new ByteArrayInputStream(raw);
            ObjectInputStream ois = new ObjectInputStream(bis);
            result = (CsrContainer) ois.readObject();
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    public static void clearContainer(Context c) {
        // Removes the Base64 container entry in the same way clearUserInfo removes its entry.
        SharedPreferences.Editor e =
                c.getSharedPreferences(decryptString(new char[]{}, 7), Context.MODE_PRIVATE).edit();
        e.putString(decryptString(new char[]{}, 7), null);
        e.commit();
    }

    private static byte[] serializeCertificates(InactiveCertificates profile) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(profile);
            out.flush();
            byte[] result = bos.toByteArray();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException ignored) {}
        }
        return null;
    }

    public static CertificateProfile loadProfile(Context ctx) {
        CertificateProfile result = null;
        try {
            // Reads a Base64 string written elsewhere and deserializes it; an absent key, bad
            // encoding or an object of another class all end in the catch and yield null.
            byte[] raw = Base64Codec.decodeBase64(
                    ctx.getSharedPreferences(decodeStringTable(new int[]{}, false, new byte[]{}), Context.MODE_PRIVATE)
                            .getString(decodeStringTable(new int[]{}, false, new byte[]{}), null));
            ByteArrayInputStream bis = new ByteArrayInputStream(raw);
            ObjectInputStream ois = new ObjectInputStream(bis);
            result = (CertificateProfile) ois.readObject();
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    public static void saveCertificates(InactiveCertificates certificates, Context ctx) {
        try {
            // Unlike the other objects, certificates are stored as hex text, so loadCertificates
            // must use hexToBytes to read them. Any exception is only printed, so the caller gets
            // no sign that the save failed.
            String encoded = Base64Codec.bytesToHex(serializeCertificates(certificates));
            SharedPreferences.Editor ed =
                    ctx.getSharedPreferences(decryptString(new char[]{}, 14), Context.MODE_PRIVATE).edit();
            ed.putString(decryptString(new char[]{}, 14), encoded);
            ed.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static InactiveCertificates loadCertificates(Context c) {
        byte[] raw;
        try {
            // Reads the hex string and rebuilds the bytes; this loader never returns null.
            raw = Base64Codec.hexToBytes(
                    c.getSharedPreferences(
                            decryptString(new char[]{'\u10e5', '\u5f41', '\u4bbd', '\u31f9', '\uec4b', '\uae55', '\ud603',
                                    '\ud28f', '\u51ed', '\ua7bf', '\u28c4', '\u80c5', '\u8264', '\ubc97'}, 14),
                            Context.MODE_PRIVATE)
                            .getString(decryptString(new char[]{}, 14), null));

            ByteArrayInputStream bis = new ByteArrayInputStream(raw);
            ObjectInputStream ois = new ObjectInputStream(bis);
            InactiveCertificates obj = (InactiveCertificates) ois.readObject();
            // A stream can hold a serialized null, which is replaced with an empty
            // InactiveCertificates just as a failed read is.
            if (obj != null) {
                return obj;
            }
            return new InactiveCertificates();
        } catch (Exception e) {
            return new InactiveCertificates();
        }
    }

    /** Сохраняет данные пользователя (UserData) в сериализованном виде */
    public static void saveUserData(UserData info, Context ctx) {
        SharedPreferences.Editor ed =
                ctx.getSharedPreferences(decodeStringTable(new int[]{}, false, new byte[]{}), Context.MODE_PRIVATE).edit();
        // Same serialize-then-Base64 chain as storeContainer, here applied to a UserData object.
        String base64 = Base64Codec.encodeBase64(serializeUserData(info));
        ed.putString(decodeStringTable(new int[]{}, false, new byte[]{}), base64);
        ed.commit();
    }

    private static byte[] serializeUserData(UserData info) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(info);
            out.flush();
            byte[] result = bos.toByteArray();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /** Чтение сериализованной структуры UserData из Shared Preferences */
    public static UserData loadUserData(Context ctx) {
        UserData result = null;
        try {
            SharedPreferences prefs =
                    ctx.getSharedPreferences(decodeStringTable(new int[]{}, false, new byte[]{}), Context.MODE_PRIVATE);
            prefs.edit();
            String stored = prefs.getString(decodeStringTable(new int[]{}, false, new byte[]{}), null);

            byte[] raw = Base64Codec.decodeBase64(stored);
            ByteArrayInputStream bis = new ByteArrayInputStream(raw);
            ObjectInputStream ois = new ObjectInputStream(bis);
            // Any exception, including a missing key or a different stored class, returns null
            // rather than propagating.
            result = (UserData) ois.readObject();
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    public static void saveDataString(String data, Context ctx) {
        SharedPreferences.Editor ed =
                ctx.getSharedPreferences(decodeStringTable(new int[]{}, false, new byte[]{}), Context.MODE_PRIVATE).edit();
        // Stores the string unchanged; loadRawUserString and loadDecodedUserString read strings
        // back from preferences.
        ed.putString(decodeStringTable(new int[]{}, false, new byte[]{}), data);
        ed.commit();
    }

    public static void clearStoredString(Context c) {
        SharedPreferences.Editor e =
                c.getSharedPreferences(decodeStringTable(new int[]{}, false, new byte[]{}), Context.MODE_PRIVATE).edit();
        // Stores an empty string rather than removing the key, so later reads get that value and
        // not the null default.
        e.putString(decodeStringTable(new int[]{}, false, new byte[]{}), "");
        e.commit();
    }

    /** Читает строку из SharedPreferences и возвращает её расшифрованной */
    public static String loadDecodedUserString(Context ctx) {
        // Passes the stored value and two decoded arguments to CryptoUtil.decrypt and returns its
        // result unchanged.
        String result = CryptoUtil.decrypt(
                ctx.getSharedPreferences(decodeStringTable(new int[]{}, false, new byte[]{}), Context.MODE_PRIVATE)
                        .getString(decodeStringTable(new int[]{}, false, new byte[]{}), null),
                decodeStringTable(new int[]{}, false, new byte[]{}), decryptString(new char[]{}, 8));
        return result;
    }

    /** Возвращает строку из Shared Preferences без расшифровки */
    public static String loadRawUserString(Context ctx) {
        String result = ctx.getSharedPreferences(decodeStringTable(new int[]{}, false, new byte[]{}), Context.MODE_PRIVATE)
                .getString(decodeStringTable(new int[]{}, false, new byte[]{}), null);
        return result;
    }

    /** Сохраняет строку в Shared Preferences без преобразования */
    public static void saveRawAuxString(String token, Context ctx) {
        // Stores the value unchanged; loadRawAuxToken reads the same file and key back.
        SharedPreferences.Editor ed =
                ctx.getSharedPreferences(decryptString(new char[]{}, 13), Context.MODE_PRIVATE).edit();
        ed.putString(decryptString(new char[]{}, 13), token);
        ed.commit();
    }

    /** Читает строку из Shared Preferences и возвращает её расшифрованной */
    public static String loadAuxToken(Context ctx) {
        // Follows the same read-then-decrypt pattern as loadDecodedUserString, with a different
        // second decoded argument.
        String result = CryptoUtil.decrypt(
                ctx.getSharedPreferences(decodeStringTable(new int[]{}, false, new byte[]{}), Context.MODE_PRIVATE)
                        .getString(decodeStringTable(new int[]{}, false, new byte[]{}), null),
                decodeStringTable(new int[]{}, false, new byte[]{}),
                decryptString(new char[]{}, 10)
        );
        return result;
    }

    public static String loadRawAuxToken(Context ctx) {
        // Returns the stored string as-is, or null when the key is absent.
        String result = ctx.getSharedPreferences(decryptString(new char[]{}, 13), Context.MODE_PRIVATE)
                .getString(decryptString(new char[]{}, 13), null);
        return result;
    }

    /* ===================  ВСПОМОГАТЕЛЬНЫЕ МЕТОДЫ  =================== */

    private static char teaKeyA = 0xee87;
    /**
     * The four 16-bit key words used by decryptString's rounds: teaKeyA and teaKeyB update the
     * second char of a pair, while teaKeyC and teaKeyD update the first.
     */
    private static char teaKeyB = 0xa762;
    private static char teaKeyC = 0xbaeb;
    private static char teaKeyD = 0xf60a;

    // Расшифровка по парам символов (вариант TEA, 16 раундов); возвращает первые length символов
    private static String decryptString(char[] data, int length) {
        // TeaDecoder.index is a shared static counter, so concurrent calls without this lock would
        // overwrite each other's position.
        synchronized (TeaDecoder.lock) {
            char[] result = new char[data.length];
            TeaDecoder.index = 0;
            int rounds;
            char[] temp;
            int sum;

            temp = new char[2];
            while (TeaDecoder.index < data.length) {
                temp[0] = data[TeaDecoder.index];
                // Reads two chars per step, so data must have an even length, or the index + 1
                // access throws.
                temp[1] = data[TeaDecoder.index + 1];

                // параметры TEA
                sum = 0xE370;
                int delta = 0x9e37;
                rounds = 16;

                while (rounds-- > 0) {
                    // Addition binds tighter than XOR, so the right side is ((temp[0] << 4) +
                    // teaKeyB) ^ (temp[0] + sum) ^ ((temp[0] >>> 5) + teaKeyA). The compound -= on
                    // a char narrows the result, so the arithmetic wraps modulo 65536.
                    temp[1] -= (temp[0] << 4) + teaKeyB
                            ^ temp[0] + sum
                            ^ (temp[0] >>> 5) + teaKeyA;
                    temp[0] -= (temp[1] << 4) + teaKeyD
                            ^ temp[1] + sum
                            ^ (temp[1] >>> 5) + teaKeyC;
                    // The sum starts at 0xE370 and drops by 0x9e37 after each of the 16 rounds, so
                    // the rounds use the sum values in reverse order.
                    sum -= delta;
                }
                result[TeaDecoder.index] = temp[0];
                result[TeaDecoder.index + 1] = temp[1];
                TeaDecoder.index += 2;
            }

            // Length must not exceed data.length, or the String constructor throws; any chars
            // beyond length are decoded but dropped.
            return new String(result, 0, length);
        }
    }

    // Таблица символов (шифрованных)
    private static char[] stringTable = {};

    private static String decodeStringTable(int[] params, boolean transC, byte[] transA) {
        // IntCipherState.index is a shared static loop counter, so the lock keeps concurrent
        // decodes from corrupting each other.
        synchronized (IntCipherState.lock) {
            // Распаковываем параметры
            int offset = params[0];
            // params holds offset, length, subtraction key and rotation amount in that order; all
            // four must be present.
            int length = params[1];
            int key = params[2];
            int b = params[3];

            // 1. Копируем диапазон
            char[] src = stringTable;
            char[] temp = new char[length];
            // Offset plus length must lie within stringTable, or arraycopy throws.
            System.arraycopy(src, offset, temp, 0, length);

            // 2. Восстанавливаем символы по битовой маске и предыдущему символу, если маска задана
            if (transA != null) {
                char[] tmp0 = new char[length];
                IntCipherState.index = 0;
                char prevC;
                prevC = 0;
                while (IntCipherState.index < length) {
                    if (transA[IntCipherState.index] == 1) {
                        // Each output char doubles its input, adds 1 when the mask entry is 1, and
                        // subtracts the previous output. For example, inputs 10 and 15 with mask
                        // 1,0 give 21, then 30 - 21 = 9. transA must be at least length long.
                        tmp0[IntCipherState.index] = (char)(((temp[IntCipherState.index] << 1) + 1) - prevC);
                    } else {
                        tmp0[IntCipherState.index] = (char)((temp[IntCipherState.index] << 1) - prevC);
                    }
                    prevC = tmp0[IntCipherState.index];
                    IntCipherState.index++;
                }
                temp = tmp0;
            }

            // 3. Циклический сдвиг влево на b позиций, если задан
            if (b > 0) {
                char[] tmp1 = new char[length];
                System.arraycopy(temp, 0, tmp1, 0, length);
                // Rotates left by b, which must not exceed length. With length 5 and b 2, split is
                // 3: elements 0 and 1 move to positions 3 and 4, and elements 2 to 4 move to the
                // front, so abcde becomes cdeab.
                int split = length - b;
                System.arraycopy(tmp1, 0, temp, split, b);
                System.arraycopy(tmp1, b, temp, 0, split);
            }

            // 4. Разворот массива, если задан
            if (transC) {
                char[] tmp2 = new char[length];
                IntCipherState.index = 0;
                while (IntCipherState.index < length) {
                    // Reversal runs after the rotation and before the key step, so the order of
                    // these steps decides the final text.
                    tmp2[IntCipherState.index] = temp[length - IntCipherState.index - 1];
                    IntCipherState.index++;
                }
                temp = tmp2;
            }

            // 5. Если задан ключ, вычитаем его из каждого символа
            if (key > 0) {
                IntCipherState.index = 0;
                while (IntCipherState.index < length) {
                    // params[2] is the same value as key. The char cast wraps the result, so a key
                    // larger than a char gives a value modulo 65536 rather than a negative one.
                    temp[IntCipherState.index] = (char) (temp[IntCipherState.index] - params[2]);
                    IntCipherState.index++;
                }
            }

            String result = new String(temp);

            return result;
        }
    }

}
