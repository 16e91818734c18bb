package app.click;

import android.content.Intent;
import android.view.View;

import com.hjq.permissions.permission.PermissionLists;
import com.tfq.localvideo.R;
import com.yr.videoplayer.main.Activity_Main;
import com.yr.videoplayer.main.activity.Activity_About;
import com.yr.videoplayer.main.activity.Activity_PbFeedback;
import com.yr.videoplayer.main.activity.Activity_Tw;
import com.yr.videoplayer.main.activity.Activity_WebView;
import com.yr.videoplayer.main.fragment.Fm_Page_Fm;
import com.yr.videoplayer.main.fragment.Fm_Page_One;
import com.yr.videoplayer.main.fragment.Fm_Page_Setting;
import com.yr.videoplayer.main.fragment.Fm_Page_Setting2;
import com.yr.videoplayer.main.fragment.Fm_Page_Two;
import com.yr.videoplayer.main.fragment.Fm_Page_Video;
import com.yr.videoplayer.main.fragment.tool.Fm_Tool;
import com.yr.videoplayer.module.encrypt.activity.Activity_Encryption;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Photo;
import com.yr.videoplayer.module.music.activity.DelegatingListener;
import com.yr.videoplayer.module.music.activity.MusicLocalActivity;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;
import com.yr.videoplayer.module.photo.Activity_PhotoList;
import com.yr.videoplayer.module.photo.Activity_PhotoScan;
import com.yr.videoplayer.module.photo.tool.Activity_ImageCrop;
import com.yr.videoplayer.module.photo.tool.Activity_ImageCropV2;
import com.yr.videoplayer.module.photo.tool.Activity_ImageGrid;
import com.yr.videoplayer.module.photo.tool.Activity_ImageSplice;
import com.yr.videoplayer.module.photo.tool.Activity_ImageSplice2;
import com.yr.videoplayer.module.photo.tool.Activity_ImageWatermark;
import com.yr.videoplayer.module.sd.activity.SDCardActivity;
import com.tfq.library.base.BaseFragment;

import ads.AdEventListener;
import app.ads2.AdEventHandler;
import app.download.notification.CallbackDispatcher;
import app.download4.MultiTargetCallback;
import dialog.FileNameDialog;

/**
 * The click listener of the screens that have no onClick of their own; mode picks the screen and
 * the view id the action. Pages that need storage go through the fragment's permission request
 * and the SuccessCallback that opens the next screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ActivityClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        switch (mode) {
            case 0:
                ((Activity_PhotoList) target).finish();
                return;
            case 1:
                ((Activity_PhotoScan) target).onClick(v);
                return;
            case 3:
                Activity_ImageCrop.handleClick((Activity_ImageCrop) target, v);
                return;
            case 4:
                Activity_ImageCropV2.handleClick((Activity_ImageCropV2) target, v);
                return;
            case 5:
                Activity_ImageGrid.onGridClick((Activity_ImageGrid) target, v);
                return;
            case 6:
                Activity_ImageSplice.onSpliceClick((Activity_ImageSplice) target, v);
                return;
            case 7:
                Activity_ImageSplice2.onSpliceClick((Activity_ImageSplice2) target, v);
                return;
            case 8:
                Activity_ImageWatermark.onViewClick((Activity_ImageWatermark) target, v);
                return;
            case 9:
                ((Activity_Main) target).onClick(v);
                return;
            case 10: {
                Fm_Page_Fm fragment = (Fm_Page_Fm) target;
                if (id == R.id.ll_fm) {
                    fragment.requestPermission(PermissionLists.getManageExternalStoragePermission(), new AudioInfoCache(fragment, 8));
                } else if (id == R.id.ll_word) {
                    Intent intent = new Intent(fragment.getActivity(), SDCardActivity.class);
                    intent.putExtra("name", "文档");
                    intent.putExtra("files", fragment.fileList);
                    fragment.startActivity(intent);
                } else if (id == R.id.ll_photo_tools) {
                    fragment.requestPermission(PermissionLists.getManageExternalStoragePermission(), () -> {
                        Intent intent = new Intent(fragment.getActivity(), Activity_PhotoList.class);
                        intent.putExtra("type", "photo");
                        fragment.startActivity(intent);
                    });
                }
                return;
            }
            case 11: {
                Fm_Page_One fragment = (Fm_Page_One) target;
                if (id == R.id.ll_iv_video) {
                    fragment.requestPermission(PermissionLists.getManageExternalStoragePermission(), new CallbackDispatcher(fragment));
                } else if (id == R.id.ll_iv_audio) {
                    fragment.startActivity(new Intent(fragment.getActivity(), MusicLocalActivity.class));
                } else if (id == R.id.ll_iv_photo) {
                    Intent intent = new Intent(fragment.getActivity(), Activity_PhotoList.class);
                    intent.putExtra("type", "photo");
                    fragment.startActivity(intent);
                } else if (id == R.id.ll_iv_entrty) {
                    fragment.requestPermission(PermissionLists.getManageExternalStoragePermission(), new MultiTargetCallback(fragment, 8));
                }
                return;
            }
            case 12:
            case 13: {
                BaseFragment fragment = (BaseFragment) target;
                if (id == R.id.ll_up_pwd) {
                    fragment.requestPermission(PermissionLists.getManageExternalStoragePermission(), new app.ad.config.CallbackDispatcher(fragment, 12));
                } else if (id == R.id.ll_01) {
                    fragment.startActivity(new Intent(fragment.getActivity(), Activity_About.class));
                } else if (id == R.id.ll_02) {
                    fragment.startActivity(new Intent(fragment.getActivity(), Activity_PbFeedback.class));
                } else if (id == R.id.ll_03) {
                    fragment.startActivity(new Intent(fragment.getActivity(), Activity_Tw.class));
                } else if (id == R.id.ll_04) {
                    Intent intent = new Intent(fragment.getActivity(), Activity_WebView.class);
                    intent.putExtra("type", "assets");
                    intent.putExtra("title", "隐私政策");
                    fragment.startActivity(intent);
                } else if (id == R.id.ll_05) {
                    if (mode == 12) {
                        new AdEventHandler((Fm_Page_Setting) fragment, 12).openAppSettings();
                    } else {
                        new AdEventListener((Fm_Page_Setting2) fragment, 13).openAppSettings();
                    }
                } else if (id == R.id.ll_06) {
                    new FileNameDialog(fragment.getActivity(), "撤回同意", "撤回后将清除同意记录并回到启动页，确定撤回吗？", new DelegatingListener(fragment, mode), 0).show();
                }
                return;
            }
            case 14:
                ((Fm_Page_Two) target).viewPager.setCurrentItem(0);
                return;
            case 15: {
                Fm_Page_Video fragment = (Fm_Page_Video) target;
                if (id == R.id.ll_url_open) {
                    fragment.requestPermission(PermissionLists.getManageExternalStoragePermission(), new MultiTargetCallback(fragment, 15));
                } else if (id == R.id.ll_video_local) {
                    fragment.requestPermission(PermissionLists.getManageExternalStoragePermission(), new CallbackDispatcher(fragment));
                } else if (id == R.id.iv_file_create) {
                    fragment.requestPermission(PermissionLists.getManageExternalStoragePermission(),
                            () -> new FileNameDialog(fragment.requireActivity(), new CallbackDispatcher(fragment)).show());
                } else if (id == R.id.ll_video_encrypt) {
                    fragment.requestPermission(PermissionLists.getManageExternalStoragePermission(), new AudioInfoCache(fragment, 9));
                }
                return;
            }
            case 16: {
                Fm_Tool fragment = (Fm_Tool) target;
                if (id == R.id.rl1) {
                    new DelegatingListener(fragment, 16).success();
                } else if (id == R.id.rl2) {
                    new AudioInfoCache(fragment, 16).success();
                }
                return;
            }
            case 17:
                ((Activity_Encryption) target).onClick(v);
                return;
            case 18: {
                Fm_Encrypt_Photo fragment = (Fm_Encrypt_Photo) target;
                Intent intent = new Intent(fragment.getActivity(), Activity_PhotoScan.class);
                intent.putExtra("type", "encrypt_photo");
                fragment.importLauncher.launch(intent);
                return;
            }
            default:
                return;
        }
    }
}
