// Plain stand-in for the CSJ SDK's background task base (obfuscated name vt.yo.iz): an AsyncTask
// whose subclasses do their work in doInBackground and get the result in onPostExecute.
package com.bytedance.sdk.component.vt.yo;

import android.os.AsyncTask;

public abstract class iz extends AsyncTask<Object, Object, Object> {
    @Override
    public void onPostExecute(Object result) {
    }
}
