/*
 * Loads the schedule, template and template-map lists from one SystemObject, then answers lookups
 * that join them through the map's template and schedule indexes. The map list links them
 * many-to-many, and each map also carries a time-to-live. setupSTM must succeed before any lookup,
 * because the lookups read the lists it fills. Static helpers build a schedule and template pair
 * from minutes and hours, and copy templates missing on one system from another by
 * case-insensitive name. Failures are reported through one static error string that every instance
 * shares.
 */
package com.rallarel.scapi.util;

import com.rallarel.ScApiMessageCatalog;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.mc.SchedTemplateMapObject;
import com.rallarel.scapi.mc.SchedTemplateObject;
import com.rallarel.scapi.mc.ScheduleObject;

import java.util.ArrayList;

public class SchedTemplateManager {

	/**
	 * Null until setupSTM succeeds; the getters return this list itself, so changes made by
	 * callers show up in later lookups.
	 */
	private ArrayList<ScheduleObject> schedules = null;
	public ArrayList<ScheduleObject> getSchedules() {
		return schedules;
	}


	public ArrayList<SchedTemplateObject> getTemplates() {
		return templates;
	}


	public ArrayList<SchedTemplateMapObject> getMaps() {
		return maps;
	}

	/**
	 * Like schedules, these two stay null until setupSTM loads them, and each lookup loop calls
	 * size() on them.
	 */
	private ArrayList<SchedTemplateObject> templates = null;
	private ArrayList<SchedTemplateMapObject> maps = null;
	private SystemObject sysObj;
	/**
	 * Static, so it holds the last failure from any instance or static helper, including
	 * exportImportTemplates runs that still return true.
	 */
	private static String errorStr = "";
	/**
	 * On by default, so printLine writes to standard output until setDebug(false) is called.
	 */
	private static boolean displayDebug = true;

	public static void setDebug(boolean display)
	{
		displayDebug = display;
	}

	public static String getErrorString()
	{
		return errorStr;
	}

	private static void printLine(String line)
	{
		if(displayDebug)
		{
			System.out.println("---- DEBUG ----- " + line);			
		}
	}

	public SchedTemplateManager(SystemObject sysObj)
	{
		this.sysObj = sysObj;
	}

	/**
	 * Loads the three lists in a fixed order and stops at the first one that comes back null,
	 * returning false with errorStr set from the system's own error; lists loaded before the
	 * failure keep their new values.
	 */
	public boolean setupSTM()
	{
		//Get replay schedules
		schedules = ScheduleObject.getBulk(this.sysObj, null);


		if (this.schedules == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingReplayTemplates, this.sysObj.getErrorStr());
			return false;
		}

		templates = SchedTemplateObject.getBulk(this.sysObj, null);


		if (this.templates == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingReplayTemplates, this.sysObj.getErrorStr());
			return false;
		}

		maps = SchedTemplateMapObject.getBulk(this.sysObj, null);


		if (this.maps == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingReplayTemplates, this.sysObj.getErrorStr());
			return false;
		}		
		return true;
	}

	/**
	 * Returns the first map whose template and schedule indexes both match, or null if none does;
	 * no index is built, so each call scans every map.
	 */
	public SchedTemplateMapObject getTemplateMap(int templateIndex, int scheduleIndex)
	{
		for(int i=0; i<this.maps.size(); i++)
		{
			SchedTemplateMapObject map = maps.get(i);

			if (map.getTemplateIndex() == templateIndex && map.getScheduleIndex() == scheduleIndex)
				return map;
		}
		return null;
	}

	public SchedTemplateObject getTemplateObject(int templateIndex)
	{
		for(int i=0; i<this.templates.size(); i++)
		{
			SchedTemplateObject st = this.templates.get(i);

			if (templateIndex == st.getIndex())
				return st;
		}
		return null;
	}

	public ScheduleObject getScheduleObject(int scheduleIndex)
	{
		for(int i=0; i<schedules.size(); i++)
		{
			ScheduleObject so = schedules.get(i);

			if (scheduleIndex == so.getIndex())
				return so;
		}
		return null;
	}

	/**
	 * Keeps map order and silently drops maps whose schedule index matches no loaded schedule. The
	 * result can therefore be shorter than getTimeToLiveForTemplate's list for the same template.
	 */
	public ArrayList<ScheduleObject> getSchedulesForTemplate(int templateIndex)
	{
		ArrayList<ScheduleObject> schedules = new ArrayList<ScheduleObject>();

		for(int i=0; i<this.maps.size(); i++)
		{
			SchedTemplateMapObject map = maps.get(i);
			if (map.getTemplateIndex() == templateIndex)
			{
				ScheduleObject so = this.getScheduleObject(map.getScheduleIndex());
				if (so != null)
					schedules.add(so);
			}

		}
		return schedules;
	}

	/**
	 * Unlike getSchedulesForTemplate, adds one entry for every matching map whether or not its
	 * schedule exists, with each time-to-live turned into a decimal string.
	 */
	public ArrayList<String> getTimeToLiveForTemplate(int templateIndex)
	{
		ArrayList<String> timesToLive = new ArrayList<String>();

		for(int i=0; i<this.maps.size(); i++)
		{
			SchedTemplateMapObject map = maps.get(i);
			if (map.getTemplateIndex() == templateIndex)
			{
				timesToLive.add(Integer.toString(map.getTimeToLive()));
			}

		}
		return timesToLive;
	}

	/**
	 * Mirror of getSchedulesForTemplate: it walks maps by schedule index and skips maps whose
	 * template index is not loaded.
	 */
	public ArrayList<SchedTemplateObject> getTemplatesForSchedule(int scheduleIndex)
	{
		ArrayList<SchedTemplateObject> templates = new ArrayList<SchedTemplateObject>();

		for(int i=0; i<this.maps.size(); i++)
		{
			SchedTemplateMapObject map = maps.get(i);
			if (map.getScheduleIndex() == scheduleIndex)
			{
				SchedTemplateObject st = this.getTemplateObject(map.getTemplateIndex());
				if (st != null)
					templates.add(st);
			}

		}
		return templates;
	}

	/**
	 * Builds a named template, a schedule and a map linking them, in that order, and returns null
	 * on the first failure; objects already created stay on the system. For example, minutes=15
	 * and hours=2 gives the name "15 Minutes - 2 Hours", schedule argument "15" and map
	 * time-to-live "120".
	 */
	public static SchedTemplateObject createMinHourTemplate(SystemObject sysObj, int minutes, int hours)
	{

		String name = minutes + " Minutes - " + hours + " Hours";

		printLine("CreateMinHourTemplate: creating template with name: "+name);

		SchedTemplateObject template = SchedTemplateObject.create(sysObj, name);

		if (template == null)
		{
			errorStr = "Error createing template: " + sysObj.getErrorStr();
			printLine(errorStr);
			return null;
		}

		//Create new schedule object
		printLine("CreateMinHourTemplate: creating ScheduleObject");
		// Only the minutes value varies; every other argument is a fixed literal.
		ScheduleObject newSchedule = ScheduleObject.create(sysObj, "", "", "","0000", "", "", "0", minutes+"", "01012003", "2400", "false");
		if (newSchedule == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplaySchedule, sysObj.getErrorStr());
			printLine(errorStr);
			return null;
		}
		else
		{

			//Create new Schedule TemplateMap
			printLine("CreateMinHourTemplate: creating SchedTemplateMapObject with template ("+template.getIndex()+") and schedule ("+newSchedule.getIndex()+").");
			// The time-to-live is passed in minutes, so hours are multiplied by 60 and passed as a
			// string.
			SchedTemplateMapObject stmpNew = SchedTemplateMapObject.create(sysObj, newSchedule.getIndex(), template.getIndex(), "Schdeuled", null, (hours*60) + "");

			if (stmpNew == null)
			{
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplaySchedule, sysObj.getErrorStr());
				printLine(errorStr);				
				return null;
			}

		}		
		return template;
	}

	/**
	 * Returns false only when either manager fails to load. Per-item failures just set errorStr
	 * and the copy goes on, so true does not mean every object was created.
	 */
	public static boolean exportImportTemplates(SystemObject exportObj, SystemObject importObj)
	{
		System.out.println("ExportImportTemplates: " + exportObj.getName() + " -> " + importObj.getName());
		printLine("ExportImportTemplates: " + exportObj.getName() + " -> " + importObj.getName());
		// The import side is loaded first, so if both sides fail, only the import failure is seen.
		SchedTemplateManager importMan = new SchedTemplateManager(importObj);

		if (!importMan.setupSTM())
		{
			printLine("!importMan.SetupSTM()");
			return false;
		}

		SchedTemplateManager exportMan = new SchedTemplateManager(exportObj);

		if (!exportMan.setupSTM())
		{
			printLine("!exportMan.SetupSTM()");
			return false;
		}

		//check if templates exist
		for(int i=0; i<exportMan.templates.size(); i++)
		{
			SchedTemplateObject exportTemplate = exportMan.templates.get(i);
			printLine("Export Template: " + exportTemplate.getName());
			boolean found = false;

			for(int j=0; j<importMan.templates.size(); j++)
			{
				SchedTemplateObject importTemplate = importMan.templates.get(j);

				printLine("\tImport Template: " + importTemplate.getName());

				if (importTemplate.getName().equalsIgnoreCase(exportTemplate.getName()))
				{
					found = true;
					printLine("\tImport Template already there: " + exportTemplate.getName());
					break;
				}				
			}

			if (!found)
			{ 
				//create template on import
				printLine("\tCreate template.");
				SchedTemplateObject importTemplate = SchedTemplateObject.create(importObj, exportTemplate.getName());

				if (importTemplate == null)
				{
					printLine("\tSchedTemplateObject created IS NULL");
					errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplaySchedule, importObj.getErrorStr());				
				}
				else
				{
					printLine("\tCreated template: " + importTemplate.getIndex());
					ArrayList<ScheduleObject> exportSchedules = exportMan.getSchedulesForTemplate(exportTemplate.getIndex());
					ArrayList<String> exportTimes = exportMan.getTimeToLiveForTemplate(exportTemplate.getIndex());

					//create schedule objects

					if (exportSchedules.size() != exportTimes.size())
					{
						printLine("\tschedules.size() != timestolive.size()");
						errorStr = "schedules.size() != timestolive.size()";
					}
					else
					{
						for(int k=0; k<exportSchedules.size(); k++)
						{
							ScheduleObject exportSchedule = exportSchedules.get(k);
							// Copies the export schedule onto the import system; the export
							// schedule's own index is not reused, and the new index links the map.
							ScheduleObject newSchedule = ScheduleObject.create(importObj, exportSchedule);
							if (newSchedule == null)
							{
								printLine("\t\tScheduleObject created IS NULL");
								errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplaySchedule, importObj.getErrorStr());
							}
							else
							{
								printLine("\t\tCreated Schedule: " + newSchedule.getIndex());
								printLine("\t\tCreate Schedule Map");
								//create schedule template map for this object								
								SchedTemplateMapObject stmpNew = SchedTemplateMapObject.create(importObj, newSchedule.getIndex(), importTemplate.getIndex(), "Scheduled", "0", exportTimes.get(k));

								if (stmpNew == null)
								{
									printLine("\t\tSchedTemplateMapObject created IS NULL");
									errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplaySchedule, importObj.getErrorStr());
								}
							}
						}				
					}
				}
			}
		}
		return true;
	}
}
