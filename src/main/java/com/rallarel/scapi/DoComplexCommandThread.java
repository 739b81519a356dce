/*
 * Sends a list of XMLCmd objects in one request on its own thread, synchronously or under the
 * async name when one is given. run first clears the SystemObject's error fields, then stores the
 * result. getResult does not wait, so the caller needs the thread to have finished, for example
 * through join(), before calling it. Otherwise it may return null.
 */
package com.rallarel.scapi;

import com.rallarel.scapixml.XMLCmd;
import com.rallarel.scapixml.XMLCom;
import com.rallarel.scapixml.XMLResult;

import java.util.Vector;

class DoComplexCommandThread extends Thread {

	private final SystemObject systemObj;
	private final Vector<XMLCmd> commands;
	private final String asyncName;
	private XMLResult xmlResult;

	// ----------------------------------------------------------------------------------------

	DoComplexCommandThread(SystemObject systemObj, Vector<XMLCmd> cmds, String asink) {

		this.systemObj = systemObj;
		this.commands = cmds;
		this.asyncName = asink;
	}

	// ----------------------------------------------------------------------------------------

	@Override
	public void run() {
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
			xmlResult = com.retrieveCmdDataAsync(commands, asyncName);
		} else {
			xmlResult = com.retrieveCmdData(commands);
		}
	}

	// ----------------------------------------------------------------------------------------

	public XMLResult getResult() {

		// Both errorStr and errormessage receive errMsg, and the errors cleared in run are
		// replaced only when a result exists.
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
