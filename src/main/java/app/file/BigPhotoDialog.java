/*
 * Shows a single image file inside a dialog built with the Dialog theme style. onCreate inflates
 * the layout and decodes the file at imagePath straight into its image view. If decoding fails or
 * runs out of memory, it hands the path to AppUtils.loadImageInto for the same view instead.
 */
package app.file;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.click.ClickDispatcher;
import app.util.AppUtils;

import com.tfq.localvideo.R;

public final class BigPhotoDialog extends Dialog {
    public final Context context;
    public final String imagePath;
    public final LayoutInflater layoutInflater;
    public View rootView;


    public BigPhotoDialog(Context context, String imagePath) {
        super(context, R.style.Dialog);
        this.context = context;
        this.imagePath = imagePath;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = this.imagePath;
        this.rootView = this.layoutInflater.inflate(R.layout.library_layout_dialog_bigphoto, null);
        this.setContentView(this.rootView);
        ImageView imageView = (ImageView)this.rootView.findViewById(R.id.image_view);
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // decodeFile returns null rather than throwing for unreadable or unsupported files, so
            // null is turned into an exception to reach the same fallback.
            if (bitmap == null) {
                throw new IllegalStateException("Unable to decode image");
            }
            imageView.setImageBitmap(bitmap);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            AppUtils.loadImageInto(this.context, path, imageView);
        }

        // The click handler receives this dialog and the code 5; ClickDispatcher decides what that
        // does.
        imageView.setOnClickListener(new ClickDispatcher(this, 5));
    }
}
