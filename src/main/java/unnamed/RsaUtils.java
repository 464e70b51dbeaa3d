/*
 * Reads a public key given as PEM or bare Base64, decrypts a byte array one modulus-sized block at
 * a time, and joins the plaintext of all blocks.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with PKCS#1 v1.5 padding, for replies the server encrypts with its private key.
 */
public class RsaUtils {

    /**
     * Decrypts data block by block (one key length each) with the public key given as PEM text
     * ("-----BEGIN PUBLIC KEY-----", X.509 SubjectPublicKeyInfo) or as its bare Base64.
     */
    public static byte[] decryptByPublicKey(byte[] data, String publicKey) throws Exception {
        // Removes any -----BEGIN/END ...----- marker lines and all whitespace, so line-wrapped PEM
        // and bare Base64 decode the same way.
        String base64 = publicKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Block size is the modulus length in bytes, rounded up: a 2048-bit key gives (2048+7)/8 =
        // 256, so 512 bytes of data make two blocks.
        int blockSize = (key.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            // Each block is decrypted on its own, and its plaintext, at most blockSize minus 11
            // bytes under PKCS#1 v1.5 padding, is appended in order.
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
