package app.sd;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.sd.activity.SDCardActivity;
import com.yr.videoplayer.module.sd.bean.FileInfo;
import com.yr.videoplayer.module.video.activity.VideoPlayerActivity;

import app.file.FileUtil;
import app.file.Logger2;
import app.music.floating.FloatWindowManager;
import dialog.FileNameDialog;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

public final class SdCardItemClickListener extends OnItemClickListener {
    public final SDCardActivity activity;

    public SdCardItemClickListener(SDCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks whose view is iv_update do nothing here.
        if (view.getId() == R.id.iv_update) {
        } else {
            int type = adapter.getItemViewType(position);
            SDCardActivity activity = this.activity;
            // Type 2 is a file. Other types are directories, opened through the files list.
            if (type == 2) {
                // A title without "SD卡" or "内存" is a category list. There, clicks on audio files
                // are ignored.
                boolean isFold = activity.title.contains("SD卡") || activity.title.contains("内存") ? false : true;
                FileInfo info = (FileInfo) activity.adapter.getItem(position);
                boolean isMusic = false;
                try {
                    // A missing mime is guessed from the path and cached on the item. A null guess
                    // or a mime without '/' throws, is logged, and leaves isMusic false.
                    String mime = info.getMime();
                    if (mime == null) {
                        mime = URLConnection.getFileNameMap().getContentTypeFor(info.getPath());
                        info.setMime(mime);
                    }
                    String temp = mime.substring(0, mime.indexOf("/"));
                    if (temp != null && mime.substring(0, mime.indexOf("/")).contains("audio")) {
                        isMusic = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isFold && isMusic) {

                } else {
                    FileInfo fileItem = ((FileInfo) activity.adapter.getData().get((int) position));
                    Logger2.w(fileItem.getPath() + " -- " + fileItem.getDisplayName());
                    String mime = fileItem.getMime();
                    Logger2.w("mime1= " + mime);
                    if (mime == null) {
                        mime = URLConnection.getFileNameMap().getContentTypeFor(fileItem.getPath());
                        fileItem.setMime(mime);
                    }
                    Logger2.w("mime2= " + mime);
                    // APKs go to the installer through a FileProvider URI with authority
                    // packageName + ".provider". Read permission is granted so the installer can
                    // open it.
                    if (fileItem.getPath().endsWith(".apk")) {
                        Intent intent;
                        File file = new File(fileItem.getPath());

                        String[][] MIME_MapTable = FileUtil.mimeTypes;
                        //打开apk
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        // Starts only when some activity resolves the intent, avoiding
                        // ActivityNotFoundException.
                        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
                        if (list.size() > 0)
                            activity.startActivity(intent);

                    } else {
                        // An unknown or wildcard mime goes to the generic opener.
                        if (mime == null || mime.equals("*/*")) {
                            FileUtil.openFile(activity, fileItem.getPath());
                        } else {
                            File file = new File(fileItem.getPath());
                            // Only existing .zip files get the extract prompt.
                            if (file.isFile() && new File(fileItem.getPath()).getName().endsWith(".zip")) {
                                FloatWindowManager floatWindowManager = new FloatWindowManager(5, activity, fileItem);
                                new FileNameDialog(activity, "zipToFile", "是否解压缩" + FileUtil.getFileNameWithoutExtension(new File(fileItem.getPath())) + "?", floatWindowManager).show();
                            } else {
                                String temp = mime.substring(0, mime.indexOf("/"));
                                // The part before '/' decides the target. For example, "video/mp4"
                                // gives "video" and opens VideoPlayerActivity, while anything else
                                // goes to the generic opener.
                                if (temp == null || !mime.substring(0, mime.indexOf("/")).contains("video")) {
                                    FileUtil.openFile(activity, fileItem.getPath());
                                } else {
                                    Intent intent = new Intent(activity, VideoPlayerActivity.class);
                                    intent.putExtra("intent_type", "videoScan");
                                    intent.putExtra("file_path", fileItem.getPath());
                                    intent.putExtra("title", "a");
                                    activity.startActivity(intent);
                                }
                            }
                        }

                    }

                    return;
                }

            } else {
                activity.loadDirectory(new File(((FileInfo) activity.files.get(position)).getPath()));
            }
        }
    }
}
