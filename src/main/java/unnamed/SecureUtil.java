/*
 * Produces a hex HMAC-SHA256 signature of a string, using a key that is rebuilt at run time on
 * every call, with nothing cached. Three equal-length asset files are XORed byte by byte. That
 * result is stretched with PBKDF2 using a salt from a fourth asset. The derived AES key then
 * decrypts an AES-GCM payload read from a raw resource, and the plaintext becomes the HMAC key.
 * Most steps report failure by returning an empty array, which the next step checks before going
 * on, and an empty key makes hmacSignString return an empty string.
 */
package unnamed;

import android.text.TextUtils;

import com.hihonor.remotedesktop.phone.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureUtil {

    // Layout: [ivLength][iv][tagLength][ciphertext], lengths as little-endian ints
    private static byte[] decryptPayload(byte[] payload, byte[] key) {
        // The first 4 bytes hold the IV length; for example ivLength 12 puts the IV at bytes 4–15,
        // the tag length at 16–19 and the ciphertext from byte 20 to the end. The payload must be
        // at least as long as the lengths it declares, or System.arraycopy throws.
        int lengthSize = 4;
        byte[] lengthBytes = new byte[lengthSize];
        System.arraycopy(payload, 0, lengthBytes, 0, lengthSize);
        int ivLength = readLittleEndianInt(lengthBytes);
        int ivOffset = 4;
        byte[] iv = new byte[ivLength];
        System.arraycopy(payload, ivOffset, iv, 0, ivLength);
        int tagLengthOffset = ivLength + 4;
        // Reuses lengthBytes for the tag length, which starts right after the IV.
        System.arraycopy(payload, tagLengthOffset, lengthBytes, 0, 4);
        int dataOffset = tagLengthOffset + 4;
        int tagLength = readLittleEndianInt(lengthBytes);
        int dataLength = payload.length - dataOffset;
        byte[] data = new byte[dataLength];
        System.arraycopy(payload, dataOffset, data, 0, dataLength);
        return aesGcmDecrypt(data, key, iv, tagLength);
    }

    private static int readLittleEndianInt(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    private static byte[] deriveKeyPbkdf2(byte[] password, byte[] salt, int iterations, int keyLength) {
        byte[] result = new byte[0];
        // keyLength is in bits, so 256 yields a 32-byte key; the password bytes become chars
        // because PBEKeySpec takes a char array. A rejected algorithm or spec gives an empty
        // array.
        PBEKeySpec spec = new PBEKeySpec(CommonUtils.bytesToChars(password), salt, iterations, keyLength);
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            return factory.generateSecret(spec).getEncoded();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            Logger2.error("SecureUtil", "createHash fail.");
            return result;
        }
    }

    private static byte[] aesGcmDecrypt(byte[] data, byte[] key, byte[] iv, int tagLength) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // The payload stores the tag length in bytes but GCMParameterSpec wants bits, so 16
            // becomes 128.
            tagLength *= 8;
            GCMParameterSpec gcmSpec = new GCMParameterSpec(tagLength, iv);
            // Mode 2 is Cipher.DECRYPT_MODE; doFinal also verifies the GCM tag, and a mismatch
            // raises AEADBadTagException, a BadPaddingException, which the catch turns into an
            // empty array.
            cipher.init(2, keySpec, gcmSpec);
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            Logger2.error("SecureUtil", "doAesDecrypt fail");
            return new byte[0];
        }
    }

    private static byte[] hmacSha256(String text, byte[] key) {
        byte[] result = new byte[0];
        try {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec keySpec = new SecretKeySpec(key, "HmacSHA256");
            Mac mac = Mac.getInstance(keySpec.getAlgorithm());
            // Any GeneralSecurityException, for example from init with an unusable key, leaves the
            // empty result.
            mac.init(keySpec);
            result = mac.doFinal(bytes);
            return result;
        } catch (GeneralSecurityException e) {
            Logger2.error("SecureUtil", "doHmacSha fail");
            return result;
        }
    }

    private static byte[] deriveMasterKey() {
        byte[] source = FileUtil.readAssets("source");
        byte[] dest = FileUtil.readAssets("dest");
        byte[] match = FileUtil.readAssets("match");
        // All three parts must be non-empty and equally long, because the loop indexes them in
        // step.
        if (!areKeyPartsValid(source, dest, match)) {
            Logger2.error("SecureUtil", "invalid key");
            return new byte[0];
        } else {
            int length = source.length;
            byte[] combined = new byte[length];

            for (int i = 0; i < length; ++i) {
                // Each output byte is source ^ dest ^ match at the same index, in two steps; for
                // example 0x0F ^ 0x33 = 0x3C, then 0x3C ^ 0x55 = 0x69.
                byte partial = (byte) (source[i] ^ dest[i]);
                combined[i] = partial;
                combined[i] = (byte) (partial ^ match[i]);
            }

            byte[] salt = FileUtil.readAssets("prefix");
            // The salt must hold at least 16 bytes; a shorter or missing one makes the master key
            // empty, otherwise PBKDF2 runs 10000 iterations for 256 bits.
            if (!CommonUtils.isEmptyBytes(salt) && salt.length >= 16) {
                return deriveKeyPbkdf2(combined, salt, 10000, 256);
            } else {
                return new byte[0];
            }
        }
    }

    private static byte[] loadRawCode() {
        return FileUtil.readRaw(R.raw.code);
    }

    public static String hmacSignString(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        } else {
            // The whole chain from assets to HMAC key runs again on each call.
            byte[] key = buildKey();
            if (CommonUtils.isEmptyBytes(key)) {
                return "";
            } else {
                return CommonUtils.bytesToHex(hmacSha256(text, key));
            }
        }
    }

    private static boolean areKeyPartsValid(byte[] source, byte[] dest, byte[] match) {
        return !CommonUtils.isEmptyBytes(source) && !CommonUtils.isEmptyBytes(dest) && !CommonUtils.isEmptyBytes(match) && source.length == dest.length && source.length == match.length;
    }

    private static byte[] buildKey() {
        byte[] master = deriveMasterKey();
        byte[] data = loadRawCode();
        // Both the PBKDF2 output and the raw payload must be non-empty; otherwise an empty key is
        // returned and signing gives up.
        if (!CommonUtils.isEmptyBytes(master) && !CommonUtils.isEmptyBytes(data)) {
            return decryptPayload(data, master);
        }
        return new byte[0];
    }
}
