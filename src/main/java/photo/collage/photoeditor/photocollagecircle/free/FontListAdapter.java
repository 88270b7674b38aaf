package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Background-colour grid of the text dialog: the same cells as the shadow grid ("none" first, then
 * the picker, then the swatches, each cell's view id its colour), but a tap reports the colour to
 * onBackColorPicked.
 */
public class FontListAdapter extends ColorSwatchAdapter {

    public FontListAdapter(Context context, int layout, int[] colors, ToolCallback listener) {
        super(context, layout, colors, listener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup cell = (ViewGroup) super.getView(position, convertView, parent);
        ImageView imageView = (ImageView) cell.getChildAt(0);
        imageView.setOnClickListener(new ViewIdClickListener(this, imageView));
        return cell;
    }
}
