/*
 * Hosts a FeedMessageFragment as the activity's content, added during onCreate through a fragment
 * transaction.
 */
package nl.cyrator.ui.activities.feed;

import android.app.Activity;
import android.os.Bundle;

import nl.cyrator.ui.blocks.feed.message.FeedMessageFragment;

public class FeedActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// android.R.id.content is the activity's root view, so the fragment's button becomes the
		// screen.
		getFragmentManager().beginTransaction().add(android.R.id.content, new FeedMessageFragment()).commit();
	}
}
