/*
 * Shows one button whose click listener gets this activity and the passbook bytes from the
 * launching intent. The activity also offers public checks and requests for external-storage write
 * permission, which the listener can call through the activity reference.
 */
package nl.cyrator.ui.activities.profile;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;

import nl.cyrator.ui.activities.profile.listeners.ProfileDownloadPassbookClickListener;

public class ProfileActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Button button = new Button(this);
		button.setText("Download passbook");
		// If the launching intent has no "passbook" extra, getByteArrayExtra returns null and the
		// listener receives null.
		button.setOnClickListener(new ProfileDownloadPassbookClickListener(this, getIntent().getByteArrayExtra("passbook")));
		setContentView(button);
	}

	public boolean hasPermission()
	{
		return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	public void checkPermissions()
	{
		// The request is asynchronous with request code 0; this method returns before the user
		// answers.
		requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0);
	}
}
