/*
 * Lists the .jpg files of the app-named folder on external storage and sorts them by path. It
 * shows each one as a Glide-loaded thumbnail in a grid, reusing the sticker cell layout.
 */
package com.belvalor.glassphotoframe;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.ui.listeners.BaseActivity;

import java.io.File;
import java.util.Arrays;

/**
 * My creations: a grid of the JPEGs that the editor saved in the app's folder.
 */
public class My_Creation_Grid_Activity extends BaseActivity {
	public File[] photos;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_creation);
		// The folder is the one saveBitmapToGallery writes to.
		photos = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name))
				.listFiles((dir, name) -> name.endsWith(".jpg"));
		// listFiles gives null when the folder does not exist yet or cannot be read, so the grid
		// then starts empty instead of failing.
		if (photos == null) {
			photos = new File[0];
		}
		// File sorts by pathname, so files are ordered character by character; the ".jpg" test is
		// case-sensitive, so ".JPG" files are left out.
		Arrays.sort(photos);
		GridView grid = findViewById(R.id.gv_creations);
		// Layout resource 0 is never inflated, because getView builds each cell itself.
		grid.setAdapter(new ArrayAdapter<File>(this, 0, photos) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Recycled cells are reused as they are; Glide replaces the image in a reused
				// ImageView and cancels any earlier load into it.
				View view = convertView != null ? convertView
						: LayoutInflater.from(getContext()).inflate(R.layout.stickerstyle, parent, false);
				Glide.with(My_Creation_Grid_Activity.this).load(getItem(position))
						.into((ImageView) view.findViewById(R.id.myimgSticker));
				return view;
			}
		});
	}
}
