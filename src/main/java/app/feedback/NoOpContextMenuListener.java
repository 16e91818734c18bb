/*
 * Context-menu creation listener whose callback adds nothing to the menu it receives.
 */
package app.feedback;

import android.view.ContextMenu;
import android.view.View;

public final class NoOpContextMenuListener implements View.OnCreateContextMenuListener {
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // 空实现，什么都不做
    }
}
