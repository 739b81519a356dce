/*
 * Stand-in for net.sourceforge.blowfishj.BlowfishECB, an outside library that no registry serves.
 * Only the members that CompCU calls; the work is handed on to the JDK's Blowfish/ECB/NoPadding cipher.
 */
package net.sourceforge.blowfishj;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BlowfishECB {
	private final SecretKeySpec key;

	public BlowfishECB(byte[] key, int ofs, int len) {
		this.key = new SecretKeySpec(key, ofs, len, "Blowfish");
	}

	public int encrypt(byte[] inbuf, int inpos, byte[] outbuf, int outpos, int len) {
		return run(Cipher.ENCRYPT_MODE, inbuf, inpos, outbuf, outpos, len);
	}

	public int decrypt(byte[] inbuf, int inpos, byte[] outbuf, int outpos, int len) {
		return run(Cipher.DECRYPT_MODE, inbuf, inpos, outbuf, outpos, len);
	}

	/** Works on whole 8-byte blocks, as ECB without padding does. */
	private int run(int mode, byte[] inbuf, int inpos, byte[] outbuf, int outpos, int len) {
		len -= len % 8;
		try {
			Cipher cipher = Cipher.getInstance("Blowfish/ECB/NoPadding");
			cipher.init(mode, key);
			return cipher.doFinal(inbuf, inpos, len, outbuf, outpos);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
