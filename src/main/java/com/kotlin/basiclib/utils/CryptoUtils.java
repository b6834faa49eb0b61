/*
 * Byte-level helpers: a SHA-1 hex digest, AES-CBC decryption with a hex-encoded key, and the hex
 * parsing that decryption uses to turn that key into bytes.
 */
package com.kotlin.basiclib.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    public static String sha1Hex(byte[] binaryData) throws NoSuchAlgorithmException {
        MessageDigest sha1 = MessageDigest.getInstance("SHA1");
        final byte[] bytes = sha1.digest(binaryData);

        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < bytes.length; i++) {
            // Adding 0x100 forces three hex digits, so dropping the first one keeps a leading
            // zero. Byte 5 gives "105" and then "05"; byte -1 gives 511, "1ff" and then "ff".
            buffer.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
        }

        return buffer.toString();
    }

    public static byte[] decryptAes(String keyStr, byte[] data) throws Exception {
        byte[] key = hexToBytes(keyStr);

        SecretKeySpec sKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key bytes also serve as the IV, so the key must decode to exactly 16 bytes.
        IvParameterSpec iv = new IvParameterSpec(key);
        cipher.init(Cipher.DECRYPT_MODE, sKeySpec, iv);
        return cipher.doFinal(data);
    }

    public static byte[] hexToBytes(String input) {
        byte[] bytes;
        if(input.length() % 2 == 1) {
            bytes = new byte[(input.length()+1)/2];
            // An odd-length string is left-padded with one zero, so "abc" becomes "0abc" and
            // yields the two bytes 0x0a and 0xbc.
            input = "0" + input;
        } else {
            bytes = new byte[(input.length())/2];
        }

        for(int idx = 0, container = 0; idx < input.length(); idx+=2, container++) {
            bytes[container] = parseHexByte(input.substring(idx, idx+2));
        }
        return bytes;
    }

    public static byte parseHexByte(String input) {
        // The cast keeps the low eight bits, so "ff" parses to 255 and becomes -1.
        return (byte) Integer.parseInt(input, 16);
    }

}
