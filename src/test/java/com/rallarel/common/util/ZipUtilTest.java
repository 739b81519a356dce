/*
 * Zips a folder that holds a file and a subfolder, unzips it into a new directory and compares the
 * contents. It then checks two failures: unzipping onto a directory that already exists, and
 * zipping a folder that does not exist. Failures come back as false, with the reason in
 * ZipUtil.getErrorString.
 */
package com.rallarel.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipUtilTest {

	@Test
	void zipsFolderAndUnzipsItBack(@TempDir Path dir) throws Exception {
		Path src = dir.resolve("logs");
		Files.createDirectories(src.resolve("old"));
		Files.writeString(src.resolve("a.txt"), "first");
		Files.writeString(src.resolve("old/b.txt"), "second");
		String zip = dir.resolve("logs.zip").toString();
		assertTrue(ZipUtil.zipDirectory(src.toString(), zip));

		// Entries are named inside the zipped folder, so they unzip into the top directory given.
		String back = dir.resolve("back").toString();
		assertTrue(ZipUtil.unzipToDirectory(zip, "", back), ZipUtil.getErrorString());
		assertEquals("first", Files.readString(Path.of(back, "a.txt")));
		assertEquals("second", Files.readString(Path.of(back, "old", "b.txt")));

		// back exists after the first unzip, so the second unzip is refused.
		assertFalse(ZipUtil.unzipToDirectory(zip, "", back));
		assertTrue(ZipUtil.getErrorString().startsWith("Can't Unzip, Directory Already Exists"));
		// The source folder was never created, so zipping it returns false.
		assertFalse(ZipUtil.zipDirectory(new File(back, "none").getPath(), zip));
	}
}
