package com.rallarel.scapi.system;

import com.rallarel.common.util.xml.Node;
import com.rallarel.scapi.ScApiFactory;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.IOGenerationDisableMask;
import com.rallarel.scapi.enumtypes.SystemOperatingMode;
import com.rallarel.scapixml.XMLResult;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Represents Storage Center Operations
 */
public class SystemStorageCenterObject extends ScApiObject
{
	protected static final String OBJECT_TYPE    = "SYSTEM";
	/**
	 * A null subtype is passed as is to ScApiFactory.getBulkWithFilter in update and get.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "System";
	
	public static final String ATTRIBUTE_Index                   = "Index";
	public static final String ATTRIBUTE_Name                    = "Name";
	public static final String ATTRIBUTE_Contact                 = "Contact";
	public static final String ATTRIBUTE_Location                = "Location";
	public static final String ATTRIBUTE_MailServer              = "MailServer";
	public static final String ATTRIBUTE_Notes                   = "Notes";
	public static final String ATTRIBUTE_SystemSN                = "SystemSN";
	public static final String ATTRIBUTE_ManagementIP            = "ManagementIP";
	public static final String ATTRIBUTE_PhoneHome               = "PhoneHome";
	public static final String ATTRIBUTE_AddEnabled              = "AddEnabled";
	public static final String ATTRIBUTE_ControllerIDParam       = "ControllerIDParam";
	public static final String ATTRIBUTE_IPParam                 = "IPParam";
	public static final String ATTRIBUTE_PortParam               = "PortParam";
	public static final String ATTRIBUTE_XEth0Addr               = "XEth0Addr";
	public static final String ATTRIBUTE_XIPPort                 = "XIPPort";
	public static final String ATTRIBUTE_XEth1Addr               = "XEth1Addr";
	public static final String ATTRIBUTE_XEth0NetMask            = "XEth0NetMask";
	public static final String ATTRIBUTE_XEth1NetMask            = "XEth1NetMask";
	public static final String ATTRIBUTE_XEth0Gateway            = "XEth0Gateway";
	public static final String ATTRIBUTE_XEth1Gateway            = "XEth1Gateway";
	public static final String ATTRIBUTE_XDomainName             = "XDomainName";
	public static final String ATTRIBUTE_XDNSServer              = "XDNSServer";
	public static final String ATTRIBUTE_ManagementIP2           = "ManagementIP2";
	public static final String ATTRIBUTE_NodeScope               = "NodeScope";
	public static final String ATTRIBUTE_IOGeneratorDisableMask        = "IOGeneratorDisableMask";
	public static final String ATTRIBUTE_ConfigStoreOriginatorHsn      = "ConfigStoreOriginatorHsn";
	public static final String ATTRIBUTE_IOGeneratorDisableMaskTracks  = "IOGeneratorDisableMaskTracks";
	public static final String ATTRIBUTE_OperationMode                 = "OperationMode";
	public static final String ATTRIBUTE_OperationModeStr              = "OperationModeStr";
	public static final String ATTRIBUTE_OperationModeReturnToNormal   = "OperationModeReturnToNormal";
	
	public static final String METHOD_Unprepare      = "Unprepare";
	public static final String METHOD_Prepare        = "Prepare";
	public static final String METHOD_Join           = "Join";
	public static final String METHOD_Disjoin        = "Disjoin";
	public static final String METHOD_Shutdown       = "Shutdown";
	public static final String METHOD_ShutdownReset  = "ShutdownReset";
	
	
	
	@Override
	protected final String getObjectType()
	{
		return OBJECT_TYPE;
	}
	
	@Override
	protected final String getObjectSubtype()
	{
		return OBJECT_SUBTYPE;
	}
	
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		// A new empty list is returned on every call, so callers may add to it without affecting
		// other calls.
		ArrayList<String> keyAttributes = new ArrayList<String>();
		return keyAttributes;
	}
	
	/**
	 * Return the Index value of System.
	 * 
	 * @return The Index of System
	 */
	public int getIndex()
	{
		return getAttributeInteger(ATTRIBUTE_Index);
	}
	
	/**
	 * @return System Name value
	 */
	public String getName()
	{
		return getAttributeString(ATTRIBUTE_Name);
	}
	
	/**
	 * Set the Name of the System.
	 * 
	 * @param name
	 *            The new Name of the System.
	 * @return true if success, false otherwise.
	 */
	public boolean setName(String name)
	{
		return setAttributeString(ATTRIBUTE_Name, name);
	}
	
	/**
	 * @return Contact the contact value of the System.
	 */
	public String getContact()
	{
		return getAttributeString(ATTRIBUTE_Contact);
	}
	
	/**
	 * Set the value of contact for the System
	 * 
	 * @param contact
	 *            contact of the System
	 * @return true if success, false otherwise.
	 */
	public boolean setContact(String contact)
	{
		return setAttributeString(ATTRIBUTE_Contact, contact);
	}
	
	/**
	 * @return Location of the System
	 */
	public String getLocation()
	{
		return getAttributeString(ATTRIBUTE_Location);
	}
	
	/**
	 * @param location
	 *            new Location for the System
	 * @return true if success, false otherwise
	 */
	public boolean setLocation(String location)
	{
		return setAttributeString(ATTRIBUTE_Location, location);
	}
	
	/**
	 * @return MailServer
	 */
	public String getMailServer()
	{
		return getAttributeString(ATTRIBUTE_MailServer);
	}
	
	/**
	 * @param mailServer
	 *            set the Mail Server of the System
	 * @return true if success, false otherwise.
	 */
	public boolean setMailServer(String mailServer)
	{
		return setAttributeString(ATTRIBUTE_MailServer, mailServer);
	}
	
	/**
	 * @return String value of the Notes for the Systems
	 */
	public String getNotes()
	{
		return getAttributeString(ATTRIBUTE_Notes);
	}
	
	/**
	 * @param notes
	 *            set the Notes for the system
	 * @return true if success ,false otherwise
	 */
	public boolean setNotes(String notes)
	{
		return setAttributeString(ATTRIBUTE_Notes, notes);
	}
	
	/**
	 * Get System SN (SerialNumber) from SystemObject
	 * 
	 * @return long value of the System SN
	 */
	public long getSystemSN()
	{
		return getAttributeLong(ATTRIBUTE_SystemSN);
	}
	
	/**
	 * @return string value of ManagementIP of the System
	 */
	public String getManagementIP()
	{
		return getAttributeString(ATTRIBUTE_ManagementIP);
	}
	
	/**
	 * @param ip
	 *            set the new ManagementIP for the System
	 * @return true if success ,false otherwise
	 */
	public boolean setManagementIP(String ip)
	{
		return setAttributeString(ATTRIBUTE_ManagementIP, ip);
	}
	
	/**
	 * @return the integer value for phone home setting
	 */
	public int getPhoneHome()
	{
		return getAttributeInteger(ATTRIBUTE_PhoneHome);
	}
	
	/**
	 * @param ph
	 *            phone home settings
	 * @return true if success,false otherwise
	 */
	public boolean setPhoneHome(int ph)
	{
		return setAttributeInteger(ATTRIBUTE_PhoneHome, ph);
	}
	
	/**
	 * @return true if is Add Enabled for the Storage Center,false otherwise
	 */
	public boolean getAddEnabled()
	{
		// Stored as 0x0001 for true and 0x0000 for false. The setter writes the same encoding.
		return getAttributeBoolean(ATTRIBUTE_AddEnabled, 0x0001, 0x0000, false);
	}
	
	/**
	 * @param addenabled
	 *            value
	 * @return true if success,false otherwise
	 */
	public boolean setAddEnabled(boolean addenabled)
	{
		return setAttributeBoolean(ATTRIBUTE_AddEnabled, addenabled, 0x0001, 0x0000);
	}
	
	public long getControllerIDParam()
	{
		return getAttributeLong(ATTRIBUTE_ControllerIDParam);
	}
	
	public boolean setControllerIDParam(long id)
	{
		return setAttributeLong(ATTRIBUTE_ControllerIDParam, id);
	}
	
	public String getIPParam()
	{
		return getAttributeString(ATTRIBUTE_IPParam);
	}
	
	public boolean setIPParam(String ipp)
	{
		return setAttributeString(ATTRIBUTE_IPParam, ipp);
	}
	
	public int getPortParam()
	{
		return getAttributeInteger(ATTRIBUTE_PortParam);
	}
	
	public boolean setPortParam(int portParam)
	{
		return setAttributeInteger(ATTRIBUTE_PortParam, portParam);
	}
	
	public String getXEth0Addr()
	{
		return getAttributeString(ATTRIBUTE_XEth0Addr);
	}
	
	public boolean setXEth0Addr(String xeth0addr)
	{
		return setAttributeString(ATTRIBUTE_XEth0Addr, xeth0addr);
	}
	
	public int getXIPPort()
	{
		return getAttributeInteger(ATTRIBUTE_XIPPort);
	}
	
	public boolean setXIPPort(int ipport)
	{
		return setAttributeInteger(ATTRIBUTE_XIPPort, ipport);
	}
	
	public String getXEth1Addr()
	{
		return getAttributeString(ATTRIBUTE_XEth1Addr);
	}
	
	public boolean setXEth1Addr(String xeth1addr)
	{
		return setAttributeString(ATTRIBUTE_XEth1Addr, xeth1addr);
	}
	
	public String getXEth0NetMask()
	{
		return getAttributeString(ATTRIBUTE_XEth0NetMask);
	}
	
	public boolean setXEth0NetMask(String xEth0NetMask)
	{
		return setAttributeString(ATTRIBUTE_XEth0NetMask, xEth0NetMask);
	}
	
	public String getXEth1NetMask()
	{
		return getAttributeString(ATTRIBUTE_XEth1NetMask);
	}
	
	public boolean setXEth1NetMask(String xEth1NetMask)
	{
		return setAttributeString(ATTRIBUTE_XEth1NetMask, xEth1NetMask);
	}
	
	public String getXEth0Gateway()
	{
		return getAttributeString(ATTRIBUTE_XEth0Gateway);
	}
	
	public boolean setXEth0Gateway(String xEth0Gateway)
	{
		return setAttributeString(ATTRIBUTE_XEth0Gateway, xEth0Gateway);
	}
	
	public String getXEth1Gateway()
	{
		return getAttributeString(ATTRIBUTE_XEth1Gateway);
	}
	
	public boolean setXEth1Gateway(String xEth1Gateway)
	{
		return setAttributeString(ATTRIBUTE_XEth1Gateway, xEth1Gateway);
	}
	
	public String getXDomainName()
	{
		return getAttributeString(ATTRIBUTE_XDomainName);
	}
	
	public boolean setXDomainName(String xDomainName)
	{
		return setAttributeString(ATTRIBUTE_XDomainName, xDomainName);
	}
	
	public String getXDNSServer()
	{
		return getAttributeString(ATTRIBUTE_XDNSServer);
	}
	
	public boolean setXDNSServer(String xdns)
	{
		return setAttributeString(ATTRIBUTE_XDNSServer, xdns);
	}
	
	public String getManagementIP2()
	{
		return getAttributeString(ATTRIBUTE_ManagementIP2);
	}
	
	public boolean setManagementIP2(String ip2)
	{
		return setAttributeString(ATTRIBUTE_ManagementIP2, ip2);
	}
	
	public int getNodeScope()
	{
		return getAttributeInteger(ATTRIBUTE_NodeScope);
	}
	
	public boolean setNodeScope(int scope)
	{
		return setAttributeInteger(ATTRIBUTE_NodeScope, scope);
	}
	
	public int getOperationMode()
	{
		return getAttributeInteger(ATTRIBUTE_OperationMode);
	}
	
	/**
	 * Set the Operation Mode for this System
	 * 
	 * @param operationMode
	 *            The Operation Mode for the System
	 */
	public void setOperationMode(int operationMode)
	{
		setAttributeInteger(ATTRIBUTE_OperationMode, operationMode);
	}
	
	/**
	 * Parse the Integer value to Enum type
	 * 
	 * @return Parsed value to SystemOperatingMode
	 */
	public SystemOperatingMode getOperationModeEnum()
	{
		// Converts the stored integer through SystemOperatingMode, so it reflects the last value
		// read or set.
		return SystemOperatingMode.valueOf(getOperationMode());
	}
	
	/**
	 * Get Operation mode in string type as description of OperationMode.
	 * 
	 * @return String the Description of OperationMode.
	 */
	public String getOperationModeStr()
	{
		return getAttributeString(ATTRIBUTE_OperationModeStr);
	}
	
	public String getOperationModeReturnToNormal()
	{
		return getAttributeString(ATTRIBUTE_OperationModeReturnToNormal);
	}
	
	/**
	 * Get the Disabled IO Description Mask as Integer Value
	 * 
	 * @return int IO Disabled Mask as Integer Value
	 */
	public int getIOGeneratorDisableMask()
	{
		// Rebuilds a bit mask from the names in the description text. If the text holds the names
		// of two masks whose values are, say, 0x01 and 0x04, the result is 0x05. A description
		// naming no known mask gives 0.
		int mask = 0x00;
		String IODisabledDescription = getIOGeneratorDisableMaskDescription();
		
		// Verify which Mask is Present
		Iterator<IOGenerationDisableMask> maskIT = IOGenerationDisableMask.getIterator();
		while (maskIT.hasNext())
		{
			IOGenerationDisableMask currentMask = maskIT.next();
			// This is a substring test, so the names may appear in any order and with any
			// separators.
			if (IODisabledDescription.contains(currentMask.toString()))
				mask |= currentMask.valueOf();
		}
		return mask;
	}
	
	/**
	 * The IO Disabled Mask description
	 * 
	 * @return String Description
	 */
	public String getIOGeneratorDisableMaskDescription()
	{
		return getAttributeString(ATTRIBUTE_IOGeneratorDisableMask);
	}
	
	/**
	 * Set The IO Disabled Mask
	 * 
	 * @param mask
	 *            value
	 * @return successful operation
	 */
	public boolean setIOGeneratorDisableMask(int mask)
	{
		// Writes the mask as an integer. The getter reads the same attribute as text and maps
		// names back to bits.
		return setAttributeInteger(ATTRIBUTE_IOGeneratorDisableMask, mask);
	}
	
	/**
	 * Get the Tracks Disabled mask to Generate.
	 * 
	 * @return int
	 */
	public int getIOGeneratorDisableMaskTracks()
	{
		return getAttributeInteger(ATTRIBUTE_IOGeneratorDisableMaskTracks);
	}
	
	public int getConfigStoreOriginatorHsn()
	{
		return getAttributeInteger(ATTRIBUTE_ConfigStoreOriginatorHsn);
	}
	
	public boolean setConfigStoreOriginatorHsn(int originator)
	{
		return setAttributeInteger(ATTRIBUTE_ConfigStoreOriginatorHsn, originator);
	}
	
	public boolean prepare(SystemObject system, ControllerObject joinControllerObject)
	{
		// The parameter names match the ATTRIBUTE_ControllerIDParam, ATTRIBUTE_IPParam and
		// ATTRIBUTE_PortParam constants. joinControllerObject must not be null, or the first
		// getter call throws a NullPointerException.
		ArrayList parameters = new ArrayList();
		addScApiAttr(parameters, "ControllerIDParam", joinControllerObject.getIndex());
		addScApiAttr(parameters, "IPParam", joinControllerObject.getIPAddress());
		addScApiAttr(parameters, "PortParam", joinControllerObject.getIPCPort());
		return runMethod(system, METHOD_Prepare, parameters);
	}
	
	public boolean join(SystemObject system, ControllerObject joinControllerObject)
	{
		// Sends the joining controller's index, IPC port and both Ethernet interfaces' address,
		// mask and gateway, plus its domain and DNS server. The names match the ATTRIBUTE_X*
		// constants.
		ArrayList parameters = new ArrayList();
		addScApiAttr(parameters, "ControllerIDParam", joinControllerObject.getIndex());
		addScApiAttr(parameters, "XIPPort", joinControllerObject.getIPCPort());
		addScApiAttr(parameters, "XEth0Addr", joinControllerObject.getIPAddress());
		addScApiAttr(parameters, "XEth0NetMask", joinControllerObject.getEth0NetMask());
		addScApiAttr(parameters, "XEth0Gateway", joinControllerObject.getEth0Gateway());
		// The value for XEth1Addr comes from getEth1, not from a getter named like the other
		// address fields.
		addScApiAttr(parameters, "XEth1Addr", joinControllerObject.getEth1());
		addScApiAttr(parameters, "XEth1NetMask", joinControllerObject.getEth1NetMask());
		addScApiAttr(parameters, "XEth1Gateway", joinControllerObject.getEth1Gateway());
		addScApiAttr(parameters, "XDomainName", joinControllerObject.getDomainName());
		addScApiAttr(parameters, "XDNSServer", joinControllerObject.getDNSServer());
		return runMethod(system, METHOD_Join, parameters);
	}
	
	public boolean shutdown(SystemObject system)
	{
		// Defaults to verifying that the system went down.
		return shutdown(system, true);
	}
	
	public boolean shutdown(SystemObject system, boolean bVerifyDown)
	{
		boolean runResult = false;
		int origRetry = 0;
		origRetry = system.getRetryCount();
		// A single attempt keeps the shutdown request from being sent again after the link drops.
		// The caller's retry count is put back before returning on both the normal and the
		// exception path.
		system.setRetryCount(1);
		
		try
		{
			runResult = runMethod(system, METHOD_Shutdown, null, true, true);
			
			// When verification is off, the result of the shutdown request is returned as is. When
			// it is on, that result is discarded and only the ping decides.
			if (bVerifyDown)
			{
				runResult = false;
				// Waiting five seconds gives the system time to stop answering before the ping. If
				// it still responds, the call fails with error code 9999 and this message, even if
				// the shutdown request itself succeeded.
				Thread.sleep(5000);
				if (system.ping())
				{
					system.setErrorCode(9999);
					system.setErrormessage("System does not appear to have shutdown");
				}
				else
				{
					runResult = true;
				}
			}
		}
		// Using no retry set, any result is a success
		catch (Exception e)
		{
			runResult = true;
		}
		system.setRetryCount(origRetry);
		
		return runResult;
	}
	
	public boolean reset(SystemObject system)
	{
		boolean runResult = false;
		// The retry count is lowered to one and then restored, for the same reason as in shutdown.
		int origRetry = 0;
		origRetry = system.getRetryCount();
		system.setRetryCount(1);
		
		try
		{
			// The return value of the reset request is ignored. Both paths set runResult to true,
			// so this method only ever returns true.
			runMethod(system, METHOD_ShutdownReset, null, true, true);
			runResult = true;
		}
		// Using no retry set, any result is a success
		catch (Exception e)
		{
			runResult = true;
		}
		system.setRetryCount(origRetry);
		
		return runResult;
	}
	
	public synchronized boolean update(SystemObject system)
	{
		// Only the first child named "System" (case ignored) is parsed into this object. Any later
		// matches are skipped.
		XMLResult xmlResult = ScApiFactory.getBulkWithFilter(system, getObjectType(), getObjectSubtype(), null, null, null);
		if (xmlResult != null && xmlResult.errCode == 0x0000)
		{
			for (Node aNode : xmlResult.results.getChildNodes())
			{
				if (aNode.getName().equalsIgnoreCase(OBJECT_XML_KEY))
				{
					this.parseAttributes(aNode);
					return true;
				}
			}
		}
		// A null result, a nonzero error code or no matching node leaves this object's attributes
		// untouched and returns false.
		return false;
	}
	
	/**
	 * The static lock is on the class and the lock in update is on the instance, so the two do not
	 * exclude each other.
	 */
	public static synchronized SystemStorageCenterObject get(SystemObject system)
	{
		// Builds a new object from the first matching node. It returns null when the request fails
		// or when no node is named "System".
		XMLResult xmlResult = ScApiFactory.getBulkWithFilter(system, OBJECT_TYPE, OBJECT_SUBTYPE, null, null, null);
		if (xmlResult != null && xmlResult.errCode == 0x0000)
		{
			for (Node aNode : xmlResult.results.getChildNodes())
			{
				if (aNode.getName().equalsIgnoreCase(OBJECT_XML_KEY))
				{
					SystemStorageCenterObject objectFromXml = new SystemStorageCenterObject();
					objectFromXml.parseAttributes(aNode);
					return objectFromXml;
				}
			}
		}
		return null;
	}
}
