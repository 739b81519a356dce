/*
 * Holds the option set and parse-and-run sequence for one subcommand of a CLI command.
 * Construction registers the subcommand with its parent and adds the help option. Subclasses add
 * their attributes with addAttribute, which keeps a commons-cli Options set and the attribute list
 * in step. runCommand parses the arguments and rejects bad tokens before commons-cli sees them. It
 * then checks required options and privilege, and finally calls the subclass's runCommandInternal.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.BoolCLIAttribute;
import com.rallarel.cli.attributes.CompCLIAttribute;
import com.rallarel.common.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;

public abstract class CompCLISubcommand
{
    protected String name = null;
    protected String description = null;
    protected CompCLICommand parent = null;
    /**
     * Filled together with attributeList by addAttribute: options drives parsing and the help
     * text, while attributeList receives the parsed values.
     */
    private final Options options = new Options();
    private final ArrayList<CompCLIAttribute> attributeList = new ArrayList<CompCLIAttribute>();
    protected boolean allowNoOptions = false;
    
    
    private static final String helpStr = "h";
    
    /**
     * Static, so every subcommand registers the same help attribute; it is checked by its short
     * name before any other attribute is set.
     */
    public static final BoolCLIAttribute helpOption = new BoolCLIAttribute(helpStr, CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ShowHelpMessage), true);
    
    /**
     * Set by parseArguments when help was requested; runCommand then shows usage instead of
     * running.
     */
    private boolean helpSet = false;
    
    public CompCLISubcommand(CompCLICommand commandParent, String name, String subCommandDescription)
    {
        this.parent = commandParent;
        this.name = name;
        this.description = subCommandDescription;
        
        // The parent gets this reference during construction, so creating a subcommand is enough
        // to make it reachable from its command.
        parent.addSubCommand(this);
        
        addAttribute(helpOption);
    }
    
    protected void addAttribute(CompCLIAttribute newAttr)
    {
        // Resetting before registering means an attribute shared between subcommands starts unset.
        newAttr.setOption(false);
        options.addOption(newAttr.getOption());
        attributeList.add(newAttr);
    }
    
    /*
     * Resets every attribute of this subcommand to unset
     */
    public void clearOptions()
    {
        StorageCenterCLIMain.debugLog("Clearing all attributes: " + parent.getCommandName() + " - " + name);
        for (CompCLIAttribute attr : attributeList)
        {
            attr.setOption(false);
        }
    }
    
    // To return which subcommand this is
    public String getName()
    {
        return name;
    }
    
    protected boolean parseArguments(String[] args)
    {
        StorageCenterCLIMain.debugLog("Parse arguments [ArgCount: " + args.length + "]: " + parent.getCommandName() + " - " + name + " ");
        // Every attribute is reset before parsing, so values from an earlier call do not leak into
        // this one.
        clearOptions();
        
        try
        {
            GnuParser parser = new GnuParser();
            boolean prevIsOption = false;
            HashMap<String, String> usedOptionNames = new HashMap<String, String>();
            
            // This pre-scan runs before commons-cli. A lone "-" is rejected, as is an option token
            // that is unknown or repeated; repeats are matched by the exact token text. A value
            // token must directly follow an option token. For example, "-txt a b" fails on "b",
            // because "a" already used up the option.
            for (String s : args)
            {
                if (s.equals("-"))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ErrorParseNoOpt));
                    return false;
                }
                
                if (s.startsWith("-"))
                {
                    prevIsOption = true;
                    if (!options.hasOption(s))
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ErrorParseUnknownOpt, s));
                        return false;
                    }
                    if (usedOptionNames.containsKey(s))
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ErrorParseTwiceOpt, s));
                        return false;
                    }
                    usedOptionNames.put(s, s);
                }
                else
                {
                    if (!prevIsOption)
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ErrorParseMissingQuoteOpt, s));
                        return false;
                    }
                    // Resetting the flag allows at most one value per option token.
                    prevIsOption = false;
                }
            }
            
            helpSet = false;
            // Parsing happens only after the pre-scan passes, so commons-cli sees only known,
            // non-repeated options.
            CommandLine cmdLine = parser.parse(options, args);
            
            if (cmdLine.hasOption(helpOption.getOption().getOpt()))
            {
                // Returning before the attribute loop leaves the other attributes unset, which is
                // fine because runCommand only shows usage in this case.
                helpSet = true;
                return true; // Attributes not needed if we are going to log help
            }
            
            for (CompCLIAttribute attr : attributeList)
            {
                // Each attribute reads its own value from the parsed line; the first one that
                // refuses stops parsing with false.
                if (!attr.setValue(cmdLine))
                {
                    return false;
                }
            }
            
            return true;
        }
        catch (Exception e)
        {
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExParseOpt, e.getMessage()));
            return false;
        }
    }
    
    public void logOptions()
    {
        logOptions(false);
    }
    public void logOptions(boolean debugOnly)
    {
        // With debugOnly true, the help appears only when StorageCenterCLIMain.DEBUG is on; with
        // false, it always appears.
        if (!debugOnly || StorageCenterCLIMain.DEBUG)
        {
            HelpFormatter formatter = new HelpFormatter();
            StorageCenterCLIMain.log(getDescription());
            StorageCenterCLIMain.log("");
            formatter.printHelp(getUsageString(), options);
        }
    }
    
    public void logAttributes()
    {
        logAttributes(false);
    }
    
    public void logAttributes(boolean debugOnly)
    {
        StorageCenterCLIMain.log("======================================================================", true, debugOnly);
        StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_AttrForOpt, parent.getCommandName(), getName()), true, debugOnly);
        
        for (CompCLIAttribute attr : attributeList)
        {
            if (!attr.isHidden())
            {
                String value;
                // An attribute that was not given shows the NOTFOUND message. One that was given
                // but has a null value shows the NULL message. Either way the name is set to 20
                // and the value to 30.
                if (attr.hasOption())
                {
                    if (attr.getValueString() == null)
                    {
                        value = CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NULL);
                    }
                    else
                    {
                        value = attr.getValueString();
                    }
                }
                else
                {
                    value = CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NOTFOUND);
                }
                
                StorageCenterCLIMain.log(Util.setStringToLength(attr.getOption().getOpt(), 20) + " " + Util.setStringToLength(value, 30), true, debugOnly);
            }
        }
        StorageCenterCLIMain.log("======================================================================", true, debugOnly);
    }
    
    /**
     * The steps run in this order: parse, required options, privilege, then the attribute dump
     * (debug only), then the command. If parsing fails, or help is asked for, the usage text is
     * printed and the command does not run.
     */
    protected boolean runCommand(String[] args)
    {
        if (!parseArguments(args) || helpSet)
        {
            StorageCenterCLIMain.log("");
            logOptions();
            // Returning helpSet makes an explicit help request count as success and a parse
            // failure count as failure, with usage shown in both cases.
            return helpSet;
        }
        
        if (!checkRequiredOptions())
        {
            return false;
        }
        
        if (!checkUserPrivilege())
        {
            return false;
        }
        
        logAttributes(true);
        return runCommandInternal();
    }
    
    /**
     * Returns false if required options for this subcommand are not provided (and logs an appropriate message)
     */
    protected abstract boolean checkRequiredOptions();
    
    protected abstract boolean runCommandInternal();
    
    
    /**
     * Returns false if required user privileges for this subcommand are not provided (and logs an appropriate message)
     */
    protected boolean checkUserPrivilege()
    {
        // Default allows everyone; subclasses override to log a reason and return false.
        return true;
    }
    
    protected String getUsageString()
    {
        // Used as the usage line of the help text, for example "cmd show".
        return parent.getCommandName() + " " + getName();
    }
    
    public boolean isAllowNoOptions()
    {
        return allowNoOptions;
    }

	public String getDescription() {
		return description;
	}

	public ArrayList<CompCLIAttribute> getAttributeList() {
		// Returns the live list, not a copy, so changes made by callers affect this subcommand.
		return attributeList;
	}
}
