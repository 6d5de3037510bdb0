/*
 * Defines shared int intervals built as 1000*60*60*hours; the largest product, 86,400,000, stays
 * far below Integer.MAX_VALUE, so the int arithmetic cannot overflow.
 */
package com.calbelio.app.constant;

public class MyConstants {
	
	/**
	 * Nine of these equal 86,400,000, 24 hours in milliseconds.
	 */
	public static final int DUIHUANTIME_REFRESH = 1000 * 60 * 60 * 24;
	public static final int BENDITIME_REFRESH = 1000 * 60 * 60 * 24;
	public static final int CHANPINTIME_REFRESH = 1000 * 60 * 60 * 24;
	public static final int HUODONGTIME_REFRESH = 1000 * 60 * 60 * 24;
	public static final int WENHUATIME_REFRESH = 1000 * 60 * 60 * 24;
	public static final int JIFENMINGXITIME_REFRESH = 1000 * 60 * 60 * 24;
	public static final int DUIHUANMINGXITIME_REFRESH = 1000 * 60 * 60 * 24;
	public static final int SAOMAJILUTIME_REFRESH = 1000 * 60 * 60 * 24;
	public static final int WODEPINGLUN_REFRESH = 1000 * 60 * 60 * 24;
	/**
	 * 10,800,000, three hours in milliseconds.
	 */
	public static final int PICTIME_REFRESH = 1000 * 60 * 60 * 3;
}
