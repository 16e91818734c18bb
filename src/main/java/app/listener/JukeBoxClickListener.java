/*
 * Single-method callback that receives the view clicked for the jukebox.
 */
package app.listener;

import android.view.View;

public interface JukeBoxClickListener {
    void onClickJukeBox(View view);
}
