/*
 * Binds FileInfo rows to two layouts chosen by each item's type: 1 for folders and 2 for files.
 * convert fills in the name, the size or child count, and a yyyy-MM-dd date, then registers the
 * update and more buttons for child-click callbacks. File rows get their icon from setFileIcon,
 * which picks a drawable by MIME type first and by extension second, and loads image thumbnails
 * and APK icons from the file itself.
 */
package com.yr.videoplayer.module.sd.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiajunhui.xapp.medialoader.config.FileLoaderConfig;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.sd.bean.FileInfo;

import app.file.FileUtil;

import java.io.File;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<FileInfo, BaseViewHolder> {
    public MultipleItemQuickAdapter(List<FileInfo> data) {
        super(data);
        // These type numbers must match what FileInfo.getItemType returns; the folder branch in
        // convert tests for 1.
        addItemType(1, R.layout.item_fm_fold);
        addItemType(2, R.layout.item_fm_file);
    }

    @Override
    public final void convert(BaseViewHolder helper, FileInfo item) {
        // Any exception while binding is printed and swallowed, which leaves the row partly filled
        // instead of failing the list.
        try {
            helper.setText(R.id.tv_file_name, item.getDisplayName());
            if (item.getItemType() == 1) {
                Glide.with(mContext).load(R.mipmap.ic_file_tool).fitCenter().into((ImageView) helper.getView(R.id.iv_file));
                // A folder's size is the count of its direct entries, hidden ones included;
                // listFiles returns null for an unreadable folder, which is shown as 0项.
                File[] children = new File(item.getPath()).listFiles();
                helper.setText(R.id.tv_file_size, (children == null ? 0 : children.length) + "项");
                Calendar calendar = Calendar.getInstance();
                // The modified time in milliseconds is formatted in the device's default time
                // zone; for example, 0 shows as 1970-01-01 under UTC.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                calendar.setTimeInMillis(item.getModified());
                helper.setText(R.id.tv_file_time, format.format(calendar.getTime()));
            } else {
                helper.setText(R.id.tv_file_size, FileUtil.formatFileSize(item.getSize()));
                Calendar calendar = Calendar.getInstance();
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                calendar.setTimeInMillis(item.getModified());
                helper.setText(R.id.tv_file_time, format.format(calendar.getTime()));
                helper.setVisible(R.id.iv_more, true);
                setFileIcon((ImageView) helper.getView(R.id.iv_file), item);
            }
            // Both ids are registered on every row, so the child-click listener receives taps from
            // either view.
            helper.addOnClickListener(R.id.iv_update);
            helper.addOnClickListener(R.id.iv_more);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setFileIcon(ImageView imageView, FileInfo file) {
        // Padding and scale type are reset on each bind because a recycled view may still carry
        // the zero padding and CENTER_CROP set by the image or APK branches.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, mContext.getResources().getDisplayMetrics());
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Cancels any Glide load still aimed at this recycled view, so an earlier thumbnail cannot
        // land on the new row.
        Glide.with(mContext).clear(imageView);
        if (file.getMime() == null) {
            // The MIME type is guessed from the path and cached on the FileInfo; a null guess is
            // not cached and is retried on the next bind.
            file.setMime(URLConnection.guessContentTypeFromName(file.getPath()));
        }
        String name = file.getDisplayName();
        // The extension keeps the dot and the original case: "clip.tar.GZ" gives ".GZ". A name
        // without a dot gives "unknow", and the extension sets below are compared against that
        // value as it is.
        String extension = name.contains(".") ? "." + name.substring(name.lastIndexOf('.') + 1) : "unknow";
        String mime = file.getMime();
        if (mime != null && mime.startsWith("audio/")) {
            imageView.setImageResource(R.mipmap.ic_music_tool);
        } else if (mime != null && mime.startsWith("video/")) {
            imageView.setImageResource(R.mipmap.ic_video_tool);
        } else if (mime != null && mime.startsWith("image/")) {
            imageView.setPadding(0, 0, 0, 0);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(file.getPath()).into(imageView);
        } else if (FileLoaderConfig.documentMIME.contains(mime)) {
            if (mime.equals("text/plain")) {
                imageView.setImageResource(R.mipmap.ic_txt_tool);
            } else if (mime.equals("application/pdf")) {
                imageView.setImageResource(R.mipmap.ic_pdf_tool);
            } else if (mime.equals("application/msword")) {
                imageView.setImageResource(R.mipmap.ic_word_tool);
            } else if (mime.equals("application/vnd.ms-excel")) {
                imageView.setImageResource(R.mipmap.ic_xls_tool);
            } else {
                imageView.setImageResource(R.mipmap.ic_word_tool);
            }
        } else if (FileLoaderConfig.zipExtension.contains(extension)) {
            imageView.setImageResource(R.mipmap.ic_zip_tool);
        } else if (FileLoaderConfig.apkExtension.contains(extension)) {
            // The APK's package archive is parsed. Setting sourceDir and publicSourceDir to the
            // file lets loadIcon read the icon from the archive's resources; if parsing fails, the
            // generic APK icon is used.
            PackageInfo info = mContext.getPackageManager().
                    getPackageArchiveInfo(file.getPath(),
                            PackageManager.GET_ACTIVITIES);
            if (info != null) {
                ApplicationInfo appInfo = info.applicationInfo;
                appInfo.sourceDir = file.getPath();
                appInfo.publicSourceDir = file.getPath();
                Drawable apk_icon = appInfo.loadIcon(mContext.getPackageManager());
                imageView.setImageDrawable(apk_icon);
                imageView.setPadding(0, 0, 0, 0);
            } else {
                imageView.setImageResource(R.mipmap.ic_apk_tool);
            }
        } else {
            // Anything not matched above gets the generic document icon.
            imageView.setImageResource(R.mipmap.ic_word_tool);
        }
    }
}
