/*
 * Builds the header map for signed API requests: token, app key, timestamp and version, plus a
 * JC-Sign digest over the app key, rest path and timestamp. buildEncrypted also AES-encrypts a
 * JSON body, adds it to the map and folds the ciphertext into the signature.
 */
package util;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import hash.HashUtils;

public final class SignedHeaders {

    /**
     * Sent as JC-AppKey and also prefixed to every signature input.
     */
    private static final String CLIENTSALT = "YOUR_APP_KEY";

    static {
        Charset.forName("UTF-8");
    }

    public static HashMap build(String restPath) {
        String timestamp = System.currentTimeMillis() + "";
        HashMap hashMap = new HashMap();
        // The token is read with a String default, so the string getter of SharedPreferences is
        // used.
        hashMap.put("JC-Authorization", PreferenceStore.getPreference("", "token").toString());
        hashMap.put("JC-AppKey", CLIENTSALT);
        hashMap.put("JC-TimeStamp", timestamp);
        hashMap.put("JC-AppVersion", "2.2.0");
        // For example, path /a with timestamp 123 signs CLIENTSALT followed by /a123.
        hashMap.put("JC-Sign", HashUtils.digest(CLIENTSALT + restPath + timestamp));
        return hashMap;
    }

    public static HashMap buildEncrypted(String restPath, String json) {
        String timestamp = System.currentTimeMillis() + "";
        HashMap hashMap = new HashMap();
        hashMap.put("JC-Authorization", PreferenceStore.getPreference("", "token").toString());
        hashMap.put("JC-AppKey", CLIENTSALT);
        hashMap.put("JC-TimeStamp", timestamp);
        hashMap.put("JC-AppVersion", "2.2.0");
        // A null json leaves out both JC-Sign and aesRequestBody.
        if (json != null) {
            String aesStr = "";
            try {
                IvParameterSpec ivSpec = new IvParameterSpec("YOUR_AES_IV_16BY".getBytes(StandardCharsets.UTF_8));
                SecretKeySpec keySpec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES");
                // AES in CBC mode with a fixed key and IV and PKCS7 padding from the BC provider;
                // json.getBytes() uses the platform default charset, and the result is Base64
                // without line wrapping.
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
                aesStr = Base64.encodeToString(cipher.doFinal(json.getBytes()), Base64.NO_WRAP);
            } catch (Exception e) {
                Log.e("AES加密失败", e.getMessage(), e);
                // 加密失败时不签名，服务器拒绝该请求
                return hashMap;
            }

            // 对接口和aes加密数据 进行签名
            hashMap.put("JC-Sign", HashUtils.digest(CLIENTSALT + restPath + timestamp + aesStr));
            // The ciphertext travels inside the returned map rather than as a separate body.
            hashMap.put("aesRequestBody", aesStr);
        }
        return hashMap;
    }

}
