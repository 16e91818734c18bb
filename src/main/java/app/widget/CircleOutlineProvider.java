/*
 * Supplies a view outline that is an oval filling the view's full width and height; mode 0 and
 * every other mode set the same oval, so mode does not change the shape.
 */
package app.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CircleOutlineProvider extends ViewOutlineProvider {

    public final int mode;

    public CircleOutlineProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0:
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
                return;
            default:
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
                return;
        }
    }



}
