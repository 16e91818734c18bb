/*
 * Lists files in one of two modes, chosen by the "path" intent extra. Without a path it shows the
 * FileInfo list passed as the "files" extra, and falls back to a MediaLoader scan when that list
 * is null or empty. With a path it browses the file system from that root: loadDirectory fills the
 * adapter with one folder's entries, and onBackPressed walks up parent folders until it reaches
 * the root, then finishes. Row and child taps go to listener objects that are given this activity.
 */
package com.yr.videoplayer.module.sd.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;

import com.jiajunhui.xapp.medialoader.MediaLoader;
import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.sd.adapter.MultipleItemQuickAdapter;
import com.yr.videoplayer.module.sd.bean.FileInfo;

import app.ad.sdk.InterstitialAdLoader;

import app.file.AcceptAllFileFilter;

import app.music.floating.SortComparator;

import app.sd.SdCardChildClickListener;
import app.sd.SdCardItemClickListener;
import app.sd.FileScanCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SDCardActivity extends BaseActivity {

    // 文件集合
    public List<FileInfo> files = new ArrayList<FileInfo>();
    public RecyclerView recyclerView;
    public MultipleItemQuickAdapter adapter;
    //标题
    public String title;
    //路径
    public String path;
    //当前目录路径
    public File currentDir = null;
    //要显示的根目录
    public File rootDir = null;
    public TextView pathView;
    public ImageView backButton;
    public TextView titleView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_fm_sd;
    }

    @Override
    public final void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        pathView = (TextView) findViewById(R.id.tv_path);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        backButton.setOnClickListener(new ClickDispatcher(this, 15));
        new InterstitialAdLoader().loadAd(this);
    }
    @Override
    public final void onBackPressed() {
        // In path mode, back climbs one level until currentDir equals rootDir by absolute path. In
        // list mode path is null, so back always finishes and rootDir and currentDir are never
        // read.
        if (path != null &&
                ((!rootDir.getAbsolutePath().equals(currentDir.getAbsolutePath()))))
        {
            //获取上级目录
            currentDir = currentDir.getParentFile();
            //列出当前目录下所有文件
            loadDirectory(currentDir);
        } else {
            //关闭当前页面
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        fullScreen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initData() {
        // Uses titleView and recyclerView found in initView, so initView must have run before
        // this.
        title = getIntent().getStringExtra("name");
        path = getIntent().getStringExtra("path");
        titleView.setText(title);
        //设置RecyclerView为listview形式
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 添加分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        if (path == null) {
            //若path为空，则使用传入的文件，没有时用媒体库扫描
            files = (List<FileInfo>) getIntent().getSerializableExtra("files");
            adapter = new MultipleItemQuickAdapter(files);
            findViewById(R.id.ll_path).setVisibility(View.GONE);
            if (files == null || files.size() == 0) {
                MediaLoader.getLoader().loadFiles(this, new FileScanCallback(this,0));
            }
        } else {
            //使用io获取文件
            rootDir = new File(path);
            // The adapter starts on this empty list, and loadDirectory then supplies its data.
            files = new ArrayList<FileInfo>();
            adapter = new MultipleItemQuickAdapter(files);
            //显示指定目录下的文件和目录
            loadDirectory(rootDir);
        }
        //设置适配器
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new SdCardChildClickListener(this));
        recyclerView.addOnItemTouchListener(new SdCardItemClickListener(this));
    }

    public final void loadDirectory(File dir) {
        // Clears the list the adapter last received before reading the folder, so an empty or
        // unreadable folder shows no stale rows.
        files.clear();
        pathView.setText(dir.getAbsolutePath());
        currentDir = dir;
        //列出当前目录下的所有文件
        File[] listFiles = dir.listFiles(new AcceptAllFileFilter());
        // listFiles returns null when dir is not a readable directory; both null and an empty
        // array show the empty-state view.
        if (listFiles == null || listFiles.length == 0) {
            adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_sd_file, (ViewGroup) recyclerView.getParent(), false));
            Log.e("files","files::"+"为空啦");
        } else {
            ArrayList<FileInfo> fileList = new ArrayList<>();
            for (File file : listFiles) {
                // Names starting with a dot are skipped, so a folder holding only hidden files
                // yields no rows, and no empty view is set on this path.
                if (!file.getName().startsWith(".")) {
                    FileInfo info = new FileInfo();
                    info.setDisplayName(file.getName());
                    info.setPath(file.getPath());
                    info.setSize(file.length());
                    info.setDirectory(file.isDirectory());
                    info.setModified(file.lastModified());
                    fileList.add(info);
                }
            }
            Collections.sort(fileList, new SortComparator(3));
            // files is replaced by the sorted list rather than refilled, so setNewData hands the
            // adapter this new list.
            files = fileList;
        }
        adapter.setNewData(files);
    }

}
