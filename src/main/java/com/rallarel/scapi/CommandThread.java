/*
 * Runs a single XMLCmd on a worker and hands its result back to a waiting caller. The constructor
 * builds the command, and run clears the SystemObject's error fields, sends the command and then
 * wakes any thread blocked in getResult. getResult waits up to the given time and copies the
 * result's error details back into the same SystemObject, so both methods write to that object's
 * shared error state.
 */
package com.rallarel.scapi;

import com.rallarel.scapixml.XMLAggregate;
import com.rallarel.scapixml.XMLCmd;
import com.rallarel.scapixml.XMLCom;
import com.rallarel.scapixml.XMLFilter;
import com.rallarel.scapixml.XMLResult;

import java.util.ArrayList;

class CommandThread implements Runnable {

	private final SystemObject systemObj;
	private final XMLCmd cmd;
	private XMLResult xmlResult;
	private final String asyncName;

	// ----------------------------------------------------------------------------------------

	CommandThread(SystemObject systemObj, String type, ArrayList<ScApiObjectAttr> attrs, String key, String action, String saAction,
			String asink, ArrayList<XMLFilter> filter, String saType, String[] saProperties, ArrayList<XMLAggregate> aggregate) {

		this.systemObj = systemObj;
		this.asyncName = asink;

		String typeA = "TYPE_" + type;
		// A null saAction gives a null service name instead of "SNAME_null".
		String saTypeA = (saAction == null) ? null : "SNAME_" + saAction;
		cmd = new XMLCmd(action, saTypeA, typeA, attrs, key, filter, saType, saProperties, aggregate);

	}

	// ----------------------------------------------------------------------------------------

	@Override
    public void run() {
		// The error fields are cleared before the request, so errors left by an earlier command
		// are not reported if this one times out.
		this.systemObj.setErrorCode(0);
		this.systemObj.setErrorStr("");
		this.systemObj.setXerrorCode(0);
		this.systemObj.setErrcause("");
        this.systemObj.setErrresolve("");
        this.systemObj.setErrsummary("");
        this.systemObj.setErrormessage("");
        this.systemObj.setXerrormessage("");
        
		XMLCom com = new XMLCom(this.systemObj.getHost(), this.systemObj.getHTTPProtocol(), this.systemObj.getSession(), this.systemObj
				.getRequestKey());
		
		if (asyncName != null) {
			xmlResult = com.retrieveCmdDataAsync(cmd, asyncName);
		} else {
			xmlResult = com.retrieveCmdData(cmd);
		}
		runCommand();
	}

	// ----------------------------------------------------------------------------------------

	private synchronized void runCommand() {
		// Assigning xmlResult before taking this lock makes the result visible to a caller that
		// wakes in getResult.
		notify();
	}

	// ----------------------------------------------------------------------------------------

	public synchronized XMLResult getResult(long millis) {
		try {
			if (xmlResult == null) {
				// A millis value of 0 makes wait block until notified, with no timeout.
				wait(millis);
			}
		} catch (InterruptedException e) {
			// The interrupt flag is restored and the method falls through, returning whatever
			// result is present, possibly null.
			Thread.currentThread().interrupt();
		}

		// If the wait timed out, null is returned and the error fields keep the cleared values set
		// in run.
		if (xmlResult != null) {
			this.systemObj.setErrorCode(xmlResult.errCode);
			this.systemObj.setErrorStr(xmlResult.errMsg);
			this.systemObj.setXerrorCode(xmlResult.xErrCode);
			this.systemObj.setErrcause(xmlResult.cause);
			this.systemObj.setErrresolve(xmlResult.resolve);
			this.systemObj.setErrsummary(xmlResult.summary);
			this.systemObj.setErrormessage(xmlResult.errMsg);
			this.systemObj.setXerrormessage(xmlResult.xErrMsg);
		}

		return xmlResult;
	}
}
