/*
 * Serves two roles chosen by actionType. Built with the first constructor, it acts as an
 * ItemClickListener that forwards a menu click to the onMenuItemClick of one of four music list
 * activities, passing the stored position, the clicked entry and the stored AudioBean. Built with
 * the second constructor, it acts as a ConfirmListener whose onConfirm deletes a file from the SD
 * card page or moves an encrypted photo or video out to external storage and drops its row. All
 * fields are set once in the constructors, and each branch casts target and data to the types its
 * actionType expects.
 */
package com.yr.videoplayer.module.music.activity;

import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.music.player.lib.bean.AudioBean;
import com.tfq.library.base.BaseFragment;
import com.yr.videoplayer.module.encrypt.adapter.EncryptPhotoAdapter;
import com.yr.videoplayer.module.encrypt.adapter.EncryptVideoAdapter;
import com.yr.videoplayer.module.encrypt.bean.PhotoBean;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Photo;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Video;
import com.yr.videoplayer.module.photo.bean.VideoInfo;
import com.yr.videoplayer.module.sd.activity.SDCardActivity;
import com.yr.videoplayer.module.sd.bean.FileInfo;

import dialog.ConfirmListener;
import app.file.FileUtil;
import app.listener.ItemClickListener;
import app.sd.SdCardChildClickListener;

import java.io.File;

// actionType 0-3: item menu clicks in the music lists; 4: deletes a file on the SD card page;
// 5 and other: moves an encrypted photo / video into the external storage folders.
public final class ItemActionHandler implements ItemClickListener, ConfirmListener {
    /**
     * In onItemClick, 0 is album, 1 is collect, 2 is history and any other value is local; in
     * onConfirm, 4 is SD card, 5 is photo and any other value is video.
     */
    public final int actionType;

    /**
     * An AudioBean for the menu path, or the list adapter for the confirm path.
     */
    public final Object data;

    /**
     * Index of the row this handler was created for.
     */
    public final int position;

    /**
     * The activity, fragment or listener that each branch casts and calls back into.
     */
    public final Object target;


    /**
     * Note that position comes first here but third in the other constructor.
     */
    public ItemActionHandler(int position, Object target, int actionType, Object data) {
        this.actionType = actionType; this.target = target; this.position = position;
        this.data = data;
    }


    @Override
    public void onItemClick(View view, int i, long l) {
        Object target = this.target;
        Object item = this.data;
        int index = this.position;
        switch (actionType) {
            case 0:
                int albumKey = MusicAlbumActivity.pageType;
                MusicAlbumActivity albumActivity = (MusicAlbumActivity) target;
                albumActivity.onMenuItemClick(index, i, (AudioBean) item);
                return;

            case 1:
                AudioBean audio = (AudioBean) item;
                MusicCollectActivity collectActivity = (MusicCollectActivity) target;
                collectActivity.onMenuItemClick(index, i, audio);
                return;

            case 2:
                AudioBean histroyAudio = (AudioBean) item;
                MusicHistroyActivity histroyActivity = (MusicHistroyActivity) target;
                histroyActivity.onMenuItemClick(index, i, histroyAudio);
                return;

            // Any actionType other than 0, 1 or 2 reaches MusicLocalActivity, so target must be
            // one.
            default:
                AudioBean localsongAudio = (AudioBean) item;
                MusicLocalActivity localActivity = (MusicLocalActivity) target;
                localActivity.onMenuItemClick(index, i, localsongAudio);
                return;
        }
    }

    /**
     * Constructor for the confirm paths, with the adapter stored in data. host must match the cast
     * in onConfirm: SdCardChildClickListener for 4, Fm_Encrypt_Photo for 5, and Fm_Encrypt_Video
     * for every other value.
     */
    public ItemActionHandler(BaseFragment host, BaseQuickAdapter adapter, int position, int actionType) {
        this.actionType = actionType; this.target = host; this.data = adapter;
        this.position = position;

    }

    @Override
    public void onConfirm() {
        switch (this.actionType) {
            // Deletes the file at the path of the row at pos in the SD card activity's adapter,
            // then removes that row only if the passed adapter still has items;
            // notifyItemRangeChanged rebinds from pos on, so rows after it pick up their new
            // positions.
            case 4: {
                BaseQuickAdapter localquickadapter = (BaseQuickAdapter) this.data;
                int pos = this.position;
                SdCardChildClickListener listener = (SdCardChildClickListener) target;

                SDCardActivity sdCardActivity = listener.activity;
                // Any exception from the delete or the list update is printed and swallowed, so
                // the row stays when deletion throws.
                try {
                    FileUtil.deleteRecursively(sdCardActivity, ((FileInfo) sdCardActivity.adapter.getData().get(pos)).getPath());
                    if (localquickadapter.getData().size() > 0) {
                        sdCardActivity.adapter.remove(pos);
                        sdCardActivity.adapter.notifyItemRemoved(pos);
                        sdCardActivity.adapter.notifyItemRangeChanged(pos, localquickadapter.getData().size());
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                break;
            }
            case 5: {
                int pos = this.position;
                EncryptPhotoAdapter adapter = (EncryptPhotoAdapter) this.data;
                Fm_Encrypt_Photo fragment = (Fm_Encrypt_Photo) target;

                try {
                    FragmentActivity activity = (FragmentActivity) fragment.getActivity();
                    File source = new File(((PhotoBean) adapter.getData().get(pos)).getPath());
                    // When external storage is mounted this is its root path, and the destination
                    // becomes that path plus "/images".
                    String sdCardPath = "mounted".equals(Environment.getExternalStorageState())
                            ? Environment.getExternalStorageDirectory().getPath() : null;
                    FileUtil.moveOrCopyFiles(source, new File(sdCardPath + "/images"), (FragmentActivity) activity, false);
                    // The row is removed only after the move returns; if the fragment's photoList
                    // is then empty, loadPhotos reloads the page.
                    adapter.remove(pos);
                    if (fragment.photoList.size() == 0) {
                        fragment.loadPhotos();
                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }

                break;
            }
            default: {
                int pos = this.position;
                EncryptVideoAdapter adapter = (EncryptVideoAdapter) this.data;
                Fm_Encrypt_Video fragment = (Fm_Encrypt_Video) target;

                try {
                    FragmentActivity activity = (FragmentActivity) fragment.getActivity();
                    File source = new File(((VideoInfo) adapter.getData().get(pos)).getPath());
                    String sdCardPath = "mounted".equals(Environment.getExternalStorageState())
                            ? Environment.getExternalStorageDirectory().getPath() : null;
                    FileUtil.moveOrCopyFiles(source, new File(sdCardPath + "/video"), (FragmentActivity) activity, false);
                    adapter.remove(pos);
                    // videoInfoList is static on Fm_Encrypt_Video, so this reads shared state
                    // rather than this fragment's own list.
                    int videoInfoList = Fm_Encrypt_Video.videoInfoList.size();
                    if (videoInfoList == 0) {
                        fragment.loadVideos();
                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }

                break;
            }
        }
    }
}
