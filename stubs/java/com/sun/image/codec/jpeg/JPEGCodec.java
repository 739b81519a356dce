/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGCodec, removed from the JDK.
 * Only the member that CompCU calls; the encoder hands on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {
	public static JPEGImageEncoder createJPEGEncoder(OutputStream dest) {
		return new JPEGImageEncoder(dest);
	}
}
