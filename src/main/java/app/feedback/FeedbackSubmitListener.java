/*
 * Handles the clicks on the feedback screen, with the action picked by the type given at
 * construction. Type 0 closes the activity. Type 1 checks the description and phone fields, then
 * builds a JSON feedback request and posts it asynchronously through the activity's feedback
 * helper. Any other type only moves focus to the problem field. The activity's edit fields and
 * helper are read at click time, so they must be initialised before the first click.
 */
package app.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.main.activity.Activity_PbFeedback;
import com.yr.videoplayer.network.model.request.base.TfqBaseRequest;
import com.yr.videoplayer.network.model.request.feedback.FeedbackAddRequest;

import ad.layout.EventReporter;
import app.ads2.AdEventHandler;
import app.feedback2.FeedbackAddRequest2;
import app.file.InstallFinishHelper;
import app.floatwindow.FloatWindowController;
import request.BaseRequest;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final int type;
    public final Activity_PbFeedback feedbackActivity;

    public FeedbackSubmitListener(Activity_PbFeedback feedbackActivity, int type) {
        this.type = type;
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onClick(View v) {
        Activity_PbFeedback activity = this.feedbackActivity;

        // 0 closes the screen, 1 validates and submits, and every other value falls to default and
        // focuses the description field.
        switch(this.type) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Both inputs are trimmed, so text made only of whitespace counts as empty and
                // fails the checks below.
                String desc = activity.problemEdit.getText().toString().trim();
                String phone = activity.telEdit.getText().toString().trim();
                boolean flag = false;
                // The checks run in order and only the first failure is shown; flag turns true
                // only when all three pass.
                if (TextUtils.isEmpty(desc)) {
                    EventReporter.showMessage(3, "提交的内容不能为空");
                } else if (TextUtils.isEmpty(phone)) {
                    EventReporter.showMessage(3, "手机号不能为空");
                } else if (TextUtils.isEmpty(phone) || !phone.matches("^1[3-9]\\d{9}$")) {
                    EventReporter.showMessage(3, "您填写的手机号码不正确");
                } else {
                    flag = true;
                }

                if (flag) {
                    AdEventHandler handler = new AdEventHandler(activity, 7);
                    FeedbackAddRequest2 apiClient = activity.feedbackHelper;
                    Context context = App.getContext();
                    App app = App.instance;
                    // The app name is loaded from the string resource on first use and cached on
                    // the App instance, so later submissions reuse the stored value.
                    if (TextUtils.isEmpty(app.appName)) {
                        app.appName = App.appContext.getResources().getString(R.string.app_name);
                    }
                    String appName = app.appName;
                    TfqBaseRequest request = new FeedbackAddRequest(desc, phone, appName);
                    // App id, channel, version and package name are set on the request before
                    // serialisation, so they go into the JSON body along with the description,
                    // phone and name.
                    request.setAppId(App.instance.getAppId());
                    request.setChannel(App.getChannel());
                    request.setAppVersion(InstallFinishHelper.getAppVersion(context));
                    request.setAppPacketname(InstallFinishHelper.getAppPackageName(context));
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            BaseRequest.gson.toJson(request));
                    Request httpRequest = new Request.Builder().url(FeedbackAddRequest2.feedbackAddUrl).post(body).build();
                    // enqueue returns at once and the call runs on OkHttp's threads. Its result
                    // goes to the FloatWindowController built with the client, handler,
                    // String.class and 4.
                    apiClient.httpClient.newCall(httpRequest)
                            .enqueue(new FloatWindowController(apiClient, handler, String.class, 4));
                }
                break;
            default:
                activity.problemEdit.requestFocus();
        }

    }
}
