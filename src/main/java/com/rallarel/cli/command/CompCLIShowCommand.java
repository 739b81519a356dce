/*
 * Defines the shared base for "show" subcommands, which turn gathered objects into a fixed-width
 * text table, CSV and XML. A subclass implements gatherObjects and calls addObject for each
 * object; runCommandInternal then clears the previous rows, calls gatherObjects and builds all
 * three formats from the same object list. The text table is always logged. Each of the txt, csv
 * and xml file options that was given also writes its format to a file. The steps run in that
 * order, and the first failure stops the rest.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.StringCLIAttribute;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.common.util.Util;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.ArrayList;

public abstract class CompCLIShowCommand extends CompCLISubcommand
{
    /**
     * Columns in display order; the constructors replace null with an empty array, so this field
     * is never null.
     */
    private ShowAttribute[] attributeList;
    /**
     * Rows for the current run, filled only through addObject and emptied at the start of every
     * runCommandInternal.
     */
    private ArrayList<ShowObject> objectList = new ArrayList<ShowObject>();
    
    /**
     * These three file options are static, so every show subcommand registers the same instances;
     * addAttribute resets them, and each parse sets their values again.
     */
    private static final StringCLIAttribute txtFileOption = new StringCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_txt), CuMessageCatalog.getMessage(CuMessageCatalog.Obj_txtDesc),
            false);
    private static final StringCLIAttribute xmlFileOption = new StringCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_xml), CuMessageCatalog.getMessage(CuMessageCatalog.Obj_xmlDesc),
            false);
    private static final StringCLIAttribute csvFileOption = new StringCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_csv), CuMessageCatalog.getMessage(CuMessageCatalog.Obj_csvDesc),
            false);
    
    protected CompCLIShowCommand(CompCLICommand parent, ShowAttribute[] attributes, String description)
    {
        super(parent, "show", description);
        // Marks the subcommand as runnable with no arguments at all, as read through
        // isAllowNoOptions.
        allowNoOptions = true;
        
        addAttribute(txtFileOption);
        addAttribute(csvFileOption);
        addAttribute(xmlFileOption);
        
        if (attributes == null)
        {
            this.attributeList = new ShowAttribute[0];
        }
        else
        {
            this.attributeList = attributes;
        }
        
        // Only attributes flagged isShowNonXml get a filter option on the command line, matching
        // the columns that appear in the text and CSV output.
        for (ShowAttribute attr : this.attributeList)
        {
            if (attr.isShowNonXml())
            {
                addAttribute(attr.getFilterOption());
            }
        }
    }
    
	/**
	 * Same setup as the constructor above, but lets the subclass choose the subcommand name
	 * instead of "show".
	 */
	protected CompCLIShowCommand(CompCLICommand parent, String subCommandName, ShowAttribute[] attributes,
			String description) {
        super(parent, subCommandName, description);
        allowNoOptions = true;
        
        addAttribute(txtFileOption);
        addAttribute(csvFileOption);
        addAttribute(xmlFileOption);
        
        if (attributes == null)
        {
            this.attributeList = new ShowAttribute[0];
        }
        else
        {
            this.attributeList = attributes;
        }
        
        for (ShowAttribute attr : this.attributeList)
        {
            if (attr.isShowNonXml())
            {
                addAttribute(attr.getFilterOption());
            }
        }
    }

	protected final void addObject(ShowObject newObject)
    {
        // The object decides for itself, through shouldInclude, whether it is kept. The debug
        // number is the list size after adding, so the first kept object logs [1]; a dropped
        // object logs the current count unchanged.
        if (newObject.shouldInclude())
        {
            objectList.add(newObject);
            StorageCenterCLIMain.debugLog("[" + objectList.size() + "] Added new Object: " + newObject.createDisplayString());
        }
        else
        {
            StorageCenterCLIMain.debugLog("[" + objectList.size() + "] Object Not Included: " + newObject.createDisplayString());
        }
    }
    
    protected final int getObjectListSize()
    {
        return objectList.size();
    }
    
    protected ShowObject createNewObject()
    {
        // Each row is named after the parent command and carries the full column list, so rows
        // line up with the header built in runCommandInternal.
        return new ShowObject(parent.getCommandName(), attributeList);
    }
    
    /**
     * Returns false if there was an error gathering/adding the objects
     */
    protected abstract boolean gatherObjects();
    
    @Override
    protected final boolean runCommandInternal()
    {
        // Clearing first keeps rows from an earlier run from appearing again when the same
        // instance is run twice.
        objectList.clear();
        if (!gatherObjects())
        {
            // Error gathering objects
            return false;
        }
       
        StorageCenterCLIMain.log("");
        
        StringBuffer outStr = new StringBuffer();
        StringBuffer headerStr = new StringBuffer();
        StringBuffer csvDetailStr = new StringBuffer();
        
        // displayCount only decides where commas go: for columns A, B and C the CSV header becomes
        // "A,B,C", with a comma before every name but the first.
        int displayCount = 0;
        for (ShowAttribute attr : attributeList)
        {
            if (attr.isShowNonXml())
            {
                // Each visible column gets its name set to attr.getLength() plus a space, and the
                // separator line gets the same number of dashes plus a space, so both lines have
                // the same width.
                outStr.append(Util.setStringToLength(attr.getAttributeName(), attr.getLength())).append(' ');
                headerStr.append(Util.setCharToLength('-', attr.getLength())).append(' ');
                if (displayCount != 0)
                {
                    csvDetailStr.append(",");
                }
                csvDetailStr.append(attr.getAttributeName());
                
                displayCount++;
            }
        }
        
        outStr.append("\r\n").append(headerStr).append("\r\n");
        csvDetailStr.append("\r\n");
        
        
        StringBuffer xmlStr = new StringBuffer();
        // All objects sit inside a single <rallarel> root element, each indented one level.
        xmlStr.append("<rallarel>\r\n");
        
        for (ShowObject obj : objectList)
        {
            // The same object list feeds all three formats in one pass, so XML, text and CSV rows
            // stay in the same order.
            xmlStr.append(obj.createXmlString(1));
            outStr.append(obj.createDisplayString()).append("\r\n");
            csvDetailStr.append(obj.createCsvString()).append("\r\n");
        }
        
        xmlStr.append("</rallarel>");
        // The table is logged before any file option is checked, so a bad file name still shows
        // the output but makes the command return false.
        StorageCenterCLIMain.log(outStr.toString());
        
        if (txtFileOption.hasOption())
        {
            String txtFileName = txtFileOption.getValue();
            
            // An option given without a value is rejected here, before any file is opened.
            if (txtFileName.length() == 0)
            {
                StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoTxtFile));
                return false;
            }
            // The name is compared without case against StorageCenterCLIMain.getSaveFileName(), so
            // that file is never overwritten by this output.
            if (txtFileName.equalsIgnoreCase(StorageCenterCLIMain.getSaveFileName()))
            {
                StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_TxtUsed, txtFileName));
                return false;
            }
            
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_SaveToTxt, txtFileName));
            // A failed txt save returns at once, so the csv and xml files are not written even if
            // those options were given.
            if (!saveToFile(txtFileName, outStr.toString()))
            {
                return false;
            }
        }
        
        if (csvFileOption.hasOption())
        {
            String csvFileName = csvFileOption.getValue();
            
            if (csvFileName.length() == 0)
            {
                StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoCsvFile));
                return false;
            }
            if (csvFileName.equalsIgnoreCase(StorageCenterCLIMain.getSaveFileName()))
            {
                StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_CsvUsed, csvFileName));
                return false;
            }
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_SaveToCsv, csvFileName));
           
            if (!saveToFile(csvFileName, csvDetailStr.toString()))
            {
                return false;
            }
        }
        
        if (xmlFileOption.hasOption())
        {
            String xmlFileName = xmlFileOption.getValue();
            if (xmlFileName.length() == 0)
            {
                StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoXmlFile));
                return false;
            }
            if (xmlFileName.equalsIgnoreCase(StorageCenterCLIMain.getSaveFileName()))
            {
                StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_XmlUsed, xmlFileName));
                return false;
            }
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_SaveToXml, xmlFileName));
            
            if (!saveToFile(xmlFileName, xmlStr.toString()))
            {
                return false;
            }
        }
        
        return true;
    }
    
    private boolean saveToFile(String fileName, String data)
    {
        try
        {
            BufferedWriter out = new BufferedWriter(new FileWriter(fileName));
            try
            {
                out.write(data);
                out.flush();
            }
            finally
            {
                out.close();
            }
            return true;
        }
        catch (Exception e)
        {
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExSavingToFile, fileName, e.toString()));
            return false;
        }
    }

    @Override
    protected boolean checkRequiredOptions()
    {
        // No required options
        return true;
    }
}
