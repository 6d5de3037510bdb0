/*
 * Lazily creates one process-wide instance that collects activities as they are added. Because
 * getInstance is synchronized, concurrent first calls still create only one instance.
 */
package com.calbelio.app.util;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * One shared list of the app's open activities.
 */
public class ExitApplication {

	private static ExitApplication instance;
	private List<Activity> activityList = new LinkedList<Activity>();

	public static synchronized ExitApplication getInstance() {
		if (instance == null) {
			instance = new ExitApplication();
		}
		return instance;
	}

	public void AddActivity(Activity activity) {
		activityList.add(activity);
	}

}
