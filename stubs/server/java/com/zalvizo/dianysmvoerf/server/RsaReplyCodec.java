// Stand-in for the app's backend (not reachable from here): the RSA scheme of the replies the
// app reads through RsaDecodeCallBack.
package com.zalvizo.dianysmvoerf.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Encrypts a whole reply body (the UTF-8 JSON envelope) with the private key in
 * rsa_private_key.pem: "RSA/ECB/PKCS1Padding", 117-byte plain chunks, each giving one 128-byte
 * block of the 1024-bit key, blocks concatenated, then url-safe Base64 with padding. The app
 * undoes it with the public key from its assets (src/main/assets/rsa_public_key.pem).
 */
public class RsaReplyCodec {

    private static final int PLAIN_CHUNK = 117;

    private final PrivateKey privateKey;

    /** Loads rsa_private_key.pem (PKCS#8 PEM) from beside this class on the class path. */
    public RsaReplyCodec() {
        try (InputStream in = RsaReplyCodec.class.getResourceAsStream("rsa_private_key.pem")) {
            if (in == null) {
                throw new IllegalStateException("rsa_private_key.pem is not on the class path");
            }
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(pemBody(BackendStore.readAll(in), "PRIVATE KEY")));
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String body) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            byte[] plain = body.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < plain.length; i += PLAIN_CHUNK) {
                out.write(cipher.doFinal(plain, i, Math.min(PLAIN_CHUNK, plain.length - i)));
            }
            return Base64.getUrlEncoder().encodeToString(out.toByteArray());
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The DER bytes between the BEGIN and END lines of a PEM text with the given label. */
    static byte[] pemBody(String pem, String label) {
        int begin = pem.indexOf("-----BEGIN " + label + "-----");
        int end = pem.indexOf("-----END " + label + "-----");
        if (begin < 0 || end < begin) {
            throw new IllegalArgumentException("no " + label + " in PEM text");
        }
        String base64 = pem.substring(pem.indexOf('\n', begin) + 1, end).replaceAll("\\s", "");
        return Base64.getDecoder().decode(base64);
    }
}
