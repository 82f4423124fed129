/*
 * Robolectric tests that click each screen's button twice, first without and then with the needed
 * permission. After the grant, they check what the button launches: a viewer whose content URI
 * reads back the passbook bytes, or a chooser wrapping a camera capture with a FileProvider output
 * URI.
 */
package nl.cyrator.ui;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.content.*;
import android.provider.MediaStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest
{
	/**
	 * Returns the intent started by the second click, after the grant and after a matching handler
	 * is registered.
	 */
	static org.robolectric.shadows.ShadowActivity.IntentForResult tap(android.app.Activity activity, String permission, IntentFilter filter)
	{
		// FileProvider keeps old roots.
		org.robolectric.util.ReflectionHelpers.setStaticField(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
		var shadow = shadowOf(activity);
		shadow.getContentView().performClick();
		// The first click, without the permission, must still start something for result; this
		// call also takes it off the queue, so the final read sees only the second click.
		assertNotNull(shadow.getNextStartedActivityForResult());
		shadow.grantPermissions(permission);
		// Activity resolution only matches filters that carry CATEGORY_DEFAULT, so without it the
		// intent would have no handler.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		// Registers the filter on the test activity itself so the launched intent resolves to a
		// component.
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(activity.getComponentName(), filter);
		shadow.getContentView().performClick();
		return shadow.getNextStartedActivityForResult();
	}

	@Test
	public void passbookIsSavedAndViewed() throws Exception
	{
		byte[] data = { 1, 2 };
		var activity = Robolectric.buildActivity(nl.cyrator.ui.activities.profile.ProfileActivity.class, new Intent().putExtra("passbook", data)).setup().get();
		var viewer = new IntentFilter(Intent.ACTION_VIEW);
		viewer.addDataScheme("content");
		// The bytes read through the viewer's content URI must equal the two-byte extra, so the
		// file must be written before the viewer is started.
		assertArrayEquals(data, activity.getContentResolver().openInputStream(tap(activity, WRITE_EXTERNAL_STORAGE, viewer).intent.getData()).readAllBytes());
	}

	@Test
	public void feedMessagePhotoOffersCamera()
	{
		var chooser = tap(Robolectric.setupActivity(nl.cyrator.ui.activities.feed.FeedActivity.class), CAMERA, new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
		// Request code 1 separates the camera launch from the permission request, which uses code
		// 0.
		assertEquals(1, chooser.requestCode);
		// The chooser carries the capture intent in EXTRA_INTENT, and that intent's EXTRA_OUTPUT
		// must be the provider URI for photo.jpg.
		assertEquals("content://nl.cyrator.knbapp/files/photo.jpg", chooser.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
	}
}
