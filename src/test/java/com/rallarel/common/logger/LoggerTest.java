/*
 * Checks Logger's line format: date, time, level and subsystem padded to 20 characters.
 * Registering id 3 twice keeps the first name. An unknown level prints as INFORM, an unknown
 * subsystem as Unknown, and NONE returns null.
 */
package com.rallarel.common.logger;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LoggerTest {

	@Test
	void logsLevelAndSubsystemInColumns() {
		SubSystems subsystems = new SubSystems();
		subsystems.addSubSystem(3, "Replication");
		subsystems.addSubSystem(new SubSystem(3, "Other"));
		Logger logger = new Logger(subsystems);
		String line = logger.logMessage("copy started", Logger.WARNING, 3);
		assertTrue(line.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d \\| WARNING \\| Replication {9} \\| copy started"), line);
		assertTrue(logger.logMessage("x", 9, 7).contains("| INFORM  | Unknown "));
		assertNull(logger.logMessage("dropped", Logger.NONE, 3));
	}
}
