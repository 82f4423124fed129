/*
 * Fragment whose view is a single "Select photo" button. The click listener receives this fragment
 * and a target path, photo.jpg in the app's external files directory. The fragment offers a
 * camera-permission check and request that the listener can call.
 */
package nl.cyrator.ui.blocks.feed.message;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class FeedMessageFragment extends Fragment
{
	String selectPhoto = "Select photo";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Button button = new Button(getActivity());
		button.setText(selectPhoto);
		button.setOnClickListener(new FeedMessagePhotoClickListener(this, getActivity().getExternalFilesDir(null) + "/photo.jpg"));
		return button;
	}

	public boolean hasPermission()
	{
		return getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
	}

	public void checkPermissions()
	{
		// The fragment's own requestPermissions sends the result to this fragment's
		// onRequestPermissionsResult, with request code 0.
		requestPermissions(new String[] { Manifest.permission.CAMERA }, 0);
	}
}
