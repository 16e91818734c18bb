package app.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/** The image type comes from the file's first bytes, whatever its name says. */
public class ImageHeaderTest {
    static String typeOf(int... header) throws Exception {
        File file = File.createTempFile("img", ".dat");
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int b : header) out.write(b);
            out.write(new byte[16]);
        }
        return FileUtil.getImageTypeByHeader(file.getPath());
    }

    @Test
    public void eachKnownHeaderIsRecognised() throws Exception {
        assertEquals("jpg", typeOf(0xFF, 0xD8, 0xFF, 0xE0));
        assertEquals("png", typeOf(0x89, 0x50, 0x4E, 0x47));
        assertEquals("gif", typeOf(0x47, 0x49, 0x46, 0x38));
        assertEquals("tif", typeOf(0x49, 0x49, 0x2A, 0x00));
        assertEquals("bmp", typeOf(0x42, 0x4D, 0x36, 0x00));
        assertNull(typeOf(0x00, 0x01, 0x02, 0x03));
    }
}
