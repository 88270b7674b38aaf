package photo.collage.photoeditor.photocollagecircle.free;

/**
 * The frames' layouts and the textures the editors offer.
 */
public class CollageLayouts {
    /** Tileable textures, one texture row each; the palette row opens a colour picker instead. */
    public static int[] textureIds = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3,
            R.drawable.texture_4, R.drawable.adtext_palette};
}
