package com.rallarel.scapi.util;

import com.rallarel.common.util.Util;
import com.rallarel.common.util.xml.SmallXMLParser;
import com.rallarel.scapi.ScApiFactory;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.BPManagerProcessStateEnum;
import com.rallarel.scapi.system.BPManagerObject;
import com.rallarel.scapixml.XMLAggregate;
import com.rallarel.scapixml.XMLCom;
import com.rallarel.scapixml.XMLFilter;
import com.rallarel.scapixml.XMLResult;

import java.util.ArrayList;

/**
 * AsyncCommandUtil is a utility class used for handling API messages
 * that are to be sent as Asynchronous commands.  This class allows doAsyncCommands
 * to handle Synchronous messages and can be called regardless of whether
 * the messages are Asynchronous or Synchronous.
 */
public class AsyncCommandUtil
{
	/**
	 * These static flags are shared by every caller of this class.
	 */
	private static boolean	debug = false;

	public static void setDebug(boolean debug)
	{
		AsyncCommandUtil.debug = debug;
	}

	private static void printLine(String str)
	{
		if(debug)
			System.out.println(str);
	}

	/**
	 * <p>Sends a command through ScApiFactory.doSubCommandFinal and, if it
	 * was started asynchronously, waits for the background process to
	 * finish.</p>
	 *
	 * <p>It returns the XMLResult of the command, or of the finished
	 * background process when it waited for one.</p>
	 *
	 * @param so System Object refrence
	 * @param command the command we want to call
	 * @param tmpAttrs A list of attribute to set for ther object
	 * @param objectType the object type (e.g. FOLDER)
	 * @param objectSubtype the object subtype (if applicable)
	 * @param xmlKey the MC token for the object tag (e.g. MCFolder)
	 * @param asyncName the AsyncName attribute if applicable (optional)
	 * @param xmlfilters a list of Filters if applicable (optional)
	 * @param contentStr any raw XML strings to include
	 * @param fields any XMLFields to include
	 * @param xmlAgregates Any XMLAgregate elements to include
	 * @param doAsync if true, return right after sending without waiting
	 */
	public static XMLResult doAsyncCommand(SystemObject so, String command,
			ArrayList<ScApiObjectAttr> tmpAttrs,
			String objectType,
			String objectSubtype,
			String xmlKey,
			String asyncName,
			ArrayList<XMLFilter> xmlfilters,
			String contentStr,
			String[] fields,
			ArrayList<XMLAggregate> xmlAgregates,
			boolean doAsync)
	{
		if(debug)
		{
			printLine("DoAsyncCommand");
		}

		// The command is always sent. doAsync only decides whether to wait for the background
		// process.
		XMLResult xmlResult = ScApiFactory.doSubCommandFinal(so, command,
				tmpAttrs, 		//Attr to set
				objectType, objectSubtype, xmlKey,
				asyncName, xmlfilters, contentStr, fields, xmlAgregates);

		// In this early return, and when asyncName is null, the so error fields are not reset by
		// this method.
		if(doAsync)
		{

			return xmlResult;
		}

		//////////////////////////////////////////////////////////////
		//
		//    Wait for the command to complete
		//
		//////////////////////////////////////////////////////////////
		if(asyncName == null)
		{
			if(debug)
			{
				printLine("AsyncName was null, so just return this result");
			}
			return xmlResult;
		}

		//ok lets set things to 0 for error codes.
		so.setErrorCode(0);
		// Every error field is cleared first. On a null result only ErrorStr and Errormessage are
		// set, so no values from an earlier call survive.
		so.setErrorStr("");
		so.setXerrorCode(0);
		so.setErrcause("");
		so.setErrresolve("");
		so.setErrsummary("");
		so.setErrormessage("");
		so.setXerrormessage("");

		//This should let Async work without the client knowing...
		XMLResult bpmResult = handleXMLResult(so, xmlResult);
		if(bpmResult == null)
		{
			so.setErrorStr("XMLResult was null");
			so.setErrormessage("XMLResult was null");
		}
		else
		{
			so.setErrorCode(bpmResult.errCode);
			so.setErrorStr(bpmResult.errMsg);
			so.setXerrorCode(bpmResult.xErrCode);
			so.setErrcause(bpmResult.cause);
			so.setErrresolve(bpmResult.resolve);
			so.setErrsummary(bpmResult.summary);
			so.setErrormessage(bpmResult.errMsg);
			// Xerrormessage comes from bpmResult, like the other error fields.
			so.setXerrormessage(bpmResult.xErrMsg);
		}

		if(debug)
		{
			if(bpmResult != null)
				printLine("XML Return:    " + bpmResult.errMsg);
			printLine("System Object: " + so.getErrorStr());
		}

		return bpmResult;
	}


	/**
	 * Returns null in three cases: no background process is found, it cannot be re-read, or its
	 * XML fails to parse.
	 */
	private static XMLResult handleXMLResult(SystemObject so, XMLResult xmlResult)
	{
		if(xmlResult == null)
		{
			printLine("XMLResult returned was null");
			return null;
		}

		//The command itself failed
		if(xmlResult.errCode != 0)
		{
			printLine("Error: xmlResult.errCode != 0");
			return xmlResult;
		}

		//No background process was started
		if (xmlResult.asyncID <=0)
		{

			printLine("Error: xmlResult.asyncID <= 0");
			// Marks the result as failed even though the command reported errCode 0.
			xmlResult.errMsg = xmlResult.errMsg + " - " +  "Error: xmlResult.asyncID <= 0";
			xmlResult.errCode=1;
			return xmlResult;
		}


		BPManagerObject bpm = BPManagerObject.getByExternalDevice(so, xmlResult.asyncID);
		if(bpm == null)
		{
			printLine("BPManagerObject returned was null");
			return null;
		}


		int bpmIndex = bpm.getIndex();


			if(debug)
				printLine("[" + bpmIndex + "] Start BP Mon Processs [State: " + bpm.getProcessStateEnum().getDescription() + "]");

			// Polls every 500 ms until the state is Complete or Failed. There is no overall time
			// limit.
			while ((bpm.getProcessState() != BPManagerProcessStateEnum.Complete.getValue()) &&
					(bpm.getProcessState() != BPManagerProcessStateEnum.Failed.getValue()))
			{
				bpmIndex = bpm.getIndex();
				if(debug)
				{
					printLine("[" + bpmIndex + "] " +  bpm.getCountProgress() + " out of " + bpm.getCountTotal() + " complete [State: " + bpm.getProcessStateEnum().getDescription() + "]");
				}

				Util.sleep(500);

				// The process is fetched up to four times with a 500 ms pause between attempts. The
				// third null sets retryCount to 3, and the fourth null returns null. The
				// controller index is taken from the last good fetch.
				int retryCount = 0;
				boolean tmpConnectionReady = false;
				int tmpCtrl = bpm.getControllerIndex();

				while (tmpConnectionReady == false)
				{
					bpm = BPManagerObject.get(so, bpmIndex, tmpCtrl, BPManagerObject.attributes);
					if(bpm == null)
					{


					if(debug)
						printLine("[" + bpmIndex + "]BPManagerObject returned was null");

						if(retryCount >= 3)
						{
							return null;
						}

						retryCount ++;
						Util.sleep(500);
					}
					else
					{
						tmpConnectionReady = true;
					}
			}
			if(debug)
				printLine("[" + bpmIndex + "] " +  bpm.getCountProgress() + " out of " + bpm.getCountTotal() + " complete [State: " + bpm.getProcessStateEnum().getDescription() + "]");
		}


		// A partial count is only logged and does not fail the result.
		if(bpm.getCountProgress() != bpm.getCountTotal())
		{
			if (debug)
				printLine("[" + bpmIndex + "] Only " + bpm.getCountProgress() + " out of " + bpm.getCountTotal() + " completed...");
		}

		// Only these three entities are decoded. &lt; is replaced before &amp;, so "&amp;lt;"
		// becomes "&lt;" and is not turned into "<".
		String tmpXML = bpm.getAsyncXml().replaceAll("&lt;", "<").replaceAll("&amp;", "&").replaceAll("&#x0a;", "\n");

		if (debug)
				{
		    printLine("[" + bpmIndex + "] Async XML STIRNG:\r\n=====================================================================\r\n" + tmpXML + "\r\n=====================================================================");
	    }
		try
		{
			XMLResult xr = new XMLResult();
			xr.parser = new SmallXMLParser(tmpXML);
			XMLCom.parseString(xr);

			if (debug)
			{
				printLine("[" + bpm.getIndex() + "]" + "XML Result: " + xr.cause);
				printLine("[" + bpm.getIndex() + "]" + "XML Result: " + xr.summary);
				printLine("[" + bpm.getIndex() + "]" + "XML Result: " + xr.errMsg);
			}

			return xr;
		}
		catch(Exception ex)
			{
				ex.printStackTrace();
			}

			return null;

	}
}
