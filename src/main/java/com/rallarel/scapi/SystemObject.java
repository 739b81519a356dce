/*
 * Holds the connection settings, credentials and accumulated error details for one storage system.
 * It also lazily loads the storage-center record that supplies the system's name and serial
 * number. A session is opened by createSession, either as a plain session string or, in
 * security-handle mode, as a request key. connect combines certificate trust setup, login and the
 * first record lookup, and returns null if any of these steps fails. The name, serial-number and
 * refresh methods all share the cached storageCenterObj and fetch it on first use, while error
 * fields are appended to by setSystemError and reset together by clearSystemError.
 */
package com.rallarel.scapi;

import com.rallarel.common.util.Util;
import com.rallarel.scapi.system.SystemStorageCenterObject;
import com.rallarel.scapixml.XMLCom;

/**
 * Handles communication with a Storage Center.
 */
public class SystemObject {
	private String host = null;
	private String http = "https://";
	
	private String user = "Admin";
	private String password = "mmm";
	
	private int port = 8080;

	// Optionally cache the session & requestKey to avoid lookup.
	private String session = null;
	/**
	 * Chooses the login path in createSession: false stores a session string from the factory,
	 * true stores a request key instead.
	 */
	private boolean useSecurityHand = false;
	private String requestKey = null;
	protected int retryCount = 1;

	protected String errorStr = "";
	protected int errorCode = 0;

	protected int xerrorCode = 0;
	protected String errsummary = "";
	protected String errcause = "";
	protected String errresolve = "";
	protected String errormessage = "";
	protected String xerrormessage = "";
	
	/**
	 * Filled eagerly by connect or on first need by get, getName or getSystemSN; null means no
	 * lookup has succeeded yet, so each of those methods will try again.
	 */
	private SystemStorageCenterObject storageCenterObj;

	public boolean isStorageCenterObjInitialized() {
		return storageCenterObj != null;
	}

	public SystemObject(String host, String user, String password) {
		this(host, user, password, false);
	}

	public SystemObject(String host, String user, String password, boolean useSH) {
		this.setHost(host);
		this.setUser(user);
		this.setPassword(password);
		this.setUseSH(useSH);
	}

	/**
	 * Starts in security-handle mode with a key already in hand, so createSession will not request
	 * a new one; user and password keep their field defaults because this constructor does not set
	 * them.
	 */
	public SystemObject(String host, String rKey) {
		this.setHost(host);
		this.setRequestKey(rKey);
		this.setUseSH(true);
	}

	/**
	 * In security-handle mode an existing request key is reused, and only a null key triggers a
	 * new request; without that mode a new session is requested on every call.
	 */
	public void createSession() {
		if (!useSecurityHand) {
			this.setSession(ScApiFactory.createSession(this));
		} else {
			if (this.requestKey == null) {
				this.setRequestKey(ScApiFactory.createSessionWithSecurtityHandle(this));
			}
		}
	}

	public boolean ping() {
		return ScApiFactory.pingSystem(this);
	}

	public static SystemObject connect(String host, String user, String password) {
		if (host == null || host.trim().length() <= 0) {
			return null;
		}
		// Any exception while setting up certificate trust is swallowed, so the login attempt
		// still goes ahead.
		try {
			Util.trustHttpsCertificates();
		} catch (Exception ignore) {}
		// Always uses security-handle mode, so success is judged by a non-null request key rather
		// than by a session string.
		SystemObject newSC = new SystemObject(host, user, password, true);
		newSC.createSession();
		if (newSC.getRequestKey() == null) {
			return null;
		}
		newSC.storageCenterObj = SystemStorageCenterObject.get(newSC);
		if (newSC.storageCenterObj == null) {
			return null;
		}
		return newSC;
	}

	public SystemStorageCenterObject getStorageCenter() {
		return this.storageCenterObj;
	}

	/**
	 * The first call performs a lookup and reports whether a record was found; later calls refresh
	 * the held record and return the result of its update.
	 */
	public boolean get() {
		if (storageCenterObj == null) {
			storageCenterObj = SystemStorageCenterObject.get(this);
			return storageCenterObj != null;
		}
		return storageCenterObj.update(this);
	}

	/**
	 * Falls back to the host name when the lookup fails, so toString still yields readable text;
	 * each call retries the lookup while no record is held.
	 */
	public String getName() {
		if (storageCenterObj == null) {
			storageCenterObj = SystemStorageCenterObject.get(this);
			return storageCenterObj == null ? this.getHost() : storageCenterObj.getName();
		}
		return storageCenterObj.getName();
	}

	public long getSerialNumber() {
		return this.getSystemSN();
	}

	/**
	 * Returns 0 when the record cannot be loaded; ScApiBaseCache treats 0 as an unknown system and
	 * retries through get.
	 */
	public long getSystemSN() {
		if (storageCenterObj == null) {
			storageCenterObj = SystemStorageCenterObject.get(this);
			return storageCenterObj == null ? 0 : storageCenterObj.getSystemSN();
		}
		return storageCenterObj.getSystemSN();
	}

	/**
	 * May trigger a remote lookup through getName when no record is cached yet.
	 */
	@Override
	public String toString() {
		return getName();
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getHTTPProtocol() {
		return http;
	}

	protected void setHTTPProtocol(String protocol) {
		this.http = protocol;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int ocsPortNum) {
		this.port = ocsPortNum;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getSession() {
		return session;
	}

	protected void setSession(String session) {
		this.session = session;
	}

	public boolean getUseSH() {
		return useSecurityHand;
	}

	public void setUseSH(boolean useSH) {
		this.useSecurityHand = useSH;
	}

	public String getRequestKey() {
		return requestKey;
	}

	public void setRequestKey(String rKey) {
		this.requestKey = rKey;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorStr() {
		return errormessage;
	}

	public void setErrorStr(String errorStr) {
		this.errorStr = (errorStr == null) ? null : errorStr;
	}

	public String getErrsummary() {
		return errsummary;
	}

	public void setErrsummary(String errsummary) {
		this.errsummary = errsummary;
	}

	public int getXerrorCode() {
		return xerrorCode;
	}

	public void setXerrorCode(int errorCode) {
		this.xerrorCode = errorCode;
	}

	public String getErrcause() {
		return errcause;
	}

	public void setErrcause(String errcause) {
		this.errcause = errcause;
	}

	public String getErrresolve() {
		return errresolve;
	}

	public void setErrresolve(String errresolve) {
		this.errresolve = errresolve;
	}

	public String getErrormessage() {
		return errormessage;
	}

	public void setErrormessage(String errormessage) {
		this.errormessage = errormessage;
	}

	public String getXerrormessage() {
		return xerrormessage;
	}

	public void setXerrormessage(String xmessage) {
		this.xerrormessage = xmessage;
	}

	/**
	 * The XMessage section is added only when that text is non-empty; every other line is always
	 * present, even when its value is empty or zero.
	 */
	public String getLongErrorString() {
		StringBuffer buff = new StringBuffer();
		buff.append("\n");
		buff.append("Error Message:  ").append(getErrormessage()).append("\n");
		buff.append("Error Code:     ").append(getErrorCode()).append("\n");
		buff.append("Error XCode:    ").append(getXerrorCode()).append("\n");
		buff.append("Error Summary:  ").append(getErrsummary()).append("\n");
		buff.append("Error Cause:    ").append(getErrcause()).append("\n");
		buff.append("Error Resolve:  ").append(getErrresolve()).append("\n");
		if (xerrormessage.length() != 0) {
			buff.append("Error XMessage:\n").append(getXerrormessage()).append("\n");
		}
		return buff.toString();
	}

	/**
	 * Keeps the first non-zero code and appends text: after setSystemError(5, "a") and then
	 * setSystemError(7, "b"), the code stays 5 and the cause reads "ab". Null or blank message and
	 * resolve text are ignored. The method always returns false, so a failing boolean method can
	 * return this call directly.
	 */
	public boolean setSystemError(int errorCode, String message, String resolve) {
		setErrorCode((getErrorCode() == 0) ? errorCode : getErrorCode());
		if (message != null && message.trim().length() > 0) {
			setErrcause(getErrcause() + message);
			setErrormessage(getErrormessage() + message);
			setErrorStr(getErrorStr() + message);
		}
		if (resolve != null && resolve.trim().length() > 0) {
			setErrresolve(getErrresolve() + resolve);
		}
		return false;
	}

	public boolean setSystemError(int errorCode, String message) {
		return setSystemError(errorCode, message, null);
	}

	/**
	 * Resets every error field, so later setSystemError calls start fresh instead of appending to
	 * old text and keeping an old code.
	 */
	public void clearSystemError() {
		setErrorCode(0);
		setXerrorCode(0);
		setErrorStr("");
		setErrcause("");
		setErrresolve("");
		setErrsummary("");
		setErrormessage("");
		setXerrormessage("");
	}

	/**
	 * Builds a new XMLCom from the current host, protocol, session and request key on each call,
	 * so a session or key should be created first.
	 */
	public long getSystemTime() {
		XMLCom comm = new XMLCom(getHost(), getHTTPProtocol(), getSession(), getRequestKey());
		return comm.getSystemDate(1);
	}
}
