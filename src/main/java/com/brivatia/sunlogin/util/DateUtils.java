/*
 * Static helpers that format the current time or a millisecond timestamp with SimpleDateFormat.
 * Each call builds its own formatter, which uses the default time zone.
 */
package com.brivatia.sunlogin.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	public static String getDate() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(new Date());
	}
	/**
	 * 转换 毫秒
	 */
	public static String getTime(long time) {
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		// format(Object) takes the boxed long as epoch milliseconds.
		return format.format(time);
	}
	
	public static String getDate(long time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(time);
	}
	
	public static String getDate(long time,String formateStr) {
		SimpleDateFormat format = new SimpleDateFormat(formateStr);
		return format.format(time);
	}
	
	/**
	 * Takes Unix seconds as text and multiplies them by 1000: "86400" gives 1970/01/02 when the
	 * default zone is UTC. Any failure, including null or non-numeric text, returns the input
	 * unchanged.
	 */
	public static String getSimpleData(String timeStamp){
		String timeString = timeStamp;
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd",
					Locale.getDefault());
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(Long.parseLong(timeStamp) * 1000); // Unix时间戳转换为java中的毫秒值
			timeString = format.format(calendar.getTime()); // 获取时间字符串
		} catch (Exception e) {
		}
		return timeString;
	}

	/**
	 * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the result runs from 0 for Sunday to 6
	 * for Saturday.
	 */
	public static int getWeek(){
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		int day = calendar.get(Calendar.DAY_OF_WEEK)-1; //0(周日)
		return Math.max(day, 0);
	}
	
	public static String getCurrentYear(){
		Calendar calendar = Calendar.getInstance();
		// Reads the year in the default time zone and locale calendar.
		int year = calendar.get(Calendar.YEAR);
		return String.valueOf(year);
	}
}
