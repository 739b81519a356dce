package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Wrapper for USBDEVICES objects on an SC system. It only reads: there are no setters and no
 * create, modify or delete calls. Each object is identified by the single key attribute UsbDevice.
 */
public class UsbDevice extends ScApiObject{

    
    /**
     * Constant values, they do not change on runtime (like type)
     */
    protected static final String OBJECT_TYPE = "USBDEVICES";
    /**
     * A null subtype is passed unchanged to the vTable lookup and to every generic fetch in this
     * class.
     */
    protected static final String OBJECT_SUBTYPE = null;
    /**
     * The XML key is spelled differently from OBJECT_TYPE ("USBDevices" against "USBDEVICES"). The
     * generic fetch helpers receive both, so they must stay as separate constants.
     */
    protected static final String OBJECT_XML_KEY = "USBDevices";
    
    
    
    
    /**
     * Rallarel attributes for USBDevices
     */
    
    public static final String ATTRIBUTE_UsbDevice = "UsbDevice"; 
    public static final String ATTRIBUTE_AdminStatus = "AdminStatus"; 
    public static final String ATTRIBUTE_OperStatus = "OperStatus"; 
    public static final String ATTRIBUTE_InternalState = "InternalState"; 
    public static final String ATTRIBUTE_BlockCount = "BlockCount"; 
    public static final String ATTRIBUTE_BlockSize = "BlockSize"; 
    public static final String ATTRIBUTE_MaxXferSize = "MaxXferSize"; 
    public static final String ATTRIBUTE_OutThresh = "OutThresh"; 
    public static final String ATTRIBUTE_OutCurr = "OutCurr"; 
    public static final String ATTRIBUTE_OutMax = "OutMax"; 
    public static final String ATTRIBUTE_IORPRetrys = "IORPRetrys"; 
    public static final String ATTRIBUTE_SerNumber = "SerNumber"; 
    public static final String ATTRIBUTE_VendorSpec = "VendorSpec"; 
    public static final String ATTRIBUTE_VendorId = "VendorId"; 
    public static final String ATTRIBUTE_ProductId = "ProductId"; 
    public static final String ATTRIBUTE_UniqueHdwId = "UniqueHdwId"; 
    public static final String ATTRIBUTE_ReasonForDown = "ReasonForDown"; 
    public static final String ATTRIBUTE_StatsRead = "StatsRead"; 
    public static final String ATTRIBUTE_StatsWrite = "StatsWrite"; 
    public static final String ATTRIBUTE_StatsWriteBlks = "StatsWriteBlks"; 
    public static final String ATTRIBUTE_StatsReadBlks = "StatsReadBlks"; 
    public static final String ATTRIBUTE_ModelName = "ModelName"; 
    public static final String ATTRIBUTE_TimeoutValue = "TimeoutValue"; 
    public static final String ATTRIBUTE_Port = "Port";
    public static final String ATTRIBUTE_Disk = "Disk"; 

    
    
    /**
     * Returns: UsbDevice (key attribute)
     * 
     * @return Returned value
     */
    
    public long getUsbDevice(){
        // The key is read as a long, but get() builds the request key from an int index.
        return this.getAttributeLong(ATTRIBUTE_UsbDevice);
    }
    
    /**
     * Returns: AdminStatus
     * 
     * @return Returned value
     */
    
    public int getAdminStatus(){
        return this.getAttributeInteger(ATTRIBUTE_AdminStatus);
    }
    
    public int getPort(){
        return this.getAttributeInteger(ATTRIBUTE_Port);
    }
    
    public int getDisk(){
        return this.getAttributeInteger(ATTRIBUTE_Disk);
    }
    
    /**
     * Returns: OperStatus
     * 
     * @return Returned value
     */
    
    public int getOperStatus(){
        return this.getAttributeInteger(ATTRIBUTE_OperStatus);
    }
    
    /**
     * Returns: InternalState
     * 
     * @return Returned value
     */
    
    public int getInternalState(){
        return this.getAttributeInteger(ATTRIBUTE_InternalState);
    }
    
    /**
     * Returns: BlockCount
     * Number of USB device blocks.
     * 
     * @return Returned value
     */
    
    public int getBlockCount(){
        // Block count and block size are separate ints. Multiply them as longs to get a capacity,
        // because 2,000,000 blocks × 2048 bytes = 4,096,000,000, which is beyond
        // Integer.MAX_VALUE.
        return this.getAttributeInteger(ATTRIBUTE_BlockCount);
    }
    
    /**
     * Returns: BlockSize
     * USB device block size
     * 
     * @return Returned value
     */
    
    public int getBlockSize(){
        return this.getAttributeInteger(ATTRIBUTE_BlockSize);
    }
    
    /**
     * Returns: MaxXferSize
     * Max size of USB device transfers.
     * 
     * @return Returned value
     */
    
    public int getMaxXferSize(){
        return this.getAttributeInteger(ATTRIBUTE_MaxXferSize);
    }
    
    public int getOutThresh(){
        return this.getAttributeInteger(ATTRIBUTE_OutThresh);
    }
    
    public int getOutCurr(){
        return this.getAttributeInteger(ATTRIBUTE_OutCurr);
    }
    
    public int getOutMax(){
        return this.getAttributeInteger(ATTRIBUTE_OutMax);
    }
    
    public int getIORPRetrys(){
        return this.getAttributeInteger(ATTRIBUTE_IORPRetrys);
    }
    
    public String getSerNumber(){
        return this.getAttributeString(ATTRIBUTE_SerNumber);
    }
    
    public String getVendorSpec(){
        return this.getAttributeString(ATTRIBUTE_VendorSpec);
    }
    
    public String getVendorId(){
        return this.getAttributeString(ATTRIBUTE_VendorId);
    }
    
    public String getProductId(){
        return this.getAttributeString(ATTRIBUTE_ProductId);
    }
    
    public int getUniqueHdwId(){
        return this.getAttributeInteger(ATTRIBUTE_UniqueHdwId);
    }
    
    public String getReasonForDown(){
        return this.getAttributeString(ATTRIBUTE_ReasonForDown);
    }
    
    public int getStatsRead(){
        return this.getAttributeInteger(ATTRIBUTE_StatsRead);
    }
    
    public int getStatsWrite(){
        return this.getAttributeInteger(ATTRIBUTE_StatsWrite);
    }
    
    public int getStatsWriteBlks(){
        return this.getAttributeInteger(ATTRIBUTE_StatsWriteBlks);
    }
    
    public int getStatsReadBlks(){
        return this.getAttributeInteger(ATTRIBUTE_StatsReadBlks);
    }
    
    public String getModelName(){
        return this.getAttributeString(ATTRIBUTE_ModelName);
    }
    
    public int getTimeoutValue(){
        return this.getAttributeInteger(ATTRIBUTE_TimeoutValue);
    }
    
    
    /** Return string of the object type
     * 
     * @return
     */
    @Override
    protected final String getObjectType() {
        return OBJECT_TYPE;
    }

    /** Return string of the object subtype
     * 
     * @return
     */
    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }
        
    /**
     * Key attributes 
     * 
     * @return
     */
    @Override
    protected ArrayList<String> getKeyAttributes(){
        // A new list is built on every call, so callers may change it without affecting later
        // calls.
        ArrayList<String> res = new ArrayList();
        res.add(ATTRIBUTE_UsbDevice);
        return res;
    }
    
    /**
     * Gets vTable number
     * 
     * @return
     */
    public static long getVTable(SystemObject so) {
        // Static, so the number can be looked up before any instance exists; it depends only on
        // the type and subtype constants.
        return getVTableNumber(so,OBJECT_TYPE,OBJECT_SUBTYPE);
    }   
    

    /**
     * Recieve specific object over key attributes
     * 
     * @param so Target SC system
     * @param indexAtt Key attribute
     * @return Instance of the object with just a few attributes
     */
    
    public static UsbDevice get(final SystemObject so, final int indexAtt, final String[] attributes) {  
        final ArrayList keys = new ArrayList();            
            // UsbDevice is the only key attribute, matching getKeyAttributes(); a second key here
            // would have to be added there too.
            addScApiAttr(keys, UsbDevice.ATTRIBUTE_UsbDevice, indexAtt);
        // The attributes array selects which attributes the returned instance is filled with.
        return getGeneric(UsbDevice.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,so,keys,attributes);
    }
    
    /**
     * Recieve bulk of the objects with only a few attributes
     * 
     * @param so Target SC system
     * @return ArrayList of objects
     */
    
    public static ArrayList<UsbDevice> getBulk( final SystemObject so, final String[] attributes) {  
        // Passes null filters, so this is the unfiltered form of the three-argument overload.
        return  getBulk(so, attributes, null);
    }
    
    /**
     * Recieve bulk of the objects with only a few attributes(with filters)
     * 
     * @param so Target SC system
     * @return ArrayList of objects
     */
    
    public static ArrayList<UsbDevice> getBulk( final SystemObject so, final String[] attributes, final ArrayList<XMLFilter> filters) {  
        return getbulkGeneric(UsbDevice.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,so,attributes,filters);
    }        
}
