/*
 * Looks up a string by key in the "settings" resource bundle.
 */
package nl.cyrator.logic.settings;

import java.util.ResourceBundle;

public final class Settings
{
	public static String get(String key)
	{
		return ResourceBundle.getBundle("settings").getString(key);
	}
}
