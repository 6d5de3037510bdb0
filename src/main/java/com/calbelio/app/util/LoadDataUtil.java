/*
 * Declares an empty utility class with no fields or methods.
 */
package com.calbelio.app.util;

public class LoadDataUtil {

}
