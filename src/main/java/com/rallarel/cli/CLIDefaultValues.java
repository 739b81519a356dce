package com.rallarel.cli;

import com.rallarel.common.storable.StorableAttribute;
import com.rallarel.common.storable.StorableObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import net.sourceforge.blowfishj.BlowfishECB;

/**
 * Default values for when the CLI acts within a shell console
 */
public class CLIDefaultValues extends StorableObject {
	/** the string name we use for the table object name */
	public static final String STRINGName = "clidefault";
	
	private static final String 	location = "default.cli";
	
	// keys for blowfishj
	private static final String passwKey = "BLOWFISH_KEY_PLACEHOLDER";
	private static BlowfishECB blowfish = new BlowfishECB(passwKey.getBytes(),0,passwKey.getBytes().length);

	
	// ==============================================================================================
	// object structure definitions
	// ==============================================================================================
	public static final Integer ATTRIndex_Host 				= Integer.valueOf(101);
	public static final Integer ATTRIndex_User 				= Integer.valueOf(102);
	public static final Integer ATTRIndex_Password			= Integer.valueOf(103);

	// the attributes of this object
	protected static StorableAttribute columns[] =
	{
		new StorableAttribute(ATTRIndex_Host,"",8),
		new StorableAttribute(ATTRIndex_User,"",8),
		new StorableAttribute(ATTRIndex_Password,"",8), // we make sure it is encrypted
	};
	

    /**
     * get an array of StorableAttribute objects for this object
     */
    public StorableAttribute [] getColumns(){
    	return columns;
    }
    
    /**
     * get the NAME of this object, mostly used for database table names and loggin
     * 
     */
    public String getTableName(){
    		return CLIDefaultValues.STRINGName;
    }
    
    /**
     * the name of the SQL base table, must be null if table+Name is to be used, this allows
     * multiple objects with attributes from the same table and just join the attributes
     */
    public String getSQLTableName(){
            return CLIDefaultValues.STRINGName;
    }

    // ========================================================================
    // The common routines and there parameter types that we will use to get to the data items
    public String getHost()
    {
    	return getAttributeString(ATTRIndex_Host);
    }
    
    public String getPassword()
    {
    	return getAttributeString(ATTRIndex_Password);
    }
    
    public String getUser()
    {
    	return getAttributeString(ATTRIndex_User);
    }


	// ========================================================================
	// specialized file routines
	// ========================================================================
	
	/**
	 * Delete the current default values
	 * @return true if defaults are deleted
	 */
	public static boolean deleteDefaultFile(String file){
		String finfile=getFileName(file);
		File ff=new File(finfile);
		if(ff.exists()){
			return ff.delete();
		} else {
			return true;
		}
	} // delete

	/**
	 * Check if the default file exists
	 * @return true if default file exists.
	 */
	public static boolean doesDefaultFileExist(String file){
		String finfile=getFileName(file);
		File ff=new File(finfile);
		return ff.exists();
	} // doesDefaultFileExist

	/**
	 * Save the object attributes in a secure file
	 * @return true if saved sucessfully
	 */
	public boolean saveCLIDefaults(String file){
		String finfile=getFileName(file);
		StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Default_Saving
				,finfile));
		try {
			String tosave=toTransportString();
			int encoded_len=(tosave.getBytes().length/8+1)*8;
			byte[] pw=new byte[encoded_len];
			byte[] ciphertext = new byte[pw.length];
			byte[] clearbytes = tosave.getBytes();
			for(int jay=0; jay<pw.length; jay++){
				if(clearbytes.length>jay){
					pw[jay]=clearbytes[jay];
				} else {
					pw[jay]=0;
				}
			}
			blowfish.encrypt(pw,0,ciphertext,0,pw.length);
			DataOutputStream dos=new DataOutputStream(new FileOutputStream(finfile));
			try {
				dos.write(ciphertext);
				dos.flush();
			} finally {
				dos.close();
			}
			return true;
		} catch(Exception ee){
			StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Default_ExSaving
					,ee.toString()));
		}
		return false;
	} // saveCLIDefaults
	
	// add the .CLI to filename if necessary and insure it has a name
	private static String getFileName(String file){
		String filename=null;
		if(file==null){
			filename=location;
		} else {
			filename=file;
		}
		if(!filename.endsWith(".cli")){
			filename+=".cli";
		}
		return filename;
	}

	/**
	 * Reads in the file and returns the default values object
	 * @return defaultValues object with decoded attributes. Returns null if decoding has
	 * an error.
	 */
	public static CLIDefaultValues getCLIDefaultValues(String file){
		String filename=getFileName(file);
		ByteArrayOutputStream baos=new ByteArrayOutputStream();
		DataInputStream dis=null;
		try {
			File ff=new File(filename);
			if(!ff.exists()){
				StorageCenterCLIMain.debugLog(CuMessageCatalog.getMessage(CuMessageCatalog.Default_LocNoExists
		    			,filename));
				return null;
			} else {
				dis=new DataInputStream(new FileInputStream(filename));
				int ii=0;
				while (dis.available()>0){
					int kk=dis.read();
					if(kk!=-1){
						baos.write(kk);
						ii++;
					}
				} // read bytes
				byte[] ciphertext=baos.toByteArray();
				byte[] textobj=new byte[ciphertext.length];
				blowfish.decrypt(ciphertext, 0, textobj, 0, ciphertext.length);
				String decrypt=new String(textobj);
				decrypt=decrypt.replaceAll("\u0000", "");
				CLIDefaultValues defaultValues=new CLIDefaultValues();
				defaultValues.setAttributes(decrypt);
				return defaultValues;
			}
		} catch (Exception ee){
			StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Default_ExLoading
					,ee.toString()));
		} finally {
			try {
				baos.close();
				if (dis!=null) {
					dis.close();
				}
			} catch (Exception ee){
				// do nothing
			}
		}	
		return null;
	}// getCLIDefaultValues

}
