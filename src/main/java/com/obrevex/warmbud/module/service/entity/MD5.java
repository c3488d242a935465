/*
 * Hashes a string's bytes, encoded in the platform default charset, with MD5 and returns the
 * digest as 32 lowercase hex characters, or null if MD5 is unavailable.
 */
package com.obrevex.warmbud.module.service.entity;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {


    public static String encrypByMd5(String password) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(password.getBytes());

            byte[] bytes = digest.digest();
            BigInteger bigInteger = null;
            bigInteger = new BigInteger(1, bytes);
            String result = bigInteger.toString(16);

            //位数不够  高位补零
            while (result.length() < 32) {
                result = "0" + result;
            }

            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

}
