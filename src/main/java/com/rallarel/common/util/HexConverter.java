package com.rallarel.common.util;

public class HexConverter {

	/**
	 * Gives two lowercase hex digits per byte, so {0x0A, 0xFF} becomes "0aff" and an empty array
	 * becomes "".
	 */
	public static String convertToHex(byte[] data) {
		StringBuilder buffer = new StringBuilder();
		String output = "";
		for (int i = 0; i < data.length; i++) {
			// this masks off the higher 24 bits so that it will not add any extra 1's when converting a byte to an int
			output = Integer.toString(data[i] & 0xff, 16);
			if (output.length() == 2)
				buffer.append(output);
			else {
				// single hex digit, pad with a leading 0
				buffer.append("0" + output);
			}
		}
		return buffer.toString();
	}
}
