package ir.normetix.special.dastine;

import android.os.Bundle;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import net.obrevan.ekyc.R;

import app.security.CipherLock;
import app.security.ConfigHolder;

import util.HtmlUtils;

public class UpdateMessageActivity extends GeneralMessageActivity {
    private static int controlFlowState;
    private static int controlFlowSeed = 1;
    private static char[] cipherTable = {};
    private static char cipherWidth = '\u0004';
    String messageBody;
    String updateLink;

    @Override
    String getFirstButtonText() {
        int i = controlFlowSeed + 55;
        controlFlowState = i % 128;
        String string;
        if ((i % 2 != 0 ? 51 : 85) != 85) {
            string = getString(R.string.exclamation);
            try {
                ((UpdateMessageActivity) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            string = getString(R.string.exclamation);
        }
        int i2 = controlFlowSeed + 25;
        controlFlowState = i2 % 128;
        int i3 = i2 % 2;
        return string;
    }

    @Override
    void performFirstAction() {
        int i = controlFlowState + 21;
        controlFlowSeed = i % 128;
        int i2 = i % 2;
        try {
            HtmlUtils.openUpdateHtmlInChrome(this);
            finish();
        } catch (Exception e) {
            throw e;
        }
        int i3 = controlFlowState + 35;
        controlFlowSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    String getMessageText() {
        int i = controlFlowState + 95;
        controlFlowSeed = i % 128;
        int i2 = i % 2;
        String string = getString(R.string.updateMsg);
        int i3 = controlFlowSeed + 47;
        controlFlowState = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return string;
        }
        try {
            ((UpdateMessageActivity) null).superHashCode();
            return string;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    String getSecondButtonText() {
        int i = controlFlowSeed + 5;
        controlFlowState = i % 128;
        int i2 = i % 2;
        String string = getString(R.string.cancel);
        int i3 = controlFlowSeed + 17;
        controlFlowState = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    @Override
    void performSecondAction() {
        int i = controlFlowSeed + 99;
        controlFlowState = i % 128;
        if ((i % 2 != 0 ? '^' : 'S') != 'S') {
            finish();
            try {
                int i2 = 76 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            finish();
        }
    }

    @Override
    String getTitleText() {
        int i = controlFlowSeed + 9;
        controlFlowState = i % 128;
        int i2 = i % 2;
        String string = getString(R.string.exclamation);
        int i3 = controlFlowSeed + 123;
        controlFlowState = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ConfigHolder.Builder newFontConfigBuilder = ConfigHolder.newFontConfigBuilder();
        CalligraphyConfig.Builder fontAttrId = new CalligraphyConfig.Builder().setDefaultFontPath("fonts/irsans.ttf").setFontAttrId(R.attr.fontPath);
        ConfigHolder.install(newFontConfigBuilder.addInterceptor(new CalligraphyInterceptor(fontAttrId.build())).build());
        updateLink = getIntent().getStringExtra(decodeString(new char[]{}, (byte) (getPackageName().codePointAt(7) + 45), getApplicationInfo().targetSdkVersion - 18).intern());
        messageBody = getIntent().getStringExtra(decodeString(new char[]{}, (byte) (getPackageName().codePointAt(6) - 51), getResources().getString(R.string.checkPhoneValidaty).substring(0, 22).length() - 7).intern());
        iconView.setImageResource(R.drawable.alarm);
        iconView.setMaxHeight(100);
        int i = controlFlowSeed + 81;
        controlFlowState = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string: digraph substitution over the cipher table, then an XOR mask.
    private static String decodeString(char[] encoded, byte shift, int length) {
        String result;
        synchronized (CipherLock.lock) {
            char[] table = cipherTable;
            char width = cipherWidth;
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - shift);
            } else {
                pairLength = length;
            }
            int j = 0;
            if (pairLength > 1) {
                CipherLock.index = 0;
                while (CipherLock.index < pairLength) {
                    CipherLock.first = encoded[CipherLock.index];
                    CipherLock.second = encoded[CipherLock.index + 1];
                    if (CipherLock.first == CipherLock.second) {
                        decoded[CipherLock.index] = (char) (CipherLock.first - shift);
                        decoded[CipherLock.index + 1] = (char) (CipherLock.second - shift);
                    } else {
                        CipherLock.firstRow = CipherLock.first / width;
                        CipherLock.firstColumn = CipherLock.first % width;
                        CipherLock.secondRow = CipherLock.second / width;
                        CipherLock.secondColumn = CipherLock.second % width;
                        if (CipherLock.firstColumn == CipherLock.secondColumn) {
                            CipherLock.firstRow = (CipherLock.firstRow + width - 1) % width;
                            CipherLock.secondRow = (CipherLock.secondRow + width - 1) % width;
                            int firstPosition = CipherLock.firstRow * width + CipherLock.firstColumn;
                            int secondPosition = CipherLock.secondRow * width + CipherLock.secondColumn;
                            decoded[CipherLock.index] = table[firstPosition];
                            decoded[CipherLock.index + 1] = table[secondPosition];
                        } else if (CipherLock.firstRow == CipherLock.secondRow) {
                            CipherLock.firstColumn = (CipherLock.firstColumn + width - 1) % width;
                            CipherLock.secondColumn = (CipherLock.secondColumn + width - 1) % width;
                            int firstPosition = CipherLock.firstRow * width + CipherLock.firstColumn;
                            int secondPosition = CipherLock.secondRow * width + CipherLock.secondColumn;
                            decoded[CipherLock.index] = table[firstPosition];
                            decoded[CipherLock.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = CipherLock.firstRow * width + CipherLock.secondColumn;
                            int secondPosition = CipherLock.secondRow * width + CipherLock.firstColumn;
                            decoded[CipherLock.index] = table[firstPosition];
                            decoded[CipherLock.index + 1] = table[secondPosition];
                        }
                    }
                    CipherLock.index += 2;
                }
            }
            for (; j < length; j++) {
                decoded[j] ^= 0x359a;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
