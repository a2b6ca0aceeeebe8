// Stand-in for LottieProgressDialog (com.devhoony.lottieproegressdialog, the package's spelling),
// a JitPack-only library no registry here serves: a dialog that shows a progress indicator with a
// title under it. The library plays the Lottie animation named by fileName from the assets; the
// stand-in shows a spinning ProgressBar in its place. Null sizes leave the default (wrap content).
package com.devhoony.lottieproegressdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LottieProgressDialog extends Dialog {
    public LottieProgressDialog(Context context, boolean isCancel, Integer dialogWidth, Integer dialogHeight,
                                Integer animationViewWidth, Integer animationViewHeight, String fileName,
                                String title, Integer titleVisible) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(isCancel);

        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new LinearLayout.LayoutParams(
                size(animationViewWidth), size(animationViewHeight)));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, padding / 2, 0, 0);
        titleView.setVisibility(titleVisible != null ? titleVisible : View.VISIBLE);
        layout.addView(titleView);

        setContentView(layout);
        if (getWindow() != null && (dialogWidth != null || dialogHeight != null)) {
            getWindow().setLayout(size(dialogWidth), size(dialogHeight));
        }
    }

    private static int size(Integer value) {
        return value != null ? value : ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
