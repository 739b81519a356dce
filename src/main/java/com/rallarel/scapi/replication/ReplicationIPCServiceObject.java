package com.rallarel.scapi.replication;

import com.rallarel.scapi.ScApiFactory;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;

import java.util.ArrayList;

/**
 * Wraps the replication IPC service. getKeyAttributes returns an empty list, and allowController
 * is static, calling ScApiFactory.callMethod directly rather than going through an instance.
 */
public class ReplicationIPCServiceObject extends ScApiObject {
    
    //<editor-fold defaultstate="collapsed" desc="Variable Declaration">
    protected static final String OBJECT_TYPE = "REPLICATIONIPCSERVICE";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "ReplIPCService";
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Abstract Method Invocations">
    @Override
    protected String getObjectType(){ return OBJECT_TYPE; }
    
    @Override
    protected String getObjectSubtype(){ return OBJECT_SUBTYPE; }
	
	@Override
	protected ArrayList<String> getKeyAttributes(){
		ArrayList<String> list = new ArrayList<String>();
		
		return list;
	}
    //</editor-fold>
    
   
	
    
    //<editor-fold defaultstate="collapsed" desc="Object Attribute Methods">
      /**
     * Allows a remote controller to connect to the replication service of this system.
     * @param currentScSystem
     * @param controllerId
     * @param controllerIpAddress
     * @return
     * True on success else false.
     */
    public static  boolean allowController(SystemObject currentScSystem,int controllerId,String controllerIpAddress){ 
        ArrayList<ScApiObjectAttr> objAttributes = new ArrayList<ScApiObjectAttr>();
		// These attribute names are literals with no constants in the class, so they must be
		// spelled exactly as written.
		objAttributes.add(new ScApiObjectAttr("AltCtrl00ID",controllerId));
		objAttributes.add(new ScApiObjectAttr("AltCtrl00IPA",controllerIpAddress));
		
		// Only an errCode of exactly 0 counts as success. Any other code returns false.
		if(ScApiFactory.callMethod(currentScSystem, OBJECT_TYPE, OBJECT_SUBTYPE, 
                    objAttributes, "AllowController", null, null).errCode == 0){
            return true;
        } else {
            return false;
        }
        
    }
     //</editor-fold>
    
}
