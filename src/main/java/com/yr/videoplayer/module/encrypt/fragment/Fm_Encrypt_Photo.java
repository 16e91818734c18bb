/*
 * Lists the files in a per-user picture folder and shows them in a RecyclerView, or shows a
 * no-data layout when the folder has none. initView looks up the views, wires the import button,
 * creates the folder and then calls loadPhotos. loadPhotos builds one PhotoBean per file and hands
 * the list to a newly created EncryptPhotoAdapter along with its click listeners. The result
 * launcher is registered as a field initializer, which places it ahead of the fragment's creation,
 * as registerForActivityResult requires.
 */
package com.yr.videoplayer.module.encrypt.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ActivityClickListener;
import app.click.UiHandler;

import com.tfq.library.base.BaseFragment;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.encrypt.adapter.EncryptPhotoAdapter;
import com.yr.videoplayer.module.encrypt.bean.PhotoBean;

import app.file.FileUtil;
import app.file.QuickLoadMoreView;
import app.file.RecyclerViewUtil;

import app.download.notification.CallbackDispatcher;

import itemlisteners.PhotoItemChildClickListener;
import itemlisteners.PhotoItemClickListener;

import java.io.File;
import java.util.ArrayList;

public class Fm_Encrypt_Photo extends BaseFragment {

    public RecyclerView recyclerView;
    /**
     * Replaced with a new list on every loadPhotos call, so each adapter gets its own list.
     */
    public ArrayList photoList = null;
    public ArrayList fileList;
    public LinearLayout noDataLayout;
    public final UiHandler callback = new UiHandler(this,7);
    public final ActivityResultLauncher<Intent> importLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new CallbackDispatcher(this));
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_encrypt_photo;
    }

    @Override
    public final void initView() {
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        ((ImageView) findView(R.id.iv_import)).setOnClickListener(new ActivityClickListener(this,18));
        noDataLayout = (LinearLayout) findView(R.id.ll_no_data);
        // The folder is created before loadPhotos lists it.
        FileUtil.makeUserDir(getActivity(), "图片");
        // Must run after noDataLayout is found, since loadPhotos sets that layout's visibility.
        loadPhotos();
    }

    @Override
    public final void initData() {

    }
/**
*Load available pictures
*/
 public final void loadPhotos(){

        photoList = new ArrayList();
        File fileDir = new File(FileUtil.getUserSubDir(getActivity(), "图片"));
        fileList = FileUtil.listRegularFiles(fileDir);
        // A null or empty listing shows the no-data layout and leaves photoList empty, so the
        // adapter is still set up with zero items.
        if (fileList != null && fileList.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
            for (int i = 0; i < fileList.size(); i++) {
                PhotoBean photoBean = new PhotoBean();
                String name = ((File) fileList.get(i)).getName();
                // Only the displayed name loses a trailing "tfq": "a.jpgtfq" becomes "a.jpg",
                // while the path and absolute path keep the full file name.
                if (!TextUtils.isEmpty(name) && name.endsWith("tfq")) {
                    name = name.substring(0, name.length() - 3);
                }
                photoBean.setName(name);
                photoBean.setPath(((File) fileList.get(i)).getPath());
                photoBean.setAbsolutePath(((File) fileList.get(i)).getAbsolutePath());
                // The type is taken from FileUtil.getImageTypeByHeader on the file path.
                photoBean.setType(FileUtil.getImageTypeByHeader(((File) fileList.get(i)).getPath()));
                this.photoList.add(photoBean);
            }
        } else {
            this.noDataLayout.setVisibility(View.VISIBLE);
        }
        EncryptPhotoAdapter adapter = new EncryptPhotoAdapter(R.layout.item_encrypt_photo);
        adapter.setLoadMoreView(new QuickLoadMoreView());
        RecyclerViewUtil.setupRecyclerView(getActivity(), recyclerView, adapter);
        adapter.setNewData(this.photoList);
        // The whole folder is read in one pass, so load-more is ended right after the data is set.
        adapter.loadMoreEnd();
        adapter.setOnItemClickListener(new PhotoItemClickListener(this, adapter));
        adapter.setOnItemChildClickListener(new PhotoItemChildClickListener(this, adapter));
    }

}
