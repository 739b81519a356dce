/*
 * Sends email through JavaMail, either as a single text or HTML body or as a multipart message
 * with the body first and file attachments after it. Every public overload ends in one of two
 * workers: sendMail with an address array, or sendWithAttachments with an address array and a
 * Vector of paths. Semicolon-separated address strings and single paths are converted to those
 * forms first. A host equal to smtp.gmail.com, ignoring case, goes to a separate SMTPS path that
 * opens and closes its own Transport. Any other host gets a fresh Session from prepareHeader and
 * is sent with Transport.send.
 */
package com.rallarel.common.util;

import com.rallarel.common.messagecatalog.CommonMessageCatalog;

import java.io.File;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Part;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Declared abstract and holding only static methods, so it is used through the class name and
 * never instantiated.
 */
public abstract class CompMail {

	/**
	 * Builds a new Session for the host and returns an unsent message with recipients, From and
	 * Subject set; callers add the content. Authentication is turned on only when both the user
	 * name and the password are non-null; if either is null, the session has no Authenticator and
	 * mail.smtp.auth stays unset.
	 */
	private static Message prepareHeader(String smtpHost, int smtpPort, String from, String toAddrList[], String subject, final String iUserName, final String iAuthPassword) throws IOException, AddressException, MessagingException {
		Properties props = new Properties();
		props.put("mail.smtp.host", smtpHost);

		// A port of zero or below leaves mail.smtp.port unset, so JavaMail's default SMTP port is
		// used.
		if (smtpPort > 0)
			props.put("mail.smtp.port", Integer.toString(smtpPort));
		
		Authenticator authenticator = null;
		if (iAuthPassword != null && iUserName != null) {
			props.put("mail.smtp.auth", "true");
			// The anonymous Authenticator captures the final parameters and hands them to JavaMail
			// whenever the server asks for credentials.
			authenticator = new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					return new PasswordAuthentication(iUserName, iAuthPassword);
				}
			};
		}
		
        Session session = Session.getInstance(props, authenticator);

		Message msg = new MimeMessage(session);
		// Each address is parsed on its own, so one malformed entry throws AddressException before
		// anything is sent; an empty array gives a message with no TO recipients.
		for (String toAddr : toAddrList) {
			InternetAddress toAddress = new InternetAddress(toAddr);
			msg.addRecipients(Message.RecipientType.TO, new InternetAddress[]{toAddress});
		}
		msg.setFrom(new InternetAddress(from));
		msg.setSubject(subject);
		return msg;
	}

	public static void sendMail(String smtpHost, int smtpPort, String from, String toEmailList, String subject, String body,
								boolean bodyIsHtml, String authUserName, String authPassword) throws IOException, AddressException, MessagingException {

		// The list is split on semicolons into an address array and handed to the array overload.
		String toAddrList[] = Util.splitString(toEmailList, ';');

		sendMail(smtpHost, smtpPort, from, toAddrList, subject, body, bodyIsHtml, authUserName, authPassword);
	}
	
	public static void sendMail(String smtpHost, int smtpPort, String from, String toAddrList[], String subject, String body,
								boolean bodyIsHtml, String authUserName, String authPassword) throws IOException, AddressException, MessagingException {
		// Only an exact, case-insensitive match on smtp.gmail.com takes the SMTPS path; any other
		// host name, Gmail or not, goes through the plain SMTP branch.
		if(smtpHost.equalsIgnoreCase("smtp.gmail.com")) {
			sendGmailMail(smtpHost, smtpPort, from, toAddrList, subject, body, bodyIsHtml, authUserName, authPassword);
		}
		else {
			Message msg = prepareHeader(smtpHost, smtpPort, from, toAddrList, subject, authUserName, authPassword);
			// The body string becomes the whole message content, typed as text/html or text/plain
			// according to the flag.
			if (bodyIsHtml) {
				msg.setContent(body, "text/html");
			} else {
				msg.setContent(body, "text/plain");
			}
			// Transport.send opens a connection with the session's settings, sends to the
			// message's recipients and closes the connection.
			Transport.send(msg);
		}
	}
	
	/**
	 * Sends over SMTPS with an explicit connect, so the credentials go to connect rather than to
	 * an Authenticator. The From address must equal the login name, ignoring case, or an
	 * IOException is thrown before any network work.
	 */
	public static void sendGmailMail(String smtpHost, int smtpPort, String from, String toAddrList[], 
									 String subject, String body, boolean bodyIsHtml, String authUserName, String authPassword) 
									 throws IOException, AddressException, MessagingException {
		if (!from.equalsIgnoreCase(authUserName)) {
			throw new IOException("When sending to gmail, the user name for authentication and the from email address must be the same.");
		}

		Properties props = new Properties();
		props.put("mail.transport.protocol", "smtps");
		props.put("mail.smtps.host", smtpHost);
		props.put("mail.smtps.auth", "true");

		// getDefaultInstance returns the JVM-wide default session; once that session exists, later
		// calls get the same one, so these properties only take effect when it is first created.
		Session mailSession = Session.getDefaultInstance(props);
		Transport transport = mailSession.getTransport();

		MimeMessage message = new MimeMessage(mailSession);
		message.setSubject(subject);
		if (bodyIsHtml) {
			message.setContent(body, "text/html");
		} else {
			message.setContent(body, "text/plain");
		}

		for (String toAddr : toAddrList) {
			InternetAddress toAddress = new InternetAddress(toAddr);
			message.addRecipient(Message.RecipientType.TO, toAddress);
		}

		// connect sits outside the try, so a failed login throws without reaching close; once
		// connected, the finally block closes the transport even if sending fails.
		transport.connect(smtpHost, smtpPort, authUserName, authPassword);

		try {
			// The recipients for sendMessage are read back from the message, so they are exactly
			// the TO addresses added above.
			transport.sendMessage(message, message.getRecipients(Message.RecipientType.TO));
		} finally {
			transport.close();
		}
	}

	public static void sendWithAttachments(String smtpHost, int smtpPort, String from, String toEmailList, String subject, String body,
											String attachmentPathAndFileName, boolean bodyIsHtml, String authUserName, String authPassword)
											throws IOException, AddressException, MessagingException {

		// Splits the semicolon-separated list and wraps the single path in a one-element Vector
		// for the array-and-Vector worker.
		String toAddrList[] = Util.splitString(toEmailList, ';');
		
		Vector<String> attachments = new Vector<String>(1);
		attachments.add(attachmentPathAndFileName);
		
		sendWithAttachments(smtpHost, smtpPort, from, toAddrList, subject, body, attachments, bodyIsHtml, authUserName, authPassword);
	}
	
	public static void sendWithAttachments(String smtpHost, int smtpPort, String from, String toEmailList, String subject, String body,
			Vector<String> attachmentPathAndFileNames, boolean bodyIsHtml, String authUserName, String authPassword)
			throws IOException, AddressException, MessagingException {

		// Splits the semicolon-separated list and passes the Vector of paths through unchanged.
		String toAddrList[] = Util.splitString(toEmailList, ';');
		sendWithAttachments(smtpHost, smtpPort, from, toAddrList, subject, body, attachmentPathAndFileNames, bodyIsHtml, authUserName, authPassword);
	}

	public static void sendWithAttachments(String smtpHost, int smtpPort, String from, String toAddrList[], String subject, String body,
											String attachmentPathAndFileName, boolean bodyIsHtml, String authUserName, String authPassword) 
											throws IOException, AddressException, MessagingException {
		// Wraps the single path in a one-element Vector for the array-and-Vector worker.
		Vector<String> attachments = new Vector<String>(1);
		attachments.add(attachmentPathAndFileName);
		
		sendWithAttachments(smtpHost, smtpPort, from, toAddrList, subject, body, attachments, bodyIsHtml, authUserName, authPassword);
	}
	
	/**
	 * Builds a multipart message whose first part is the inline body and whose following parts are
	 * the files, in the Vector's order. An empty Vector still produces a multipart message holding
	 * only the body.
	 */
	public static void sendWithAttachments(String smtpHost, int smtpPort, String from, String toAddrList[], String subject, String body,
										   Vector<String> attachmentPathAndFileNames, boolean bodyIsHtml, String authUserName, String authPassword) 
										   throws IOException, AddressException, MessagingException {
		if(smtpHost.equalsIgnoreCase("smtp.gmail.com")) {
			sendGmailWithAttachments(smtpHost, smtpPort, from, toAddrList, subject, body, attachmentPathAndFileNames, bodyIsHtml, authUserName, authPassword);
		}
		else {
			Message msg = prepareHeader(smtpHost, smtpPort, from, toAddrList, subject, authUserName, authPassword);

			MimeMultipart mpart = new MimeMultipart();

			MimeBodyPart bodyPart = new MimeBodyPart();
			bodyPart.setDisposition(Part.INLINE);
			if (bodyIsHtml) {
				bodyPart.setContent(body, "text/html");
			} else {
				bodyPart.setContent(body, "text/plain");
			}
			mpart.addBodyPart(bodyPart);

			// Each attachment is named by the last component of its path, so a path ending in
			// dir/report.pdf appears as report.pdf. The file is read through FileDataSource when
			// the message is written out, so a missing or unreadable file surfaces as an error
			// during sending.
			for(String attachmentPathAndFileName : attachmentPathAndFileNames) {
				MimeBodyPart attachmentPart = new MimeBodyPart();
				File attachmentFile = new File(attachmentPathAndFileName);
				FileDataSource fds = new FileDataSource(attachmentFile);
				DataHandler dh = new DataHandler(fds);
				attachmentPart.setFileName(attachmentFile.getName());
				attachmentPart.setDisposition(Part.ATTACHMENT);
				// The description text comes from the message catalog, with the file name as its
				// argument.
				attachmentPart.setDescription(CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_AttachedFile, attachmentFile.getName()));
				attachmentPart.setDataHandler(dh);
				mpart.addBodyPart(attachmentPart);
			}
			msg.setContent(mpart);

			Transport.send(msg);
		}
	}
	
	/**
	 * Uses the same SMTPS flow and From check as sendGmailMail, but the content is the same
	 * body-then-attachments multipart built by the non-Gmail branch.
	 */
	public static void sendGmailWithAttachments(String smtpHost, int smtpPort, String from, String toAddrList[], String subject, String body,
							 					Vector<String> attachmentPathAndFileNames, boolean bodyIsHtml, String authUserName, String authPassword)
												throws IOException, AddressException, MessagingException {
		
		if (!from.equalsIgnoreCase(authUserName)) {
			throw new IOException("When sending to gmail, the user name for authentication and the from email address must be the same.");
		}

		Properties props = new Properties();
		props.put("mail.transport.protocol", "smtps");
		props.put("mail.smtps.host", smtpHost);
		props.put("mail.smtps.auth", "true");

		Session mailSession = Session.getDefaultInstance(props);
		Transport transport = mailSession.getTransport();

		MimeMessage message = new MimeMessage(mailSession);
		message.setSubject(subject);

		for (String toAddr : toAddrList) {
			InternetAddress toAddress = new InternetAddress(toAddr);
			message.addRecipient(Message.RecipientType.TO, toAddress);
		}
		
		MimeMultipart mpart = new MimeMultipart();

		MimeBodyPart bodyPart = new MimeBodyPart();
		bodyPart.setDisposition(Part.INLINE);
		if (bodyIsHtml) {
			bodyPart.setContent(body, "text/html");
		} else {
			bodyPart.setContent(body, "text/plain");
		}
		mpart.addBodyPart(bodyPart);
		
		for(String attachmentPathAndFileName : attachmentPathAndFileNames) {
			MimeBodyPart attachmentPart = new MimeBodyPart();
			File attachmentFile = new File(attachmentPathAndFileName);
			FileDataSource fds = new FileDataSource(attachmentFile);
			DataHandler dh = new DataHandler(fds);
			attachmentPart.setFileName(attachmentFile.getName());
			attachmentPart.setDisposition(Part.ATTACHMENT);
			attachmentPart.setDescription(CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_AttachedFile, attachmentFile.getName()));
			attachmentPart.setDataHandler(dh);
			mpart.addBodyPart(attachmentPart);
		}
		message.setContent(mpart);

		transport.connect(smtpHost, smtpPort, authUserName, authPassword);

		try {
			transport.sendMessage(message, message.getRecipients(Message.RecipientType.TO));
		} finally {
			transport.close();
		}
	}
}
