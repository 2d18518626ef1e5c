package com.belvalor.glassphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import app.ui.listeners.BaseActivity;

/**
 * The text editor: it shows the sticker's text in an edit field. Done returns the extras it was
 * given with the typed text under "text"; back cancels.
 */
public class Text_Activity extends BaseActivity {
	public EditText textEdit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text);
		textEdit = findViewById(R.id.et_text);
		// A missing text extra gives null, which leaves the field empty.
		textEdit.setText(getIntent().getStringExtra("text"));
		findViewById(R.id.done).setOnClickListener(v -> {
			// All incoming extras are copied back, so the caller gets its own values along with
			// the new text.
			Intent result = new Intent().putExtras(getIntent());
			result.putExtra("text", textEdit.getText().toString());
			setResult(RESULT_OK, result);
			finish();
		});
	}
}
