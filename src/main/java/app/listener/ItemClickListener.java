/*
 * Callback that receives the clicked view, its position and its row id.
 */
package app.listener;

import android.view.View;

/**
 * 列表item点击监听
 */
public interface ItemClickListener {
    void onItemClick(View view,int position,long id);
}
