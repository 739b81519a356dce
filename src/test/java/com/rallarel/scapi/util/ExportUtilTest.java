/*
 * Starts two StandIns as source and destination and creates replication QoS definitions on each.
 * It runs ExportUtil to copy the source's definitions across, then reads back what the destination
 * holds. Both StandIns are closed when the try block ends.
 */
package com.rallarel.scapi.util;

import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.cli.StandIn;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.replication.ReplicationQOSObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

/** Runs ExportUtil between two Storage Center stand-ins (stubs/storagecenter) on two ports of this machine. */
class ExportUtilTest {

	@Test
	void copiesQosByNameAndLimitAndChecksServerDefinitions() throws Exception {
		try (StandIn srcSc = new StandIn(); StandIn destSc = new StandIn()) {
			SystemObject src = srcSc.api();
			SystemObject dest = destSc.api();
			assertNotNull(ReplicationQOSObject.create(src, "WAN", 50, true));
			assertNotNull(ReplicationQOSObject.create(src, "LAN", 100, 90, 8, 16, 4, 64, 128, 512));
			assertNotNull(ReplicationQOSObject.create(src, "DR", 20, true));
			assertNotNull(ReplicationQOSObject.create(dest, "wan", 50, true));
			assertNotNull(ReplicationQOSObject.create(dest, "DR", 30, true));

			// Before the copy the destination has wan/50 and DR/30. WAN/50 matches wan without
			// regard to case, so it is not added. LAN and DR/20 are created, which gives 2 + 2 =
			// 4.
			assertTrue(ExportUtil.exportReplicationQoSObjects(src, dest), ExportUtil.getErrorString());

			// "wan" matches WAN (name without case, same limit); DR with another limit is created beside it.
			HashMap<String, ReplicationQOSObject> copied = new HashMap<String, ReplicationQOSObject>();
			ArrayList<ReplicationQOSObject> destQos = ReplicationQOSObject.getBulk(dest, null);
			for (ReplicationQOSObject qos : destQos) {
				// Keys combine name and limit, so the two DR entries stay separate.
				copied.put(qos.getName() + "/" + qos.getQOSBWLimit(), qos);
			}
			assertEquals(4, destQos.size(), copied.keySet().toString());
			assertTrue(copied.containsKey("DR/20") && copied.containsKey("DR/30") && copied.containsKey("wan/50"));
			// LAN was created with the long form of create; its destination max IOs must survive
			// the copy as 8, alongside its limit of 90.
			assertEquals(8, copied.get("LAN/90").getDestMaxIos());

			// Only success is checked for the server definitions.
			assertTrue(ExportUtil.exportServerDefinations(src, dest), ExportUtil.getErrorString());
		}
	}
}
