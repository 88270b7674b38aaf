/*
 * Stores the picked color as the activity's shadow color and applies it as a text shadow 3 pixels
 * left and 3 pixels down with a near-zero blur radius. Cancel changes nothing.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity3 activity;

	ShadowColorListener2(CollageEditorActivity3 collageEditorActivity) {
		this.activity = collageEditorActivity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.shadowColor = color;
		activity.textView.setShadowLayer(.01f, -3f, 3f, color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}
}
