/*
 * Builds the four images from ImageAssets and puts each in a wrap-content ImageView, stacking the
 * views in a vertical layout inside a Robolectric activity. It then prints each bitmap's pixel
 * size and density beside the size the view was laid out at. Nothing is asserted; the output only
 * shows how each bitmap is scaled from its own density to the 480-dpi screen.
 */
package welroRen.zpvd;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Example: what a calling app does. On an xxhdpi (480-dpi) screen it shows each image in an
 * ImageView and prints its name, pixel size, density and the size the view draws it at.
 * Run it with: mvn -B test -Dtest=ImageAssetsExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ImageAssetsExample {
    @Test
    public void showImages() {
        // LinkedHashMap keeps insertion order, so the views are added and printed in this order; a
        // repeated key would replace the earlier image.
        Map<String, Bitmap> images = new LinkedHashMap<>();
        images.put("LOGO", ImageAssets.getLOGO());
        images.put("CC_PLAY", ImageAssets.getCcPlay());
        images.put("NOTICE", ImageAssets.getNOTICE());
        images.put("DOWNLOAD_BTN_BG", ImageAssets.getDownloadBtnBg());

        ActivityController<Activity> controller =
                Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (Map.Entry<String, Bitmap> image : images.entrySet()) {
            ImageView view = new ImageView(activity);
            view.setContentDescription(image.getKey());
            view.setImageBitmap(image.getValue());
            layout.addView(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        activity.setContentView(layout);
        // Moving the activity through start, resume and visible runs a layout pass; without it
        // each view's getWidth and getHeight below would read zero.
        controller.start().resume().visible();

        System.out.println("Screen density: "
                + activity.getResources().getDisplayMetrics().densityDpi + " dpi");
        for (int i = 0; i < layout.getChildCount(); i++) {
            ImageView view = (ImageView) layout.getChildAt(i);
            // setImageBitmap wraps the bitmap in a BitmapDrawable, so this cast holds for every
            // child added above.
            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            // The drawn size is the pixel size scaled by screen density over bitmap density; a 126
            // px image marked 320 dpi is laid out at 126 × 480 / 320 = 189 px.
            System.out.printf("%-16s %dx%d px at %d dpi, drawn at %dx%d px%n",
                    view.getContentDescription(),
                    bitmap.getWidth(), bitmap.getHeight(), bitmap.getDensity(),
                    view.getWidth(), view.getHeight());
        }
    }
}
