/*
 * Forwards a click on a grid cell to the adapter's listener, passing the label's tag as the picked
 * font.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

class TagClickListener implements OnClickListener { 
	
	final StickerGridAdapter owner;
	private final TextView label;
	
	TagClickListener(StickerGridAdapter owner, TextView label) {
		this.owner = owner;
		this.label = label;
	} 
	  
	@Override
	public void onClick(View view) {
		this.owner.listener.onFontPicked(label.getTag()); 
	}
}
