/*
 * Saves the passbook image bytes to the app's external files directory when clicked, then opens
 * the saved file in an image viewer through a content URI. The click first asks the owning
 * activity whether permission is held. Without it, the activity is asked to check permissions and
 * nothing is written.
 */
package nl.cyrator.ui.activities.profile.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import nl.cyrator.logic.settings.Settings;
import nl.cyrator.ui.Util;
import nl.cyrator.ui.activities.profile.ProfileActivity;
import nl.cyrator.ui.logic.fileprovider.GenericFileProvider;

public class ProfileDownloadPassbookClickListener implements View.OnClickListener
{
	private final ProfileActivity activity;
	private final byte[] data;

	public ProfileDownloadPassbookClickListener(ProfileActivity activity, byte[] data)
	{
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void onClick(View v)
	{
		if (activity.hasPermission()) {
			String filepath = activity.getExternalFilesDir(null).getAbsolutePath();

			File dir = new File(filepath);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			// The name joins the event id with a timestamp to the second, so clicks within the
			// same second write to the same file.
			filepath += File.separator + Settings.get("eventId") + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_passbook.png";
			File file = new File(filepath);
			// This authority string is the same value as Manifest.permission.knbapp.
			Uri path = GenericFileProvider.getUriForFile(this.activity, "nl.cyrator.knbapp", file);

			try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
				bos.write(this.data);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
				return;
			}

			Intent imageViewIntent = new Intent(Intent.ACTION_VIEW);
			// The read grant lets the receiving app open the content URI.
			imageViewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			imageViewIntent.setData(path);

			// If no app can handle the view intent, the file stays saved and nothing else happens.
			if (Util.isIntentAvailable(this.activity, imageViewIntent)) {
				this.activity.startActivity(imageViewIntent);
			}
		} else {
			activity.checkPermissions();
		}
	}
}
