/*
 * Checks the alert, system and controller commands through one StandIn shared by every test in the
 * class, started once before them and closed after. Commands run through sc.cu, and the tests
 * match whole lines of the returned Run output with regexes; the effects are then read back
 * through the SystemObject from sc.api(), as acknowledged and resetType do. Since the instance is
 * shared, an acknowledged alert or a changed reset type is seen by later tests.
 */
package com.rallarel.cli;

import static com.rallarel.cli.StandIn.ok;
import static com.rallarel.cli.StandIn.refused;
import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.SCUGlobalResetTypeEnum;
import com.rallarel.scapi.mc.AlertObject;
import com.rallarel.scapi.system.SCUGlobalObject;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** alert show and acknowledge, system show, shutdown and restart, controller show, and who may run them. */
class AlertSystemTest {
	static StandIn sc;
	static SystemObject api;

	@BeforeAll
	static void start() throws Exception {
		sc = new StandIn();
		api = sc.api();
	}

	@AfterAll
	static void stop() {
		sc.close();
	}

	static boolean acknowledged(int controller, int index) {
		return AlertObject.get(api, controller, index, null).getAcknowledged();
	}

	static int resetType() {
		return SCUGlobalObject.get(api, null).getResetType();
	}

	@Test
	void alertsAreShownAndOneIsAcknowledgedByControllerAndIndex() throws Exception {
		StandIn.Run show = ok(sc.cu("alert show"));
		// (?s) lets .* cross newlines and the \n before the row ties it to the start of a line;
		// row 2 1 is the alert that acknowledge -controller 2 -index 1 targets below.
		assertTrue(show.output.matches("(?s).*\\n1\\s+1\\s+Alert\\s+Controller SN12345-Bottom is running on battery backup\\s.*"),
				show.toString());
		assertTrue(show.output.matches("(?s).*\\n2\\s+1\\s+Alert\\s+Controller SN12345-Top is running on battery backup\\s.*"),
				show.toString());
		// an alert whose definition is for a user level above Admin is not listed
		assertFalse(show.output.contains("Support data sent"), show.toString());

		ok(sc.cu("alert acknowledge -controller 2 -index 1"));
		// Acknowledging one alert leaves the alert with the same index on the other controller
		// unacknowledged.
		assertTrue(acknowledged(2, 1));
		assertFalse(acknowledged(1, 1));
	}

	@Test
	void alertAcknowledgeNeedsBothKeysOfAKnownAlert() throws Exception {
		// A missing option, controller 0, and an unknown index on an existing controller each give
		// a different message.
		refused(sc.cu("alert acknowledge -index 1"), "Both the -controller and -index options are required");
		refused(sc.cu("alert acknowledge -controller 0 -index 1"), "No alert found for controller 0 and index 1");
		refused(sc.cu("alert acknowledge -controller 2 -index 9"), "Error getting alert");
	}

	@Test
	void systemAndControllersAreShownAndShutdownAndRestartAreSent() throws Exception {
		StandIn.Run show = ok(sc.cu("system show"));
		assertTrue(show.output.matches("(?s).*\\n12345\\s+StandIn-SC12345\\s+127\\.0\\.0\\.1\\s+6\\.7\\.4\\.10\\s+Normal\\s+Yes\\s+localhost\\s.*"),
				show.toString());
		StandIn.Run controllers = ok(sc.cu("controller show"));
		assertTrue(controllers.output.matches("(?s).*\\n1\\s+SN12345-Top\\s+Yes\\s+Up\\s+Balanced\\s+6\\.7\\.4\\.10\\s.*"),
				controllers.toString());
		assertTrue(controllers.output.matches("(?s).*\\n2\\s+SN12345-Bottom\\s+No\\s+Up\\s+Balanced\\s.*"), controllers.toString());

		assertTrue(ok(sc.cu("system shutdown")).output.contains("Storage Center StandIn-SC12345 is shutting down."));
		// two controllers restart leader first unless told to restart at the same time
		assertTrue(ok(sc.cu("system restart")).output.contains("Storage Center StandIn-SC12345 is restarting."));
		// The plain restart is checked through the reset type stored on the system, not only by
		// its message; -simultaneous then switches it.
		assertEquals(SCUGlobalResetTypeEnum.LeaderFirst.getValue(), resetType());
		ok(sc.cu("system restart -simultaneous"));
		assertEquals(SCUGlobalResetTypeEnum.Simultaneous.getValue(), resetType());
	}

	@Test
	void onlyAdminsShowAndAcknowledgeAlertsAndShutDownOrRestart() throws Exception {
		// The users are created through sc.cu, while the commands to refuse go through sc.raw with
		// that user's own credentials, so the privilege check is made for vm or rep.
		ok(sc.cu("user create -username vm -password Vm123 -privilege VolumeManager"));
		ok(sc.cu("user create -username rep -password Rep123 -privilege Reporter"));
		// Read first so the check at the end shows that the refused restart left the reset type
		// unchanged, whatever an earlier test set it to.
		int reset = resetType();
		// -c is the last option, so with can append the command right after it.
		String[] vm = {"-host", sc.host(), "-user", "vm", "-password", "Vm123", "-c"};
		refused(sc.raw(with(vm, "alert show")), "Only users with the Admin privilege can show alerts");
		refused(sc.raw(with(vm, "alert acknowledge -controller 1 -index 1")), "Only users with the Admin privilege can acknowledge alerts");
		refused(sc.raw(with(vm, "system shutdown")), "Only a user with Admin privilege can shut down");
		refused(sc.raw(with(vm, "system restart -simultaneous")), "Only a user with Admin privilege can restart");
		// The Reporter user is only tried on acknowledge.
		refused(sc.raw("-host", sc.host(), "-user", "rep", "-password", "Rep123", "-c", "alert acknowledge -controller 1 -index 1"),
				"Only users with the Admin privilege can acknowledge alerts");
		assertFalse(acknowledged(1, 1));
		assertEquals(reset, resetType());
		// commands without a privilege check run for every user
		ok(sc.raw(with(vm, "system show")));
	}

	/**
	 * Copies args one slot longer and puts command in the new last slot; args is left unchanged,
	 * so vm can be reused for each call.
	 */
	static String[] with(String[] args, String command) {
		String[] out = Arrays.copyOf(args, args.length + 1);
		out[args.length] = command;
		return out;
	}
}
