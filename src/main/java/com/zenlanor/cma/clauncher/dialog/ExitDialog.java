/*
 * Builds a centered, square exit dialog whose size comes from the screen width in pixels, with a
 * quit button and a more-themes button. Quit dismisses the dialog and finishes the host activity;
 * more-themes dismisses it and opens a market search instead. A show event is reported to stats
 * once the dialog is up.
 */
package com.zenlanor.cma.clauncher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.stats.StatsReporter;

import theme.mi5.R;

/**
 * 退出时候显示的对话框
 */
public final class ExitDialog {

    public static void showExitDialog(Context context) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View contentView = View.inflate(context, R.layout.exit_dialog, null);
        // 取屏幕宽度
        int phoneWidth = ScreenUtils.getScreenWidth(context);
        ImageView ivBackground = contentView.findViewById(R.id.iv_background);
        TextView btQuit = contentView.findViewById(R.id.bt_quit);
        TextView btMoreTheme = contentView.findViewById(R.id.bt_get_more_theme);

        // The banner is half the dialog's side, e.g. a 1080 px wide screen gives 1047, so the
        // height is 523 after integer division.
        ivBackground.getLayoutParams().height = ((int) (phoneWidth * 0.97F)) / 2;

        // 设置点击退出事件
        btQuit.setOnClickListener(new QuitClickListener(alertDialog, context));

        // 设置更多主题事件
        btMoreTheme.setOnClickListener(new MoreThemeClickListener(alertDialog, context));

        alertDialog.show();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width and height share one value, so the window is square, e.g. 1047 x 1047 for 1080 px.
        lp.width = (int) (phoneWidth * 0.97F);
        lp.height = (int) (phoneWidth * 0.97F);
        window.setAttributes(lp);
        // The inflated layout replaces the builder's default content.
        alertDialog.setContentView(contentView);

        // 上报退出提示框显示
        StatsReporter.report("more_dialog_new", "show", context.getPackageName());
    }

    static class ScreenUtils {
        static int getScreenWidth(Context context) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
    }

    static class QuitClickListener implements View.OnClickListener {
        final AlertDialog dialog;
        final Context context;

        QuitClickListener(AlertDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            ((Activity) context).finish();
        }
    }

    /**
     * Subclasses only to reuse the dialog and context fields; this onClick leaves the activity
     * running.
     */
    static class MoreThemeClickListener extends QuitClickListener {
        MoreThemeClickListener(AlertDialog dialog, Context context) {
            super(dialog, context);
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // If no app handles the market scheme, this throws ActivityNotFoundException.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=theme")));
        }
    }

}
