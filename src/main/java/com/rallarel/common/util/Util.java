package com.rallarel.common.util;

import com.rallarel.common.messagecatalog.CommonMessageCatalog;
import com.rallarel.common.util.xml.Node;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.FileChannel;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.border.Border;
import javax.swing.plaf.SplitPaneUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

import net.sourceforge.blowfishj.BlowfishECB;

public class Util
{
	public Util()
	{
	}

	private static String errorStr = "";

	public static String getErrorString()
	{
		return errorStr;
	}
	/////////////////////////////////////////////////////////////////////////
	//
	//	Useful methods
	//
	/////////////////////////////////////////////////////////////////////////
	public static byte[] getBytes(String hexStr)
	{
		int hexLen = hexStr.length();
		int byteLen = hexLen / 2;
		byte[] retBytes = new byte[byteLen];

		for(int h = 0, b = 0; h < hexLen; h += 2, b++)
		{
			String byteStr = hexStr.substring(h, h + 2);
			int hb = Integer.parseInt(byteStr, 16);
			if(hb > Byte.MAX_VALUE)
				hb -= 256;
			retBytes[b] = (byte)hb;
		}
		return retBytes;
	}

	public static String fileToString(String fileName)
	{
		String retStr = null;
		if(new File(fileName).exists() == false)
		{
			retStr = null;
		}
		else
		{
			FileInputStream fis = null;
			try
			{
				fis = new FileInputStream(fileName);
				int numBytes = fis.available();
				byte[] buff = new byte[numBytes];
				int readBytes = fis.read(buff);
				if(readBytes < numBytes)
				{
					retStr = null;
				}
				else
					retStr = new String(buff);
			}
			catch(IOException ex)
			{
				ex.printStackTrace();
				retStr = null;
			}
			finally
			{
				if(fis != null)
				{
					try
					{
						fis.close();
					}
					catch(IOException ex)
					{
						ex.printStackTrace();
					}
					fis = null;
				}
			}
		}
		return retStr;
	}

	/**
	 * doesn't leave file open
	 * @param fileName
	 * @return
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 */
	public static String getMd5ChecksumStringForFile(String fileName) throws FileNotFoundException, IOException, NoSuchAlgorithmException
	{
		return (getMd5ChecksumStringForFile(new File(fileName)));
	}

	/**
	 * doesn't leave file open
	 * @param file
	 * @return
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 */
	public static String getMd5ChecksumStringForFile(File file) throws FileNotFoundException, IOException, NoSuchAlgorithmException
	{
		InputStream is = new FileInputStream(file);
		byte[] buffer = new byte[1024];
		MessageDigest complete;
		try
		{
			complete = MessageDigest.getInstance("MD5");
			int numRead;
			do
			{
				numRead = is.read(buffer);
				if(numRead > 0)
				complete.update(buffer, 0, numRead);
			}
			while(numRead != -1);
		}
		finally
		{
			is.close();
		}
		byte[] b = complete.digest();

		StringBuilder sb = new StringBuilder();

		// format each byte as two hex digits, keeping the leading zeros
		for(int i = 0; i < b.length; i++)
		{
			// have to treat it as unsigned because java's native byte is signed.
			int unsigned = b[i];
			if(unsigned < 0) unsigned += 256;
			if(unsigned < 16) sb.append("0");
			sb.append(Integer.toString(unsigned, 16));
		}

		return (sb.toString().toLowerCase());
	}

	public static ArrayList<String> fileToStrings(String fileName) throws IOException
	{
		ArrayList<String> allLines = new ArrayList<String>();
		String line;
		BufferedReader reader = null;
		FileReader fr = null;
		try
		{
			fr = new FileReader(fileName);
			reader = new BufferedReader(fr);
			while((line = reader.readLine()) != null)
				allLines.add(line);
		}
		catch(FileNotFoundException ex)
		{
			throw ex;
		}
		catch(IOException ex)
		{
			throw ex;
		}
		finally
		{
			if(reader != null)
			{
				try
				{
					reader.close();
					reader = null;
				}
				catch(IOException ex)
				{
				}
			}
			if(fr != null)
			{
				try
				{
					fr.close();
					fr = null;
				}
				catch(IOException ex)
				{
				}
			}
		}
		return allLines;
	}

	public static ArrayList<String> fileToStrings(File file)
	{
		ArrayList<String> retArrayList = null;
		if(file.exists() == false)
		{
			retArrayList = null;
		}
		else
		{
			retArrayList = new ArrayList<String>();
			BufferedReader in = null;
			try
			{
				in = new BufferedReader(new FileReader(file));
				String str;
				while ((str = in.readLine()) != null)
					retArrayList.add(str);
				in.close();
			} 
			catch(IOException ex)
			{
				retArrayList = null;
				ex.printStackTrace();
			}
			finally
			{
				if(in != null)
				{
					try
					{
						in.close();
					}
					catch(IOException ex)
					{
					}
				}
			}
		}
		return retArrayList;
	}

	public static File createFile(String fileName)
	{
		File file = null;
		try
		{
			file = new File(fileName);
            if(file.exists())
            {
            	if(file.delete() == false)
                {
                    errorStr = CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_DidntDeleteFile, fileName);
                    return null;
                }
            }
			boolean success = file.createNewFile();
			if (success == false)
			{
				errorStr = CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_UnableToCreateFile,fileName);
				file = null;
			}
			else if (!file.isFile())
			{
				errorStr = CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_NotNormalFile, fileName);
				file = null;
			}
		}
		catch (IOException ex)
		{
			errorStr = CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_ExCreatingFile, fileName, ex.getMessage());
			file = null;
		}
		return file;
	}

	public static boolean stringToFile(String inputStr, String fileName)
	{
		BufferedWriter out = null;
		boolean success = false;
		 
		File file = createFile(fileName);
		if(file == null)
			success = false;
		else
			success = true;
		   
		if(success == true)
		{
			try
			{
				out = new BufferedWriter(new FileWriter(file.getPath(), true));
				out.write(inputStr);
				out.flush();
				out.close();
			}
			catch (IOException ex)
			{
				success = false;
	            errorStr = CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_ExWritingFile, fileName, ex.getMessage());
				ex.printStackTrace();
			}
			finally
			{
				if(out != null)
				{
					try
					{
						out.close();
					}
					catch(IOException ex)
					{
					}
				}
			}
		}
		return success;
	}
	
	public static void saveStringInEncryptedFile(String password, String outfile, String secretStr) throws IOException
	{
		BlowfishECB bfish = new BlowfishECB(password.getBytes(), 0, password.getBytes().length);
		saveStringInEncryptedFile(bfish, outfile, secretStr);
	}
	

	public static void saveStringInEncryptedFile(BlowfishECB bfish, String outfile, String secretStr) throws IOException
	{
		int numBytesNeeded = 8 * ((secretStr.getBytes().length / 8) + 1);
		byte[] bytesIn = new byte[numBytesNeeded];
		byte[] bytesOut = new byte[numBytesNeeded];
		byte[] origBytes = secretStr.getBytes();
		for (int i = 0; i < bytesIn.length; i++)
		{
			if (origBytes.length > i)
				bytesIn[i] = origBytes[i];
			else
				bytesIn[i] = 0;
		}
		bfish.encrypt(bytesIn, 0, bytesOut, 0, bytesOut.length);
		
		OutputStream os = new FileOutputStream(outfile);

		try
		{
			os.write(bytesOut);
			os.flush();			
		}
		catch (IOException ex)
		{
			throw ex;
		}
		finally
		{
			os.close();
		}		

	}
	
	public static String loadStringFromEncryptedFile(String password, String infile) throws IOException
	{
		BlowfishECB bfish = new BlowfishECB(password.getBytes(), 0, password.getBytes().length);
		return loadStringFromEncryptedFile(bfish, infile);
	}

	
	public static String loadStringFromEncryptedFile(BlowfishECB bfish, String infile) throws IOException
	{
		File f = new File(infile);
		long sLen = f.length();
		if (sLen > Integer.MAX_VALUE)
			throw new IOException(CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_FileTooLongEncrypt, infile));
		byte[] bytesIn = new byte[(int) sLen];
		int numRead = 0;
		int totalRead = 0;
		
		InputStream is = new FileInputStream(f);

		try
		{
			while((totalRead < bytesIn.length) && ((numRead = is.read(bytesIn, totalRead, bytesIn.length - totalRead)) >= 0))
				totalRead += numRead;
		}
		catch (IOException ex)
		{
			throw ex;
		}
		finally
		{
			is.close();
		}
		if (totalRead < bytesIn.length)
		{
			throw new IOException(CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_ExReadingFile, infile));
		}
		
		byte[] bytesOut = new byte[bytesIn.length];
		
		bfish.decrypt(bytesIn, 0, bytesOut, 0, bytesIn.length);
		return (new String(bytesOut)).replaceAll("\0", "");
	}
	
	public static Date parseDate(String dateStr, String format)
	{

		if (format == null || format.equals(""))
			format = "MM/dd/yyyy hh:mm:ss a"; // the default string
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
		Date date = null;
		try
		{
			date = sdf.parse(dateStr);
		}
		catch (Exception e)
		{
			date = null;
		}
		return date;
	}

	public static void copyFile(String in, String out) throws IOException
	{
		File fIn = new File(in);
		File fOut = new File(out);
		InputStream is = new FileInputStream(fIn);
		try
		{
			OutputStream os = new FileOutputStream(fOut);
			try
			{
				byte[] buf = new byte[1024];
				int len;
				while((len = is.read(buf)) > 0)
					os.write(buf, 0, len);
			}
			finally
			{
				os.close();
			}
		}
		finally
		{
			is.close();
		}
	}


	public static final void copyInputStream(InputStream oIn, OutputStream oOut) throws IOException
	{
	   byte[] byBuf = new byte[1024];
	   int iByteCount;
	   try
	   {
		   while ((iByteCount = oIn.read(byBuf)) >= 0)
		   {
				oOut.write(byBuf, 0, iByteCount);
		   }
	   }
	   finally
	   {
		   oIn.close();
		   oOut.close();
	   }
	}

	/***************************************************************************
	 * Passes quoted "path with spaces in it" to OpenURL
	 * and then (on Windows) the "path with spaces in it" get
	 * passed on exec to the command shell without quoting
	 *
	 **************************************************************************/
	public static void openFileURL(String urlPath)
	{
		if(urlPath.indexOf('"') < 0)
			urlPath = "\"" + urlPath + "\"";
		openUrlPage(urlPath);
	}

	/***************************************************************************
	 * Prefixes the address with https:// or http:// and opens it
	 *
	 **************************************************************************/
	public static void openURL(String urlPath, boolean ssl)
	{
		if(ssl)
			urlPath = "https://" + urlPath;
		else
			urlPath = "http://" + urlPath;
		openUrlPage(urlPath);
	}

	/***************************************************************************
	 * Opens the page in the default browser (Windows only)
	 *
	 **************************************************************************/
	public static void openUrlPage(String url)
	{
		Runtime runtime	= null;
		try
		{
			switch(whichOS())
			{
				case OS_WINDOWS:
					String[] startArgs = {
			    "rundll32",
			    "url.dll,FileProtocolHandler",
			    url
					};
					runtime = Runtime.getRuntime();
					runtime.exec(startArgs);
					break;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * converts the stream into a string and returns it
	 *
	 * @todo decide what happens on failure (null or ""?)
	 *
	 * @param is InputStream
	 * @return String
	 */
	public static String readFromStream(InputStream is)
	{
		String result = "";
		try
		{
			InputStreamReader inputStreamReader = new InputStreamReader(is,"UTF8");
			result = readFromReader(new BufferedReader(inputStreamReader), 10000);
		}
		catch (Exception e)
		{
			System.out.println(e.toString());
			result = "";
		}
		return result;
	}

	public static String readFromStream(InputStream is, int initCapacity)
	{
		String result = "";
		try
		{
			InputStreamReader inputStreamReader = new InputStreamReader(is,"UTF8");
			result = readFromReader(new BufferedReader(inputStreamReader), initCapacity);
		}
		catch (Exception e)
		{
			System.out.println(e.toString());
			result = "";
		}
		return result;
	}

	public static String readFromReader(BufferedReader in, int bufsize)
	throws IOException
	{
		StringBuffer response = new StringBuffer(bufsize);
		String line;
		while ((line = in.readLine()) != null)
		{
			if (response.length() + line.length() + 1 > response.capacity())
			 	response.ensureCapacity(response.capacity()+bufsize);
			response.append(line);
			response.append("\n");
		}
		in.close();
		return response.toString();
	}

	public static String[] splitString(String subject, char delim)
	{
		Vector<String> goodStrings	= new Vector<String>();
		StringBuffer currentString	= new StringBuffer();
		String[] result;

		for(int i = 0; i < subject.length(); i++)
		{
			char a	= subject.charAt(i);

			if(a == delim)
			{
				goodStrings.add(currentString.toString());
				currentString	= new StringBuffer();
			}
			else
			{
				currentString.append(a);
			}
		}
		if(currentString.length() != 0)
		{
			goodStrings.add(currentString.toString());
		}

		result	= new String[goodStrings.size()];
		int i = 0;
		for(String s : goodStrings)
		{
			result[i++]	= s;
		}

		return result;
	}

	public static String[] splitString(String subject, char delim, int max)
	{
		Vector<String> goodStrings	= new Vector<String>();
		StringBuffer currentString	= new StringBuffer();
		String[] result;
		int count	= 1;

		for(int i = 0; i < subject.length(); i++)
		{
			char a	= subject.charAt(i);

			if((a == delim) && (count < max))
			{

					goodStrings.add(currentString.toString());
					currentString	= new StringBuffer();
					count ++;

			}
			else
			{
				currentString.append(a);
			}
		}
		if(currentString.length() != 0)
		{
			goodStrings.add(currentString.toString());
		}

		result	= new String[goodStrings.size()];
		int i = 0;
		for(String s : goodStrings)
		{
			result[i++]	= s;
		}

		return result;
	}

	public static Vector<String> splitString(String subject, String delim)
	{
		Vector<String> goodStrings	= new Vector<String>();
		StringBuffer currentString	= new StringBuffer();

		for(int i = 0; i < subject.length(); i++)
		{
			String a	= subject.substring(i,i+1);

			if(a.equals(delim))
			{
				goodStrings.add(currentString.toString());
				currentString	= new StringBuffer();
			}
			else
			{
				currentString.append(a);
			}
		}
		if(currentString.length() != 0)
		{
			goodStrings.add(currentString.toString());
		}

		return goodStrings;
	}

	public static Vector<String> splitString(String subject, String delim, String removeStr)
	{
		Vector<String> goodStrings	= new Vector<String>();
		StringBuffer currentString	= new StringBuffer();

		for(int i = 0; i < subject.length(); i++)
		{
			String a	= subject.substring(i,i+1);

			if(a.equals(delim))
			{
				goodStrings.add(currentString.toString().replaceAll(removeStr, " "));
				currentString	= new StringBuffer();
			}
			else
			{
				currentString.append(a);
			}
		}
		if(currentString.length() != 0)
		{
			goodStrings.add(currentString.toString().replaceAll(removeStr, " "));
		}

		return goodStrings;
	}

	public static Vector<String> splitStringSize(String subject, int size)
	{
		Vector<String> result	= new Vector<String>();

		int len = subject.length();

		if(len > size)
		{
			for(int i = 0; i < len; i += size)
			{
				result.add(subject.substring(i,Math.min(i+size, len)));
			}
		}
		else
		{
			result.add(subject);
		}
		return result;
	}

	private static String twoFivFive="(?:[0-9]|[1-9][0-9]|1[0-9][0-9]|2(?:[0-4][0-9]|5[0-5]))";
	private static Pattern ipPattern = Pattern.compile("^(?:"+twoFivFive+"\\.){3}"+twoFivFive+"$");

	public static boolean isStringValidIPAddress(String ipaddress)
	{
		return (ipPattern.matcher(ipaddress).matches());
	}

	public static String getLocalHostName()
	{
		String retStr = null;
		try
		{
			retStr = InetAddress.getLocalHost().getHostAddress();
		}
		catch(UnknownHostException ex)
		{
			System.out.println(ex.toString());
		}
		return retStr;
	}

	public static String getIpAddressFromNetwork(String interfaceName)
	{
		try
		{
			for(NetworkInterface netint : Collections.list(NetworkInterface.getNetworkInterfaces()))
			{
				if(netint.getName().equalsIgnoreCase(interfaceName))
				{

					for(InetAddress inetAddress : Collections.list(netint.getInetAddresses()))
					{
						if(inetAddress instanceof Inet4Address)
						{
							return inetAddress.getHostAddress();
						}
					}
				}

			}
		}
		catch (SocketException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public static void displayAllInterface()
	{
		try
		{
			System.out.println("Show All Interfaces:");
			for (NetworkInterface netint : Collections.list(NetworkInterface.getNetworkInterfaces()))
			{
				System.out.printf("Display name: %s\n", netint.getDisplayName());
				System.out.printf("Name: %s\n", netint.getName());
				for (InetAddress inetAddress : Collections.list(netint.getInetAddresses()))
				{
					System.out.printf("\tInetAddress: %s\n", inetAddress);
					System.out.printf("\tIP Address:  %s\n", inetAddress.getHostAddress());
					System.out.printf("\tHost Name:   %s\n", inetAddress.getHostName());
				}
				System.out.printf("\n\n");
			}
		} catch (SocketException e)
		{
			e.printStackTrace();
		}
	}

	public static void createDir(String pathName) throws IOException
	{
		File dir = new File(pathName);
		if(dir.exists())
			return;
		boolean success = dir.mkdirs();
		if(success == false)
			throw new IOException("Error Creating Directory: " + dir.getAbsolutePath());
	}

	public static String setStringToLength(Object o, int length)
	{
		return(setStringToLength(o.toString(),length));
	}

	public static String setStringToLength(String str, int length)
	{
		StringBuffer sb	= new StringBuffer();
		if(str.length() > length)
		{
			sb.append(str.substring(0,length));
		}
		else
		{
			sb.append(str);
			while(sb.length() < length)
			{
				sb.append(" ");
			}
		}
		return(sb.toString());
	}

	public static String setCharToLength(char c, int length)
	{
		StringBuffer sb	= new StringBuffer();

		for(int i = 0; i < length; i++)
		{

				sb.append(c);
		}

		return(sb.toString());
	}

	public static String getExePath(String exeName)
	{
		String retStr = null;

		File exe = new File(exeName);
		if(exe.exists() == false)
		{
			retStr = null;
		}
		else
			retStr = exe.getAbsolutePath();
		return retStr;
	}

	public static String getExeDirPath()
	{
		String retStr = null;

		File exe = new File(".");
		if(exe.exists() == false)
		{
			retStr = null;
		}
		else
		{
			try
			{
				retStr = exe.getCanonicalPath();
			}
			catch(IOException ex)
			{
			  System.out.println(ex.toString());
			}
		}
		return retStr;
	}

	public static final int						OS_WINDOWS	= 1;
	public static final int						OS_UNIX	= 2;
	public static final int						OS_LINUX	= 3;
	public static final int						OS_MAX		= 4;
	public static final int						OS_OTHER	= 5;

	public static int whichOS()
	{
		int os = OS_OTHER;
		String osName = System.getProperty("os.name");
		if(osName != null && osName.startsWith("Windows"))
			os = OS_WINDOWS;

		return os;
	}

	private static String badString = "";

	public static void trustHttpsCertificates()
	throws Exception
	{
		boolean isSUN = false;
		System.setProperty("sun.security.ssl.allowUnsafeRenegotiation", "true");
		String ibmjsse = "com.ibm.jsse.IBMJSSEProvider"; // IBM JRE
		String suncertpath = "com.sun.net.ssl.internal.ssl.Provider"; // SUN
		String sunprovider = "sun.security.provider.Sun";
		badString = "";
		try
		{
			Class provider1 = Class.forName(suncertpath);
			Security.addProvider((Provider) provider1.newInstance());
			isSUN = true;
		}
		catch (Exception e)
		{
			badString += "[Didn't find security provider: " + suncertpath
					+ " -> " + e.toString() + "] ";
		}

		try
		{
			Class provider2 = Class.forName(sunprovider);
			Security.addProvider((Provider) provider2.newInstance());
			isSUN = true;

		}
		catch (Exception e)
		{
			badString += "[Didn't find security provider: " + sunprovider
					+ " -> " + e.toString() + "] ";
		}

		try
		{
			Class provider3 = Class.forName(ibmjsse);
			Security.addProvider((Provider) provider3.newInstance());
			isSUN = true;
		}
		catch (Exception e)
		{
			badString += "Didn't find security provider: " + ibmjsse + " -> "
					+ e.toString() + "\n";
		}
		if (isSUN == false)
		{
			System.err.println(badString);
		}

		// create a "trust everything Policy"
		TrustManager[] policy = { new X509TrustManager()
		{

			public X509Certificate[] getAcceptedIssuers()
			{
				try
				{
					TrustManagerFactory tf = TrustManagerFactory
							.getInstance("SunX509", "SunJSSE");
					tf.init((KeyStore) null);
					TrustManager[] managers = tf.getTrustManagers();
					for (TrustManager tm : managers)
					{
						if (tm instanceof X509TrustManager)
							return ((X509TrustManager) tm).getAcceptedIssuers();
					}
				}
				catch (Exception ex)
				{
					System.out.println(ex.toString());
				}

				return new X509Certificate[0];
			}

			public void checkClientTrusted(X509Certificate[] certs, String authType)
			{
			}

			public void checkServerTrusted(X509Certificate[] certs, String authType)
			{
			}
		} };

		FileInputStream in = null;
		try
		{
			System.setProperty(
					"org.apache.axis.components.net.SecureSocketFactory",
					"org.apache.axis.components.net.SunFakeTrustSocketFactory");
			SSLContext context = SSLContext.getInstance("SSL");
			String clientStoreName = "ClientStore.jks";
			File ss = new File(new File(".").getCanonicalPath() +
					 File.separator + clientStoreName);
			if (ss.exists())
			{
				String password = "importkey";
				KeyStore ts = KeyStore.getInstance("JKS");

				if (ss.exists())
				{
					in = new FileInputStream(ss.getAbsoluteFile());
					ts.load(in, password.toCharArray());
				}
				KeyManagerFactory kmf = KeyManagerFactory
						.getInstance("SunX509", "SunJSSE");
				kmf.init(ts, password.toCharArray());
				context.init(kmf.getKeyManagers(), policy, new SecureRandom());
			}
			else
			{
				context.init(null, policy, new SecureRandom());
			}
			HttpsURLConnection.setDefaultSSLSocketFactory(context
					.getSocketFactory());
		}
		catch (Exception e)
		{
			badString += "[Execption Setting Default SSL Socket Factory: "
					+ e.toString() + "]";
			System.err
					.println("Execption Setting Default SSL Socket Factory: "
							+ e.toString());
		}
		finally
		{
			if (in != null)
			{
				in.close();
			}
		}

		// set the default hostname verifier to one that always returns true
		HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier()
		{

			public boolean verify(String hostname, SSLSession session)
			{
				return true;
			}

		});
	}

	public static String getEnvVar(String key)
	{
		Properties props = null;
		try
		{
			props = getEnvVars();
		} catch (Throwable throwable)
		{
			throwable = null;
		}
		if (props == null)
		{
			System.out.println("Counldn't find enviroment varibles");
			return null;
		}
		return props.getProperty(key);
	}

	public static Properties getEnvVars()
	throws Throwable
	{
		Process p = null;
		Properties envVars = new Properties();
		Runtime r = Runtime.getRuntime();
		String OS = System.getProperty("os.name").toLowerCase(Locale.US);

		if (OS.indexOf("windows 9") > -1)
		{
			p = r.exec("command.com /c set");
		}
		else if ((OS.indexOf("nt") > -1) || (OS.indexOf("windows 2000") > -1)
				|| (OS.indexOf("windows xp") > -1) || (OS.indexOf("windows") > -1))
		{
			p = r.exec("cmd.exe /c set");
		}
		else
		{
			p = r.exec("env");
		}

		InputStreamReader pis = new InputStreamReader(p.getInputStream());
		BufferedReader isr = new BufferedReader(pis);
		String line;

		try
		{
			while ((line = isr.readLine()) != null)
			{
				int idx = line.indexOf('=');
				if (idx < 0)
					continue;
				String key = line.substring(0, idx);
				String value = line.substring(idx + 1);
				envVars.setProperty(key, value);
			}
		}
		finally
		{
			isr.close();
			pis.close();
			p.getErrorStream().close();
			p.getOutputStream().close();
			p.waitFor();
		}
		return envVars;
	}

	public static String findRealIP(String address) throws UnknownHostException
	{
		if(isStringValidIPAddress(address))
		{
			return(address);
		}
		InetAddress ipAddr = InetAddress.getByName(address);
		return(ipAddr.getHostAddress());

	}

	private static String fontName = "Arial";
	private static String fontSize = "3";

	public static String addHTMLTags(String msg, String font, String size,
									boolean isStart, boolean isBold)
	{
		String strStart = "<html>";
		String strEnd = "</html>";
		if(isStart==true)
		{
			strStart +="<u>";
			strEnd ="</u>" +strEnd;
		}
		if(isBold==true)
		{
			strStart +="<b>";
			strEnd = "</b>" + strEnd;
		}
		return(strStart + "<font face='"+ font +"' size="+size+">"+ msg+
		 "</font>"+strEnd);
	}

	public static String addHTMLTags(String msg,boolean isStart,boolean isBold)
	{
		String strStart = "<html>";
		String strEnd = "</html>";
		if(isStart==true)
		{
			strStart +="<u>";
			strEnd ="</u>" +strEnd;
		}
		if(isBold==true)
		{
			strStart +="<b>";
			strEnd = "</b>" + strEnd;
		}
		return(strStart + "<font face='"+fontName+"' size="+fontSize+">"+ msg+
		 "</font>"+strEnd);
	}

	public static String addHTMLTags(String msg,boolean isStart)
	{
		String strStart = "<html>";
		String strEnd = "</html>";
		String prop = ">";

		if(isStart==true)
		{
			strStart +="<u>";
			strEnd ="</u>" +strEnd;
			prop = " color=blue>";
		}

		return(strStart + "<font face='"+fontName+"' size="+fontSize+prop+ msg+
		 "</font>"+strEnd);
	}

	public static boolean validateEMail(String eMailAddress)
	{
		boolean result = false;
		Vector vString = null;

		if(eMailAddress == null || eMailAddress.trim().length() == 0)
		{
			result = true;
		}

		if(result == false)
		{

			vString = splitString(eMailAddress, "@");
			if(vString != null && vString.size() == 2)
			{
					 vString = splitString((String) vString.get(1), ".");

					 if(vString.size() > 1)
					 {
						 result = true;
					 }
			}
		}
		return result;
	}

	public static String validateIpAddress(String ipAddress, boolean exact)
	throws Exception
	{
		String result = null;
		boolean invalidIPFormatFound = false;
		int dotCount = 0;
		char currChar  = ' ';

		//Check to see if we have a valid IP Address
		for(int i = 0; i < ipAddress.length(); i++)
		{
			currChar = ipAddress.charAt(i);
			switch(currChar)
			{
				case '.':
					dotCount++;
				case '1': case '2':	case '3': case '4': case '5':
				case '6': case '7':	case '8': case '9': case '0':
					continue;
				default:
					invalidIPFormatFound = true;
			}
		}

		if(dotCount != 3)
			invalidIPFormatFound = true;

		//If we are in mapping mode (exact) or we have a valid IP
		//format then we pass the value directly to the function
		if(exact == true || invalidIPFormatFound == false)
		{
			if(dotCount != 3)
			{
				throw new Exception("IP address format is invalid [should be x.y.z.w]");
			}
			result = ipAddress;
		}
		else
		{
			//Convert the hostname to the proper IP address
			try
			{
				result = InetAddress.getByName(ipAddress).getHostAddress();
			}
			catch (Exception ex)
			{
				throw ex;
			}
		}
		return result;
	}

	//Validate ipaddress and then convert it to a long
	public static String validateIpAddressLong(
		String ipAddress, boolean exactMatch)
		throws Exception
	{
		String result = null;
		result = validateIpAddress(ipAddress, exactMatch);

		result = ipAddressToLong(result);

		return result;
	}

	public static String ipAddressToLong(String ipAddress)
		throws Exception
	{
		long result = 0;
		int part = 0;

		String parts[] = ipAddress.split("\\.");

		for(int i = parts.length - 1; i >= 0; i--)
		{
			try
			{
				part = Integer.parseInt(parts[i]);
			}
			catch (NumberFormatException ex)
			{
				throw ex;
			}
			if(part > 255 || part < 0)
			{
				throw new Exception("IP address part outside valid range");
			}
			if(result == 0)
			{
				result = (long)(part & 0xFF);
			}
			else
			{
				result = result | (long)(part & 0xFF);
			}

			if(i != 0)
			{
				result = result << 8;
			}
		}

		//Return the long in string format
		return Long.toString(result);
	}

	public static String ipToWwname(String ip)
	{
		String ipSplit[] = splitString(ip, '.');

		if(ipSplit.length != 4)
		{
			return(null);
		}

		StringBuilder sb	= new StringBuilder();
		for(String s : ipSplit)
		{
			try
			{
				int i 	= Integer.parseInt(s);
				s	= Integer.toHexString(i);
				if(s.length() == 1)
				{
					s = "0" + s;
				}
				sb.append(s);
			}
			catch (Exception e)
			{
				return(null);
			}

		}
		sb.append("00000000");

		return(sb.toString().toUpperCase().trim());
	}


	public static boolean validateFcWwn(String wwnn)
	{
		if(wwnn.length() != 16)
			return false;
		try
		{
			Long.parseLong(wwnn, 16);
		}
		catch(Exception e)
		{
			return false;
		}
		return true;
	}

	public static boolean checkStringForBadXmlChars(String str)
	{
		if(str.indexOf('<') < 0 && str.indexOf('>') < 0 &&
			str.indexOf('/') < 0 && str.indexOf('\\') < 0 &&
			str.indexOf('&') < 0)
			return(true);
		return(false);
	}

	public static String formatToTimeString(long millis)
	{


			long seconds = (millis / 1000);
			if(seconds <= 60)
			{
				return seconds + " seconds";
			}

			long minutes = seconds / 60;
			seconds %= 60;
			if(minutes <= 60)
			{

				return minutes + " minutes " + seconds + " seconds";
			}

			long hours	= minutes / 60;
			minutes %= 60;
			if(hours <= 24)
			{
				return hours + " hours " + minutes + " minutes " + seconds + " seconds";
			}
			long days = hours / 24;
			hours %= 24;
			return days + " days " + hours + " hours " + minutes + " minutes " + seconds + " seconds";
	}
	public static boolean deleteFile(String fileName)
	{
		File file = new File(fileName);
		if(file.exists())
		{
			// file exists, check to see if it is a directory to delete sub-directories
			if(file.isDirectory())
			{
				String[] subFileNames = file.list();
				for(int i = 0; i < subFileNames.length; i++)
				{
					if(deleteFile(file.getAbsolutePath() + File.separatorChar +	subFileNames[i]) == false)
					{
						return false;
					}
				}
			}
			boolean success = file.delete();
			if(success == false)
			{
				errorStr = "Error Deleting File: "	+ file.getAbsolutePath();
				return false;
			}
		}
		// if we deleted something or it didn't exist return true
		return true;
	}

	public static boolean deleteDirectory(String dirPathName)
	{
		return deleteFile(dirPathName);
	}

	public static void copyFiles(String srcPathName, String dstPathName, boolean overwrite)
		throws IOException
	{
		File srcFile = new File(srcPathName);
		File dstFile = new File(dstPathName);
		copyFiles(srcFile, dstFile, overwrite);
	}

	public static void copyFiles(File src, File dst, boolean overwrite)
		throws IOException
	{
		if(src.exists() == false)
			throw new IOException("Source Doesn't Exist: " + src.getAbsolutePath());
		if(dst.exists())
		{
			if(overwrite == false)
				throw new IOException("Destination Exists: " + dst.getAbsolutePath());
			deleteDirectory(dst.getAbsolutePath());
		}
		if(src.isDirectory())
		{
			// make the destination directory
			if(dst.exists() == false)
			{
				boolean success = dst.mkdirs();
				if(success == false)
					throw new IOException("Error Creating Destination Directory: " + dst.getAbsolutePath());
			}
			// get a listing of all files/directories in the source directory
			String fileListFrom[] = src.list();
			// process each file/directory in the source directory
			for(int i = 0; i < fileListFrom.length; i++)
			{
				// create the source and destination files/directories
				File srcFileNew = new File(src, fileListFrom[i]);
				File dstFileNew = new File(dst, fileListFrom[i]);
				// do the copy on the source and destination files/directories
				copyFiles(srcFileNew, dstFileNew, overwrite);
			}
		}
		else
		{
			if(dst.exists() == false)
			{
				boolean success = dst.createNewFile();
				if(success == false)
					throw new IOException("Error Creating Destination Directory: " + dst.getAbsolutePath());
			}
			FileChannel inChannel = null;
			FileChannel outChannel = null;
			try
			{
				inChannel = new FileInputStream(src).getChannel();
				outChannel = new FileOutputStream(dst).getChannel();
				outChannel.transferFrom(inChannel, 0, inChannel.size());
			}
			catch(IOException ex)
			{
				throw ex;
			}
			finally
			{
				if(inChannel != null)
					inChannel.close();
				if(outChannel != null)
					outChannel.close();
			}
		}
	}

	public static void sleep(long millisToSleep)
	{
		try
		{
			Thread.sleep(millisToSleep);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public static void sleepInSeconds(long secondsToSleep)
	{
		sleep(1000 * secondsToSleep);
	}


	 //////////////////////////////////////////////////////////////////////////
	 //
	 //	GUI Methods
	 //
	 //////////////////////////////////////////////////////////////////////////
	 public static final Color		RALLAREL_BLUE		= new Color(0,137,200);

	 public static final Color		RALLAREL_LIGHT_BLUE = new Color(120,188,233);
	 public static final Color		RALLAREL_GRAY       = new Color(125,123,124);
	 public static final Color		RALLAREL_LIGHT_GRAY = new Color(233,233,233);
	 public static final Color	   RALLAREL_DARK_GRAY  = new Color(159,159,159);
	 public static final Color		RALLAREL_GREEN      = new Color(120,185,55);
	 public static final Color		RALLAREL_ORANGE     = new Color(218,119,34);
	 public static final Color		RALLAREL_DARK_GREEN = new Color(120,185,55);
	 public static final Color		RALLAREL_PURPLE     = new Color(108,70,151);
	 public static final Color		RALLAREL_SEA_GREEN  = new Color(108,154,118);
	 public static final Color		RALLAREL_LIGHT_ORANGE  = new Color(231,157,19);
	 public static final Color		RALLAREL_MEDIUM_ORANGE = new Color(212,121,12);
	 public static final Color		RALLAREL_DARK_ORANGE   = new Color(179,79,15);
	 public static final Color		RALLAREL_PEA_GREEN     = new Color(166,189,27);
	 public static final Color		RALLAREL_PINK          = new Color(209,38,57);
	 public static final Color		RALLAREL_BROWN 		    = new Color(151,115,73);
	 public static final Color		RALLAREL_BEIGE    		  = new Color(211,197,125);
	 public static final Color		RALLAREL_VERY_LIGHT_BLUE     = new Color(217,241,255);
	 public static final Color		RALLAREL_MEDIUM_LIGHT_BLUE   = new Color(144,199,242);
	 public static final Color		RALLAREL_MENU_BACK_BLUE      = new Color(244, 249, 252);
    public static final Color		RALLAREL_YELLOW      = new Color(209,189,27);
    public static final Color		RALLAREL_BRIGHTYELLOW = new Color(255,153,0);

    public static final Color		RALLAREL_LIGHT_GREEN      = new Color(217,241,125);
    public static final Color		RALLAREL_TABLE_BG_ODD  = new Color(233,233,233);
    public static final Color		RALLAREL_TABLE_OBJECT_BG_EVEN  = new Color(225,225,225);
    public static final Color		RALLAREL_TABLE_OBJECT_BG_ODD  = new Color(218,218,218);
    public static final Color		RALLAREL_TABLE_OBJECT_BG2_EVEN  = new Color(210,210,210);
    public static final Color		RALLAREL_TABLE_OBJECT_BG2_ODD  = new Color(202,202,202);

    public static final Color      DARK_GREEN = new Color(0,153,0);
    public static final Color      DARK_BLUE = new Color(0,0,204);
    public static final Color      DARK_YELLOW = new Color(255,204,0);

	public static Color darker(Color c, double darkPct)
	{
		return new Color(Math.max((int)(c.getRed()*darkPct), 0), Math.max( (int)(c.getGreen()*darkPct), 0), Math.max((int)(c.getBlue()*darkPct), 0));
	}

	public static void buildConstraints(GridBagConstraints gbc,
			int x, int y, int w, int h, int weightx, int weighty,
			int tPadding, int bPadding, int lPadding, int rPadding)
	{

	gbc.gridx = x;
	gbc.gridy = y;

	gbc.gridwidth = w;
	gbc.gridheight = h;

	gbc.weightx = weightx;
	gbc.weighty = weighty;

	gbc.insets.top  = tPadding;
	gbc.insets.left = lPadding;
	gbc.insets.right = rPadding;
	gbc.insets.bottom = bPadding;
	}

	public static int getStringWidth(String s, Graphics g, Font f)
	{
		int stringWidth;

		if (g == null)
		{
			stringWidth = getStringWidth(s,f);
		}
		else if (f == null)
		{
			stringWidth = getStringWidth(s, g);
		}
		else
		{
			FontMetrics fm = g.getFontMetrics(f);
			stringWidth = fm.stringWidth(s);
		}

		return stringWidth;
	}

	public static int getStringWidth(String s, Graphics g)
	{
		int stringWidth;
		try
		{
			FontMetrics fm;

			if (g == null)
			{
				stringWidth = 10*s.length(); //CRAPPY GUESS for now...
			}
			else
			{
				if (getSystemFont() == null)
				{
					stringWidth = 10*s.length(); //CRAPPY GUESS for now...
				}
				else
				{
					fm = g.getFontMetrics(getSystemFont());
					if (fm == null)
					{
						stringWidth = 10*s.length(); //CRAPPY GUESS for now...
					}
					else
					{
						stringWidth = fm.stringWidth(s);
					}
				}

			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			stringWidth = 10*s.length(); //CRAPPY GUESS for now...
		}

		return stringWidth;
	}

	public static int getStringWidth(String s, Font f)
	{
		int stringWidth;
		try
		{
			if (f == null)
			{
				if (getSystemFont() == null)
				{
					return 10*s.length(); //CRAPPY GUESS for now...
				}
				else
				{
					f = getSystemFont();

				}

			}
			FontMetrics fm;
			JLabel l = new JLabel();
			l.setFont(f);
			fm = l.getFontMetrics(f);
			if (fm == null)
			{
				stringWidth = 10*s.length(); //CRAPPY GUESS for now...
			}
			else
			{
				stringWidth = fm.stringWidth(s);
			}

		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			stringWidth = 10*s.length(); //CRAPPY GUESS for now...
		}

		return stringWidth;
	}

	private static Font DEFAULTFONT = null;
	public static void setDefaultFont(Font f)
	{
		DEFAULTFONT = f;
	}
	public static Font getFont()
	{
		if(DEFAULTFONT == null)
		{
			Frame f[] = Frame.getFrames();

			if(f.length > 0)
			{
				setDefaultFont(f[0].getFont());
			}
			else
			{
				setDefaultFont(new Font("sansserif", Font.PLAIN, 10));
			}
		}
		return(DEFAULTFONT);
	}
	public static boolean parentVisible(Component c)
	{
		if (c.isVisible() == false)
			return false;
		else if (c.getParent() != null)
			return parentVisible(c.getParent());
		else
			return true;
	}

	public static void doRefresh(Container c, String getName)
	{
		int numChildren = c.getComponentCount();
		for (int i = 0; i < numChildren; i++)
		{
			try
			{
				if (c.getComponent(i) instanceof Container)
					doRefresh((Container) c.getComponent(i), getName);
				else if (c.getComponent(i) instanceof JComponent)
					doRefresh((JComponent) c.getComponent(i));
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}

	}

	public static void doRefresh(JComponent comp)
	{
		for (int i = 0; i < comp.getComponentCount(); i++)
		{
			if (comp.getComponent(i) instanceof JComponent)
				doRefresh((JComponent) comp.getComponent(i));
		}
	}


	/**
	 * Return a string of the stack trace of an exception.
	 * in:  a Throwable structure, and an optional message to print.
	 * out: aString containing the optional message and the trace.
	 */
	 public static String createExceptionStackString(Throwable t, String message)
	 {
		 StackTraceElement traceArr[] = t.getStackTrace();
		 StringBuffer sbuf = new StringBuffer();
		 if(message != null)
			sbuf.append(message).append("\r\n\r\n");
		 sbuf.append(t.toString()).append("\r\n\r\n");
		 for(int i = 0; i < traceArr.length; i++)
			sbuf.append("\t").append(traceArr[i].toString()).append("\n");
		 return sbuf.toString();
	 }

	 /**
	 * Return a string of the stack trace of an exception.
	 * in:  a Throwable structure.
	 * out: aString containing the trace elements, one per line.
	 */
	 public static String createExceptionStackStringShort(Throwable t)
	 {
		 StackTraceElement traceArr[] = t.getStackTrace();
		 StringBuffer sbuf = new StringBuffer();

		 for(int i = 0; i < traceArr.length; i++)
			sbuf.append(traceArr[i].toString()).append("\r\n");
		 return sbuf.toString();
	 }

	 /**
	  * isStringNumeric
	  * checks that the string is not empty and contains only digits
	  * and at most one "."
	  * @param str String
	  * @return boolean
	  */
	 public static final boolean isStringNumeric(String str)
	 {
		 return isStringNumeric(str, true);
	 }

	 /**
	  * isStringNumeric
	  * tests a string to make sure it is only numeric digits
	  * @param str String
	  * @param okToHaveDecimal boolean
	  * @return boolean
	  */
	 public static final boolean isStringNumeric(String str, boolean okToHaveDecimal)
	 {
		 boolean result = false;
		 if(str.length() != 0)
		 {
			 result = true;
		 }
		 else
		 {
			 return false;
		 }
		 char[] c = str.toCharArray();
		 for(int i = 0; i < c.length; i++)
		 {
			 if((c[i] < '0' || c[i] > '9') && !(okToHaveDecimal && c[i] == '.'))
			 {
				 result = false;
				 break;
			 }
			 else if(c[i] == '.')
			 {
				 okToHaveDecimal = false;
			 }
		 }
		 return result;
	 }

	 public static void saveComponentAsJPEG(Component myComponent, String filename)
	 {
		 try
		 {
			 Dimension size = myComponent.getSize();
			 BufferedImage myImage = new BufferedImage(size.width, size.height,
												 BufferedImage.TYPE_INT_RGB);
			 Graphics2D g2 = myImage.createGraphics();
			 myComponent.paintAll(g2);
			 g2.dispose();

			OutputStream out = new FileOutputStream(filename);
			try
			{
				JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
				encoder.encode(myImage);
			}
			finally
			{
				out.close();
			}
		 }
		 catch (Exception e)
		 {
			 System.out.println(e);
			 e.printStackTrace();
		 }

	 }


	private static Font systemFont = null;
	private static Graphics systemGraphics = null;

	public static Font getSystemFont()
	{
		if(systemFont == null)
		{
			Frame f[] = Frame.getFrames();

			if(f.length > 0)
			{
				setSystemFont(f[0].getFont());
			}
			else
			{
				setSystemFont(new Font("sansserif", Font.PLAIN, 0));
			}
		}
		return systemFont;
	}

	/**
	 * setSystemFont
	 *
	 * @param systemFont Font
	 */
	public static void setSystemFont(Font systemFont)
	{
		Util.systemFont = systemFont;
	}

	/**
	 * setSystemGraphics
	 *
	 * @param systemGraphics Graphics
	 */
	public static void setSystemGraphics(Graphics systemGraphics)
	{
		Util.systemGraphics = systemGraphics;
	}

	/**
	 * getSystemGraphics
	 *
	 * @return Graphics
	 */
	public static Graphics getSystemGraphics()
	{
		return systemGraphics;
	}

	public static int runExeFromCommand(String exeName, String arguments, boolean waitFor)
	{
		return(runExeFromCommand(exeName, arguments, waitFor, 0));
	}

	public static int runExeFromCommand(String exeName, String arguments, boolean waitFor, long timeout)
	{
		ExecutableUtil us = new ExecutableUtil(exeName, arguments);
		us.setWaitFor(waitFor);
		us.setTimeout(timeout);
		int result = us.runCommand();
		if(result < 0)
		{
			errorStr = us.getErrorStr();
		}
		return(result);
	}

	public static String getBadString()
	{
		return(badString);
	}

    public static boolean isNumeric(String s)
    {
       String pattern= "^[0-9]+$|^[0-9]+$";
       String badPattern= "[^0-9-]";
       if(Pattern.matches(pattern, s) && ! Pattern.matches(badPattern, s))
      		return(true);
       return(false);
    }

    public static String formatXmlNode(String name, Object obj)
    {
        if(obj == null)
            return("");
        String objStr = obj.toString();
        String str = String.format("<%s>%s</%s>", name, Node.encodeText(objStr), name);
        return(str);
    }


    /**
     * Checks for the availability of a port based on the protocol.
     *
     * @param port Port to check for availability.
     * @param isTCP Checks if port is TCP if true, UDP if false
     * @return True if the port is not available.  False if the port is available.
     */
    public static boolean isPortInUse(int port, boolean isTCP)
	{
		boolean portTaken = false;
		ServerSocket ss = null;
		DatagramSocket ds = null;
		try
		{
			if (isTCP)
			{
				ss = new ServerSocket(port);
				ss.setReuseAddress(true);
			}
			else
			{
				ds = new DatagramSocket(port);
				ds.setReuseAddress(true);
			}
		}
		catch (IOException e)
		{
			portTaken = true;
		}
		finally
		{
			if (ds != null)
				ds.close();

			if (ss != null)
			{
				try
				{
					ss.close();
				}
				catch (IOException e)
				{
					/* should not be thrown */
				}
			}
		}

		return portTaken;
	}

    public static void centerWindow(Component comp)
    {
    	centerWindow(comp, null);
    }
	public static void centerWindow(Component comp, Component parent)
	{
		try {
			Component owner;
			if (parent == null)
			{
				owner = JOptionPane.getFrameForComponent(comp);
			}
			else
			{
				owner = parent;
			}
			if (owner != null)
			{			
				// anonymous class name, ie. javax.swing.SwingUtilities$1 is null
				if (owner.getClass().toString().equals("class javax.swing.SwingUtilities$1"))
				{
					owner = null;
				}
			}
			if (owner == null)
			{
				//try to size off of the screen size
				Dimension me = Toolkit.getDefaultToolkit().getScreenSize();
				Point myLoc = new Point(0,0);
				myLoc.x += me.width / 2;
				myLoc.y += me.height / 2;
				myLoc.x -= comp.getWidth() / 2;
				myLoc.y -= comp.getHeight() / 2;
				if (myLoc.x < 0) myLoc.x = 0;
				if (myLoc.y < 0) myLoc.y = 0;
				comp.setLocation(myLoc.x, myLoc.y);
			}
			else
			{
				Dimension me = owner.getSize();
				Point myLoc = owner.getLocation();
				myLoc.x += me.width / 2;
				myLoc.y += me.height / 2;
				myLoc.x -= comp.getWidth() / 2;
				myLoc.y -= comp.getHeight() / 2;
				if (myLoc.x < 0) myLoc.x = 0;
				if (myLoc.y < 0) myLoc.y = 0;

				comp.setLocation(myLoc.x, myLoc.y);

			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	/**
	 * Return true if value has flags (bits) set.
	 * @param value
	 * @param flags
	 * @return
	 */
	public static boolean isValuePresent(long value, long flags)
	{
		return (value & flags) == flags;				
	}

	
	private static final String ZEROES = "000000000000000000000000000";
	
	/**
	 * Pads the string with leading zeros if length is smaller
	 * than the desired length; otherwise it will truncate 
	 * the right side (least significant digits)
	 * @param value string to pad
	 * @param length length of pad 
	 * @return
	 */
	public static String toLZ(int value, int length)
	{
		return toLZ(Integer.toString(value), length);
	}
	
	/**
	 * Pads the string with leading zeros if length is smaller
	 * than the desired length; otherwise it will truncate 
	 * the right side (least significant digits)
	 * @param value string to pad
	 * @param length length of pad 
	 * @return
	 */
	public static String toLZ(long value, int length)
	{
		return toLZ(Long.toString(value), length);
	}

	/**
	 * Pads the string with leading zeros if length is smaller
	 * than the desired length; otherwise it will truncate 
	 * the right side (least significant digits)
	 * @param value string to pad
	 * @param length length of pad 
	 * @return
	 */
	public static String toLZ(String value, int length)
	{
		String result;
		
		if (value.length() > length)
		{
			result = value.substring(0, length);
		}
		else if (value.length() < length)
		{
			result = ZEROES.substring(0, length - value.length()) + value;
		}
		else
		{
			result = value;
		}
		
		return result;
	}	

	public static String toHEXUpperCase(int value, int length)
	{
		return toHEX(value, length).toUpperCase(Locale.US);
	}

	public static String toHEX(long value, int length)
	{
		String result;
		String hexStr = Long.toHexString(value);
		
		if (hexStr.length() > length)
		{
			result = hexStr.substring(0, length);
		}
		else if (hexStr.length() < length)
		{
			result = ZEROES.substring(0, length - hexStr.length()) + hexStr;
		}
		else
		{
			result = hexStr;
		}
		
		return result;
	}
	
	public static void setSplitPaneDividerColor(JSplitPane splitPane, Color color)
	{
	    SplitPaneUI spUI = splitPane.getUI();
	    if (spUI instanceof BasicSplitPaneUI)
	    {
	        int dividerSize = splitPane.getDividerSize();
	        BasicSplitPaneDivider divider =
	            ((BasicSplitPaneUI) spUI).getDivider();
	        assert divider != null;
	        Border border = divider.getBorder();
	        Insets insets = null;
	        int ix = 0, iy = 0;
	        if (border != null) {
	            insets = border.getBorderInsets(divider);
	            ix = insets.left + insets.right;
	            iy = insets.top + insets.bottom;
	        }
	        Border colorBorder = BorderFactory.createMatteBorder(
	            dividerSize - iy, dividerSize - ix, 0, 0, color);

	        Border b;
	        if (border == null)
	            b = colorBorder;
	        else
	            b = BorderFactory.createCompoundBorder(border, colorBorder);

	        divider.setBorder(b);
	    }
	}

	public static String createGoodFileName(String link_filename)
	{
		String name = null;
		//replace non-windows file chars with a -
		name = link_filename.replace('?', '-');
		name = name.replace('[', '-');
		name = name.replace(']', '-');
		name = name.replace('*', '-');
		name = name.replace('\\', '-');
		name = name.replace('/', '-');
		name = name.replace('=', '-');
		name = name.replace('<', '-');
		name = name.replace('>', '-');
		name = name.replace(':', '-');
		name = name.replace(';', '-');
		name = name.replace('"', '-');
		name = name.replace(',', '-');
		name = name.replace('*', '-');

		return name;
	}

	public static int convertCelsiusToFahrenheit(int celsius)
	{		
		return (int)(celsius * 1.8) + 32;		
	}
	
	public static String arrayToString(Object[] array, boolean asList, boolean addComma)
	{
		if (array == null)
			return "null";
		StringBuilder sb = new StringBuilder();
		if (asList)
			sb.append("{");
		boolean firstRun = true;
		for(Object o : array)
		{
			if (firstRun == false)
			{
				if (addComma)
					sb.append(", ");
				else
					sb.append(" ");		
			}
			firstRun = false;
			sb.append(o);
		}
		if (asList)
			sb.append("}");
		return sb.toString();
	}
	
	public static String arrayToString(long[] array, boolean asList, boolean addComma)
	{
		if (array == null)
			return "null";
		StringBuilder sb = new StringBuilder();
		if (asList)
			sb.append("{");
		boolean firstRun = true;
		for(long o : array)
		{
			if (firstRun == false)
			{
				if (addComma)
					sb.append(", ");
				else
					sb.append(" ");		
			}
			firstRun = false;
			sb.append(o);
		}
		if (asList)
			sb.append("}");
		return sb.toString();
	}
	
	public static String stringArrayToString(String[] array)
	{
		return arrayToString(array, true, true);
	}	
	
	public static String listToString(Collection<? extends Object> list, boolean asList, boolean addComma)
	{
		if (list == null)
			return "null";
		StringBuilder sb = new StringBuilder();
		if (asList)
			sb.append("{");
		boolean firstRun = true;
		for(Object o : list)
		{
			if (firstRun == false)
			{
				if (addComma)
					sb.append(", ");
				else
					sb.append(" ");		
			}
			firstRun = false;
			sb.append(o);
		}
		if (asList)
			sb.append("}");
		return sb.toString();
	}
	
	public static String stringListToString(Collection<String> list)
	{
		return listToString(list, true, true);
	}
	// Windows only at this point - started with windows filepath
	private static String filePathRegExpression = "^([a-zA-Z]:\\\\)";
	private static Pattern filePathPattern = Pattern.compile(filePathRegExpression);
	public static boolean validateFilePath(String filePath)
	{
		return(filePathPattern.matcher(filePath).find());
	}

	@SuppressWarnings("unchecked")
	// returns o cast to type, or null if o is not an instance of type
	public static <T> T as(Class<T> type, Object o)
	{
		if (type.isInstance(o))
			return type.cast(o);
		return null;
	}	
	  public static String stringToJavaString( String st )
          throws IOException
         {
             if ( st == null )
             return null;
 
           StringBuilder sb = new StringBuilder();
           int len = st.length();
 
           for ( int i=0; i<len; i++ )
           {
             char ch = st.charAt(i);
             if ( ch > 0x0FFF )
             sb.append("\\u" + Integer.toHexString(ch).toUpperCase());
             else if ( ch > 0x00FF )
             sb.append("\\u0" + Integer.toHexString(ch).toUpperCase());
             else if ( ch > 0x7F )
             sb.append("\\u00" + Integer.toHexString(ch).toUpperCase());
             else if ( ch < 32 )
             {
               switch ( ch )
               {
                 case '\b' : sb.append('\\').append('b');  break;
                 case '\n' : sb.append('\\').append('n');  break;
                 case '\t' : sb.append('\\').append('t');  break;
                 case '\f' : sb.append('\\').append('f');  break;
                 case '\r' : sb.append('\\').append('r');  break;
                 default : 
                 if (ch > 0xf)
                   sb.append("\\u00" + Integer.toHexString(ch).toUpperCase());
                 else
                   sb.append("\\u000" + Integer.toHexString(ch).toUpperCase());
               }
               
             }
             
             else
             {
               switch ( ch )
               {
                 case '\'':
                 sb.append('\\').append('\'');
                 break;
                 case '\"':
                 sb.append('\\').append('"');
                 break;
                 case '\\':
                 sb.append('\\').append('\\');
                 break;
                 default: 
                 sb.append(ch);
               }
             }
           } 
         return sb.toString();
       }
   	public static String javaStringToString( String st )
            throws IOException
          {
            if( st == null )
                return null;

            StringBuilder sb = new StringBuilder();
            int len = st.length();
            boolean wasBackSlash = false;
            boolean inUnicode = false;
            StringBuilder unicode = new StringBuilder( 4 );

            for( int i=0; i < len; i++ )
            {
               char ch = st.charAt(i);
               if ( inUnicode )
               {
                  unicode.append( ch );
                  if ( unicode.length() == 4 )
                  {
                     try {
                        int value = Integer.parseInt( unicode.toString(), 16 );
                        sb.append( (char) value );
                        unicode.setLength( 0 );
                        inUnicode = false;
                        wasBackSlash = false;
                     }
                     catch( NumberFormatException nfe ) {
                        throw new IOException( "Unicode Chars are not supported: " + unicode, nfe); 
                     }
                  }
               }
               else if ( wasBackSlash )
               {
                  wasBackSlash = false;
                  switch( ch )
                  {
                     case '\\' : sb.append( '\\' ); break;
                     case '\'' : sb.append( '\'' ); break;
                     case '\"' : sb.append( '"' );  break;
                     case 'r' :  sb.append( '\r' ); break;
                     case 'f' :  sb.append( '\f' ); break;
                     case 't' :  sb.append( '\t' ); break;
                     case 'n' :  sb.append( '\n' ); break;
                     case 'b' :  sb.append( '\b' ); break;
                     case 'u' :  {
                        inUnicode = true; 
                        break;
                     }
                     default  : sb.append( ch ); break;
                  }
               }
               else if( ch == '\\' )
                  wasBackSlash = true;
               else
                  sb.append( ch );
            }

            if ( wasBackSlash )
               sb.append( '\\' );
            
            return sb.toString();

          }
}
