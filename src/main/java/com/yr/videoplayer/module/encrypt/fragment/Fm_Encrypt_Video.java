/*
 * Lists the files of the per-user "Video" folder as VideoInfo rows in a RecyclerView, and shows a
 * no-data layout when none exist. The no-argument constructor sets the folder name, the callback
 * handler and the result launcher. Registering the launcher there keeps it ahead of the fragment's
 * creation, as registerForActivityResult requires. Setup runs from initData rather than initView:
 * it finds the views, wires the import button, creates the folder, starts an interstitial ad load
 * and calls loadVideos. loadVideos rebuilds the shared list and attaches a new adapter.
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

import app.click.UiHandler;

import com.tfq.library.base.BaseFragment;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.encrypt.adapter.EncryptVideoAdapter;
import com.yr.videoplayer.module.photo.bean.VideoInfo;

import app.file.RecyclerViewUtil;
import app.file.FileUtil;
import app.file.QuickLoadMoreView;

import app.click2.ClickEventTracker;
import app.ui.listeners.ClickDispatcher;
import app.ad.sdk.InterstitialAdLoader;

import itemlisteners.VideoItemChildClickListener;
import itemlisteners.VideoItemClickListener;

import java.io.File;
import java.util.ArrayList;

public class Fm_Encrypt_Video extends BaseFragment {

    public RecyclerView recyclerView;
    public String folderName;
    /**
     * Static, so every instance shares one list; each loadVideos call replaces it with a new one.
     */
    public static ArrayList videoInfoList;
    public ArrayList fileList;
    public LinearLayout noDataLayout;

    public UiHandler callback;

    public ActivityResultLauncher<Intent> importLauncher;

    public Fm_Encrypt_Video() {
        folderName = "Video";
        callback = new UiHandler(this,8);
        importLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new ClickEventTracker(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_encrypt_video;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {

        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        ((ImageView) findView(R.id.iv_import)).setOnClickListener(new ClickDispatcher(this,2));
        // Must be found before loadVideos, which sets this layout's visibility.
        noDataLayout = (LinearLayout) findView(R.id.ll_no_data);
        // The folder is created before loadVideos lists it.
        FileUtil.makeUserDir(getActivity(), folderName);
        FileUtil.makeUserDir(getActivity(), folderName);
        new InterstitialAdLoader().loadAd(getActivity());
        loadVideos();

    }

      public final void loadVideos() {
          videoInfoList = new ArrayList();
          File fileDir = new File(FileUtil.getUserSubDir(getActivity(), folderName));
          fileList = FileUtil.listRegularFiles(fileDir);
          // A null or empty listing shows the no-data layout, and the adapter is still attached
          // with an empty list.
          if (fileList != null && fileList.size() > 0) {
              noDataLayout.setVisibility(View.GONE);
              for (int i = 0; i < fileList.size(); i++) {
                  VideoInfo videoInfo = new VideoInfo();
                  String name = ((File) fileList.get(i)).getName();
                  // Same suffix rule as the photo list: "clip.mp4tfq" is shown as "clip.mp4",
                  // while the stored path keeps the suffix.
                  if (!TextUtils.isEmpty(name) && name.endsWith("tfq")) {
                      name = name.substring(0, name.length() - 3);
                  }
                  videoInfo.setDisplayName(name);
                  videoInfo.setPath(((File) fileList.get(i)).getPath());
                  // Uses FileUtil.getImageTypeByHeader, the same helper the photo list uses.
                  videoInfo.setType(FileUtil.getImageTypeByHeader(((File) fileList.get(i)).getPath()));
                  videoInfoList.add(videoInfo);
              }
          } else {
              noDataLayout.setVisibility(View.VISIBLE);
          }
          EncryptVideoAdapter adapter = new EncryptVideoAdapter(R.layout.item_encrypt_video);
          adapter.setLoadMoreView(new QuickLoadMoreView());

          RecyclerViewUtil.setupRecyclerView(getActivity(), recyclerView, adapter);
          adapter.setNewData(videoInfoList);
          // Every file is added at once, so load-more is closed immediately.
          adapter.loadMoreEnd();
          adapter.setOnItemClickListener(new VideoItemClickListener(this, adapter));

          adapter.setOnItemChildClickListener(new VideoItemChildClickListener(this, adapter));
      }

    // Leaves the folder name, callback and result launcher unset
    public Fm_Encrypt_Video(int i) {
    }

   }
