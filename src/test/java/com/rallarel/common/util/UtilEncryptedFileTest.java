/*
 * Round-trips a string through Util's encrypted-file save and load: the bytes on disk must not
 * contain the plain text, the same key returns it, and a different key does not.
 */
package com.rallarel.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilEncryptedFileTest {

	@Test
	void savedStringReadsBackAndIsNotPlain(@TempDir Path dir) throws Exception {
		String file = new File(dir.toFile(), "secret.bin").getPath();
		Util.saveStringInEncryptedFile("key12345", file, "host=localhost;pw=Secret!");
		assertFalse(new String(Files.readAllBytes(Path.of(file))).contains("Secret"));
		// The comparison is made after trim, so blank characters at either end of the loaded text
		// are ignored.
		assertEquals("host=localhost;pw=Secret!", Util.loadStringFromEncryptedFile("key12345", file).trim());
		assertNotEquals("host=localhost;pw=Secret!", Util.loadStringFromEncryptedFile("otherkey", file).trim());
	}
}
