/*
 * Keeps two static key-to-image tables, one of AWT Images and one of Swing ImageIcons, read from
 * properties files in a directory on disk or, failing that, from classpath resources.
 * initializeImages sets the shared locations and the fromJar flag, then fills the tables through
 * loadImageList and loadImageIconList. getImage and getImageIcon load a table on first use if it
 * is not yet loaded, and give up for good after one failed attempt. Icon entries may also describe
 * composite icons, made by drawing one already-loaded icon over another at a corner, the center or
 * a pixel offset.
 */
package com.rallarel.common.util;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/** this class loads the images into memory */
public class ImageManager {
    
	/**
	 * Positions accepted by the createOverlay variants that take a location; any other value
	 * leaves the offset at 0,0, which is the same as UPPERLEFT.
	 */
	public static final int CENTER = 0;
    public static final int UPPERLEFT = 1;
    public static final int UPPERRIGHT = 2;
    public static final int LOWERLEFT = 3;
    public static final int LOWERRIGHT = 4;
	
    /**
     * Set to true only after a properties file has been read and its entries processed;
     * initializeImages and the getters check these flags so a loaded table is not reloaded.
     */
    private static boolean imageListLoaded = false;
    private static boolean imageIconListLoaded = false;

    // These two variables determine if a load of the images or icons has already failed once before.
    // Once a load has failed, it is not retried on later lookups.
    private static boolean imageListLoadFailed = false;
    /**
     * Only the getters set these flags and initializeImages never clears them, but a later
     * successful load sets the matching loaded flag, which the getters check first.
     */
    private static boolean imageIconListLoadFailed = false;

    /**
     * Directory with a trailing separator that is put in front of every image file name; it is
     * emptied in jar mode so that names are used as resource paths as given.
     */
    private static String imageListLocation = null;
    private static String propertiesLocation = null;
    private static String imageProperties = null;
    private static String imageIconProperties = null;
    private static String overlayProperties = null;
	
    /**
     * Filled by the load methods; each table is cleared only after its properties have been read,
     * so a failed read keeps the previous entries.
     */
    private static HashMap<String, Image> imageMap = new HashMap<String, Image>();
    private static HashMap<String, ImageIcon> imageIconMap = new HashMap<String, ImageIcon>();

    // This variable tells the classLoader to load the resources in the jar file instead of
    // looking at physical files in the directories given.
    private static boolean fromJar = false;
	
    // Enables debug output.
    private static boolean debug = false;

    public static void setDisplayDebug(boolean debug) {
    	ImageManager.debug = debug;
    }
	
    public static void printDebug(String str) {
        if (debug) System.out.println(str);
    }
	
	/**
	 * Text of the last exception met while loading; initializeImages resets it at the start of
	 * each call.
	 */
	private static String errorStr = "";
	public static String getErrorString() {
		return errorStr;
	}
	
    /**
     * Uses the file system when the image directory exists, then falls back to classpath resources
     * if that directory is missing or either list fails to load; on the fallback it only reloads
     * lists that are not yet loaded. A missing resource in jar mode is not an error, because that
     * list simply loads empty and the method still returns true.
     */
    public static boolean initializeImages(String imageLocation, String propertiesLocation,
                                    String iProps, String iPropsIcon, String map) {
        
    	errorStr = ""; // reset the error from any previous call

        // The separator is appended so that plain concatenation works later, e.g. "images" plus
        // "a.png" becomes "images/a.png" on Unix.
        imageListLocation = imageLocation + File.separatorChar;
        ImageManager.propertiesLocation = propertiesLocation + File.separatorChar;
        imageProperties = iProps;
        imageIconProperties = iPropsIcon;
        overlayProperties = map;
        
        File file = new File(imageListLocation);
        File fileDir = new File(imageListLocation);
       
        boolean succeeded = true;

        // Load from the file system only if the image directory exists.
        if (file.exists() && fileDir.exists()) {
            // These ifs essentially make it so they only load the images once.
            printDebug("Using regular files!!!");
            if (!imageListLoaded) {
                if (!loadImageList()) succeeded = false;
            }
            if (!imageIconListLoaded) {
                if (!loadImageIconList()) succeeded = false;
            }
        }
        else {
            // The directory was not found, so fall back to the jar resources.
            printDebug("Using jar files!!!");
            succeeded = false;
        }
        
        // If it failed on the regular files, try the jar files.
        if (!succeeded) {
        	// Reset so that only the classpath attempt decides the returned value.
        	succeeded = true;
        	
            // This class never sets fromJar back to false, so every later load, including lazy
            // loads from the getters, reads from the classpath.
            fromJar = true; // set the variable that is checked when locating the images.
            // Resources in the jar are looked up by name only, so the locations are cleared.
            imageListLocation = "";
            ImageManager.propertiesLocation = "";
            
            imageProperties = iProps;
            imageIconProperties = iPropsIcon;
            overlayProperties = map;
            
            if (!imageListLoaded) {
                if (!loadImageList()) {
                    printDebug("Error loading image list: " + errorStr);
                	succeeded = false;
                }
            }
            if (!imageIconListLoaded) {
                if (!loadImageIconList()) {
                    printDebug("Error loading image icon list: " + errorStr);
                	succeeded = false;
                }
            }
        }
        printDebug("Finish loading images: " + succeeded + " -> " + errorStr);
        return succeeded;
    }


    /**
     * Reads the icon properties and then the overlay properties, and builds the icon table from
     * both. A value with no colon is a file name; "lower:upper:pos" uses a position constant;
     * "lower:upper:x:y" uses a pixel offset; any other count of parts uses LOWERRIGHT. Returns
     * false only when reading the properties fails, while bad entries are logged and skipped.
     */
    private static boolean loadImageIconList() {
        printDebug("loadImageIconList()");
        printDebug("Image location: " + imageListLocation + "\n"
                + "Properties location: " + propertiesLocation + "\n"
                + "Image Properties location: " + imageProperties + "\n"
                + "ImageIcon Properties location: " + imageIconProperties + "\n"
                + "Overlay Properties location: " + overlayProperties + "\n");
        Properties icons = new Properties();
        Properties iconOverlay = new Properties();
        InputStream in = null;
        InputStream in2 = null;
        FileInputStream in3 = null;
        FileInputStream in4 = null;
        
        try {
            // Only attempts to load from the jar if true.
            if (fromJar) {
                in = ImageManager.class.getResourceAsStream(propertiesLocation + imageIconProperties);
                // A missing resource only logs a message and leaves these properties empty, so the
                // method continues and returns true.
                if (in != null) icons.load(in);
                else printDebug("Error getting image icons as input stream");
                
                in2 = ImageManager.class.getResourceAsStream(propertiesLocation + overlayProperties);
                if (in2 != null) iconOverlay.load(in2);
                else printDebug("Error getting overlay image icons as input stream");
            }
            else {
                in3 = new FileInputStream(new File(propertiesLocation + imageIconProperties));
                in4 = new FileInputStream(new File(propertiesLocation + overlayProperties));
                icons.load(in3);
                iconOverlay.load(in4);
            }
            
        } catch (FileNotFoundException e) {
        	printDebug("FileNotFoundException:\n" + e.toString());
        	errorStr = e.toString();
            return false;
        } catch (IOException e) {
        	printDebug("IOException:\n" + e.toString());
        	errorStr = e.toString();
            return false;
        } catch (Exception e) {
        	printDebug("Exception:\n" + e.toString());
        	errorStr = e.toString();
            return false;
        } finally {
        	// Closes whichever streams were opened; a failure to close is only logged and does not
        	// change the result.
        	try {
				if (in != null) in.close();
	        	if (in2 != null) in2.close();
	        	if (in3 != null) in3.close();
	        	if (in4 != null) in4.close();
	        	
			} catch (IOException e) {
				printDebug("IOException:\n" + e.toString());
			}
        }
        
        // Cleared only after both files have been read, so returning false above leaves the old
        // icons in place.
        imageIconMap.clear();
        
        Enumeration icnEnum = icons.elements();
        Enumeration keyEnum = icons.keys();

        printDebug("ImageIcon Properties:");
        while (icnEnum.hasMoreElements() && keyEnum.hasMoreElements()) {
            String key = (String)keyEnum.nextElement();
            String str = (String)icnEnum.nextElement();	
            printDebug("\t" + key + " - " + str);
            ImageIcon img = null;
            
            // split it
            String[] tmp = str.split(":");
            
            try {
                // A value such as "ok.png" has one part and is loaded as a plain icon.
                if (tmp.length == 1) {
                    img = loadImageIcon(str);
                }
                else if (tmp.length == 3) {
                    // For example, "base:badge:0" centers the icon keyed badge on the icon keyed
                    // base; a non-numeric position throws here and the catch below skips the
                    // entry.
                    img = createOverlay(tmp[0], tmp[1], Integer.parseInt(tmp[2]));
                }
                else if (tmp.length == 4) {
                    img = createOverlay(tmp[0], tmp[1], Integer.parseInt(tmp[2]), Integer.parseInt(tmp[3]));
                }
                else {
                    // This covers two parts, e.g. "base:badge" placed at the lower right, and also
                    // five or more parts, where the extra parts are ignored.
                    img = createOverlay(tmp[0], tmp[1], LOWERRIGHT);
                }

                if (img != null) {
                    imageIconMap.put(key, img);
                }
                else {
                    printDebug("\t\t" + key + " - " + str + " -> Image was null!");
                }
            }
            catch (Exception e) {
                printDebug("\t\tException: " + key + " - " + str + " -> " + e.toString());
            }

        }
        
        // The overlay file is processed second, so its entries can combine any icon from the first
        // file, and a repeated key replaces the earlier icon.
        icnEnum = iconOverlay.elements();
        keyEnum = iconOverlay.keys();

        printDebug("ImageIcon Overlay Properties:");
        while (icnEnum.hasMoreElements() && keyEnum.hasMoreElements()) {
            String key = (String)keyEnum.nextElement();
            String str = (String)icnEnum.nextElement();	
            printDebug("\t" + key + " - " + str);
            ImageIcon img = null;

            // split it
            String[] tmp = str.split(":");

            try {
                if (tmp.length == 1) {
                    img = loadImageIcon(str);
                }
                else if (tmp.length == 3) {
                    img = createOverlay(tmp[0], tmp[1], Integer.parseInt(tmp[2]));
                }
                else if (tmp.length == 4) {
                    img = createOverlay(tmp[0], tmp[1], Integer.parseInt(tmp[2]), Integer.parseInt(tmp[3]));
                }
                else {
                    img = createOverlay(tmp[0], tmp[1], LOWERRIGHT);
                }

                if (img != null) {
                    imageIconMap.put(key, img);
                }
                else {
                    printDebug("\t\t" + key + " - " + str + " -> Image was null!");
                }
            }
            catch (Exception e) {
                printDebug("\t\tException: " + key + " - " + str + " -> " + e.toString());
            }

        }
        
        // Set even if some entries were skipped, since only a failed properties read counts as a
        // failure.
        imageIconListLoaded = true;

        return true;
    }
    
    /**
     * Reads the image properties, in which every value is a file or resource name, and fills the
     * image table. Unlike loadImageIconList, it does not catch general exceptions, so those reach
     * the caller; getImage catches them, but initializeImages does not.
     */
    private static boolean loadImageList() {
        printDebug("loadImageList()");
        Properties img = new Properties();
        InputStream in = null;
        FileInputStream in2 = null;
        try {
            if (fromJar) {
                in = ImageManager.class.getResourceAsStream(propertiesLocation + imageProperties);
                if (in != null) img.load(in);
                else printDebug("Error getting image icon as input stream");
            }
            else {
                in2 = new FileInputStream(new File(propertiesLocation + imageProperties));
                img.load(in2);
            }
            
        } catch (FileNotFoundException e) {
        	printDebug("FileNotFoundException:\n" + e.toString());
        	errorStr = e.toString();
        	return false;
        } catch (IOException e) {
        	printDebug("IOException:\n" + e.toString());
        	errorStr = e.toString();
            return false;
        } finally {
        	try {
				if (in != null) in.close();
	        	if (in2 != null) in2.close();
			} catch (IOException e) {
				printDebug("IOException:\n" + e.toString());
			}
        }
        
        // Cleared only after a successful read, so an earlier false return keeps the previous
        // images.
        imageMap.clear();

        Enumeration imgEnum = img.elements();
        Enumeration keyEnum = img.keys();
        while (imgEnum.hasMoreElements() && keyEnum.hasMoreElements()) {
            String key = (String)keyEnum.nextElement();
            String str = (String)imgEnum.nextElement();			
            Image imgi = null;
            try {
                printDebug("\t" + key + " - " + str);
                imgi = loadImage(str);
                if (imgi != null) imageMap.put(key, imgi);
                else printDebug("\t\t" + key + " - " + str + " -> Image was null!");
            }
            catch (Exception e) {
                printDebug("\t\tException: " + key + " - " + str + " -> " + e.toString());
            }
        }
        // Set even if individual entries were skipped.
        imageListLoaded = true;

        return true;
    }


    /**
     * On first use it loads the table with the locations and mode last set by initializeImages. A
     * key that is not found falls back to the "default" entry, and it returns null when that entry
     * is missing too or after a failed lazy load, which is never retried.
     */
    public static Image getImage(String key) {
        if (!imageListLoaded) {
            if (imageListLoadFailed) {
                return null; // since we have already failed once, do not retry the load
            }
            try { 
                if (!loadImageList()) {
                    imageListLoadFailed = true;
                    return null;
                }
            } catch (Exception e) {
                printDebug("Exception:\n" + e.toString());
                errorStr = e.toString();
                imageListLoadFailed = true;
                return null;
            }
        }
        Image img;
        if ((img = imageMap.get(key)) == null) img = imageMap.get("default");
        return img;
    }

    /**
     * Works like getImage, but for the icon table and its own failure flag.
     */
    public static ImageIcon getImageIcon(String key) {
        if (!imageIconListLoaded) {
            if (imageIconListLoadFailed) {
                return null; // since we have already failed once, do not retry the load
            }
            try { 
                if (!loadImageIconList()) {
                    imageIconListLoadFailed = true;
                    return null;
                }
            } catch (Exception e) {
                printDebug("Exception:\n" + e.toString());
                errorStr = e.toString();
                imageIconListLoadFailed = true;
                return null;
            }
        }
        ImageIcon img;
        if ((img = imageIconMap.get(key)) == null) img = imageIconMap.get("default");
        return img;
    }

    
    private static Image loadImage(String location) {
        if (fromJar) {
            // Class.getResource resolves a name without a leading "/" relative to this class's
            // package.
            URL imgURL = ImageManager.class.getResource(location);
            return Toolkit.getDefaultToolkit().getImage(imgURL);
        }
        else {
            return Toolkit.getDefaultToolkit().getImage(imageListLocation + location);
        }
    }

    /**
     * An ImageIcon whose file cannot be read still comes back non-null, with a width and height of
     * -1, so it is stored and only fails later if it is used in an overlay.
     */
    private static ImageIcon loadImageIcon(String location) {
        if (fromJar) {
            URL imgURL = ImageManager.class.getResource(location);
            return new ImageIcon(imgURL);
        }
        else {
            return new ImageIcon(imageListLocation + location);
        }
    }

    /**
     * Looks up both parts in the icon table and computes the upper icon's top-left offset.
     * Example: with lower at 32x32 and upper at 16x16, LOWERRIGHT gives 16,16 and CENTER gives
     * 16-8=8 on each axis. If upper is wider, e.g. 40 against 32, UPPERRIGHT gives x=-8 and the
     * overflow is clipped. A missing part returns the "default" icon, which may be null.
     */
    public static ImageIcon createOverlay(String lower, String upper, int location) {
        ImageIcon lowerImg = null, upperImg = null;
        try {        
            if ((lowerImg = imageIconMap.get(lower)) == null)
                return imageIconMap.get("default");
            if ((upperImg = imageIconMap.get(upper)) == null) 
                return imageIconMap.get("default");

            int x = 0, y = 0;
            if (location == CENTER) {
                x = lowerImg.getIconWidth() / 2 - upperImg.getIconWidth() / 2;
                y = lowerImg.getIconHeight() / 2 - upperImg.getIconHeight() / 2;
            }
            else if (location == UPPERRIGHT) {
                x = lowerImg.getIconWidth() - upperImg.getIconWidth();
                y = 0;
            }
            else if (location == UPPERLEFT) {
                x = 0;
                y = 0;
            }
            else if (location == LOWERLEFT) {
                x = 0;
                y = lowerImg.getIconHeight() - upperImg.getIconHeight();
            }
            else if (location == LOWERRIGHT) {
                x = lowerImg.getIconWidth() - upperImg.getIconWidth();
                y = lowerImg.getIconHeight() - upperImg.getIconHeight();
            }            

            return createOverlay(lowerImg, upperImg, x, y);
        }
        catch (Exception e) {
            return imageIconMap.get("default");
        }
    }
    /**
     * Same offset rules for icons passed in directly; a null icon throws, and the catch returns
     * the "default" entry.
     */
    public static ImageIcon createOverlay(ImageIcon lowerImg, ImageIcon upperImg, int location) {
        try {

            int x = 0, y = 0;
            if (location == CENTER) {
                x = lowerImg.getIconWidth() / 2 - upperImg.getIconWidth() / 2;
                y = lowerImg.getIconHeight() / 2 - upperImg.getIconHeight() / 2;
            }
            else if (location == UPPERRIGHT) {
                x = lowerImg.getIconWidth() - upperImg.getIconWidth();
                y = 0;
            }
            else if (location == UPPERLEFT) {
                x = 0;
                y = 0;
            }
            else if (location == LOWERLEFT) {
                x = 0;
                y = lowerImg.getIconHeight() - upperImg.getIconHeight();
            }
            else if (location == LOWERRIGHT) {
                x = lowerImg.getIconWidth() - upperImg.getIconWidth();
                y = lowerImg.getIconHeight() - upperImg.getIconHeight();
            }            

            return createOverlay(lowerImg, upperImg, x, y);
        }
        catch (Exception e) {
            return imageIconMap.get("default");
        }
    }

    /**
     * Places upper at an explicit pixel offset after looking both parts up; a missing part yields
     * the "default" icon.
     */
    public static ImageIcon createOverlay(String lower, String upper, int x, int y) {
        ImageIcon lowerImg = null, upperImg = null;
        try {        
            if ((lowerImg = imageIconMap.get(lower)) == null)
                return imageIconMap.get("default");
            if ((upperImg = imageIconMap.get(upper)) == null) 
                return imageIconMap.get("default");

            return createOverlay(lowerImg, upperImg, x, y);
        }
        catch (Exception e) {
            return imageIconMap.get("default");
        }
    }

    /**
     * Draws lower at 0,0 and upper at x,y into a new ARGB buffer that has lower's size, so the
     * result always has lower's dimensions and transparency is kept. An icon with zero or -1 size
     * makes the buffer constructor throw, and the catch returns the "default" entry.
     */
    public static ImageIcon createOverlay(ImageIcon lowerImg, ImageIcon upperImg, int x, int y) {
        BufferedImage buff = null;
        try {        
            buff = new BufferedImage(
                lowerImg.getIconWidth(), lowerImg.getIconHeight(), BufferedImage.TYPE_INT_ARGB);

            Graphics2D g = (Graphics2D) buff.createGraphics();
            // The label only serves as the ImageObserver that drawImage requires.
            JLabel dummy = new JLabel();
            g.drawImage(lowerImg.getImage(), 0, 0, dummy);
            g.drawImage(upperImg.getImage(), x, y, dummy);
            // Releases the graphics context before the buffer is wrapped in an icon.
            g.dispose();

            return new ImageIcon(buff);
        }
        catch (Exception e) {
            return imageIconMap.get("default");
        }
    }



}
