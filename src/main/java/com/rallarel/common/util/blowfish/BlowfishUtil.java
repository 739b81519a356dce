package com.rallarel.common.util.blowfish;

import com.rallarel.common.util.HexConverter;
import com.rallarel.common.util.xml.XmlUtil;

import java.nio.charset.StandardCharsets;

import net.sourceforge.blowfishj.BlowfishECB;

/**
 * Encrypts a string with Blowfish (ECB) under a password and gives it back as hex text, so that it
 * can travel as a string. The UTF-8 bytes are padded with zeros to a whole block; decryptString
 * drops the padding again.
 */
public class BlowfishUtil {
	private final BlowfishECB bfish;

	public BlowfishUtil(String password) {
		byte[] key = password.getBytes(StandardCharsets.UTF_8);
		bfish = new BlowfishECB(key, 0, key.length);
	}

	public String encryptString(String plain) {
		byte[] bytes = plain.getBytes(StandardCharsets.UTF_8);
		byte[] block = new byte[8 * ((bytes.length / 8) + 1)];
		System.arraycopy(bytes, 0, block, 0, bytes.length);
		bfish.encrypt(block, 0, block, 0, block.length);
		return HexConverter.convertToHex(block);
	}

	public String decryptString(String hex) {
		byte[] block = XmlUtil.getBytes(hex);
		bfish.decrypt(block, 0, block, 0, block.length);
		int len = block.length;
		while (len > 0 && block[len - 1] == 0)
			len--;
		return new String(block, 0, len, StandardCharsets.UTF_8);
	}
}
