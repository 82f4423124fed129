/*
 * Lets the user supply a feed photo through a chooser that offers either taking a picture into a
 * fixed file or picking an image from the gallery. The owning fragment does the permission checks,
 * provides the chooser title and receives the result under request code 1.
 */
package nl.cyrator.ui.blocks.feed.message;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

import nl.cyrator.ui.logic.fileprovider.GenericFileProvider;

public class FeedMessagePhotoClickListener implements View.OnClickListener
{
	private final FeedMessageFragment fragment;
	private final String photoFilename;

	public FeedMessagePhotoClickListener(FeedMessageFragment fragment, String photoFilename)
	{
		this.fragment = fragment;
		this.photoFilename = photoFilename;
	}

	@Override
	public void onClick(View v)
	{
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// Without permission, only a permission check is triggered.
		if (this.fragment.hasPermission()) {
			// When no camera app can handle the capture intent, the gallery option is not offered
			// either.
			if (takePictureIntent.resolveActivity(this.fragment.getActivity().getPackageManager()) != null) {
				File photoFile = new File(this.photoFilename);
				takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				// The camera writes the image to photoFilename through this content URI rather
				// than returning it in the result.
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, GenericFileProvider.getUriForFile(this.fragment.getActivity(), "nl.cyrator.knbapp", photoFile));

				Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				pickIntent.setType("image/*");

				Intent chooserIntent = Intent.createChooser(takePictureIntent, this.fragment.selectPhoto);
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { pickIntent });

				this.fragment.startActivityForResult(chooserIntent, 1);
			}
		} else {
			this.fragment.checkPermissions();
		}
	}

}
