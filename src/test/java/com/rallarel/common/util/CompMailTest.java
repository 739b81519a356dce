/*
 * Sends two mails through CompMail to a local SMTP server and finds them again in the maildir
 * where that server writes them. The first mail is plain text to two recipients; the second is
 * HTML with a CSV file attached. received polls the maildir until the mail with the given subject
 * appears.
 */
package com.rallarel.common.util;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Sends to the SMTP server that .ci/smtp.sh starts on this machine and reads what it stored in its
 * maildir. Outside CI the test is skipped when that server is not running.
 */
class CompMailTest {

	/**
	 * Port and maildir can be set through the environment so that they match the server's
	 * configuration.
	 */
	private static final int PORT = Integer.parseInt(System.getenv().getOrDefault("COMPCU_SMTP_PORT", "2525"));
	private static final String MAILDIR = System.getenv().getOrDefault("COMPCU_SMTP_MAILDIR", "/tmp/compcu-smtp/maildir");

	/**
	 * Polls the new folder up to 50 times with 100 ms pauses, about five seconds in all, and
	 * returns the first mail that has the subject header. A missing folder counts as empty, and
	 * fail ends the test when nothing arrives.
	 */
	private static String received(String subject) throws Exception {
		for (int i = 0; i < 50; i++) {
			File[] mails = new File(MAILDIR, "new").listFiles();
			for (File mail : mails == null ? new File[0] : mails) {
				String text = Files.readString(mail.toPath());
				if (text.contains("Subject: " + subject)) {
					return text;
				}
			}
			Thread.sleep(100);
		}
		return fail("no mail with subject " + subject + " in " + MAILDIR);
	}

	@Test
	void sendsMailAndAttachmentsToLocalServer(@TempDir Path dir) throws Exception {
		boolean up;
		try (Socket socket = new Socket("127.0.0.1", PORT)) {
			up = true;
		} catch (Exception e) {
			up = false;
		}
		// The test is skipped when nothing listens and CI is not "true"; under CI a missing server
		// lets the test continue and fail.
		assumeTrue(up || "true".equals(System.getenv("CI")), "no SMTP server on 127.0.0.1:" + PORT + " (run .ci/smtp.sh)");

		// nanoTime makes the subject unique, so mails left from earlier runs never match.
		String subject = "CompCU report " + System.nanoTime();
		// Recipients are given separated by a semicolon, and the server records them as a comma
		// list in X-RcptTo. The boolean is false here and true for the HTML mail below.
		CompMail.sendMail("127.0.0.1", PORT, "compcu@localhost", "admin@localhost;ops@localhost", subject, "All volumes up.", false, null, null);
		String mail = received(subject);
		assertTrue(mail.contains("X-RcptTo: admin@localhost, ops@localhost"), mail);
		assertTrue(mail.contains("All volumes up."), mail);

		Path report = Files.writeString(dir.resolve("volumes.csv"), "Name, Size\r\nvol1, 1024\r\n");
		// The report path becomes the attachment; its file name and contents must appear in the
		// stored mail.
		CompMail.sendWithAttachments("127.0.0.1", PORT, "compcu@localhost", "admin@localhost", subject + " csv", "<b>See attached.</b>",
				report.toString(), true, null, null);
		mail = received(subject + " csv");
		assertTrue(mail.contains("Content-Type: text/html") && mail.contains("<b>See attached.</b>"), mail);
		assertTrue(mail.contains("filename=volumes.csv") && mail.contains("vol1, 1024"), mail);
	}
}
