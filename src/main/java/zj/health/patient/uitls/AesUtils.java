package zj.health.patient.uitls;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (CBC, PKCS5 padding) with Base64 text. The key and the IV are the two halves of the
 * SHA-256 of the key text, so the same key and text always give the same cipher text.
 */
public final class AesUtils {

    /**
     * Key of the one-argument form, used for the passwords sent to the server.
     */
    private static final String APP_KEY = "lsrmyy.patient.app";

    private static final String CHARSET = "UTF-8";

    private AesUtils() {
    }

    public static String encrypt(String plain) {
        return encrypt(APP_KEY, plain);
    }

    public static String encrypt(String key, String plain) {
        try {
            // A null plain text throws NullPointerException here.
            byte[] data = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(CHARSET));
            // NO_WRAP keeps the Base64 text on one line; decrypt decodes it with the same flag.
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Checked exceptions are rethrown unchecked, so callers never get an error value back.
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns null for a null or empty cipher text and for one that this key did not make.
     */
    public static String decrypt(String key, String cipherText) throws UnsupportedEncodingException {
        if (cipherText == null || cipherText.length() == 0) {
            return null;
        }
        byte[] data;
        try {
            data = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            // A wrong key usually shows up as a padding failure, which ends here.
            return null;
        } catch (IllegalArgumentException e) {
            // not Base64
            return null;
        }
        return new String(data, CHARSET);
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException, UnsupportedEncodingException {
        // A null key is hashed as the empty string. The 32 hash bytes are split into key bytes 0
        // to 15 and IV bytes 16 to 31.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest((key == null ? "" : key).getBytes(CHARSET));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOfRange(hash, 0, 16), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(hash, 16, 32)));
        return cipher;
    }
}
