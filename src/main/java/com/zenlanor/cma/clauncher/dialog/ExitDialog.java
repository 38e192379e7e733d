/*
 * Builds and shows a square exit dialog sized from the screen width, with a quit button that
 * dismisses it and finishes the hosting activity, and a second button that dismisses it and opens
 * a market search for themes. Both click listeners hold the same dialog and context passed in. The
 * window attributes are set after show(), the layout view is attached after that, and a display
 * event is then logged.
 */
package com.zenlanor.cma.clauncher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.statistics.StatisticsLogger;

import theme.flower.plant.rose.flower.space.interstellar.planet.natural.wallpaper1101.R;

/**
 * 退出对话框
 */
public final class ExitDialog {
    /**
     * 显示退出的对话框
     */
    public static void showExitDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, R.layout.exit_dialog, null);
        int screenWidth = ScreenUtils.getScreenWidth(context);

        ImageView background = view.findViewById(R.id.iv_background);
        TextView bt_quit = view.findViewById(R.id.bt_quit);
        TextView bt_get_more_theme = view.findViewById(R.id.bt_get_more_theme);

        LayoutParams params = background.getLayoutParams();
        // The image is half the dialog's width, with the cast applied before the division: a 1080
        // px screen gives 0.97 × 1080 = 1047.6, cast to 1047, then halved to 523.
        params.height = (int) (0.97f * screenWidth) / 2;

        // Both listeners capture the dialog before it is shown, so their dismiss() calls act on
        // the same instance.
        bt_quit.setOnClickListener(new QuitClickListener(dialog, context));
        bt_get_more_theme.setOnClickListener(new MoreThemeClickListener(dialog, context));

        dialog.show();
        Window dialog_window = dialog.getWindow();
        WindowManager.LayoutParams dialog_layout_Params = dialog_window.getAttributes();
        dialog_layout_Params.gravity = Gravity.CENTER;
        // Width and height are the same value, so a 1080 px screen yields a 1047 × 1047 window.
        dialog_layout_Params.width = (int) (0.97f * screenWidth);
        dialog_layout_Params.height = (int) (0.97f * screenWidth);
        dialog_window.setAttributes(dialog_layout_Params);
        // 在show之后setContentView(view)
        dialog.setContentView(view);
        // 统计退出对话框的显示
        StatisticsLogger.logEvent("more_dialog_new", "show", context.getPackageName());
    }

    private static final class QuitClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final Context context;

        QuitClickListener(AlertDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // The cast below needs the context given to showExitDialog to be an Activity, or it
            // throws ClassCastException.
            dialog.dismiss();
            ((Activity) context).finish();
        }
    }

    private static final class MoreThemeClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final Context context;

        MoreThemeClickListener(AlertDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // Which app opens this market: search URI depends on what is installed to handle that
            // scheme.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=theme")));
        }
    }
}
