/*
 * Runs one of two unrelated jobs, chosen by the mode that each constructor fixes. Mode 0 forwards
 * the stored context and the two configuration objects to AdInitHolder.initSdk. Mode 1 attaches
 * click listeners to two image views belonging to a FileNameDialog. The four fields are typed
 * Object so that both constructors can fill the same slots, and run casts them back according to
 * the mode.
 */
package app.ads;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

import dialog.DialogClickListener;
import dialog.FileNameDialog;

public final class InitTask implements Runnable {
    public final Object owner;
    public final Object context;
    public final Object config;
    public final Object initConfig;
    public final int mode;

    public InitTask(AdInitHolder owner, Context context,
             GdtAdapterConfiguration config, MediationInitConfig initConfig) {
        mode = 0;
        this.owner = owner;
        this.context = context;
        this.config = config;
        this.initConfig = initConfig;
    }

    // The last image view is accepted but not stored.
    public InitTask(FileNameDialog dialog, ImageView dialogHolder, ImageView viewImage, TextView textView, ImageView dialog1) {
        mode = 1;
        owner = dialog;
        context = dialogHolder;
        config = viewImage;
        initConfig = textView;
    }

    @Override
    public final void run() {
        // Only 0 selects the SDK path. Every other value takes the dialog path, and there the
        // fields must hold the image views that the second constructor stored.
        switch (mode) {
            case 0: {
                ((AdInitHolder) ((Object) owner)).initSdk((android.content.Context) context, (com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration) config, (com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig) initConfig);
                return;
            }
            // The two listeners share this task and differ only by the index, 0 for the first view
            // and 1 for the second.
            default: {
                ((ImageView)context).setOnClickListener(new DialogClickListener(this, 0));
                ((ImageView)config).setOnClickListener(new DialogClickListener(this, 1));
            }
        }
    }
}
