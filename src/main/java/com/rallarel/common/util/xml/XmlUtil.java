/*
 * Converts hexadecimal text to a byte array and reads a whole character stream into one String.
 * readFromStream decodes the stream as UTF-8 and passes it to readFromReader, which appends every
 * line plus a newline and then closes the reader. Any exception in either overload is printed to
 * standard output and becomes an empty string.
 */
package com.rallarel.common.util.xml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class XmlUtil {
	public static byte[] getBytes(String hexString) {
		int len = hexString.length();
		byte[] result = new byte[len / 2];
		for (int i = 0, j = 0; i < len; i += 2, j++) {
			int b = Integer.parseInt(hexString.substring(i, i + 2), 16);
			// Parsed pairs above 127 are moved into the signed byte range, so "ff" parses to 255
			// and is stored as -1.
			if (b > 127) {
				b = b - 256;
			}
			result[j] = (byte) b;
		}
		return result;
	}

	public static String readFromReader(BufferedReader reader, int bufSize) throws IOException {
		StringBuffer clog = new StringBuffer(bufSize);
		String temp;

		while ((temp = reader.readLine()) != null) {
			if ((clog.length() + temp.length() + 1) > clog.capacity()) {
				clog.ensureCapacity(clog.capacity() + bufSize);
			}
			clog.append(temp);
			clog.append("\n");
		}
		reader.close();
		return clog.toString();
	}

	public static String readFromStream(InputStream is) {
		try {
			InputStreamReader ir = new InputStreamReader(is, "UTF8");

			return readFromReader(new BufferedReader(ir), 10000);
		} catch (Exception e) {
			System.out.println(e.toString());
			return "";
		}
	}

	public static String readFromStream(InputStream is, int bufSize) {
		try {
			InputStreamReader ir = new InputStreamReader(is, "UTF8");

			return readFromReader(new BufferedReader(ir), bufSize);
		} catch (Exception e) {
			System.out.println(e.toString());
			return "";
		}
	}

}
