/*
 * Writes a file whose bytes are replaced through a random permutation table. The constructor
 * writes a two-byte header and the 256-byte table directly to the file, and every later write maps
 * each byte through that table.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

//自定义加密
public class SubstitutionOutputStream extends FileOutputStream {

    byte[] substitutionTable = new byte[256];

    public SubstitutionOutputStream(String path) throws IOException {
        this(new File(path));
    }

    public SubstitutionOutputStream(File file) throws IOException {
        super(file);
        for (int i = 0; i < 256; i++) {
            substitutionTable[i] = (byte) i;
        }
        //随机打乱

        Random random = new SecureRandom();
        // Swapping entries keeps the table a permutation of 0..255, so each byte maps to a
        // distinct value.
        for (int i = 0; i < substitutionTable.length; i++) {
            int j = random.nextInt(256);
            byte temp = substitutionTable[i];
            substitutionTable[i] = substitutionTable[j];
            substitutionTable[j] = temp;
        }


        //文件头后紧跟替换表
        super.write(new byte[]{0x1A, 0x2A}, 0, 2);
        // Goes through super.write so the header and the table are stored as they are, without
        // passing through the substitution.
        super.write(substitutionTable, 0, 256);
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        for (int i = off; i < off + len; i++) {
            // & 0xff turns the signed byte into a table index from 0 to 255; for example, byte -1
            // reads entry 255.
            bytes[i] = substitutionTable[bytes[i] & 0xff];
        }
        super.write(bytes, off, len);
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public void write(int b) throws IOException {
        super.write(substitutionTable[b & 0xff]);
    }
}
