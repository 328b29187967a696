/*
 * Shows one image full screen. The image URL comes from the "urlImage" intent extra, and Glide
 * loads it into the bound ImageView.
 */
package com.dalritia.dct.dctapproval;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class ShowPhotoActivity extends AppCompatActivity {
    @BindView(R.id.image)
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Photo");

        // This key is the one ShowIncidentActivity puts into the intent.
        String urlImage = getIntent().getStringExtra("urlImage");
        Glide.with(ShowPhotoActivity.this)
                .load(urlImage)
                .dontAnimate()
                .error(R.drawable.ic_no_image)
                .into(image);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
