/*
 * Exercises CompSocket against a local peer that uses the same framing through an anonymous
 * CompSocketGlobal, over GZIP streams. Each peer runs asynchronously and returns what it read, or
 * the exception text. Failures therefore surface in the assertion on peer.get, which has a
 * ten-second limit. The first test round-trips one message with encryption off, then on, and
 * watches the static log listener. The second sends two messages on one connection.
 */
package com.rallarel.common.sockets;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.rallarel.common.logger.LoggerInterface;

import org.junit.jupiter.api.Test;

class CompSocketTest {

	/** A peer on this machine that reads one message and answers it, with the library's framing. */
	private static CompletableFuture<String> peer(ServerSocket server, boolean encrypt) {
		return CompletableFuture.supplyAsync(() -> {
			try (Socket socket = server.accept()) {
				CompSocketGlobal framing = new CompSocketGlobal() { };
				// The output stream is opened before the input one. GZIPOutputStream writes its
				// header at once, while GZIPInputStream blocks in its constructor until the other
				// side's header arrives, so the reverse order on both ends could leave each side
				// waiting.
				GZIPOutputStream out = new GZIPOutputStream(socket.getOutputStream());
				GZIPInputStream in = new GZIPInputStream(socket.getInputStream());
				String got = framing.readFromSocketBuffer(in, socket);
				framing.sendSocketMessage(out, "re: " + got, encrypt);
				return got;
			} catch (Exception e) {
				return e.toString();
			}
		});
	}

	@Test
	void sendsAndReceivesPlainAndEncryptedStrings() throws Exception {
		StringBuffer log = new StringBuffer();
		CompSocketGlobal.setLogListener(new LoggerInterface() {
			public boolean doLog() { return true; }
			public void log(String tag, String message) { log(message); }
			public void log(String message) { log.append(message).append('\n'); }
		});
		// Port 0 lets the system pick a free port on the loopback address; one listener serves
		// both runs because each peer accepts once.
		try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			for (boolean encrypt : new boolean[] { false, true }) {
				CompletableFuture<String> peer = peer(server, encrypt);
				CompSocket socket = new CompSocket("127.0.0.1", server.getLocalPort());
				socket.setEncryptData(encrypt);
				assertTrue(socket.sendToSocket("volume show"), socket.getErrorString());
				assertEquals("re: volume show", socket.recieveFromSocket());
				assertEquals("volume show", peer.get(10, TimeUnit.SECONDS));
				assertTrue(socket.closeSocket());
				// The log builds up across both runs, so this check depends on the unencrypted run
				// coming first.
				assertEquals(encrypt, log.toString().contains("Encrypted Input:"));
			}
		} finally {
			// The listener is static, so it is cleared even on failure to keep it out of other
			// tests.
			CompSocketGlobal.setLogListener(null);
		}
	}

	@Test
	void oneConnectionCarriesSeveralMessages() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			// the peer reads all that was sent once the connection closes, then one message per GZIP member
			CompletableFuture<String> peer = CompletableFuture.supplyAsync(() -> {
				try (Socket socket = server.accept()) {
					CompSocketGlobal framing = new CompSocketGlobal() { };
					// Constructing it sends the GZIP header to the client; nothing else is
					// written.
					new GZIPOutputStream(socket.getOutputStream());
					GZIPInputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(socket.getInputStream().readAllBytes()));
					// Both reads share one GZIPInputStream, so the second call resumes where the
					// first stopped.
					return framing.readFromSocketBuffer(in, socket) + ", " + framing.readFromSocketBuffer(in, socket);
				} catch (Exception e) {
					return e.toString();
				}
			});
			CompSocket socket = new CompSocket("127.0.0.1", server.getLocalPort());
			assertTrue(socket.sendToSocket("volume show"), socket.getErrorString());
			assertTrue(socket.sendToSocket("server show"), socket.getErrorString());
			assertTrue(socket.closeSocket());
			assertEquals("volume show, server show", peer.get(10, TimeUnit.SECONDS));
		}
	}
}
