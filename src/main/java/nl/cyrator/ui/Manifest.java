/*
 * Exposes one permission name as a string constant in a nested class.
 */
package nl.cyrator.ui;

// CHECKSTYLE:OFF
public final class Manifest
{
	public static final class permission
	{
		public static final String knbapp = "nl.cyrator.knbapp";
	}
}
