/*
 * Static helpers that turn Dates into fixed-layout strings and numbers, test a date's position in
 * its week or month, and format or parse with patterns. The Calendar-based helpers read fields in
 * the JVM's default time zone. formatDate, parseDate and the schedule methods instead go through
 * getFormatter, which uses the zone held in the static timeZone field and stores built
 * SimpleDateFormat objects in a shared map. Schedule strings default to the MMddyyyyHHmm pattern,
 * and the schedule parsers return the current time when parsing fails.
 */
package com.rallarel.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

	/**
	 * These three shared formatters use US month and day names and the JVM default time zone, not
	 * the zone set through setTimeZone.
	 */
	private static final SimpleDateFormat gLocalDataFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
	private static final SimpleDateFormat gCrystalDataFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US);
	private static final SimpleDateFormat gNoTimeDataFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

	public static String dateToLocalStr(Date startDate) {
		return(gLocalDataFormat.format(startDate));
	}

	public static String dateToCrystalStr(Date startDate) {
		return gCrystalDataFormat.format(startDate);
	}
		
	public static String dateToNoTimeStr(Date startDate) {
		return gNoTimeDataFormat.format(startDate);
	}

	/**
	 * Convert Date to a String similar to yyyymmddhhmmss
	 * 
	 * @return yyyyMMddHHmmss
	 */
	public static String dateAs_yyyymmddhhmmss(Date startdate) {

		// Calendar.MONTH is zero-based, hence the +1. Each field after the year is padded to two
		// digits, so month 3, day 7 at 09:05:02 appends 0307090502 after the unpadded year.
		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		int yr = gregCal.get(Calendar.YEAR);
		int month = gregCal.get(Calendar.MONTH) + 1;
		int day = gregCal.get(Calendar.DAY_OF_MONTH);
		int hr = gregCal.get(Calendar.HOUR_OF_DAY);
		int min = gregCal.get(Calendar.MINUTE);
		int sec = gregCal.get(Calendar.SECOND);

		StringBuffer stbuf = new StringBuffer(String.valueOf(yr));
		stbuf.append(month >= 10 ? ("" + month) : "0" + month);
		stbuf.append(day >= 10 ? ("" + day) : "0" + day);
		stbuf.append(hr >= 10 ? ("" + hr) : "0" + hr);
		stbuf.append(min >= 10 ? ("" + min) : "0" + min);
		stbuf.append(sec >= 10 ? ("" + sec) : "0" + sec);

		return (stbuf.toString());
	}
	
	/**
	 * Gives the same digits as dateAs_yyyymmddhhmmss with an underscore between date and time, so
	 * a time of 09:05:02 ends the string with _090502.
	 */
	public static String dateTimeToStr(Date datetime) {

		GregorianCalendar calendar= new GregorianCalendar();
		calendar.setTime(datetime);
		int yr = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hr = calendar.get(Calendar.HOUR_OF_DAY);
		int min = calendar.get(Calendar.MINUTE);
		int sec = calendar.get(Calendar.SECOND);

		StringBuffer stbuf = new StringBuffer(String.valueOf(yr));
		stbuf.append(month >= 10 ? ("" + month) : "0" + month);
		stbuf.append(day >= 10 ? ("" + day) : "0" + day);
		stbuf.append("_");
		stbuf.append(hr >= 10 ? ("" + hr) : "0" + hr);
		stbuf.append(min >= 10 ? ("" + min) : "0" + min);
		stbuf.append(sec >= 10 ? ("" + sec) : "0" + sec);

		return (stbuf.toString());
	}

	public static String dateToStr(Date startdate) {

		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		StringBuffer stbuf = new StringBuffer("");
		int yr = gregCal.get(Calendar.YEAR);
		int month = gregCal.get(Calendar.MONTH) + 1;
		int day = gregCal.get(Calendar.DAY_OF_MONTH);

		stbuf.append(yr);

		stbuf.append(month >= 10 ? ("" + month) : "0" + month);

		stbuf.append(day >= 10 ? ("" + day) : "0" + day);

		return (stbuf.toString());
	}

	/**
	 * Packs the date into the same digits as dateToStr: year times 10000, plus month times 100,
	 * plus day, so month 3, day 7 adds 307. Larger numbers are later dates.
	 */
	public static long dateToLong(Date startdate) {

		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		int yr = gregCal.get(Calendar.YEAR);
		int month = gregCal.get(Calendar.MONTH) + 1;
		int day = gregCal.get(Calendar.DAY_OF_MONTH);

		return (yr * 10000 + month * 100 + day);
	}

	/**
	 * Gives seconds since midnight in the default zone: 01:02:03 gives 3600 + 120 + 3 = 3723, and
	 * the range is 0 to 86399.
	 */
	public static long dateToDailySecond(Date startdate) {

		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		int hr = gregCal.get(Calendar.HOUR_OF_DAY);
		int min = gregCal.get(Calendar.MINUTE);
		int sec = gregCal.get(Calendar.SECOND);

		return (hr * 60 * 60 + min * 60 + sec);
	}

	/**
	 * This helper and the single-field helpers below pad to two digits with a leading zero, except
	 * the year, which is returned as is.
	 */
	public static String dateToMonthStr(Date startdate) {

		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		int month = gregCal.get(Calendar.MONTH) + 1;

		String sval = month >= 10 ? ("" + month) : "0" + month;

		return (sval);
	}

	public static String dateToSecondStr(Date startdate) {

		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		int val = gregCal.get(Calendar.SECOND);

		String sval = val >= 10 ? ("" + val) : "0" + val;

		return (sval);
	}

	public static String dateToMinuteStr(Date startdate) {

		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		int val = gregCal.get(Calendar.MINUTE);

		String sval = val >= 10 ? ("" + val) : "0" + val;

		return (sval);
	}

	public static String dateToHourStr(Date startdate) {

		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		int val = gregCal.get(Calendar.HOUR_OF_DAY);

		String sval = val >= 10 ? ("" + val) : "0" + val;

		return (sval);
	}

	public static String dateToDayStr(Date startdate) {

		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		int val = gregCal.get(Calendar.DAY_OF_MONTH);

		String sval = val >= 10 ? ("" + val) : "0" + val;

		return (sval);
	}

	public static String dateToYearStr(Date startdate) {

		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		int val = gregCal.get(Calendar.YEAR);

		String sval = val + "";

		return (sval);
	}

	/**
	 * Treats Sunday as the last day of the week, whatever the default locale's first day is.
	 */
	public static boolean isLastDayInWeek(Date startdate) {

		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		int val = gregCal.get(Calendar.DAY_OF_WEEK);

		if (val == GregorianCalendar.SUNDAY)
			return (true);

		return (false);
	}
	
	/**
	 * Returns the Calendar constant, from 1 for Sunday to 7 for Saturday.
	 */
	public static int getDayOfWeek(Date startdate) {
		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		return gregCal.get(Calendar.DAY_OF_WEEK);
	}

	/**
	 * Compares the day with the month's length: 31 or 30 by month, and for February 29 in years
	 * GregorianCalendar calls leap years and 28 otherwise.
	 */
	public static boolean isLastDayInMonth(Date startdate) {

		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(startdate);
		int month = gregCal.get(Calendar.MONTH);
		int day = gregCal.get(Calendar.DAY_OF_MONTH);

		switch (month) {
		case Calendar.JANUARY:
		case Calendar.MARCH:
		case Calendar.MAY:
		case Calendar.JULY:
		case Calendar.AUGUST:
		case Calendar.OCTOBER:
		case Calendar.DECEMBER: {

			if (day == 31) {
				return (true);
			}

			break;
		}
		case Calendar.FEBRUARY: {

			if (day == (gregCal.isLeapYear(gregCal.get(Calendar.YEAR)) ? 29 : 28)) {
				return (true);
			}

			break;
		}
		case Calendar.APRIL:
		case Calendar.JUNE:
		case Calendar.SEPTEMBER:
		case Calendar.NOVEMBER: {

			if (day == 30) {
				return (true);
			}

			break;
		}
		}
		return (false);
	}

	public static String dateToSchedule(Date value, boolean includeTime) {
		if (includeTime) {
			return (dateToSchedule(value));
		}
		// Without time, only the first 8 characters of the MMddyyyyHHmm form are kept, which is
		// the MMddyyyy part; the trailing HHmm is dropped.
		return (dateToSchedule(value).substring(0, 8));
	}

	public static String dateToSchedule(Date value) {
		return dateToSchedule(value, "MMddyyyyHHmm");
	}

	public static String dateToSchedule(Date value, String pattern) {
		// A null or empty pattern falls back to MMddyyyyHHmm; formatting uses the zone from
		// getTimeZone through getFormatter.
		if (pattern == null || pattern.length() == 0) {
			pattern = "MMddyyyyHHmm";
		}

		return (
			DateUtil.formatDate(value.getTime(), pattern, Locale.US));
	}

	/**
	 * Convert a schedule string in the given pattern (default MMddyyyyHHmm) to a date.
	 * Falls back to the current date if it can't be parsed.
	 */
	public static Date scheduleToDate(String value, String pattern) {
		if (pattern == null || pattern.length() == 0) {
			pattern = "MMddyyyyHHmm";
		}

		Date date;
		// parseDate already catches parse errors and returns null, so the null check below is what
		// turns a bad string into the current time. This catch handles exceptions raised before
		// parsing, such as an invalid pattern.
		try {
			date = DateUtil.parseDate(value, pattern, Locale.US);
		} catch (Exception e) {
			date = new Date();
		}
		if (date == null) {
			date = new Date();
		}

		return (date);
	}

	/**
	 * Convert a schedule string in the format MMddyyyyHHmm to a date; null for an empty string.
	 */
	public static Date scheduleToDate(String value) {
		Date date = null;
		// value must be non-null, since length() is called on it. An empty string returns null,
		// not the current time that the two-argument version gives.
		if (value.length() > 0) {
			date = scheduleToDate(value, "MMddyyyyHHmm");
		}
		return date;
	}

	/**
	 * Convert the time into a value for the schedule.
	 */
	public static String timeToSchedule(Date value) {
		// Keeps only hours and minutes in 24-hour form, so 09:05 gives 0905.
		return (DateUtil.formatDate(value.getTime(), "HHmm", Locale.US));
	}

	/**
	 * Convert the schedule time into a Java date
	 */
	public static Date scheduleToTime(String value) {
		Date date;
		try {
			// Only HHmm is parsed, so the returned Date has that time of day on the epoch day in
			// the formatter's zone, not today; a failure yields the current time.
			date = DateUtil.parseDate(value, "HHmm", Locale.US);
		} catch (Exception e) {
			date = new Date();
		}
		if (date == null) {
			date = new Date();
		}

		return (date);
	}

	/**
	 * Convert the string time(in min) to HHmm
	 */
	public static String mmmmToHHmm(String value) {
		String strBack = "";
		// Integer.parseInt throws NumberFormatException for non-numeric input. Example: 125
		// minutes gives hours 2 and minutes 5, so 0205; hours are not capped, so 1500 minutes
		// gives 2500.
		int intVal = Integer.parseInt(value);

		int hours = intVal / 60;
		int minutes = intVal % 60;
		String strHour = "";
		if (hours < 10)
			strHour = "0" + hours;
		else
			strHour = Integer.toString(hours);

		if (minutes < 10)
			strBack = strHour + "0" + minutes;
		else
			strBack = strHour + Integer.toString(minutes);

		return (strBack);
	}

	/**
	 * @param value     seconds long convert to a string using the format.
	 */
	public static String formatDate(String value, String format, Locale locale) {
		// The string is whole seconds, multiplied by 1000 to get milliseconds, so 90 formats the
		// instant 90000 ms after the epoch; null is passed as the locale, which getFormatter turns
		// into US.
		return (formatDate(Long.parseLong(value) * 1000L, format, null));
	}

	/**
	 *  value  convert to a string using the format.
	 */
	public static String formatDate(Date value, String format, Locale locale) {
		return (getFormatter(locale, format).format(value));
	}

	/**
	 * @param value long value (expected to be in milliseconds) convert to a string using the format.
	 */
	public static String formatDate(long value, String format, Locale locale) {
		return (getFormatter(locale, format).format(new Date(value)));
	}

	/**
	 * @param hour value
	 * @param minutes value convert to a string using the format.
	 */
	public static String formatDate(int hour, int minutes, String format, Locale locale) {
		// Starts from the current moment in the default zone and replaces only the hour and
		// minute, so the date and seconds are today's.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minutes);
		return (getFormatter(locale, format).format(cal.getTime()));
	}

	/**
	 * Shared map filled by getFormatter with the formatters it builds.
	 */
	static private HashMap<String, SimpleDateFormat> myFormatters = new HashMap<String, SimpleDateFormat>();

	/**
	 * @param collected millisecond value
	 * @return the value formatted as MMM dd, yyyy hh:mm:ss a
	 */

	public static String formatDate(long collected) {
		return formatDate(collected, "MMM dd, yyyy hh:mm:ss a", Locale.US);
	}

	public static Date parseDate(String value) {
		return parseDate(value, null);
	}

	public static Date parseDate(String value, String format) {
		return parseDate(value, format, null);
	}

	public static Date parseDate(String value, String format, Locale locale) {
		// Any parse failure is printed and turned into null. A null locale or format is resolved
		// in getFormatter to US and MM/dd/yyyy hh:mm:ss a.
		SimpleDateFormat formatter = getFormatter(locale, format);
		Date result;
		try {
			result = formatter.parse(value);
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}

		return (result);
	}

	public static SimpleDateFormat getFormatter(Locale locale, String format) {
		return getFormatter(locale,format,DateUtil.getTimeZone());
	}
	
	public static SimpleDateFormat getFormatter(Locale locale, String format,String timezone) {
		SimpleDateFormat formatter;

		if (locale == null) {
			locale = Locale.US;
		}

		if (format == null || format.equals("")) {

			format = "MM/dd/yyyy hh:mm:ss a";

		}

		// Looks the formatter up in myFormatters; on a miss it builds one for the pattern, whose
		// calendar is in the named zone, and stores it in the map. An unknown zone ID gives GMT,
		// as TimeZone.getTimeZone does.
		formatter = myFormatters.get(format + timezone);

		if (formatter == null) {
			// The formatter is always built with Locale.US and with the given time zone.
			formatter = new SimpleDateFormat(format, Locale.US);
			formatter.setCalendar(Calendar.getInstance(TimeZone.getTimeZone(timezone)));
			myFormatters.put(format, formatter);
		}

		return (formatter);
	}

	/**
	 * Starts as the JVM default zone ID; getFormatter(locale, format) uses whatever value the
	 * field holds at the moment of the call.
	 */
	private static String timeZone = TimeZone.getDefault().getID();

	public static void setTimeZone(String timeZone1) {
		synchronized (timeZone) {
			timeZone = timeZone1;
		}
	}

	public static String getTimeZone() {
		String result;

		synchronized (timeZone) {
			result = timeZone;
		}

		return (result);
	}
	
	public static long getCurrentTime() {
		// Gives milliseconds since the epoch for the current moment.
		Calendar calendar= Calendar.getInstance();
		Date currentTime= calendar.getTime();
		return currentTime.getTime();
		
	}
}
