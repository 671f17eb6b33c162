/*
 * Checks that each ImageAssets getter returns a bitmap with the expected pixel size, marked at 320
 * dpi, and that an ImageView on the 480-dpi test screen reports it scaled by 480/320.
 */
package welroRen.zpvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each image keeps its pixel size, is marked 320 dpi and is drawn scaled on a 480-dpi screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ImageAssetsTest {
    @Test
    public void gettersGiveEachImageAt320DpiScaledOnScreen() {
        // Expected drawn sizes are the pixel sizes times 1.5, rounded half up: 283 gives 424.5,
        // taken as 425, and 97 gives 145.5, taken as 146.
        assertImage(ImageAssets.getLOGO(), 126, 126, 189, 189);
        assertImage(ImageAssets.getCcPlay(), 283, 127, 425, 191);
        assertImage(ImageAssets.getNOTICE(), 286, 97, 429, 146);
        assertImage(ImageAssets.getDownloadBtnBg(), 42, 40, 63, 60);
    }

    private static void assertImage(
            Bitmap bitmap, int width, int height, int drawnWidth, int drawnHeight) {
        assertNotNull(bitmap);
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
        assertEquals(320, bitmap.getDensity());
        // The view takes the application's xxhdpi resources, so its drawable targets 480 dpi and
        // reports an intrinsic size scaled from the bitmap's 320.
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(bitmap);
        Drawable drawn = view.getDrawable();
        assertEquals(drawnWidth, drawn.getIntrinsicWidth());
        assertEquals(drawnHeight, drawn.getIntrinsicHeight());
    }
}
