package com.rallarel.scapi.util;

import com.rallarel.ScApiMessageCatalog;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.cache.ScServerObjectCache;
import com.rallarel.scapi.ports.FcLocalPortObject;
import com.rallarel.scapi.replication.ReplicationQOSObject;

import java.util.ArrayList;

/**
 * ExportUtil is a utility class used to facilitate the
 * transfer of configuration data from one SC to another,
 * such as replication QoS.
 * <br><br>
 * <B>Note</B> that this is done by <B>by name</B>.
 */
public class ExportUtil
{
	/**
	 * Shared by all callers. Each export method resets it at its start, and it holds the reason
	 * after a false return.
	 */
	private static String errorStr = "";

	private static boolean	displayDebug = false;

	public static void setDebug(boolean debug)
	{
		displayDebug = debug;
	}

	public static String getErrorString()
	{
		return errorStr;
	}

	private static void printLine(String str)
	{
		if(displayDebug)
			System.out.println("---- DEBUG ----- " + str);
	}

	/**
	 * Export replication QoS objects.  This will export all
	 * QoSObjects.  This will search the destination SC
	 * system to check to see if they already exist.
	 *
	 * @param srcSc Source SC (i.e. get the QoS Nodes from this SC)
	 * @param destSc Destination SC (i.e. create them on this SC)
	 * @return Will return if this completed successfully
	 */
	public static boolean exportReplicationQoSObjects(SystemObject srcSc, SystemObject destSc)
	{
		errorStr = "";

		// Both lists are read once, before anything is created. New destination objects are not
		// added to destQos, so two matching source entries are both created.
		ArrayList<ReplicationQOSObject> qos = ReplicationQOSObject.getBulk(srcSc, null);
		if(qos == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingQoS, srcSc.getErrorStr());
			return false;
		}

		ArrayList<ReplicationQOSObject> destQos = ReplicationQOSObject.getBulk(destSc, null);
		if(destQos == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingQoS, destSc.getErrorStr());
			return false;
		}

		for(int i=0;i < qos.size();i++)
		{
			ReplicationQOSObject srcQoS = qos.get(i);
			printLine("Export QOS node: " + srcQoS.getName());

			boolean foundQoS = false;

			for (int j=0;j < destQos.size();j++)
			{
				ReplicationQOSObject destInnerQoS = destQos.get(j);

				printLine("\tImport QOS node: " + destInnerQoS.getName());

				// A match needs the same name, ignoring case, and the same bandwidth limit. A
				// same-named node with a different limit is still created.
				if(destInnerQoS.getName().equalsIgnoreCase(srcQoS.getName()))
				if(destInnerQoS.getQOSBWLimit() == srcQoS.getQOSBWLimit())
				{
					printLine("\tFound QoS on destination");
					//we already Have this QoS,
					foundQoS = true;
					break;
				}
			}

			if(foundQoS == false)
			{
				printLine("\tDidn't find QoS on destination, creating it.");

				// Stops at the first failed create. Nodes created earlier in the loop are kept.
				if(ReplicationQOSObject.create(destSc, srcQoS) == null)
				{
					errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorQoSCreate, destSc.getErrorStr());
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Checks that the local ports and the server initiator list
	 * of the destination SC can be retrieved.
	 *
	 * @param srcSc Source SC
	 * @param destSc Destination SC
	 * @return Will return if this completed successfully
	 */
	public static boolean exportServerDefinations(SystemObject srcSc, SystemObject destSc)
	{
		// Only checks that both destination lookups return non-null. Nothing is created or copied.
		errorStr = "";

		//Get the destination's local ports.

		if(FcLocalPortObject.getBulk(destSc, null) == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingLocalPorts, destSc.getErrorStr());
			return false;
		}


		if(ScServerObjectCache.getScsiAuthInitiatorList(destSc) == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingServers, destSc.getErrorStr());
			return false;
		}


		return true;
	}

}
