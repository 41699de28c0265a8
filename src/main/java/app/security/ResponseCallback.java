/*
 * Handles a successful Volley response for a RequestFactory. The response text is run through
 * CryptoUtil.decrypt twice with different decoded argument pairs. The second result goes to the
 * factory through setResult. When the first result equals a decoded string, the request data and
 * key are passed to SessionManager.update and SessionManager.clear, and a message with what set to
 * 6 carries the request data. Otherwise a message with what set to 5 carries the decrypted text.
 * decryptString undoes a 16-round, TEA-shaped cipher over pairs of chars.
 */
package app.security;

import com.android.volley.Response;

import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

class ResponseCallback implements Response.Listener {
    private static char keyA = 0x66db;  // 定義TEA加密演算法的第一個密鑰部分
    private static char keyB = 0x1606;  // 定義TEA加密演算法的第二個密鑰部分
    private static char keyC = 0x8947;  // 定義TEA加密演算法的第三個密鑰部分
    private static char keyD = 0x9e31;  // 定義TEA加密演算法的第四個密鑰部分
    private static int counterA = 0;    // 定義第一個計數器
    private static int counterB = 1;    // 定義第二個計數器，初始化為1，與第一個計數器交替使用
    final RequestFactory owner;         // 持有RequestFactory類的一個最終實例，表示此類的所有者

    ResponseCallback(RequestFactory requestFactory) {
        this.owner = requestFactory;  // 在構造函數中將所有者設置為傳入的requestFactory實例
    }

    /**
     * setResult runs before either message is sent, so the factory already holds its result when
     * the handler receives what 5 or 6.
     */
    public void handleResponse(String response) {
        decryptString(new char[]{}, Color.rgb(0, 0, 0) + 16777237).intern();
        // 解密响应并存储结果
        String decryptedResponse = CryptoUtil.decrypt(response,
                decryptString(new char[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 10).intern(),
                decryptString(new char[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11).intern());

        // 使用响应和加密参数创建解密的字符串并存储在owner对象中
        RequestFactory.setResult(this.owner, CryptoUtil.decrypt(response,
                decryptString(new char[]{}, TextUtils.indexOf("", "", 0) + 11).intern(),
                decryptString(new char[]{}, 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()));
        Message obtainMessage = RequestFactory.getHandler(this.owner).obtainMessage();  // 获取一个与owner关联的Message对象
        // 检查解密的响应是否等于特定的值
        if (decryptedResponse.equals(decryptString(new char[]{},
                4 - TextUtils.indexOf("", '0', 0)).intern())) {
            obtainMessage.what = 6;  // 将Message对象的操作代码设置为6
            obtainMessage.obj = RequestFactory.getRequestData(this.owner);  // 将Message对象的数据设置为从owner获取的请求数据
            // update runs before clear, both with the same request key, and the message is sent
            // only after both calls.
            SessionManager.update(RequestFactory.getRequestData(this.owner), RequestFactory.getRequestKey(this.owner));  // 使用请求数据和密钥更新SessionManager
            SessionManager.clear(RequestFactory.getRequestKey(this.owner));  // 清除SessionManager中的请求密钥
            decryptString(new char[]{}, 18 - MotionEvent.axisFromString("")).intern();  // 调用decryptString方法并进行计算
            RequestFactory.getHandler(this.owner).sendMessage(obtainMessage);  // 使用owner发送Message对象
        } else {
            obtainMessage.what = 5;  // 将Message对象的操作代码设置为5
            obtainMessage.obj = decryptedResponse;
            RequestFactory.getHandler(this.owner).sendMessage(obtainMessage);  // 使用owner发送Message对象
            int i = counterA + 13;  // 更新计数器的值
            counterB = i % 128;
            int i1 = i % 2;
        }
    }

    @Override
    public void onResponse(Object obj) {
        // The cast needs a String response, which StringRequest delivers; any other type would
        // throw ClassCastException here.
        int i = counterB + 107;
        counterA = i % 128;
        int i1 = i % 2;
        handleResponse((String) obj);
        int i2 = counterA + 11;
        counterB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * arr is processed two chars at a time and must have even length; len picks how many decrypted
     * chars form the string and must not exceed arr.length.
     */
    private static String decryptString(char[] arr, int len) {
        String s;
        synchronized (TeaDecoder.lock) {
            char[] decrypted = new char[arr.length];
            char[] temp;
            TeaDecoder.index = 0;
            temp = new char[2];
            while (TeaDecoder.index < arr.length) {
                temp[0] = arr[TeaDecoder.index];
                temp[1] = arr[TeaDecoder.index + 1];
                for (int s2 = 58224, i2 = 16; i2 > 0; i2--) {
                    // Each half is reduced by a mix of the other half shifted left 4, shifted
                    // right 5 and added to the running sum; the cast keeps 16 bits.
                    temp[1] = (char) (temp[1] - (((temp[0] << 4) + keyB) ^ ((temp[0] >>> 5) + keyA) ^ (temp[0] + s2)));
                    temp[0] = (char) (temp[0] - (((temp[1] << 4) + keyC) ^ ((temp[1] >>> 5) + keyD) ^ (temp[1] + s2)));
                    // The sum starts at 58224 and drops by 40503 every round; it is kept in an
                    // int, and only its low bits survive the char casts.
                    s2 -= 40503;
                }
                decrypted[TeaDecoder.index] = temp[0];
                decrypted[TeaDecoder.index + 1] = temp[1];
                TeaDecoder.index += 2;
            }
            s = new String(decrypted, 0, len);
        }
        return s;
    }
}
