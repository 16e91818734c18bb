/*
 * Serves three unrelated uses through one set of loosely typed fields. fromJson and toJson
 * round-trip a device-plan record as JSON. The five-argument constructor stores what onConfirm
 * needs to delete a folder and drop its list row. initAdSdk reads an App context from errorMsg and
 * initializes the TTAdSdk with mediation once per process. Which constructor built the instance
 * decides what each field holds. Calling a method meant for another use fails at its casts, and
 * putParam expects devicePlans to already hold a LinkedHashMap.
 */
package video.files.listeners;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.v_2;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.main.adapter.MyFileAdapter;
import com.yr.videoplayer.main.fragment.Fm_Page_Video;

import app.ActionHandler;
import app.ad.sdk.AdState;
import app.ad.sdk.CustomController;
import app.ad.sdk.InitCallback;
import app.file.FileUtil;
import ad.layout.EventReporter;
import dialog.ConfirmListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DevicePlanResult implements ConfirmListener {
    // The Object fields hold different values depending on how the instance is used
    // (device plan data, delete-confirmation state, or a context for SDK init).
    public Object devicePlans;
    /**
     * In the delete use this is the folder name passed to FileUtil.getUserSubDir; in the JSON use
     * it maps to "ah_plan_type".
     */
    public String planType;
    /**
     * In the delete use this is the adapter position of the row; in the JSON use it is the parsed
     * "error_code", with -1 meaning absent.
     */
    public int errorCode;
    public Object errorMsg;
    public Object realDevicePlan;

    @Override // dialog.ConfirmListener
    public final void onConfirm() {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) this.errorMsg;
        Fm_Page_Video fm_Page_Video = (Fm_Page_Video) this.devicePlans;
        int i = this.errorCode;
        MyFileAdapter myFileAdapter = (MyFileAdapter) this.realDevicePlan;
        try {
            FileUtil.deleteRecursively(fm_Page_Video.getActivity(), FileUtil.getUserSubDir(fm_Page_Video.getActivity(), this.planType));
            // Skips the row update when the list is already empty, so remove(i) is never called on
            // an empty list.
            if (baseQuickAdapter.getData().size() > 0) {
                myFileAdapter.remove(i);
                myFileAdapter.notifyItemRemoved(i);
                // After remove(i) the rows below shift up by one. Notifying from i with the
                // remaining size as count rebinds every row from i to the end so their positions
                // match again.
                myFileAdapter.notifyItemRangeChanged(i, baseQuickAdapter.getData().size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value is stored as "0". A repeated key replaces the value but keeps the key's
     * original place in the LinkedHashMap's insertion order.
     */
    public final void putParam(String str, String str2) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.devicePlans;
        if (str2 == null) {
            str2 = "0";
        }
        linkedHashMap.put(str, str2);
    }

    /**
     * Uses the same keys fromJson reads, and writes errorCode as a string that fromJson parses
     * back, so 3 becomes "error_code":"3" and returns as 3. org.json's put with a null value
     * removes the key, so null fields are left out. Any failure, including a cast of a non-String
     * field, is swallowed and leaves the object partly filled.
     */
    public final void toJson(JSONObject jsonObject) {
        try {
            jsonObject.put("ah_plan_type", this.planType);
            jsonObject.put("error_code", String.valueOf(this.errorCode));
            jsonObject.put("error_msg", (String) this.errorMsg);
            jsonObject.put("real_device_plan", (String) this.realDevicePlan);
            jsonObject.put("device_plans", (String) this.devicePlans);
        } catch (Throwable th) {
        }
    }

    public final void initAdSdk() {
        Context context = (App) this.errorMsg;
        // AdState.adReady makes the whole setup run once; later calls return without doing
        // anything.
        if (!AdState.adReady) {
            EventReporter.log("TT CSJID=" + ActionHandler.getInstance().getValue("CSJID"));
            // The app id and app name come from ActionHandler, and the same CSJID value also
            // selects the local config asset below.
            TTAdConfig.Builder useMediation = new TTAdConfig.Builder().appId(ActionHandler.getInstance().getValue("CSJID")).appName((String) ActionHandler.getInstance().owner).paid(true).debug(false).useMediation(true);
            TTAdConfig.Builder customController = useMediation.supportMultiProcess(true).customController(new CustomController());
            MediationConfig.Builder builder = new MediationConfig.Builder();
            // The segment user info gets fixed literal values, except the channel, which comes
            // from ActionHandler.
            MediationConfigUserInfoForSegment mediationConfigUserInfoForSegment = new MediationConfigUserInfoForSegment();
            mediationConfigUserInfoForSegment.setUserId("msdk-demo");
            mediationConfigUserInfoForSegment.setGender("male");
            mediationConfigUserInfoForSegment.setChannel((String) ActionHandler.getInstance().extra);
            mediationConfigUserInfoForSegment.setSubChannel("msdk-sub-channel");
            mediationConfigUserInfoForSegment.setAge(999);
            mediationConfigUserInfoForSegment.setUserValueGroup("msdk-demo-user-value-group");
            HashMap hashMap = new HashMap();
            hashMap.put("aaaa", "test111");
            hashMap.put("bbbb", "test222");
            mediationConfigUserInfoForSegment.setCustomInfos(hashMap);
            JSONObject jsonObject = null;
            MediationConfig.Builder mediationConfigUserInfoForSegment2 = builder.setMediationConfigUserInfoForSegment(mediationConfigUserInfoForSegment);
            try {
                // Local mediation config is read from the asset "site_config_<CSJID>"
                String str = "site_config_" + ActionHandler.getInstance().getValue("CSJID");
                StringBuilder sb = new StringBuilder();
                // readLine drops line terminators, so the asset's lines are joined with no
                // separator. An IOException is only printed, which leaves sb empty or partial.
                try (InputStream open = context.getAssets().open(str);
                     InputStreamReader inputStreamReader = new InputStreamReader(open);
                     BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String sb2 = sb.toString();
                // If the asset could not be read, sb is empty and this constructor throws
                // JSONException. jsonObject then stays null and is passed as the custom local
                // config.
                JSONObject jSONObject = new JSONObject(sb2);
                jsonObject = jSONObject;
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            TTAdSdk.init(context, customController.setMediationConfig(mediationConfigUserInfoForSegment2.setCustomLocalConfig(jsonObject).build()).build());
            AdState.adReady = true;
            // The loading flag makes TTAdSdk.start run at most once, separately from init.
            if (!AdState.loading) {
                TTAdSdk.start(new InitCallback());
                AdState.loading = true;
            }
        }
    }

    /**
     * Maps the delete-dialog state onto the fields that onConfirm casts back: fragment to
     * devicePlans, folder name to planType, the click adapter to errorMsg, the MyFileAdapter to
     * realDevicePlan, and the position to errorCode.
     */
    public DevicePlanResult(Fm_Page_Video fm_Page_Video, String str, BaseQuickAdapter baseQuickAdapter, MyFileAdapter myFileAdapter, int i) {
        this.devicePlans = fm_Page_Video;
        this.planType = str;
        this.errorMsg = baseQuickAdapter;
        this.realDevicePlan = myFileAdapter;
        this.errorCode = i;
    }

    /**
     * Starts errorCode at -1 so fromJson keeps -1 if parsing fails before the code is read.
     */
    public DevicePlanResult() {
        this.errorCode = -1;
    }

    /**
     * Leaves every field at its Java default, so errorCode is 0 here rather than -1.
     */
    public DevicePlanResult(int i) {
    }

    /**
     * Returns null for null or empty input. Otherwise it always returns an instance; a parse
     * failure keeps the fields set before it and is passed to v_2.b.
     */
    public static DevicePlanResult fromJson(String deviceInfo) {
        if (TextUtils.isEmpty(deviceInfo)) {
            return null;
        }
        DevicePlanResult respStatus = new DevicePlanResult();
        try {
            JSONObject jsonObject = new JSONObject(deviceInfo);
            respStatus.devicePlans = jsonObject.optString("device_plans", null);
            respStatus.realDevicePlan = jsonObject.optString("real_device_plan", null);
            respStatus.errorMsg = jsonObject.optString("error_msg", null);
            respStatus.planType = jsonObject.optString("ah_plan_type", null);
            // optString with no default gives "" for a missing key, so {"error_code":"12"} yields
            // 12 and a missing key yields -1. A non-numeric value throws NumberFormatException,
            // which is caught, so errorCode keeps the constructor's -1.
            deviceInfo = jsonObject.optString("error_code");
            if (!TextUtils.isEmpty(deviceInfo)) {
                respStatus.errorCode = Integer.parseInt(deviceInfo);
            } else {
                respStatus.errorCode = -1;
            }
        } catch (Throwable th) {
            v_2.b(th);
        }
        return respStatus;
    }
}
