package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.ImageView;

class ViewIdClickListener implements View.OnClickListener {

    final FontListAdapter owner;

    private final ImageView imageView;

    ViewIdClickListener(FontListAdapter fontListAdapter, ImageView imageView2) {
        this.owner = fontListAdapter;
        this.imageView = imageView2;
    }

    /**
     * Forwards the image view's id as the int argument to onBackColorPicked, so the id given to
     * that view is the value the callback receives.
     */
    @Override
    public void onClick(View view) {
        this.owner.listener.onBackColorPicked(this.imageView.getId());
    }
}
