/*
 * Closes the dialog and opens ResultActivity for the item's image path under request code 101. It
 * then shows or loads an interstitial ad through showInterstitialOrLoad.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener
implements View.OnClickListener {
    final FrameCollageActivity activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorListener(FrameCollageActivity frameCollageActivity, Dialog dialog, Object object) {
        this.activity = frameCollageActivity;
        this.dialog = dialog;
        this.item = object;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, ResultActivity.class);
        // The item must be a CollageImage; its path goes in the inputpath extra.
        intent.putExtra("inputpath", ((CollageImage)this.item).getPath());
        this.activity.startActivityForResult(intent, 101);
        this.activity.showInterstitialOrLoad();
    }
}
