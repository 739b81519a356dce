/*
 * Builds XML command envelopes, posts them over HTTP to a fixed path on a configured server and
 * turns the replies into XMLResult objects. Entry points such as retrieveCmdData, logOn and ping
 * build a message. Most of them go through sendXMLCmds or sendXML to postXMLMsg, which calls
 * postMsg to send the request and read the body, then parseString to pull status codes and error
 * text out of the reply. Envelopes from sendXML, sendXMLCmds and getSystemDate identify the caller
 * by requestKey when it is set, otherwise by sessionHandle. Debug printing, perfmon requests and
 * the timer flag are static and shared by all instances. The address, protocol, identity and last
 * error string belong to each instance.
 */
package com.rallarel.scapixml;

import com.rallarel.ScApiMessageCatalog;
import com.rallarel.common.util.Util;
import com.rallarel.common.util.xml.MalformedXMLException;
import com.rallarel.common.util.xml.Node;
import com.rallarel.scapi.SystemObject;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Sends XML command messages by HTTP POST to <protocol><address>/rallarel/post and parses the
 * replies into XMLResult. Each message identifies itself by requestKey when it is set, otherwise
 * by sessionHandle.
 */
public class XMLCom {

    /**
     * Values written into the syncmode element: sendXMLCmds writes 1 when its syncMode flag is
     * false, and 2 plus a syncname element when it is true.
     */
    public static final int SYNCMODE_SYNC = 1;
    public static final int SYNCMODE_ASYNC = 2;

    /**
     * These two constants drive generateResult's choice between gunzip, inflate and a raw read.
     */
    protected static final String _GZ = ".gz";
    protected static final String DEFLATE = "deflate";

    public static final String NO_SESSION = "0";
    /**
     * Protocol version placed in the messagever element of every envelope this class builds, the
     * fixed ping message included.
     */
    public static final String messageVersion = "mcXMLv1.0";

    /**
     * Used as the envelope identity only while requestKey is null. logOn returns a new handle but
     * does not store it here.
     */
    public String sessionHandle = null;
    /**
     * When non-null, it takes the place of sessionHandle in the envelope and is sent as a
     * sessionKey element.
     */
    public String requestKey = null;
    /**
     * Set by retrieveCmdData to true only when every queued command is NAME_GETBULKCSV. postMsg
     * reads it when choosing how to parse the reply.
     */
    private boolean isGetBulkCsv = false;

    /**
     * Static, so turning it on through setDisplayDebug affects every instance and prints each sent
     * and received message to standard output.
     */
    private static boolean displayDebug = false;
    private static boolean dumpToFile = false;
    private static String fileName = "xmldump.xml";
    private static boolean displayPerfMonData = false;
    /**
     * When true, sendXMLCmds adds a dontresettimer element to each envelope.
     */
    private static boolean doNotResetTimer = false;
    private String serverIPAddress = "";
    private String httpProtocol = "https://";

    public static boolean displayTimeSpent = false;

    /**
     * Last failure text from ping or logOnWithSecurityHandle, returned by getErrorString. Other
     * methods report failures only through the XMLResult they return.
     */
    private String errorString = "";

    /**
     * Leaves sessionHandle and requestKey null. Envelopes built before an identity is set
     * therefore carry the text null as the session handle, because Java string concatenation and
     * append print a null reference that way.
     */
    public XMLCom(String serverIPAddress, String httpProtocol) {
        this.serverIPAddress = serverIPAddress;
        this.httpProtocol = httpProtocol;
    }

    /**
     * Restores an existing identity. When currentRequestKey is non-null, it takes precedence over
     * currentSessionHandle in every envelope built by sendXML or sendXMLCmds.
     */
    public XMLCom(String serverIPAddress, String httpProtocol,
              String currentSessionHandle, String currentRequestKey) {
        this.serverIPAddress = serverIPAddress;
        this.httpProtocol = httpProtocol;
        this.sessionHandle = null;
        this.requestKey = currentRequestKey;
        this.sessionHandle = currentSessionHandle;
    }

    /**
     * Wraps the single command in a one-element Vector and sends it in async mode, so the envelope
     * carries syncmode 2 and the given syncName, with no schedule.
     */
    public XMLResult retrieveCmdDataAsync(XMLCmd xmlCmd, String syncName ) {
        Vector xmlCmdVector = new Vector();
        xmlCmdVector.add(xmlCmd);
        return retrieveCmdData(xmlCmdVector, "", true, syncName);
    }

    public XMLResult retrieveCmdDataAsync(Vector<XMLCmd> xmlCmdVector, String syncName ) {
        return retrieveCmdData(xmlCmdVector, "", true, syncName);
    }

    /**
     * Synchronous send with an empty schedule, so sendXMLCmds writes syncmode 1 and adds no
     * schedule element.
     */
    public XMLResult retrieveCmdData(Vector<XMLCmd> xmlCmdVector) {
        return this.retrieveCmdData(xmlCmdVector, "", false, "");
    }

    public XMLResult retrieveCmdData(XMLCmd xmlCmd) {
        Vector xmlCmdVector = new Vector();
        xmlCmdVector.add(xmlCmd);
        return this.retrieveCmdData(xmlCmdVector, "", false, "");
    }

    /**
     * Serializes each command in vector order, concatenates them into one envelope and sends them
     * in a single post. schedule must be non-null because sendXMLCmds calls length on it.
     */
    public XMLResult retrieveCmdData(Vector<XMLCmd> xmlCmdVector, String schedule,
                                     boolean syncMode, String syncName) {
        XMLResult xmlResult = null;
        XMLCmd xmlCmd;
        String xmlCmds = "";

        // Starts true and is cleared by any command that is not NAME_GETBULKCSV, so it stays true
        // only for an all-bulk-CSV batch. An empty vector also leaves it true.
        isGetBulkCsv = true;

        for (Iterator iter = xmlCmdVector.iterator(); iter.hasNext();) {
            xmlCmd = (XMLCmd)iter.next();
            xmlCmds += xmlCmd.serialize();
            // A command whose name is null counts as non-bulk and clears the flag.
            if(xmlCmd.getCommandName() != null && xmlCmd.getCommandName().equals("NAME_GETBULKCSV"))
                continue;
            else
                isGetBulkCsv = false;    
        }

        xmlResult = sendXMLCmds(xmlCmds, schedule, syncMode, syncName);
        // Error code 7 from the server is reported with the catalog's bad-session-handle text in
        // place of the reply's own message. That result returns before the debug print.
        if( xmlResult.errCode == 7)
        {
            xmlResult.errMsg = ScApiMessageCatalog.getMessage(
                                    ScApiMessageCatalog.XML_BadSessionHandle);
            return xmlResult;
        }

        if(displayDebug)
            System.out.println(xmlResult);
        return xmlResult;
    }

    /**
     * Checks reachability by posting a fixed TYPE_PING envelope with session handle 999 and no
     * command name, whatever this instance's identity is. It returns true whenever posting and
     * parsing finish without an exception, even if the reply holds a non-zero error code. On
     * failure it stores a catalog message in errorString and returns false.
     */
    public boolean ping() {
        XMLResult xmlResult = null;

        String pingMessage =
                    "<xml>\n"
                    + "<version>\n<messagever>" + messageVersion + "</messagever>\n</version>\n"
                    + "<sessionhandle>999</sessionhandle>\n"
                    + "<syncmode>1</syncmode>\n"
                    + "<cmd>\n"
                    + "<cmdtype>TYPE_PING</cmdtype>\n"
                    + "<object>\n"
                    + "</object>\n"
                    + "</cmd>\n"
                    + "</xml>";

        try
            {
            xmlResult = new XMLResult();
            postMsg(pingMessage, xmlResult );
            parseString( xmlResult );
            }
        catch( java.net.MalformedURLException me )
            {
            // The URL is built only from httpProtocol, serverIPAddress and a fixed path, so a
            // failure here points at those two fields.
            errorString = ScApiMessageCatalog.getMessage( ScApiMessageCatalog.XML_UrlExPostXml,
                                                          me.getMessage() ) ;
            return false;

            }
        catch( java.lang.OutOfMemoryError oome )
            {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own clause. It is
            // reported with the same I/O catalog message as an IOException.
            errorString = ScApiMessageCatalog.getMessage( ScApiMessageCatalog.XML_IoExPostXml,
                                                          oome.getMessage() ) ;
            return false;

            }
        catch( java.io.IOException ie )
            {
            errorString = ScApiMessageCatalog.getMessage( ScApiMessageCatalog.XML_IoExPostXml,
                                                          ie.getMessage() ) ;
            return false;
            }
        catch( javax.xml.parsers.ParserConfigurationException pce )
            {
            // Parser configuration and SAX failures share the URL catalog message, so errorString
            // alone does not tell them apart from a bad URL.
            errorString = ScApiMessageCatalog.getMessage(
                ScApiMessageCatalog.XML_UrlExPostXml, pce.getMessage() ) ;
            return false;
            }
        catch( org.xml.sax.SAXException se )
            {
            errorString = ScApiMessageCatalog.getMessage(
                ScApiMessageCatalog.XML_UrlExPostXml, se.getMessage() ) ;
            return false;
            }
        catch( Exception e )
            {
            errorString = ScApiMessageCatalog.getMessage(
                ScApiMessageCatalog.XML_ExPostXml, e.getMessage() );
            return false;
            }
        return true;
    }

   /**
    * Opens a session and returns the request key the server hands back, or null when none is
    * obtained. The request asks for session handle 0 and request key 1 inside the object element,
    * while the envelope still carries this instance's current identity. The key comes from the key
    * child of a session element in the reply. It is not stored in requestKey, so it only takes
    * effect once passed to setRequestKey.
    */
   public String logOnWithSecurityHandle(String userName, String password) {
       XMLResult xmlResult = null;
       String currentRequestKey = null;
       ArrayList sessionList;
       Node node;
       ArrayList sessionChildren;
       
       try {
          // User name and password are entity-escaped so that characters such as < or & cannot
          // break the surrounding elements.
          xmlResult = this.sendXML("NAME_OPEN", "TYPE_SESSION",
          "<object>\n" +
          "<username>" + escapeXmlText(userName) + "</username>\n" +
          "<userpassword>" + escapeXmlText(password) + "</userpassword>\n" +
          "<sessionhandle>0</sessionhandle>\n" +
          "<requestkey>1</requestkey>\n" +
          "</object>\n");
          
          // sendXML has already run parseString, which clears results whenever errCode is
          // non-zero, so the reply tree is walked only on this branch.
          if(xmlResult.errCode == 0) {
             sessionList = xmlResult.results.getChildNodes();
             Iterator iterator = sessionList.iterator();
             
             while(iterator.hasNext()) {
                node = (Node)iterator.next();
                if(node.getName().equals("session")) {
                   sessionChildren = node.getChildNodes();
                   if(displayDebug)
                       System.out.println("********* INSIDE SESSION *************");
                   
                   for(Iterator childIter = sessionChildren.iterator(); childIter.hasNext(); ) {
                       Node sessionNode = (Node)childIter.next();
                       if(sessionNode.getName().equals("key")) {
                          currentRequestKey = sessionNode.getText();
                          
                          if(displayDebug)
                              System.out.println("********* GOT REQUEST KEY: " + currentRequestKey + " *************");
                       }
                   }
                } else if(node.getName().equals("errcode")) {
                   // Top-level errcode, xerrcode and errmsg children override or extend the values
                   // parseString already took from the status element.
                   xmlResult.errCode = Integer.parseInt(node.getText());
                } else if(node.getName().equals("xerrcode")) {
                   xmlResult.xErrCode = Integer.parseInt(node.getText());
                } else if(node.getName().equals("errmsg")) {
                   xmlResult.errMsg += node.getText();
                   continue;
                }
             }
             
             // An empty key counts as failure: the error fields are set and null is returned
             // instead of the blank key.
             if (currentRequestKey.length() == 0)
             {
                 xmlResult.errCode = 2070;
                 xmlResult.errMsg = "Request Key Returned Had a Length of 0";
                 return null;
             }
             xmlResult.errCode = 2070;
             xmlResult.xErrCode = 2070;
             xmlResult.errMsg = "An XML error occurred.";
             xmlResult.xErrMsg = "Malformed XML in session establishment.";
             return currentRequestKey;
          }
          else {
             // Any non-zero server code is folded into 2070 with a certificate hint. Server text
             // that is present is kept in parentheses, so a reply message of Bad login ends as the
             // hint followed by (Bad login).
             xmlResult.errCode = 2070;
             
             if(xmlResult.errMsg != null && xmlResult.errMsg.length() <= 0) {
                xmlResult.errMsg = "Error returned from Web Server, make sure certificates are created correctly";
             } else {
                xmlResult.errMsg = "Error returned from Web Server, make sure certificates are created correctly (" + xmlResult.errMsg  + ")";
             }
          }
       } catch(Exception e) {
    	  e.printStackTrace();
          // A hostname-mismatch failure is printed as a fixed text, without the rest of the
          // exception message.
          if (e.toString().startsWith("java.io.IOException: HTTPS hostname wrong:")) {
        	  System.out.println( "XMLCom.logOnWithSecurityHandle Exception: java.io.IOException: HTTPS hostname wrong:" );
          } else {
        	  System.out.println( "XMLCom.logOnWithSecurityHandle Exception: " + e.toString() );
          }                    
          return currentRequestKey;
       }
             
       // Reached only on the non-zero error path, where no key was read. errorString gets the
       // wrapped certificate message and the method returns null.
       this.errorString = xmlResult.errMsg;
       return currentRequestKey;
   }

    /**
     * Same as the three-argument form, but with no object to receive error details.
     */
    public String logOn(String userName, String password) {
        return this.logOn(userName, password, (SystemObject)null);
    }

    /**
     * Opens a session with user name and password and returns the text of the handle child of the
     * reply's session element. It returns null on a non-zero server code, on a missing handle, or
     * on an exception. Only the missing-handle case writes error details, and only into a non-null
     * object. The local sessionHandle shadows the field, so a successful log-on leaves this
     * instance's identity unchanged.
     */
    public String logOn(String userName, String password, SystemObject object) {
        XMLResult xmlResult = null;
        String sessionHandle = null;
        String startSessionHandle = "";

        try {
            xmlResult = sendXML("NAME_OPEN", "TYPE_SESSION",
                    "<object>\n" +
                    "<username>" + escapeXmlText(userName) + "</username>\n" +
                    "<userpassword>" + escapeXmlText(password) + "</userpassword>\n" +
                    "</object>\n");

            // A non-zero code returns null at once and leaves object untouched.
            if (xmlResult.errCode == 0) {
                ArrayList objNodes = xmlResult.results.getChildNodes();
                for (java.util.Iterator iter = objNodes.iterator(); iter.hasNext();) {
                    Node node = (Node) iter.next();
                    if (node.getName().equals("session")) {
                        ArrayList sessionChildren = node.getChildNodes();
                        for (java.util.Iterator iter2 = sessionChildren.iterator(); iter2.hasNext();) {
                            Node sessionNode = (Node) iter2.next();
                            if (sessionNode.getName().equals("handle")) {
                                startSessionHandle = sessionNode.getText();
                            }
                        }
                    } else if (node.getName().equals("errcode")) {
                        xmlResult.errCode = Integer.parseInt(node.getText());
                    } else if (node.getName().equals("xerrcode")) {
                        xmlResult.xErrCode = Integer.parseInt(node.getText());
                    } else if (node.getName().equals("errmsg")) {
                        // errmsg text is appended to what parseString already gathered, not put in
                        // its place.
                        xmlResult.errMsg += node.getText();
                    }
                }
            } else {
                return sessionHandle;
            }
            // Covers both a missing handle element and an empty one, since startSessionHandle
            // starts as an empty string and is only replaced when a handle child is found.
            if (startSessionHandle.length() == 0) {
                if (object != null) {
                    // Writes 2070 together with the catalog's XML parse error text, which is used
                    // as both the error string and the message.
                    object.setErrorCode(2070);
                    object.setErrorStr(ScApiMessageCatalog.getMessage( ScApiMessageCatalog.XML_XmlParseError));
                    object.setErrormessage(ScApiMessageCatalog.getMessage( ScApiMessageCatalog.XML_XmlParseError));
                }
                return null;
            }
            sessionHandle = startSessionHandle;

        } catch (Exception e) {
            // Exceptions are printed and swallowed. sessionHandle is still null here, because its
            // assignment is the last step of the try block, so the caller sees only a null return.
            if( e.toString().startsWith( "java.io.IOException: HTTPS hostname wrong:" ))
                System.out.println( "XMLCom.ping Exception: java.io.IOException: HTTPS hostname wrong:" );
            else
                System.out.println( "XMLCom.ping Exception: " + e.toString() );
        }
        return sessionHandle;
    }

    /**
     * Replaces the five XML special characters; null passes through. Each character is handled
     * once, so no output is escaped twice: a<b&"c" becomes a&lt;b&amp;&quot;c&quot;. The extra 16
     * slots leave room for entity growth.
     */
    private static String escapeXmlText(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Wraps one command in an envelope that is always synchronous and has no timer or perfmon
     * flags. cmdName and cmdType are inserted without escaping, and body is inserted as raw XML,
     * so body must already be well formed and escaped, as logOn builds it.
     */
    private XMLResult sendXML( String cmdName, String cmdType, String body  ) {
        XMLResult xr = null;
        String xs = "";

        if( requestKey == null ) {
            xs = "<xml>\n"
                    + "<version>\n"
                    + "<messagever>" + messageVersion + "</messagever>\n"
                    + "</version>\n"
                    + "<sessionhandle>" + sessionHandle + "</sessionhandle>\n"
                    + "<syncmode>" + SYNCMODE_SYNC + "</syncmode>\n"
                    + "<cmd>\n"
                    + "<cmdname>" + cmdName + "</cmdname>\n"
                    + "<cmdtype>" + cmdType + "</cmdtype>\n"
                    + body
                    + "</cmd>\n"
                    + "</xml>";
        } else {
            xs = "<xml>\n"
                    + "<version>\n"
                    + "<messagever>" + messageVersion + "</messagever>\n"
                    + "</version>\n"
                    + "<sessionKey>" + requestKey + "</sessionKey>\n"
                    + "<syncmode>" + SYNCMODE_SYNC + "</syncmode>\n"
                    + "<cmd>\n"
                    + "<cmdname>" + cmdName + "</cmdname>\n"
                    + "<cmdtype>" + cmdType + "</cmdtype>\n"
                    + body
                    + "</cmd>\n"
                    + "</xml>";
        }

        // postXMLMsg converts every Exception into a result with errCode -1, so this call reports
        // failure through the returned object rather than by throwing.
        xr = postXMLMsg(xs);
        return xr;
    }

    /**
     * Builds the envelope in a fixed order: version, identity, optional dontresettimer, syncmode
     * with optional syncname, optional perfmon, the serialized commands, then an optional
     * schedule. With syncMode true and syncName nightly, the envelope holds <syncmode>2</syncmode>
     * followed by <syncname>nightly</syncname>. syncName and schedule are appended without
     * escaping.
     */
    public XMLResult sendXMLCmds(String cmds, String schedule, boolean syncMode, String syncName) {
        XMLResult xmlResult = new XMLResult();

        // The initial capacity of 2000 is only a sizing hint; the buffer grows for larger batches.
        StringBuffer sb = new StringBuffer(2000);

        sb.append("<xml>\n<version>\n<messagever>");
        sb.append(messageVersion);
        sb.append("</messagever>\n</version>\n");

        if( requestKey == null ) {
            sb.append("<sessionhandle>");
            sb.append(sessionHandle);
            sb.append("</sessionhandle>");
        } else {
            sb.append("<sessionKey>");
            sb.append(requestKey);
            sb.append("</sessionKey>");
        }

        if( doNotResetTimer ){
            sb.append( "<dontresettimer>1</dontresettimer>\n");
        }

        if(syncMode==false) {
            sb.append("<syncmode>");
            sb.append(SYNCMODE_SYNC);
            sb.append("</syncmode>\n");
        } else {
            sb.append("<syncmode>");
            sb.append(SYNCMODE_ASYNC);
            sb.append("</syncmode>\n");
            sb.append("<syncname>");
            sb.append(syncName );
            sb.append("</syncname>\n");
        }
        // request performance monitoring data from the server
        if( displayPerfMonData ){
            sb.append("<perfmon>1</perfmon>\n");
        }

        sb.append(cmds);

        // A null schedule throws NullPointerException here, before the post and outside the try
        // block, so callers pass an empty string for no schedule.
        if(schedule.length() != 0) {
            sb.append("<schedule>");
            sb.append(schedule);
            sb.append("</schedule>\n");
        }

        sb.append("</xml>");

        try{
            xmlResult = postXMLMsg(sb.toString());
        }catch( Exception e ) {
            xmlResult.errMsg = new String("XMLResult Exception: " + e);
        }

        return xmlResult;
    }

    /**
     * Runs the post step, then the parse step. It maps every Exception, and also OutOfMemoryError,
     * to errCode -1 with a catalog message, so callers never see these as thrown; other Errors
     * still propagate. postMsg fills parser or rootElmnt, which parseString then reads, so the two
     * calls must stay in this order.
     */
    private XMLResult postXMLMsg(String msg) {
        XMLResult xmlResult = new XMLResult();

        try{
            postMsg(msg, xmlResult);
            parseString(xmlResult);
        }catch( MalformedURLException me ) {
            if(displayDebug)
            {
                System.out.println("\n-------------------------------------------------");
                System.out.println("Received:\n");
                System.out.println("MalformedURLException: " + me.getMessage());
                System.out.println("Stack Trace:\n" + Util.createExceptionStackStringShort(me));
                System.out.println("--------------------------------------------------\n");
            }
            // MalformedURLException is a subclass of IOException, so this clause must stay ahead
            // of the IOException clause. Placed after it, this clause would be unreachable and the
            // class would not compile.
            xmlResult.errMsg = ScApiMessageCatalog.getMessage( ScApiMessageCatalog.XML_UrlExPostXml,
                                                           me.getMessage() ) ;
            xmlResult.errCode = -1;
        }catch( ParserConfigurationException pce ) {
            if(displayDebug)
            {
                System.out.println("\n-------------------------------------------------");
                System.out.println("Received:\n");
                System.out.println("ParserConfigurationException: " + pce.getMessage());
                System.out.println("Stack Trace:\n" + Util.createExceptionStackStringShort(pce));
                System.out.println("--------------------------------------------------\n");
            }
            xmlResult.errMsg = ScApiMessageCatalog.getMessage(
                ScApiMessageCatalog.XML_UrlExPostXml, pce.getMessage() ) ;
            xmlResult.errCode = -1;
        }
        catch( SAXException se )
        {
            if(displayDebug)
            {
                System.out.println("\n-------------------------------------------------");
                System.out.println("Received:\n");
                System.out.println("SAXException: " + se.getMessage());
                System.out.println("Stack Trace:\n" + Util.createExceptionStackStringShort(se));
                System.out.println("--------------------------------------------------\n");
            }
            xmlResult.errMsg = ScApiMessageCatalog.getMessage(
                ScApiMessageCatalog.XML_UrlExPostXml, se.getMessage()) ;
            xmlResult.errCode = -1;
        }
        catch( java.lang.OutOfMemoryError oome )
            {
            if(displayDebug)
            {
                System.out.println("\n-------------------------------------------------");
                System.out.println("Received:\n");
                System.out.println("OutOfMemoryError: " + oome.getMessage());
                System.out.println("--------------------------------------------------\n");
            }
            xmlResult.errMsg = ScApiMessageCatalog.getMessage( ScApiMessageCatalog.XML_IoExPostXml,
                                                           oome.getMessage() ) ;
            xmlResult.errCode = -1;
            }
        catch( java.io.IOException ie ) {
            if(displayDebug)
            {
                System.out.println("\n-------------------------------------------------");
                System.out.println("Received:\n");
                System.out.println("IOException: " + ie.getMessage());
                System.out.println("Stack Trace:\n" + Util.createExceptionStackStringShort(ie));
                System.out.println("--------------------------------------------------\n");
            }
            xmlResult.errMsg = ScApiMessageCatalog.getMessage( ScApiMessageCatalog.XML_IoExPostXml,
                                                           ie.getMessage() ) ;
            xmlResult.errCode = -1;
        }catch( Exception e ) {
            if(displayDebug)
            {
                System.out.println("\n-------------------------------------------------");
                System.out.println("Received:\n");
                System.out.println("Exception: " + e.getMessage());
                System.out.println("Stack Trace:\n" + Util.createExceptionStackStringShort(e));
                System.out.println("--------------------------------------------------\n");
            }
            // Any exception not matched by an earlier clause lands here with the generic catalog
            // message.
            xmlResult.errMsg = ScApiMessageCatalog.getMessage(
                ScApiMessageCatalog.XML_ExPostXml, e.getMessage() );
            xmlResult.errCode = -1;
        }


        return xmlResult;
    }

    /**
     * Opens a connection, writes the message as UTF-8 text/xml, and reads the status line. For
     * status 200, or for a status line that cannot be read, it reads the body and stores a parser
     * for it in xmlResult. Status 403, 404 and any other code become an IOException with a
     * descriptive message, which postXMLMsg turns into errCode -1. The Connection: close header
     * asks the server not to keep the socket for reuse.
     */
    private void postMsg(String xml, XMLResult xmlResult)
            throws MalformedURLException, java.io.IOException, java.lang.OutOfMemoryError,
            java.lang.IllegalStateException, MalformedXMLException, ParserConfigurationException, SAXException
    {
        String urlAddr = null;
        java.net.URL url = null;
        java.net.URLConnection urlconn = null;
        java.io.Writer wr = null;
        java.io.InputStream stm = null;

        String contentEncoding = null;
        String resultString;
        int responseCode;
        String xmlMsg = xml;

        if(displayDebug) {
            System.out.println("\n-------------------------------------------------");
            System.out.println("Sent:\n");
            System.out.println(xmlMsg);
            System.out.println("--------------------------------------------------\n");
        }

        urlAddr = this.httpProtocol + this.serverIPAddress + "/rallarel/post";
        url = new java.net.URL(urlAddr);
        urlconn = url.openConnection();
        
        // Output must be enabled before getOutputStream is called, and caching is off so that
        // every post reaches the server.
        urlconn.setDoInput(true);
        urlconn.setDoOutput(true);
        urlconn.setUseCaches(false);
        if( urlconn instanceof HttpURLConnection )
            ((HttpURLConnection)urlconn).setRequestMethod("POST");
        else if( urlconn instanceof HttpsURLConnection )
            ((HttpsURLConnection)urlconn).setRequestMethod("POST");
        
        urlconn.setRequestProperty("Content-Type", "text/xml");
        urlconn.setRequestProperty("Connection", "close");

        // Writing the body and closing the writer completes the request body. The reply is not
        // read until getInputStream below.
        wr = new java.io.OutputStreamWriter(urlconn.getOutputStream(), "UTF8");
        wr.write(xmlMsg);
        wr.flush();
        wr.close();
        stm = null;
        // A failing getInputStream, which HttpURLConnection raises for error statuses, is only
        // printed. stm then stays null, and the status line read next decides what happens.
        try {
           urlconn.connect();//open connection to system
           stm = urlconn.getInputStream();
        }
        catch( java.io.IOException e )
        {
            e.printStackTrace();
        }
        catch( java.lang.OutOfMemoryError oome )
            {
            oome.printStackTrace();
            }
        
        // Check response code, get result stream if 200 is returned

        responseCode = getResponseCode(urlconn);
        contentEncoding = urlconn.getContentEncoding();

        switch(responseCode) {
           // Code 0 means getResponseCode could not parse a status line. That case falls through
           // to 200, and the body is read anyway.
           case 0://either not http or url is wrong
           case 200:
              // Normal response
              resultString = generateResult(stm, contentEncoding, url);
              urlconn.getInputStream().close();
              this.isGetBulkCsv = false;
              if(this.isGetBulkCsv)
              {
               if(displayDebug)
                {
                   System.out.println("\n-------------------------------------------------");
                   System.out.println("Received:\n");
                   System.out.println(resultString);
                   System.out.println("--------------------------------------------------\n");
                }

               // Builds a DOM tree and requires exactly one xml element anywhere in the reply.
               // Zero or several such elements throw an IOException.
               DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
               DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();

               Document xmlDocument = documentBuilder.parse(new ByteArrayInputStream(resultString.getBytes()));
               NodeList xmlListNodes = xmlDocument.getElementsByTagName("xml");


               if( (xmlListNodes.getLength()) == 1)
                  xmlResult.rootElmnt = (Element) xmlListNodes.item(0);
               else
               {
                  if(displayDebug)
                  {
                    System.out.println("\n-------------------------------------------------");
                    System.out.println("Received:\n");
                    System.out.println("XML Error Parsing [No Root Element]");       
                    System.out.println("--------------------------------------------------\n");            
                  }
               
                  throw new java.io.IOException("XML Error Parsing [No Root Element]");
               }   
              }
              else
              {  
                if(displayDebug)
                {
                   System.out.println("\n-------------------------------------------------");
                   System.out.println("Received:\n");
                   System.out.println(resultString);
                   System.out.println("--------------------------------------------------\n");
                }
                // Stores a parser over the whole body. parseString later takes its root node and
                // reads the status values from it.
                xmlResult.parser = new com.rallarel.common.util.xml.SmallXMLParser(resultString);
              }
           break;

           case 403:
        	   
              if(displayDebug)
              {
                    System.out.println("\n-------------------------------------------------");
                    System.out.println("Received:\n");
                       System.out.println("Response Code 403 Received [Unauthorized Access]");       
                       System.out.println("--------------------------------------------------\n");            
               }
               
              // Thrown as an IOException so that postXMLMsg reports it with the I/O catalog
              // message and errCode -1.
              throw new java.io.IOException("Response Code 403 Received [Unauthorized Access]");

           case 404:
              // File Not Found
              if(displayDebug)
              {
                    System.out.println("\n-------------------------------------------------");
                    System.out.println("Received:\n");
                    System.out.println("Response Code 404 Received [File Not Found]");       
                    System.out.println("--------------------------------------------------\n");            
               }

              throw new java.io.IOException("Response Code 404 Received [File Not Found]");

           default:
               if(displayDebug)
              {
                   System.out.println("\n-------------------------------------------------");
                   System.out.println("Received:\n");
                   System.out.println("Unknown Response Code Received: " + responseCode);       
                   System.out.println("--------------------------------------------------\n");            
               }

              // Any other status, a 500 for example, ends here with the numeric code in the
              // message.
              throw new java.io.IOException("Unknown Response Code Received: " + responseCode);
        }
    }

    /**
     * Only a trimmed, exact, lower-case "deflate" header is inflated. Any other encoding,
     * including gzip, is read raw. With no header, a URL path ending in ".gz" is gunzipped. The
     * path "/rallarel/post" never ends that way.
     */
    protected String generateResult(java.io.InputStream in, String contentEncoding, URL url) throws java.io.IOException {
       String result = null;
       if (contentEncoding != null) {
          if (contentEncoding.trim().equals(DEFLATE)) {
             result = readFromStream(new InflaterInputStream(in));
          } else {//if contentEncoding is any another type just read data raw
             result = readFromStream(in);
          }
       } else {
          // URL.getFile returns the path together with any query string, so a query after the path
          // would hide a .gz suffix.
          if (url.getFile().endsWith(_GZ)) {
             result = readFromStream(new GZIPInputStream(in));
          } else {
             result = readFromStream(in);
          }
       }

       return result;
    }

    /**
    Reads the output of the given <code>InputStream</code> as UTF-8 characters and builds a String containing this
    input.
    @param stm An input stream
    @return The string that was read, or an empty string on failure
    */
    public static String readFromStream(java.io.InputStream stm) {
          java.io.InputStreamReader reader = null;

          try {
             // UTF8 is an alias that Java accepts for the UTF-8 charset.
             reader = new java.io.InputStreamReader(stm, "UTF8");

             return readFromReader(new java.io.BufferedReader(reader), 10000);
          } catch (Exception e) {
             e.printStackTrace();
             // Any exception, an unsupported encoding among them, is printed and yields an empty
             // string, so a failed read and an empty reply look the same to callers.
             return new String("");
          }
       }

    /**
       Reads a string from a reader until the end of the input. Note that reading
       will begin at the current position of the reader.
       @param rdr               The reader to read from.
       @return The string that was read.
    */
    public static String readFromReader(java.io.BufferedReader rdr, int maxLen) throws java.io.IOException {
       // Reads chunks of up to 4096 characters until read returns -1. A 10000-character reply
       // typically takes reads of 4096, 4096 and 1808 characters, then a fourth read returns -1.
       // retVal stays empty until the loop ends, so an IOException or OutOfMemoryError partway
       // through returns an empty string, not partial text. The finally block closes the reader,
       // and with it the underlying stream, in every case.
       String retVal = "";
       java.io.StringWriter sw = new java.io.StringWriter();
       int nRead = 0;
       char[] chBuf = new char[4096];

       try {
          while ((nRead = rdr.read(chBuf, 0, chBuf.length)) != -1) {
             sw.write(chBuf, 0, nRead);
          }
          retVal = sw.toString();
          return retVal;
       } catch (java.io.IOException e) {
          e.printStackTrace();
          return retVal;
       } catch (java.lang.OutOfMemoryError oome) {
          oome.printStackTrace();
       } finally {
          rdr.close();
       }

       return retVal;
    }


    /**
     * Get the http response code, zero is returned if no valid http
     * connection is used.
     *
     * @param httpConnection current URLConnection that was used for communication
     * @return The http response code, zero is returned if no valid http
     *          response code exists in the connection
     */
    public int getResponseCode(java.net.URLConnection httpConnection) throws java.io.IOException {
       int retVal = 0;

       try {
          // Parses the status line, header field 0, by hand. For HTTP/1.1 200 OK the first space
          // is at index 8, the skip loop stops at 9, and substring(9, 12) gives 200. A null status
          // line leaves 0. A line with no space, fewer than three characters after the spaces, or
          // a non-numeric code throws inside the try and also yields 0.
          String statusString = httpConnection.getHeaderField(0);
          if (statusString != null) {
             // Find the first space.  After that, any number of spaces,
             // then the response code.
             int idx = statusString.indexOf(' ');
             // Skip over spaces
             while (statusString.charAt(idx) == ' ') {
                idx++;
             }
             String response = statusString.substring(idx, idx + 3);
             retVal = Integer.parseInt(response);
          }
       } catch (Exception e) {
          retVal = 0;
       }
       return retVal;
    }


    /**
     * Fills the status fields of xmlResult from whichever form postMsg stored: the DOM root
     * element when rootElmnt is set, otherwise the small parser's tree, whose root is kept in
     * results. Error messages mentioning rollback, in any case, are left out of errMsg, but their
     * details still go to xErrMsg. After either branch, a non-zero errCode drops both trees, and
     * errMsg is completed from summary and cause. Any exception is printed and passed to
     * handleException instead of being thrown.
     */
    public static void parseString( XMLResult xmlResult ){
        NodeList statusList = null;
        NodeList stringList = null;
        String stringValue = "";

        // Nothing to read when postMsg stored neither form.
        if (xmlResult.parser == null && xmlResult.rootElmnt == null) {
          return;
        }
        
        try {
           if(xmlResult.rootElmnt != null)
           {
              statusList = xmlResult.rootElmnt.getElementsByTagName("status");
              // With several status elements, later ones overwrite the codes and summary texts set
              // by earlier ones, while the messages accumulate.
              for (int j = 0; j < statusList.getLength(); j++)
              {
                 Element statusNode = (Element)statusList.item(j);
                 // getXmlNodeInt returns 0 for a missing or non-numeric errcode, so such a status
                 // reads as success.
                 xmlResult.errCode = getXmlNodeInt( statusNode, "errcode" );
                 xmlResult.asyncID = getXmlNodeInt(statusNode, "syncid" );
                 xmlResult.xErrCode = getXmlNodeInt( statusNode, "xerrcode" );
                 xmlResult.summary = getXmlNodeString( statusNode, "errsummary" );
                 xmlResult.cause = getXmlNodeString( statusNode, "errcause" );
                 xmlResult.resolve = getXmlNodeString( statusNode, "errresolve" );
                 stringList = statusNode.getElementsByTagName ("errmsg");
                 for (int jj = 0; jj< stringList.getLength(); jj++)
                 {
                  // XMLErrorParser splits each errmsg text into msg and details; msg feeds errMsg
                  // and details feeds xErrMsg.
                  XMLErrorParser err = new XMLErrorParser(stringList.item(jj).getTextContent());
                  if( err.msg.toLowerCase( Locale.US ).indexOf( "rollback" ) < 0 ) {
                     // Duplicates are detected by substring. A message already contained in
                     // errMsg, such as Timeout inside Timeout on node A, is not appended again.
                     if( xmlResult.errMsg.length() == 0 ) {
                        xmlResult.errMsg = err.msg;
                     } else if( !xmlResult.errMsg.contains( err.msg ) ) {
                        xmlResult.errMsg += " - " + err.msg;
                     }
                  }
                  // Relies on errMsg and xErrMsg being non-null. A null would throw here and be
                  // routed to handleException.
                  if( xmlResult.xErrMsg.length() == 0 ) {
                     xmlResult.xErrMsg = err.details;
                  } else if( !xmlResult.xErrMsg.contains( err.details ) ) {
                     xmlResult.xErrMsg += " - " + err.details;
                  }
                 }
              }
            }
            else
            {
               // results keeps the root node so that logOn, logOnWithSecurityHandle and
               // getSystemDate can walk its children after this call.
               xmlResult.results = xmlResult.parser.getRootNode();
          
               if(xmlResult.results == null)
                   return;

               ArrayList objNodes = xmlResult.results.getChildNodes();
                 for( java.util.Iterator iter = objNodes.iterator(); iter.hasNext(); ){
                  Node node = (Node) iter.next();
                    if( node.getName().equals( "version" ) ){
                     ArrayList objchildren = node.getChildNodes();
                     for( java.util.Iterator iter2 = objchildren.iterator(); iter2.hasNext(); ){
                      Node objchildNode = (Node) iter2.next();
                      if( objchildNode.getName().equals( "messagever" ) ){
                       xmlResult.version = objchildNode.getText();
                      }
                     }
                    }else if( node.getName().equals( "cmdtime" ) ){
                    xmlResult.cmdTime = node.getText();
                   System.out.println("cmdtime     : " + xmlResult.cmdTime );
                    }
                    else if( node.getName().equals( "cmdtranstime" ) ){
                    xmlResult.cmdTransTime = node.getText();
                   System.out.println("cmdtranstime: " + xmlResult.cmdTransTime );
                    }
                    else if( node.getName().equals( "status" ) ){
                     ArrayList statusChildren = node.getChildNodes();
                     for( java.util.Iterator iter3 = statusChildren.iterator(); iter3.hasNext(); ){
                      Node statusNode = (Node) iter3.next();
                      if( statusNode.getName().equals( "errcode" ) ){
                       // Codes are trimmed before parsing. A non-numeric errcode throws
                       // NumberFormatException, which the outer catch hands to handleException.
                       xmlResult.errCode = Integer.parseInt( statusNode.getText().trim() );
                         }else if( statusNode.getName().equals( "syncid" ) ){
                   // syncid is parsed without trimming, so surrounding whitespace makes
                   // Long.parseLong throw.
                   xmlResult.asyncID = Long.parseLong( statusNode.getText() );
                      }else if( statusNode.getName().equals( "xerrcode" ) ){
                       xmlResult.xErrCode = Integer.parseInt( statusNode.getText().trim() );
                      }else if (statusNode.getName().equals("errmsg")) {
                           stringValue = statusNode.getText();
                           XMLErrorParser err;
                           err = new XMLErrorParser(stringValue);
                           if (err.msg.toLowerCase(Locale.US).indexOf("rollback") < 0) {
                               if( xmlResult.errMsg.length() == 0 ) {
                               xmlResult.errMsg = err.msg;
                               } else if( !xmlResult.errMsg.contains( err.msg ) ) {
                                  xmlResult.errMsg += " - " + err.msg;
                               }
                           }
                           if( xmlResult.xErrMsg.length() == 0 ) {
                            xmlResult.xErrMsg = err.details;
                           } else if( !xmlResult.xErrMsg.contains( err.details ) ) {
                               xmlResult.xErrMsg += " - " + err.details;
                           }
                   }else if( statusNode.getName().equals( "errsummary" ) ){
                       xmlResult.summary = statusNode.getText().trim();
                         }else if( statusNode.getName().equals( "errcause" ) ){
                       xmlResult.cause = statusNode.getText().trim();
                      }else if( statusNode.getName().equals( "errresolve" ) ){
                       xmlResult.resolve = statusNode.getText().trim();
                      }
                     }
                    }
                 }
            }
            // Both trees are cleared on error, so callers may read results only after checking
            // that errCode is 0.
            if( xmlResult.errCode != 0 ) {
                xmlResult.results = null;
                xmlResult.rootElmnt = null;
            }
            // When no errmsg was gathered, summary becomes the message and the cause is appended:
            // summary Disk full and cause No space give Disk full - Cause: No space. When a
            // message already exists and does not contain the cause, the cause is put in front
            // instead, giving Cause: No space - Write failed.
            if( xmlResult.errMsg.length() == 0 && xmlResult.summary.length() > 0 ) {
               xmlResult.errMsg = xmlResult.summary;
               if( xmlResult.cause.length() > 0 ) {
                  if( !xmlResult.errMsg.contains( xmlResult.cause ) ) {
                     xmlResult.errMsg += " - Cause: " + xmlResult.cause;
                  }
               }
            } else if( xmlResult.errMsg.length() > 0 ) {
               if( xmlResult.cause.length() > 0 ) {
                  if( !xmlResult.errMsg.contains( xmlResult.cause ) ) {
                     xmlResult.errMsg = "Cause: " + xmlResult.cause + " - " + xmlResult.errMsg;
                  }
               }
            }
        }catch( Exception e ){
            e.printStackTrace();
            xmlResult.handleException( e );
        }
    }


    /**
     * Static switch shared by every instance in the process.
     */
    public static void setDisplayDebug(boolean displayDebug) {
        XMLCom.displayDebug = displayDebug;
    }

    public static boolean isDisplayPerfMonData() {
        return displayPerfMonData;
    }

    /**
     * When true, each sendXMLCmds envelope asks the server for performance data with a perfmon
     * element.
     */
    public static void setDisplayPerfMonData(boolean displayPerfMonData) {
        XMLCom.displayPerfMonData = displayPerfMonData;
    }

    public String getServerIPAddress() {
        return serverIPAddress;
    }

    /**
     * Takes effect on the next post, since postMsg rebuilds the URL from this field on each call.
     */
    public void setServerIPAddress(String serverIPAddress) {
        this.serverIPAddress = serverIPAddress;
    }

    public String getHttpProtocol() {
        return httpProtocol;
    }

    public void setHttpProtocol(String httpProtocol) {
        this.httpProtocol = httpProtocol;
    }

    public static boolean isDumpToFile() {
        return dumpToFile;
    }

    public static void setDumpToFile(boolean dumpToFile) {
        XMLCom.dumpToFile = dumpToFile;
    }

    public static String getFileName() {
        return fileName;
    }

    public static void setFileName(String fileName) {
        XMLCom.fileName = fileName;
    }

    public String getRequestKey() {
        return requestKey;
    }

    /**
     * A non-null key makes later sendXML and sendXMLCmds envelopes use sessionKey instead of
     * sessionhandle. Setting null switches back to the handle.
     */
    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public String getSessionHandle() {
        return sessionHandle;
    }
    
    /**
     * Holds the last failure from ping or logOnWithSecurityHandle; a later success does not clear
     * it.
     */
    public String getErrorString() {
        return errorString;
    }

    /**
     * Asks the server for its clock with a TYPE_PING envelope that carries the dontresettimer
     * flag, and returns servertime in milliseconds divided by divisor; divisor 1000 gives seconds.
     * It returns 0 on a non-zero error code, when no ping or servertime element is found, when the
     * time text is empty, or when parsing or division throws, for example with divisor 0.
     */
    public long getSystemDate( int divisor ) {
        String cmd = "<cmdtype>TYPE_PING</cmdtype>\n"
                       + "<object>\n"
                       + "</object>\n";

       String pingMessage = "<xml>\n"
                       + "<version>\n<messagever>" + messageVersion + "</messagever>\n</version>\n";

       // Identity follows the same precedence as the other envelopes, except that a handle of 0 is
       // replaced by 999, the value ping sends.
       if( requestKey != null ) {
          pingMessage += "<sessionKey>" + requestKey + "</sessionKey>\n";
       } else {
          // With requestKey null, sessionHandle must be non-null, because equals is called on it
          // before the try block and a null would throw to the caller.
          String sessHand = sessionHandle;
          if( sessHand.equals( "0" ) ) {
             sessHand = "999";
          }
          pingMessage += "<sessionhandle>" + sessHand + "</sessionhandle>\n";
       }

       pingMessage += "<dontresettimer>1</dontresettimer>\n"
                    + "<syncmode>1</syncmode>\n"
                    + "<cmd>\n"
                    + cmd
                    + "</cmd>\n"
                    + "</xml>";

        long time = 0;
        XMLResult xmlResult = null;
        try{
            xmlResult = postXMLMsg(pingMessage);
            if( xmlResult.errCode != 0 ) {
                // Prints the current stack to standard error, then returns 0.
                Thread.dumpStack();
                return time;
            }
            int        j, k;

            // The tree is walked only when errCode is 0, the case in which parseString keeps
            // results.
            ArrayList objNodes = xmlResult.results.getChildNodes();
            for( k = 0; k < objNodes.size(); k ++ ){
              Node obj = (Node) objNodes.get(k);
              if( obj.getName().equals( "ping" ) ){
               ArrayList objResults = obj.getChildNodes();
               for( j = 0; j < objResults.size(); j ++ ){
                Node objResult = (Node) objResults.get(j);
                 if( objResult.getName().equals( "servertime" ) ){
                  String ds = objResult.getText().trim();
                  if( ds.length() != 0 ){
                    // Each matching servertime overwrites time, so only the last one found counts.
                    time = Util.parseDate( ds, "EEE MMM dd HH:mm:ss yyyy" ).getTime() / divisor;
                  }
                 }
               }
              }
            }
        }catch( Exception e ) {
            e.printStackTrace();
        }
        return time;
    }
    
    /**
     * Returns 0 when the element is missing, not unique, empty, untrimmed such as " 7", or
     * non-numeric: getXmlNodeString gives an empty string for the first three cases, and
     * Integer.parseInt rejects every one of them. A 0 result therefore cannot be told apart from a
     * real zero.
     */
    public static int  getXmlNodeInt     ( Element r, String n ) {
       int retVal = 0;
       try {
          String s = getXmlNodeString( r, n );
          retVal = Integer.parseInt( s );
       } catch( NumberFormatException nfe ) {
          retVal = 0;
       }
       return retVal;
    }
    
    /**
     * Same rules as getXmlNodeInt, with a long result.
     */
    public static long   getXmlNodeLong   ( Element r, String n ) {
       long retVal = 0L;
       try {
          String s = getXmlNodeString( r, n );
          retVal = Long.parseLong( s );
       } catch( NumberFormatException nfe ) {
          retVal = 0L;
       }
       return retVal;
    }
    
     /**
      * Returns the text of a descendant element named n only when exactly one such element exists
      * at any depth under r and it has exactly one child node; otherwise the result is empty. For
      * <status><errcode>7</errcode></status> and n errcode it returns 7. Two errcode elements, or
      * an errcode holding both text and a nested element, return an empty string. The while loop
      * runs at most once and only gives break a block to leave.
      */
     public static String getXmlNodeString( Element r, String n ) {
       String retVal = "";
       NodeList nl = r.getElementsByTagName( n );
       while( true ) {
          if( nl.getLength() != 1 ) {
             break;
          }
          Element e = (Element) nl.item( 0 );
          NodeList nl2 = e.getChildNodes();
          if( nl2.getLength() != 1 ) {
             break;
          }
          org.w3c.dom.Node n2 = nl2.item( 0 );
          // Text and CDATA nodes return their content from getNodeValue. An element child has a
          // null node value, so getTextContent supplies its combined text instead.
          if( n2.getNodeValue() != null ) {
             retVal = n2.getNodeValue().toString();
          } else {
             retVal = n2.getTextContent();
          }
          break;
       }
       return retVal;
    }
}
