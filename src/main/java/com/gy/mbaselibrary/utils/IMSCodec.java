package com.gy.mbaselibrary.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request data for the server: AES (ECB, PKCS5 padding) with the first 16 bytes of the
 * key's SHA-256, as Base64 without line breaks.
 */
public class IMSCodec {

    public static String encrypt(String data, String key) {
        try {
            // Any key length works: SHA-256 always gives 32 bytes, and only the first 16 are used,
            // so this is AES-128.
            byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, 0, 16, "AES"));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure, including an unknown algorithm, surfaces unchecked; this method never
            // returns null.
            throw new IllegalStateException(e);
        }
    }
}
