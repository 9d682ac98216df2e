package com.uc.browser.videodownloader.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.uc.browser.videodownloader.R;

/**
 * Search screen. The field and the button pass their events to listeners that are built with this
 * activity.
 */
public class Web extends AppCompatActivity {
    public EditText searchEdit;
    Button searchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web);
        searchEdit = findViewById(R.id.editView_web);
        searchButton = findViewById(R.id.search);
        // Focus starts off, so the field takes no keyboard input until something turns focus back
        // on.
        searchEdit.setFocusableInTouchMode(false);
        searchEdit.setFocusable(false);
        searchEdit.setOnTouchListener(new SearchTouchListener(Web.this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(Web.this));
        searchButton.setOnClickListener(new SearchClickListener(Web.this));
    }
}
