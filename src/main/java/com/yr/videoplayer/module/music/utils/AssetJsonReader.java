/*
 * Reads text files from the app's assets through App's context and parses album JSON from them.
 * readAsset returns a file's whole content, and loadAlbumInfo feeds it to Gson as
 * ResultData<AlbumInfo> and unwraps the data; both report failure by returning null.
 */
package com.yr.videoplayer.module.music.utils;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.module.music.bean.AlbumInfo;
import com.yr.videoplayer.module.music.bean.ResultData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Description：读取asset json
 */
public final class AssetJsonReader {
    public static volatile AssetJsonReader instance;


    public static String readAsset(String file) {
        String data = "";
        InputStreamReader is = null;
        BufferedReader reader = null;
        try {
            AssetManager mAssetManager = App.getContext().getAssets();
            InputStream is_json = mAssetManager.open(file);
            is = new InputStreamReader(is_json);
            reader = new BufferedReader(is);
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, so line breaks are dropped; JSON still
                // parses as long as no string value spans lines.
                data += line;
            }
            reader.close();
            is.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return null;
        }
    }

    public static AlbumInfo loadAlbumInfo(String tag) {
        try {
            // A tag of rock reads rock.json; if the read failed, Gson returns null for the null
            // input, getData then throws, and the catch turns that into a null result.
            String json = AssetJsonReader.readAsset(tag + ".json");
            Gson gson = new Gson();
            ResultData<AlbumInfo> data = gson.fromJson(json, new TypeToken<ResultData<AlbumInfo>>() {
            }.getType());
            return data.getData();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

}
