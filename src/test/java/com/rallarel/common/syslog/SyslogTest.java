package com.rallarel.common.syslog;

import static org.junit.jupiter.api.Assertions.*;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.jupiter.api.Test;

class SyslogTest {

	@Test
	void forwardSendsToReceiverAndMessageParsesBack() throws Exception {
		// SyslogForward sends to the syslog port, 514; a receiver on this machine listens there.
		try (DatagramSocket receiver = new DatagramSocket(514, InetAddress.getByName("127.0.0.1"))) {
			receiver.setSoTimeout(5000);
			// The first number is the facility, 16, which ends up in the code; the other
			// constructor arguments are used as given.
			SyslogForward forward = new SyslogForward("127.0.0.1", 16, 101L);
			forward.sendMessage("compcu[42]: volume vol1 created", 5);
			assertTrue(forward.getStatus());

			DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
			receiver.receive(packet);
			String received = new String(packet.getData(), 0, packet.getLength());
			// The code is facility times 8 plus priority: 16 × 8 + 5 = 133. The sent text ends
			// with a NUL character.
			assertEquals("<133>compcu[42]: volume vol1 created\0", received);

			SyslogMessage message = SyslogMessage.parseSyslogMessage(received);
			assertEquals(16, message.getFacility());
			assertEquals(5, message.getPriority());
			assertEquals("compcu", message.getProcessName());
			// The "name[pid]:" tag splits into the process name compcu and the number 42, and the
			// rest is the message.
			assertEquals(42, message.getProcessId());
			assertEquals("volume vol1 created", message.getMessage());
		}
	}

	@Test
	void codesCombineFacilityAndPriority() {
		assertEquals(133, SyslogDefs.computeCode(16, 5));
		assertEquals(16, SyslogDefs.extractFacility(133));
		assertEquals(5, SyslogDefs.extractPriority(133));
		assertEquals("local0", SyslogDefs.getFacilityName(16));
		// Facility 24 is outside the named ones and gives "unknown".
		assertEquals("unknown", SyslogDefs.getFacilityName(24));
	}

	@Test
	void parseReadsTimestampAndPlainTagAndRejectsBadCodes() throws Exception {
		// Code 13 is facility 1 with priority 5. The timestamp is kept as written, with its double
		// blank, and a tag without brackets is still taken as the process name.
		SyslogMessage message = SyslogMessage.parseSyslogMessage("<13>Aug  5 20:07:28 cron: job done\0");
		assertEquals("Aug  5 20:07:28", message.getTimestamp());
		assertEquals("cron", message.getProcessName());
		assertEquals("job done", message.getMessage());
		// An empty code and a code with a non-digit both throw SyslogException.
		assertThrows(SyslogException.class, () -> SyslogMessage.parseSyslogMessage("<>no code"));
		assertThrows(SyslogException.class, () -> SyslogMessage.parseSyslogMessage("<x1>bad code"));
	}
}
