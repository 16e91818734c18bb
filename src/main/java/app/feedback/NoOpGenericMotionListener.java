/*
 * Generic-motion listener that never consumes an event: it always returns false, so normal
 * handling goes on.
 */
package app.feedback;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpGenericMotionListener implements View.OnGenericMotionListener {
    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        return false;
    }
}
