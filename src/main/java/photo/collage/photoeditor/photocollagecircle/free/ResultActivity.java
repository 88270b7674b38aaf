/*
 * Decodes the input photo at screen size, wraps it in a PhotoSource and builds one TextView per
 * filter type, using its position as the view id. A tap turns that id into a string for
 * EffectFilter.apply and shows the result. Save writes whatever the preview holds to a PNG in
 * AppConfig.cacheFolder.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import photo.collage.model.PhotoSource;
import photo.collage.util.BitmapBuilder;

/**
 * The filter screen. It shows the photo named by the extra "inputpath", offers the filters of
 * FilterConfig.filterTypes by position, and on save returns the filtered photo's file as
 * "savepath".
 */
public class ResultActivity extends Activity implements View.OnClickListener {
    EffectFilter effectFilter = new EffectFilter();
    FilterPreviewView photoView;
    private PhotoSource source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter);
        photoView = (FilterPreviewView) findViewById(R.id.filter_photo);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // fit set to true scales the decode down to the display's pixel size, keeping the aspect
        // ratio; null options lets BitmapBuilder use its own.
        Bitmap photo = BitmapBuilder.build(this, metrics.widthPixels, metrics.heightPixels, true, null,
                getIntent().getStringExtra("inputpath"));
        // A null path or an undecodable file ends the screen with no result set, so the caller
        // gets RESULT_CANCELED.
        if (photo == null) {
            finish();
            return;
        }
        source = new PhotoSource(photo);
        LinearLayout filterList = (LinearLayout) findViewById(R.id.filter_list);
        for (int i = 0; i < FilterConfig.filterTypes.length; i++) {
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.filter_item, filterList, false);
            item.setText(FilterConfig.filterTypes[i].name());
            // The position becomes the view id, which onClick hands to the filter.
            item.setId(i);
            item.setOnClickListener(this);
            filterList.addView(item);
        }
        new FilterEffectTask(this).execute(source);
    }

    @Override
    public void onClick(View view) {
        // Each tap filters the original source again, not the preview, so filters replace one
        // another instead of stacking; the work runs on the UI thread.
        photoView.setBitmap(effectFilter.apply(source, String.valueOf(view.getId())));
    }

    public void onClickSave(View view) {
        // setImageBitmap wraps the bitmap in a BitmapDrawable, so this cast gets back what the
        // last tap showed.
        Bitmap shown = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        File folder = new File(AppConfig.cacheFolder);
        folder.mkdirs();
        // The millisecond timestamp gives each save its own file name.
        File file = new File(folder, "filter_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect and the filtered pixels are saved
            // as they are.
            shown.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            // On a write error the screen stays open and no result is set.
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("savepath", file.getAbsolutePath()));
        finish();
    }
}
