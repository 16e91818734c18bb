package com.yr.videoplayer.module.music.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.music.player.lib.bean.AudioBean;
import com.tfq.localvideo.R;
import com.tfq.library.dialog.LoadingViewAnimation;
import com.yr.videoplayer.module.music.adapter.MusicSearchAdapter;
import com.yr.videoplayer.module.music.base.BaseMusicActivity;
import com.yr.videoplayer.module.music.bean.AudioInfo;
import com.yr.videoplayer.module.music.bean.MusicDetails;
import com.yr.videoplayer.module.music.bean.ResultData;
import com.yr.videoplayer.module.music.bean.SearchMusicData;
import com.yr.videoplayer.module.music.bean.SearchResult;
import com.yr.videoplayer.module.music.bean.SearchResultInfo;
import com.yr.videoplayer.module.music.dialog.MusicMusicDetailsDialog;
import com.yr.videoplayer.module.music.view.MusicEmptyView;
import com.yr.videoplayer.module.video.net.DataCallback;
import com.yr.videoplayer.module.video.net.HttpClientHolder;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiConstants;
import app.listener.ItemClickListener;
import app.music.floating.FloatWindowManager;
import app.music.floating.LocalDataManager;
import app.rx.SearchDbHelper;
import base.BasePresenter;
import music.presenter.MusicResultCallback;
import music.presenter.SearchPlayCallback;
import music.presenter.SearchPresenter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Online search against the music API: paged hits (the next page when the last row shows), a tap
 * looks up the play URL and plays it, the row menu plays, shares or adds to favourites; the
 * keywords searched are kept (imusic_search.db) and shown as tags above the results.
 */
public class MusicSearchActivity extends BaseMusicActivity implements ItemClickListener {
    public static int pageType;
    public EditText searchInput;
    public View clearButton;
    public View contentView;
    public MusicEmptyView emptyView;
    public ViewGroup historyView;
    public MusicSearchAdapter adapter;
    public LoadingViewAnimation loadingView;
    public int page = 1;
    public int resultCount;
    private String keyword;
    /** The last request was a new search (its error shows the empty state, others a toast). */
    private boolean searching;
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public BasePresenter getPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_search);
        searchInput = findViewById(R.id.music_search_input);
        clearButton = findViewById(R.id.music_btn_clean);
        contentView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        historyView = findViewById(R.id.music_search_history);
        SearchClickListener clicks = new SearchClickListener(this, 0);
        for (int id : new int[]{R.id.music_btn_back, R.id.music_btn_search, R.id.music_btn_clean, R.id.music_btn_remove}) {
            findViewById(id).setOnClickListener(clicks);
        }
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 0));
        searchInput.setOnKeyListener(new SearchKeyListener(this));
        RecyclerView recyclerView = (RecyclerView) contentView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MusicSearchAdapter(this, null);
        adapter.loadMoreListener = new SearchLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        refreshSearchHistory();
    }

    /** Searches the typed keyword (loadMore: its next page). */
    public static void performSearch(MusicSearchActivity activity, boolean loadMore) {
        String key = activity.searchInput.getText().toString().trim();
        if (loadMore) {
            key = activity.keyword;
        }
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(activity, R.string.music_search_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startSearch(key, loadMore);
    }

    public void startSearch(String key, boolean loadMore) {
        if (!loadMore) {
            page = 1;
            searching = true;
            keyword = key;
            saveKeyword(key);
            refreshSearchHistory();
            loadingView = new LoadingViewAnimation(this);
            loadingView.show();
        }
        HttpUrl url = HttpUrl.parse(ApiConstants.baseUrl + "/music/search").newBuilder()
                .addQueryParameter("keyword", key).addQueryParameter("page", String.valueOf(page)).build();
        request(url, new TypeToken<ResultData<SearchResult>>() {
        }.getType(), new MusicResultCallback(presenter, 1));
    }

    /** GET url, the answer parsed as type: code 200 to callback.onSuccess, else onError. */
    private void request(HttpUrl url, final Type type, final DataCallback callback) {
        HttpClientHolder.getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(401, "接口请求异常"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? null : response.body().string();
                ResultData parsed;
                try {
                    parsed = body == null ? null : new Gson().fromJson(body, type);
                } catch (RuntimeException e) {
                    parsed = null; // not the API's JSON: reported as no data
                }
                ResultData data = parsed;
                main.post(() -> {
                    if (data == null) {
                        callback.onError(502, "返回数据为空");
                    } else if (data.getCode() == 200) {
                        callback.onSuccess(data);
                    } else {
                        callback.onError(data.getCode(), data.getError());
                    }
                });
            }
        });
    }

    private SQLiteDatabase searchDb() {
        LocalDataManager manager = LocalDataManager.getInstance();
        manager.ensureSearchDb();
        return ((SearchDbHelper) ((WeakReference) manager.extra).get()).getWritableDatabase();
    }

    private void saveKeyword(String key) {
        SQLiteDatabase db = searchDb();
        db.execSQL("INSERT OR REPLACE INTO search (keyword, addtime) VALUES (?, ?)", new Object[]{key, System.currentTimeMillis()});
        db.close();
    }

    /** The kept keywords as tags, newest first; resultCount is their number. */
    public void refreshSearchHistory() {
        historyView.removeAllViews();
        SQLiteDatabase db = searchDb();
        Cursor cursor = db.rawQuery("SELECT keyword FROM search ORDER BY addtime DESC", null);
        SearchClickListener tagClicks = new SearchClickListener(this, 1);
        while (cursor.moveToNext()) {
            TextView tag = new TextView(this);
            tag.setText(cursor.getString(0));
            tag.setTag(cursor.getString(0));
            tag.setPadding(16, 8, 16, 8);
            tag.setOnClickListener(tagClicks);
            historyView.addView(tag);
        }
        resultCount = cursor.getCount();
        cursor.close();
        db.close();
    }

    public void showError(String message) {
        if (loadingView != null) {
            loadingView.dismiss();
            loadingView = null;
        }
        if (adapter.loadMoreListener != null) {
            adapter.loadMoreListener.loading = false;
        }
        if (!searching || page > 1) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return;
        }
        contentView.setVisibility(View.GONE);
        emptyView.contentView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void refreshPlayState() {
        adapter.notifyDataSetChanged();
    }

    /** id 0: look up the hit's play URL and play it; id 1: its menu (play, share, favourite). */
    @Override
    public void onItemClick(View view, int position, long id) {
        if (position < 0) {
            return;
        }
        SearchResultInfo info = (SearchResultInfo) adapter.getData().get(position);
        if (id == 1L) {
            List<MusicDetails> items = new ArrayList<>();
            items.add(new MusicDetails(1, 0, "播放"));
            items.add(new MusicDetails(2, 0, "分享"));
            items.add(new MusicDetails(4, 0, "收藏"));
            MusicMusicDetailsDialog dialog = new MusicMusicDetailsDialog(this, info.getSongname(), items);
            dialog.itemClickListener = new FloatWindowManager(this, info, 2);
            dialog.show();
            return;
        }
        searching = false;
        HttpUrl url = HttpUrl.parse(ApiConstants.baseUrl + "/music/detail").newBuilder()
                .addQueryParameter("audio_id", String.valueOf(info.getAudio_id())).build();
        request(url, new TypeToken<ResultData<SearchMusicData>>() {
        }.getType(), new SearchPlayCallback((SearchPresenter) presenter, position, info));
    }

    /** A hit as an audio item (name and singer; the caller sets id, cover and path). */
    public static AudioBean toAudioBean(SearchResultInfo info) {
        AudioBean audio = new AudioInfo();
        audio.setAudioName(info.getSongname());
        audio.setNickname(info.getSingername());
        return audio;
    }
}
