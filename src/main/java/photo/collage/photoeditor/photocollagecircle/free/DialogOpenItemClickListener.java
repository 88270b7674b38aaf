/*
 * Closes the dialog and opens ResultActivity with the item's file path under "inputpath",
 * expecting a result for request code 101. It then asks the host to show an interstitial ad. The
 * item must be a CollageImage or the cast throws.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DialogOpenItemClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final CollageEditorActivity host;

    DialogOpenItemClickListener(CollageEditorActivity host, Dialog dialog, Object item) {
        this.host = host;
        this.dialog = dialog;
        this.item =item;
    }
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(host, ResultActivity.class);
        intent.putExtra("inputpath", ((CollageImage) item).getPath());
        host.startActivityForResult(intent, 101);
        host.showInterstitialAd();
    }
}
