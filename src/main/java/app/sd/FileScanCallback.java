package app.sd;

import android.view.ViewGroup;

import com.jiajunhui.xapp.medialoader.bean.FileItem;
import com.jiajunhui.xapp.medialoader.bean.FileResult;
import com.jiajunhui.xapp.medialoader.callback.OnFileLoaderCallBack;
import com.jiajunhui.xapp.medialoader.config.FileLoaderConfig;
import com.tfq.localvideo.R;
import com.yr.videoplayer.main.fragment.Fm_Page_Fm;
import com.yr.videoplayer.module.sd.activity.SDCardActivity;
import com.yr.videoplayer.module.sd.bean.FileInfo;

import ads.DispatchRunnable;
import app.ads.UiRunnable;

import java.util.Iterator;

/**
 * Type 0 fills an SDCardActivity with items matching its category title. Any other type forwards
 * the result to a fragment on the UI thread.
 */
public final class FileScanCallback extends OnFileLoaderCallBack {

    public final int type;
    public final Object target;

    public FileScanCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void onResult(Object data) {
        String str2;
        switch (this.type) {
            case 0 :
                    Iterator iterator = ((FileResult) data).getItems().iterator();
                    SDCardActivity acty = (SDCardActivity) this.target;

                    while (iterator.hasNext()) {
                        FileItem item = (FileItem) iterator.next();
                        // str2 is the last dot-separated part with a leading dot. For example,
                        // "a.tar.gz" gives ".gz", and names without a dot get "unknow".
                        if (item == null || item.getDisplayName() == null || !item.getDisplayName().contains(".")) {
                            str2 = "unknow";
                        } else {
                            str2 = "." + item.getDisplayName().split("\\.")[item.getDisplayName().split("\\.").length - 1];
                        }
                        // Checks run in order: audio, video and image by mime prefix, then
                        // document mime, then zip and apk by extension. Each item falls into at
                        // most one category and is added only when that category equals the
                        // activity title.
                        String mime = item.getMime();
                        if (mime != null && mime.startsWith("audio/")) {
                            if (acty.title.equals("音频")) {
                                acty.files.add(new FileInfo(item));
                            }
                        } else if (mime != null && mime.startsWith("video/")) {
                            if (acty.title.equals("视频")) {
                                acty.files.add(new FileInfo(item));
                            }
                        } else if (mime != null && mime.startsWith("image/")) {
                            if (acty.title.equals("图片")) {
                                acty.files.add(new FileInfo(item));
                            }
                        } else if (FileLoaderConfig.documentMIME.contains(mime) && item.getDisplayName() != null) {
                            if (acty.title.equals("文档")) {
                                acty.files.add(new FileInfo(item));
                            }
                        } else if (FileLoaderConfig.zipExtension.contains(str2)) {
                            if (acty.title.equals("压缩包")) {
                                acty.files.add(new FileInfo(item));
                            }
                        } else if (FileLoaderConfig.apkExtension.contains(str2)) {
                            if (acty.title.equals("安装包")) {
                                acty.files.add(new FileInfo(item));
                            }
                        }
                    }
                    // An empty scan shows view_empty_sd_file in place of the list.
                    acty.adapter.setEmptyView(acty.getLayoutInflater().inflate(R.layout.view_empty_sd_file, (ViewGroup) acty.recyclerView.getParent(), false));
                    acty.adapter.setNewData(acty.files);
                    return;

        default :
               final FileResult result = (FileResult) data;
                final Fm_Page_Fm fm = (Fm_Page_Fm) ((DispatchRunnable) this.target).target;
                // Nothing is posted once the fragment is detached, since getActivity() is then
                // null.
                if (fm.getActivity() != null) {
                   fm.getActivity().runOnUiThread(new UiRunnable(11,this,result));
                }

        }
    }


}
