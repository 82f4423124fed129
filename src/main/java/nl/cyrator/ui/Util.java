/*
 * Reports whether any activity can handle an intent by asking the package manager to resolve it.
 */
package nl.cyrator.ui;

import android.content.Context;
import android.content.Intent;

public final class Util
{
	public static boolean isIntentAvailable(Context context, Intent intent)
	{
		return intent.resolveActivity(context.getPackageManager()) != null;
	}
}
